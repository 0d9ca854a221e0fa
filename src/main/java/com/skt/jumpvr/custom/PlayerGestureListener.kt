package com.skt.jumpvr.custom

import com.skt.jumpvr.custom.SquareVideoPlayerView.Companion.showPlayPauseAnimation

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * PlayerGestureListener – SquareVideoPlayerView 내부에서 사용자 터치 제스처를 처리하는 리스너.
 * 싱글/더블 탭 등의 이벤트에 따라 재생/일시정지 트리거 및 애니메이션 표시를 담당.
 */
class PlayerGestureListener(
    val player: SquareVideoPlayerView
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Double tap only forwards onPause; playback state is left unchanged.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // 더블 탭 시 일시정지 버튼 이벤트 전달
        player.clickListener?.onPause()
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (player.binding.videoView.isPlaying()) {
            showPlayPauseAnimation(player)
            player.pause()
        } else {
            showPlayPauseAnimation(player)
            player.play()
        }
        // Reads isPlaying after the toggle, so the listener gets the new state.
        player.clickListener?.onMuteChanged(player.binding.videoView.isPlaying())
        return true
    }
}
