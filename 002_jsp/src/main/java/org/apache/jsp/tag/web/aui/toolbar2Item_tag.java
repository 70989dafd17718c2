package org.apache.jsp.tag.web.aui;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/** aui:toolbar2Item - one section of a toolbar: item "primary" (left) or "secondary" (right). */
public class toolbar2Item_tag extends SimpleTagSupport {
    private String item = "primary";

    public void setItem(String item) {
        this.item = item;
    }

    @Override
    public void doTag() throws JspException, IOException {
        JspWriter out = getJspContext().getOut();
        out.write("<div class=\"aui-toolbar2-" + ("secondary".equals(item) ? "secondary" : "primary") + "\">");
        if (getJspBody() != null) {
            getJspBody().invoke(null);
        }
        out.write("</div>");
    }
}
