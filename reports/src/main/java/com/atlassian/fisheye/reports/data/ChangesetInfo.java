/*
 * Holds one changeset as the report uses it, built by SearchHandler.search. Its line counts are
 * only those of the revisions under the report's path, and its fields never change after
 * construction. The reviews list is kept as passed.
 */
package com.atlassian.fisheye.reports.data;

import com.atlassian.fisheye.reports.ReviewCoverageServlet.Filter;

import java.util.Date;
import java.util.List;

/** A changeset as the report shows it: its lines under the report's path and its review state. */
public class ChangesetInfo {
    private final String csid;
    private final String committer;
    private final String comment;
    private final Date date;
    private final int linesAdded;
    private final int linesRemoved;
    /**
     * REVIEWED if any review is closed, otherwise IN_REVIEW if there is any review, otherwise
     * UNREVIEWED.
     */
    private final Filter state;
    /**
     * The perma ids of every review found for the changeset, in the order the review service
     * returned them.
     */
    private final List<String> reviews;

    public ChangesetInfo(String csid, String committer, String comment, Date date,
                         int linesAdded, int linesRemoved, Filter state, List<String> reviews) {
        this.csid = csid;
        this.committer = committer;
        this.comment = comment;
        this.date = date;
        this.linesAdded = linesAdded;
        this.linesRemoved = linesRemoved;
        this.state = state;
        this.reviews = reviews;
    }

    public String getCsid() { return csid; }
    public String getCommitter() { return committer; }
    public String getComment() { return comment; }
    public Date getDate() { return date; }
    public int getLinesAdded() { return linesAdded; }
    public int getLinesRemoved() { return linesRemoved; }
    /** Lines changed: added and removed. */
    public int getLines() { return linesAdded + linesRemoved; }
    public Filter getState() { return state; }
    public List<String> getReviews() { return reviews; }
}
