package com.skt.jumpvr.fragment

import androidx.recyclerview.widget.RecyclerView

class LandScrollListener(val fragment: MySpaceLandFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Small movements are ignored; otherwise report whether the list scrolls down.
        if (Math.abs(dy) > 2) {
            fragment.momentViewModel.nextEvent.setValue(dy > 0)
        }
    }
}
