/*
 * Shows gallery images in a thumbnail grid. submitItems hands a copy of the list to an
 * AsyncListDiffer, which diffs it by id off the main thread. Each bound row gets the listener, the
 * image and the image's index in selectedItems, and is forced to the current thumbnail height.
 * That height starts at 104 dp and can be replaced through spanHeight. GridSpacingDecoration
 * spaces the columns and rows.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.GalleryLoader
import app.databinding.AdapterItemBinding

class SelectedImageAdapter(
    context: Context?,
    private val selectedItems: List<GalleryLoader.Image>,
    private val listener: SelectedImageListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val differ: AsyncListDiffer<GalleryLoader.Image> =
        AsyncListDiffer(this, SelectedImageDiffCallback())
    /**
     * The value is converted once with the construction context; later changes come only through
     * spanHeight and take effect on the next bind.
     */
    private var thumbnailHeight: Int = DisplayUtil.dpToPx(context, 104)

    /** The grid's row height in pixels; each thumbnail is this tall. */
    var spanHeight: Int
        get() = thumbnailHeight
        set(value) {
            thumbnailHeight = value
        }

    /** onAdapterUpdated runs once the new list is committed. A copy is diffed, as in ItemGridAdapter. */
    fun submitItems(items: List<GalleryLoader.Image>, onAdapterUpdated: Runnable?) {
        differ.submitList(ArrayList(items), onAdapterUpdated)
    }

    inner class SelectedImageViewHolder(val binding: AdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = differ.currentList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentHolder = holder as SelectedImageViewHolder
        val item = differ.currentList[position]
        currentHolder.binding.adapterItem = listener
        currentHolder.binding.setFolderState(item)

        // indexOf gives the image's place in selection order, for example 0 for the first selected
        // image, and -1 for images not in selectedItems.
        val imageSelectedIndex = selectedItems.indexOf(item)
        LogUtil.logDebug(null, "ImageIndex position[$position] : $imageSelectedIndex")

        currentHolder.binding.setSelectedFolderId(imageSelectedIndex)

        // Layout params are updated only when the height differs, so rebinding a row that already
        // has the right size does not request a new layout.
        if (currentHolder.binding.root.height != thumbnailHeight) {
            currentHolder.binding.root.updateLayoutParams { height = thumbnailHeight }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: AdapterItemBinding = AdapterItemBinding.inflate(inflater, parent, false)
        return SelectedImageViewHolder(binding)
    }

    interface SelectedImageListener {
        fun onItemAdded(item: GalleryLoader.Image)
        fun onItemRemoved(item: GalleryLoader.Image)
        fun isValid(mimeType: String): Boolean
    }

    class SelectedImageDiffCallback : DiffUtil.ItemCallback<GalleryLoader.Image>() {
        override fun areItemsTheSame(
            oldItem: GalleryLoader.Image,
            newItem: GalleryLoader.Image
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: GalleryLoader.Image,
            newItem: GalleryLoader.Image
        ): Boolean {
            // Contents are compared by id as well, so an image whose other fields change but whose
            // id stays the same is not rebound by a diff.
            return oldItem.id == newItem.id
        }
    }

    class GridSpacingDecoration(context: Context?, private val spanCount: Int) : RecyclerView.ItemDecoration() {

        private val spacing: Int

        init {
            // This is the full gap between neighbouring cells, 2 dp converted to pixels.
            spacing = DisplayUtil.floatDpToPx(context, 2f)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
            outRect.set(0, 0, 0, 0)
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount

            // Each column's left and right insets add up to spacing*(spanCount-1)/spanCount, so
            // all cells shrink by the same amount and every gap between columns is spacing wide.
            // For example, with spanCount 3 and spacing 6 px, the columns get left/right insets of
            // 0/4, 2/2 and 4/0, which gives gaps of 6 and no outer margin.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Only rows after the first get a top gap, so the grid has no spacing above its first
            // row.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
