package com.skt.jumpvr.adapter

import android.view.View

class AdapterClickListener
    (private val owner: ItemClickAdapter,
     private val position: Int)

    : View.OnClickListener {

    // Reads listener at click time, so the current listener gets the call.
    override fun onClick(view: View) {
        val listener = owner.listener
        listener?.onItemClick(view, position)
    }
}
