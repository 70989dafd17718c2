package com.cenqua.fisheye.web.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * cru:formatAbbreviatePath - writes a path (already HTML) as one span a component, so the page can shorten
 * the leading directories to fit: every component but the last is a "path-dir", the last a "path-name".
 */
public class AbbreviatePathTag extends SimpleTagSupport {
    private String pathString;

    public void setPathString(String pathString) {
        this.pathString = pathString;
    }

    @Override
    public void doTag() throws JspException, IOException {
        getJspContext().getOut().write(componentise(pathString));
    }

    public static String componentise(String pathString) {
        if (pathString == null) {
            return "";
        }
        String[] comps = pathString.trim().split("/");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < comps.length; i++) {
            boolean last = i == comps.length - 1;
            sb.append("<span class=\"").append(last ? "path-name" : "path-dir").append("\">").append(comps[i]);
            sb.append(last ? "</span>" : "/</span>");
        }
        return sb.toString();
    }
}
