/*
 * Wraps its body in the two nested divs of a page panel, writing both opening tags before the body
 * and both closing tags after.
 */
package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** The page's main panel, around its body. */
public final class pagePanel_tag extends HtmlTagSupport {

    public void doTag() throws JspException, IOException {
        write("<div class=\"aui-page-panel\"><div class=\"aui-page-panel-inner\">");
        writeBody();
        write("</div></div>");
    }
}
