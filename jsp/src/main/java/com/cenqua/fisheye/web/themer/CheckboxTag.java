package com.cenqua.fisheye.web.themer;

import java.io.IOException;
import java.util.Arrays;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/**
 * th:checkbox - a check box (type "checkbox", the default) or a select option (type "option") of a form
 * field, with the body as its label. It is checked when the request carries the field with this value;
 * when the request carries no such field, when defaultChecked (or isSelected) says so.
 */
public class CheckboxTag extends SimpleTagSupport {
    private String name;
    private String value;
    private String type = "checkbox";
    private boolean defaultChecked;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDefaultChecked(Boolean defaultChecked) {
        this.defaultChecked = Boolean.TRUE.equals(defaultChecked);
    }

    public void setIsSelected(boolean isSelected) {
        this.defaultChecked = isSelected;
    }

    boolean isChecked() {
        String[] values = getJspContext() == null ? null
                : ((PageContext) getJspContext()).getRequest().getParameterValues(name);
        return values == null ? defaultChecked : Arrays.asList(values).contains(value);
    }

    @Override
    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        String v = Functions.escapeXml(value);
        if ("option".equals(type)) {
            out.write("<option value=\"" + v + "\"" + (isChecked() ? " selected=\"selected\"" : "") + ">");
            if (getJspBody() != null) {
                getJspBody().invoke(null);
            }
            out.write("</option>");
            return;
        }
        String id = Functions.escapeXml(name + "-" + value);
        out.write("<input type=\"checkbox\" class=\"checkbox\" name=\"" + Functions.escapeXml(name) + "\" value=\"" + v
                + "\" id=\"" + id + "\"" + (isChecked() ? " checked=\"checked\"" : "") + "><label for=\"" + id + "\">");
        if (getJspBody() != null) {
            getJspBody().invoke(null);
        }
        out.write("</label>");
    }
}
