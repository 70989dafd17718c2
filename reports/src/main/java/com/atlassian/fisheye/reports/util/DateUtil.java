package com.atlassian.fisheye.reports.util;

import com.atlassian.fisheye.reports.ReviewCoverageServlet.Mode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date arithmetic of the report, always in calendar days of the user's time zone. A report period
 * starts at the start of a day and lasts one day (DAY, TODAY) or seven days (WEEK).
 */
public class DateUtil {
    private static final String DATE_PICKER_FORMAT = "yyyy-MM-dd";

    /** A span of time from start (inclusive) to end (exclusive). */
    public static class Range {
        private final Date start;
        private final Date end;

        public Range(Date start, Date end) {
            this.start = start;
            this.end = end;
        }

        public Date getStart() { return start; }
        public Date getEnd() { return end; }
    }

    public static Date getStartOfDay(Date date, TimeZone zone) {
        Calendar cal = Calendar.getInstance(zone);
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /** The same time of day, days calendar days later (earlier when negative), so a day across a DST change keeps its length. */
    public static Date addDays(Date date, int days, TimeZone zone) {
        Calendar cal = Calendar.getInstance(zone);
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return cal.getTime();
    }

    public static int getPeriodDays(Mode mode) {
        return mode == Mode.WEEK ? 7 : 1;
    }

    /** The end (exclusive) of the period of the mode that begins at start. */
    public static Date getEndWRTMode(Date start, Mode mode, TimeZone zone) {
        return addDays(start, getPeriodDays(mode), zone);
    }

    /** The start of the latest period of the mode, as of now. */
    public static Date getStartWRTMode(Mode mode, TimeZone zone) {
        return getStartWRTMode(mode, new Date(), zone);
    }

    /** The start of the latest period of the mode that holds now: today for DAY and TODAY, six days before today for WEEK. */
    public static Date getStartWRTMode(Mode mode, Date now, TimeZone zone) {
        Date today = getStartOfDay(now, zone);
        return mode == Mode.WEEK ? addDays(today, -6, zone) : today;
    }

    /** Reads a date picker value (yyyy-MM-dd) as the start of that day in the zone. */
    public static Date fromDatePickerFormat(String date, TimeZone zone) {
        SimpleDateFormat f = new SimpleDateFormat(DATE_PICKER_FORMAT);
        f.setTimeZone(zone);
        f.setLenient(false);
        try {
            return f.parse(date.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date (" + DATE_PICKER_FORMAT + "): " + date);
        }
    }

    public static String toDatePickerFormat(Date date, TimeZone zone) {
        SimpleDateFormat f = new SimpleDateFormat(DATE_PICKER_FORMAT);
        f.setTimeZone(zone);
        return f.format(date);
    }

    /** The 52 weeks of the chart: the year up to and including the week that begins at weekStart. */
    public static Range getYearRange(Date weekStart, TimeZone zone) {
        Date start = getStartOfDay(weekStart, zone);
        return new Range(addDays(start, -51 * 7, zone), addDays(start, 7, zone));
    }

    /** The number of calendar days from start's day to today's day, each read in its calendar's zone, e.g. "0" for today. */
    public static String computeStringDayDifference(Calendar today, Calendar start) {
        return String.valueOf(ChronoUnit.DAYS.between(localDate(start), localDate(today)));
    }

    private static LocalDate localDate(Calendar cal) {
        return LocalDate.of(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
    }
}
