/*
 * Static string helpers: a URL-matching pattern, Y/N flag conversion, reward type labels,
 * truncation and blank checks, number parsing with fallbacks, and constant-time byte comparison.
 * TypefaceSpan2 applies a typeface both when measuring and when drawing, so the measured width
 * matches the drawn text.
 */
package com.skt.jumpvr.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;

import java.util.regex.Pattern;

public class StringUtil {
    public static final Pattern URL_PATTERN = Pattern.compile(
            "(?:^|[\\W])((ht)tp(s?):\\/\\/|www\\.)"
                    + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
                    + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
            Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);

    public static String toYesNo(boolean flag) {
        return flag ? "Y" : "N";
    }

    /**
     * A null rewardType throws NullPointerException, and any value other than the two known types
     * maps to an empty string.
     */
    public static String toRewardType(String rewardType) {
        if (rewardType.equals("SURPRISE")) {
            return "Gift";
        } else if (rewardType.equals("DAILY")) {
            return "DailyMission";
        } else {
            return "";
        }
    }

    /**
     * Case-insensitive, so "y" and "Y" are true; null or empty input is false.
     */
    public static boolean isYes(String yn) {
        if (TextUtils.isEmpty(yn)) {
            return false;
        } else {
            return "Y".equals(yn.toUpperCase());
        }
    }

    /**
     * A truncated result is three characters longer than len; for example, "abcdef" with len 3
     * gives "abc...", and null is returned as null.
     */
    public static String truncate(String str, int len) {
        return str == null || str.length() <= len ? str
                : str.substring(0, len) + "...";
    }

    /**
     * Only plain spaces are removed before checking, so "   " is blank but a string holding just a
     * tab or newline is not.
     */
    public static boolean isBlank(String str)
    {
        if (str == null)
            return true;
        return str.replace(" ", "").length() > 0 ? false : true;
    }

    /**
     * Surrounding spaces, non-digits and values outside the int range all give def after printing
     * a stack trace; " 5" and "3000000000" both return def.
     */
    public static int parseIntOr(String src, int def) {
        if (src == null || src.length() == 0) {
            return def;
        }
        try {
            return Integer.parseInt(src);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return def;
    }

    /**
     * Same rules as parseIntOr with long range, so "3000000000" parses but a value past
     * Long.MAX_VALUE returns def.
     */
    public static long parseLongOr(String src, long def) {
        if (src == null || src.length() == 0) {
            return def;
        }
        try {
            return Long.parseLong(src);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return def;
    }

    /** Compares the bytes in time that does not depend on where they differ. */
    public static boolean isEqualBytes(byte[] expected, byte[] actual) {
        return java.security.MessageDigest.isEqual(expected, actual);
    }

    public static class TypefaceSpan2 extends MetricAffectingSpan {
        public Typeface mTypeface;

        public TypefaceSpan2(Typeface typeface) {
            mTypeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setTypeface(mTypeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.setTypeface(mTypeface);
        }
    }
}
