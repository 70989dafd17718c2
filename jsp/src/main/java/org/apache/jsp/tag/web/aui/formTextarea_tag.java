/*
 * Writes a textarea with id, name, size and classes, with its body as the initial content between
 * the opening and closing tags.
 */
package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** A text area; its body is the initial text. */
public final class formTextarea_tag extends HtmlTagSupport {

    private String id;
    private String name;
    private String rows;
    private String cols;
    private String extraClasses;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setCols(String cols) {
        this.cols = cols;
    }

    public void setExtraClasses(String extraClasses) {
        this.extraClasses = extraClasses;
    }

    public void doTag() throws JspException, IOException {
        StringBuilder sb = new StringBuilder("<textarea");
        attr(sb, "id", id);
        // The name defaults to the id, so the text posts under it.
        attr(sb, "name", name != null ? name : id);
        attr(sb, "rows", rows);
        attr(sb, "cols", cols);
        // rows and cols stay strings and are written as given; the base class textarea comes
        // before any extraClasses.
        write(classes(sb, "textarea", extraClasses).append('>'));
        writeBody();
        write("</textarea>");
    }
}
