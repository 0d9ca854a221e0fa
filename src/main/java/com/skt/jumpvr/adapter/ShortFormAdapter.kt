/*
 * Binds a fixed list of PostData into square thumbnail cells of itemSize pixels and attaches a
 * MeetupPostClickListener to each thumbnail, with this adapter as owner. The list is held as given
 * and is not diffed, so any change to it needs a matching notify call from the caller.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.dataset.response.PostData
import app.databinding.PostDataBinding

class ShortFormAdapter(
    val posts: List<PostData>,
    val itemSize: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: ((PostData, Int) -> Unit)? = null

    override fun getItemCount() = posts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds, because onCreateViewHolder only ever builds ShortFormViewHolder.
        val shortFormViewHolder = holder as ShortFormViewHolder

        val data = posts[position]

        // An empty image list has no first card, so it is skipped rather than indexed.
        data.mbrPstImageList?.getOrNull(defaultIndex)?.let { card ->
            if (card.previewUrl.isNullOrEmpty()) {
                // This writes into the shared PostData card, so the thumbnail fallback stays in
                // place after this bind and is seen by anything else that holds the post.
                card.previewUrl = card.thumbnailUrl
            }
        }
        shortFormViewHolder.binding.setPostData(data)

        shortFormViewHolder.binding.contentsThumbnail.apply {
            // Both sides are set to itemSize, so every cell is square whatever the image's shape;
            // requestLayout makes the new params take effect.
            layoutParams.width = itemSize
            layoutParams.height = itemSize
            requestLayout()
        }

        shortFormViewHolder.binding.contentsThumbnail.apply {
            // A new listener is made on every bind, and it captures the data and the position as
            // they are at bind time.
            setOnClickListener(
                MeetupPostClickListener(
                    owner = this@ShortFormAdapter,
                    data = data,
                    position = position
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShortFormViewHolder(
            PostDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ShortFormViewHolder(val binding: PostDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        const val defaultIndex = 0
    }
}
