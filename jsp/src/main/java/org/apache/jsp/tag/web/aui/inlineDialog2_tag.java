/*
 * Writes the aui-inline-dialog element with its id, alignment and responds-to attributes, and the
 * content string inside it.
 */
package org.apache.jsp.tag.web.aui;

import java.io.IOException;
import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** aui:inlineDialog2 - the dialog element a trigger opens; content is written as markup. */
public class inlineDialog2_tag extends HtmlTagSupport {
    private String id, alignment, respondsTo, content;

    public void setId(String id) { this.id = id; }
    public void setAlignment(String alignment) { this.alignment = alignment; }
    public void setRespondsTo(String respondsTo) { this.respondsTo = respondsTo; }
    public void setContent(String content) { this.content = content; }

    public void doTag() throws JspException, IOException {
        // The id goes in directly through esc, not through attr, so the id attribute is written
        // even when id is null.
        StringBuilder sb = new StringBuilder("<aui-inline-dialog id=\"").append(esc(id)).append('"');
        attr(sb, "alignment", alignment);
        attr(sb, "responds-to", respondsTo);
        // A null content gives an empty dialog; other content is not escaped, so it must already
        // be markup.
        write(sb.append('>').append(content == null ? "" : content).append("</aui-inline-dialog>"));
    }
}
