package org.apache.jsp.tag.web.aui;

import java.io.IOException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import org.apache.taglibs.standard.functions.Functions;

/** aui:inlineDialog2 - the dialog element a trigger opens; content is written as markup. */
public class inlineDialog2_tag extends SimpleTagSupport {
    private String id, alignment, respondsTo, content;

    public void setId(String id) { this.id = id; }
    public void setAlignment(String alignment) { this.alignment = alignment; }
    public void setRespondsTo(String respondsTo) { this.respondsTo = respondsTo; }
    public void setContent(String content) { this.content = content; }

    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        out.write("<aui-inline-dialog id=\"" + Functions.escapeXml(id) + "\"");
        if (alignment != null) out.write(" alignment=\"" + Functions.escapeXml(alignment) + "\"");
        if (respondsTo != null) out.write(" responds-to=\"" + Functions.escapeXml(respondsTo) + "\"");
        out.write(">" + (content == null ? "" : content) + "</aui-inline-dialog>");
    }
}
