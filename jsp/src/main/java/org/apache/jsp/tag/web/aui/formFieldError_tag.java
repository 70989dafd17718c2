package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** The place in a field group where the field's error is shown; its body, if any, is the error. */
public final class formFieldError_tag extends HtmlTagSupport {

    public void doTag() throws JspException, IOException {
        write("<div class=\"error\">");
        writeBody();
        write("</div>");
    }
}
