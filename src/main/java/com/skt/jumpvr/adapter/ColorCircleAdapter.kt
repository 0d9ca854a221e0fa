/*
 * Lists colour strings as tappable circles and tracks one selected index. Each string is drawn as
 * a '#'-prefixed colour. A tap updates selectedPosition, reports the new and previous index to
 * selectionListener, and marks the tapped row through the binding's isMyRoom flag. Items arrive
 * through listDiffer, which computes diffs off the main thread.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.CircleView
import app.databinding.CircleViewBinding

class ColorCircleAdapter : RecyclerView.Adapter<ColorCircleAdapter.ColorViewHolder>() {

    val listDiffer = AsyncListDiffer(this, ColorDiffCallback())
    /**
     * Stays at NO_POSITION until the first tap, so no row starts highlighted.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    var selectionListener: ((String, Int, Int) -> Unit)? = null

    interface OnColorSelectedListener {
        fun onColorSelected(v: View, itemInfo: String, position: Int)
    }

    inner class ColorViewHolder(val binding: CircleViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = DataBindingUtil.inflate<CircleViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.circle_view,
            parent,
            false
        )
        return ColorViewHolder(
            binding
        )
    }

    override fun onViewAttachedToWindow(holder: ColorViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Re-derives the highlight when a recycled row comes back on screen, because the selection
        // may have moved while it was detached.
        holder.binding.isMyRoom = holder.absoluteAdapterPosition == selectedPosition
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val item = listDiffer.currentList[position] as String
        val binding = holder.binding
        binding.circleView.setColor("#$item")
        binding.circleView.setColorCircelType(CircleView.CircleType.SHAPE)
        binding.position = position
        binding.name = item
        binding.isMyRoom = position == selectedPosition
        binding.callback = object : OnColorSelectedListener {
            override fun onColorSelected(v: View, itemInfo: String, position: Int) {
                // Only the tapped row's flag is set here; other rows keep their old flag, and the
                // previous index is passed on so the listener knows which row lost the selection.
                val previouslySelectedPosition = selectedPosition
                selectedPosition = position
                selectionListener?.invoke(itemInfo, position, previouslySelectedPosition)
                holder.binding.isMyRoom = position == selectedPosition
            }
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = listDiffer.currentList.size
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Items are plain strings, so identity and content use the same equality test, and two equal
     * strings count as one item.
     */
    class ColorDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
