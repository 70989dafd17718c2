package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/**
 * An avatar picture: the body gives the picture's URL, the size its pixels (16, 24, 32, 48, 64,
 * 96 have names) or a size name.
 */
public class avatar_tag extends HtmlTagSupport {
    private static final String[][] SIZES = {{"16", "xsmall"}, {"24", "small"}, {"32", "medium"},
            {"48", "large"}, {"64", "xlarge"}, {"96", "xxlarge"}};

    private String size;

    public void setSize(String size) { this.size = size; }

    @Override
    public void doTag() throws JspException, IOException {
        String name = size == null ? "medium" : size;
        for (String[] s : SIZES) {
            if (s[0].equals(size)) {
                name = s[1];
            }
        }
        write("<span class=\"aui-avatar aui-avatar-" + esc(name) + "\"><span class=\"aui-avatar-inner\"><img src=\""
                + esc(bodyText().trim()) + "\" alt=\"\"></span></span>");
    }
}
