@file:JvmName("MRLisControllerServices")

package app.player

import com.skt.mr.mrlis.core.MRLisCore
import com.skt.mr.mrlis.service.MRLisService
import com.skt.jumpvr.util.LogUtil
import player.PlayerServiceImpl
import screenshare.EventHandler

/** The bound media service of the controller's core. */
private val MRLisController.mediaService: MRLisService
    get() = (mrLis as MRLisCore).service as MRLisService

/** The media player service (movies and files) of the bound media service. */
val MRLisController.playerService: PlayerServiceImpl
    get() = mediaService.trackHandler

/** The screen-sharing service of the bound media service. */
val MRLisController.screenShareService: EventHandler
    get() = mediaService.eventHandler

/** Whether the open media starts over when it ends. */
fun MRLisController.setLoop(loop: Boolean) {
    (mrLis as MRLisCore).mediaPublisher.mediaProvider?.setLooping(loop)
}

/**
 * The open media played to its end (player states 506/507): it is moved back to its start, so
 * playing it again starts from the beginning.
 */
fun MRLisController.onPlaybackFinished() {
    LogUtil.logDebug("MRLisController", "onPlaybackFinished")
    seekMedia(0)
}

/** Moves the open media to a position; the presentation's page moves are negative codes. */
fun MRLisController.seekMedia(position: Int) {
    (mrLis as MRLisCore).mediaPublisher.mediaProvider?.seek(position.toLong())
}

/** One stream (591 video, 592 audio) of the open media, or null without one. */
fun MRLisController.getStreamInfo(type: Int): player.MediaStreamDetails? =
    (mrLis as MRLisCore).mediaPublisher.mediaProvider?.getLine(type)

/** Pauses the open media, or plays it on. */
fun MRLisController.setPaused(paused: Boolean) {
    val provider = (mrLis as MRLisCore).mediaPublisher.mediaProvider ?: return
    if (paused) provider.pause3() else provider.play()
}
