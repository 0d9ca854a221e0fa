/*
 * Fills or hides a chat message's link image from its metadata when run. With an image URL, the
 * link view is shown and Glide loads the image with the caller's options and full disk caching,
 * reporting back through ImageLoadListener. Without a URL, the view is removed from the layout and
 * the adapter's listener, if set, gets onImageHidden.
 */
package com.skt.jumpvr.adapter

import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.skt.jumpvr.model.chat.Metadata
import kotlin.jvm.internal.Ref

/**
 * 메시지의 링크 이미지를 불러오거나, 이미지 URL 이 없으면 이미지 뷰를 숨긴다.
 */
class MessageImageRunnable(
    val metadata: Metadata,

    val viewHolder: MeetupChatAdapter.MessageViewHolder,

    val adapter: MeetupChatAdapter,

    val isMyMessage: Ref.BooleanRef,

    val container: LinearLayout,

    val requestOptions: RequestOptions,
) : Runnable {

    override fun run() {
        if (!metadata.imageUrl.isNullOrEmpty()) {
            viewHolder.binding.chatLinkView?.visibility = View.VISIBLE
            val imageUrl = metadata.imageUrl
            Glide.with(container.context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(requestOptions)
                .listener(MeetupChatAdapter.MessageViewHolder.ImageLoadListener(adapter, imageUrl, isMyMessage, viewHolder, metadata))
                .into(viewHolder.binding.chatLinkView)
        } else {
            viewHolder.binding?.chatLinkView?.visibility = View.GONE
            if (adapter.listener != null) {
                // isMyMessage is read when the runnable runs, not when it is built, so later
                // changes to the ref are seen.
                val reserved = isMyMessage.element
                adapter.listener!!.onImageHidden(reserved)
            }
        }
    }
}
