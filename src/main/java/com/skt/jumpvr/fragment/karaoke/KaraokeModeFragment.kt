/*
 * Runs the karaoke mode screen inside a parent screen fragment. It inflates the karaoke layout,
 * pulls four activity-scoped view models, and turns their LiveData changes into button visibility,
 * tooltip and selection state. Taps reach a ClickListener object bound into the layout. That
 * object toggles the effect panels so that turning one on clears the other two, forwards chat, mic
 * and donation taps to the parent MeetupRoomFragment's buttons, and asks KaraokeUCFEventPublisher
 * or ModeLayoutManager for singing, song, setting and recording layouts. Incoming UCF events go to
 * a lazily built KaraokeUCFEventListener. A recording listener, registered in onAttach and removed
 * in onDetach, tracks recording state and writes metadata into finished video files.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.ext.karaokeService
import com.skt.jumpvr.model.unity.karaoke.SongBaseInfo
import analytics.AnalyticsParams
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.CountdownDialog
import com.skt.jumpvr.dialog.KaraokeScoreBoardDialog
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.fragment.IfhomeFragment
import com.skt.jumpvr.fragment.MeetupRoomFragment
import com.skt.jumpvr.fragment.ScreenModeFragment
import com.skt.jumpvr.fragment.karaoke.logic.ModeLayoutManager
import com.skt.jumpvr.model.shortformeditor.UCFVideoMetaData
import com.skt.jumpvr.model.unity.karaoke.KaraokeSetting
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.EncodingHelper
import com.skt.jumpvr.util.JsonUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.record.RecordManager
import app.databinding.KaraokeFragmentBinding
import app.karaoke.DoubleClickChecker
import app.karaoke.KaraokeNativeService
import app.karaoke.KaraokeUCFEventListener
import app.karaoke.KaraokeUCFEventPublisher
import app.player.MRLisController
import recording.RecordingCallback
import viewmodel.KaraokeViewModel
import viewmodel.RemoteControlViewModel
import viewmodel.ReserveSongViewModel
import viewmodel.SettingViewModel

class KaraokeModeFragment : ScreenModeFragment() {

    /**
     * Assigned in onCreateView. Any access before that, such as from a callback that arrives
     * early, throws because the property is lateinit.
     */
    internal lateinit var binding: KaraokeFragmentBinding
    /**
     * These view models are fetched from the activity's ViewModelProvider in onCreateView, so this
     * fragment shares one instance of each with the other fragments of the same activity.
     */
    lateinit var viewModel: KaraokeViewModel
    lateinit var viewModelSetting: SettingViewModel
    lateinit var viewModelRemoteControl: RemoteControlViewModel
    internal lateinit var viewModelReserveSong: ReserveSongViewModel

    /**
     * The dialogs are lateinit. The show methods create exitDialog and stopSongDialog on first
     * use. The hide helpers check isInitialized first, so calling them before a dialog exists only
     * logs a warning.
     */
    lateinit var scoreBoardDialog: KaraokeScoreBoardDialog
    lateinit var recordDialog: CountdownDialog
    lateinit var exitDialog: TextDialog2
    lateinit var stopSongDialog: TextDialog2

    /**
     * Built on the first call to onEventReceived. It wraps this fragment in a KaraokeModeCallback.
     */
    private lateinit var ucfEventManager: KaraokeUCFEventListener
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     * recordingCallback posts its view update through it.
     */
    val handler = Handler()

    companion object {
        private const val TAG = "[KaraokeModeFragment]"
        const val DEFAULT_INDEX = 0
    }

    lateinit var layoutManager: ModeLayoutManager

    /**
     * Creates the layout manager on first call and returns the same instance afterwards. Its host
     * gives back null instead of childFragmentManager when the fragment is not added, because
     * childFragmentManager throws on a fragment that is not attached.
     */
    fun getModeLayoutManager(): ModeLayoutManager {
        if (!::layoutManager.isInitialized) {
            layoutManager = ModeLayoutManager(object : ModeLayoutManager.LayoutHost {
                override fun getFragmentManager(): FragmentManager? {
                    return if (!isAdded) null else childFragmentManager
                }

                // Re-shows the record button that onRecordLayoutClicked hides before it opens the
                // recording layout.
                override fun notifyLayoutChanged() {
                    binding.btnRecord.visibility = (View.VISIBLE)
                }

            })
        }
        return layoutManager
    }

    /**
     * True only when the direct parent is an IfhomeFragment. This decides the recording binding
     * flag, the display mode sent to UCF, and whether the guide counter is bumped.
     */
    fun isThisIfHome(): Boolean {
        return parentFragment is IfhomeFragment
    }

    /**
     * Uses context!!, so it throws if called while the fragment is detached.
     */
    fun isUserVerified(): Boolean {
        return UserRepository.getInstance(context!!).isHostActive()
    }

    /**
     * The listener is created lazily because it needs requireActivity(), which throws if the first
     * event arrives before the fragment is attached. Later events reuse the same listener.
     */
    override fun onEventReceived(event: Pair<String, String>) {
        if (!::ucfEventManager.isInitialized) {
            ucfEventManager = KaraokeUCFEventListener(requireActivity(), KaraokeModeCallback(this))
        }

        ucfEventManager.receiveEvent(event)
    }

    /**
     * Registration here is paired with removal in onDetach. Recording callbacks can therefore
     * arrive while no view exists, which is why onRecordingStopped checks isAdded before touching
     * the binding.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        LogUtil.logDebug(TAG, "[lifecycle] onAttach")
        RecordManager.addRecordEventListener(recordingCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 가이드 문구 show성 업데이트
        if (isThisIfHome() && isUserVerified()) {
            // Counts views of the guide, capped at 5. For example, a stored 4 becomes 5, and a
            // stored 5 stays 5. A missing key reads as 0 and becomes 1. commit() writes
            // synchronously. The counter is only touched inside an IfhomeFragment with an active
            // host.
            var seq = AppPreferences.preferences
                .getInt("KARAOKE_PRIVATEMOVE_GUIDE_VISIBLE", 0)
            if (seq < 5) {
                seq += 1
            }

            val editor = AppPreferences.preferences.edit()
            editor.putInt("KARAOKE_PRIVATEMOVE_GUIDE_VISIBLE", seq)
            editor.commit()
        }

        // binding
        binding = DataBindingUtil.inflate(inflater, R.layout.karaoke_mode_layout, container, false)

        // All four providers are scoped to requireActivity(), not to this fragment, so the state
        // survives when this fragment is replaced within the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(KaraokeViewModel::class.java)
        viewModelSetting = ViewModelProvider(requireActivity()).get(SettingViewModel::class.java)
        viewModelRemoteControl =
            ViewModelProvider(requireActivity()).get(RemoteControlViewModel::class.java)
        viewModelReserveSong =
            ViewModelProvider(requireActivity()).get(ReserveSongViewModel::class.java)

        binding.songItem = viewModel
        binding.songInfo = viewModelSetting

        // A lifecycle owner is needed for LiveData expressions in the layout to refresh. The
        // listener is set so the layout's click bindings reach clickListener.
        binding.setLifecycleOwner(this)
        binding.listener = clickListener

        // A marquee only scrolls when the TextView is single line and selected, so all three
        // properties are set together.
        binding.txtSongInfo.apply {
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isSelected = true
        }

        binding.volume = AppPreferences.preferences
            .getInt("KARAOKE_PRIVATEMOVE_GUIDE_VISIBLE", 0)
        binding.recording = isThisIfHome()
        binding.micEnabled = isUserVerified()

        // 내부 이벤트
        subscribeUI()

        return binding.root
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * re-added on the next onCreateView. micEnabled is recomputed whenever the user's info or the
     * host index changes.
     */
    private fun subscribeUI() {
        UserRepository.getInstance(requireContext()).getMyInfoLiveData()
            .observe(viewLifecycleOwner) { binding.micEnabled = isUserVerified() }

        MRLisController.getInstance(requireContext()).statusLiveData
            .observe(viewLifecycleOwner) { status ->
                LogUtil.logDebug(TAG, "[status] $status, musicOn : ${viewModel.musicOn.value}")
            }

        // The !! throws if hostIndexLiveData is null. context!! throws if the fragment is
        // detached.
        UserRepository.getInstance(context!!).hostIndexLiveData!!
            .observe(viewLifecycleOwner) { binding.micEnabled = isUserVerified() }
    }

    override fun onDetach() {
        super.onDetach()

        LogUtil.logDebug(TAG, "[lifecycle] onDetach")
        RecordManager.removeRecordEventListener(recordingCallback)
    }

    override fun onPause() {
        super.onPause()
        LogUtil.logDebug(TAG, "[lifecycle] onPause")
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebug(TAG, "[lifecycle] onResume")
    }

    override fun onStart() {
        super.onStart()
        LogUtil.logDebug(TAG, "[lifecycle] onStart")
    }

    override fun onStop() {
        super.onStop()
        LogUtil.logDebug(TAG, "[lifecycle] onStop")
    }

    /**
     * Without camera permission, ifme is forced off and a request is launched. With permission,
     * ifme is restored from the saved preference, which defaults to true. A later grant only sets
     * cameraPermitted and does not turn ifmeEnabled back on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val permission: Int = activity!!.checkSelfPermission(Manifest.permission.CAMERA)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            LogUtil.logDebug(TAG, "[onViewCreated] has no camera permission")
            viewModelRemoteControl.ifmeEnabled.value = false
            requestCameraPermission()
        } else {
            viewModelRemoteControl.cameraPermitted.value = true
            val savedIfmeEnabled = AppPreferences.preferences
                .getBoolean("KARAOKE_IFME_STATUS", true)
            LogUtil.logDebug(TAG, "[onViewCreated] savedIfmeEnabled : $savedIfmeEnabled")
            viewModelRemoteControl.ifmeEnabled.value = savedIfmeEnabled
        }

        // 내부 이벤트
        observeData()

        (parentFragment as? MeetupRoomFragment)?.hideCameraFragment()

        // Every new view starts on the song selection layout.
        getModeLayoutManager().prepareLayoutFragment(ModeLayoutManager.LAYOUT.SELECT_SONG)

        // The display mode flag is the inverse of isThisIfHome. A fresh info request follows, so
        // the screen is filled from the current karaoke state.
        KaraokeUCFEventPublisher.getInstance().changeKaraokeSetting(KaraokeSetting.setDisplayMode(!isThisIfHome()))
        KaraokeUCFEventPublisher.getInstance().requestKaraokeInfos()

        // Full mode is reset on every view creation. setFullMode also turns the native zoom off,
        // so the view model and the native side start in agreement.
        setFullMode(false)
        viewModel.tooltipShown.value = false
    }

    /**
     * Play and stop button visibility is recomputed from three sources: amISinger, musicOn and
     * mSongList. Each observer passes its new value together with the latest value of the others.
     * The three effect observers hand their value to the KaraokeModeFragmentObserveData4, 5 and 6
     * helper classes.
     */
    private fun observeData() {
        UserRepository.getInstance(context!!).getMyInfoLiveData()
            .observe(viewLifecycleOwner) { binding.micEnabled = isUserVerified() }

        // The tooltip is only hidden when private mode becomes true. Turning private mode off does
        // not show it again.
        viewModelSetting.privateMode.observe(viewLifecycleOwner) { privateMode ->
            if (privateMode == true) {
                binding.layoutPrivateModeTooltip.visibility = View.GONE
            }
        }

        // The chat button's selected state mirrors isChatOpened. A null value counts as closed.
        // onChatClicked reads this selected state.
        viewModel.isChatOpened.observe(viewLifecycleOwner) { opened ->
            binding.btnChat.isSelected = opened == true
        }

        viewModel.isRemoteControlEnabled.observe(viewLifecycleOwner) { enabled ->
            LogUtil.logDebug(TAG, "[isRemoteControlEnabled] $enabled, recording : ${viewModel.isRecording.value}")
            KaraokeModeFragmentObserveData4(this).invoke(enabled)
        }

        viewModel.isVisualEffectEnabled.observe(viewLifecycleOwner) { enabled ->
            LogUtil.logDebug(TAG, "[isVisualEffectEnabled] $enabled, recording : ${viewModel.isRecording.value}")
            KaraokeModeFragmentObserveData5(this).invoke(enabled)
        }

        viewModel.isSoundEffectEnabled.observe(viewLifecycleOwner) { enabled ->
            LogUtil.logDebug(TAG, "[isSoundEffectEnabled] $enabled, recording : ${viewModel.isRecording.value}")
            KaraokeModeFragmentObserveData6(this).invoke(enabled)
        }

        viewModel.amISinger.observe(viewLifecycleOwner) {
            updatePlayStopButtons(
                viewModel.musicOn.value == true,
                viewModelReserveSong.mSongList.value
            )
        }

        viewModelSetting.karaokeIfmeEnabled.observe(viewLifecycleOwner) { enabled ->
            LogUtil.logDebug(TAG, "[karaokeIfmeEnabled] $enabled, cameraPermitted : ${viewModelRemoteControl.cameraPermitted.value}")
        }

        viewModel.musicOn.observe(viewLifecycleOwner) { musicOn -> //MUSIC_ON
            updatePlayStopButtons(
                musicOn == true,
                viewModelReserveSong.mSongList.value
            )
        }

        viewModelReserveSong.mSongList.observe(viewLifecycleOwner) { songs ->
            updatePlayStopButtons(viewModel.musicOn.value == true, songs)
        }

        viewModel.isFullMode.observe(viewLifecycleOwner) { fullMode ->
            LogUtil.logDebug(TAG, "[isFullMode] $fullMode")
        }
    }

    /**
     * The outcome is handled by permissionLauncher, which only reacts to a grant.
     */
    private fun requestCameraPermission() {
        LogUtil.logDebug(TAG, "[requestCameraPermission]")
        permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
    }

    /**
     * While singing, play is hidden and stop is shown only to the singer or the room master.
     * Otherwise stop is hidden and play depends on KaraokeNativeService.needToShowPlayBtn for the
     * reserved list. For example, isSinging=true, amISinger=false and amRoomMaster=true gives play
     * GONE and stop VISIBLE. A null flag compares unequal to true and counts as false.
     */
    fun updatePlayStopButtons(
        isSinging: Boolean,
        playList: List<*>?
    ) {
        LogUtil.logDebug(TAG, "[setPlayStopButtonVisiblity] isSinging: $isSinging, amISinger : ${viewModel.amISinger.value}, amIRoomMaster : ${viewModel.amRoomMaster.value}")
        if (isSinging) {
            LogUtil.logDebug(TAG, "[setPlayStopButtonVisiblity] Play btn : gone")
            binding.btnMainPlay.visibility = View.GONE

            if (viewModel.amISinger.value == true || viewModel.amRoomMaster.value == true) { // 내가 singer라면.
                LogUtil.logDebug(TAG, "[setPlayStopButtonVisiblity] Stop btn  : visible")
                binding.btnMainStop.visibility = View.VISIBLE
            } else { // 내가 singer가 아니라면.
                LogUtil.logDebug(TAG, "[setPlayStopButtonVisiblity] Stop btn  : gone")
                binding.btnMainStop.visibility = View.GONE
            }
        } else {
            LogUtil.logDebug(TAG, "[setPlayStopButtonVisiblity] Stop btn  : gone")
            binding.btnMainStop.visibility = View.GONE

            if ((KaraokeNativeService.getInstance()).needToShowPlayBtn(activity!!, playList as List<SongBaseInfo>)) {
                LogUtil.logDebug(TAG, "[setPlayStopButtonVisiblity] Play btn : visible")
                binding.btnMainPlay.visibility = View.VISIBLE
            } else {
                LogUtil.logDebug(TAG, "[setPlayStopButtonVisiblity] Play btn : gone")
                binding.btnMainPlay.visibility = View.GONE
            }
        }
    }

    /**
     * Simulates a tap on the parent's chat button, so the parent owns the chat state. Nothing
     * happens when the parent is not a MeetupRoomFragment or its binding is null.
     */
    private fun toggleChat() {
        (parentFragment as? MeetupRoomFragment)?.binding?.btnChat?.callOnClick()
    }

    /**
     * Sends the event without properties when params is null, and with them otherwise.
     */
    private fun logAmplitude(activity: FragmentActivity, key: String, properties: AnalyticsParams?) {
        LogUtil.logDebug("[KaraokeLogAmplitude]", "[karaoke][amplitude] key : $key, val : $properties")
        if (properties == null) {
            AnalyticsTracker.getInstance(activity).trackEvent(key, null)
        } else {
            AnalyticsTracker.getInstance(activity).trackEventWithProperties(key, properties)
        }
    }

    /**
     * Reuses one dialog instance and returns early if it is already visible, so repeated taps do
     * not stack dialogs. The texts and the ExitDialogCallback are set anew on each show.
     */
    private fun showExitKaraokeModeDialog() {
        if (!::exitDialog.isInitialized) {
            exitDialog = TextDialog2(activity)
        }

        if (exitDialog.isShowing) {
            Log.w(TAG, "[showExitKaraokeModeDialog] duplicated show")
            return
        }

        LogUtil.logDebug(TAG, "[showExitKaraokeModeDialog]")
        val params = TextDialog2.DialogData()
        params.text = getString(R.string.karaoke_exit_record_dialog_title)
        params.countdownText = getString(R.string.str_cancel)
        params.cancelText = getString(R.string.vote_voting_in_progress_end_title)
        exitDialog.setDialogData(params)
        exitDialog.setCallback(ExitDialogCallback(this))
        exitDialog.show()
    }

    /**
     * Same show-once pattern as the exit dialog. The stop decision is left to
     * StopSongDialogListener.
     */
    private fun showStopSongDialog() {
        if (!::stopSongDialog.isInitialized) {
            stopSongDialog = TextDialog2(activity)
        }

        if (stopSongDialog.isShowing) {
            Log.w(TAG, "[showStopSongDialog] duplicated show")
            return
        }

        LogUtil.logDebug(TAG, "[showStopSongDialog]")
        val params = TextDialog2.DialogData()
        params.text = getString(R.string.karaoke_stopsong_dialog_title)
        params.countdownText = getString(R.string.str_cancel)
        params.cancelText = getString(R.string.karaoke_stopsong_dialog_title_stop)
        stopSongDialog.setDialogData(params)
        stopSongDialog.setCallback(StopSongDialogListener(this))
        stopSongDialog.show()
    }

    /**
     * Runs only when the countdown dialog exists and is showing. In that case the karaoke
     * service's event subscription is stopped before the dialog is cancelled and dismissed.
     */
    internal fun hideStartSongDialog() {
        LogUtil.logDebug(TAG, "[hideStartSongDialog]")
        if (!::recordDialog.isInitialized) {
            Log.w(TAG, "[hideStartSongDialog] not initialized")
            return
        }

        if (!recordDialog.isShowing) {
            Log.w(TAG, "[hideStartSongDialog] not showing")
            return
        }

        MRLisController.getInstance(activity).karaokeService.stopEventSubscription()

        recordDialog.cancel()
        recordDialog.dismiss()
    }

    /**
     * This helper and the two below share one pattern. Each logs and returns when its dialog was
     * never created or is not visible, so callers may invoke them at any time.
     */
    internal fun hideStopSongDialog() {
        LogUtil.logDebug(TAG, "[doHideStopSongDialog]")
        if (!::stopSongDialog.isInitialized) {
            Log.w(TAG, "[doHideStopSongDialog] not initialized")
            return
        }

        if (!stopSongDialog.isShowing) {
            Log.w(TAG, "[doHideStopSongDialog] not showing")
            return
        }

        stopSongDialog.dismiss()
    }

    internal fun doHideScoreBoardDialog() {
        LogUtil.logDebug(TAG, "[doHideScoreBoardDialog]")
        if (!::scoreBoardDialog.isInitialized) {
            Log.w(TAG, "[doHideScoreBoardDialog] not initialized")
            return
        }

        if (!scoreBoardDialog.isShowing) {
            Log.w(TAG, "[doHideScoreBoardDialog] not showing")
            return
        }

        scoreBoardDialog.dismiss()
    }

    internal fun doHideExitDialog() {
        LogUtil.logDebug(TAG, "[doHideExitDialog]")
        if (!::exitDialog.isInitialized) {
            Log.w(TAG, "[doHideExitDialog] not initialized")
            return
        }

        if (!exitDialog.isShowing) {
            Log.w(TAG, "[doHideExitDialog] not showing")
            return
        }

        exitDialog.dismiss()
    }

    /**
     * Keeps the view model flag and the native zoom mode in step. onFullModeClicked toggles it,
     * and onViewCreated resets it to false.
     */
    internal fun setFullMode(enable: Boolean) {
        LogUtil.logDebug(TAG, "[enableFullMode] enable : $enable")
        viewModel.isFullMode.value = enable
        KaraokeNativeService.getInstance().setZoomInMode(enable)
    }

    /**
     * Each handler first asks DoubleClickChecker whether the tap repeats too fast, using the view
     * id or a fixed key of 1 with a limit of 500, and ignores repeats.
     */
    private val clickListener = object : ClickListener {
        override fun onSettingClicked(view: View) {
            // Settings and chat use the same key 1, so a tap on either one throttles the other.
            if (DoubleClickChecker.getInstance().isDoubleClick(1, 500)) {
                LogUtil.logDebug(TAG, "[onSettingClicked] skip button...")
                return
            }

            // The !! assumes isChatOpened already holds a value. An open chat is closed first,
            // then all three effect panels are switched off before the setting layout opens.
            val chatOpened = viewModel.isChatOpened.value!!
            LogUtil.logDebug(TAG, "[onSettingClicked] chatOpened : $chatOpened")
            if (chatOpened) {
                // the chat button shares the click id, so its timer must not block the toggle
                DoubleClickChecker.getInstance().resetLastClickTime(1)
                toggleChat()
            }

            viewModel.isSoundEffectEnabled.value = false
            viewModel.isVisualEffectEnabled.value = false
            viewModel.isRemoteControlEnabled.value = false
            getModeLayoutManager().prepareLayoutFragment(ModeLayoutManager.LAYOUT.SETTING)
        }

        override fun onChatClicked(view: View) {
            if (DoubleClickChecker.getInstance().isDoubleClick(1, 500)) {
                LogUtil.logDebug(TAG, "[onChatClicked] skip button...")
                return
            }

            // Opening chat is refused while recording, but closing it is allowed. For example,
            // closed with recording on shows a toast and returns. Open with recording on toggles
            // it closed.
            val recording = RecordManager.isRecording
            val isChatOpened = binding.btnChat.isSelected
            LogUtil.logDebug(TAG, "[onChatClicked] recording : $recording, isChatOpened : $isChatOpened")
            if (!isChatOpened && recording) {
                ToastManager.getInstance(requireContext()).showToastResource(R.string.land_screen_record_use_recording)
                return
            }

            toggleChat()
        }

        override fun onMicClicked(view: View) {
            if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 500)) {
                LogUtil.logDebug(TAG, "[onMicClicked] skip button...")
                return
            }

            LogUtil.logDebug(TAG, "[onMicClicked]")
            (parentFragment as? MeetupRoomFragment)?.binding?.btnMic?.callOnClick()
        }

        override fun onSoundEffectClicked(view: View) {
            if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 500)) {
                LogUtil.logDebug(TAG, "[onSoundEffectClicked] skip button...")
                return
            }

            // Toggles sound effects. Turning them on clears visual effects and remote control and
            // logs an event. Turning them off only flips the flag. The !! assumes the value was
            // set. The same pattern is used for the next two handlers.
            val enabled = viewModel.isSoundEffectEnabled.value!!
            LogUtil.logDebug(TAG, "[onSoundEffectClicked] value : ${!enabled}")
            viewModel.isSoundEffectEnabled.value = !enabled
            if (!enabled) {
                viewModel.isVisualEffectEnabled.value = false
                viewModel.isRemoteControlEnabled.value = false
                logAmplitude(activity!!, "TAP_KARAOKE_SOUNDEFFECT_BTN", null)
            }
        }

        override fun onRemoteControlClicked(view: View) {
            if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 500)) {
                LogUtil.logDebug(TAG, "[onRemoteControlClicked] skip button...")
                return
            }

            // Turning remote control on clears both effect flags and logs TAP_KARAOKE_CONTROL_BTN.
            val enabled = viewModel.isRemoteControlEnabled.value!!
            LogUtil.logDebug(TAG, "[onRemoteControlClicked] value : ${!enabled}")
            viewModel.isRemoteControlEnabled.value = !enabled
            if (!enabled) {
                viewModel.isVisualEffectEnabled.value = false
                viewModel.isSoundEffectEnabled.value = false
                logAmplitude(activity!!, "TAP_KARAOKE_CONTROL_BTN", null)
            }
        }

        override fun onVisualEffectClicked(view: View) {
            if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 500)) {
                LogUtil.logDebug(TAG, "[onVisualEffectClicked] skip button...")
                return
            }

            // Turning visual effects on clears the sound effect and remote control flags and logs
            // TAP_KARAOKE_VISUALEFFECT_BTN.
            val enabled = viewModel.isVisualEffectEnabled.value!!
            LogUtil.logDebug(TAG, "[onVisualEffectClicked] value : ${!enabled}")
            viewModel.isVisualEffectEnabled.value = !enabled
            if (!enabled) {
                viewModel.isSoundEffectEnabled.value = false
                viewModel.isRemoteControlEnabled.value = false
                logAmplitude(activity!!, "TAP_KARAOKE_VISUALEFFECT_BTN", null)
            }
        }

        override fun onDonationButtonClicked(view: View) {
            if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 500)) {
                LogUtil.logDebug(TAG, "[onDonationBtnClicked] skip button...")
                return
            }

            LogUtil.logDebug(TAG, "[onDonationBtnClicked]")
            (parentFragment as? MeetupRoomFragment)?.binding?.btnDonate?.callOnClick()
        }

        override fun onPlayClicked(view: View) {
            if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 500)) {
                LogUtil.logDebug(TAG, "[onPlayClicked] skip button...")
                return
            }

            LogUtil.logDebug(TAG, "[onReserveSongClicked]")
            // Sends a singing request through the UCF publisher. The button states then follow
            // from the musicOn and amISinger observers.
            KaraokeUCFEventPublisher.getInstance().requestSinging(activity!!)
        }

        override fun onStopSongClicked(view: View) {
            if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 500)) {
                LogUtil.logDebug(TAG, "[onStopSongClicked] skip button...")
                return
            }

            LogUtil.logDebug(TAG, "[onStopSongClicked]")
            showStopSongDialog()
        }

        override fun onReserveSongClicked(view: View) {
            if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 500)) {
                LogUtil.logDebug(TAG, "[onReserveSongClicked] skip button...")
                return
            }

            LogUtil.logDebug(TAG, "[onReserveSongClicked]")
            getModeLayoutManager().prepareLayoutFragment(ModeLayoutManager.LAYOUT.SELECT_SONG)
        }

        // This handler has no double-tap guard. While recording, it only shows a toast. Otherwise
        // it hides the record button, which comes back through notifyLayoutChanged or
        // onRecordingStopped, and opens the recording layout.
        override fun onRecordLayoutClicked(view: View) {
            LogUtil.logDebug(TAG, "[onRecordLayoutClicked] recording : ${viewModel.isRecording.value}")
            if (viewModel.isRecording.value == true) {
                ToastManager.getInstance(activity).showToastResource(R.string.karaoke_already_in_recording)
            } else {
                binding.btnRecord.visibility = View.GONE
                getModeLayoutManager().prepareLayoutFragment(ModeLayoutManager.LAYOUT.RECORDING)
            }
        }

        override fun onExitMenuClicked(view: View) {
            if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 500)) {
                LogUtil.logDebug(TAG, "[onExitMenuClicked] skip button...")
                return
            }

            LogUtil.logDebug(TAG, "[onExitMenuClicked]")
            // A second, device-wide throttle with a limit of 1500 applies after the per-view check
            // passes, so both must allow the tap before the dialog opens.
            if (DeviceUtil.isDoubleClick(1500)) {
                LogUtil.logDebug(TAG, "[onExitMenuClicked] [skip] exit....")
                return
            }

            showExitKaraokeModeDialog()
        }

        override fun onPrivateModeClicked(view: View) {
            if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 500)) {
                LogUtil.logDebug(TAG, "[onPrivateModeClicked] skip button...")
                return
            }

            // The !! assumes privateMode holds a value. The new state is its negation. The
            // analytics event name follows the new state and carries MUSIC_YN and MIC_YN as "Y" or
            // "N".
            val privModeOn = !viewModelSetting.privateMode.value!!
            LogUtil.logDebug(TAG, "[onPrivateModeClicked] privModeOn : $privModeOn")
            viewModelSetting.privateMode.value = privModeOn

            val activity = activity!!
            val musicOn = viewModel.musicOn.value!!
            val micYn = if (KaraokeNativeService.getInstance().isMicOn(activity!!)) "Y" else "N"
            val musicYn = if (!musicOn) "N" else "Y"
            val params = AnalyticsParams()
            params.put("MUSIC_YN", musicYn)
            params.put("MIC_YN", micYn)
            logAmplitude(
                activity,
                if (privModeOn) "TAP_KARAOKE_PRIVATE_ON" else "TAP_KARAOKE_PRIVATE_OFF",
                params
            )

            binding.layoutPrivateModeTooltip.visibility = View.GONE
        }

        override fun onMicOffedTooltipClicked(view: View) {
            if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 500)) {
                LogUtil.logDebug(TAG, "[onMicOffedTooltipClicked] skip button...")
                return
            }

            LogUtil.logDebug(TAG, "[onMicOffedTooltipClicked]")
            viewModel.isMicOffedTooltipVisible.value = false
        }

        override fun onPrivateModeTooltipClicked(view: View) {
            if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 500)) {
                LogUtil.logDebug(TAG, "[onPrivateModeTooltipClicked] skip button...")
                return
            }

            LogUtil.logDebug(TAG, "[onPrivateModeTooltipClicked]")
            binding.layoutPrivateModeTooltip.visibility = View.GONE
        }

        override fun onFullModeClicked(view: View) {
            if (DoubleClickChecker.getInstance().isDoubleClick(view.id, 500)) {
                LogUtil.logDebug(TAG, "[onFullModeClicked] skip button...")
                return
            }

            LogUtil.logDebug(TAG, "[onFullModeClicked]")
            // The !! assumes isFullMode holds a value. onViewCreated sets it, so this holds once
            // the view exists.
            setFullMode(!viewModel.isFullMode.value!!)
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. Only a camera grant sets cameraPermitted. A denial leaves it
     * unchanged.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result[Manifest.permission.CAMERA] == true) {
                viewModelRemoteControl.cameraPermitted.value = true
            }
        }

    /**
     * Registered with RecordManager for the whole attached period. It keeps viewModel.isRecording
     * in step with the recorder.
     */
    private val recordingCallback = object : RecordingCallback {
        override fun onRecordingProgress(progress: Int) {
            LogUtil.logDebug(TAG, "[onRecordingProgress] progress : $progress,getRecordType() : " + KaraokeNativeService.getInstance().getRecordType())
        }

        override fun onRecordingStopped(state: Int, filePath: String?, metaPath: String?) {
            LogUtil.logDebug(TAG, "[onRecordingStopped], state : $state, filePath: $filePath, metaPath : $metaPath")

            // Recording is marked as finished before the metadata work, so onRecordLayoutClicked
            // accepts a new recording even if that work fails.
            viewModel.isRecording.value = false

            // The JSON at metaPath is read into UCFVideoMetaData and written into the video file.
            // This is skipped when there is no file path or the metadata does not parse.
            if (filePath != null) {
                // attach the recorded metadata to the video file
                val helper = EncodingHelper.getInstance(context!!)
                val uvmd = JsonUtil.readJsonFile(metaPath, UCFVideoMetaData::class.java)
                if (uvmd != null) {
                    helper.writeMetaData(filePath, uvmd, true)
                }
            }

            // The view change goes through the handler. The isAdded check keeps the binding
            // untouched once the fragment has been detached.
            handler.post(Runnable {
                if (isAdded()) {
                    binding.btnRecord.visibility = View.VISIBLE
                }
            })
        }

        override fun onRecordingStarted(state: Int) {
            LogUtil.logDebug(TAG, "[onRecordingStarted], state : $state")

            viewModel.isRecording.value = true
        }
    }

    /**
     * Bound to the layout as its listener variable. The layout's click attributes call these
     * methods with the tapped view, whose id the handlers use as the double-tap key.
     */
    interface ClickListener {
        fun onSettingClicked(view: View)
        fun onChatClicked(view: View)
        fun onMicClicked(view: View)
        fun onSoundEffectClicked(view: View)
        fun onRemoteControlClicked(view: View)
        fun onVisualEffectClicked(view: View)
        fun onDonationButtonClicked(view: View)
        fun onPlayClicked(view: View)
        fun onStopSongClicked(view: View)
        fun onReserveSongClicked(view: View)
        fun onRecordLayoutClicked(view: View)
        fun onExitMenuClicked(view: View)
        fun onPrivateModeClicked(view: View)
        fun onMicOffedTooltipClicked(view: View)
        fun onPrivateModeTooltipClicked(view: View)
        fun onFullModeClicked(view: View)
    }
}
