/*
 * A Runnable for SpecialLandFragment. Kind 0 rebuilds the list adapter and reloads the paged data;
 * any other kind lets clicks through again.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.adapter.SpecialLandAdapter

class SpecialLandRunnable(private val fragment: SpecialLandFragment, private val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                fragment.let {
                    it.specialLandAdapter =
                        SpecialLandAdapter()
                    it.specialLandAdapter.setItemClickCallback(it.itemListener)
                    it.binding.specialLandList.adapter = it.specialLandAdapter
                    // Invalidating makes the view model build a new paged list, which fills the
                    // newly attached adapter.
                    it.viewModel.invalidatePagedList()
                }
            }
            else -> {
                // Clears ignoreClick so later clicks are handled.
                fragment.ignoreClick = false
            }
        }
    }
}
