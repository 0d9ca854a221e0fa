/*
 * Shows paged follow entries under one fixed header row. getItemCount adds one to the snapshot
 * size, so adapter position 0 is the header and any later position p shows paged item p - 1. The
 * header binds the view model and header listener, while follow rows bind their item and the
 * follow-list callback. Diffing treats entries with equal userIdx as the same row and compares
 * their contents with equals.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMyspaceInviteFollowHeaderBinding
import app.databinding.MySpaceInviteItemBinding
import com.skt.jumpvr.fragment.MySpaceInviteFragment
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteFollowItem
import com.skt.jumpvr.viewmodel.MySpaceInviteViewModel

class MySpaceInviteFollowAdapter(
    val followListCallback: MySpaceInviteFragment.FollowItemCallback,
    val followHeaderCallback: MySpaceInviteFragment.ButtonClickListener,
    val viewModel:MySpaceInviteViewModel?
) : PagingDataAdapter<MySpaceInviteFollowItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun getItemCount(): Int {
        // With 20 loaded items, for example, this reports 21 rows, the first being the header.
        return snapshot().size + 1
    }
    override fun onBindViewHolder( holder: RecyclerView.ViewHolder, position: Int) =
        if(position == 0){
            val headerViewHolder = holder as HeaderViewHolder
            headerViewHolder.binding.setViewModel(viewModel)
            headerViewHolder.binding.setListener(followHeaderCallback)
        }else {
            // Shifts by one to skip the header; the Paging library returns null here for
            // placeholders that are not yet loaded.
            val data = getItem(position - 1)
            // A null placeholder leaves the row with whatever it was last bound to.
            if (data != null) {
                val cellViewHolder = holder as FollowItemViewHolder
                cellViewHolder.binding.setFollowItem(data)
                cellViewHolder.binding.setCallback(followListCallback)
            } else {

            }
        }

    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder =
        if(viewType == HEADER_VIEW){
            val binding = ItemMyspaceInviteFollowHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            HeaderViewHolder(binding)
        }else {
            val binding = MySpaceInviteItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            FollowItemViewHolder(binding)
        }

    /**
     * The parameter holds the adapter position: position 0 maps to HEADER_VIEW (0) and any other
     * position maps to FEED_VIEW (1).
     */
    override fun getItemViewType(viewType:Int):Int{
        return if(viewType == 0){
            HEADER_VIEW
        }else{
            FEED_VIEW
        }
    }
    inner class HeaderViewHolder(val binding:ItemMyspaceInviteFollowHeaderBinding) : RecyclerView.ViewHolder(binding.root){


    }

    inner class FollowItemViewHolder(val binding: MySpaceInviteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MySpaceInviteFollowItem>() {
            override fun areItemsTheSame(oldItem: MySpaceInviteFollowItem, newItem: MySpaceInviteFollowItem): Boolean {
                return oldItem.userIdx == newItem.userIdx
            }
            override fun areContentsTheSame(oldItem: MySpaceInviteFollowItem, newItem: MySpaceInviteFollowItem): Boolean {
                return oldItem == newItem
            }
        }

        private val HEADER_VIEW= 0
        private val FEED_VIEW = 1
    }


}
