package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/** aui:toolbar2 - a toolbar holding the toolbar2Item sections of its body. */
public class toolbar2_tag extends SimpleTagSupport {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        out.write("<div class=\"aui-toolbar2\"" + (id == null ? "" : " id=\"" + Functions.escapeXml(id) + "\"")
                + " role=\"toolbar\"><div class=\"aui-toolbar2-inner\">");
        if (getJspBody() != null) {
            getJspBody().invoke(null);
        }
        out.write("</div></div>");
    }
}
