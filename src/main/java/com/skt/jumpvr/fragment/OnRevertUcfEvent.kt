/*
 * Handles a finished ucf revert by redrawing every row of the color list and grid adapters, then
 * marks the event complete.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.adapter.CostumeAdapter

internal fun onRevertUcfEvent(adapter: CostumeAdapter, fragment: CostumeFragment) {
    // The redraw happens only when a color is selected, but completion is signalled either way.
    if (adapter.viewModel.selectedItemColorKey.isNotEmpty()) {
        fragment.colorListAdapter.notifyItemRangeChanged(
            0,
            fragment.colorListAdapter.itemCount
        )
        fragment.colorGridAdapter.notifyItemRangeChanged(
            0,
            fragment.colorGridAdapter.itemCount
        )
    }
    fragment.onUcfEventComplete()
}
