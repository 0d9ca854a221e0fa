/*
 * Keeps the adapter's audioDisabledIds in step with a video's loop setting, keyed by the player's
 * path. Mute, play, pause and stop events are ignored.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.custom.SquareVideoPlayerView

class VideoSelectionListener(
  val owner: PostMediaAdapter,
  val holder: PostMediaAdapter.MediaViewHolder
): SquareVideoPlayerView.ControlListener {

    override fun onLoopChanged(isLooping: Boolean) {
        if (isLooping) {
            owner.audioDisabledIds.add(holder.binding.videoPlayer.path)
        } else {
            owner.audioDisabledIds.remove(holder.binding.videoPlayer.path)
        }
    }

    override fun onMuteChanged(isMute: Boolean) {
    }

    override fun onPause() {
    }

    override fun onPlay() {
    }

    override fun onStop() {
    }
}
