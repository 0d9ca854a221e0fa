package com.skt.jumpvr.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.GalleryLoader.Image as ImageItem
import app.databinding.SelectableItemBinding

public class ItemGridAdapter(private val listener: OnItemClickListener?) : RecyclerView.Adapter<ItemGridAdapter.ItemViewHolder>() {
    private val differ: AsyncListDiffer<ImageItem>

    var itemWidth = 0
    var itemHeight = 0

    /**
     * A copy is submitted so later changes to the caller's list cannot alter the list being diffed
     * in the background.
     */
    public fun submitItems(items: List<ImageItem>, onAdapterUpdated: Runnable?) {
        // onAdapterUpdated runs after the new list is committed, which can be later than this call
        // returns.
        differ.submitList(ArrayList(items), onAdapterUpdated)
    }

    public override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = differ.currentList[position]

        val view = holder.binding.root
        val params = view.layoutParams
        // Width and height are reapplied on every bind, so new values of itemWidth and itemHeight
        // take effect only for items bound afterwards.
        params.width = itemWidth
        params.height = itemHeight
        view.setLayoutParams(params)

        holder.binding.itemListener = listener
        holder.binding.selectionHandler = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: SelectableItemBinding = SelectableItemBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    public inner class ItemViewHolder(binding: SelectableItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: SelectableItemBinding
        init {
            this.binding = binding
        }
    }

    public class ItemSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val spacing: Int = DisplayUtil.dpToPx(context, 6f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val lp = view.getLayoutParams() as RecyclerView.LayoutParams
            lp.a()

            // Offsets are reset first because the rect may hold values from an earlier call.
            outRect.set(0, 0, 0, 0)

            // Only the item at index 0 gets left spacing; every item gets right spacing, so with
            // 6dp each gap between items is 6dp.
            if (parent.K(view) == 0) {
                outRect.left = spacing
            }

            outRect.right = spacing
        }
    }

    public interface OnItemClickListener {
        fun onItemClick(item: ImageItem?)
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<ImageItem>() {
        override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Contents are compared by id alone, so an item with the same id but other fields is not
         * rebound.
         */
        override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean {
            return oldItem.id == newItem.id
        }
    }

    init {
        this.differ = AsyncListDiffer(this, ItemDiffCallback())
    }
}
