/*
 * A horizontal-style list of ratio titles backed by an AsyncListDiffer, where the row at
 * selectedPosition is marked selected and drawn in bold. submitList hands the list to the differ,
 * and rows are bound from the differ's current list. The click listener must be installed with
 * initViewCallbackListener before the first bind, because each row's binding receives it.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import app.databinding.RatioTitleBinding
import font.TypefaceLoader

class RatioListAdapter : RecyclerView.Adapter<RatioListAdapter.StringViewHolder>() {

    /**
     * Holds the last list passed to submitList, which can run ahead of listDiffer.currentList
     * while a diff is still running in the background.
     */
    lateinit var items: List<String>
    val listDiffer = AsyncListDiffer(this, StringDiffCallback())
    /**
     * Starts at 0, so the first row is highlighted until a caller changes the value and rebinds.
     */
    var selectedPosition = 0

    interface OnItemClickListener {
        fun onItemClick(item: String, pos: Int)
    }

    /**
     * Reading this before initViewCallbackListener runs throws
     * UninitializedPropertyAccessException in onBindViewHolder.
     */
    lateinit var viewCallbackListener: OnItemClickListener

    fun initViewCallbackListener(listener: OnItemClickListener) {
        viewCallbackListener = listener
    }

    fun submitList(list: List<String>) {
        items = list
        listDiffer.submitList(list)
    }

    override fun getItemCount(): Int = listDiffer.currentList.size

    /**
     * The item comes from the differ's list rather than from `items`, so it always matches the
     * count given by getItemCount.
     */
    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        val item = listDiffer.currentList[position]

        holder.binding.apply {
            setPosition(position)
            setText(item)

            // Regular weight is the default, and only the selected row switches to bold; setting
            // isSelected on both branches clears the state left by a recycled row.
            var font = TypefaceLoader.load(root.context, R.font.noto_sans_regular)
            if (selectedPosition == position) {
                root.isSelected = true
                font = TypefaceLoader.load(root.context, R.font.noto_sans_bold)
            } else {
                root.isSelected = false
            }
            holder.binding.tvRatioTitle.typeface = font
            setItemState(viewCallbackListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val binding =
            RatioTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return StringViewHolder(binding)
    }

    inner class StringViewHolder(val binding: RatioTitleBinding) :
        RecyclerView.ViewHolder(binding.root)


    class StringDiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Strings are compared by value for both identity and contents, so equal titles count as
         * the same row.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
