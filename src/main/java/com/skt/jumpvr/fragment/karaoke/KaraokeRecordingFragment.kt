/*
 * Drives the karaoke recording controls: a bound layout sends button clicks to buttonListener,
 * which starts and stops native recording through KaraokeNativeService, while recordListener
 * receives the recording events from RecordManager between onAttach and onDetach.
 * localRecordingState is the shared flag. The start callback sets it true, and the stop callback
 * or a progress of 60 sets it false. The record and close buttons read it to decide whether to
 * start, stop or refuse to close. While a recordType 1 recording runs, the picture and close
 * buttons are disabled. The indicator is fed both by progress callbacks and by the activity-scoped
 * KaraokeViewModel.
 */
package com.skt.jumpvr.fragment.karaoke

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsParams
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.PostMediaLayoutRunnable
import com.skt.jumpvr.fragment.karaoke.logic.ModeLayoutManager
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.record.RecordManager
import app.databinding.KaraokeRecordingBinding
import app.karaoke.DoubleClickChecker
import app.karaoke.KaraokeNativeService
import app.karaoke.KaraokeUCFEventPublisher
import kotlinx.coroutines.launch
import recording.RecordingCallback
import viewmodel.KaraokeViewModel

class KaraokeRecordingFragment : Fragment() {
    lateinit var binding: KaraokeRecordingBinding
    lateinit var viewModel: KaraokeViewModel

    /**
     * Starting at false keeps the !! reads in the click handlers from failing; postValue is used
     * because it may be called from any thread.
     */
    val localRecordingState = MutableLiveData(false)

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment;
     * onRecordingStopped uses it to reapply progress.
     */
    private var handler = Handler()

    /**
     * Handle recording event
     */
    private var recordListener = object : RecordingCallback {
        // Only recordType 1 counts as a local recording, so any other type leaves the flag and
        // buttons untouched; lifecycleScope.launch runs the button changes on the main dispatcher.
        override fun onRecordingStarted(state: Int) {
            LogUtil.debug(TAG, "[onRecordingStarted] state : $state, type : ${KaraokeNativeService.getInstance().recordType}")
            if (KaraokeNativeService.getInstance().recordType == 1) {
                localRecordingState.postValue(true)
                lifecycleScope.launch {
                    binding.btnPicture.isEnabled = false
                    binding.btnKaraokeClose.isEnabled = false
                }
            }
        }
        override fun onRecordingProgress(progress: Int) {
            LogUtil.debug(TAG, "[onRecordingProgress] progress : $progress,getRecordType() : ${KaraokeNativeService.getInstance().recordType}")
            if (KaraokeNativeService.getInstance().recordType == 1) {
                // binding is lateinit, so this check stops a progress event that arrives before
                // onCreateView from throwing.
                if (this@KaraokeRecordingFragment::binding.isInitialized) {
                    binding.progressIndicator.post(
                        PostMediaLayoutRunnable(this@KaraokeRecordingFragment, progress, 2)
                    )
                }
                // Progress 59 only updates the indicator, while 60 or more clears the flag,
                // re-enables the buttons and stops the recording from this side.
                if (progress >= 60) {
                    localRecordingState.postValue(false)
                    lifecycleScope.launch {
                        binding.btnPicture.isEnabled = true
                        binding.btnKaraokeClose.isEnabled = true
                    }
                    KaraokeNativeService.getInstance().stopRecording()
                }
            }
        }
        override fun onRecordingStopped(state: Int, filePath: String?, metaPath: String?) {
            LogUtil.debug(TAG, "[onRecordingStopped] state : $state, filePath: $filePath, metaPath : $metaPath, type : ${KaraokeNativeService.getInstance().recordType}")
            // Unlike start and progress, stop resets the flag and buttons whatever the recordType.
            localRecordingState.postValue(false)
            lifecycleScope.launch {
                binding.btnPicture.isEnabled = true
                binding.btnKaraokeClose.isEnabled = true
            }
            // Reapplies the last ViewModel progress value after the stop, skipping it while that
            // value is still null.
            handler.post(Runnable {
                if (viewModel.recordingProgress.value != null) {
                    binding.progressIndicator.setProgress(viewModel.recordingProgress.value!!)
                }
            })
        }
    }

    /**
     * Handle button clicks
     */
    private var buttonListener =
        object : ButtonClickListener {
            override fun onRecordBtnClicked(view: View) {

                // A second click on the same view inside the 1500 window given to isDoubleClick is
                // dropped before any state is read.
                if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 1500)) {
                    LogUtil.debug(TAG, "[onRecordBtnClicked] skip recording button...")
                    return
                }
                val isLocalRecording = localRecordingState.value
                LogUtil.debug(
                    TAG,
                    "[onRecordBtnClicked] onRecordBtnClicked : $isLocalRecording"
                )
                // The flag is not set here; it becomes true only once onRecordingStarted reports
                // recordType 1, so the next tap reads the callback's result.
                if (!isLocalRecording!!) {
                    // isLocalRecording is false, so start recording
                    LogUtil.debug(TAG, "[onRecordBtnClicked] start recording...")
                    // The 1 passed here is the same value the callbacks compare recordType
                    // against.
                    KaraokeNativeService.getInstance().startRecording(
                        activity!!,
                        1
                    )

                    // The host activity serves as the Context for AnalyticsTracker, which logs
                    // VIEW_VIDEO_RECORDING with CLICK_PATH REC_KARAOKE after each start request.
                    val karaokeUrl = activity!!
                    val params = AnalyticsParams()
                    params.put("CLICK_PATH", "REC_KARAOKE")
                    LogUtil.debug(
                        "[KaraokeLogAmplitude]",
                        "[karaoke][amplitude] key : VIEW_VIDEO_RECORDING, val : " + params
                    )
                    AnalyticsTracker.getInstance(karaokeUrl).trackEventWithProperties(
                        "VIEW_VIDEO_RECORDING",
                        params
                    )
                } else {
                    LogUtil.debug(TAG, "[onRecordBtnClicked] stop recording...")
                    KaraokeNativeService.getInstance().stopRecording()
                }
            }

            override fun onPictureBtnClicked(view: View) {

                LogUtil.debug(TAG, "[onPictureBtnClicked] RecordManager.isRecording()? " + RecordManager.isRecording)
                // This check reads RecordManager.isRecording rather than localRecordingState, and
                // it shows a toast instead of requesting a picture.
                if (RecordManager.isRecording) {
                        Log.w(TAG, "[onPictureBtnClicked] cannot take a picture, it's recording now..")
                        Toast.makeText(
                            activity,
                            getString(R.string.karaoke_cannot_take_picture),
                            Toast.LENGTH_SHORT
                        ).show()
                    return
                }
                // The picture request is only published here; this fragment handles no result from
                // it.
                KaraokeUCFEventPublisher.getInstance().requestTakePicture()
            }

            override fun onCloseClicked(view: View) {
                // Closing is refused while the flag is true; otherwise the parent is asked to
                // switch to the RECORDING layout.
                val isLocalRecording = localRecordingState.value!!
                LogUtil.debug(TAG, "[onCloseClicked] isLocalRecording? $isLocalRecording")
                if (isLocalRecording) {
                    LogUtil.debug(TAG, "[onCloseClicked] skip closing")
                } else {
                    showRecordingLayout(this@KaraokeRecordingFragment)
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtil.debug(TAG, "[lifecycle] onAttach, add record listener")
        // Registration here pairs with removal in onDetach, so events are received for the whole
        // time the fragment is attached.
        RecordManager.addRecordEventListener(recordListener)
    }

    override fun onDetach() {
        super.onDetach()
        LogUtil.debug(TAG, "[lifecycle] onDetach, remove record listener")
        RecordManager.removeRecordEventListener(recordListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout gets buttonListener as its callback and this fragment as a variable, and
        // lifecycleOwner lets its LiveData expressions update.
        binding = DataBindingUtil.inflate<KaraokeRecordingBinding>(inflater, R.layout.karaoke_record_layout, container, false)
        binding.lifecycleOwner = this
        binding.callback = buttonListener
        binding.fragment = this
        return binding.root
    }

    interface ButtonClickListener {
        fun onRecordBtnClicked(view: View)
        fun onPictureBtnClicked(view: View)
        fun onCloseClicked(view: View)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the activity, so recordingProgress is shared with any
        // fragment that requests it from the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(KaraokeViewModel::class.java)
        viewModel.recordingProgress.observe(viewLifecycleOwner) { progress ->
            binding.progressIndicator.setProgress(progress)
        }
    }

    companion object {
        private const val TAG = "[KaraokeRecordingFragment]"

        /**
         * Does nothing unless the parent fragment is a KaraokeModeFragment.
         */
        fun showRecordingLayout(fragment: KaraokeRecordingFragment) {
            if (fragment.parentFragment is KaraokeModeFragment)
                (fragment.parentFragment as KaraokeModeFragment).layoutManager.showLayout(
                    ModeLayoutManager.LAYOUT.RECORDING
                )
        }
    }
}
