/*
 * Pages Post items into a RecyclerView through the Paging library, binding each to a
 * PostItemBinding row with click listeners on the row and on the writer thumbnail.
 * onBindViewHolder derives the liked, pinned and time layout values from the post's fields.
 */
package com.skt.jumpvr.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.dataset.Post
import com.skt.jumpvr.repository.UserRepository
import app.databinding.PostItemBinding

class PostAdapter : PagingDataAdapter<Post, RecyclerView.ViewHolder>(POST_DIFF_CALLBACK) {

    private val logTag = PostAdapter::class.java.simpleName

    var onItemClickListener: ((Int, Pair<Int, Post>) -> Unit)? = null

    inner class PostViewHolder(val binding: PostItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * Each position is its own view type, so RecyclerView only reuses a holder for the same
         * position.
         */
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PostViewHolder(
            PostItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as PostViewHolder).binding
        Log.d(logTag, getItem(position).toString())
        // getItem returns null for placeholders not yet loaded; such a row's binding is left
        // untouched.
        getItem(position)?.let { item ->
            binding.apply {
                post = item
                // True when the post's author index equals UserRepository.myUserIndex; getInstance
                // is called with the row's context before the static index is read.
                liked = item.authorUserIdx == UserRepository.getInstance(binding.root.context).let { UserRepository.myUserIndex }
                // Listeners are replaced on every bind and carry the position and post from this
                // bind.
                itemContainer.setOnClickListener(
                    PostItemClickListener(
                        this@PostAdapter,
                        position,
                        item,
                        0
                    )
                )
                writerThumbnail.setOnClickListener(
                    PostClickListener(
                        this@PostAdapter,
                        position,
                        item
                    )
                )
                contentsText.visibility = if (item.textYn=="Y") View.VISIBLE else View.GONE
                pinned = item.textYn == "Y"
                // Video posts (pstMovieYn "Y") use postPreviewUrl; any other value, including
                // null, uses postThumbnailUrl.
                time = if (item.pstMovieYn == "Y") item.postPreviewUrl else item.postThumbnailUrl
            }
        }
    }

    companion object {
        /**
         * Whole-object equality for both checks, so any field change makes DiffUtil treat the post
         * as a different item.
         */
        private val POST_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Post>() {
            override fun areItemsTheSame(oldItem: Post, newItem: Post) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Post, newItem: Post) = oldItem == newItem
        }
    }
}
