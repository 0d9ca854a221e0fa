/*
 * Reports its line count to one optional listener after every layout pass.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LineCountTextView : AppCompatTextView {

    private var lineCountListener: ((Int) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // lineCount is read after super.onLayout so that it reflects the new layout. It fires on
        // every layout, even when the count is unchanged.
        lineCountListener?.invoke(lineCount)
    }

    /**
     * Replaces any earlier listener.
     */
    fun setLineCountListener(callback: (Int) -> Unit) {
        lineCountListener = callback
    }
}
