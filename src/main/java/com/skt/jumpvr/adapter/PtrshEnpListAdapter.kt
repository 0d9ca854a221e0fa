/*
 * Shows PtrshEnpList entries as category rows. Each bind gives the row the shared click callback,
 * emptyText as its title, the item itself, and a coming-soon flag that is true when ptrshEnpShowCd
 * equals "SOON". categoryDetailAdapterCallback is lateinit, so it must be set before the first
 * bind, or reading it throws UninitializedPropertyAccessException. Entries with equal ptrshEnpNo
 * count as the same row, and their contents are compared with equals.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryBinding
import com.skt.jumpvr.model.specialland.PtrshEnpList

class PtrshEnpListAdapter :
    ListAdapter<PtrshEnpList, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Passed to every row as its title, and stays empty until the caller assigns a value.
     */
    var emptyText = ""
    lateinit var categoryDetailAdapterCallback : CategoryDetailAdapterCallback
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads from the list most recently submitted through ListAdapter.
        val currentItem = currentList[position]
        (holder as PtrshEnpViewHolder).binding.run{
            this.adapterItem = categoryDetailAdapterCallback
            this.titleString = emptyText
            this.ptrshEnp = currentItem
            this.isComingSoon = (currentItem.ptrshEnpShowCd == "SOON")

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PtrshEnpViewHolder(
            CategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    }

    interface CategoryDetailAdapterCallback {

        /**
         * Receives the row's selection state, its item and a title that may be null.
         */
        fun onItemClick(isSelected:Boolean, ptrshEnp: PtrshEnpList, title:String?)
    }

    class PtrshEnpViewHolder(val binding: CategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PtrshEnpList>() {
            override fun areItemsTheSame(oldList: PtrshEnpList, newList: PtrshEnpList): Boolean {
                return oldList.ptrshEnpNo == newList.ptrshEnpNo
            }

            override fun areContentsTheSame(oldList: PtrshEnpList, newList: PtrshEnpList): Boolean {
                return oldList == newList
            }
        }
    }

}
