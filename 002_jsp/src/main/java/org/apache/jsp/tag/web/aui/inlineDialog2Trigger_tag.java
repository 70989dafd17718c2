package org.apache.jsp.tag.web.aui;

import java.io.IOException;
import java.util.Map;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import org.apache.taglibs.standard.functions.Functions;

/** aui:inlineDialog2Trigger - a link that opens the inline dialog whose id is menu["id"]. */
public class inlineDialog2Trigger_tag extends SimpleTagSupport {
    private Map<?, ?> menu;
    private String text;

    public void setMenu(Map menu) { this.menu = menu; }
    public void setText(String text) { this.text = text; }

    public void doTag() throws JspException, IOException {
        Object id = menu == null ? null : menu.get("id");
        String dialogId = Functions.escapeXml(id == null ? "" : id.toString());
        getJspContext().getOut().write("<a href=\"#" + dialogId + "\" aria-controls=\"" + dialogId
                + "\" class=\"aui-inline-dialog-trigger\" data-aui-trigger>"
                + Functions.escapeXml(text == null ? "" : text) + "</a>");
    }
}
