/*
 * A LinearLayout that wraps a data-bound layout holding a video view, a thumbnail image and a play
 * button. The constructor reads loop and thumbnail attributes, sends video-view touches to a
 * gesture detector, forwards binding callbacks to playCallbackListener, and on the player's ready
 * event either plays or pauses. init() is meant to run before playback: it sets the view type,
 * loads the thumbnail with Glide, sets the source and creates playPauseAnimation. play() tells a
 * resume from a fresh start by the paused flag. stop() clears that flag and releases the player,
 * and detaching from the window calls stop().
 */
package com.skt.jumpvr.custom

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.skt.jumpvr.util.LogUtil
import com.skt.treal.jumpvrm.R
import app.databinding.CropVideoBinding
import kotlin.properties.Delegates

class SquareVideoPlayerView : LinearLayout {

    val TAG = "SquareVideoPlayerView"

    lateinit var binding: CropVideoBinding

    /**
     * Backed by Delegates.notNull, so reading it before the constructor assigns it from the loop2
     * attribute throws IllegalStateException.
     */
    private var isLoop: Boolean by Delegates.notNull()

    var clickListener: ControlListener? = null
    var playCallbackListener: PlayCallback? = null

    var prepared = false
    var paused = false
    lateinit var playPauseAnimation: Animation
    var thumbnailPath = ""

    /**
     * The setter pushes the value to the video view; play() reassigns it on a fresh start so a
     * newly initialized player gets the current loop flag.
     */
    var isLooping : Boolean
        get() = isLoop
        set(value) {
            isLoop = value
            binding.videoView.setLooping(value)
        }

    /**
     * Stored only in the video view; this view keeps no copy of the path.
     */
    var path: String
        get() {
            return binding.videoView.getVideoPath()
        }
        set(value) {
            binding.videoView.setVideoPath(value)
        }

    var viewType = ViewType.CENTER_CROP

    val gestureDetector = GestureDetector(context, PlayerGestureListener(this))

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_custom_square_video, this, true)

        // Only loop and thumbnail visibility come from XML, both defaulting to false; mute and
        // playing start as false and true regardless of attributes.
        context.obtainStyledAttributes(attrs, R.styleable.SquareVideoPlayerView).let {
            isLoop = it.getBoolean(R.styleable.SquareVideoPlayerView_loop2, false)
            binding.isMute = false
            binding.isPlaying = true
            binding.isThumbnailVisible = it.getBoolean(R.styleable.SquareVideoPlayerView_thumbnailVisible2, false)
            it.recycle()
        }
        binding.videoView.setOnTouchListener { v, event ->
            // the gesture detector must see the event
            gestureDetector.onTouchEvent(event)
            // Returning true consumes the DOWN event, so the detector keeps receiving the rest of
            // each gesture on the video view.
            true
        }

        // Maps the binding's start, progress and end events one-to-one onto PlayCallback's
        // onStart, onProgress and onEnd; nothing happens if no listener is set.
        binding.playerCallback = object : PlayerCallback {
            override fun onVideoStart() {
                playCallbackListener?.onStart()
            }

            override fun onProgress(progress: Int) {
                playCallbackListener?.onProgress(progress)
            }

            override fun onVideoEnd() {
                playCallbackListener?.onEnd()

            }

        }

        binding.videoView.setListener( object : CropVideoPlayer.Listener {
            override fun onReady() {
                // A detached view has already run stop() and released the player, so a late ready
                // event is dropped.
                if (!isAttachedToWindow()) return
                prepared = true
                binding.isLoading = false
                LogUtil.logDebug(TAG, "binding.isThumbnailVisible " + binding.isThumbnailVisible)
                LogUtil.logDebug(TAG, "play " + binding.isPlaying)
                setPlayerVisible(true)
                // Auto-play needs the thumbnail hidden and isPlaying set; e.g.
                // thumbnailVisible2=true leads to pause(), which sets paused, so a later play()
                // resumes without reinitializing.
                if (!binding.isThumbnailVisible && binding.isPlaying) {
                    play()
                } else {
                    // 재생중이 아닐때 썸네일은 무조건 보관함.
                    binding.isThumbnailVisible = true
                    pause()
                }
            }

            override fun onPlay() {
            }

            override fun onPause() {
            }

            override fun onBuffering() {
            }

            override fun onProgress(progress: Int) {
            }

            override fun onEnd() {
            }

            override fun onError(error: Int) {
            }
        })
        binding.videoView.setErrorListener { listener, error ->
            listener?.onError(error)
        }
    }

    /**
     * Null optional arguments leave the current state unchanged; type and the thumbnail load are
     * applied on every call, and a null previewPath reloads the previous thumbnailPath, initially
     * empty.
     */
    fun init(
        type : ViewType,
        sourcePath: String?,
        previewPath : String?,
        isLoop : Boolean? = null,
        isThumbnailVisible : Boolean? = null,
        isMute: Boolean? = null,
        isPreview : Boolean? = null
    ) {
        this.viewType = type
        LogUtil.logDebug(TAG, "init() sourcePath = $sourcePath")
        binding.videoView.setViewType(this.viewType)
        setPlayerVisible(false)

        previewPath?.let {
            thumbnailPath = it
            // A blank preview falls back to the source path, and throws NullPointerException if
            // sourcePath is null at that point.
            if (thumbnailPath.isBlank()) thumbnailPath = sourcePath!!
        }
        // CENTER_CROP shows the thumbnail circle-cropped; FIT shows it uncropped.
        if (viewType == ViewType.CENTER_CROP) {
            Glide.with(this).load(thumbnailPath).placeholder(R.drawable.empty_photo).circleCrop().into(binding.ivThumbnail)
        } else {
            Glide.with(this).load(thumbnailPath).placeholder(R.drawable.empty_photo).into(binding.ivThumbnail)
        }

        sourcePath?.let {
            path = it
        }

        isMute?.let {
            binding.isMute = it
        }

        binding.isPlaying = binding.isPlaying

        isThumbnailVisible?.let {
            binding.isThumbnailVisible = it
        }

        // Only the backing flag changes here; it reaches the video view when play() next starts
        // fresh through isLooping.
        isLoop?.let {
            this.isLoop = it
        }

        isPreview?.let {
            binding.isLoading = !it
        }
        // Reloaded on each init, so the hide animation starts after a 1000 ms offset and replaces
        // any previous animation and listener.
        playPauseAnimation = AnimationUtils.loadAnimation(context, R.anim.view_anim_hide).apply {
            startOffset = 1000
        }
        playPauseAnimation.setAnimationListener(HideControlsAnimationListener(this))
    }

    fun pause() {
        LogUtil.logDebug(TAG, "pause()")
        paused = true
        binding.videoView.pause()
    }

    fun play() {
        LogUtil.logDebug(TAG, "play()")
        // Resuming after pause() only restarts playback; otherwise the player is initialized and
        // mute and loop are reapplied before play.
        if (paused) {
            paused = false
        } else {
            binding.videoView.initPlayer()
            setMute(binding.isMute)
            isLooping = isLoop
        }
        binding.videoView.play()
    }

    fun setPlayerVisible(visibility : Boolean) {
        if (visibility) {
            binding.videoView.visibility = View.VISIBLE
        } else {
            if (binding.videoView.playState == CropVideoPlayer.State.PAUSE) {
                // pause 일때는 화면을 유지한다.
            } else {
                binding.videoView.visibility = View.INVISIBLE
            }
        }
    }

    fun stop() {
        LogUtil.logDebug(TAG, "stop()")
        // Clearing paused makes the next play() reinitialize the player that release() has just
        // torn down.
        paused = false
        binding.videoView.stop()
        release()
    }

    private fun release() {
        LogUtil.logDebug(TAG, "release()")
        binding.videoView.release()
        // GONE also frees the button's layout space until showPlayPauseAnimation makes it visible
        // again.
        if (binding.btnPlay.visibility == View.VISIBLE) {
            binding.btnPlay.visibility = View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtil.logDebug(TAG, "onAttachedToWindow - " + hashCode())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.logDebug(TAG, "onDetachedFromWindow - " + hashCode())
        stop()
    }

    fun setBtnOnClickListener(clickListener: ControlListener) {
        this.clickListener = clickListener
    }

    /**
     * Mute also drives the thumbnail: muted shows it, unmuted hides it. Because play() calls this
     * on a fresh start, the thumbnail then follows the mute state.
     */
    fun setMute(mute: Boolean) {
        if (mute) {
            binding.videoView.setMute(true)
            binding.isThumbnailVisible = true
        } else if (!mute) {
            binding.videoView.setMute(false)
            binding.isThumbnailVisible = false
        }
        binding.isMute = mute
        LogUtil.logDebug(TAG, "setMute() Current Mute = " + binding.isMute)
    }

    enum class ViewType {
        CENTER_CROP,
        FIT
    }

    interface ControlListener {
        fun onPlay()
        fun onPause()
        fun onMuteChanged(mute: Boolean)
        fun onLoopChanged(loop: Boolean)
        fun onStop()
    }

    interface PlayerCallback {
        fun onVideoStart()
        fun onProgress(progress: Int)
        fun onVideoEnd()
    }

    interface PlayCallback {
        fun onStart()
        fun onEnd()
        fun onProgress(progress: Int)
    }

    companion object {
        @JvmStatic
        fun showPlayPauseAnimation(view: SquareVideoPlayerView) {
            // playPauseAnimation is lateinit and set only in init(), so this check keeps a call
            // made before init() from throwing UninitializedPropertyAccessException.
            if (view::playPauseAnimation.isInitialized) {
                view.binding.btnPlay.apply {
                    visibility = View.VISIBLE
                    startAnimation(view.playPauseAnimation)
                }
            } else {
                LogUtil.logDebug(view.TAG, "SquareVideoPlayerView is not initialized")
            }
        }
    }
}
