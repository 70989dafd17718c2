/*
 * Wraps its body's buttons in one div with the aui-buttons class plus any extraClasses, writing
 * the opening tag, then the body, then the closing tag.
 */
package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** aui:buttonGroup - the buttons of its body drawn as one group. */
public class buttonGroup_tag extends HtmlTagSupport {
    private String extraClasses;

    public void setExtraClasses(String extraClasses) {
        this.extraClasses = extraClasses;
    }

    @Override
    public void doTag() throws JspException, IOException {
        write(classes(new StringBuilder("<div"), "aui-buttons", extraClasses).append('>'));
        writeBody();
        write("</div>");
    }
}
