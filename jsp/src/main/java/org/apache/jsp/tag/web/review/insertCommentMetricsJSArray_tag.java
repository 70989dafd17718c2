/*
 * Writes a comment's metrics as a JavaScript array literal of name and value objects, quoting
 * every string with AsJavascriptStringTag.quote; a null comment gives the empty array [].
 */
package org.apache.jsp.tag.web.review;

import com.cenqua.crucible.model.Comment;
import com.cenqua.fisheye.web.tags.AsJavascriptStringTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;
import java.util.Map;

/** A comment's metric values as a script array: [{"name": field, "value": value}, ...]. */
public class insertCommentMetricsJSArray_tag extends SimpleTagSupport {
    private Comment comment;

    public void setComment(Comment comment) { this.comment = comment; }

    @Override
    public void doTag() throws JspException, IOException {
        StringBuilder sb = new StringBuilder("[");
        if (comment != null) {
            for (Map.Entry<String, String> e : comment.getMetrics().getValues().entrySet()) {
                // A length above 1 means an entry already follows the opening bracket, so ", "
                // goes before the second and later entries: two metrics give [{"name": ...,
                // "value": ...}, {"name": ..., "value": ...}].
                sb.append(sb.length() > 1 ? ", " : "").append("{\"name\": ").append(AsJavascriptStringTag.quote(e.getKey()))
                        .append(", \"value\": ").append(AsJavascriptStringTag.quote(e.getValue())).append('}');
            }
        }
        // The closing bracket is appended in every case, so a null comment still writes a complete
        // empty array.
        getJspContext().getOut().write(sb.append(']').toString());
    }
}
