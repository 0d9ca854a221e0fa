/*
 * Holds top-level binding helpers that put values onto Android views. They cover count and time
 * text, touch and click listeners, sizes and margins, Glide image loading, NumberPicker colors,
 * letter spacing and fonts, and most of them return early when the view is null.
 * bindExpandableText and appendEllipsisSuffix work as a pair: the first sets the text and
 * maxLines, and the second cuts the text to fit and adds a clickable "[...]" suffix while keeping
 * URL spans. The suffix is added at once if a layout exists, otherwise on the next pre-draw.
 * bindLayoutPercent keeps its listener in a view tag, so binding again removes the old listener
 * first.
 */
@file:JvmName("DataBindingAdapter2Kt")

package com.skt.jumpvr.util

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import app.jumpvr.callback.UiCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.skt.jumpvr.adapter.AlarmItemClickListener
import com.skt.jumpvr.custom.LineDividerDecoration
import com.skt.jumpvr.util.ext.EditableUtil
import com.skt.jumpvr.util.ext.LinkClickListener
import com.skt.treal.jumpvrm.R
import font.TypefaceLoader
import app.prefs.SessionManager
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.text.DecimalFormat

/** NumberPicker.mSelectorWheelPaint, looked up once by setNumberPickerTextColor; MeetupRoomHeaderBinding reads it too. */
@JvmField
var selectorWheelPaintField: Field? = null

/**
 * Zero with a non-null default shows the default. A count above max is capped, for example count
 * 1500 with max 999 gives "999+". Zero with a null default is formatted like any other count.
 */
@SuppressLint("SetTextI18n")
fun TextView.bindCountText(count: Long, default : String?, max: Long?){
    if (count == 0L && default != null) {
        text = default
    } else {
        if (max != null && count > max) {
            text = "${max.formatWithPattern()}+"
        } else {
            text = count.formatWithPattern()
        }
    }
}

fun bindTouchListener(view: View?, touchType: Int?) {
    if (view == null) return
    view.setOnTouchListener(
        when (touchType) {
            0 -> ConsumeTouchListener.INSTANCE
            // Touch types 0 and 1 consume touches, any other value or null removes the listener.
            1 -> ConsumeTouchListener.INSTANCE
            else -> null
        }
    )
}

// 서로게이트 쌍이 잘리지 않도록 코드 포인트 단위로 앞에서부터 length만큼 자른다.
internal fun CharSequence.takeCodePoints(length: Int): String {
    val source = toString()
    var result = ""
    var index = 0
    // The index counts chars, not code points, and a surrogate pair advances it by 2. For example,
    // "a😀b" with length 3 takes 'a' at 0 and the emoji at 1, stops at index 3 and returns "a😀".
    while (index < length) {
        val codePoint = source.codePointAt(index)
        val charCount = Character.charCount(codePoint)
        result += String(Character.toChars(codePoint))
        index += charCount
    }
    return result
}

fun bindFormattedText(view: TextView?, count: Int?) {
    if (view == null) return
    // A null count leaves the current text unchanged.
    count?.let { view.text = TimeUtil.formatCount(it) }
}

fun bindTimeText(view: TextView?, timestamp:Long){
    if (view == null) return
    val formattedTime = TimeUtil.formatTalkTimeAgo(view.context, timestamp)
    view.text = formattedTime
}

fun bindLayoutPercent(view: TextView?, percent: Float?, refView: View?) {
    if (view == null) return

    // 1. 기존 리스너 제거
    val oldListenerWeak = view.getTag(R.id.layout_listener) as? WeakReference<*>
    // The old listener is found through a weak tag; the view's own listener list still holds it
    // strongly while it is attached.
    val oldListener = oldListenerWeak?.get() as? View.OnLayoutChangeListener
    oldListener?.let { view.removeOnLayoutChangeListener(it) }

    // 2. 태그 제거
    view.setTag(R.id.layout_listener, null)
    view.setTag(R.id.widthRefView, null)

    // 3. 값 검사
    if (percent == null || percent < 0f || percent > 100f) return

    // 4. 새 리스너 생성 및 바인딩
    val listener = TextWidthUpdater(percent)

    // Reached only when percent is within 0 to 100; any other value returns earlier, leaving the
    // old listener removed and no new one added. Both tags hold WeakReferences, so the tags alone
    // keep neither object alive.
    view.setTag(R.id.widthRefView, WeakReference(refView))
    view.setTag(R.id.layout_listener, WeakReference(listener))

    view.addOnLayoutChangeListener(listener)

    // 5. 레이아웃 요청
    view.requestLayout()
}


fun bindClickListener(view: View?, listener: ViewConsumer?, autoFilter: ViewFilter?) {
    if (view == null) return
    view.setOnClickListener(AlarmItemClickListener(autoFilter, listener, 4))
}

fun RecyclerView.bindItemSpacing(spacing: Float?, leftMargin: Float?, rightMargin: Int?) {
    // Each call adds another decoration, and earlier ones are not removed.
    val spacingDecoration = LineDividerDecoration(spacing ?: 0f, 0f, rightMargin ?: 0 )
    addItemDecoration(spacingDecoration)
}


fun ImageView.bindImageUrl(name: String?) {
    if (name != null) {
        // The badge URL is derived from the name and the session's application meta; a blank
        // result hides the view.
        val ss = SessionManager.getInstance(context)
        val meta = ss?.applicationStatus?.meta
        val imageUrl = VipCodeUtils.getBadgeImageUrl(name, meta)
        if (imageUrl.isNotBlank()) {
            Glide.with(context)
                .asDrawable()
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        p0: GlideException?,
                        p1: Any?,
                        p2: Target<Drawable>,
                        p3: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(this)

            // The view is made visible right away, before the image has finished loading.
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    } else {
        visibility = View.GONE
    }
}

fun bindMinimumHeightDp(view: ViewGroup?, minHeightDp: Int) {
    if (view == null) return
    // Zero is used as is, without converting dp to pixels.
    view.minimumHeight = if (minHeightDp == 0) 0 else DisplayUtil.dpToPx(view.context, minHeightDp)
}

fun bindEnabled(view: ViewGroup?, enabled: Boolean) {
    if (view == null) return
    view.isEnabled = enabled
}

internal fun TextView.bindExpandableText(
    text: String?,
    isExpanded: Boolean,
    maxLines: Int,
    onExpand: View.OnClickListener,
    linkClick: LinkClickListener?,
) {
    // Null text returns early, leaving the view unchanged.
    text ?: return
    movementMethod = LinkMovementMethod.getInstance()
    if (!isExpanded) {
        this.maxLines = maxLines
        // A fully transparent highlight hides the pressed background when a link is tapped.
        this.highlightColor = Color.parseColor("#00FFFFFF")

        this.text = text

        // Maps each URL index to its start offset and URL in the full text; appendEllipsisSuffix
        // uses it to restore a URL cut off by truncation.
        val subSpans = linkClick?.let {
            EditableUtil.linkifyUrls(this.text as Spannable, linkClick)
        } ?: emptyMap()

        // The layout is null before the first measure; doOnPreDraw runs the suffix step once the
        // view has been measured.
        layout?.let {
            this.appendEllipsisSuffix(linkClick, onExpand, subSpans, it)
        } ?: doOnPreDraw { view -> (view as TextView).appendEllipsisSuffix(linkClick, onExpand, subSpans, view.layout) }
    } else {
        // When expanded, the line limit is removed and the full text is shown with its links.
        this.maxLines = Integer.MAX_VALUE
        this.text = text
        linkClick?.let {
            EditableUtil.linkifyUrls(this.text as Spannable, linkClick)
        }
    }
}

internal fun TextView.appendEllipsisSuffix(
    linkClick: LinkClickListener?,
    onLongClick: View.OnClickListener,
    subSpans: Map<Int, Pair<Int, String>>,
    layout: Layout?
) {
    try {
        // ellipsisCount is the number of characters hidden on the last visible line. A text still
        // hidden at its first pre-draw was never measured and has no layout: that fails here, in the try.
        val ellipsisCount = layout!!.getEllipsisCount(maxLines - 1)

        val end : Int
        if (ellipsisCount == 0) {
            // If ellipsisCount is 0 and lineCount is greater than maxLines,
            // meaning that instead of end with ellipsis, it will be truncated.
            // Therefore, it is assigned as 2 to force the ellipsis string to be added.
            end = if(lineCount > maxLines) 2 else 0
        } else end = ellipsisCount

        if (end > 0) {
            // For example, a last visible line from 100 to 160 with end 5 keeps max(154, 100) =
            // 154 chars, which drops the hidden chars plus one more to make room for "[...]" but
            // never cuts before the start of that line.
            val truncatedText =
                text.takeCodePoints(
                    Math.max(
                        layout.getLineEnd(maxLines - 1) - end - 1,
                        layout.getLineStart(maxLines - 1)
                    )
                )

            val ellipsized = SpannableStringBuilder(truncatedText)
            // Tapping "[...]" calls the expand listener passed in as onLongClick.
            ellipsized.append("[...]", object : ClickableSpan() {
                override fun onClick(view: android.view.View) {
                    onLongClick.onClick(view)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#8d8d8d")
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = false
                }
            }, 0)

            linkClick?.let {link ->
                val subSpannables = EditableUtil.linkifyUrls(ellipsized,  UiCallback(subSpans, link))

                // If fewer URLs remain than the full text had (for example 2 of 3), subSpans[2] is
                // the one truncation cut. If its start lies in the kept text, a URLSpan covers it
                // up to the end of the kept text and reports index 2.
                if (subSpannables.size < subSpans.size) {
                    subSpans[subSpannables.size]?.also { (start, text) ->
                        if (start < truncatedText.length) {
                            ellipsized.setSpan(object : URLSpan(text) {
                                override fun onClick(widget: android.view.View) {
                                    link.onLinkClick(url, subSpannables.size)
                                }
                            }, start, truncatedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }

            this.text = ellipsized
        }
    } catch (e: Exception) {
        // Any exception is only printed, and the text stays as bindExpandableText set it.
        e.printStackTrace()
    }
}

fun bindMarginStartDp(view: View?, marginDp: Float) {
    if (view == null) return
    // A negative marginDp skips the change, and the cast requires the view's layoutParams to be
    // MarginLayoutParams.
    if (marginDp >= 0) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = DisplayUtil.dpToPx(view.context, marginDp)
        view.layoutParams = params
    }
}

fun ImageView.bindImageWithPlaceholder(url: String?, radiusDp: Float, defaultImage: Drawable) {
    // A null or empty url shows defaultImage without calling Glide; with a url, defaultImage is
    // used on load error and as fallback. radiusDp.toInt() drops the fraction, so 8.7 becomes 8.
    if (!TextUtils.isEmpty(url))
        Glide.with(context)
            .asDrawable()
            .load(url)
            .error(defaultImage)
            .apply(RequestOptions().fallback(defaultImage))
            .transform(CenterCrop(), RoundedCorners(radiusDp.toInt()))
            .into(this)
    else setImageDrawable(defaultImage)
}

fun setNumberPickerTextColor(picker: NumberPicker?, color: Int): Unit? {
    if (picker == null) return null

    // From Q on, the platform setter is used; older versions set the color through the selector
    // wheel Paint found by reflection, and that field is cached in the shared
    // selectorWheelPaintField.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        picker.setTextColor(color)
    } else{
        if (selectorWheelPaintField == null)
            selectorWheelPaintField = picker.javaClass.getDeclaredField("mSelectorWheelPaint")

        val count = picker.childCount
        for (i in 0 until count) {
            val child = picker.getChildAt(i)
            // Only the EditText child is recolored, together with the wheel paint, before the
            // picker redraws; errors inside this block are ignored.
            if (child is EditText) {
                try {
                    selectorWheelPaintField?.isAccessible = true
                    val paint = selectorWheelPaintField?.get(picker) as? Paint
                    paint?.color = color
                    child.setTextColor(color)
                    picker.invalidate()
                } catch (e: Exception) {
                }
            }
        }
    }
    return Unit
}

fun bindLetterSpacing(view: TextView?, letterSpacingPx: Float) {
    if (view == null) return

    val textSize = view.textSize
  if (textSize == 0f) return

    // letterSpacing is measured in ems, so pixels are divided by the text size; for example, 2px
    // at a 40px text size gives 0.05. A zero text size returns early, before the division.
    val k =  letterSpacingPx / textSize
    view.letterSpacing = k
}



fun bindCompactCount(view: TextView?, count: Int?) {
    if (view == null) return
    val formattedCount = if (count == null || count <= 0) {
        ""
    } else {
        // The unit comes from a string resource, with 10000 if it fails to parse. With 10000, a
        // count of 9999 shows "9,999", and 123456 gives 12 (integer division) in the format
        // string.
        val maxCount = StringUtil.parseIntOr(view.resources.getString(R.string.compact_count_unit), 10000)

        if (count < maxCount) {
            DecimalFormat("#,###").format(count)
        } else {
            view.resources.getString(R.string.compact_count_format, DecimalFormat("#,###").format(count / maxCount))
        }
    }

    view.text = formattedCount
}

fun bindQuantityText(view: TextView?, count: Int?) {
    if (view == null) return
    view.text =
        if (count == null || count <= 0) {
            ""
        } else {
            // The count chooses the plural form and is also passed as the format argument.
            view.resources.getQuantityString(R.plurals.count, count, count)
        }
}

fun bindTypeface(view: TextView?, usePrimaryFont: Boolean) {
    if (view == null) return

    // The flag chooses between the primary and secondary font resources, and TypefaceLoader loads
    // the chosen one.
    val runtimeFontResId = if (usePrimaryFont) {
        R.font.primary_font
    } else {
        R.font.secondary_font
    }
    view.typeface = TypefaceLoader.loadTypeface(view.context, runtimeFontResId)
}
