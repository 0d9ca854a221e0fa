/*
 * Shows a list of strings in a RecyclerView, one DescriptionBinding2 row per string, fed through
 * the ListAdapter base's submitted list. Rows are created in onCreateViewHolder and filled in
 * onBindViewHolder, and DIFF_CALLBACK decides which rows change between two submitted lists.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.LogUtil
import app.databinding.DescriptionBinding2

class AttendInfoTextAdapter : ListAdapter<String, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder only ever returns StringViewHolder.
        val stringViewHolder = holder as StringViewHolder
        val data = currentList[i]
        LogUtil.logDebug("r", "data = $data")
        stringViewHolder.binding.setItem(this)
        stringViewHolder.binding.tvDescription.setText(data)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return StringViewHolder(
            DescriptionBinding2.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    inner class StringViewHolder(val binding: DescriptionBinding2) :
        RecyclerView.ViewHolder((binding.root))

    companion object {
        /**
         * Both checks use string equality, so two equal strings count as the same row and a
         * changed string is treated as a removal plus an insertion rather than an update.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean  {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean  {
                return oldItem == newItem
            }

        }
    }
}
