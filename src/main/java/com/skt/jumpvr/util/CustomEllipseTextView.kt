/*
 * Shows a TextView whose text runs past maxLines with a custom ellipsis. The view rebuilds the
 * text inside onMeasure, after super has built the layout. Earlier lines are kept, and the last
 * visible line is re-ellipsized into the width left over after the ellipsis. The first '…' is then
 * replaced by a span with the configured string and color. Both values come from XML attributes
 * and otherwise fall back to '…' and the view's default text color.
 */
package com.skt.jumpvr.util

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.skt.treal.jumpvrm.R

/**
 * maxLines를 넘는 텍스트의 마지막 줄을 말줄임 처리하고,
 * 말줄임 문자를 XML 속성으로 지정한 문자열과 색상으로 치환하는 TextView.
 * 속성 미설정시 default 적용
 */
class CustomEllipseTextView
@JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    var ellipsis = defaultEllipsis.toString()
    var ellipsisColor = defaultEllipsisColor
    private val textBuilder = SpannableStringBuilder()
    // Built once in init, so setting ellipsis or ellipsisColor later does not change the span that
    // gets drawn.
    private val ellipsisSpan : SpannableString

    init {
        attrs?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.CustomEllipseTextView, 0, 0)
                .apply {
                    ellipsis = getString(R.styleable.CustomEllipseTextView_ellipsisText)
                        ?: defaultEllipsis.toString()
                    ellipsisColor = getColor(
                        R.styleable.CustomEllipseTextView_ellipsisColor,
                        defaultEllipsisColor
                    )
                }.recycle()
        }

        ellipsisSpan = SpannableString(ellipsis).apply {
            setSpan(ForegroundColorSpan(ellipsisColor), 0, ellipsis.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private val defaultEllipsisColor: Int
        get() = this.textColors.defaultColor

    private val defaultEllipsis: Char
        get() = '\u2026'

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // This is the width left after the padding and the custom ellipsis. For example, a
        // measured width of 300 with 10 padding on each side and an ellipsis 20 wide gives 260.
        val availableWidth = (measuredWidth - compoundPaddingLeft - compoundPaddingRight -
                                    paint.measureText(ellipsis))

        // There are two triggers: more explicit lines than maxLines (for example 4 lines with
        // maxLines 3), or a layout that fills exactly maxLines and hides characters on its last
        // line.
        var isEllipsized = text.isNotEmpty() && text.lines().size > maxLines
        if (!isEllipsized) {
            isEllipsized = lineCount == maxLines && layout.getEllipsisCount(lineCount - 1) > 0
        }

        if (isEllipsized) {
            // Relies on the layout that super.onMeasure has just built.
            val lineStart = layout.getLineStart(maxLines-1)
            val lineEnd = layout.getLineEnd(maxLines-1)
            val displayText = layout.text.subSequence(lineStart, lineEnd).toString()

            // Uses the view's own ellipsize mode, so the result may already contain '…'; otherwise
            // one is appended below.
            val ellipsizedText = TextUtils.ellipsize(
                                displayText,
                                paint,
                                availableWidth,
                                ellipsize
                            )

            // Each earlier line has its line-break characters removed and ends with exactly one
            // "\n".
            var precedingText = ""
            (0 until maxLines-1).forEach {
                val lineSpaceStart = layout.getLineStart(it)
                val lineSpaceEnd = layout.getLineEnd(it)
                precedingText += layout.text.subSequence(lineSpaceStart, lineSpaceEnd)
                    .toString()
                    .replace("\\r\\n|\\r|\\n|\\n\\r".toRegex(), "") + "\n"
            }

            var finalText = precedingText + ellipsizedText

            // 말줄임 문자가 없으면 끝에 붙임.
            if (finalText.indexOf(defaultEllipsis) < 0) {
                finalText = "$finalText${defaultEllipsis}"
            }
            // indexOf finds the first '…' anywhere in finalText, including the preceding lines.
            val ellipsisIdx : Int = finalText.indexOf(defaultEllipsis)

            if (ellipsisIdx > -1) {
                textBuilder.clear()
                // textBuilder is reused across measures and cleared first, so text from an earlier
                // pass is not carried over.
                text = textBuilder.append(finalText)
                    .replace(ellipsisIdx, ellipsisIdx+1, ellipsisSpan)
            }
        }
    }
}
