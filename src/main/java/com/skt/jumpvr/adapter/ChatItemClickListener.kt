/*
 * Handles a click on a chat row by asking the adapter's listener to open a profile, and does
 * nothing while the adapter has no listener. The type value decides the cast: 0 expects
 * OtherMessageViewHolder and any other value expects MyMessageViewHolder, so a mismatched holder
 * throws ClassCastException on click.
 */
package com.skt.jumpvr.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class ChatItemClickListener(private val adapter: MeetupChatAdapter,
                            private val position: Int, private val userName: String,
                            private val cacheKey: Ref.ObjectRef<String>,
                            private val holder: RecyclerView.ViewHolder, private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val viewHolder = holder as MeetupChatAdapter.OtherMessageViewHolder

                // cacheKey is read when the click happens, so the value the ref holds at that
                // moment is the one sent, not the value it held when this listener was built.
                adapter.listener?.let { listener ->
                    listener.openProfile(position, userName, cacheKey.element, false, viewHolder.position)
                }
            }
            else -> {
                val viewHolder = holder as MeetupChatAdapter.MyMessageViewHolder

                adapter.listener?.let { listener ->
                    listener.openProfile(position, userName, cacheKey.element, false, viewHolder.position)
                }
            }
        }
    }

}
