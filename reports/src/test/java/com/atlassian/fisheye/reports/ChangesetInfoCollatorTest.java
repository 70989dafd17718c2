/*
 * Runs ChangesetInfoCollator against a SearchHandler stub that returns the same four changesets
 * for any query, so these tests exercise only filtering, figures and sorting. Each params call
 * leaves the chart range unset, so performSearch never builds a chart. The fixture's lines add up
 * to 100, with 70 of them in reviewed changesets.
 */
package com.atlassian.fisheye.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.atlassian.fisheye.reports.ReviewCoverageServlet.Filter;
import com.atlassian.fisheye.reports.data.ChangesetInfo;
import com.atlassian.fisheye.reports.data.Path;
import com.atlassian.fisheye.reports.storage.SearchHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;

public class ChangesetInfoCollatorTest {
    /**
     * The ids are numeric, and their dates rise with them, so date order and numeric id order
     * agree, while text order would put "10" before "9".
     */
    private static final List<ChangesetInfo> FOUND = Arrays.asList(
            cs("9", "bob", 1, 30, Filter.REVIEWED, "fix"),
            cs("10", "alice", 2, 10, Filter.UNREVIEWED, "Add"),
            cs("11", "bob", 3, 20, Filter.IN_REVIEW, "tidy"),
            cs("12", "alice", 4, 40, Filter.REVIEWED, "build"));

    private static ChangesetInfo cs(String id, String who, int hour, int lines, Filter state, String comment) {
        // All lines count as added and none as removed, so getLines equals the lines argument; the
        // date is that many hours after the epoch.
        return new ChangesetInfo(id, who, comment, new Date(hour * 3600_000L), lines, 0, state, Collections.<String>emptyList());
    }

    /**
     * The null services are never reached, because the search override ignores its arguments.
     */
    private final ChangesetInfoCollator collator = new ChangesetInfoCollator(new SearchHandler(null, null) {
        @Override
        public List<ChangesetInfo> search(String repName, Path path, Date from, Date to) {
            return FOUND;
        }
    });

    private static CoverageReportParams params(String committer, String sort, String dir) {
        CoverageReportParams p = new CoverageReportParams();
        p.setRepname("r");
        p.setPath("/");
        p.setUserTimeZone(TimeZone.getTimeZone("UTC"));
        p.setStart(new Date(0));
        p.setCommitterFilter(committer);
        p.setSort(sort);
        p.setDir(dir);
        return p;
    }

    private static String ids(ReportResults r) {
        List<String> ids = new ArrayList<String>();
        for (ChangesetInfo cs : r.getChangesets()) {
            ids.add(cs.getCsid());
        }
        return String.join(",", ids);
    }

    @Test
    public void committerAndDisplayFiltersNarrowTheListButNotTheTotal() {
        CoverageReportParams p = params("bob", null, null);
        // Hiding in-review changesets drops 11 from the list but not from bob's figures: 2
        // changesets, and 30 of 50 lines reviewed gives 60%.
        p.setShowInReview(false);
        ReportResults r = collator.performSearch(p);
        assertEquals("9", ids(r));
        assertEquals("bob", r.getFigures().getName());
        assertEquals(2, r.getFigures().getChangesets());
        assertEquals(Integer.valueOf(60), r.getFigures().getPercent());
        assertEquals(4, r.getTotal().getChangesets());
        assertEquals(Integer.valueOf(70), r.getTotal().getPercent());
        assertEquals("alice", r.getCommitters().get(0).getName());

        // An empty committer filter matches nobody, so the list is empty.
        assertEquals("", ids(collator.performSearch(params("", null, null))));
        // An unknown committer gets empty figures, and 0 lines gives a null percent.
        assertNull(collator.performSearch(params("nobody", null, null)).getFigures().getPercent());
    }

    @Test
    public void sortsByTheKeyNewestOrLargestFirstUnlessAscending() {
        assertEquals("12,11,10,9", ids(collator.performSearch(params(null, null, null))));
        // An unknown sort key falls back to date, which defaults to newest first.
        assertEquals("12,11,10,9", ids(collator.performSearch(params(null, "nonsense", "desc"))));
        assertEquals("9,10,11,12", ids(collator.performSearch(params(null, "csid", "asc"))));
        // 40, 30, 20 and 10 lines, largest first.
        assertEquals("12,9,11,10", ids(collator.performSearch(params(null, "lines", null))));
        // Case-insensitive comment order is Add, build, fix, tidy, and dir "ASC" counts as
        // ascending.
        assertEquals("10,12,9,11", ids(collator.performSearch(params(null, "comment", "ASC"))));
        // same committer: by date
        assertEquals("10,12,9,11", ids(collator.performSearch(params(null, "committer", "asc"))));
        // reviewed, in review, unreviewed
        assertEquals("9,12,11,10", ids(collator.performSearch(params(null, "state", "asc"))));
    }
}
