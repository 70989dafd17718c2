/*
 * Gathers the changesets of a report period into coverage figures, the listed changesets and,
 * optionally, a weekly chart. performSearch makes one SearchHandler.search call over the period.
 * Every result counts toward the total and toward its committer's figures, but only those passing
 * both the committer filter and the review-state display filter are listed and then sorted by
 * comparator. When the params carry a chart range, chart makes a second, separate search over that
 * range and buckets it into weeks. The previous and next percentages and the indexing flag of
 * ReportResults are left unset here.
 */
package com.atlassian.fisheye.reports;

import com.atlassian.fisheye.reports.data.ChangesetInfo;
import com.atlassian.fisheye.reports.data.Path;
import com.atlassian.fisheye.reports.storage.SearchHandler;
import com.atlassian.fisheye.reports.util.DateUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

/** Gathers the changesets of a report's period and works out what the report shows of them. */
public class ChangesetInfoCollator {
    private final SearchHandler searchHandler;

    public ChangesetInfoCollator(SearchHandler searchHandler) {
        this.searchHandler = searchHandler;
    }

    /**
     * The changesets of the params' repository path and period: figures for all of them and for each
     * committer, the list narrowed to the committer filter and the review states shown and sorted, and
     * the weekly coverage of the committer filter over the chart range.
     */
    public ReportResults performSearch(CoverageReportParams params) {
        Path path = new Path(params.getPath());
        ReportResults results = new ReportResults();
        // A TreeMap keyed by committer gives getCommitters in name order, so "alice" comes before
        // "bob"; Figures::new names each entry after its committer.
        Map<String, ReportResults.Figures> byCommitter = new TreeMap<String, ReportResults.Figures>();
        List<ChangesetInfo> shown = new ArrayList<ChangesetInfo>();
        for (ChangesetInfo cs : searchHandler.search(params.getRepname(), path, params.getStart(), params.getEnd())) {
            results.getTotal().add(cs);
            byCommitter.computeIfAbsent(cs.getCommitter(), ReportResults.Figures::new).add(cs);
            // Both filters narrow only the list; the total and the per-committer figures above
            // always count every changeset found.
            if (isCommitterShown(params, cs) && params.isShown(cs.getState())) {
                shown.add(cs);
            }
        }
        shown.sort(comparator(params.getSortKey(), params.isAscending()));
        results.setChangesets(shown);
        results.setCommitters(new ArrayList<ReportResults.Figures>(byCommitter.values()));
        // With no filter, figures stays the total that ReportResults starts with; a filtered
        // committer with no changesets gets empty figures under that name, whose percent is null.
        if (params.getCommitterFilter() != null) {
            ReportResults.Figures figures = byCommitter.get(params.getCommitterFilter());
            results.setFigures(figures != null ? figures : new ReportResults.Figures(params.getCommitterFilter()));
        }
        if (params.getChartRange() != null) {
            results.setChart(chart(params, path));
        }
        return results;
    }

    private List<ReportResults.Figures> chart(CoverageReportParams params, Path path) {
        TimeZone zone = params.getUserTimeZone();
        DateUtil.Range range = params.getChartRange();
        // This reuses neither the period's search nor its display filter; only the committer
        // filter applies to the chart.
        List<ChangesetInfo> year = searchHandler.search(params.getRepname(), path, range.getStart(), range.getEnd());
        List<ReportResults.Figures> chart = new ArrayList<ReportResults.Figures>();
        // Steps of seven calendar days in the user's zone keep each week starting at the same
        // wall-clock time across a DST change; getYearRange's 52-week range yields 52 entries.
        for (Date week = range.getStart(); week.before(range.getEnd()); week = DateUtil.addDays(week, 7, zone)) {
            Date end = DateUtil.addDays(week, 7, zone);
            ReportResults.Figures figures = new ReportResults.Figures(DateUtil.toDatePickerFormat(week, zone));
            for (ChangesetInfo cs : year) {
                // Each week is half-open [week, end), so a changeset exactly on a boundary is
                // counted in only the later week.
                if (!cs.getDate().before(week) && cs.getDate().before(end) && isCommitterShown(params, cs)) {
                    figures.add(cs);
                }
            }
            chart.add(figures);
        }
        return chart;
    }

    private static boolean isCommitterShown(CoverageReportParams params, ChangesetInfo cs) {
        // Only null means everyone; an empty string is still a filter and matches only a committer
        // named "".
        return params.getCommitterFilter() == null || params.getCommitterFilter().equals(cs.getCommitter());
    }

    /** The order of the list for a sort key; ties go by date, then changeset id. */
    static Comparator<ChangesetInfo> comparator(String sortKey, boolean ascending) {
        Comparator<ChangesetInfo> byDate = Comparator.comparing(ChangesetInfo::getDate);
        Comparator<ChangesetInfo> c;
        // sortKey must not be null, because a switch on a null string throws; getSortKey maps
        // absent or unknown keys to "date".
        switch (sortKey) {
            case "csid": c = Comparator.comparing(ChangesetInfo::getCsid, ChangesetInfoCollator::compareIds); break;
            case "committer": c = Comparator.comparing(ChangesetInfo::getCommitter); break;
            case "lines": c = Comparator.comparingInt(ChangesetInfo::getLines); break;
            case "state": c = Comparator.comparing(ChangesetInfo::getState); break;
            case "comment": c = Comparator.comparing(ChangesetInfo::getComment, String.CASE_INSENSITIVE_ORDER); break;
            default: c = byDate;
        }
        // reversed() flips the whole chain, so in descending order the ties also run newest first
        // and then by the largest id.
        c = c.thenComparing(byDate).thenComparing(ChangesetInfo::getCsid, ChangesetInfoCollator::compareIds);
        return ascending ? c : c.reversed();
    }

    /** Numeric ids by number, others as text. */
    private static int compareIds(String a, String b) {
        // Up to 18 digits always fits in a long, so "9" sorts before "10"; a longer or non-numeric
        // id on either side falls back to text order, where "10" sorts before "9".
        if (a.matches("\\d{1,18}") && b.matches("\\d{1,18}")) {
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        }
        return a.compareTo(b);
    }
}
