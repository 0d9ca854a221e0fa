/*
 * Opens a chat member's profile when a message row is clicked. It passes the message number, user
 * name, the current value of cacheKey, false and the holder's position to the adapter's listener.
 * kind 0 expects a MyMessageViewHolder and any other kind an OtherMessageViewHolder; a holder of
 * the other type throws ClassCastException.
 */
package com.skt.jumpvr.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class MeetupChatHolderProfileClickListener(
    private val adapter: MeetupChatAdapter,
    private val messageNo: Int,
    private val userName: String,
    private val cacheKey: Ref.ObjectRef<String>,
    private val holder: RecyclerView.ViewHolder,
    private val kind: kotlin.Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind) {
            // cacheKey is read at click time, so the value held in the shared reference at that
            // moment is the one sent; nothing is called when listener is null.
            0 -> {
                (holder as MeetupChatAdapter.MyMessageViewHolder).let { vh ->
                    adapter.listener?.openProfile(
                        messageNo, userName, cacheKey.element as kotlin.String, false, vh.position
                    )
                }
            }
            else -> {
                (holder as MeetupChatAdapter.OtherMessageViewHolder).let { vh ->
                    MeetupChatAdapter.OtherMessageViewHolder.VIEW_TYPE
                    adapter.listener?.openProfile(
                        messageNo, userName, cacheKey.element as kotlin.String, false, vh.position
                    )
                }
            }

        }
    }
}
