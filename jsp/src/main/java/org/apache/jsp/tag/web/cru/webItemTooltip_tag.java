/*
 * Produces the title attribute for a web item's link, or an empty string when the item or its
 * tooltip is null or empty; doTag writes it, and the static html method lets webItemButton_tag and
 * webItemLink_tag embed the same attribute.
 */
package org.apache.jsp.tag.web.cru;

import com.cenqua.fisheye.web.webfragments.WebItemData;
import org.apache.taglibs.standard.functions.Functions;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;

/** The title attribute of a web item's link, when the item has a tooltip. */
public class webItemTooltip_tag extends SimpleTagSupport {
    private WebItemData item;

    public void setItem(WebItemData item) { this.item = item; }

    @Override
    public void doTag() throws JspException, IOException {
        getJspContext().getOut().write(html(item));
    }

    /**
     * Returns the attribute with no leading space, so each caller supplies its own separator; the
     * tooltip is escaped before it is quoted.
     */
    static String html(WebItemData item) {
        if (item == null || item.getTooltip() == null || item.getTooltip().isEmpty()) {
            return "";
        }
        return "title=\"" + Functions.escapeXml(item.getTooltip()) + "\"";
    }
}
