package com.atlassian.fisheye.reports;

import com.atlassian.fisheye.reports.data.ChangesetInfo;

import java.util.ArrayList;
import java.util.List;

/** What a report shows: the changesets listed, the coverage figures, the chart and the neighbouring periods. */
public class ReportResults {

    /** Coverage of a set of changesets: counts by review state, changed lines in all and in reviewed ones. */
    public static class Figures {
        private final String name;
        private int changesets, reviewed, inReview, unreviewed;
        private int lines, reviewedLines;

        public Figures(String name) {
            this.name = name;
        }

        public void add(ChangesetInfo cs) {
            changesets++;
            lines += cs.getLines();
            switch (cs.getState()) {
                case REVIEWED: reviewed++; reviewedLines += cs.getLines(); break;
                case IN_REVIEW: inReview++; break;
                default: unreviewed++;
            }
        }

        public String getName() { return name; }
        public int getChangesets() { return changesets; }
        public int getReviewed() { return reviewed; }
        public int getInReview() { return inReview; }
        public int getUnreviewed() { return unreviewed; }
        public int getLines() { return lines; }
        public int getReviewedLines() { return reviewedLines; }

        /** Per cent of the changed lines that are in reviewed changesets, rounded down; null when no lines changed. */
        public Integer getPercent() {
            return lines == 0 ? null : 100 * reviewedLines / lines;
        }
    }

    private List<ChangesetInfo> changesets = new ArrayList<ChangesetInfo>();
    private final Figures total = new Figures("Total");
    private Figures figures = total;
    private List<Figures> committers = new ArrayList<Figures>();
    private List<Figures> chart = new ArrayList<Figures>();
    private Integer prevPercent;
    private Integer nextPercent;
    private boolean indexing;

    /** The changesets listed: those of the committer filter and the display filter, sorted. */
    public List<ChangesetInfo> getChangesets() { return changesets; }
    public void setChangesets(List<ChangesetInfo> changesets) { this.changesets = changesets; }
    /** Figures of all changesets of the period. */
    public Figures getTotal() { return total; }
    /** Figures of the committer filtered on, or the total without a filter. */
    public Figures getFigures() { return figures; }
    public void setFigures(Figures figures) { this.figures = figures; }
    public List<Figures> getCommitters() { return committers; }
    public void setCommitters(List<Figures> committers) { this.committers = committers; }
    /** One entry a week over the chart range, named by the week's first day. */
    public List<Figures> getChart() { return chart; }
    public void setChart(List<Figures> chart) { this.chart = chart; }
    public Integer getPrevPercent() { return prevPercent; }
    public void setPrevPercent(Integer prevPercent) { this.prevPercent = prevPercent; }
    public Integer getNextPercent() { return nextPercent; }
    public void setNextPercent(Integer nextPercent) { this.nextPercent = nextPercent; }
    public boolean isIndexing() { return indexing; }
    public void setIndexing(boolean indexing) { this.indexing = indexing; }
}
