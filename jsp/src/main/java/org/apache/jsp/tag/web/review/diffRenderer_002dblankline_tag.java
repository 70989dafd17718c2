package org.apache.jsp.tag.web.review;

import java.io.IOException;

import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * Writes the empty cells of a side a side-by-side diff row does not show: an optional navigation
 * cell, the two blame cells, the line number cell(s) and the line cell.
 */
public final class diffRenderer_002dblankline_tag extends SimpleTagSupport {
    private Boolean hideSecondLineColumn;
    private Boolean showNavHandles;

    public void setHideSecondLineColumn(Boolean hideSecondLineColumn) { this.hideSecondLineColumn = hideSecondLineColumn; }
    public void setShowNavHandles(Boolean showNavHandles) { this.showNavHandles = showNavHandles; }

    public void doTag() throws IOException {
        getJspContext().getOut().write((Boolean.TRUE.equals(showNavHandles) ? "<td class=\"diffNav\">&nbsp;</td>" : "")
                + "<td class=\"author blameAuthGutter\"></td><td class=\"revision blameRevGutter\"></td>"
                + "<td class=\"diffLineNumbers\">&nbsp;</td>"
                + (Boolean.TRUE.equals(hideSecondLineColumn) ? "" : "<td class=\"diffLineNumbers\">&nbsp;</td>")
                + "<td class=\"lineContent blankLine\">&nbsp;</td>");
    }
}
