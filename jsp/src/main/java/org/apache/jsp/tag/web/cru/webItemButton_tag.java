/*
 * Renders a web item as a button-styled link, using webItemTooltip_tag.html for its title
 * attribute and webItemIcon_tag.html for its icon, so it shares their markup with webItemLink_tag.
 */
package org.apache.jsp.tag.web.cru;

import com.cenqua.fisheye.web.webfragments.WebItemData;
import java.io.IOException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import org.apache.taglibs.standard.functions.Functions;

/** cru:webItemButton - a web item as a button: a link with the item's tooltip, icon and text. */
public class webItemButton_tag extends SimpleTagSupport {
    private WebItemData item;

    public void setItem(WebItemData item) { this.item = item; }

    public void doTag() throws JspException, IOException {
        // A null item writes nothing at all.
        if (item == null) {
            return;
        }
        // When the item has no tooltip, html returns an empty string, leaving only a space before
        // the closing bracket of the a tag.
        getJspContext().getOut().write("<a id=\"" + Functions.escapeXml(item.getId()) + "\" class=\"aui-button web-item\" href=\""
                + Functions.escapeXml(item.getUrl()) + "\" " + webItemTooltip_tag.html(item) + ">" + webItemIcon_tag.html(item)
                + "<span>" + Functions.escapeXml(item.getLinkText()) + "</span></a>");
    }
}
