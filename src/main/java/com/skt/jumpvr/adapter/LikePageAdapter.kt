/*
 * Shows a list of LikeUserInfo entries in a RecyclerView, with one of three row layouts for each
 * entry chosen by its likePageType. getItemViewType turns the entry's type into an int.
 * onCreateViewHolder inflates the matching binding and hands it the shared LikeItemCallback, and
 * onBindViewHolder pushes the entry and its position into that binding. List updates go through
 * ListAdapter, which diffs the old and new lists with the DiffUtil callback. A nested item
 * decoration adds spacing below every row except the last.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FollowUserBinding
import app.databinding.FollowerItemBinding
import app.databinding.FriendListItemBinding
import com.skt.jumpvr.fragment.LikePageType
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.viewmodel.LikeUserInfo

class LikePageAdapter(val callback: LikeItemCallback) :
    ListAdapter<LikeUserInfo, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<LikeUserInfo>() {
            override fun areItemsTheSame(oldItem: LikeUserInfo, newItem: LikeUserInfo): Boolean {
                return true
            }

            /**
             * Contents count as unchanged only when user index, follow state and follower count
             * all match, so a change in any of them, such as isFollowing going from false to true,
             * rebinds that row.
             */
            override fun areContentsTheSame(oldItem: LikeUserInfo, newItem: LikeUserInfo): Boolean {
                return oldItem.userIdx == newItem.userIdx &&
                        oldItem.isFollowing == newItem.isFollowing &&
                        oldItem.followerCount == newItem.followerCount
            }
        }
    ) {

    // Holder for the default layout; the callback is set on the binding once at creation, so a
    // recycled holder keeps it without setting it again on each bind.
    inner class ItemViewHolder(
        val binding: FollowUserBinding,
        val callback: LikeItemCallback
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.setAdapter(callback)
        }
    }

    inner class FootStampViewHolder(
        val binding: FriendListItemBinding,
        val callback: LikeItemCallback
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.setUserListener(callback)
        }
    }

    inner class PostingViewHolder(
        val binding: FollowerItemBinding,
        val callback: LikeItemCallback
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.setItem(callback)
        }
    }

    // Click handlers wired into the row layouts; each receives the position and the entry.
    interface LikeItemCallback {
        fun onItemClick(position: Int, item: LikeUserInfo)
        fun onItemLongClick(position: Int, item: LikeUserInfo)
    }


    // viewType comes from getItemViewType, so it is a LikePageType value or 0; anything other than
    // FOOT_STAMP or POSTING, including 0, gets the default layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LikePageType.FOOT_STAMP.value) { // foot stamp
            val inflater = LayoutInflater.from(parent.context)
            FootStampViewHolder(FriendListItemBinding.inflate(inflater, parent, false), callback)
        } else if (viewType == LikePageType.POSTING.value) {  // posting
            val inflater = LayoutInflater.from(parent.context)
            PostingViewHolder(FollowerItemBinding.inflate(inflater, parent, false), callback)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            ItemViewHolder(FollowUserBinding.inflate(inflater, parent, false), callback)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null likePageType maps to 0, which onCreateViewHolder sends to the default layout.
        return getItem(position).likePageType?.value ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            val likePageType = it.likePageType
            // The branches mirror onCreateViewHolder; the is-checks leave a holder of an
            // unexpected class unbound instead of failing on a cast.
            when(likePageType) {
                LikePageType.FOOT_STAMP -> {
                    if ( holder is FootStampViewHolder ) {
                        holder.binding.followCount = position
                        holder.binding.viewModel = it

                    }
                }
                LikePageType.POSTING -> {
                    if ( holder is PostingViewHolder ) {
                        holder.binding.position = position
                        holder.binding.viewModel = it
                    }
                }
                else -> {
                    if ( holder is ItemViewHolder) {
                        holder.binding.followCount = position
                        holder.binding.viewModel = it
                    }
                }
            }
        }
    }

    // Spacing is 4dp, converted to pixels once when the decoration is built.
    class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val spacing: Int = DisplayUtil.dpToPx(context, 4f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // Cleared first so that no earlier offsets stay in the rect.
            outRect.set(0, 0, 0, 0)
            // With 5 items, positions 0 to 3 get bottom spacing and position 4, the last, gets
            // none.
            if ( parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1 ) {
                outRect.bottom = spacing
            } else {
                outRect.bottom = 0
            }
        }
    }

}
