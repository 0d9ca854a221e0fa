/*
 * A click handler for a direct-message row that looks up the holder's position only when the click
 * happens and passes that item to the adapter's openLink.
 */
package com.skt.jumpvr.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MessageClickListener(
        private val adapter: DirectMessageAdapter,
        private val holder: RecyclerView.ViewHolder
    ) : View.OnClickListener {

    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition
        // NO_POSITION means the holder is no longer tied to an adapter position, so the click is
        // ignored.
        if (position == RecyclerView.NO_POSITION) return
        adapter.openLink(adapter.linkHandler, data = adapter.currentList[position])
    }
}
