/*
 * Checks TimeUtils on known dates. getnexttime gives the next calendar day as yyyy-MM-dd across
 * year and leap-month ends, and "" for text that does not parse. getDayDiffer counts whole days in
 * either argument order, so 47 hours apart is 1, and it gives 0 when an input does not parse.
 */
package cn.pk.mylibrary.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeUtilsTest {

    @Test
    public void nextDayRollsOverMonthAndYearEnds() {
        assertEquals("2025-01-01", TimeUtils.getnexttime("2024-12-31 23:10:00"));
        assertEquals("2024-02-29", TimeUtils.getnexttime("2024-02-28"));
        assertEquals("", TimeUtils.getnexttime("not a date"));
    }

    @Test
    public void dayDifferCountsWholeDaysEitherWay() {
        assertEquals(1, TimeUtils.getDayDiffer("2024-03-03 10:00:00", "2024-03-01 11:00:00"));
        assertEquals(1, TimeUtils.getDayDiffer("2024-03-01 11:00:00", "2024-03-03 10:00:00"));
        assertEquals(0, TimeUtils.getDayDiffer("bad", "2024-03-01 11:00:00"));
    }
}
