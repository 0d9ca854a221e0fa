/*
 * Shows NFT tokens as image rows and tracks which one is selected. insertTokenItems hands lists to
 * an AsyncListDiffer, which diffs them in the background and then updates the rows.
 * updateSelectedState edits the selected flag on items already in that list and redraws only the
 * rows that changed. Each bind gives a row its token and the fragment's selection listener.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.NftImageListFragment
import com.skt.jumpvr.model.dataset.response.nft.TokenItem
import app.databinding.NftImageItemBinding

/**
 * NTF 이미지 목록
 */
class NftImageListAdapter(private val callback : NftImageListFragment.ItemSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    private val differ = AsyncListDiffer(this, NftImageDiffCallback())

    /**
     * Set from the parent in onCreateViewHolder, so reading it before the first row is created
     * throws.
     */
    lateinit var context : Context

    inner class NftImageViewHolder(var binding : NftImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows the given tokens as the list. */
    fun insertTokenItems(items: List<TokenItem>) {
        differ.submitList(items)
    }

    /** Marks the token with nftTkn as the only selected one and redraws the rows that changed. */
    fun updateSelectedState(nftTkn: String) {
        // Works on the list the differ currently shows, which can still be the previous one while
        // a newly submitted diff is running.
        differ.currentList.forEachIndexed { position, item ->
            val selected = item.nftTkn == nftTkn
            // With A selected and B chosen, A is cleared and B is set, so rows 0 and 1 are
            // notified and all other rows are left untouched.
            if (item.selected != selected) {
                item.selected = selected
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NftImageViewHolder
        viewHolder.binding.token = differ.currentList[position]
        viewHolder.binding.listener = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return NftImageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nft_image_item,parent,false))
    }

    class NftImageDiffCallback : DiffUtil.ItemCallback<TokenItem>() {
        override fun areItemsTheSame(oldItem: TokenItem, newItem: TokenItem): Boolean {
            return oldItem.nftTkn == newItem.nftTkn
        }

        override fun areContentsTheSame(oldItem: TokenItem, newItem: TokenItem): Boolean {
            return oldItem == newItem
        }
    }
}
