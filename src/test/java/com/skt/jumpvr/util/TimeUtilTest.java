/*
 * Checks TimeUtil's count shortening, room-time states, expiry and alarm rules, calendar-day
 * comparison and base-36 output.
 */
package com.skt.jumpvr.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Count, room-time and day rules of TimeUtil, called the way the Java screens call them. */
public class TimeUtilTest {

    @Test
    public void countsShortenToThousandsAndMillions() {
        // Below 10,000, formatCount gives the same text as formatNumber.
        assertEquals(TimeUtil.formatNumber(9999), TimeUtil.formatCount(9999));
        assertEquals("10.5K", TimeUtil.formatCount(10512));
        assertEquals("12.3K", TimeUtil.formatCount(12345));
        // At 123,456 no decimal is shown.
        assertEquals("123K", TimeUtil.formatCount(123456));
        assertEquals("1.25M", TimeUtil.formatCount(1250000));
        // 2,050,000 shows as 2M, not 2.05M, while 1,250,000 keeps 1.25M.
        assertEquals("2M", TimeUtil.formatCount(2050000));
    }

    @Test
    public void roomTimeStatesAndExpiry() {
        // In seconds, the unit that getRoomTimeState, isExpired and isAlarmDue take here.
        long now = System.currentTimeMillis() / 1000;
        // A start in the past gives 3, five minutes ahead gives 2, one hour ahead gives 1, and two
        // days ahead gives 0.
        assertEquals(3, TimeUtil.getRoomTimeState(now - 10));
        assertEquals(2, TimeUtil.getRoomTimeState(now + 300));
        assertEquals(1, TimeUtil.getRoomTimeState(now + 3600));
        assertEquals(0, TimeUtil.getRoomTimeState(now + 2 * 86400));
        // 259,300 seconds is 100 seconds past three days (259,200 seconds).
        assertTrue(TimeUtil.isExpired(now - 259300, 0));
        assertFalse(TimeUtil.isExpired(now - 10, 0));
        // An alarm time of 0 counts as due.
        assertTrue(TimeUtil.isAlarmDue(0, now));
        assertFalse(TimeUtil.isAlarmDue(now - 1, now));
    }

    @Test
    public void sameDayFollowsTheCalendarDay() {
        long now = System.currentTimeMillis();
        assertTrue(TimeUtil.isSameDay(now, now + 1));
        assertFalse(TimeUtil.isSameDay(now, now + 2L * 24 * 3600 * 1000));
        // 35 is the largest single base-36 digit, written z.
        assertEquals("z", TimeUtil.toBase36(35L));
    }
}
