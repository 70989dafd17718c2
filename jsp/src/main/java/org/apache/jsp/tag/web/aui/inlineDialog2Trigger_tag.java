/*
 * Writes a single link whose href fragment and aria-controls both name the dialog id read from the
 * menu map.
 */
package org.apache.jsp.tag.web.aui;

import java.io.IOException;
import java.util.Map;
import javax.servlet.jsp.JspException;

import com.atlassian.fecru.web.tags.HtmlTagSupport;

/** aui:inlineDialog2Trigger - a link that opens the inline dialog whose id is menu["id"]. */
public class inlineDialog2Trigger_tag extends HtmlTagSupport {
    private Map<?, ?> menu;
    private String text;

    public void setMenu(Map menu) { this.menu = menu; }
    public void setText(String text) { this.text = text; }

    public void doTag() throws JspException, IOException {
        // The id is read from the map's "id" key; a null map passes null to esc instead of
        // failing.
        String dialogId = esc(menu == null ? null : menu.get("id"));
        write("<a href=\"#" + dialogId + "\" aria-controls=\"" + dialogId + "\" class=\"aui-inline-dialog-trigger\" data-aui-trigger>"
                + esc(text) + "</a>");
    }
}
