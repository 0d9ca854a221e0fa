/*
 * Opens a chat user's profile when a message from another user is clicked, through the adapter's
 * chatListener if one is set.
 */
package com.skt.jumpvr.adapter

import android.view.View
import kotlin.jvm.internal.Ref

class ChatMessageClickListener(
    val adapter: MeetupChatAdapter,
    val position: Int,
    val userName: String,
    val cacheKey: Ref.ObjectRef<String>,
    val holder: MeetupChatAdapter.OtherMessageViewHolder
) : View.OnClickListener {
    /**
     * cacheKey.element is read at click time, so a key set after creation is passed.
     * holder.position gives the holder's current position, next to the position captured at
     * creation.
     */
    override fun onClick(v: View?) {
        (adapter.chatListener).apply {
            this?.openProfile(
                position,
                userName,
                cacheKey.element,
                false,
                holder.position
            )
        }
    }
}
