/*
 * Writes one input element from its attributes plus any dynamic attributes, with text as the
 * default type.
 */
package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** A bare input; its name is the id unless a name is given. */
public final class formInput_tag extends HtmlTagSupport {

    private String type;
    private String id;
    private String name;
    private String value;
    private String maxLength;
    private String extraClasses;

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public void setExtraClasses(String extraClasses) {
        this.extraClasses = extraClasses;
    }

    public void doTag() throws JspException, IOException {
        String t = type == null ? "text" : type;
        StringBuilder sb = new StringBuilder("<input");
        attr(sb, "type", t);
        attr(sb, "id", id);
        // A missing name falls back to the id, so the form posts the field under its id.
        attr(sb, "name", name != null ? name : id);
        attr(sb, "value", value);
        attr(sb, "maxlength", maxLength);
        // Hidden inputs get no class. Checkbox and button inputs use their type as the base class,
        // and every other type uses text, so type email gives class text.
        if (!"hidden".equals(t)) {
            classes(sb, "checkbox".equals(t) || "button".equals(t) ? t : "text", extraClasses);
        }
        write(dynamicAttributes(sb).append('>'));
    }
}
