/*
 * Builds a field-group div holding the label, an input whose id and name are both id, and one
 * error div per entry of errorTexts. Everything goes into one buffer that is written at the end.
 * Subclasses change only the input's type through inputType, as the password variant does.
 */
package org.apache.jsp.tag.web.aui;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/**
 * A labelled text field group, named by its id, with the given error texts under the field.
 */
public class formTextField_tag extends HtmlTagSupport {

    private String id;
    private String labelContent;
    private String maxLength;
    private boolean fullWidth;
    private List<?> errorTexts;

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelContent(String labelContent) {
        this.labelContent = labelContent;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public void setIsFullWidth(Boolean fullWidth) {
        this.fullWidth = Boolean.TRUE.equals(fullWidth);
    }

    public void setErrorTexts(List errorTexts) {
        this.errorTexts = errorTexts;
    }

    /**
     * Overridden to change the input's type while keeping the rest of the markup; here it gives a
     * plain text input.
     */
    protected String inputType() {
        return "text";
    }

    public void doTag() throws JspException, IOException {
        StringBuilder sb = new StringBuilder("<div class=\"field-group\"><label");
        attr(sb, "for", id).append('>').append(esc(labelContent)).append("</label><input");
        attr(sb, "type", inputType());
        // isFullWidth null or false leaves only the text class; true gives "text
        // full-width-field".
        classes(sb, "text", fullWidth ? "full-width-field" : null);
        attr(sb, "id", id);
        attr(sb, "name", id);
        attr(sb, "maxlength", maxLength);
        sb.append('>');
        // A null list writes no error divs; each entry is appended through its toString.
        if (errorTexts != null) {
            for (Object text : errorTexts) {
                // The texts were rendered (and escaped) by the page that collected them.
                sb.append("<div class=\"error\">").append(text).append("</div>");
            }
        }
        write(sb.append("</div>"));
    }
}
