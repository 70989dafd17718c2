/*
 * Writes one table row of a diff view for a single line pair. A nested tag writes the navigation
 * cell first. Then side writes the from side's cell group and after it the to side's group, which
 * fixes the column order. Each shown side gets its plugin gutter cells, two empty blame cells, two
 * line-number cells and the styled line. A side the pair does not show is skipped in unified mode.
 * In side-by-side mode that side is filled by the plugin-gutters and blank-line tags instead.
 * Boolean attributes left null count as false.
 */
package org.apache.jsp.tag.web.cru;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.jsp.tag.web.review.diffRenderer_002dblankline_tag;
import org.apache.jsp.tag.web.review.diffRenderer_002dpluginGutters_tag;

import com.cenqua.crucible.revision.source.Source;
import com.cenqua.fisheye.diff.view.DiffExplorer;
import com.cenqua.fisheye.diff.view.LinePair;
import com.cenqua.fisheye.vis.DiffGutter;
import com.cenqua.fisheye.web.themer.DiffLineStylerTag;

/**
 * Writes the table row of one line pair of a diff: the navigation cell, then the from side's and
 * the to side's cells (plugin gutters, two blame cells, two line number cells, the line). Unified,
 * a row writes only the side it shows; side by side, a side the row does not show gets blank cells.
 */
public final class diffRenderer_002deachwholeline_tag extends SimpleTagSupport {
    private DiffExplorer diffs;
    private Source source;
    private LinePair linepair;
    private Boolean haveShownNavHandlesInThisSection;
    private List pluginGutters;
    private Integer sectCounter;
    private Boolean showNavHandles;
    private Boolean sideBySide;
    private String lineIndex;

    public void setDiffs(DiffExplorer diffs) { this.diffs = diffs; }
    public void setSource(Source source) { this.source = source; }
    public void setLinepair(LinePair linepair) { this.linepair = linepair; }
    public void setHaveShownNavHandlesInThisSection(Boolean b) { this.haveShownNavHandlesInThisSection = b; }
    public void setPluginGutters(List pluginGutters) { this.pluginGutters = pluginGutters; }
    public void setSectCounter(Integer sectCounter) { this.sectCounter = sectCounter; }
    public void setShowNavHandles(Boolean showNavHandles) { this.showNavHandles = showNavHandles; }
    public void setSideBySide(Boolean sideBySide) { this.sideBySide = sideBySide; }
    public void setLineIndex(String lineIndex) { this.lineIndex = lineIndex; }

    public void doTag() throws JspException, IOException {
        // A null line pair writes nothing, not even an empty row.
        if (linepair == null) return;
        JspWriter out = getJspContext().getOut();
        // A null sideBySide means unified mode.
        boolean sbs = Boolean.TRUE.equals(sideBySide);
        // data-row is empty when no lineIndex was given. The is-diff class is added only for rows
        // of a diff section, not for common context rows.
        out.write("<tr class=\"sourceLine " + linepair.getLineClassString() + (linepair.getSection().isDiff() ? " is-diff" : "")
                + "\" data-row=\"" + (lineIndex == null ? "" : lineIndex) + "\" " + linepair.getLineDataAttribute() + ">");
        // The nested tag shares this tag's JSP context, so it writes to the same output inside the
        // open row, before the side cells. A null section counter is passed on as 0.
        diffRenderer_002dnavhandles_tag nav = new diffRenderer_002dnavhandles_tag();
        nav.setJspContext(getJspContext());
        nav.setParent(this);
        nav.setShowNavHandles(Boolean.TRUE.equals(showNavHandles));
        nav.setHaveShownNavHandlesInThisSection(Boolean.TRUE.equals(haveShownNavHandlesInThisSection));
        nav.setLinepair(linepair);
        nav.setSectCounter(sectCounter == null ? 0 : sectCounter);
        nav.doTag();
        side(out, true, linepair.isShowFrom(), sbs);
        side(out, false, linepair.isShowTo(), sbs);
        out.write("</tr>\n");
    }

    private void side(JspWriter out, boolean from, boolean shown, boolean sbs) throws JspException, IOException {
        if (!shown) {
            // Unified rows write nothing at all for a hidden side.
            if (!sbs) return;
            // In side-by-side mode the hidden side still needs its cells. The gutter tag and then
            // the blank-line tag write them, with hideSecondLineColumn false and no navigation
            // handles.
            diffRenderer_002dpluginGutters_tag g = new diffRenderer_002dpluginGutters_tag();
            g.setJspContext(getJspContext());
            g.setParent(this);
            g.setPluginGutters(pluginGutters);
            g.doTag();
            diffRenderer_002dblankline_tag blank = new diffRenderer_002dblankline_tag();
            blank.setJspContext(getJspContext());
            blank.setParent(this);
            blank.setHideSecondLineColumn(false);
            blank.setShowNavHandles(false);
            blank.doTag();
            return;
        }
        LinePair.Line f = linepair.getFrom(), t = linepair.getTo();
        boolean diff = linepair.getSection().isDiff();
        // Line numbers are shown one-based, so a Line whose getLineNumber is 0 prints as 1. A
        // missing Line gives 0.
        int fromNo = f == null ? 0 : f.getLineNumber() + 1, toNo = t == null ? 0 : t.getLineNumber() + 1;
        // A null gutter list is treated as empty. Before its current class and HTML are read, each
        // gutter is told this pair's numbers: marked as changed in a diff section, as common
        // otherwise. The state set here decides what the cell shows.
        for (Object o : pluginGutters == null ? List.of() : pluginGutters) {
            DiffGutter g = (DiffGutter) o;
            if (diff) DiffGutter.setGutterLineChanged(g, fromNo, toNo);
            else DiffGutter.setGutterLineCommon(g, fromNo, toNo);
            out.write("<td class=\"" + g.getCurrentClass() + "\">" + g.getCurrentHtml() + "</td>");
        }
        // Suffix A marks from-side cells and B marks to-side cells, but only in diff sections.
        // Common rows use the plain class names.
        String suffix = diff ? (from ? "A" : "B") : "";
        out.write("<td class=\"author blameAuthGutter\"></td><td class=\"revision blameRevGutter\"></td>");
        // Worked cases for a common pair numbered 12 and 14. Unified, the from side gives "12"
        // then "14", and its to side is not written. Side by side, the from side gives "12" then
        // blank, and the to side gives "14" then blank. For a unified diff row, the to side gives
        // blank then its number, so it falls under the second column.
        String first = from ? String.valueOf(fromNo) : sbs ? String.valueOf(toNo) : "&nbsp;";
        String second = from ? (!diff && !sbs ? String.valueOf(toNo) : "&nbsp;") : sbs ? "&nbsp;" : String.valueOf(toNo);
        out.write("<td class=\"diffLineNumbers" + suffix + "\">" + first + "</td><td class=\"diffLineNumbers" + suffix + "\">" + second + "</td>");
        // The ediffContent class is used when the pair has an ediff, diffContent otherwise, each
        // with the side suffix. The line text comes from DiffLineStylerTag for the chosen side.
        out.write("<td class=\"lineContent " + (linepair.isHasEdiff() ? "ediffContent" : "diffContent") + suffix + "\"><pre class=\"diffPre\">"
                + DiffLineStylerTag.render(linepair, from, "&nbsp;", true) + "</pre></td>");
    }
}
