/*
 * Lists a post's media as square thumbnails, plays videos in SquareVideoPlayerView and routes
 * remove actions to a MediaRemoveListener. The constructor's list goes to an AsyncListDiffer. Each
 * bind reads the differ's current list, sizes the thumbnail and player to thumbnailSize, and sets
 * up the player from a server url or a local path. currentPosition marks the one video that keeps
 * playing after bind. PlaybackStateListener and VideoSelectionListener link each player back to
 * this adapter.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.activity.PostMediaDetailActivity
import com.skt.jumpvr.custom.SquareVideoPlayerView
import com.skt.jumpvr.model.post.Media
import app.databinding.MediaItemBinding

public class PostMediaAdapter(mediaList: List<Media>?,
    val audioDisabledIds: MutableList<String>,
    private val mediaRemoveListener: PostMediaDetailActivity.MediaRemoveListener,
    private val editMode: Boolean)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so reading it before the first holder exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private val differ: AsyncListDiffer<Media> = AsyncListDiffer(this, MediaDiffCallback())

    var thumbnailSize = 0
    /**
     * Index of the row whose video is not stopped on bind; it starts at 0.
     */
    var currentPosition = INITIAL_POSITION

    init {
        differ.submitList(mediaList, null)
    }

    fun refreshVideoItem(position: Int)
    {
        // Rebinds only an in-range item whose MIME type contains "video". For example, position 2
        // of a three-item list typed video/mp4 is refreshed, while position 3 or -1 is ignored.
        if(position in 0..(differ.currentList.size-1) && differ.currentList[position].mimeType.contains("video")) {
            notifyItemChanged(position)
        }
    }

    class MediaDiffCallback : DiffUtil.ItemCallback<Media>() {
        override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean {
            return oldItem.equals(newItem)
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return MediaViewHolder(MediaItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MediaViewHolder
        val media = differ.currentList[position]

        viewHolder.binding.media = media
        viewHolder.binding.visible = media.mimeType.contains("video")
        viewHolder.binding.position = differ.currentList.size
        viewHolder.binding.selected = editMode
        viewHolder.binding.listener = mediaRemoveListener

        // Layout params are rewritten only when the current size differs. A view not yet measured
        // reports 0x0, so it is resized unless thumbnailSize is also 0.
        if (viewHolder.binding.ivThumbnail.width != thumbnailSize
            || viewHolder.binding.ivThumbnail.height != thumbnailSize
        ) {
            viewHolder.binding.ivThumbnail.layoutParams =
                viewHolder.binding.ivThumbnail.layoutParams.apply {
                    width = thumbnailSize
                    height = thumbnailSize
                }
        }

        if (viewHolder.binding.videoPlayer.width != thumbnailSize
            || viewHolder.binding.videoPlayer.height != thumbnailSize
        ) {
            viewHolder.binding.videoPlayer.layoutParams =
                viewHolder.binding.videoPlayer.layoutParams.apply {
                    width = thumbnailSize
                    height = thumbnailSize
                }
        }

        if (viewHolder.binding.visible == true) {
            // Server media play from url with thumbnailUrl, while local media play from path with
            // an empty thumbnail; the audio lookup uses the same key.
            if (media.fromServer) {
                viewHolder.binding.videoPlayer.init(
                    SquareVideoPlayerView.ViewType.FIT, media.url, media.thumbnailUrl, true,
                    audioDisabledIds.contains(media.url), null, false)
            } else {
                viewHolder.binding.videoPlayer.init(
                    SquareVideoPlayerView.ViewType.FIT, media.path, "", true,
                    audioDisabledIds.contains(media.path), null, false)
            }

            // Every bound video except the one at currentPosition is stopped right after init.
            if (position != currentPosition) {
                viewHolder.binding.videoPlayer.stop()
            }

            // New listeners are created on each bind, so they hold this bind's position and holder
            // rather than those of an earlier use of the recycled holder.
            viewHolder.binding.videoPlayer.playCallbackListener =
                PlaybackStateListener(position, this, viewHolder)
            viewHolder.binding.videoPlayer.setBtnOnClickListener(
                VideoSelectionListener(this, viewHolder)
            )
        }
    }

    inner class MediaViewHolder(var binding: MediaItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {

        const val INITIAL_POSITION: Int = 0
    }
}
