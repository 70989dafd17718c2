/*
 * Wraps its body in a div carrying the given id and the field-group class plus any extraClasses,
 * opening it before the body and closing it after.
 */
package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** A field group of a form, around its body (label, field, errors). */
public final class formFieldGroup_tag extends HtmlTagSupport {

    private String id;
    private String extraClasses;

    public void setId(String id) {
        this.id = id;
    }

    public void setExtraClasses(String extraClasses) {
        this.extraClasses = extraClasses;
    }

    public void doTag() throws JspException, IOException {
        StringBuilder sb = new StringBuilder("<div");
        attr(sb, "id", id);
        write(classes(sb, "field-group", extraClasses).append('>'));
        writeBody();
        write("</div>");
    }
}
