package com.atlassian.fisheye.reports.storage;

import com.atlassian.crucible.spi.data.ReviewData;
import com.atlassian.crucible.spi.services.ReviewService;
import com.atlassian.fisheye.reports.ReportResults;
import com.atlassian.fisheye.reports.ReviewCoverageServlet.Filter;
import com.atlassian.fisheye.reports.ReviewCoverageServlet.Mode;
import com.atlassian.fisheye.reports.data.ChangesetInfo;
import com.atlassian.fisheye.reports.data.Path;
import com.atlassian.fisheye.reports.util.DateUtil;
import com.atlassian.fisheye.spi.data.ChangesetDataFE;
import com.atlassian.fisheye.spi.data.FileRevisionDataFE;
import com.atlassian.fisheye.spi.services.RevisionDataService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/** Reads the changesets of a path and their review state from the host. */
public class SearchHandler {
    private final RevisionDataService revisionDataService;
    private final ReviewService reviewService;

    /** Coverage per cent of the period before and the period after a report's period (null: no lines changed). */
    public static class PreviousPercentage {
        private final Integer prev;
        private final Integer next;

        public PreviousPercentage(Integer prev, Integer next) {
            this.prev = prev;
            this.next = next;
        }

        public Integer getPrev() { return prev; }
        public Integer getNext() { return next; }
    }

    public SearchHandler(RevisionDataService revisionDataService, ReviewService reviewService) {
        this.revisionDataService = revisionDataService;
        this.reviewService = reviewService;
    }

    /**
     * The changesets that touched the path in [from, to), oldest first, each with the lines it changed
     * under the path. A closed review makes a changeset reviewed, an open one in review.
     */
    public List<ChangesetInfo> search(String repName, Path path, Date from, Date to) {
        List<ChangesetInfo> result = new ArrayList<ChangesetInfo>();
        for (ChangesetDataFE cs : revisionDataService.listChangesets(repName, path.getPath(), from, to)) {
            int added = 0, removed = 0;
            for (FileRevisionDataFE rev : cs.getRevisions()) {
                if (path.contains(rev.getPath())) {
                    added += rev.getLinesAdded();
                    removed += rev.getLinesRemoved();
                }
            }
            Filter state = Filter.UNREVIEWED;
            List<String> reviews = new ArrayList<String>();
            for (ReviewData review : reviewService.getReviewsForChangeset(repName, cs.getCsid())) {
                reviews.add(review.getPermaId());
                if (review.getState() == ReviewData.State.Closed) {
                    state = Filter.REVIEWED;
                } else if (state != Filter.REVIEWED) {
                    state = Filter.IN_REVIEW;
                }
            }
            result.add(new ChangesetInfo(cs.getCsid(), cs.getAuthor(), cs.getComment(), cs.getDate(),
                    added, removed, state, reviews));
        }
        return result;
    }

    /** The reviewed-lines per cent of the periods of the mode just before and just after the one from start. */
    public PreviousPercentage getEitherSideLinesReviewed(String repName, Date start, Mode mode, Path path, TimeZone zone) {
        int days = DateUtil.getPeriodDays(mode);
        Date prevStart = DateUtil.addDays(start, -days, zone);
        Date nextStart = DateUtil.getEndWRTMode(start, mode, zone);
        Date nextEnd = DateUtil.addDays(nextStart, days, zone);
        return new PreviousPercentage(percent(search(repName, path, prevStart, start)),
                percent(search(repName, path, nextStart, nextEnd)));
    }

    private static Integer percent(List<ChangesetInfo> changesets) {
        ReportResults.Figures figures = new ReportResults.Figures(null);
        for (ChangesetInfo cs : changesets) {
            figures.add(cs);
        }
        return figures.getPercent();
    }
}
