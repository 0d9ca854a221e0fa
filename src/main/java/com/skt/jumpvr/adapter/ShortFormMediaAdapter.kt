/*
 * Shows selectable videos in a RecyclerView. Rows come from listDiffer, and the selection state
 * comes from the shared selectedList passed in. Each row gets the video, the select callback, its
 * index in selectedList and a height forced to itemHeight. onMediaChanged refreshes rows by video
 * id without a new list being submitted.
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
import com.skt.jumpvr.fragment.ShortFormSelectFragment
import com.skt.jumpvr.model.shortformeditor.VideoData
import app.databinding.ShortFormSelectItemBinding

class ShortFormMediaAdapter(private val selectedList: MutableList<VideoData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val listDiffer = AsyncListDiffer<VideoData>(this, VideoDiffCallback())
    /**
     * Row height applied on each bind, in pixels as layout params use. Set it before rows bind.
     */
    var itemHeight: Int = 0
    private lateinit var context: Context
    var selectCallback: ShortFormSelectFragment.OnMediaSelectListener? = null

    /**
     * Every current item is scanned for each changed id, so the cost is ids times items. A match
     * is redrawn at the index indexOf finds, which is the first equal entry. An id with no match
     * does nothing.
     */
    fun onMediaChanged(changedMediaList: MutableList<String>) {
        changedMediaList.forEach { changedMedia ->
            listDiffer.currentList.forEach { item ->
                if (changedMedia == item.id) {
                    notifyItemChanged(listDiffer.currentList.indexOf(item))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listDiffer.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoHolder = holder as VideoViewHolder
        val videoData = listDiffer.currentList[position]
        videoHolder.binding.setVideoData(videoData)
        videoHolder.binding.setCallback(selectCallback)
        // indexOf yields -1 for a video not in selectedList, e.g. the second selected video gets
        // 1.
        videoHolder.binding.setPosition(selectedList.indexOf(videoData))
        // The layout params are reassigned only when the measured height differs, since
        // reassigning them requests a new layout. An unmeasured view has height 0, so with
        // itemHeight 0 nothing is set.
        if (videoHolder.binding.root.height != itemHeight) {
            videoHolder.binding.root.layoutParams =
                videoHolder.binding.root.layoutParams.also { layoutParams ->
                    layoutParams.height = itemHeight
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<ShortFormSelectItemBinding>(
            LayoutInflater.from(context),
            R.layout.short_form_media,
            parent,
            false
        )
        return VideoViewHolder(binding)
    }

    inner class VideoViewHolder(val binding: ShortFormSelectItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Both checks use equals, so an edited video counts as a removed item plus an inserted item.
     */
    class VideoDiffCallback : DiffUtil.ItemCallback<VideoData>() {
        override fun areItemsTheSame(oldItem: VideoData, newItem: VideoData): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: VideoData, newItem: VideoData): Boolean =
            oldItem == newItem

    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }


}
