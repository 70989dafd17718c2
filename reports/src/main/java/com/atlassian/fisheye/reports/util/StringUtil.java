package com.atlassian.fisheye.reports.util;

import com.cenqua.fisheye.web.tags.ExpressionUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** Text helpers for the report templates (bound as "util"). */
public class StringUtil {

    public String html(Object o) {
        return o == null ? "" : ExpressionUtil.escapeString(o.toString());
    }

    /** A date and time in the given zone, e.g. "2026-11-09 10:05". */
    public String formatDate(Date date, TimeZone zone) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        f.setTimeZone(zone);
        return date == null ? "" : f.format(date);
    }

    /** "n/a" when there is no percentage, else e.g. "75%". */
    public String percent(Integer percent) {
        return percent == null ? "n/a" : percent + "%";
    }

    /** The text cut to at most max characters, ending in "..." when cut. */
    public String abbreviate(String s, int max) {
        return s == null ? "" : com.cenqua.fisheye.util.StringUtil.abbreviateText(s, max);
    }
}
