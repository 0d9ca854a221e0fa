/*
 * A text view that switches its typeface to match its drawable state. Fonts for the normal,
 * selected, checked and pressed states are read from styled attributes during construction. Every
 * state change then picks one of them by fixed precedence and applies it.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.skt.treal.jumpvrm.R

/**
 * FontState 기능 제공 TextView
 */
open class FontStateTextView : AppCompatTextView {

    var normalStateFont: Typeface? = null
    var selectedStateFont: Typeface? = null
    var checkedStateFont: Typeface? = null
    var pressedStateFont: Typeface? = null

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        loadAttributes(context, attr, null)
    }

    constructor(context: Context, attr: AttributeSet?, defTheme: Int) : super(
        context,
        attr,
        defTheme
    ) {
        loadAttributes(context, attr, defTheme)
    }

    /**
     * State 변경 시마다 Font 갱신
     */
    public override fun drawableStateChanged() {
        super.drawableStateChanged()

        // Selected wins over checked, and checked wins over pressed. A state only counts if its
        // font was configured; otherwise the normal font is used, which may be null.
        val targetTypeface = when {
            selectedStateFont != null && drawableState.binarySearch(android.R.attr.state_selected) >= 0 -> selectedStateFont
            checkedStateFont != null && drawableState.binarySearch(android.R.attr.state_checked) >= 0 -> checkedStateFont
            pressedStateFont != null && drawableState.binarySearch(android.R.attr.state_pressed) >= 0 -> pressedStateFont
            else -> normalStateFont
        }
        setTypeface(targetTypeface)
    }

    fun loadAttributes(context: Context, attr: AttributeSet?, defTheme: Int?) {
        // With both attributes and a default style, the style is passed as defStyleAttr; without
        // attributes, only the theme's values are read.
        val typedArray = when {
            attr != null && defTheme != null -> {
                context.obtainStyledAttributes(attr, R.styleable.FontStateTextView, defTheme, 0)
            }
            attr != null -> {
                context.obtainStyledAttributes(attr, R.styleable.FontStateTextView)
            }
            else -> {
                context.obtainStyledAttributes(R.styleable.FontStateTextView)
            }
        }
        // Indices are positions in the FontStateTextView styleable; a missing normal font keeps
        // the typeface already set.
        normalStateFont = typedArray.loadFont(1)
            ?: typeface
        selectedStateFont = typedArray.loadFont(3)
        checkedStateFont = typedArray.loadFont(0)
        pressedStateFont = typedArray.loadFont(2)

        // Must run after all reads, because the array is handed back for reuse.
        typedArray.recycle()
    }

    fun TypedArray.loadFont(index: Int): Typeface? {
        return when {
            // -1 marks an absent or non-resource attribute, which yields null instead of a font.
            getResourceId(index, -1) != -1 -> resources.getFont(getResourceId(index, -1))
            else -> null
        }
    }
}
