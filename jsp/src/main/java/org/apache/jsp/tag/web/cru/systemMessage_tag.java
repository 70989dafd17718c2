package org.apache.jsp.tag.web.cru;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * Writes a system-wide message bar around the content it is given; nothing when the content is blank.
 */
public final class systemMessage_tag extends SimpleTagSupport {
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    public void doTag() throws JspException, IOException {
        if (content != null && !content.trim().isEmpty()) {
            getJspContext().getOut().write("<div class=\"system-message aui-message aui-message-warning\">" + content.trim() + "</div>\n");
        }
    }
}
