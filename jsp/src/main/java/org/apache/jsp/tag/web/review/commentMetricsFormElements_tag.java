/*
 * For each definition in commentField, writes a labelled select with an empty first option
 * followed by one option per allowed value. It builds all fields in one StringBuilder and writes
 * them once. The form name prefixes each id, so several forms on one page get distinct ids. A null
 * collection writes nothing.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.model.CustomFieldList;
import org.apache.taglibs.standard.functions.Functions;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;
import java.util.Collection;

/**
 * One choice per metric field of a comment form: a select named "metric_" + the field, with an
 * empty choice first. Ids start with the form's name.
 */
public class commentMetricsFormElements_tag extends SimpleTagSupport {
    private String name;
    private Collection<?> commentField;

    public void setName(String name) { this.name = name; }
    public void setCommentField(Collection<?> commentField) { this.commentField = commentField; }

    @Override
    public void doTag() throws JspException, IOException {
        if (commentField == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : commentField) {
            // Every element must be a CustomFieldList.Definition; any other type throws
            // ClassCastException.
            CustomFieldList.Definition field = (CustomFieldList.Definition) o;
            String f = Functions.escapeXml(field.getName());
            // Each non-word character of the escaped field becomes a hyphen: form "review" with
            // field "Rank Level" gives "reviewmetric-Rank-Level", and a field "A&B", escaped first
            // to "A&amp;B", gives "reviewmetric-A-amp-B".
            String id = Functions.escapeXml(name == null ? "" : name) + "metric-" + f.replaceAll("\\W", "-");
            // The label's for value and the select's id use the same string; the name uses the
            // escaped field without the hyphen replacement, for example metric_Rank Level.
            sb.append("<div class=\"comment-metric-field\"><label for=\"").append(id).append("\">").append(f)
                    .append("</label><select class=\"select\" id=\"").append(id).append("\" name=\"metric_").append(f)
                    .append("\"><option value=\"\"></option>");
            // Because the empty option comes first, no real value is selected by default.
            for (String v : field.getValues()) {
                // Each option's value and its visible text are the same escaped string.
                String ev = Functions.escapeXml(v);
                sb.append("<option value=\"").append(ev).append("\">").append(ev).append("</option>");
            }
            sb.append("</select></div>");
        }
        getJspContext().getOut().write(sb.toString());
    }
}
