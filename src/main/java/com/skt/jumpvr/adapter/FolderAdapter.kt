/*
 * Lists the user's media folders through an AsyncListDiffer. Callers update the list with
 * differ.submitList, and rows are read from differ.currentList. Each bind hands the current
 * callback to the row's binding, so a callback set later reaches only rows bound after that.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.fragment.PostMediaSelectFragment
import com.skt.jumpvr.model.post.Folder
import app.databinding.MediaFolderBinding

/**
 * 내가 가지고 있는 폴더 리스트
 */
class FolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var context: Context
    var callback: PostMediaSelectFragment.FolderSelectListener? = null
    var selectedId: Long = 0
    /**
     * Computes diffs off the main thread and sends the resulting updates to this adapter.
     */
    val differ = AsyncListDiffer(this, FolderDiffCallback())

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(parent: RecyclerView.ViewHolder, index: Int) {
        val holder = parent as FolderAdapter.FolderViewHolder
        holder.binding.folder = differ.currentList[index]
        holder.binding.listener = callback
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = MediaFolderBinding.inflate(inflater, parent, false)
        return FolderViewHolder(binding)
    }

    inner class FolderViewHolder(var binding: MediaFolderBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Both checks use equals, so a folder whose fields change counts as a different item. The
     * differ removes and inserts it instead of rebinding the row.
     */
    class FolderDiffCallback : DiffUtil.ItemCallback<Folder>() {
        override fun areItemsTheSame(
            oldItem: Folder,
            newItem: Folder
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Folder,
            newItem: Folder
        ): Boolean {
            return oldItem == newItem
        }
    }
}
