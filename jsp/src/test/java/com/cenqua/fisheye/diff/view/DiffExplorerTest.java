/*
 * Drives DiffExplorer on small in-memory FileRevisions. It checks the unified and side-by-side
 * rows, how context lines group into sections, the whitespace options, the line matching itself,
 * line counts, and the one-side view built by JSONFile. The rows helper flattens each LinePair
 * into a short string, so a whole rendering compares as one list.
 */
package com.cenqua.fisheye.diff.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.cenqua.crucible.revision.source.Source;
import com.cenqua.fisheye.rep.FileRevision;
import com.cenqua.fisheye.util.diff.DiffBlameUtil;

public class DiffExplorerTest {
    private static FileRevision rev(String rev, String... lines) {
        // Each line gets a trailing newline, so the content holds exactly the given lines.
        return new FileRevision("src/a.txt", rev, "cs" + rev, String.join("\n", lines) + "\n");
    }

    /** One string per pair: class, then from/to text ('-' when the row does not show that side). */
    private static List<String> rows(DiffExplorer d, boolean sbs) {
        List<String> r = new ArrayList<>();
        for (LinePair p : d.getLinePairs(sbs)) {
            // The star marks a row that begins a section.
            r.add(p.getLineClassString() + (p.isStartOfSection() ? "*" : "") + " "
                    + (p.isShowFrom() ? p.getFrom().getLine() : "-") + " " + (p.isShowTo() ? p.getTo().getLine() : "-"));
        }
        return r;
    }

    @Test
    public void changedLineIsRemovedThenAddedUnifiedAndPairedSideBySide() {
        // With context -1, all the common lines are shown, here a and c.
        DiffExplorer d = new DiffExplorer(rev("1", "a", "b", "c"), rev("2", "a", "B", "c", "d"), -1, null);
        // In the unified view, a common run, a change and an addition each start a section. The
        // added B follows the removed b inside the same section, and common rows show only the
        // from side.
        assertEquals(Arrays.asList("diffContext* a -", "diffRemoved* b -", "diffAdded - B",
                "diffContext* c -", "diffAdded* - d"), rows(d, false));
        // Side by side, the removed line and the added line share one diffChanged row.
        assertEquals(Arrays.asList("diffContext* a a", "diffChanged* b B", "diffContext* c c", "diffAdded* - d"), rows(d, true));
        LinePair changed = d.getLinePairs(true).get(1);
        assertTrue(changed.isHasEdiff());
        // The data attribute counts lines from one, so b, the second line, is 2 on both sides.
        assertEquals("data-from-line=\"2\" data-to-line=\"2\"", changed.getLineDataAttribute());
        // unified, a common row still holds its to line (for its number) though it shows the from side
        assertEquals(2, d.getLinePairs(false).get(3).getTo().getLineNumber());
        assertTrue(d.getLinePairs(false).get(0).isInFirstSection() && d.getLinePairs(false).get(4).isInLastSection());
    }

    @Test
    public void contextKeepsCommonLinesAroundChangesAndMarksGaps() {
        String[] from = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
        String[] to = from.clone();
        // The new file changes the second and ninth of the ten lines, and context is 1.
        to[1] = "two";
        to[8] = "nine";
        DiffExplorer d = new DiffExplorer(rev("1", from), rev("2", to), 1, "");
        List<String> kept = new ArrayList<>();
        for (DiffExplorer.Section s : d.getSections()) {
            // Each section prints as C or D, then its zero-based start and length in the from
            // file, with a leading ~ when lines before it were skipped.
            kept.add((s.isSkippedPrevious() ? "~" : "") + (s.isDiff() ? "D" : "C") + s.getFromStart() + "+" + s.getFromLength());
        }
        // line 1 kept before the first change, 3 after it, 8 before the second, 10 after; 4..7 skipped
        assertEquals(Arrays.asList("C0+1", "D1+1", "C2+1", "~C7+1", "D8+1", "C9+1"), kept);
        // The proxy answers getContextPath with /ctx and every other call with null, which is all
        // the blame URL needs.
        HttpServletRequest req = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {HttpServletRequest.class}, (p, m, args) -> "getContextPath".equals(m.getName()) ? "/ctx" : null);
        assertEquals("/ctx/rest/blame/repo/src/a.txt?revision=1&lines=1-3,8-10", DiffBlameUtil.generateBlameRestUrl(
                req, new Source("repo"), d.getFrom(), d.getPrinter().getLinePairIterator(), true));
        // Identical files give one all-context section when every line is kept, and no section
        // with limited context, which leaves nothing to print.
        assertEquals(1, new DiffExplorer(rev("1", from), rev("2", from), -1, null).getSections().size());
        assertTrue(new DiffExplorer(rev("1", from), rev("2", from), 3, null).getSections().isEmpty());
        assertFalse(new DiffExplorer(rev("1", from), rev("2", from), 3, null).getPrinter().getLinePairIterator().hasNext());
    }

    @Test
    public void addedAndDeletedFilesAreAllOneSided() {
        FileRevision gone = new FileRevision("src/a.txt", "3", "cs3", null);
        // A dead revision with no content is treated as a deleted file, so both old lines show as
        // removed.
        gone.setDead(true);
        assertEquals(Arrays.asList("diffRemoved* x -", "diffRemoved y -"), rows(new DiffExplorer(rev("2", "x", "y"), gone, 5, null), false));
        // A null from revision is an added file: both lines show only the to side, and the file
        // forms one section of hunk type "added".
        assertEquals(Arrays.asList("diffAdded* - x", "diffAdded - y"), rows(new DiffExplorer(null, rev("1", "x", "y"), 5, null), true));
        assertEquals("added", new DiffExplorer(null, rev("1", "x"), 5, null).getSections().get(0).getHunkType());
    }

    @Test
    public void whitespaceOptionsMakeLinesEqual() {
        FileRevision a = rev("1", "if (x)  {", "y"), b = rev("2", "if (x) {", "  y");
        // Option "" compares lines exactly. "b" ignores differences in the amount of whitespace,
        // added indentation included. "w" ignores whitespace altogether, so only "w" equates "a b"
        // with "ab".
        assertEquals(1, new DiffExplorer(a, b, 3, "").getSections().size());
        assertTrue(new DiffExplorer(a, b, 3, "b").getSections().isEmpty());
        assertTrue(new DiffExplorer(rev("1", "a b"), rev("2", "ab"), 3, "w").getSections().isEmpty());
        assertFalse(new DiffExplorer(rev("1", "a b"), rev("2", "ab"), 3, "b").getSections().isEmpty());
    }

    @Test
    public void matchIsALongestCommonSubsequence() {
        // For each line of the first list, match gives the index of its partner in the second
        // list, or -1: b, c and e match positions 0, 1 and 3.
        assertArrayEquals(new int[] {-1, 0, 1, -1, 3}, DiffExplorer.match(Arrays.asList("a", "b", "c", "d", "e"), Arrays.asList("b", "c", "x", "e")));
        // Seed 7 makes the 300 random cases repeatable. Lists have up to 8 entries over three
        // symbols, so repeated entries are common.
        java.util.Random r = new java.util.Random(7);
        for (int t = 0; t < 300; t++) {
            List<String> a = new ArrayList<>(), b = new ArrayList<>();
            for (int i = r.nextInt(9); i > 0; i--) a.add("" + r.nextInt(3));
            for (int i = r.nextInt(9); i > 0; i--) b.add("" + r.nextInt(3));
            int[] m = DiffExplorer.match(a, b);
            int n = 0, last = -1;
            for (int i = 0; i < m.length; i++) {
                if (m[i] < 0) continue;
                // Matches must rise strictly and pair equal lines, which makes them a common
                // subsequence.
                assertTrue(m[i] > last && a.get(i).equals(b.get(m[i])));
                last = m[i];
                n++;
            }
            // lcs[i][j] is the length of the longest common subsequence of the suffixes starting
            // at i and j, filled in from the ends. The match count must equal lcs[0][0], so the
            // match is a longest one.
            int[][] lcs = new int[a.size() + 1][b.size() + 1];
            for (int i = a.size() - 1; i >= 0; i--)
                for (int j = b.size() - 1; j >= 0; j--)
                    lcs[i][j] = a.get(i).equals(b.get(j)) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            assertEquals(a + " " + b, lcs[0][0], n);
        }
    }

    @Test
    public void revisionCountsLinesAgainstItsDiffRevision() {
        FileRevision a = rev("1", "a", "b", "c"), b = rev("2", "a", "B", "c", "d");
        b.setDiffRevision(a);
        // Against its diff revision, the new file adds B and d and removes b, giving 2 and 1,
        // counted in state DIFF.
        assertEquals(2, b.getLinesAdded());
        assertEquals(1, b.getLinesRemoved());
        assertEquals("DIFF", b.getLineCountState());
        // Without a diff revision, all three lines count as added, in state FULL.
        assertEquals(3, a.getLinesAdded());
        assertEquals("FULL", a.getLineCountState());
    }

    @Test
    public void sideBlocksAndBlameRangesFollowThePairs() {
        DiffExplorer d = new DiffExplorer(rev("1", "a", "b", "c"), rev("2", "x", "a", "c", "d", "e"), -1, null);
        // side by side rows: +x, a a, b -, c c, +d, +e
        JSONFile to = new JSONFile(d, "to", 1, 3);
        assertEquals(Arrays.asList(0, 1, 3, 4, 5), to.getLinePositions());
        assertEquals(5, to.getTotalLines());
        assertEquals(2, to.getLines().size());
        JSONFile.BlockLine dLine = to.getLines().get(0), eLine = to.getLines().get(1);
        // d opens the added hunk, and e, the last line, closes it.
        assertTrue(dLine.isDiff() && dLine.isHunkStart() && !dLine.isHunkEnd() && eLine.isHunkEnd());
        assertEquals("added", dLine.getHunkType());
        // The from side appears in rows 1 to 3, holding a, b and c.
        assertEquals(Arrays.asList(1, 2, 3), new JSONFile(d, "from", 0, 3).getLinePositions());
    }
}
