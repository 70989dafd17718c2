/*
 * Builds a link for a web item in a StringBuilder: its id, the class web-item plus an optional
 * extra class, the URL, a title attribute from webItemTooltip_tag.html when there is one, the icon
 * from webItemIcon_tag.html, and then the escaped link text. A null item writes nothing.
 */
package org.apache.jsp.tag.web.cru;

import com.cenqua.fisheye.web.webfragments.WebItemData;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.functions.Functions;

/** cru:webItemLink - a web item (a link a plug-in adds to the page) as a link with its icon, text and tooltip. */
public class webItemLink_tag extends SimpleTagSupport {
    private WebItemData item;
    private String cssClass;

    public void setItem(WebItemData item) {
        this.item = item;
    }

    public void setCssClass(String cssClass) {
        this.cssClass = cssClass;
    }

    @Override
    public void doTag() throws JspException, IOException {
        if (item == null) {
            return;
        }
        StringBuilder sb = new StringBuilder("<a id=\"").append(Functions.escapeXml(item.getId())).append("\" class=\"web-item");
        // A cssClass of "primary" gives class="web-item primary"; a null cssClass leaves just
        // web-item.
        if (cssClass != null) {
            sb.append(' ').append(Functions.escapeXml(cssClass));
        }
        sb.append("\" href=\"").append(Functions.escapeXml(item.getUrl())).append('"');
        String title = webItemTooltip_tag.html(item);
        // The separating space is added only when a tooltip exists, and the icon is written before
        // the link text.
        sb.append(title.isEmpty() ? "" : " " + title).append('>').append(webItemIcon_tag.html(item));
        getJspContext().getOut().write(sb.append(Functions.escapeXml(item.getLinkText())).append("</a>").toString());
    }
}
