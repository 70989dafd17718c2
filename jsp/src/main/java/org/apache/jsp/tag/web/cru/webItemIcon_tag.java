/*
 * Writes a web item's 16 by 16 icon image, or nothing when there is no item or its icon URL is
 * null or empty; the logic sits in the static html method so other web item tags can embed the
 * same markup.
 */
package org.apache.jsp.tag.web.cru;

import com.cenqua.fisheye.web.webfragments.WebItemData;
import org.apache.taglibs.standard.functions.Functions;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;

/** A web item's icon, when it has one. */
public class webItemIcon_tag extends SimpleTagSupport {
    private WebItemData item;

    public void setItem(WebItemData item) { this.item = item; }

    @Override
    public void doTag() throws JspException, IOException {
        getJspContext().getOut().write(html(item));
    }

    /**
     * Used by webItemButton_tag and webItemLink_tag as well as doTag; it returns "" instead of
     * null so callers can concatenate the result without checking it.
     */
    static String html(WebItemData item) {
        if (item == null || item.getIconUrl() == null || item.getIconUrl().isEmpty()) {
            return "";
        }
        // The empty alt is written on purpose, giving the image a present but empty alt attribute.
        return "<img class=\"web-item-icon\" src=\"" + Functions.escapeXml(item.getIconUrl()) + "\" width=\"16\" height=\"16\" alt=\"\">";
    }
}
