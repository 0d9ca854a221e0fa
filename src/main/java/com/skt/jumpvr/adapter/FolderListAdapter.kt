/*
 * Lists gallery folders with one marked as selected. submitFolders moves the folder with id 0 to
 * the front and hands the list to the async differ. selectFolder checks an id against the differ's
 * current list, falls back to 0 when the id is absent, and rebinds every row so each sees the new
 * selectedFolderId.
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
import com.skt.jumpvr.util.GalleryLoader
import app.databinding.FolderItemBaseBinding

class FolderListAdapter(context: Context):
    RecyclerView.Adapter<FolderListAdapter.FolderViewHolder>( ) {

    var folderClickListener: ((GalleryLoader.Folder) -> Unit)? = null
    val differ = AsyncListDiffer(this, FolderDiffCallback( ))
    /**
     * 0 is both the default and the id of the folder that submitFolders places first.
     */
    var selectedFolderId: Long = 0

    fun selectFolder(folderId: Long) {
        val folderList = differ.currentList
        // Example: with folders 0, 5 and 7 shown, selecting 9 stores 0.
        selectedFolderId =
         if (folderList.map ( { it.id } ).contains(folderId)) {
            folderId
        } else {
            0
        }
        // Every row compares itself against selectedFolderId, so all rows are rebound rather than
        // just two.
        notifyDataSetChanged( )
    }

    fun submitFolders(folders: List<GalleryLoader.Folder>) {
        val sortedFolder = folders.toMutableList( )
        // Example: ids [5, 0, 7] are submitted as [0, 5, 7]. The other folders keep their order,
        // and a list without an id-0 folder goes through unchanged.
        val recentFolder =
         sortedFolder.firstOrNull { folder -> folder.id == 0L }
        recentFolder?.let { folder ->
            sortedFolder.remove(folder)
            sortedFolder.add(0, folder)
        }
        differ.submitList(sortedFolder)
    }

    override fun getItemCount( ): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder =
         DataBindingUtil.inflate<FolderItemBaseBinding>(
           inflater,
           R.layout.item_folder_info,
           parent,
           false
         )
        return FolderViewHolder(binder)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val item = differ.currentList[position]

        holder.binding.folderItem = item
        holder.binding.folderId = selectedFolderId
        holder.binding.root.setOnClickListener(
         ItemClickListener5(
           this,
           item,
           0
         )
        )
    }

    inner class FolderViewHolder(
        val binding: FolderItemBaseBinding
      ):
        RecyclerView.ViewHolder(binding.root)

    /**
     * Matches folders by id and redraws a row when any other field differs by equality.
     */
    class FolderDiffCallback:
        DiffUtil.ItemCallback<GalleryLoader.Folder>( ) {

        override fun areItemsTheSame(oldItem: GalleryLoader.Folder, newItem: GalleryLoader.Folder): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: GalleryLoader.Folder, newItem: GalleryLoader.Folder): Boolean {
            return oldItem == newItem
        }
    }
}
