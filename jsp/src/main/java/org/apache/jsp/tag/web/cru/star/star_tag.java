/*
 * Builds the markup for one favourite toggle link in a StringBuilder and writes it in one piece.
 * The link carries the type and key as data attributes, and may have a hide-dialog flag, a text
 * label and an enclosing li. The setters only store values; doTag reads them all.
 */
package org.apache.jsp.tag.web.cru.star;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;
import java.io.IOException;

/**
 * The favourite toggle for one item: a type (such as "atlassian-review") and its numeric key.
 * The page's script flips it and stores the choice.
 */
public class star_tag extends SimpleTagSupport {
    private String type;
    private Integer intKey1;
    private boolean showtext;
    private boolean hideDialog;
    private boolean wrapInListItem;
    private String listItemClass;

    public void setType(String type) { this.type = type; }
    public void setIntKey1(Integer intKey1) { this.intKey1 = intKey1; }
    public void setShowtext(boolean showtext) { this.showtext = showtext; }
    public void setHideDialog(boolean hideDialog) { this.hideDialog = hideDialog; }
    public void setWrapInListItem(boolean wrapInListItem) { this.wrapInListItem = wrapInListItem; }
    public void setListItemClass(String listItemClass) { this.listItemClass = listItemClass; }

    @Override
    public void doTag() throws JspException, IOException {
        StringBuilder sb = new StringBuilder();
        // This check opens the li, and the matching check after the link closes it, so the two
        // must stay paired.
        if (wrapInListItem) {
            // A null listItemClass gives a bare li with no class attribute.
            sb.append("<li").append(listItemClass == null ? "" : " class=\"" + listItemClass + "\"").append('>');
        }
        // A null intKey1 is written as 0, giving data-star-key="0".
        sb.append("<a href=\"#\" class=\"star-toggle\" data-star-type=\"").append(type)
                .append("\" data-star-key=\"").append(intKey1 == null ? 0 : intKey1).append('"');
        // The attribute is present only when hideDialog is true and is absent otherwise, never
        // "false".
        if (hideDialog) {
            sb.append(" data-hide-dialog=\"true\"");
        }
        sb.append(" title=\"Add to favourites\"><span class=\"star-icon\"></span>");
        if (showtext) {
            sb.append("<span class=\"star-text\">Favourite</span>");
        }
        sb.append("</a>");
        if (wrapInListItem) {
            sb.append("</li>");
        }
        getJspContext().getOut().write(sb.toString());
    }
}
