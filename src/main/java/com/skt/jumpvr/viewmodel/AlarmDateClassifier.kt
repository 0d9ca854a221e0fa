/*
 * Sorts alarm entries into date groups and builds section headings for them. classifyAlarmDates
 * turns today, yesterday and this week's Monday and Sunday into yyyyMMdd integers. It then sets
 * each item's contentsType to 1001 for today, 1002 for yesterday, 1003 for this week or 1004 for
 * earlier. getAlarmTitle maps those codes to string resources and returns text only when the code
 * differs from the previous item's.
 */
package com.skt.jumpvr.viewmodel

import android.content.Context
import android.util.Log
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.AlarmMember
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object AlarmDateClassifier {
    private val TAG = AlarmDateClassifier::class.java.simpleName

    /**
     * Changes the items in place and returns nothing. A yyyyMMdd string turned into an Int
     * compares in calendar order, so the range and less-than checks below work on plain integers.
     */
    fun classifyAlarmDates(data: ArrayList<AlarmMember.UserAlarmList>) {
        val today = Date()
        // Every date below goes through this one formatter, so all of them use the device's
        // default time zone.
        val sdf = SimpleDateFormat("yyyyMMdd")
        val curDateStr = sdf.format(today)
        val curDate = curDateStr.toInt()
        val calendar = Calendar.getInstance()
        // This steps back one day from now; the calendar is reset to today before the week bounds
        // are found.
        calendar.add(Calendar.DATE, -1)
        val yesterDayStr = sdf.format(calendar.time)
        val yesterDay = yesterDayStr.toInt()
        calendar.time = today
        // The week is taken to start on Monday, so the range found is this week's Monday to Sunday
        // whatever the locale's first-day-of-week.
        calendar.firstDayOfWeek = Calendar.MONDAY
        // On a Sunday this moves six days back, to the Monday of the same week.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val monday = sdf.format(calendar.time).toInt()
        calendar.add(Calendar.DATE, 6)
        val sunday = sdf.format(calendar.time).toInt()
        Log.d(AlarmDateClassifier.TAG, "today = $curDate")
        Log.d(AlarmDateClassifier.TAG, "yesterday = $yesterDay")
        Log.d(AlarmDateClassifier.TAG, "monday = $monday")
        Log.d(AlarmDateClassifier.TAG, "sunday = $sunday")
        for (item in data) {
            val alarmTime = item.userAlarmUtc
            // userAlarmUtc is read as seconds since the epoch and multiplied by 1000 to get the
            // milliseconds Date expects.
            val targetDate = Date((alarmTime.toLong() * 1000L))
            val resultDate = sdf.format(targetDate)
            val day = resultDate.toInt()
            // Today and yesterday usually also lie inside monday..sunday, so checking them first
            // lets the narrower group win. On a Monday, yesterday is below monday but still gets
            // 1002. A day after this Sunday matches no branch and keeps whatever contentsType it
            // had.
            if (day == curDate) {
                item.contentsType = 1001
                Log.e(AlarmDateClassifier.TAG, "TYPE_TODAY  = " + item.contentsType)
            } else if (day == yesterDay) {
                item.contentsType = 1002
                Log.e(AlarmDateClassifier.TAG, "TYPE_YESTERDAY  = " + item.contentsType)
            } else if (day in monday..sunday) {
                item.contentsType = 1003
                Log.e(AlarmDateClassifier.TAG, "TYPE_THIS_WEEK  = " + item.contentsType)
            } else if (day < monday) {
                item.contentsType = 1004
                Log.e(AlarmDateClassifier.TAG, "TYPE_PRE_ACTIVITY  = " + item.contentsType)
            }
            Log.d(AlarmDateClassifier.TAG, "data.get(i).userAlarmUtc = " + item.userAlarmUtc)
            Log.d(AlarmDateClassifier.TAG, "day = $day")
        }
    }

    /**
     * Returns an empty string when viewType equals lastViewType, so only the first item of a run
     * gets a heading. For example, the types 1001, 1001, 1003 give today's title, then "", then
     * this week's title. Codes outside 1001–1004 always give "".
     */
    fun getAlarmTitle(
        context: Context,
        viewType: Int,
        lastViewType: Int
    ): String {
        var title = ""
        val realTitle = when (viewType) {
            1001 -> context.getString(R.string.alarm_today)
            1002 -> context.getString(R.string.alarm_yesterday)
            1003 -> context.getString(R.string.alarm_this_week)
            1004 -> context.getString(R.string.alarm_pre_activity)
            else -> ""
        }
        if(viewType != lastViewType){
            title = realTitle
        }
        Log.d(AlarmDateClassifier.TAG, "viewType = $viewType / lastViewType = $lastViewType")
        Log.d(AlarmDateClassifier.TAG, "title = $title")
        return title
    }
}
