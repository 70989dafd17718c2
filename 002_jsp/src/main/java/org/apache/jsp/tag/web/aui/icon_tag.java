package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/** aui:icon - a small icon of a name (such as wait); the body is its text for screen readers. */
public class icon_tag extends SimpleTagSupport {
    private String icon;
    private String id;
    private String extraClasses;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExtraClasses(String extraClasses) {
        this.extraClasses = extraClasses;
    }

    @Override
    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        out.write("<span class=\"aui-icon aui-icon-small aui-icon-" + Functions.escapeXml(icon)
                + (extraClasses == null ? "" : " " + Functions.escapeXml(extraClasses)) + "\""
                + (id == null ? "" : " id=\"" + Functions.escapeXml(id) + "\"") + ">");
        if (getJspBody() != null) {
            getJspBody().invoke(null);
        }
        out.write("</span>");
    }
}
