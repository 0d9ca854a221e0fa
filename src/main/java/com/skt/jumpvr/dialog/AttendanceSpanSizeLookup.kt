/*
 * Uses the adapter's view type at each position as that cell's span width, so a type of 2 takes
 * two grid columns.
 */
package com.skt.jumpvr.dialog

import androidx.recyclerview.widget.GridLayoutManager

class AttendanceSpanSizeLookup(private val dialog: AttendanceDialog) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return dialog.adapter.getItemViewType(position)
    }
}
