/*
 * Kotlin extension helpers for Android views, activities and number formatting, plus ViewUtil,
 * which wraps them as static methods for Java callers. setScrollableIfMultiline and
 * ClickForwardingTouchListener work as a pair: multi-line text becomes scrollable inside its
 * parent, and a tap that barely moves is passed on as a click to another view. The formatting
 * helpers build a new DecimalFormat on each call, which uses the default locale's symbols.
 */
package com.skt.jumpvr.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.skt.JumpVrApplication
import com.skt.jumpvr.fragment.ChatInputDialogFragment
import callback.InputResultCallback
import java.math.BigDecimal
import java.text.DecimalFormat

fun androidx.lifecycle.AndroidViewModel.getAppContext(): Context = getApplication<android.app.Application>().applicationContext

/**
 * Uses the decor view's application window token, so the keyboard is hidden whichever view in the
 * window holds focus.
 */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
}

/**
 * Uses the shorter screen side, so the result is the same in both orientations, minus padding on
 * both edges. For example, a 1080 px side with padding 20 leaves 1040 px; a column of 300 plus
 * 2×10 spacing gives 1040 / 320 = 3 spans, and the width becomes 1040 / 3 - 20 = 326 plus
 * nSpanCount1 and nSpanCount2. columnWidth + 2·itemSpace must not exceed the usable width, or the
 * span is 0 and the second division throws.
 */
fun calculateGridSpan(context: Context, paddingAll: Int, columnWidth: Int, nSpanCount1: Int, nSpanCount2: Int, itemSpace: Int): Pair<Int, Int> {
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics

    val screenWidth: Int = displayMetrics
            .run { Math.min(widthPixels, heightPixels) }
            .minus(paddingAll.times(2))

    val spaceWidth: Int = itemSpace.times(2)

    val gridSpanCount: Int = screenWidth.div(columnWidth.plus(spaceWidth))

    val columnWidthNew: Int = screenWidth.div(gridSpanCount).minus(spaceWidth).plus(nSpanCount1).plus(nSpanCount2)

    return gridSpanCount to columnWidthNew
}

// Returns a new list with an element from the supplier inserted between each pair of items.
fun <T> List<T>.intersperse(supplier: () -> T): List<T> {
    val result = ArrayList<T>()
    // The flag stops a separator being added before the first item, so the supplier runs size - 1
    // times: [a, b, c] becomes [a, s, b, s, c], and an empty list stays empty.
    var first = true
    for (item in this) {
        if (!first) {
            result.add(supplier.invoke())
        } else {
            first = false
        }
        result.add(item)
    }
    return result
}

/**
 * Returning false keeps the view's own touch handling, for example cursor placement, after the
 * keyboard is hidden on ACTION_UP.
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setHideKeyboardOnTouch(activity: Activity) {
    this.setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                activity.hideKeyboard()
            }
        }
        return@setOnTouchListener false
    }
}

/**
 * Adds to the existing filters instead of replacing them, so each call stacks one more
 * RegexInputFilter.
 */
fun EditText.addInputFilter(replaceString: Regex = "\\n+".toRegex(), changeString: String = "") {
    val arrFilters = this.filters.toMutableList()
    arrFilters.add(RegexInputFilter(replaceString, changeString))
    this.filters = arrFilters.toTypedArray()
}

/**
 * With linksClickable off, Linkify adds URL spans without making the TextView handle taps on them;
 * the empty string adds no scheme prefix to matches.
 */
fun TextView.linkifyWebUrls() {
    this.linksClickable = false
    Linkify.addLinks(this, Patterns.WEB_URL, "")
}

/**
 * Values are written into the fragment's existing arguments bundle; when that bundle is null,
 * nothing is stored. The result callback passes only the result string to anyCallback, and the
 * same fragment is returned for chaining.
 */
fun ChatInputDialogFragment.withInputArgs(inputValue: String = "", hint: String, maxLength : Int, disableBeforeInput : Boolean = true, anyCallback: ((String) -> Unit)? = null, callback: (() -> Unit)?)
        = this.also {
    it.arguments?.putString("strParam", inputValue)
    it.arguments?.putString("hintParam", hint)
    it.arguments?.putInt("maxLengthParam", maxLength)
    it.arguments?.putBoolean("disableBeforeInputParam", disableBeforeInput)
    it.resultCallback = InputResultCallback { _, result -> anyCallback?.invoke(result) }
}

@SuppressLint("ClickableViewAccessibility")
infix fun TextView.setScrollableIfMultiline(targetView: View) {
    // If layout is already done, lineCount can be read at once; otherwise the check waits for the
    // next layout, and the listener removes itself so it runs only once.
    if (this.isLaidOut && !this.isLayoutRequested) {
        if (this.lineCount > 1) {
            this.movementMethod = ScrollingMovementMethod()
            this.setOnTouchListener(ClickForwardingTouchListener(targetView))
        }
    } else {
        this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, i: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int, i8: Int) {
                view.removeOnLayoutChangeListener(this)
                if (this@setScrollableIfMultiline.lineCount > 1) {
                    this@setScrollableIfMultiline.movementMethod = ScrollingMovementMethod()
                    this@setScrollableIfMultiline.setOnTouchListener(ClickForwardingTouchListener(targetView))
                }
            }
        })
    }
}

infix fun Activity.openUrl(url: String?) {
    // Does nothing when DeviceUtil.isDoubleClickDefault() is true or when the URL is null or
    // empty.
    if (DeviceUtil.isDoubleClickDefault() || TextUtils.isEmpty(url) || url == null) return
    try {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            val newUrl = String.format("http://%s", url)
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(newUrl)))
        } else {
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
        }
    } catch (e: Exception) {
        // A launch failure, such as no app able to handle the VIEW intent, is logged instead of
        // thrown.
        LogUtil.logError("url error", e.message)
    }
}

/**
 * A null receiver falls back to the application instance; the !! throws if that instance is not
 * set yet.
 */
fun Context?.getContext() : Context {
    return if (this == null) JumpVrApplication.instance!!
    else this
}

fun RecyclerView.clearItemDecorations() {
    // Removes index 0 until none are left, so every decoration is removed whatever the count.
    while (this.itemDecorationCount > 0)
        this.removeItemDecorationAt(0)
}

fun Activity.shareText(text : String?, type : String = "text/plain") {
    // Null or empty text sends nothing; otherwise a system chooser with no title is shown.
    if (text?.isNotEmpty() == true) {
        Intent(Intent.ACTION_SEND).also {
            it.type = type
            it.putExtra(Intent.EXTRA_TEXT, text)
            it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            startActivity(Intent.createChooser(it, null))
        }
    }
}

fun Number.formatWithPattern(format : String = "#,###"): String = DecimalFormat(format).format(this)

/**
 * Values above the cap show the formatted cap with "+", so 1500 with a maxValue of 999 gives
 * "999+".
 */
fun Long.formatCappedLong(maxValue : Long, format : String = "#,###") : String {
    val decimalFormat = DecimalFormat(format)
    return if (this <= maxValue)
        decimalFormat.format(this)
    else
        decimalFormat.format(maxValue) + "+"
}

fun BigDecimal.formatCappedDecimal(maxValue : Long, format : String = "#,###") : String {
    val decimalFormat = DecimalFormat(format)
    // The comparison uses compareTo, so the scale is ignored: 5.00 and 5 count as equal.
    return if (this <= BigDecimal(maxValue))
        decimalFormat.format(this)
    else
        decimalFormat.format(maxValue) + "+"
}

/**
 * Stops the parent intercepting touches for the whole gesture so the scrollable text gets the
 * moves. On ACTION_UP it lets the parent intercept again, and clicks targetView only when the
 * finger stayed within touch slop on both axes since ACTION_DOWN. Returning false lets the view's
 * own scrolling still run.
 */
class ClickForwardingTouchListener(targetView: View) : View.OnTouchListener {
    private val targetView = targetView
    /**
     * Saved on ACTION_DOWN and compared on ACTION_UP to tell a tap from a scroll.
     */
    private var downX = 0f
    private var downY = 0f
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.parent.requestDisallowInterceptTouchEvent(true)
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
                val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                if (Math.abs(event.x - downX) <= slop && Math.abs(event.y - downY) <= slop) {
                    targetView.performClick()
                }
            }
        }
        return false
    }
}

/** Java-style entry points for the extensions above; a null argument or mask stands for the default. */
object ViewUtil {
    @JvmStatic fun getAppContext(viewModel: androidx.lifecycle.AndroidViewModel) = viewModel.getAppContext()
    @JvmStatic fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
    @JvmStatic fun calculateGridSpan(context: Context, paddingAll: Int, columnWidth: Int, nSpanCount1: Int, nSpanCount2: Int, itemSpace: Int) =
        com.skt.jumpvr.util.calculateGridSpan(context, paddingAll, columnWidth, nSpanCount1, nSpanCount2, itemSpace)
    /**
     * Same result as the intersperse extension, under another name.
     */
    @JvmStatic fun <T> interleave(list: List<T>, supplier: () -> T) = list.intersperse(supplier)
    @JvmStatic fun setHideKeyboardOnTouch(view: TextView, activity: Activity) = view.setHideKeyboardOnTouch(activity)
    @JvmStatic fun addInputFilter(view: EditText, replaceString: Regex? = null, changeString: String? = null, mask: Int = 0) =
        view.addInputFilter(replaceString ?: "\\n+".toRegex(), changeString ?: "")
    @JvmStatic fun linkifyWebUrls(view: TextView) = view.linkifyWebUrls()
    @JvmStatic fun setScrollableIfMultiline(view: TextView, targetView: View) = view setScrollableIfMultiline targetView
    @JvmStatic fun openUrl(activity: Activity, url: String?) = activity openUrl url
    /**
     * getContextOrApp and findContext both call the same getContext extension and return the same
     * value.
     */
    @JvmStatic fun getContextOrApp(context: Context?) = context.getContext()
    @JvmStatic fun findContext(context: Context?) = context.getContext()
    @JvmStatic fun clearItemDecorations(view: RecyclerView) = view.clearItemDecorations()
    @JvmStatic fun shareText(activity: Activity, text: String?, type: String? = null, mask: Int = 0) = activity.shareText(text, type ?: "text/plain")
    @JvmStatic fun formatWithPattern(value: Number, format: String? = null, mask: Int = 0) = value.formatWithPattern(format ?: "#,###")
    @JvmStatic fun formatCappedDecimal(value: BigDecimal, maxValue: Long, format: String? = null) = value.formatCappedDecimal(maxValue, format ?: "#,###")
}
