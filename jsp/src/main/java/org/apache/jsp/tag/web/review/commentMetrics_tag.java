/*
 * Writes each entry of a comment's metrics map as a span, optionally with a label span holding the
 * field name and a colon in front of it. All spans are built in one StringBuilder, and a null
 * metrics object writes nothing.
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.model.CustomFieldList;
import org.apache.taglibs.standard.functions.Functions;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;
import java.util.Map;

/** A comment's metric values, each with its field name in front when useLabel is true. */
public class commentMetrics_tag extends SimpleTagSupport {
    private CustomFieldList metrics;
    private Boolean useLabel;

    public void setMetrics(CustomFieldList metrics) { this.metrics = metrics; }
    public void setUseLabel(Boolean useLabel) { this.useLabel = useLabel; }

    @Override
    public void doTag() throws JspException, IOException {
        if (metrics == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Entries appear in the iteration order of the map that getValues returns.
        for (Map.Entry<String, String> e : metrics.getValues().entrySet()) {
            // Each span starts with a space, so the output is set apart from the text before it.
            sb.append(" <span class=\"comment-metric\">");
            // A null useLabel counts as false, leaving only the values.
            if (Boolean.TRUE.equals(useLabel)) {
                // The key "Severity" with the value "Major" gives a "Severity:" label followed by
                // a space and then Major.
                sb.append("<span class=\"comment-metric-label\">").append(Functions.escapeXml(e.getKey())).append(":</span> ");
            }
            sb.append(Functions.escapeXml(e.getValue())).append("</span>");
        }
        getJspContext().getOut().write(sb.toString());
    }
}
