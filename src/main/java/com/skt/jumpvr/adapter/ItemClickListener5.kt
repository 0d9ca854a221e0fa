/*
 * Handles clicks for two adapters, chosen by kind: 0 forwards a gallery folder to
 * FolderListAdapter's folder listener, and any other value reports a star meetup row to
 * SpecialLandAdapter's callback.
 */
package com.skt.jumpvr.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.util.GalleryLoader

class ItemClickListener5(val owner: RecyclerView.Adapter<*>, val payload: Any, val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val ownerRef = owner
                // owner and payload must match kind, or these casts throw ClassCastException.
                ownerRef as FolderListAdapter
                val folder = payload as GalleryLoader.Folder
                ownerRef.folderClickListener?.invoke(folder)
            }

            else -> {
                val ownerRef = owner
                ownerRef as SpecialLandAdapter
                val viewHolder = payload as RecyclerView.ViewHolder
                val baseViewHolder = viewHolder as SpecialLandAdapter.StarMeetupViewHolder
                // alertPosition is set before the list check, so it changes even when the list is
                // null and no callback follows.
                ownerRef.alertPosition = baseViewHolder.absoluteAdapterPosition
                val binding = baseViewHolder.binding
                val list = binding.mStarMeetupList
                if (list != null) {
                    ownerRef.callback.onStarMeetupClicked(list)
                }
            }
        }
    }
}
