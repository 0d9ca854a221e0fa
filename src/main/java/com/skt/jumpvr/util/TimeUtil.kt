/*
 * Turns timestamps, durations, counts and status codes into display strings, and works out room
 * timing states. Time units differ by method. Parameters named Utc or Seconds hold epoch seconds
 * and are multiplied by 1000, parameters named Millis hold milliseconds, and formatKoreanDate
 * converts only when its flag asks. When isKoreanLocale is true, dates use patterns from string
 * resources; other devices get the default locale's short formats, with formatDateTimeOptionalYear
 * removing the year. The status helpers read resources through JumpVrApplication.instance, and so
 * does formatTalkTimeAgo when given no context, so that instance must already be set.
 */
package com.skt.jumpvr.util

import android.content.Context
import android.text.TextUtils
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {
/**
 * dataFormat must be one of the java.text.DateFormat style constants (FULL, LONG, MEDIUM, SHORT);
 * any other value makes getDateInstance throw IllegalArgumentException.
 */
@JvmStatic fun formatCurrentDate(dataFormat: Int) : String {
    return DateFormat.getDateInstance(dataFormat, Locale.getDefault()).format(System.currentTimeMillis())
}

/**
 * timeUtc is in seconds. Korean devices get the yearless resource pattern; all other devices get
 * the full short date-time with the year, through formatDateTime.
 */
@JvmStatic fun formatDateKorean(context: Context, timeUtc: Long): String {
    if (isKoreanLocale()) {
        val calendar = Calendar.getInstance(Locale.KOREA)
        calendar.timeInMillis = timeUtc * 1000
        return android.text.format.DateFormat.format(context.getString(R.string.date_format_yearless), calendar).toString()
    }
    return formatDateTime(timeUtc * 1000)
}

/**
 * timeMillis is already in milliseconds, so the Korean branch passes false for conversion. Both
 * branches drop the year, and any exception gives an empty string instead of propagating.
 */
@JvmStatic fun formatDateSafe(context: Context, timeMillis: Long): String {
    try {
        return if (isKoreanLocale()) formatKoreanDate(context, timeMillis, false, true) else formatDateTimeOptionalYear(timeMillis, true)
    } catch (e: Exception) {
        return ""
    }
}

@JvmStatic fun formatDate(timeMillis: Long): String {
    return DateFormat.getDateInstance(DateFormat.SHORT).format(Date(timeMillis))
}

/**
 * The pattern comes from resources and is parsed on every call; an invalid pattern or a formatting
 * failure falls through to the empty string.
 */
@JvmStatic fun formatDateWithPattern(context: Context, timeMillis: Long): String {
    try {
        val dateFormat = SimpleDateFormat(context.getString(R.string.date_format_pattern))
        return dateFormat.format(Date(timeMillis))
    } catch (e: Exception) {
    }
    return ""
}

@JvmStatic fun formatDateTime(timeMillis: Long): String {
    return formatDateTimeOptionalYear(timeMillis, false)
}

/**
 * The year is removed from the locale's short date-time pattern by deleting each run of y/Y
 * together with one neighbouring non-space character on each side. For example, "M/d/yy h:mm a"
 * loses "/yy" and becomes "M/d h:mm a".
 */
@JvmStatic fun formatDateTimeOptionalYear(timeMillis: Long, yearLess : Boolean) : String {
    if (yearLess) {
        val instance = Calendar.getInstance()
        instance.time = Date(timeMillis)
        val datePattern = (DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT) as SimpleDateFormat).toPattern().replace("\\S?[Yy]+\\S?".toRegex(), "")
        return android.text.format.DateFormat.format(datePattern, instance).toString()
    } else {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(timeMillis))
    }
}

/**
 * With shouldConvertToMillis true, time is treated as seconds and multiplied by 1000; otherwise it
 * must already be milliseconds.
 */
@JvmStatic fun formatKoreanDate(context: Context, time: Long, shouldConvertToMillis: Boolean, yearless : Boolean): String {
    val offset: Long = if (shouldConvertToMillis) 1000 else 1
    val calendar = Calendar.getInstance(Locale.KOREA)
    calendar.time = Date(time * offset)
    return if (yearless) {
        android.text.format.DateFormat.format(context.getString(R.string.date_format_short_yearless), calendar).toString()
    } else {
        android.text.format.DateFormat.format(context.getString(R.string.date_format_short_with_year), calendar).toString()
    }
}

/**
 * Both times are epoch seconds. An endTime of 0 means no end, giving an open range such as "start
 * ~ ". Otherwise both ends are formatted yearless and joined with " ~ ".
 */
@JvmStatic fun formatDateRange(context: Context, startTime : Long, endTime : Long): String {
    if (endTime == 0L) {
        val stringBuilder = StringBuilder()
        val message = if (isKoreanLocale()) formatKoreanDate(context, startTime, true, true) else formatDateTimeOptionalYear(startTime * 1000, true)
        return stringBuilder.append(message).append(" ~ ").toString()
    } else {
        return if (isKoreanLocale()) {
            formatKoreanDate(context, startTime * 1000, false, true) + " ~ " + formatKoreanDate(context, endTime * 1000, false, true)
        } else {
            formatDateTimeOptionalYear(startTime * 1000, true) + " ~ " + formatDateTimeOptionalYear(endTime * 1000, true)
        }
    }
}

/**
 * The appended zone comes from the %tz offset for that moment and is shortened when it falls on a
 * whole hour. For example, "+0900" becomes "+09" and then "+9", giving "(GMT+9)", while "+0530"
 * stays as it is.
 */
@JvmStatic fun formatDateWithGmt(timeSeconds: Long): String {
    val k: String

    val recordingTime = Calendar.getInstance()
    recordingTime.timeInMillis = timeSeconds * 1000
    val kk = StringBuilder()
    kk.append(formatDateTime(timeSeconds * 1000))
    kk.append(" ")

    var timezone: String = java.lang.String.format(Locale.getDefault(), "%tz", recordingTime.time)
    if (timezone.endsWith("00")) {
        timezone = timezone.substring(0, timezone.length - 2)
        if (timezone[1] == '0') {
            timezone = timezone[0].toString() + timezone.substring(2)
        }
    }
    kk.append(java.lang.String.format("(GMT%s)", timezone))

    k = kk.toString()
    return k
}

/**
 * Hours are not wrapped at 24, and seconds are truncated. For example, 3,725,000 ms gives 3725 s,
 * which is hour 1, min 2, sec 5 in the hour-minute-second format; under one hour only the minutes
 * and seconds are formatted.
 */
@JvmStatic fun formatDuration(context: Context, milliseconds: Long): String {
    val totalSeconds = milliseconds / 1000
    val hour = totalSeconds / 3600
    val min = totalSeconds / 60 % 60
    val sec = totalSeconds % 60

    val formatStr: String

    if (hour > 0) {
        formatStr = String.format(context.getString(R.string.text_hour_min_sec), hour, min, sec)
    } else {
        formatStr = String.format(context.getString(R.string.text_min_sec), min, sec)
    }

    return formatStr
}

/**
 * Uses the default locale's grouping, for example 1234 as "1,234" in English, and returns an empty
 * string if formatting throws ArithmeticException.
 */
@JvmStatic fun formatNumber(number: Number): String {
    try {
        val format = NumberFormat.getNumberInstance()
        return format.format(number)
    } catch (e: ArithmeticException) { }
    return ""
}

/**
 * Builds the decimal part of a shortened count from its first two digits. If either digit is "0",
 * only the first digit is kept, and nothing is kept when that first digit is "0" too. For example,
 * ("2","3") gives ".23", ("2","0") gives ".2" and ("0","5") gives "".
 */
@JvmStatic fun formatDecimalSuffix(mode1String: String, mode2String: String): String {
    if (mode1String == "0" || mode2String == "0") {
        return (if (mode1String != "0") ".$mode1String" else "")
    } else {
        return ".$mode1String$mode2String"
    }
}

/**
 * Values below 10,000, negatives included, are shown in full. Thousands keep one decimal digit
 * while the front is two digits long, so 12,345 becomes "12.3K", and 123,456 becomes "123K".
 * Millions keep up to two digits, so 1,234,567 becomes "1.23M" and 1,200,000 becomes "1.2M". From
 * 1,000 M upward the front part is group-formatted.
 */
@JvmStatic fun formatCount(count: Int): String {
    val n = count
    return when {
        10000 > n -> formatNumber(n)
        1000000 > n -> {
            val front = (n / 1000).toString()
            val back = String.format("%03d", n % 1000)
            val end = when (front.length) {
                1 -> front + formatDecimalSuffix(back.substring(0, 1), back.substring(1, 2)) + "K"
                2 -> front + formatDecimalSuffix(back.substring(0, 1), "0") + "K"
                else -> front + "K"
            }
            end
        }
        else -> {
            val n2 = n / 1000000
            val front = n2.toString()
            val back = String.format("%06d", n % 1000000)
            val end = when (front.length) {
                1 -> front + formatDecimalSuffix(back.substring(0, 1), back.substring(1, 2)) + "M"
                2 -> front + formatDecimalSuffix(back.substring(0, 1), "0") + "M"
                3 -> "${front}M"
                else -> formatNumber(n2) + "M"
            }
            end
        }
    }
}

/**
 * Maps the codes "1", "2" and "3" to before-start, started and finished text. Null, empty or any
 * other code gives the unset text, and JumpVrApplication.instance must not be null.
 */
@JvmStatic fun getStatusText(status: String?): String {
    if (TextUtils.isEmpty(status)) return JumpVrApplication.instance!!.resources.getString(R.string.text_unset)

    return when (status) {
        "1" -> JumpVrApplication.instance!!.resources.getString(R.string.text_status_before_start)
        "2" -> JumpVrApplication.instance!!.resources.getString(R.string.text_status_started)
        "3" -> JumpVrApplication.instance!!.resources.getString(R.string.text_status_finished)
        else -> JumpVrApplication.instance!!.resources.getString(R.string.text_unset)
    }
}

/**
 * Same code scheme as getStatusText, except that "2" shows the carry-out text only when isCarryout
 * is true and otherwise still shows the before-carry-out text.
 */
@JvmStatic fun getCarryoutStatusText(status: String?, isCarryout: Boolean): String {
    if (TextUtils.isEmpty(status)) return JumpVrApplication.instance!!.resources.getString(R.string.text_unset)

    return when (status) {
        "1" -> JumpVrApplication.instance!!.resources.getString(R.string.text_status_before_carryout)
        "2" -> {
            if (isCarryout) JumpVrApplication.instance!!.resources.getString(R.string.text_status_carryout)
            else JumpVrApplication.instance!!.resources.getString(R.string.text_status_before_carryout)
        }
        "3" -> JumpVrApplication.instance!!.resources.getString(R.string.text_status_finished2)
        else -> JumpVrApplication.instance!!.resources.getString(R.string.text_unset)
    }
}

/**
 * Hour of day from 0 to 23 in the system default time zone.
 */
@JvmStatic fun getCurrentHour(): Int {
    val current = LocalDateTime.now()
    return current.hour
}

/**
 * roomStartUtc is in seconds. timeDiff is the number of seconds until the start, and
 * todayRemainTime is the number of seconds until the next local midnight.
 */
@JvmStatic fun getCountdownText(context: Context, roomStartUtc: Long): String {
    val countdownText: String

    val dTime = Calendar.getInstance()
    dTime.time = Date()
    dTime[Calendar.MILLISECOND] = 0
    dTime[Calendar.SECOND] = 0
    dTime[Calendar.MINUTE] = 0
    dTime[Calendar.HOUR_OF_DAY] = 0
    dTime.add(Calendar.DAY_OF_MONTH, 1)
    val tomorrow = dTime.time

    val timeDiff = (roomStartUtc - System.currentTimeMillis() / 1000).toInt()
    val todayRemainTime = ((tomorrow.time / 1000) - System.currentTimeMillis() / 1000).toInt()

    val restrictDay = 1

    LogUtil.logDebug("ABC", "timeDiff = $timeDiff")
    LogUtil.logDebug("ABC", "todayRemainTime = $todayRemainTime")
    LogUtil.logDebug("ABC", "timeDiff / (3600 * 24) = " + timeDiff / (3600 * 24))
    LogUtil.logDebug("ABC", "timeDiff / (3600))%24 = " + timeDiff / (3600) % 24)
    LogUtil.logDebug("ABC", "timeDiff / (3600))/24 = " + timeDiff / (3600) / 24)
    LogUtil.logDebug("ABC", "todayRemainTime / (3600))%24 = " + todayRemainTime / (3600) % 24)

    // When the start is more than a day away, the result counts calendar days: whole days of
    // timeDiff, plus 1 when the hours left today are fewer than the leftover hours of timeDiff.
    // For example, at 20:00 with a start 30 h away, todayRemainTime has 4 h and timeDiff has 1 day
    // plus 6 h; 4 - 6 < 0, so the result is 2 days.
    if (timeDiff > (60 * 60 * 24)) {
        val leftDate = timeDiff / (60 * 60) / 24 + if (todayRemainTime / (60 * 60) % 24 - timeDiff / (60 * 60) % 24 >= 0) 0 else restrictDay
        countdownText = java.lang.String.format(Locale.KOREA, context.resources.getString(R.string.format_date_countdown), leftDate)
    } else {
        // Otherwise hours and minutes are each appended with a leading space only when non-zero.
        // For example, 5400 s gives " 1" plus the hour text and " 30" plus the minute text; under
        // a minute gives an empty insert.
        val dTimeDiff = timeDiff % 86400L
        val tmpHour = dTimeDiff / 3600
        val tmpMin = dTimeDiff % 3600 / 60
        var tmpStr = ""
        if (tmpHour > 0)
            tmpStr += " $tmpHour" + context.resources.getString(R.string.text_hour)
        if (tmpMin > 0)
            tmpStr += " $tmpMin" + context.resources.getString(R.string.text_minute)
        countdownText = context.resources.getString(R.string.format_time_countdown, tmpStr)
    }

    return countdownText
}

/**
 * Return codes: 3 once the start has passed, 2 within 600 s (10 minutes) of the start, 0 when the
 * start is more than 24 h away, and 1 otherwise.
 */
@JvmStatic fun getRoomTimeState(roomStartUtc: Long): Int {
    val time = (roomStartUtc - System.currentTimeMillis() / 1000).toInt()

    return when {
        time < 0 -> 3
        time < 600 -> 2
        time > (60 * 60 * 24) -> 0
        else -> 1
    }
}

@JvmStatic fun isExpired(roomStartUtc: Long, roomEndUtc: Long): Boolean {
    // A room with no end time (0) is treated as ending 259,200 s, which is three days, after its
    // start; the room counts as expired at exactly that second too.
    val dealEndTime = if (roomEndUtc == 0L) 259200 + roomStartUtc else roomEndUtc
    val remainTime = (dealEndTime - System.currentTimeMillis() / 1000).toInt()
    return remainTime <= 0
}

/** A room is in progress once it has started (state 3) and until it expires. */
@JvmStatic fun isInProgress(roomStartUtc: Long, roomEndUtc: Long): Boolean =
    getRoomTimeState(roomStartUtc) == 3 && !isExpired(roomStartUtc, roomEndUtc)

/**
 * Compares only the language, ignoring case, so any Korean-language locale matches whatever its
 * country.
 */
@JvmStatic fun isKoreanLocale(): Boolean {
    return Locale.KOREA.language.equals(Locale.getDefault().language, true)
}

/** A System.nanoTime() reading as the text put in front of trace lines, e.g. "123456789". */
@JvmStatic fun nanoTimeToString(nanoTime: Long): String = nanoTime.toString()

/**
 * Both inputs are in milliseconds and are compared as yyyyMMdd strings in the default time zone,
 * so the answer depends on the device's zone.
 */
@JvmStatic fun isSameDay(time1: Long, time2: Long): Boolean {
    val date1: Date = Date(time1)
    val date2: Date = Date(time2)
    val sdf = SimpleDateFormat("yyyyMMdd")
    return (sdf.format(date1) == sdf.format(date2))
}

// util
@JvmStatic fun addMinutes(timeUtc: Long, minutes : Int): Long {
    // Seconds in, seconds out: the result is truncated back to whole seconds. Locale.KOREA sets
    // the calendar's locale, not its time zone. For example, 1000 s plus 5 minutes gives 1300.
    val utcCalendar: Calendar = Calendar.getInstance(Locale.KOREA)
    val timeInMillis = timeUtc * 1000
    utcCalendar.setTimeInMillis(timeInMillis)
    utcCalendar.add(Calendar.MINUTE, minutes)
    val calendarUtc: Calendar = utcCalendar
    return calendarUtc.timeInMillis / 1000
}

/**
 * Non-positive times give an empty string, and a null context falls back to the application
 * instance.
 */
@JvmStatic fun formatTalkTimeAgo(context: Context?, timeUtc: Long) : String {
    if (timeUtc <= 0) return ""

    var applicationContext = context
    if (context == null) {
        applicationContext = JumpVrApplication.instance
    }
    // 현재 
    val currentMillis = Date().time

    // 대화 시간 with millis
    val talkTimeMillis = timeUtc * 1000

    // 현재 - 대화 시간
    val diffHour = ((currentMillis - talkTimeMillis) / (60 * 60 * 1000)).toInt()

    // diffHour counts whole elapsed hours. Under one hour, or a time in the future, shows the
    // "now" text; 1 to 23 hours uses the plural hour-ago text; older times fall through to a date.
    if (applicationContext != null) {
        if (diffHour <= 0) {
            return applicationContext.resources.getString(R.string.format_time_now)
        } else if (diffHour < 24) {
            return applicationContext.resources.getQuantityString(R.plurals.format_time_hour_ago, diffHour, diffHour)
        }
    }

    return if (isKoreanLocale()) {
        val locale = applicationContext!!.resources.configuration.locales.get(0)
        SimpleDateFormat(applicationContext.getString(R.string.date_format_short), locale).format(Date(talkTimeMillis))
    } else {
        formatDate(talkTimeMillis)
    }
}

/**
 * Radix-36 text, for example 35 as "z" and 36 as "10".
 */
@JvmStatic fun Long.toBase36(): String = java.lang.Long.toString(this, 36)

/**
 * An alarmFnlCallUtc of 0 always counts as due; otherwise the alarm is due when alarmFnlCallUtc is
 * at or after userAlarmUtc.
 */
@JvmStatic fun isAlarmDue(alarmFnlCallUtc: Long, userAlarmUtc: Long): Boolean {
    if (alarmFnlCallUtc == 0L) return true
    return (alarmFnlCallUtc - userAlarmUtc).toInt() >= 0
}
}
