package com.cenqua.crucible.tags;

import java.io.IOException;

import javax.servlet.jsp.tagext.SimpleTagSupport;

import com.cenqua.crucible.view.FRXDO;
import com.cenqua.crucible.view.LineDO;
import com.cenqua.fisheye.web.themer.DiffLineStylerTag;

/**
 * Writes the text of one side of a review row's line as HTML, spaces written as the given space
 * text (optionally the last of a run as a plain space, so long lines can wrap), the changed part
 * of a changed line marked.
 */
public class OutputLineTag extends SimpleTagSupport {
    private boolean from;
    private LineDO lineDO;
    private String space = " ";
    private boolean printLastSpaceAsSpace;

    public void setFrom(boolean from) { this.from = from; }
    public void setLineDO(LineDO lineDO) { this.lineDO = lineDO; }
    /** The review item the line belongs to, as callers give it; the line's text does not depend on it. */
    public void setFrxDO(FRXDO frxDO) { }
    public void setSpace(String space) { this.space = space; }
    public void setPrintLastSpaceAsSpace(boolean printLastSpaceAsSpace) { this.printLastSpaceAsSpace = printLastSpaceAsSpace; }

    public void doTag() throws IOException {
        if (lineDO == null || lineDO.getLinePair() == null) return;
        getJspContext().getOut().write(DiffLineStylerTag.render(lineDO.getLinePair(), from, space, printLastSpaceAsSpace));
    }
}
