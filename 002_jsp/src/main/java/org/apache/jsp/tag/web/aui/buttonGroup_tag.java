package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/** aui:buttonGroup - the buttons of its body drawn as one group. */
public class buttonGroup_tag extends SimpleTagSupport {
    private String extraClasses;

    public void setExtraClasses(String extraClasses) {
        this.extraClasses = extraClasses;
    }

    @Override
    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        out.write("<div class=\"aui-buttons" + (extraClasses == null ? "" : " " + Functions.escapeXml(extraClasses)) + "\">");
        if (getJspBody() != null) {
            getJspBody().invoke(null);
        }
        out.write("</div>");
    }
}
