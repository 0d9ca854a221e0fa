/*
 * Binds a view, its attribute set and default style attribute so callers supply only the attribute
 * array and an index; each request goes to the owning ZplShadow's obtainAttributes.
 */
package com.skt.jumpvr.custom.zplshadow

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

class ZplStyledAttributesReader(
    private val owner: ZplShadow,
    private val view: View,
    private val attributeSet: AttributeSet?,
    private val defStyleAttr: Int
) {
    fun obtainStyledAttributes(attrs: IntArray, index: Int): TypedArray {
        return owner.obtainAttributes(view, attributeSet, attrs, defStyleAttr, index)
    }
}
