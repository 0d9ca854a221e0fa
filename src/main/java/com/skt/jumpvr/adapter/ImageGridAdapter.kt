/*
 * Shows gallery images in a grid backed by an AsyncListDiffer, which is fed through submitItems.
 * Each row's binding gets its image and the shared ImageSelectListener, which receives the path
 * and image clicks.
 */
package com.skt.jumpvr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.GalleryLoader
import app.databinding.BaseMissionBinding

/**
 * Gallery 에서 선택할 수 있는 Grid view
 */
class ImageGridAdapter(private val callback: ImageSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val differ: AsyncListDiffer<GalleryLoader.Image> = AsyncListDiffer(this, ImageDiffCallback())

    /** onAdapterUpdated runs once the new list is committed. A copy is diffed, as in ItemGridAdapter. */
    fun submitItems(items: List<GalleryLoader.Image>, onAdapterUpdated: Runnable?) {
        // AsyncListDiffer ignores a list that is the same instance as its current one. Copying
        // lets a caller resubmit a list it has changed and still get a diff.
        differ.submitList(ArrayList(items), onAdapterUpdated)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = holder as ImageViewHolder
        val path = differ.currentList[i]
        viewHolder.binding.setListItemHandler(path)
        viewHolder.binding.setItemViewModel(callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BaseMissionBinding.inflate(inflater, parent, false)
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(val binding: BaseMissionBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Both checks compare only id. An image whose other fields change keeps its old binding until
     * its row is rebound for some other reason.
     */
    class ImageDiffCallback : DiffUtil.ItemCallback<GalleryLoader.Image>() {
        override fun areItemsTheSame(oldItem: GalleryLoader.Image, newItem: GalleryLoader.Image): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: GalleryLoader.Image, newItem: GalleryLoader.Image): Boolean {
            return oldItem.id == newItem.id
        }
    }

    interface ImageSelectListener {
        // 이미지 경로 클릭
        fun onPathClicked(title: String): Boolean
        // 이미지 클릭
        fun onImageClicked(image: GalleryLoader.Image): Boolean
    }


    companion object {
        /**
         * These companion fields are shared by every instance and keep their values until
         * something resets them.
         */
        var selectedCount: Int = 0
        var maxSelectCount: Int = 0
    }
}
