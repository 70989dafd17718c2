/*
 * Tests how DateUtil finds period starts and ends, shifts days, reads and writes date-picker
 * values, builds year ranges and counts day differences, each in a time zone the caller passes in.
 * Each expectation is written as wall-clock text in that zone by the day helper, so a result that
 * is off by a zone offset or a daylight-saving hour shows up as a different string.
 */
package com.atlassian.fisheye.reports.util;

import static org.junit.Assert.assertEquals;

import com.atlassian.fisheye.reports.ReviewCoverageServlet.Mode;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class DateUtilTest {
    private static final TimeZone BERLIN = TimeZone.getTimeZone("Europe/Berlin");
    private static final TimeZone SYDNEY = TimeZone.getTimeZone("Australia/Sydney");

    /**
     * Formats to the minute in the given zone, so a period boundary is expected to read "00:00" on
     * the intended day.
     */
    private static String day(Date d, TimeZone zone) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        f.setTimeZone(zone);
        return f.format(d);
    }

    @Test
    public void latestPeriodStartsAtTheStartOfADayInTheUsersZone() {
        // 2026-11-12 23:30 in Berlin, 22:30 UTC
        Date now = new Date(DateUtil.fromDatePickerFormat("2026-11-12", BERLIN).getTime() + 23 * 3600_000L + 30 * 60_000L);
        assertEquals("2026-11-12 00:00", day(DateUtil.getStartWRTMode(Mode.DAY, now, BERLIN), BERLIN));
        assertEquals("2026-11-12 00:00", day(DateUtil.getStartWRTMode(Mode.TODAY, now, BERLIN), BERLIN));
        // A week period ending today starts six days back, on 2026-11-06.
        assertEquals("2026-11-06 00:00", day(DateUtil.getStartWRTMode(Mode.WEEK, now, BERLIN), BERLIN));
        // already the next day in Sydney
        assertEquals("2026-11-13 00:00", day(DateUtil.getStartWRTMode(Mode.DAY, now, SYDNEY), SYDNEY));
    }

    @Test
    public void periodsCountCalendarDaysAcrossDaylightSavingChanges() {
        Date start = DateUtil.fromDatePickerFormat("2026-10-22", BERLIN);
        Date end = DateUtil.getEndWRTMode(start, Mode.WEEK, BERLIN);
        assertEquals("2026-10-29 00:00", day(end, BERLIN));
        // Berlin leaves summer time on 2026-10-25, so this calendar week is 169 hours long, not
        // 168.
        assertEquals((7 * 24 + 1) * 3600_000L, end.getTime() - start.getTime());
        assertEquals("2026-10-23 00:00", day(DateUtil.getEndWRTMode(start, Mode.DAY, BERLIN), BERLIN));
        assertEquals("2026-10-15 00:00", day(DateUtil.addDays(start, -7, BERLIN), BERLIN));
    }

    @Test
    public void datePickerValuesAndYearRange() {
        assertEquals("2026-03-01 00:00", day(DateUtil.fromDatePickerFormat("2026-03-01", SYDNEY), SYDNEY));
        // Sydney midnight on 1 March is 28 February, 14:00, in Berlin.
        assertEquals("2026-02-28", DateUtil.toDatePickerFormat(DateUtil.fromDatePickerFormat("2026-03-01", SYDNEY), BERLIN));
        DateUtil.Range year = DateUtil.getYearRange(DateUtil.fromDatePickerFormat("2026-11-08", BERLIN), BERLIN);
        // The asserted range ends a week after 2026-11-08 and starts 364 days before that end;
        // both days are Sundays.
        assertEquals("2025-11-16 00:00", day(year.getStart(), BERLIN));
        assertEquals("2026-11-15 00:00", day(year.getEnd(), BERLIN));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aBadDateIsRefused() {
        // 30 February does not exist, so parsing is expected to refuse it rather than roll over
        // into March.
        DateUtil.fromDatePickerFormat("2026-02-30", BERLIN);
    }

    @Test
    public void dayDifferenceCountsCalendarDaysInEachZone() {
        Calendar today = Calendar.getInstance(BERLIN);
        today.setTime(DateUtil.fromDatePickerFormat("2026-11-16", BERLIN));
        today.add(Calendar.HOUR_OF_DAY, 1);
        Calendar start = Calendar.getInstance(BERLIN);
        start.setTime(DateUtil.fromDatePickerFormat("2026-11-09", BERLIN));
        start.add(Calendar.HOUR_OF_DAY, 23);
        // Only 6 days and 2 hours pass between 2026-11-09 23:00 and 2026-11-16 01:00, yet "7" is
        // expected, so calendar days are counted. Swapping the arguments flips the sign.
        assertEquals("7", DateUtil.computeStringDayDifference(today, start));
        assertEquals("-7", DateUtil.computeStringDayDifference(start, today));
        assertEquals("0", DateUtil.computeStringDayDifference(start, start));
    }
}
