/*
 * Gives position 0 a span size of 3 and every other position a span size of 1.
 */
package com.skt.jumpvr.fragment

import androidx.recyclerview.widget.GridLayoutManager

class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) {
            3
        } else 1
    }
}
