/*
 * Tracks one home space post's video playback for its view holder. onStart logs once per run,
 * guarded by isPlaying. onEnd and onProgress both reset the flag, clear the holder's focused mark
 * and detach this callback from topVideo.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.custom.SquareVideoPlayerView
import com.skt.jumpvr.model.home.HomeSpacePost
import com.skt.jumpvr.util.LogUtil
import app.databinding.ItemHomeSpacePostBinding

class HomeSpacePostPlayerCallback(
    private val post: HomeSpacePost,
    private val holder: HomeSpacePostItemViewHolder,
    private val binding: ItemHomeSpacePostBinding
) : SquareVideoPlayerView.PlayCallback {
    /**
     * True from the first onStart until the next onEnd or onProgress; repeated onStart calls in
     * between log nothing.
     */
    private var isPlaying = false

    override fun onEnd() {
        LogUtil.logInfoFormat(
            "HomeSpacePostViewHolder",
            "end:%d", post.mbrPostNo
        )
        isPlaying = false
        holder.focused = false
        binding.topVideo.playCallbackListener = null
    }

    override fun onProgress(percentage: Int) {
        // Any progress report is logged under playError with its percentage and ends this
        // callback's tracking, the same as onEnd.
        isPlaying = false

        LogUtil.logInfoFormat(
            "HomeSpacePostViewHolder",
            "playError:%d:%d", post.mbrPostNo, percentage
        )
        binding.topVideo.playCallbackListener = null
        holder.focused = false
    }

    override fun onStart() {
        if (!isPlaying) {
            isPlaying = true
            LogUtil.logInfoFormat(
                "HomeSpacePostViewHolder",
                "playIng:%d", post.mbrPostNo
            )
        }
    }
}
