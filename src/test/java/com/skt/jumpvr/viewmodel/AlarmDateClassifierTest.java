/*
 * Checks that classifyAlarmDates sets each alarm's contentsType from its UTC time in seconds,
 * measured against now. Also checks that getAlarmTitle gives a heading only when a row's type
 * differs from the previous row's type.
 */
package com.skt.jumpvr.viewmodel;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import com.skt.jumpvr.model.dataset.AlarmMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AlarmDateClassifierTest {

    /**
     * UserAlarmList is an inner class, so each item is created through an AlarmMember.
     */
    private static AlarmMember.UserAlarmList at(long utcSeconds) {
        AlarmMember.UserAlarmList item = new AlarmMember().new UserAlarmList();
        item.userAlarmUtc = utcSeconds;
        return item;
    }

    @Test
    public void alarmsFallIntoDayBucketsAndTitlesShowOncePerRun() {
        // Seconds, to match userAlarmUtc.
        long now = System.currentTimeMillis() / 1000L;
        ArrayList<AlarmMember.UserAlarmList> data = new ArrayList<>();
        data.add(at(now));
        data.add(at(now - 24L * 3600L));
        data.add(at(now - 400L * 24L * 3600L));
        // Classification writes into the list's items in place: now gives 1001, a day earlier
        // gives 1002, and 400 days earlier gives 1004.
        AlarmDateClassifier.INSTANCE.classifyAlarmDates(data);
        assertEquals(1001, data.get(0).contentsType);
        assertEquals(1002, data.get(1).contentsType);
        assertEquals(1004, data.get(2).contentsType);

        Context context = RuntimeEnvironment.getApplication();
        AlarmDateClassifier c = AlarmDateClassifier.INSTANCE;
        assertEquals(context.getString(com.skt.jumpvr.R.string.alarm_today), c.getAlarmTitle(context, 1001, 0));
        // A row with the same type as the one before gets an empty title, so a run of same-day
        // alarms shows its heading once.
        assertEquals("", c.getAlarmTitle(context, 1001, 1001));
        assertEquals(context.getString(com.skt.jumpvr.R.string.alarm_pre_activity), c.getAlarmTitle(context, 1004, 1003));
        // An unknown type gives an empty title.
        assertEquals("", c.getAlarmTitle(context, 9999, 1001));
    }
}
