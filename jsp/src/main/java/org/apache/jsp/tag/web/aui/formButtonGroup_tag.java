package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** The row of buttons at the foot of a form, around its body. */
public final class formButtonGroup_tag extends HtmlTagSupport {

    public void doTag() throws JspException, IOException {
        write("<div class=\"buttons-container\"><div class=\"buttons\">");
        writeBody();
        write("</div></div>");
    }
}
