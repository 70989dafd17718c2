package com.atlassian.fecru.web.tags;

import org.apache.taglibs.standard.functions.Functions;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.DynamicAttributes;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a class attribute made of the values of all its attributes, in the order given; empty
 * values are left out, and no non-empty value writes nothing.
 */
public class CssClassTag extends SimpleTagSupport implements DynamicAttributes {
    private final List<String> classes = new ArrayList<String>();

    @Override
    public void setDynamicAttribute(String uri, String localName, Object value) {
        String cls = value == null ? "" : value.toString().trim();
        if (!cls.isEmpty()) {
            classes.add(cls);
        }
    }

    @Override
    public void doTag() throws JspException, IOException {
        if (!classes.isEmpty()) {
            getJspContext().getOut().write("class=\"" + Functions.escapeXml(String.join(" ", classes)) + "\"");
        }
    }
}
