/*
 * Drives the diff tag files through real JSP pages from WebTestSupport. A shared scriptlet prefix
 * puts the two revisions, their DiffExplorer and a source into request attributes, each test
 * appends one tag call that reads them through EL, and the assertions count or search the HTML.
 * Against a, revision b changes one line and adds one, and that fixes every expected row count
 * below.
 */
package org.apache.jsp.tag.web.cru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.cenqua.fisheye.web.WebTestSupport;

/** The diff tag files, called by JSP pages of the running program with two small revisions. */
public class DiffTagsTest {
    /** Builds revisions a (one two three) and b (one 2 three four), their diff d and source src. */
    private static final String PAGE = WebTestSupport.TAGLIB
            + "<%@ page import=\"com.cenqua.fisheye.rep.FileRevision,com.cenqua.fisheye.diff.view.*,com.cenqua.crucible.view.*\" %><%"
            + " FileRevision a = new FileRevision(\"src/a.txt\", \"1\", \"c1\", \"one\\ntwo\\nthree\\n\");"
            + " FileRevision b = new FileRevision(\"src/a.txt\", \"2\", \"c2\", \"one\\n2\\nthree\\nfour\\n\");"
            + " request.setAttribute(\"a\", a); request.setAttribute(\"b\", b);"
            + " request.setAttribute(\"d\", new DiffExplorer(a, b, 3, \"\"));"
            + " request.setAttribute(\"src\", new com.cenqua.crucible.revision.source.Source(\"repo\"));"
            + " %>";

    /**
     * Counts occurrences of s. quote makes s match literally rather than as a regex, and the limit
     * of -1 keeps trailing empty pieces, so a match at the very end is still counted.
     */
    private static int count(String body, String s) {
        return body.split(java.util.regex.Pattern.quote(s), -1).length - 1;
    }

    @Test
    public void diffRendererWritesUnifiedAndSideBySideRowsAndNoChangeForIdenticalRevisions() {
        String unified = WebTestSupport.renderJsp(PAGE + "<t:diffRenderer diffs=\"${d}\" fromFR=\"${a}\" toFR=\"${b}\" source=\"${src}\"/>");
        assertTrue(unified, unified.contains("class=\"blame-info blame-info__hidden diff wrapping unifiedDiff\""));
        assertTrue(unified, unified.contains("from : \"/rest/blame/repo/src/a.txt?revision=1&lines=1-3\""));
        // Five rows: one, two (removed), 2 (added), three, and four (added), which gives one
        // removed row and two added rows.
        assertEquals(unified, 5, count(unified, "<tr class=\"sourceLine"));
        assertEquals(unified, 1, count(unified, "sourceLine diffRemoved"));
        assertEquals(unified, 2, count(unified, "sourceLine diffAdded"));
        assertTrue(unified, unified.contains("<pre class=\"diffPre\">two</pre>"));
        assertTrue(unified, unified.contains("<a id=\"seg1\">"));

        // Side by side pairs two with 2 as one changed row, giving four rows. The differing words
        // sit in ediff spans, and showNavHandles false leaves out diffNav.
        String sbs = WebTestSupport.renderJsp(PAGE + "<t:diffRenderer diffs=\"${d}\" fromFR=\"${a}\" toFR=\"${b}\" sideBySide=\"true\" showNavHandles=\"false\"/>");
        assertTrue(sbs, sbs.contains("sidebysideDiff"));
        assertEquals(sbs, 4, count(sbs, "<tr class=\"sourceLine"));
        assertEquals(sbs, 1, count(sbs, "sourceLine diffChanged"));
        assertTrue(sbs, sbs.contains("<span class=\"ediff\">two</span>") && sbs.contains("<span class=\"ediff\">2</span>"));
        assertFalse(sbs, sbs.contains("diffNav"));

        // Diffing a revision against itself gives the No Change notice and no source rows.
        String same = WebTestSupport.renderJsp(PAGE + "<% request.setAttribute(\"d\", new DiffExplorer(a, a, 3, \"\")); %>"
                + "<t:diffRenderer diffs=\"${d}\" fromFR=\"${a}\" toFR=\"${a}\"/>");
        assertTrue(same, same.contains("No Change"));
        assertFalse(same, same.contains("sourceLine"));
    }

    @Test
    public void navHandlesLinkAMiddleSectionBothWays() {
        // Line pair 1 is passed as section 2 with segment prefix x, so its handles link back to
        // xseg1 and forward to xseg3, and it anchors itself as xseg2.
        String body = WebTestSupport.renderJsp(PAGE + "<% request.setAttribute(\"p\", ((DiffExplorer) request.getAttribute(\"d\")).getLinePairs(false).get(1)); %>"
                + "<t:diffRenderer-navhandles showNavHandles=\"true\" linepair=\"${p}\" sectCounter=\"2\" segmentPrefix=\"x\"/>");
        assertTrue(body, body.contains("href=\"#xseg1\"") && body.contains("href=\"#xseg3\"") && body.contains("<a id=\"xseg2\">"));
    }

    @Test
    public void diffLineWritesTheRowOfOneRemovedLine() {
        String body = WebTestSupport.renderJsp(PAGE + "<% DiffExplorer d = (DiffExplorer) request.getAttribute(\"d\");"
                + " request.setAttribute(\"frx\", new FRXDO(new FRXDO.Frx(7, (FileRevision) request.getAttribute(\"b\")), \"src/a.txt\"));"
                + " request.setAttribute(\"line\", new LineDO(d.getLinePairs(false).get(1), false)); %>"
                + "<t:diffLine frxDO=\"${frx}\" lineDO=\"${line}\" writable=\"true\"/>");
        assertTrue(body, body.contains("<tr class=\"sourceLine commentableLine is-diff  diffRemoved"));
        assertTrue(body, body.contains("data-from-line=\"2\""));
        assertTrue(body, body.contains("<td class=\"lineContent diffContentA\">two</td>"));
    }

    @Test
    public void diffLineWritesTheGutterCellsOfARemovedLineAndOfBothSidesSideBySide() {
        // Shared prefix that installs one plugin gutter named coverage through an anonymous
        // DiffPrinter, so each diffLine call renders gutter cells for it.
        String gutter = PAGE + "<% FRXDO frx = new FRXDO(new FRXDO.Frx(7, (FileRevision) request.getAttribute(\"b\")), \"src/a.txt\");"
                + " final java.util.List g = java.util.Arrays.asList(new com.cenqua.fisheye.vis.DiffGutter(\"coverage\"));"
                + " frx.setDiffPrinter(new FRXDO.DiffPrinter() { public java.util.List getPluginGutters() { return g; } }); request.setAttribute(\"frx\", frx);"
                + " DiffExplorer d = (DiffExplorer) request.getAttribute(\"d\"); %>";
        String line = "<t:diffLine frxDO=\"${frx}\" lineDO=\"${line}\" writable=\"true\"/>";
        String body = WebTestSupport.renderJsp(gutter + "<% request.setAttribute(\"line\", new LineDO(d.getLinePairs(false).get(1), false)); %>" + line);
        assertTrue(body, body.contains("<td class=\"gutter gutterRemoved coverage\">&nbsp;</td>"));

        // With two revisions registered and side by side on, the changed pair gets one gutter cell
        // per side, which makes two.
        String sbs = WebTestSupport.renderJsp(gutter + "<% frx.addFrxRevision(new FRXDO.FrxRevision(1, \"src/a.txt\", \"1\"));"
                + " frx.addFrxRevision(new FRXDO.FrxRevision(2, \"src/a.txt\", \"2\")); frx.setSetToSideBySide(true);"
                + " request.setAttribute(\"line\", new LineDO(d.getLinePairs(true).get(1), false)); %>" + line);
        assertEquals(sbs, 2, count(sbs, "<td class=\"gutter "));
    }

    @Test
    public void sideBySideFileJsonPagesTheToSideOfABlock() {
        // A second DiffExplorer is built with -1 and null as its last two arguments, and the JSON
        // is written for the to side with its line pairs passed as an iterator.
        String body = WebTestSupport.renderJsp(PAGE + "<% DiffExplorer w = new DiffExplorer((FileRevision) request.getAttribute(\"a\"), (FileRevision) request.getAttribute(\"b\"), -1, null);"
                + " request.setAttribute(\"jf\", new JSONFile(w, \"to\", 0, 4)); request.setAttribute(\"it\", w.getLinePairs(true).iterator()); %>"
                + "<t:sideBySideFileJson name=\"to\" fileData=\"${jf}\" pagesPerBlock=\"2\" linesPerPage=\"2\" linePairs=\"${it}\" includeMetadata=\"true\"/>");
        // The output opens with a block index in parentheses. The changed and added lines each
        // appear as single-line groups, the metadata gives four lines, and the assertion expects
        // exactly one ])>([ boundary with two lines per page and two pages per block.
        assertTrue(body, body.startsWith("(0)>([{html:"));
        assertTrue(body, body.contains("{changed:true,start:true,end:true,html:"));
        assertTrue(body, body.contains("{added:true,start:true,end:true,html:"));
        assertTrue(body, body.contains("numLines:4"));
        assertEquals(body, 1, count(body, "])>(["));
    }
}
