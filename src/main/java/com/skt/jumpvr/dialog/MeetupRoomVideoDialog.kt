/*
 * Plays back a recorded video in a non-cancelable dialog and lets the user save it, discard it or
 * control playback. The data-bound layout calls controlListener. Starting playback begins a 100 ms
 * loop in syncSeekBar that copies the playback position into the seek bar. It also calls
 * scheduleHidePlayButton, which hides the play button three seconds later if the video is still
 * playing. Pausing, setPause and dismiss remove the pending handler callbacks. binding exists only
 * after onCreate, so any member that touches it can run only once the dialog is created.
 */
package com.skt.jumpvr.dialog

import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.skt.jumpvr.R
import com.skt.jumpvr.model.shortformeditor.UCFVideoMetaData
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.EncodingHelper
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.record.RecordManager
import app.databinding.MeetupRoomVideoDialogBinding
import java.util.concurrent.TimeUnit

/**
 * filePath is both the video shown and the file whose metadata is written on save, and metaJson is
 * read by JsonHelper.readJsonFile on save. The context must be an Activity, because onCreate casts
 * it to measure the display.
 */
class MeetupRoomVideoDialog(context: Context, val filePath: String, metaJson: String) :
    Dialog(context) {

    val tag = this::class.java.simpleName
    val timeFormat = "%02d : %02d"
    lateinit var binding: MeetupRoomVideoDialogBinding
    /**
     * Both handlers run on the main thread, so their callbacks may touch views, and dismiss
     * empties both.
     */
    val seekBarSyncHandler by lazy { Handler(Looper.getMainLooper()) }
    val seekBarSyncRunnable = Runnable { syncSeekBar() }
    val playBtnHiddenHandler by lazy { Handler(Looper.getMainLooper()) }
    var retryCount = 0

    /**
     * Set once save is tapped; onReplayClick then dismisses the dialog.
     */
    var saved = false
    var mediaPlayer: MediaPlayer? = null
    /**
     * While true, syncSeekBar leaves the seek bar progress untouched.
     */
    var isSeeking = false
    var mContext = context
    /**
     * True only after setPause; starting playback from the button resets it.
     */
    var wasPaused = false

    interface ControlListener {
        fun onSaveClick()
        fun onPlayPauseClick()
        fun onCancelClick()
        fun onReplayClick()
    }

    val controlListener = object : ControlListener {
        override fun onSaveClick() {
            AnalyticsTracker.getInstance(mContext).trackEvent("TAP_REVIEW_SAVE_VIDEO", null)
            this@MeetupRoomVideoDialog.apply {
                saved = true
                val encodingHelper = EncodingHelper.getInstance(mContext)
                // Metadata is written only when the JSON parses to a non-null UCFVideoMetaData,
                // but the controls are hidden and the toast is shown either way.
                JsonHelper.readJsonFile(metaJson, UCFVideoMetaData::class.java)?.let {
                    encodingHelper.writeMetaData(filePath, it, true)
                }
            }

            // Cancels the pending hide so it does not run against a play button that is already
            // hidden here.
            playBtnHiddenHandler.removeCallbacksAndMessages(null)

            binding.apply {
                buttonPlay.visibility = View.GONE
                backMarginView.visibility = View.GONE
                timeText.visibility = View.GONE
                buttonLayout.visibility = View.GONE
                seekBar.visibility = View.GONE
            }
            ToastManager.getInstance(mContext).showToastResource(R.string.media_video_saved)
            // A fresh Handler is used, so dismiss does not clear this delayed dismiss; the dialog
            // closes three seconds after the toast.
            Handler(Looper.getMainLooper()).postDelayed(this@MeetupRoomVideoDialog::dismiss, 3000)
        }

        override fun onPlayPauseClick() {
            // Pausing shows the current position in the time text and stops the seek bar loop.
            // Starting calls syncSeekBar at once, which then reposts itself.
            if (binding.videoView.isPlaying) {
                binding.videoView.pause()
                updateTimeText(true)
                seekBarSyncHandler.removeCallbacksAndMessages(null)
            } else {
                AnalyticsTracker.getInstance(mContext).trackEvent("TAP_REVIEW_VIDEO", null)
                binding.videoView.start()
                syncSeekBar()
                scheduleHidePlayButton()
                wasPaused = false
            }
            // playing is flipped after either branch, so it matches the state just entered.
            binding.playing = !binding.playing
        }

        override fun onCancelClick() {
            AnalyticsTracker.getInstance(mContext).trackEvent("TAP_REVIEW_CANCEL_VIDEO", null)
            // Every recorded file is removed before the dialog closes.
            RecordManager.removeAllRecordedFile(mContext)
            this@MeetupRoomVideoDialog.dismiss()
        }

        override fun onReplayClick() {
            if (saved) {
                dismiss()
            }
            binding.seeking = !binding.seeking
            scheduleHidePlayButton()
        }
    }

    /** Pauses the video as the play/pause button does, and remembers it was paused from outside. */
    fun setPause() {
        binding.videoView.pause()
        updateTimeText(true)
        seekBarSyncHandler.removeCallbacksAndMessages(null)
        binding.playing = false
        wasPaused = true
    }

    /**
     * With current true it shows the playback position, otherwise the total length. For example,
     * 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so the text is "02 : 05".
     */
    fun updateTimeText(current: Boolean) {
        val time = (if (current) binding.videoView.currentPosition else binding.videoView.duration).toLong()
        binding.timeText.text = String.format(
            timeFormat,
            TimeUnit.MILLISECONDS.toMinutes(time),
            TimeUnit.MILLISECONDS.toSeconds(time) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))
        )
    }

    /**
     * After the window closes, playback is stopped and both handlers are emptied, so no queued
     * seek bar or hide callback runs after dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        binding.videoView.stopPlayback()
        playBtnHiddenHandler.removeCallbacksAndMessages(null)
        seekBarSyncHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Copies the playback position, in milliseconds, into the seek bar and reposts itself every
     * 100 ms until seekBarSyncHandler's callbacks are removed.
     */
    fun syncSeekBar() {
        LogUtil.logDebug(
            tag,
            "seekBarSync seekbar.progress : ${binding.seekBar.progress}, videoView.currentPosition : ${binding.videoView.currentPosition}"
        )
        if (!isSeeking) {
            binding.seekBar.progress = binding.videoView.currentPosition
        }
        seekBarSyncHandler.postDelayed(this@MeetupRoomVideoDialog::syncSeekBar, 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the listener, the video URI and the content view below are
        // set.
        binding = DataBindingUtil.inflate<MeetupRoomVideoDialogBinding>(LayoutInflater.from(mContext), R.layout.dialog_meetup_room_video, null, false)
        binding.listener = controlListener
        binding.videoView.setVideoURI(Uri.parse(filePath))
        // Back presses and outside touches do not close the dialog, so it closes only through
        // dismiss calls such as those in controlListener.
        setCancelable(false)
        setContentView(binding.root)

        binding.videoView.setOnPreparedListener(VideoPreparedListener(this))
        binding.videoView.setOnCompletionListener(VideoCompletionListener(this))
        binding.videoView.setOnErrorListener(VideoErrorListener(this))
        binding.seekBar.setOnSeekBarChangeListener(VideoSeekBarListener(this@MeetupRoomVideoDialog))

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.apply { windowAnimations = R.style.DialogAnimation }
            setGravity(Gravity.CENTER)
        }

        // The video takes 65% of the longer screen side and the full shorter side
        binding.videoView.layoutParams.apply {
            // Both casts throw ClassCastException unless the dialog was built with an Activity
            // context.
            val displayHeight = DisplayUtil.getDisplayHeight(mContext as Activity)
            val displayWidth = DisplayUtil.getDisplayWidth(mContext as Activity)

            // A 2400 x 1080 display gives a 1560 x 1080 video, and a portrait 1080 x 2400 display
            // gives the same size.
            if (displayWidth > displayHeight) {
                width = (displayWidth * 0.65).toInt()
                height = displayHeight
            } else {
                width = (displayHeight * 0.65).toInt()
                height = displayWidth
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Replaces any pending hide with a new one, so the button is hidden three seconds after
         * the latest call, and only if the video is playing at that moment.
         */
        internal fun MeetupRoomVideoDialog.scheduleHidePlayButton() {
            playBtnHiddenHandler.apply {
                removeCallbacksAndMessages(null)
                postDelayed({
                    if (binding.videoView.isPlaying) {
                        binding.buttonPlay.visibility = View.GONE
                    }
                }, 3000)
            }
        }
    }


}
