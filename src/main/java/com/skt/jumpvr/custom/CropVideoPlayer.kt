/*
 * Plays a video on a TextureView through ExoPlayer and scales the texture so the picture is either
 * cropped to fill the view or fitted inside it. Callers set the path, view type and startAutoPlay,
 * then call initPlayer, which builds the player, prepares the media and registers a player
 * listener. play, pause, stop and release drive the player and record the matching playState. The
 * player listener rescales the texture when playback is ready or the video size changes, and
 * forwards playing changes to listener and errors to errorListener. release returns the state to
 * NOT_INITIALIZED, the only state in which initPlayer builds a new player.
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import android.view.TextureView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.video.VideoSize
import com.skt.jumpvr.util.LogUtil
import java.io.File

class CropVideoPlayer : TextureView {

    private val tag: String = CropVideoPlayer::class.java.simpleName
    /**
     * Records the last call made on this view, not the player's own state; play, pause and stop
     * set it even when no player exists.
     */
    var playState: State = State.NOT_INITIALIZED
        private set
    /**
     * Empty until setVideoPath is called; setDataSource prepares nothing while it is empty.
     */
    private var videoPath: String = ""
    private var mediaPlayer: ExoPlayer? = null
    var listener: PlayingListener? = null
    private var errorListener: ErrorListener? = null
    var startAutoPlay: Boolean = false
    /**
     * Read each time the texture is rescaled, so a change takes effect at the next ready or size
     * event.
     */
    private var viewType: SquareVideoPlayerView.ViewType = SquareVideoPlayerView.ViewType.CENTER_CROP

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        initView()
    }

    /**
     * Video view size change scale factor applied
     */
    private fun updateTextureViewSize(mp: CropVideoPlayer, videoSize: VideoSize) {
        // The texture is stretched to the view's bounds, so one axis is rescaled by the ratio of
        // the two aspect ratios around the view's center on that axis. Example: a 1080x1080 view
        // and a 1920x1080 video give ratios 1.0 and about 1.78; with CENTER_CROP the first branch
        // scales X by 1.78 about x=540, cutting off the sides, while any other type takes the else
        // branch and scales Y by about 0.56 about y=540, leaving bars above and below.
        val videoAspectRatio = (videoSize.width.toFloat() / videoSize.height.toFloat())
        val viewAspectRatio = (mp.width.toFloat() / mp.height.toFloat())

        // Each branch halves only the pivot on the axis it scales; the other pivot stays at the
        // far edge, which has no effect because that axis keeps a scale of 1.
        var pivotPointX = mp.width.toFloat()
        var pivotPointY = mp.height.toFloat()
        var scaleX: Float
        var scaleY: Float
        // With CENTER_CROP every scale factor comes out at least 1, so the video overflows and is
        // cropped; with any other view type it is at most 1, so the whole video fits.
        if ((mp.viewType == SquareVideoPlayerView.ViewType.CENTER_CROP).let {
                if (it) {
                    viewAspectRatio <= videoAspectRatio
                } else {
                    viewAspectRatio > videoAspectRatio
                }
            }
        ) {
            pivotPointX /= 2f
            scaleX = videoAspectRatio / viewAspectRatio
            scaleY = 1f
        } else {
            pivotPointY /= 2f
            scaleX = 1f
            scaleY = viewAspectRatio / videoAspectRatio
        }
        LogUtil.logDebug(
            mp.tag,
            "updateTextureViewSize() inputAspectRatio -> $videoAspectRatio | requestedAspectRatio -> $viewAspectRatio"
        )
        LogUtil.logDebug(mp.tag, "updateTextureViewSize() pivotPointX -> $pivotPointX | pivotPointY -> $pivotPointY")
        LogUtil.logDebug(mp.tag, "updateTextureViewSize() scaleX -> $scaleX | scaleY -> $scaleY")
        val matrix = Matrix()
        matrix.setScale(scaleX, scaleY, pivotPointX, pivotPointY)
        mp.setTransform(matrix)
    }

    /**
     * Builds the media for the current player and prepares it; it does nothing when videoPath is
     * empty or no player exists, and any exception is printed and swallowed, leaving the player
     * unprepared.
     */
    private fun setDataSource(uri: String) {
        LogUtil.logDebug(tag, "setDataSource() - $playState | ${hashCode()}\n uri=$uri")
        if (videoPath.isEmpty()) {
            return
        }
        try {
            mediaPlayer?.let { player ->
                player.setVideoTextureView(this)

                // A local path containing '#' or '?' is wrapped as a file so those characters are
                // kept in the name instead of being parsed as fragment or query.
                val mediaItem = if ((uri.contains("#") || uri.contains("?")) && !uri.contains("://")) {
                    MediaItem.fromUri(Uri.fromFile(File(uri)))
                } else {
                    MediaItem.fromUri(Uri.parse(uri))
                }

                // HLS streams are played through the cache
                if (uri.contains("m3u8")) {
                    LogUtil.logDebug(tag, "hls media caching")
                    // Any URI containing "m3u8" anywhere is treated as HLS and read through a
                    // CacheDataSource over HTTP with cross-protocol redirects allowed; everything
                    // else goes to the player's default media source.
                    val dataSourceFactory = CacheDataSource.Factory()
                        .setCache(VideoCacheHolder.cache)
                        .setUpstreamDataSourceFactory(
                            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
                        )
                    val mediaSource =
                        HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

                    player.setMediaSource(mediaSource, true /* resetPosition */)
                } else {
                    LogUtil.logDebug(tag, "no caching")
                    player.setMediaItem(mediaItem)
                }

                player.prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initPlayer() {
        LogUtil.logDebug(tag, "initPlayer() - $playState | ${hashCode()}")
        // Does nothing unless playState is NOT_INITIALIZED, so a second call is ignored until
        // release runs.
        if (playState == State.NOT_INITIALIZED) {
            LogUtil.logError(tag, "---> INITIALIZING")
            mediaPlayer?.release()
            mediaPlayer = ExoPlayer.Builder(context).build()
            // startAutoPlay is read only here, so it must be set before initPlayer, as must the
            // path, because setDataSource runs next. Looping and mute belong to the player, so
            // they must be applied again after each initPlayer.
            mediaPlayer!!.playWhenReady = startAutoPlay
            setDataSource(videoPath)
            playState = State.INITIALIZED

            mediaPlayer!!.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    LogUtil.logWarning(tag, "onIsPlayingChanged - $playState | isPlaying : $isPlaying | ${hashCode()}")
                    // The playing listener, when set, is told of each change.
                    listener?.onPlayingChanged(isPlaying)
                }

                override fun onPlayerError(error: PlaybackException) {
                    LogUtil.logError(tag, "setOnErrorListener - $playState | ${error.errorCode} : ${error.errorCodeName} | ${hashCode()}")
                    // The error listener receives the playing listener only when it is a full
                    // Listener, otherwise null, together with the ExoPlayer error code.
                    errorListener?.onError(listener as? Listener, error.errorCode)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    LogUtil.logDebug(tag, "onPlaybackStateChanged - $playState | playbackState : $playbackState | ${hashCode()}")
                    when (playbackState) {
                        Player.STATE_READY -> {
                            LogUtil.logDebug(tag, "onPlaybackStateChanged - Player.STATE_READY")
                            // At STATE_READY the video size is known, so the texture is rescaled
                            // from the player's current size.
                            updateTextureViewSize(this@CropVideoPlayer, mediaPlayer!!.videoSize)
                        }
                    }
                }

                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    LogUtil.logDebug(tag, "onVideoSizeChanged - $playState | ${videoSize.width}:${videoSize.height} | ${hashCode()}")
                    // An UNKNOWN size releases the player and resets playState, so the next
                    // initPlayer rebuilds it.
                    if (videoSize == VideoSize.UNKNOWN)  {
                        release()
                    } else {
                        updateTextureViewSize(this@CropVideoPlayer, videoSize)
                    }
                }

                 override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    LogUtil.logError(tag, "onPlayerStateChanged - $playState | $playWhenReady | $playbackState | ${hashCode()}")
                }
            })
        }
    }

    private fun initView() {
        LogUtil.logDebug(tag, "initView() | ${hashCode()}")
        playState = State.NOT_INITIALIZED
    }

    /**
     * Returns false when there is no player.
     */
    fun isPlaying(): Boolean {
        var isPlaying = false
        try {
            mediaPlayer?.let { player ->
                isPlaying = player.isPlaying
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        return isPlaying
    }


    /**
     * With no player this only resets playState; afterwards every player call on this view does
     * nothing until initPlayer runs again.
     */
    fun release() {
        LogUtil.logDebug(tag, "release() - ${hashCode()}")
        playState = State.NOT_INITIALIZED
        try {
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun getVideoPath(): String {
        return videoPath
    }

    /**
     * Stores into the same field as the listener property, replacing any PlayingListener set
     * there.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun play() {
        mediaPlayer?.play()
        playState = State.PLAY
    }

    fun pause() {
        mediaPlayer?.pause()
        playState = State.PAUSE
    }

    fun stop() {
        mediaPlayer?.stop()
        playState = State.STOP
    }

    fun setErrorListener(listener: ErrorListener) {
        this.errorListener = listener
    }

    /**
     * Only affects the current player; with a single item REPEAT_MODE_ALL replays it from the
     * start.
     */
    fun setLooping(looping: Boolean) {
        try {
            if (looping) {
                mediaPlayer?.let {
                    it.repeatMode = Player.REPEAT_MODE_ALL
                }
            } else {
                mediaPlayer?.let {
                    it.repeatMode = Player.REPEAT_MODE_OFF
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun setMute(mute: Boolean) {
        try {
            if (mute) {
                mediaPlayer?.let {
                    it.volume = 0f
                }
            } else if (!mute) {
                mediaPlayer?.let {
                    it.volume = 1f
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun setVideoPath(path: String) {
        videoPath = path
    }

    fun setViewType(type: SquareVideoPlayerView.ViewType) {
        viewType = type
    }

    interface PlayingListener {
        fun onReady()

        fun onPlayingChanged(isPlaying: Boolean)
    }

    /**
     * Player events by kind; a change of the playing state reaches onPlay or onPause.
     */
    interface Listener : PlayingListener {
        fun onPlay()
        fun onPause()
        fun onBuffering()
        fun onProgress(progress: Int)
        fun onEnd()
        fun onError(error: Int)

        override fun onPlayingChanged(isPlaying: Boolean) = if (isPlaying) onPlay() else onPause()
    }

    /**
     * A functional interface, so callers can pass a lambda; its listener argument is null when the
     * registered playing listener is not a Listener.
     */
    fun interface ErrorListener {
        fun onError(listener: Listener?, errorCode: Int)
    }

    enum class State {
        // not initialized
        NOT_INITIALIZED,
        // initialized
        INITIALIZED,
        // playing
        PLAY,
        // stopped
        STOP,
        // paused
        PAUSE,
        // ended
        END
    }
}
