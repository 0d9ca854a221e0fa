package com.skt.jumpvr.adapter

import android.view.View

class AdapterClickListener
    (private val owner: ItemClickAdapter,
     private val position: Int)

    : View.OnClickListener {

    // Reads itemClickListener at click time, so the current listener gets the call.
    override fun onClick(view: View) {
        val listener = owner.itemClickListener
        listener.onItemClick(view, position)
    }
}
