/*
 * Pages through a post's images and videos, diffed by imageNo through an AsyncListDiffer. A bound
 * video row reinitialises its player only when the URL changes, and it autoplays muted only at
 * currentPosition. To switch playback, callers move currentPosition and call notifyVideoChanged.
 * Image rows get a touch listener built from this adapter, whose shared gestureDetector reports
 * double taps to the like callback.
 */
package com.skt.jumpvr.adapter

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.SquareVideoPlayerView
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog
import com.skt.jumpvr.model.dataset.PostImageList
import com.skt.jumpvr.util.LogUtil
import app.databinding.VideoPlayerBindingBase

/**
게시물 비디오/이미지 어댑터
 * **/
class PostImageAdapter(private val callback: MySpaceFeedDetailDialog.LikeCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced on each onCreateViewHolder call, so it holds the detector made for the most
     * recently created holder.
     */
    lateinit var gestureDetector: GestureDetector
    /**
     * The one position whose video plays when bound; every other video row is stopped.
     */
    var currentPosition = 0
    private val differ = AsyncListDiffer(this, PostImageDiffCallback())
    var isPlaying = false

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        gestureDetector = GestureDetector(parent.context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true from onDown lets the detector keep receiving the rest of the gesture,
            // which double-tap detection needs.
            override fun onDown(event: MotionEvent): Boolean {
                return true
            }

            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                return false
            }

            override fun onDoubleTap(event: MotionEvent): Boolean {
                LogUtil.logDebug("a5", "onDoubleTap()")
                callback.onDoubleTapLike()
                return true
            }
        })

        return VideoViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_my_space_feed_detail, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoViewHolder).bind(position)
    }

    override fun getItemCount(): Int = differ.currentList.size

    /* 영상 아이템일 때만 해당 위치를 갱신 */
    fun notifyVideoChanged(position: Int) {
        // Rebinds only in-range video items; with three items, position 3 or an image at position
        // 1 is ignored.
        if (differ.currentList.size >= 1 && (position < differ.currentList.size) && differ.currentList[position].movieYn == "Y") {
            notifyItemChanged(position)
        }
    }

    inner class VideoViewHolder(val binding: VideoPlayerBindingBase) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = differ.currentList[position]

            val isVideo = item.movieYn == "Y"
            binding.setAutoPlay(isVideo)

            if (isVideo) {
                // Rebinding the same video, as notifyVideoChanged does, keeps the prepared player
                // and only switches between play and stop below.
                if (binding.videoPlayer.path.isEmpty() || binding.videoPlayer.path != item.url) { // 최근 재생 영상이랑 다를 때만 다시 초기화
                    binding.videoPlayer.init(SquareVideoPlayerView.ViewType.FIT, item.url, item.thumbnailUrl, true, true)
                    binding.videoPlayer.playCallbackListener = VideoPlayerStateListener(position,this@PostImageAdapter, this)
                    binding.videoPlayer.setBtnOnClickListener(VideoPlayBtnClickListener(this@PostImageAdapter))
                }

                // Handle individual position auto play
                if (position == currentPosition) {
                    // Autoplay starts muted.
                    binding.videoPlayer.setMute(true)
                    binding.videoPlayer.play()
                } else {
                    binding.videoPlayer.stop()
                }

            } else {
                // Non-video rows pass their url to the binding's videoUrl variable and attach a
                // touch listener built from this adapter.
                binding.setVideoUrl(item.url)
                binding.thumbnail.setOnTouchListener(GestureTouchListener(this@PostImageAdapter))
            }
        }
    }

    private class PostImageDiffCallback : DiffUtil.ItemCallback<PostImageList>() {
        override fun areContentsTheSame(oldItem: PostImageList, newItem: PostImageList): Boolean {

            return oldItem == newItem
        }

        /**
         * Rows match by imageNo, while content changes use full equality.
         */
        override fun areItemsTheSame(oldItem: PostImageList, newItem: PostImageList): Boolean {
            return oldItem.imageNo == newItem.imageNo
        }
    }

}
