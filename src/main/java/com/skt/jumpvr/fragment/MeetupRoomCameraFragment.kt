/*
 * Drives a camera panel inside a meetup room: it switches between photo and video modes, starts
 * and stops screen recording through RecordManager, shows elapsed time and opens the finished
 * video in a dialog. The binding's movieEnabled flag picks what the record button does: when true
 * the tap becomes a photo request to the view model, and when false it toggles recording.
 * shotEnabled marks recording as requested or running, and while it is set, close and photo-mode
 * taps are ignored. recordCallback is registered in onAttach and removed in onDetach, so recording
 * events reach the fragment only while it is attached. mContext is assigned in onCreateView,
 * before any handler uses it.
 */
package com.skt.jumpvr.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.RoomCameraBinding
import app.prefs.SessionManager
import analytics.AnalyticsParams
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.PostMediaLayoutRunnable
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.MeetupRoomVideoDialog
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.formatWithPattern
import com.skt.jumpvr.util.record.RecordManager
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import recording.RecordingCallback
import font.TypefaceLoader
import java.util.concurrent.TimeUnit

class MeetupRoomCameraFragment : Fragment() {
    
    /**
     * Assigned only from the container in onCreateView; with a null container it stays unset and
     * any later read throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    lateinit var binding: RoomCameraBinding
    private val viewModel: MeetupRoomViewModel by activityViewModels()
    /**
     * Set on the main thread after a recording finishes; onPause and onDestroy act on it while it
     * is showing.
     */
    var videoDialog: MeetupRoomVideoDialog? = null
    /**
     * Read in onCreateView; when false, onRecordingProgress stops recording at 60 seconds.
     */
    private var unlimitedRecord = false
    
    /**
     * The instance below is handed to the layout binding through setViewModel in onCreateView.
     */
    interface RecordControlListener {
        fun onCloseRequested()
        fun onVideoModeSelected()
        fun onPhotoModeSelected()
        fun onRecordButtonClick()
    }
    
    private val controlListener = object : RecordControlListener {
        override fun onCloseRequested() {
            // While recording, close is ignored so the panel stays open.
            if (binding.shotEnabled) return
            (parentFragment as? MeetupRoomFragment)?.hideCameraFragment()
        }
        
        override fun onPhotoModeSelected() {
            // Photo mode is represented by movieEnabled = true; the tap is ignored during
            // recording.
            if (binding.shotEnabled) return
            binding.movieEnabled = true
            binding.shotEnabled = false
            updateTypefaces()
        }
        
        override fun onVideoModeSelected() {
            // Video mode is movieEnabled = false; updateTypefaces then makes the movie label
            // semibold.
            binding.movieEnabled = false
            updateTypefaces()
        }
        
        override fun onRecordButtonClick() {
            // Taps that DeviceUtil.isDoubleClick reports within 1500 ms are dropped.
            if (DeviceUtil.isDoubleClick(1500)) return
            // movieEnabled true means photo mode, so the tap goes to the view model as state 16
            // instead of recording.
            if (binding.movieEnabled) {
                AnalyticsTracker.getInstance(mContext).trackRoomEvent("TAP_ROOM_CAMERA_PHOTO")
                viewModel.setMeetupSendMessageState(16)
            } else {
                // The flag flips first, so true below means this tap starts recording and false
                // means it stops it.
                binding.shotEnabled = !binding.shotEnabled
                if (binding.shotEnabled) {
                    AnalyticsTracker.getInstance(mContext).trackRoomEvent("TAP_START_VIDEO")
                    
                    val params = AnalyticsParams()
                    params.put("CLICK_PATH", "REC_IFHOME")
                    LogUtil.logDebug("[KaraokeLogAmplitude]", "[karaoke][amplitude] key : VIEW_VIDEO_RECORDING, val : $params")
                    AnalyticsTracker.getInstance(activity!!)
                        .trackEventWithProperties("VIEW_VIDEO_RECORDING", params)
                    
                    // Bytes to MB, e.g. 524,288,000 / 1,048,576 = 500 MB, which passes the 400 MB
                    // check.
                    val availableMb = DeviceUtil.getAvailableStorage() / (1024 * 1024)
                    LogUtil.logDebug(TAG, "startShot Insufficient capacity - ${availableMb.formatWithPattern()}MB")
                    
                    if (availableMb > 400) {
                        val highRecord = SessionManager.getInstance(mContext).menuData.isHighRecord
                        val unlimitedRecord = SessionManager.getInstance(mContext).menuData.isUnlimitedRecord
                        
                        // isHighRecord selects 1920x1080 at 4,000,000 bps, otherwise 1280x720 at
                        // 2,500,000 bps; both run at 30 fps in landscape, with the audio type
                        // taken from preferences.
                        when {
                            highRecord -> RecordManager.startScreenRecording(
                                1920, 1080, 30, 4000000,
                                RecordManager.ScreenRecordType.LAND, getRecordType()
                            )
                            !highRecord -> RecordManager.startScreenRecording(
                                1280, 720, 30, 2500000,
                                RecordManager.ScreenRecordType.LAND, getRecordType()
                            )
                        }
                        
                        LogUtil.logDebug(
                            TAG,
                            "startRecord - RecordType: ${getRecordType()}, isHighRecord : $highRecord, isUnlimitedRecord : $unlimitedRecord"
                        )
                        
                        (parentFragment as? MeetupRoomFragment)?.let {
                            // After recording starts, the parent's close listener fires and its
                            // chat room is hidden without animation.
                            it.closeListener?.onClose()
                            it.toggleChatRoom(show = false, withAnimation = false)
                        }
                    } else {
                        ConfirmDialog2(
                            mContext,
                            getString(R.string.not_enough_free_space),
                            null,
                            getString(R.string.confirm)
                        ).show()
                        // Recording never started, so the flag is reset and the button returns to
                        // idle.
                        binding.shotEnabled = false
                    }
                } else {
                    AnalyticsTracker.getInstance(mContext).trackRoomEvent("TAP_COMPLETE_VIDEO")
                    // The outcome arrives through recordCallback.onRecordingStopped, which clears
                    // or restores shotEnabled.
                    RecordManager.stopScreenRecording()
                }
            }
        }
    }
    
    val recordCallback: RecordingCallback = object : RecordingCallback {
        override fun onRecordingStarted(state: Int) {
            LogUtil.logDebug(TAG, "[onRecordingStarted] state : $state")
            // A start event that reports the STOP state means recording is not running, so the
            // button returns to idle.
            if (state == RecordManager.RecordState.STOP.value) {
                binding.shotEnabled = false
            }
        }
        
        @SuppressLint("SetTextI18n")
        override fun onRecordingProgress(second: Int) {
            // For example, second = 75 gives toMinutes 1 and 75 % 60 = 15, so the label reads "01
            // : 15".
            binding.movieText.text = String.format(
                timeFormat,
                TimeUnit.SECONDS.toMinutes(second.toLong()),
                second.toLong() % 60
            )
            binding.progressIndicator.post(PostMediaLayoutRunnable(this@MeetupRoomCameraFragment, second, 1))
            // Without the unlimited option, the first progress report at 60 seconds or later stops
            // recording.
            if (!unlimitedRecord && second >= 60) {
                RecordManager.stopScreenRecording()
            }
        }
        
        @SuppressLint("SetTextI18n")
        override fun onRecordingStopped(state: Int, path: String?, thumbPath: String?) {
            LogUtil.logDebug(TAG, "[onRecordingStopped] state : $state, filePath: $path, metaPath: $thumbPath ,isAdded : $isAdded")
            
            // A null path leaves shotEnabled true, keeping the recording state, and skips the
            // dialog.
            if (path == null) {
                LogUtil.logInfo(TAG, "[onRecordingStopped] skip stop")
                binding.shotEnabled = true
                return
            } else {
                binding.shotEnabled = false
            }
            
            // getString and the dialog need an attached fragment; when it is detached, the
            // recorded files are removed instead.
            if (isAdded) {
                binding.movieText.text = getString(R.string.complete_processing)
                binding.progressIndicator.post(ResumeActionWrapper(this@MeetupRoomCameraFragment, 8))
                
                // Posting to the main looper creates and shows the dialog on the UI thread.
                Handler(Looper.getMainLooper()).post {
                    // The recorded video opens for review; its metadata file is the thumb path.
                    videoDialog = MeetupRoomVideoDialog(mContext, path, thumbPath ?: "").also { it.show() }
                }
            } else {
                RecordManager.removeAllRecordedFile(mContext)
            }
        }
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with removal in onDetach, which limits callbacks to the attached lifetime.
        RecordManager.addRecordEventListener(recordCallback)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        container?.let { mContext = it.context }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room_camera, container, false)
        // The panel starts in photo mode.
        binding.movieEnabled = true
        unlimitedRecord = SessionManager.getInstance(mContext).menuData.isUnlimitedRecord
        binding.setViewModel(controlListener)
        return binding.root
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Dismissing a showing dialog here keeps it from outliving the fragment.
        videoDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }
    
    override fun onDetach() {
        super.onDetach()
        RecordManager.removeRecordEventListener(recordCallback)
    }
    
    override fun onPause() {
        super.onPause()
        videoDialog?.let { dialog ->
            if (dialog.isShowing && dialog.binding.videoView.currentPosition >= 2) {
                if (dialog.wasPaused) {
                    dialog.wasPaused = false
                } else {
                    dialog.setPause()
                }
            }
        }
    }
    
    /**
     * Compares each AudioRecordType value with the stored RECORD_TYPE, which defaults to 3 when
     * unset; the first match wins, and no match falls back to MIXED.
     */
    private fun getRecordType(): RecordManager.AudioRecordType {
        for (type in RecordManager.AudioRecordType.values()) {
            if (type.value == AppPreferences.preferences.getInt("RECORD_TYPE", 3)) {
                return type
            }
        }
        return RecordManager.AudioRecordType.MIXED
    }
    
    /**
     * The active mode's label gets semibold and the other gets medium: movieEnabled false makes
     * movieText semibold.
     */
    private fun updateTypefaces() {
        binding.apply {
            if (!movieEnabled) {
                photoText.typeface = TypefaceLoader.load(mContext, R.font.pretendard_medium)
                movieText.typeface = TypefaceLoader.load(mContext, R.font.pretendard_semibold)
            } else {
                photoText.typeface = TypefaceLoader.load(mContext, R.font.pretendard_semibold)
                movieText.typeface = TypefaceLoader.load(mContext, R.font.pretendard_medium)
            }
        }
    }
    
    companion object {
        val TAG: String = MeetupRoomCameraFragment::class.java.simpleName
    }

    /**
     * Two zero-padded fields, minutes then seconds.
     */
    private val timeFormat = "%02d : %02d"
}
