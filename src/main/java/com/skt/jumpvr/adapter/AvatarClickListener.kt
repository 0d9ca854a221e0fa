/*
 * A click opens a chat participant's profile by passing the captured user index, name, cache key
 * and the holder's position to the adapter's avatar listener. When that listener is null the click
 * does nothing.
 */
package com.skt.jumpvr.adapter

import android.view.View
import kotlin.jvm.internal.Ref

class AvatarClickListener constructor(
    private val adapter: MeetupChatAdapter,
    private val userIdx: Int,
    private val userName: String,
    private val cacheKey: Ref.ObjectRef<String>,
    private val holder: MeetupChatAdapter.MyMessageViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val adapter: MeetupChatAdapter = this@AvatarClickListener.adapter
        val userIdx = this@AvatarClickListener.userIdx
        val userName = this@AvatarClickListener.userName
        // cacheKey is read from its Ref at click time, so the listener gets whatever was last
        // stored there, not the value present at construction.
        val cacheKey = this@AvatarClickListener.cacheKey.element
        val holder = this@AvatarClickListener.holder

        adapter.chatAvatarListener?.openProfile(
            userIdx,
            userName,
            cacheKey,
            false,
            holder.getPosition()
        )
    }
}
