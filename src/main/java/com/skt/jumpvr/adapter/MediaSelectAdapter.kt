/*
 * Feeds a grid of Media thumbnails to a RecyclerView. Callers push lists into differ, which diffs
 * them by id off the main thread and sends the updates to this adapter. Each bound row gets the
 * media, a flag for video mime types, the click listener and the media's index in the selection
 * list. notifyMediaChanged refreshes single rows by id, and thumbnailHeight should be set before
 * binding because every row is resized to it.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.PostMediaSelectFragment
import com.skt.jumpvr.model.post.Media
import app.databinding.PostMediaSelectItemBinding

class MediaSelectAdapter(selectedList: List<Media>, isActive: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context: Context
    var thumbnailHeight: Int = 0

    private val selectedMedia: List<Media> = selectedList

    val differ: AsyncListDiffer<Media> =
        AsyncListDiffer(this, MediaDiffCallback())

    companion object {
        // The list lives in the companion, so every adapter instance shares it, and each
        // constructor overwrites entry 0 for all of them.
        @JvmStatic val iconResIds: MutableList<Int> = mutableListOf(
            2131232580,
            2131232581,
            2131232582,
            2131232583,
            2131232584,
            2131232585,
            2131232586,
            2131232587,
            2131232588,
            2131232579)
    }
    var clickListener: PostMediaSelectFragment.MediaSelectListener? = null

    init {
        // Entry 0 therefore follows the isActive flag of the most recently constructed adapter.
        iconResIds[0] = when(isActive) {
            true -> 2131232589
            false -> 2131232580
        }
    }

    /**
     * Only rows whose id appears in changedMediaList are rebound, each at the first index equal to
     * the matching media; ids that are not in the current list are ignored.
     */
    fun notifyMediaChanged(changedMediaList: List<String>) {
        changedMediaList.forEach { changedMediaId ->
            differ.currentList.forEach {
                if (changedMediaId == it.id) {
                    notifyItemChanged(
                        differ.currentList.indexOf(it)
                    )
                }
            }
        }
    }

    inner class MediaViewHolder(var binding: PostMediaSelectItemBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentHolder = holder as MediaViewHolder
        val media = differ.currentList[position]
        currentHolder.binding.setMedia(media)
        currentHolder.binding.setSelected(media.mimeType.contains("video"))
        currentHolder.binding.setCallback(clickListener)
        // indexOf gives the media's place in selection order, for example 0 for the first selected
        // item, and -1 for media that are not selected.
        currentHolder.binding.setPosition(selectedMedia.indexOf(media))

        // Layout params are touched only when the height differs, so rebinding a correctly sized
        // row does not request a new layout; while thumbnailHeight is still 0, rows collapse to
        // zero height.
        if (currentHolder.binding.root.height != thumbnailHeight) {
            currentHolder.binding.root.updateLayoutParams { height = thumbnailHeight }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding: PostMediaSelectItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_post_media, parent, false)
        return MediaViewHolder(binding)
    }

    class MediaDiffCallback : DiffUtil.ItemCallback<Media>() {
        /**
         * This relies on Media equality, so a change in any compared field rebinds the row, while
         * the id match in areItemsTheSame keeps the row in place.
         */
        override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean = oldItem == newItem

        override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean = oldItem.id == newItem.id
    }
}
