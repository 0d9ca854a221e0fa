/*
 * Turns dp and sp values into pixels and reads screen, display and system bar sizes. Every
 * conversion reads a DisplayMetrics from metrics, which uses the context's resources or, for a
 * null context, the system resources. Most methods are other names for dpToPx or dp times density,
 * so their results match. getScreenWidth and getScreenHeight read the resources' metrics, while
 * the Activity methods measure the whole display through realMetrics.
 */
package com.skt.jumpvr.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * Screen sizes and dp/sp to pixel conversions. A null context falls back to the system metrics.
 */
object DisplayUtil {

    /**
     * Resources.getSystem() knows nothing of the app's own configuration, so a null context can
     * give a different density than a real one.
     */
    private fun metrics(context: Context?): DisplayMetrics =
        (context?.resources ?: Resources.getSystem()).displayMetrics

    /**
     * The product is truncated, not rounded: 15 dp at density 2.625 is 39.375, which becomes 39.
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = (dp * metrics(context).density).toInt()

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = (dp * metrics(context).density).toInt()

    /**
     * The float form keeps the fraction: 15f dp at density 2.625 gives 39.375.
     */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context?): Float = dp * metrics(context).density

    @JvmStatic
    fun dp(context: Context?, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun toPx(context: Context?, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dpToPxInt(context: Context?, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun convertDpToPixel(context: Context?, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun convertDpToPixel(context: Context?, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun dpToPxFloat(context: Context?, dp: Float): Float = dp * metrics(context).density

    @JvmStatic
    fun dpToPxFloat(context: Context?, dp: Int): Float = dp * metrics(context).density

    @JvmStatic
    fun floatDpToPx(context: Context?, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun dpToPixel(context: Context?, dp: Float): Float = dp * metrics(context).density

    /**
     * The inverse of dpToPxFloat: 42 px at density 2.625 gives 16.0 dp.
     */
    @JvmStatic
    fun pxToDp(context: Context?, px: Int): Float = px / metrics(context).density

    /**
     * applyDimension scales sp by the scaled density, which follows the user's font size, so 14 sp
     * and 14 dp can give different pixel counts.
     */
    @JvmStatic
    fun spToPx(context: Context?, sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics(context)).toInt()

    /**
     * Reads the resources' metrics, which can be smaller than getDisplayWidth's result because
     * that one counts the whole display.
     */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels

    @JvmStatic
    fun screenWidth(context: Context?): Int = getScreenWidth(context)

    @JvmStatic
    fun screenHeight(context: Context?): Int = getScreenHeight(context)

    @JvmStatic
    fun getWidth(context: Context?): Int = getScreenWidth(context)

    @JvmStatic
    fun getDisplayWidth(activity: Activity): Int = realMetrics(activity).widthPixels

    @JvmStatic
    fun getDisplayHeight(activity: Activity): Int = realMetrics(activity).heightPixels

    @JvmStatic
    fun getRealScreenWidth(activity: Activity): Int = realMetrics(activity).widthPixels

    /** The whole display, system bars included. */
    @Suppress("DEPRECATION")
    private fun realMetrics(activity: Activity): DisplayMetrics {
        // getRealMetrics fills an object the caller supplies, so each call makes a new one.
        val outMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(outMetrics)
        return outMetrics
    }

    /** Width in pixels of a column of [columnWidthDp] dp. */
    @JvmStatic
    fun getColumnWidthPx(context: Context?, columnWidthDp: Int): Int = dpToPx(context, columnWidthDp)

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = systemDimension(context, "status_bar_height")

    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int = systemDimension(context, "navigation_bar_height")

    /** 0 when the platform has no such dimension. */
    private fun systemDimension(context: Context?, name: String): Int {
        val res = context?.resources ?: Resources.getSystem()
        // Looks up the platform's own dimension by name in the "android" package; an identifier of
        // 0 means it was not found.
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun setLeftMargin(view: View, leftMargin: Int) {
        // A view whose params hold no margins, or that has no params yet, is left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.leftMargin = leftMargin
        // Setting the params back through setLayoutParams asks the view for a new layout; changing
        // the field alone would not.
        view.layoutParams = params
    }
}
