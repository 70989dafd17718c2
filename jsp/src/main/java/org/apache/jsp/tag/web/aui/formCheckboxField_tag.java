/*
 * Writes a fieldset with a legend, then a checkbox input and its label for each AuiFormField in
 * fields. The whole group is built in one buffer and written once at the end.
 */
package org.apache.jsp.tag.web.aui;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.AuiFormField;
import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** A group of checkboxes, one for each field collected by cru:list / cru:auiFormField. */
public final class formCheckboxField_tag extends HtmlTagSupport {

    private String legendContent;
    private List<?> fields;
    private String extraClasses;

    public void setLegendContent(String legendContent) {
        this.legendContent = legendContent;
    }

    public void setFields(List fields) {
        this.fields = fields;
    }

    public void setExtraClasses(String extraClasses) {
        this.extraClasses = extraClasses;
    }

    public void doTag() throws JspException, IOException {
        StringBuilder sb = new StringBuilder("<fieldset");
        classes(sb, "group", extraClasses).append("><legend><span>").append(esc(legendContent)).append("</span></legend>");
        if (fields != null) {
            for (Object o : fields) {
                // Each element must be an AuiFormField or the cast fails; a null list still gives
                // the empty fieldset with its legend.
                AuiFormField f = (AuiFormField) o;
                sb.append("<div class=\"checkbox\"><input class=\"checkbox\" type=\"checkbox\"");
                attr(sb, "id", f.getId());
                // Without a name the id doubles as the name, and the label's for points at the
                // same id, so clicking the label toggles the box.
                attr(sb, "name", f.getName() != null ? f.getName() : f.getId());
                attr(sb, "value", f.getValue());
                if (f.isChecked()) {
                    sb.append(" checked=\"checked\"");
                }
                attr(sb.append("><label"), "for", f.getId()).append('>').append(esc(f.getLabelText())).append("</label></div>");
            }
        }
        write(sb.append("</fieldset>"));
    }
}
