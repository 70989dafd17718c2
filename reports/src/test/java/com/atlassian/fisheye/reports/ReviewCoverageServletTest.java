/*
 * Drives the report servlet through WebTestSupport against the running program and its demo data.
 * It covers the full report page, the changeset-list fragment and the error for an unknown
 * repository.
 */
package com.atlassian.fisheye.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cenqua.fisheye.web.WebTestSupport;
import org.junit.Test;

/** The plug-in's two jobs and an error path, through the servlet as the started program serves it. */
public class ReviewCoverageServletTest {

    @Test
    public void reportShowsTheWeeksChangesetsFiguresAndNeighbours() {
        String page = WebTestSupport.get("/review-coverage/demo/src?mode=week&dayTime=2026-11-09");
        assertTrue(page.contains("<span class=\"repository\">Demo Web App</span>"));
        // The last day shown is the period end minus one day, six days after a week's start.
        assertTrue(page.contains("<span class=\"start\">2026-11-09</span> to <span class=\"last-day\">2026-11-15</span>"));
        // 103 (alice, 18 lines, in review), 104 (bob, 27, none), 105 (alice, 12, reviewed), 106 (carol, 2, none)
        assertTrue(page.contains("<tr class=\"changeset in-review\" id=\"cs-103\">"));
        assertTrue(page.contains("<tr class=\"changeset unreviewed\" id=\"cs-104\">"));
        assertTrue(page.contains("<tr class=\"changeset reviewed\" id=\"cs-105\">"));
        // The default sort is newest first, so cs-106 is listed above cs-103.
        assertTrue(page.indexOf("id=\"cs-106\"") < page.indexOf("id=\"cs-103\""));
        // 12 reviewed lines out of 18+27+12+2 = 59 gives 1200/59 = 20.3, which rounds down to 20%.
        assertTrue(page.contains("<strong class=\"percent\">20%</strong> of 59 changed lines reviewed; 1 of 4 changesets reviewed"));
        // The alice row has 2 changesets (1 reviewed, 1 in review), 18+12 = 30 lines and 12
        // reviewed lines, so 1200/30 = 40%.
        assertTrue(page.contains("committerFilter=alice\">alice</a></td><td>2</td><td>1</td><td>1</td><td>0</td><td>30</td><td>12</td><td class=\"percent\">40%</td>"));
        // the week before: 100 and 101 reviewed; the week after: 108 reviewed
        assertTrue(page.contains("<span class=\"prev-percent\">100%</span>"));
        assertTrue(page.contains("<span class=\"next-percent\">100%</span>"));
    }

    @Test
    public void frameShowsOnlyTheChangesetList() {
        String frame = WebTestSupport.get("/review-coverage/changeset-content/tools?mode=day&dayTime=2026-11-19&display=i");
        assertTrue(frame.trim().startsWith("<div class=\"changeset-list\">"));
        assertFalse(frame.contains("<html"));
        assertTrue(frame.contains("<tr class=\"changeset in-review\" id=\"cs-c9d0e52\">"));
        assertTrue(frame.contains("<td class=\"lines\">+95 -0</td>"));
        // Splitting on the row prefix yields one piece more than the number of rows, so this
        // checks that display=i left a single row.
        assertEquals(1, frame.split("<tr class=\"changeset").length - 1);
    }

    @Test
    public void unknownRepositoryEndsTheRequestWithTheServletsError() {
        // A failed response reaches the test as an AssertionError, whose message carries the HTTP
        // status and the servlet's error text.
        try {
            WebTestSupport.get("/review-coverage/nosuch/src");
            fail();
        } catch (AssertionError e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("HTTP 500"));
            assertTrue(e.getMessage(), e.getMessage().contains("The repository nosuch does not exist."));
        }
    }
}
