/*
 * Tells callback the vertical scroll direction, passing true for negative dy; moves of at most 2
 * pixels and horizontal scrolling are ignored.
 */
package com.skt.jumpvr.util.ext

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.absoluteValue

internal class ScrollDirectionListener(val callback: (Boolean) -> Unit) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when {
            dy.absoluteValue > 2 -> {
                callback.invoke(dy < 0)
            }
        }
    }
}
