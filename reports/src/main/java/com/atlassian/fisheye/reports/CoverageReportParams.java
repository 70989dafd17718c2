package com.atlassian.fisheye.reports;

import com.atlassian.fisheye.reports.ReviewCoverageServlet.Filter;
import com.atlassian.fisheye.reports.ReviewCoverageServlet.Mode;
import com.atlassian.fisheye.reports.util.DateUtil;
import com.cenqua.fisheye.web.util.FishEyeURLEncoder;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** What a report request asks for, and the links of the report page that keep it. */
public class CoverageReportParams {
    /** The sort keys of the changeset list; any other sorts by date. */
    private static final List<String> SORT_KEYS = Arrays.asList("date", "csid", "committer", "lines", "state", "comment");

    private String baseUrl = "";
    private boolean loggedInUser;
    private TimeZone userTimeZone = TimeZone.getDefault();
    private String repname;
    private String repositoryDisplayName;
    private String path;
    private Mode mode = Mode.WEEK;
    private String sort;
    private String dir;
    private Date start;
    private boolean showReviewed = true;
    private boolean showInReview = true;
    private boolean showUnreviewed = true;
    private String committerFilter;
    private DateUtil.Range chartRange;
    private String offset;

    public String getBaseUrl() { return baseUrl; }
    public void setBaseUrl(String baseUrl) { this.baseUrl = baseUrl; }
    public boolean isLoggedInUser() { return loggedInUser; }
    public void setLoggedInUser(boolean loggedInUser) { this.loggedInUser = loggedInUser; }
    public TimeZone getUserTimeZone() { return userTimeZone; }
    public void setUserTimeZone(TimeZone userTimeZone) { this.userTimeZone = userTimeZone; }
    public String getRepname() { return repname; }
    public void setRepname(String repname) { this.repname = repname; }
    public String getRepositoryDisplayName() { return repositoryDisplayName; }
    public void setRepositoryDisplayName(String repositoryDisplayName) { this.repositoryDisplayName = repositoryDisplayName; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
    public String getSort() { return sort; }
    public void setSort(String sort) { this.sort = sort; }
    public String getDir() { return dir; }
    public void setDir(String dir) { this.dir = dir; }
    public Date getStart() { return start; }
    public void setStart(Date start) { this.start = start; }
    public boolean isShowReviewed() { return showReviewed; }
    public void setShowReviewed(boolean showReviewed) { this.showReviewed = showReviewed; }
    public boolean isShowInReview() { return showInReview; }
    public void setShowInReview(boolean showInReview) { this.showInReview = showInReview; }
    public boolean isShowUnreviewed() { return showUnreviewed; }
    public void setShowUnreviewed(boolean showUnreviewed) { this.showUnreviewed = showUnreviewed; }
    public String getCommitterFilter() { return committerFilter; }
    public void setCommitterFilter(String committerFilter) { this.committerFilter = committerFilter; }
    public DateUtil.Range getChartRange() { return chartRange; }
    public void setChartRange(DateUtil.Range chartRange) { this.chartRange = chartRange; }
    /** Days from the start of the period to today, as the servlet computed them. */
    public String getOffset() { return offset; }
    public void setOffset(String offset) { this.offset = offset; }

    /** The end (exclusive) of the report period. */
    public Date getEnd() {
        return DateUtil.getEndWRTMode(start, mode, userTimeZone);
    }

    public String getDayTime() {
        return DateUtil.toDatePickerFormat(start, userTimeZone);
    }

    /** The last day of the period. */
    public String getLastDayTime() {
        return DateUtil.toDatePickerFormat(DateUtil.addDays(getEnd(), -1, userTimeZone), userTimeZone);
    }

    public String getPrevDayTime() {
        return DateUtil.toDatePickerFormat(DateUtil.addDays(start, -DateUtil.getPeriodDays(mode), userTimeZone), userTimeZone);
    }

    public String getNextDayTime() {
        return DateUtil.toDatePickerFormat(getEnd(), userTimeZone);
    }

    public String getSortKey() {
        return SORT_KEYS.contains(sort) ? sort : "date";
    }

    /** Ascending only when asked with dir=asc; newest or largest first otherwise. */
    public boolean isAscending() {
        return "asc".equalsIgnoreCase(dir);
    }

    public boolean isShown(Filter filter) {
        return filter == Filter.REVIEWED ? showReviewed : filter == Filter.IN_REVIEW ? showInReview : showUnreviewed;
    }

    /** The symbols of the review states shown, e.g. "riu". */
    public String getDisplay() {
        StringBuilder sb = new StringBuilder();
        for (Filter f : Filter.values()) {
            sb.append(isShown(f) ? f.toString() : "");
        }
        return sb.toString();
    }

    /** The report in another mode (day, week, today); today drops the day, so it shows the current day. */
    public String modeLink(String mode) {
        return link("mode", mode, "dayTime", "today".equals(mode) ? null : getDayTime());
    }

    /** The report sorted by key: descending first, ascending when it is already sorted so. */
    public String sortLink(String key) {
        return link("currentSort", key, "dir", key.equals(getSortKey()) && !isAscending() ? "asc" : "desc");
    }

    /** The report with one review state (its symbol) shown or hidden in turn. */
    public String displayLink(String symbol) {
        String display = getDisplay();
        return link("display", display.contains(symbol) ? display.replace(symbol, "") : display + symbol);
    }

    /** The report link with these parameters changed: pairs of name and value; a null value drops it. */
    public String link(String... nameValues) {
        String[][] params = {
                {"mode", mode.name().toLowerCase(Locale.US)}, {"dayTime", start == null ? null : getDayTime()},
                {"display", getDisplay()}, {"currentSort", sort}, {"dir", dir}, {"committerFilter", committerFilter}};
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            for (String[] p : params) {
                if (p[0].equals(nameValues[i])) {
                    p[1] = nameValues[i + 1];
                }
            }
        }
        FishEyeURLEncoder enc = new FishEyeURLEncoder();
        StringBuilder sb = new StringBuilder(baseUrl).append("/review-coverage/")
                .append(enc.encode(repname)).append(path == null || path.equals("/") ? "" : enc.encodePath(path));
        char sep = '?';
        for (String[] p : params) {
            if (p[1] != null) {
                sb.append(sep).append(p[0]).append('=').append(enc.encode(p[1]));
                sep = '&';
            }
        }
        return sb.toString();
    }
}
