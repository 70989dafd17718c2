/*
 * Writes the toolbar div, with its id and the toolbar role, and an inner div around the body that
 * holds the toolbar sections.
 */
package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** aui:toolbar2 - a toolbar holding the toolbar2Item sections of its body. */
public class toolbar2_tag extends HtmlTagSupport {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void doTag() throws JspException, IOException {
        write(attr(new StringBuilder("<div class=\"aui-toolbar2\""), "id", id).append(" role=\"toolbar\"><div class=\"aui-toolbar2-inner\">"));
        writeBody();
        write("</div></div>");
    }
}
