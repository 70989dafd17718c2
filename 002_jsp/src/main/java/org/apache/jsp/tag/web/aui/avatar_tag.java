package org.apache.jsp.tag.web.aui;

import org.apache.taglibs.standard.functions.Functions;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;
import java.io.StringWriter;

/**
 * An avatar picture: the body gives the picture's URL, the size its pixels (16, 24, 32, 48, 64,
 * 96 have names) or a size name.
 */
public class avatar_tag extends SimpleTagSupport {
    private static final String[][] SIZES = {{"16", "xsmall"}, {"24", "small"}, {"32", "medium"},
            {"48", "large"}, {"64", "xlarge"}, {"96", "xxlarge"}};

    private String size;

    public void setSize(String size) { this.size = size; }

    @Override
    public void doTag() throws JspException, IOException {
        StringWriter url = new StringWriter();
        if (getJspBody() != null) {
            getJspBody().invoke(url);
        }
        String name = size == null ? "medium" : size;
        for (String[] s : SIZES) {
            if (s[0].equals(size)) {
                name = s[1];
            }
        }
        getJspContext().getOut().write("<span class=\"aui-avatar aui-avatar-" + Functions.escapeXml(name)
                + "\"><span class=\"aui-avatar-inner\"><img src=\"" + Functions.escapeXml(url.toString().trim())
                + "\" alt=\"\"></span></span>");
    }
}
