/*
 * Kotlin helpers for TextView: time text, letter spacing, fallback text and keyword highlighting.
 * JvmName exposes them to Java as static methods of TextViewUtils.
 */
@file:JvmName("TextViewUtils")

package com.skt.jumpvr.util

import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.widget.TextView
import com.skt.jumpvr.R
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun TextView.setTimeText(time: Long) {
    // The input is divided by 10000 and the quotient is used as epoch milliseconds. For example,
    // 17000000000000000 becomes 1700000000000.
    val time = time / 10000
    var shot_time: String? = ""
    // Any formatting exception is swallowed, which leaves shot_time empty and clears the view.
    try {
        // Under a Korean locale the time is formatted with the app's format string. Other locales
        // use the system short time format.
        if (TimeUtil.isKoreanLocale()) { // 한국어
            val cal = Calendar.getInstance(Locale.KOREA)
            cal.timeInMillis = time * 1
            shot_time =
                DateFormat.format(context.getString(R.string.format_time), cal).toString()
        } else { // 타 언어
            val df: java.text.DateFormat = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT)
            shot_time = df.format(Date(time))
        }

    } catch (ex: Exception) {
    }

    this.text = shot_time
}

internal fun setLetterSpacingDp(view: TextView, fontSizeDp: Float, letterSpacingDp: Float) {
    // 글자 크기(SP)와 자간(PT)을 PX로 바꾼 뒤 em 단위로 계산
    val fontSizePx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, fontSizeDp, view.context.resources.displayMetrics
    )
    val letterSpacingPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PT, letterSpacingDp, view.context.resources.displayMetrics
    )
    // Spacing is expressed as a fraction of the font size. For example, a 40px font with 4px
    // spacing gives 0.1 em.
    val letterSpacingEm = letterSpacingPx / fontSizePx

    view.letterSpacing = letterSpacingEm
}

internal fun TextView.setTextOrDefault(text: String?, defaultText: String) {
    // A null or empty text both fall back to defaultText.
    this.text = if (!text.isNullOrEmpty()) text else defaultText
}

fun TextView.highlightText(fullText: String, keyword: String?) {
    val spannableString = SpannableString(fullText)
    if(!keyword.isNullOrEmpty()){
        // Only the first case-sensitive occurrence of keyword is styled.
        val keyword_index = fullText.indexOf(keyword)
        if (keyword_index >= 0) {
            val end_index = keyword_index+ keyword.length
            spannableString.setSpan(UnderlineSpan(), keyword_index, end_index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The underline and the colour cover the same keyword range.
            spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.common_color_00D20F, null )), keyword_index, end_index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    this.text = spannableString
}
