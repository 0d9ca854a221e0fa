package com.skt.jumpvr.custom

import com.skt.jumpvr.custom.SquareVideoPlayerView.Companion.showPlayPauseAnimation

/**
 * PlayerCallbackBridge – SquareVideoPlayerView 로부터 재생/일시정지 제어용 콜백을 받고 플레이어 상태 관리.
 * 주로 SquareVideoPlayerView 내부 Player 객체를 통해 영상 재생을 제어하고, 상황에 따라 화면에 일시정지 아이콘을 표시.
 */
class PlayerCallbackBridge(
    val player: SquareVideoPlayerView
) : SquareVideoPlayerView.ControlListener {

    override fun onMuteChanged(isMuted: Boolean) {
        // SquareVideoPlayerView.ControlListener 인터페이스 구현용 콜백
        // 현재 로직에서는 별도 처리 없음
    }

    /**
     * Does nothing while prepared is set; otherwise toggles play and pause with the animation,
     * then forwards onPlay.
     */
    override fun onPlay() {
        if (player.prepared) return
        if (player.binding.videoView.isPlaying()) {
            showPlayPauseAnimation(player)
            player.pause()
        } else {
            showPlayPauseAnimation(player)
            player.play()
        }
        val listener = player.clickListener
        listener?.onPlay()

    }

    override fun onLoopChanged(isLooping: Boolean) {
        // Loop on means unmuted; the listener receives the binding's playing flag, not isLooping.
        player.setMute(!isLooping)
        player.clickListener?.onLoopChanged(player.binding.isPlaying)
    }

    override fun onPause() {
        // SquareVideoPlayerView.ControlListener 인터페이스 구현용 콜백
        // 현재 로직에서는 별도 처리 없음
    }

    /**
     * Same toggle as onPlay but without the animation or listener notification.
     */
    override fun onStop() {
        if (player.prepared) return
        if (player.binding.videoView.isPlaying()) {
            player.pause()
        } else {
            player.play()
        }
    }
}
