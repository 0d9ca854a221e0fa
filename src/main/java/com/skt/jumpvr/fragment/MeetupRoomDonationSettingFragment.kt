/*
 * Shows and edits a meetup room's sponsor settings. A host edits room-wide values in the
 * activity-scoped MeetupRoomViewModel's edit copy, and any other user edits only two personal
 * alert flags in the repository's personalized info. onCreateView loads both copies and watches
 * user and room data, closing the panel when master status flips or when a non-host sees the
 * room's sponsor values change. onViewCreated pushes the loaded values into binding flags, the
 * switch handler keeps those flags consistent, and the save click reads the same flags back into
 * request values. onDestroy turns saving off and resets the edit copy.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.MeetupRoomDonationSettingBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.RoomTouchModeListener
import com.skt.jumpvr.activity.TouchModeListener
import com.skt.jumpvr.adapter.SpanTouchListener
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.model.dataset.RoomMeetupInfo
import com.skt.jumpvr.model.dataset.RoomMeetupPersonalizedInfo
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil.logDebug
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import java.lang.ref.WeakReference

/**
 * Open so that subclasses can override closeFragment and saveMeetupSettings.
 */
open class MeetupRoomDonationSettingFragment : Fragment()
{
    /**
     * Assigned in onCreateView. The posted runnables and every setter below read it, so none of
     * them may run before the view is inflated.
     */
    lateinit var binding: MeetupRoomDonationSettingBinding
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity. onDestroy uses
     * it, which relies on onCreateView having run.
     */
    lateinit var mainUnityViewModel: MeetupRoomViewModel

    /**
     * Refers to the object held in editMeetupLiveData when the view was created, so the writes in
     * onViewCreated change the view model's copy. When it is null, no host values are shown and no
     * room comparison is made.
     */
    private var meetupInfo: RequestPutRoomMeetup? = null
    /**
     * Snapshot used only to fill the switches. The non-host save fetches the repository's object
     * again before writing.
     */
    private var personalizedInfo: RoomMeetupPersonalizedInfo? = null
    /**
     * Read once at creation and kept current by the my-info observer. It decides which branch the
     * save click takes.
     */
    private var isHost = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val privateView = inflater
        // Inflated with no parent and attachToRoot false; the Fragment framework attaches the
        // returned root.
        binding =
            DataBindingUtil.inflate<MeetupRoomDonationSettingBinding>(privateView, R.layout.fragment_meetup_room_donation_setting, null, false)
        // The layout sends switch toggles and button clicks to clickListener through this handler
        // variable.
        binding.handler = clickListener

        mainUnityViewModel = ViewModelProvider(requireActivity())[MeetupRoomViewModel::class.java]

        // The read follows initEditMeetupData, so meetupInfo refers to whatever that call leaves
        // in editMeetupLiveData.
        mainUnityViewModel.initEditMeetupData()
        meetupInfo = mainUnityViewModel.editMeetupLiveData.value

        logDebug(TAG, "onCreateView meetupInfo[$meetupInfo]")

        personalizedInfo = MeetUpRoomRepository2.getInstance().getPersonalizedInfo()

        isHost = UserRepository.getInstance(requireContext()).isHostActive()

        // A change in master status closes the panel without reopening the settings menu. isHost
        // is updated first because it decides whether a save writes room values or personal
        // values.
        UserRepository.getInstance(requireContext()).getMyInfoLiveData().observe(viewLifecycleOwner){
            it?.run {
                logDebug(TAG, "subscribeMyInfoData : isMaster = ${this.isMaster()}, isHost = $isHost")
                if (this.isMaster() != isHost)
                {
                    isHost = this.isMaster()
                    closeFragment(false)
                }
            }
        }

        // Only a non-host is ever closed by this observer. A host keeps the panel open even when
        // the room values differ from the local copy.
        MeetUpRoomRepository2.getInstance().roomMeetupInfo.observe(viewLifecycleOwner)
        {
            it?.meetupInfo?.run roomInfo@{

                meetupInfo?.run{

                    // All six sponsor fields must match for the local copy to count as unchanged;
                    // adding a field to the request without adding it here lets host changes slip
                    // past. With sponsorMode OFF the copy forces the other five off (see
                    // onViewCreated), so then only sponsorMode is compared.
                    val isSame = sponsorMode == this@roomInfo.sponsorMode && (sponsorMode == RoomMeetupInfo.SETTING_OFF ||
                            sponsorAnim == this@roomInfo.sponsorAnim &&
                            sponsorAlert == this@roomInfo.sponsorAlert &&
                            sponsorAlertScrSh == this@roomInfo.sponsorAlertScrSh &&
                            sponsorAlertFullScr == this@roomInfo.sponsorAlertFullScr &&
                            sponsorSound == this@roomInfo.sponsorSound)

                    logDebug(TAG, "roomInfoForUserLiveData :  isHost = $isHost, isSame = $isSame" )

                    // Example: the local sponsorMode is OFF and the room reports ALL, so isSame is
                    // false and a non-host gets the toast and the panel closes.
                    if(!isHost && !isSame)
                    {
                        Toast.makeText(requireContext(), getString(R.string.donation_setting_came_from_host), Toast.LENGTH_SHORT).show()
                        closeFragment(false)
                    }
                }

            }
        }

        return binding.root
    }

    /**
     * Any switch changes not yet saved are dropped here. Clearing the flag and the edit copy means
     * the next panel starts from newly initialised data.
     */
    override fun onDestroy()
    {
        super.onDestroy()
        logDebug(TAG, "onDestroy")
        mainUnityViewModel.setSaveEnabled(false)
        mainUnityViewModel.resetEditMeetup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the block is cancelled if the view is destroyed before it
        // runs.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Captures the host flag as it is at this moment. The back button reads it to decide
            // whether to ask for confirmation.
            binding.onoffHostChecked = isHost

            binding.onoffMainSwitch.setOnTouchListener(RoomTouchModeListener.DONATION_MOVE)
            binding.onoffAllSwitch.setOnTouchListener(MoveTouchListener.DONATION_MOVE_LISTENER)
            binding.onoffHostSwitch.setOnTouchListener(TouchMoveListener.ACTION_MOVE_TOUCH_1)
            binding.graphicEffectSwitch.setOnTouchListener(MoveTouchListener2.MOVE_CHECK)
            binding.showAlertSwitch.setOnTouchListener(TouchModeListener.DONATION_CHECK)
            binding.showAlertOnPresentationSwitch.setOnTouchListener(RoomTouchModeListener.DEFAULT_MOVE)
            binding.showAlertOnScreenShareSwitch.setOnTouchListener(ScrollTouchListener.MOVE_CHECK_ALT)
            binding.presentationForUserSwitch.setOnTouchListener(SpanTouchListener.settingSecond)
            binding.screenShareForUserSwitch.setOnTouchListener(MoveTouchListener.DONATION_MOVE_LISTENER_ALT)
            binding.presentationForDummySwitch.setOnTouchListener(TouchMoveListener.ACTION_MOVE_TOUCH_2)
            binding.screenShareForDummySwitch.setOnTouchListener(ScrollTouchListener.MOVE_CHECK_LIST)
            binding.soundSwitch.setOnTouchListener(SpanTouchListener.settingFirst)

            // Starts false, then follows saveEnabledLiveData, which any switch toggle sets true
            // and onDestroy sets false. A null value counts as false.
            binding.onoffMainChecked = false

            mainUnityViewModel.saveEnabledLiveData.observe(viewLifecycleOwner) {
                binding.onoffMainChecked = it ?: false
            }

            logDebug(TAG, "subscribeUiForHost meetupInfo[$meetupInfo]")

            // Maps the stored mode onto the three flags the save click reads back. OFF clears all
            // three; ALL sets the master flag and showAlertChecked; HOST_ONLY sets the master flag
            // and showAlertOnPresentationChecked. An unrecognised mode leaves the flags as the
            // layout set them.
            meetupInfo?.run{
                when(meetupInfo?.sponsorMode){
                    RoomMeetupInfo.SETTING_OFF -> {
                        setMasterSwitch(false)
                        setSponsorAll(false)
                        setSponsorHost(false)
                    }
                    RoomMeetupInfo.SETTING_ALL -> {
                        setMasterSwitch(true)
                        setSponsorAll(true)
                        setSponsorHost(false)
                    }
                    RoomMeetupInfo.SETTING_HOST_ONLY -> {
                        setMasterSwitch(true)
                        setSponsorAll(false)
                        setSponsorHost(true)
                    }
                }

                // The five sub-fields are overwritten in the shared edit copy, not only on screen,
                // so a later save under OFF sends all of them as OFF.
                val isSettingOff = meetupInfo?.sponsorMode == RoomMeetupInfo.SETTING_OFF
                if(isSettingOff){
                    logDebug(TAG, "All of submenus will be off because of sponsorMode OFF")
                    sponsorAnim = RoomMeetupInfo.SETTING_OFF
                    sponsorAlert = RoomMeetupInfo.SETTING_OFF
                    sponsorAlertScrSh = RoomMeetupInfo.SETTING_OFF
                    sponsorAlertFullScr = RoomMeetupInfo.SETTING_OFF
                    sponsorSound = RoomMeetupInfo.SETTING_OFF
                }
                // Each setter writes one binding flag that the host save maps back to the same
                // field. For example, sponsorAnim ON sets soundChecked, which saves as sponsorAnim
                // ON, so both ends must stay paired when either one changes.
                setGraphicEffect(isSettingOn(sponsorAnim))
                setShowAlert(isSettingOn(sponsorAlert))
                setAlertOnScreenShare(isSettingOn(sponsorAlertScrSh))
                setAlertOnPresentation(isSettingOn(sponsorAlertFullScr))

                logDebug(TAG, "subscribeUiForHost meetupInfo[$meetupInfo] sponsorSound[$sponsorSound]")
                setSound(isSettingOn(sponsorSound))
            }

            // Only the two personal flags are loaded here. They set graphicEffectChecked and
            // screenShareForDummyChecked, which are exactly the flags the non-host save reads.
            personalizedInfo?.run{
                binding.graphicEffectChecked = isSettingOn(sponsorAlertScrShForUser)
                binding.executePendingBindings()
                binding.screenShareForDummyChecked = isSettingOn(sponsorAlertFullScrForUser)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Any value other than SETTING_ON counts as off, including unrecognised values.
     */
    private fun isSettingOn(value: Int) = value == RoomMeetupInfo.SETTING_ON

    private fun toSettingValue(isOn : Boolean) = if(isOn) RoomMeetupInfo.SETTING_ON else RoomMeetupInfo.SETTING_OFF

    /**
     * Used by the posted runnables to colour switch text by on or off state.
     */
    fun getToggleColor(isChecked: Boolean) : Int {
        return if (isChecked) {
            ContextCompat.getColor(requireContext(), R.color.m2_toggle_text_on)
        } else {
            ContextCompat.getColor(requireContext(), R.color.m2_toggle_text_off)
        }
    }

    /**
     * Sets showAlertChecked. With the master flag on, a host save turns true into SETTING_ALL.
     */
    private fun setSponsorAll(isChecked: Boolean)
    {
        binding.showAlertChecked = isChecked
        binding.executePendingBindings()
    }

    /**
     * Sets showAlertOnPresentationChecked. The save never reads this flag; it derives HOST_ONLY
     * from showAlertChecked being false.
     */
    private fun setSponsorHost(isChecked: Boolean)
    {
        binding.showAlertOnPresentationChecked = isChecked
        binding.executePendingBindings()
    }

    /**
     * Holds the fragment weakly, so a pending post does not keep it reachable. It does nothing if
     * the fragment has been collected; otherwise it resets the main switch text to its off text
     * and colours it by isChecked.
     */
    private class DonationSettingUpdater(
        parent: MeetupRoomDonationSettingFragment,
        val isChecked: Boolean) : Runnable{

        private val parentWeakReference: WeakReference<MeetupRoomDonationSettingFragment> =
            WeakReference(parent)

        override fun run()
        {
            val fragment = parentWeakReference.get() ?: return

            val text = fragment.binding.onoffMainSwitch.textOff
            fragment.binding.onoffMainSwitch.setTextColor(fragment.getToggleColor(isChecked))
            fragment.binding.onoffMainSwitch.text = text
        }
    }

    /**
     * The text styling runs 100 ms later through the view's message queue.
     * presentationForDummyChecked is the flag the host save reads as the master on or off.
     */
    private fun setMasterSwitch(isChecked: Boolean)
    {
        binding.onoffMainSwitch.postDelayed(DonationSettingUpdater(this, isChecked), 100)
        binding.presentationForDummyChecked =isChecked
        binding.executePendingBindings()
    }

    /**
     * Uses the same weak-reference pattern as DonationSettingUpdater, but restyles showAlertSwitch
     * instead.
     */
    private class DonationSettingRunnable(parent: MeetupRoomDonationSettingFragment, val isChecked: Boolean) : Runnable {

        private val parentWeakReference: WeakReference<MeetupRoomDonationSettingFragment> =
            WeakReference(parent)

        override fun run() {
            val fragment = parentWeakReference.get() ?: return

            val text = fragment.binding.showAlertSwitch.textOff
            fragment.binding.showAlertSwitch.setTextColor(fragment.getToggleColor(isChecked))
            fragment.binding.showAlertSwitch.text = text
        }
    }

    /**
     * presentationForUserChecked is saved as sponsorAlert.
     */
    private fun setShowAlert(isChecked: Boolean)
    {
        binding.showAlertSwitch.postDelayed(DonationSettingRunnable(this, isChecked), 100)
        binding.presentationForUserChecked = isChecked
        binding.executePendingBindings()
    }

    /**
     * showAlertOnScreenShareChecked is saved as sponsorAlertFullScr.
     */
    private fun setAlertOnPresentation(isChecked: Boolean)
    {
        binding.showAlertOnScreenShareChecked = isChecked
        binding.executePendingBindings()
    }

    /**
     * screenShareForUserChecked is saved as sponsorAlertScrSh.
     */
    private fun setAlertOnScreenShare(isChecked: Boolean)
    {
        binding.screenShareForUserChecked = isChecked
        binding.executePendingBindings()

    }

    /**
     * soundChecked is saved as sponsorAnim.
     */
    private fun setGraphicEffect(isChecked: Boolean)
    {
        binding.soundChecked = isChecked
        binding.executePendingBindings()
    }

    /**
     * onoffAllChecked is saved as sponsorSound.
     */
    private fun setSound(isChecked: Boolean)
    {
        binding.onoffAllChecked = isChecked
        binding.executePendingBindings()
    }

    /**
     * Reads the switches' current checked state rather than binding flags. It returns true only
     * when both switches are unchecked; with graphic effect off and alert on it returns false.
     */
    private fun isDonationSoundDisabled(): Boolean
    {
        val isShowGraphicEffectChecked = binding.graphicEffectSwitch.isChecked
        val isShowAlertChecked = binding.showAlertSwitch.isChecked
        logDebug(TAG, "checkDonationSoundNeedToDisabled isShowGraphicEffectChecked[$isShowGraphicEffectChecked] isShowAlertChecked[$isShowAlertChecked]")
        return !isShowGraphicEffectChecked && !isShowAlertChecked
    }

    /**
     * Only a MeetupRoomFragment parent can hide this panel. With any other parent, or none, the
     * call does nothing. The observers pass false so the settings menu is not shown again.
     */
    open fun closeFragment(showSettingMenu : Boolean = true){
        logDebug(TAG, "closeFragment : showSettingMenu = $showSettingMenu")
        this.parentFragment?.run {
            if (this is MeetupRoomFragment) {
                hideDonationSettingView(showSettingMenu)
            }
        }
    }

    /**
     * Sends the view model's edit copy, which the host save click fills just before calling this.
     * Non-hosts never reach it from this class.
     */
    open fun saveMeetupSettings()
    {
        mainUnityViewModel.updateRoomMeetup(context, MultiCallbackHandler(this, 3))
    }
    /**
     * Every toggle first marks the settings as savable, then adjusts dependent switches according
     * to which view changed.
     */
    private val clickListener = object : SwitchListener
    {
        override fun onSwitchToggled(view: View)
        {
            // A changed switch makes the settings savable; onDestroy clears the flag again.
            mainUnityViewModel.setSaveEnabled(true)
            when (view.id)
            {
                // While the master switch is on, the all and host flags are kept opposite. For
                // example, turning all on sets showAlertChecked true and
                // showAlertOnPresentationChecked false, which saves as SETTING_ALL. With the
                // master switch off, both are forced false whatever was tapped.
                R.id.onoffAllSwitch ->
                {
                    if (binding.onoffMainSwitch.isChecked)
                    {
                        val sponsorAllChecked = binding.onoffAllSwitch.isChecked
                        logDebug(TAG, "onClickDonationOnOffAll = $sponsorAllChecked")
                        setSponsorHost(!sponsorAllChecked)
                        setSponsorAll(sponsorAllChecked)
                    }
                    else
                    {
                        setSponsorHost(false)
                        setSponsorAll(false)
                    }
                }
                R.id.onoffHostSwitch ->
                {
                    if (binding.onoffMainSwitch.isChecked)
                    {
                        val sponsorHostChecked = binding.onoffHostSwitch.isChecked
                        logDebug(TAG, "onClickDonationOnOffHost = $sponsorHostChecked")
                        setSponsorHost(sponsorHostChecked)
                        setSponsorAll(!sponsorHostChecked)
                    }
                    else
                    {
                        setSponsorHost(false)
                        setSponsorAll(false)
                    }
                }
                // Turning the master switch on selects host-only mode and switches every
                // sub-setting on. Turning it off clears all of them, which saves as SETTING_OFF
                // with every sub-field off.
                R.id.onoffMainSwitch ->
                {
                    val isChecked = binding.onoffMainSwitch.isChecked
                    logDebug(TAG, "onClickDonationOnOffMain = $isChecked")
                    setMasterSwitch(isChecked)
                    if (isChecked)
                    {
                        setSponsorHost(true)
                        setSponsorAll(false)

                        setGraphicEffect(true)
                        setShowAlert(true)
                        setAlertOnScreenShare(true)
                        setAlertOnPresentation(true)
                        setSound(true)
                    }
                    else
                    {
                        setSponsorHost(false)
                        setSponsorAll(false)

                        setGraphicEffect(false)
                        setShowAlert(false)
                        setAlertOnScreenShare(false)
                        setAlertOnPresentation(false)
                        setSound(false)
                    }
                }
                // The presentation and screen-share alerts only follow their own switch while the
                // alert switch is on. Otherwise both are forced off.
                R.id.showAlertOnPresentationSwitch ->
                {
                    if (binding.showAlertSwitch.isChecked)
                    {
                        val isChecked = binding.showAlertOnPresentationSwitch.isChecked
                        logDebug(TAG, "onClickDonationShowAlertOnPresentation = $isChecked")
                        setAlertOnPresentation(isChecked)
                    }
                    else
                    {
                        setAlertOnScreenShare(false)
                        setAlertOnPresentation(false)
                    }
                }
                // This is a personal setting: it writes screenShareForDummyChecked, which a
                // non-host save stores as sponsorAlertFullScrForUser.
                R.id.presentationForUserSwitch ->
                {
                    val isChecked = binding.presentationForUserSwitch.isChecked
                    logDebug(TAG, "onClickDonationShowAlertOnPresentationForUser = $isChecked")
                    binding.screenShareForDummyChecked = isChecked
                    binding.executePendingBindings()
                }
                R.id.showAlertOnScreenShareSwitch ->
                {
                    if (binding.showAlertSwitch.isChecked)
                    {
                        val isChecked = binding.showAlertOnScreenShareSwitch.isChecked
                        logDebug(TAG, "onClickDonationShowAlertOnScreenShare = $isChecked")
                        setAlertOnScreenShare(isChecked)
                    }
                    else
                    {
                        setAlertOnScreenShare(false)
                        setAlertOnPresentation(false)
                    }
                }
                // This is a personal setting: it writes graphicEffectChecked, which a non-host
                // save stores as sponsorAlertScrShForUser.
                R.id.screenShareForUserSwitch ->
                {
                    val isChecked = binding.screenShareForUserSwitch.isChecked
                    logDebug(TAG, "onClickDonationShowAlertOnScreenShareForUser = $isChecked")
                    binding.graphicEffectChecked = isChecked
                    binding.executePendingBindings()
                }
                // Sound is recalculated after the change. It is forced off when both graphic
                // effect and alert are off, and switched on otherwise, so re-enabling either one
                // turns sound back on.
                R.id.graphicEffectSwitch ->
                {
                    val isChecked = binding.graphicEffectSwitch.isChecked
                    logDebug(TAG, "onClickDonationShowGraphicEffect = $isChecked")
                    setGraphicEffect(isChecked)
                    setSound(!isDonationSoundDisabled())
                }
                // Both sub-alerts take the alert's own value before sound is recalculated.
                R.id.showAlertSwitch ->
                {
                    val isShowAlertChecked = binding.showAlertSwitch.isChecked
                    logDebug(TAG, "onClickDonationShowAlert = $isShowAlertChecked")
                    setShowAlert(isShowAlertChecked)

                    setAlertOnScreenShare(isShowAlertChecked)
                    setAlertOnPresentation(isShowAlertChecked)

                    setSound(!isDonationSoundDisabled())
                }
                // Sound can only be on while graphic effect or alert is on. Otherwise it is set
                // back to off and the handler returns early.
                R.id.soundSwitch ->
                {
                    val isSoundChecked = binding.soundSwitch.isChecked
                    logDebug(TAG, "onClickDonationSound = $isSoundChecked")

                    if (isDonationSoundDisabled())
                    {
                        setSound(false)
                        return
                    }
                    setSound(isSoundChecked)
                }
            }
        }

        // Rapid repeated taps are ignored by the double-click check before any button is handled.
        override fun onClick(view: View)
        {
            //Prevent Double Click
            if (DeviceUtil.isDoubleClickDefault())
                return

            when (view.id)
            {
                R.id.btn_back ->
                {
                    logDebug(TAG, "onClick : btn_back")

                    // A host first sees a confirmation dialog, but both confirm and cancel close
                    // the panel. Nothing is saved on the back path in either case.
                    if (binding.onoffHostChecked)
                    {
                        val message1 = getString(R.string.show_captioning_move_desc)
                        val message2 = getString(R.string.dr_stop_title100)
                        val message3 = getString(R.string.dr_stop_desc100)
                        val dialog =
                            ConfirmDialog2(requireActivity(), message1, message2, message3)
                        dialog.listener = object : ConfirmDialog2.ConfirmDialogListener {
                            override fun onConfirm(dialog: DialogInterface) {
                                closeFragment()
                            }

                            override fun onCancel(dialog: DialogInterface) {
                                closeFragment()
                            }
                        }

                        dialog.show()
                    }
                    else
                    {
                        closeFragment()
                    }
                }
                R.id.btn_donation_setting_save ->   //SAVE
                {

                    logDebug(TAG, "onClick : btn_donation_setting_save")
                    // Made non-clickable before any work starts so that repeated taps do not
                    // trigger a second save.
                    binding.saveButton.isClickable = false
                    if (isHost)
                    {
                        // The mode is derived as follows: master flag off gives OFF; master on
                        // with showAlertChecked gives ALL; master on without it gives HOST_ONLY.
                        val sponsorMode = if (binding.presentationForDummyChecked)
                        {
                            if (binding.showAlertChecked)
                            {
                                RoomMeetupInfo.SETTING_ALL
                            }
                            else
                            {
                                RoomMeetupInfo.SETTING_HOST_ONLY
                            }
                        }
                        else
                        {
                            RoomMeetupInfo.SETTING_OFF
                        }

                        val sponsorAnim = if (binding.soundChecked)
                            RoomMeetupInfo.SETTING_ON
                        else
                            RoomMeetupInfo.SETTING_OFF

                        val sponsorAlert = if (binding.presentationForUserChecked)
                            RoomMeetupInfo.SETTING_ON
                        else
                            RoomMeetupInfo.SETTING_OFF

                        val sponsorAlertScrSh = if (binding.screenShareForUserChecked)
                            RoomMeetupInfo.SETTING_ON
                        else
                            RoomMeetupInfo.SETTING_OFF


                        val sponsorAlertFullScr = if (binding.showAlertOnScreenShareChecked)
                            RoomMeetupInfo.SETTING_ON
                        else
                            RoomMeetupInfo.SETTING_OFF

                        val sponsorSound = if (binding.onoffAllChecked)
                            RoomMeetupInfo.SETTING_ON
                        else
                            RoomMeetupInfo.SETTING_OFF

                        // Writes into the view model's edit copy, which saveMeetupSettings then
                        // sends. Each value!! throws if editMeetupLiveData holds no value.
                        mainUnityViewModel.editMeetupLiveData.value!!.sponsorMode = sponsorMode
                        mainUnityViewModel.editMeetupLiveData.value!!.sponsorAnim = sponsorAnim
                        mainUnityViewModel.editMeetupLiveData.value!!.sponsorAlert = sponsorAlert
                        mainUnityViewModel.editMeetupLiveData.value!!.sponsorAlertScrSh = sponsorAlertScrSh
                        mainUnityViewModel.editMeetupLiveData.value!!.sponsorAlertFullScr = sponsorAlertFullScr
                        mainUnityViewModel.editMeetupLiveData.value!!.sponsorSound = sponsorSound
                        logDebug(TAG, "save mainUnityViewModel.editMeetupData[${mainUnityViewModel.editMeetupLiveData}]")

                        // The analytics event name depends on the master flag. The host branch
                        // does not close the panel here.
                        AnalyticsTracker.getInstance(context).trackRoomEvent(if(binding.presentationForDummyChecked) "TAP_ROOM_SETTINGS_ONSPONSER_FINISH" else "TAP_ROOM_SETTINGS_OFFSPONSER")
                        saveMeetupSettings()

                    }
                    else
                    {
                        // A non-host stores only the two personal flags, writing them in place
                        // into the repository's current personalized info. If that object is null
                        // nothing is stored, but the panel still closes.
                        val sponsorAlertScrShForUser = if (binding.graphicEffectChecked)
                            RoomMeetupInfo.SETTING_ON
                        else
                            RoomMeetupInfo.SETTING_OFF

                        val sponsorAlertFullScrForUser = if (binding.screenShareForDummyChecked)
                            RoomMeetupInfo.SETTING_ON
                        else
                            RoomMeetupInfo.SETTING_OFF

                        val personalizedInfo = MeetUpRoomRepository2.getInstance().getPersonalizedInfo()
                        personalizedInfo?.run{
                            this.sponsorAlertScrShForUser = sponsorAlertScrShForUser
                            this.sponsorAlertFullScrForUser = sponsorAlertFullScrForUser
                        }

                        closeFragment()
                    }

                }
            }
        }
    }

    /**
     * Contract that the layout binding calls through the handler variable: onSwitchToggled for
     * switch changes and onClick for the back and save buttons.
     */
    interface SwitchListener
    {
        fun onSwitchToggled(view: View)

        fun onClick(view: View)
    }

    companion object
    {
        // Log tag used by every logDebug call in this class.
        @JvmField val TAG = MeetupRoomDonationSettingFragment::class.java.simpleName
    }
}
