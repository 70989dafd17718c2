package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** The content section of a page panel, around its body. */
public final class pagePanelContent_tag extends HtmlTagSupport {

    public void doTag() throws JspException, IOException {
        write("<section class=\"aui-page-panel-content\">");
        writeBody();
        write("</section>");
    }
}
