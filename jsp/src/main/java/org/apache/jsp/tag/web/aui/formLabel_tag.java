/*
 * Writes a label pointing at forField around its body, and closes it with a required marker span
 * when isRequired is true.
 */
package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** A field's label, its body as the text, marked when the field is required. */
public final class formLabel_tag extends HtmlTagSupport {

    private String forField;
    private boolean required;

    public void setForField(String forField) {
        this.forField = forField;
    }

    /**
     * A null Boolean from the page counts as not required.
     */
    public void setIsRequired(Boolean required) {
        this.required = Boolean.TRUE.equals(required);
    }

    public void doTag() throws JspException, IOException {
        write(attr(new StringBuilder("<label"), "for", forField).append('>'));
        writeBody();
        write(required ? "<span class=\"aui-icon icon-required\">required</span></label>" : "</label>");
    }
}
