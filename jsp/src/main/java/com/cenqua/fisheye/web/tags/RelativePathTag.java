package com.cenqua.fisheye.web.tags;

import com.cenqua.fisheye.Path;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * cru:relativePath - writes (HTML-escaped) a path relative to a prefix path, shortened from the front to
 * at most maxLength characters when that is given.
 */
public class RelativePathTag extends SimpleTagSupport {
    static final String ELLIPSIS = "\u2026";

    private Path path;
    private Path prefix;
    private Boolean caseSensitive;
    private Integer maxLength;

    public void setPath(Path path) {
        this.path = path;
    }

    public void setPrefix(Path prefix) {
        this.prefix = prefix;
    }

    public void setCaseSensitive(Boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void doTag() throws JspException, IOException {
        if (path != null) {
            getJspContext().getOut().write(Functions.escapeXml(
                    relativePath(path, prefix, caseSensitive == null || caseSensitive, maxLength)));
        }
    }

    /**
     * The path below the prefix (the path itself when the prefix does not start it; its name when it is
     * the prefix). Longer than maxLength, it loses leading components, shown as "…/", and then, if its
     * last component alone is still too long, that component's leading characters, shown as "…".
     */
    public static String relativePath(Path path, Path prefix, boolean caseSensitive, Integer maxLength) {
        Path rel = path.relativeTo(prefix, caseSensitive);
        String text = rel.isRoot() ? path.getName() : rel.getPath();
        if (maxLength == null || text.length() <= maxLength) {
            return text;
        }
        java.util.List<String> comps = rel.isRoot() ? path.getComponents().subList(path.getComponentCount() - 1,
                path.getComponentCount()) : rel.getComponents();
        for (int i = 1; i < comps.size(); i++) {
            String shortened = ELLIPSIS + "/" + String.join("/", comps.subList(i, comps.size()));
            if (shortened.length() <= maxLength) {
                return shortened;
            }
        }
        String name = comps.get(comps.size() - 1);
        return ELLIPSIS + name.substring(Math.max(0, name.length() - Math.max(0, maxLength - 1)));
    }
}
