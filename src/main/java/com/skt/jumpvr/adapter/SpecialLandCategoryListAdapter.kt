/*
 * Shows PtrshEnpList categories in a ListAdapter that uses a single view holder kind. Each bound
 * row receives the shared click callback, the adapter-wide title text and its own item. A row is
 * marked selected when its ptrshEnpShowCd equals "SOON". Rows are diffed by ptrshEnpNo.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.specialland.PtrshEnpList
import app.databinding.SpecialLandCategoryBinding

class SpecialLandCategoryListAdapter :
    ListAdapter<PtrshEnpList, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {

    class PtrshEnpViewHolder(val binding: SpecialLandCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This must be assigned before the first bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var specialLandAdapterCallback: SpecialLandAdapter.ItemClickCallback
    /**
     * One title is shared by every row; assigning it does not rebind rows that are already shown.
     */
    var text: String = ""

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        (holder as PtrshEnpViewHolder).binding.setListener(specialLandAdapterCallback)
        holder.binding.setTitle(text)
        holder.binding.setCategory(item)
        // The selected state comes only from the show code: "SOON" gives true and any other value
        // gives false.
        holder.binding.setSelected(item.ptrshEnpShowCd == "SOON")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            SpecialLandCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PtrshEnpViewHolder(binding)

    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PtrshEnpList>() {

            override fun areItemsTheSame(
                oldItem: PtrshEnpList,
                newItem: PtrshEnpList
            ): Boolean {
                return oldItem.ptrshEnpNo == newItem.ptrshEnpNo
            }

            override fun areContentsTheSame(
                oldItem: PtrshEnpList,
                newItem: PtrshEnpList
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
