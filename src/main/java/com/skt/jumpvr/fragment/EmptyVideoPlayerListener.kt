/*
 * Implements SquareVideoPlayerView.PlayCallback with empty bodies, so start, end and progress
 * events are all ignored.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.custom.SquareVideoPlayerView

class EmptyVideoPlayerListener : SquareVideoPlayerView.PlayCallback {

    override fun onStart() {
    }

    override fun onEnd() {
    }

    override fun onProgress(progress: Int) {
    }
}
