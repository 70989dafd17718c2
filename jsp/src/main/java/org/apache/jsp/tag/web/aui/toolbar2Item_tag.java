package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** aui:toolbar2Item - one section of a toolbar: item "primary" (left) or "secondary" (right). */
public class toolbar2Item_tag extends HtmlTagSupport {
    private String item = "primary";

    public void setItem(String item) {
        this.item = item;
    }

    @Override
    public void doTag() throws JspException, IOException {
        write("<div class=\"aui-toolbar2-" + ("secondary".equals(item) ? "secondary" : "primary") + "\">");
        writeBody();
        write("</div>");
    }
}
