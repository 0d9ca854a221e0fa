package com.skt.jumpvr.fragment

import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.databinding.MeetupRoomBinding3
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.model.unity.MuteVideo
import com.skt.jumpvr.repository.MeetUpRoomRepository
import com.skt.jumpvr.repository.PropRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.viewmodel.DonationViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel
import helper.LogHelper
import helper.UnityCallHelper
import app.player.MRLisController
import app.prefs.SessionManager

class MeetupRoomFragment : BaseMainUnityFragment() {
    var roomSettingsFragment: HomeRoomSettingsFragment? = null
    var videoFragment: VideoFragment? = null
    var ifmeCastFragment: CastGuideFragment? = null

    var cameraFragment: MeetupRoomCameraFragment? = null

    var cameraSettingFragment: RecordSettingFragment? = null

    var inviteFragment: MySpaceInviteFragment? = null

    var donationViewModel: DonationViewModel? = null

    var voteViewModel: MeetupRoomVoteViewModel? = null

    var binding2: MeetupRoomBinding3? = null

    var castConfirmDialog: TextDialog2? = null

    var roomSearchFragment: MySpaceFragment? = null

    var meetupUserListFragment: MeetupRoomChildFragment2? = null

    var isTooltipDisableInResume = false

    var castStarted = false

    var checkedChangeListener: CompoundButton.OnCheckedChangeListener = CheckedChangeHandler(this, 0)

    val refreshRunnable: Runnable = MeetupRoomRunnable(this, 9)

    /**
     * The mute state goes to Unity, to local media only if it is open, and to the chat flag live
     * data, so all three agree.
     */
    fun muteVideo(muteAll: Boolean) {
        LogUtil.logDebug("MeetupRoomFragment", "muteVideo : $muteAll")

        // unity
        UnityManager.getInstance()
            .sendToUnity(
                "N2U_REQ_PresentationNativeBridge_MuteVideo",
                JsonHelper.toJson(MuteVideo(muteAll))
            )

        // app
        if (MRLisController.getInstance(requireContext()).isMediaOpened) {
            MRLisController.getInstance(requireContext()).muteMedia(muteAll)
        }
        UserRepository.getInstance(requireContext()).chatFlagLiveData.j(muteAll)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
     * donationViewModel and voteViewModel must be set before this runs or the !! calls throw.
     */
    fun subscribeUi() {
        LogUtil.logDebug("MeetupRoomFragment", "subscribeUi")
        MRLisController.getInstance(requireContext()).statusLiveData
            .observe(
                viewLifecycleOwner,
                MeetupRoomFragmentObserver(this, 0)
            )
        UserRepository.getInstance(requireContext()).meetupRoomUserList.observe(
            viewLifecycleOwner,
            MeetupRoomObserver3(this, 1)
        )
        UserRepository.getInstance(requireContext()).myInfoLiveData.observe(
            viewLifecycleOwner,
            RoomStateObserver(this, 3)
        )
        UserRepository.getInstance(requireContext()).hostIndexLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver3(this, 4)
        )
        UserRepository.getInstance(requireContext()).presenterIndexLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver5(this, 4)
        )
        UserRepository.getInstance(context).roomMicAuthLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomStateObserver(this, 4)
        )
        UserRepository.getInstance(context).roomChatAuthLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomFragmentObserver(this, 5)
        )
        roomViewModel().donateLiveData.observe(
            viewLifecycleOwner,
            RoomStateObserver(this, 5)
        )
        roomViewModel().longLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver(this, 5)
        )
        roomViewModel().roomState.observe(
            viewLifecycleOwner,
            MeetupRoomObserver2(this, 5)
        )
        roomViewModel().productLiveData.observe(
            viewLifecycleOwner,
            RoomStateObserver(this, 0)
        )
        roomViewModel().productListLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver(this, 0)
        )
        roomViewModel().resultLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver2(this, 0)
        )
        UserRepository.getInstance(context).micFlagLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver3(this, 0)
        )
        UserRepository.getInstance(context).volumetricFlagLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver5(this, 0)
        )
        UserRepository.getInstance(context).chatFlagLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomStateObserver(this, 0)
        )
        UserRepository.getInstance(context).updatedTimeLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomFragmentObserver(this, 1)
        )
        roomViewModel().enabled.observe(
            viewLifecycleOwner,
            RoomStateObserver(this, 1)
        )
        roomViewModel().statusLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver(this, 1)
        )
        roomViewModel().stringLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver2(this, 1)
        )
        roomViewModel().loungeMode.observe(
            viewLifecycleOwner,
            MeetupRoomObserver5(this, 1)
        )
        roomViewModel().homeMode.observe(
            viewLifecycleOwner,
            MeetupRoomStateObserver(this, 1)
        )
        roomViewModel().rankListLiveData.observe(viewLifecycleOwner, MeetupRoomFragmentObserver(this, 2))
        PropRepository.getInstance().dynamicProps.observe(
            viewLifecycleOwner,
            RoomStateObserver(this, 2)
        )
        PropRepository.getInstance().createdProps.observe(
            viewLifecycleOwner,
            MeetupRoomObserver(this, 2)
        )
        donationViewModel!!.roomMeetupInfo.observe(viewLifecycleOwner, MeetupRoomObserver2(this, 2))
        MeetUpRoomRepository.getInstance().roomMeetupInfo.observe(
            viewLifecycleOwner,
            MeetupRoomObserver3(this, 2)
        )
        roomViewModel().stateLiveData.observe(viewLifecycleOwner, MeetupRoomObserver5(this, 2))
        roomViewModel().landType.observe(viewLifecycleOwner, MeetupRoomStateObserver(this, 2))
        roomViewModel().pendingReqPage.observe(viewLifecycleOwner, MeetupRoomFragmentObserver(this, 3))
        roomViewModel().donateResultLiveData.observe(viewLifecycleOwner, MeetupRoomObserver(this, 3))

        // voting
        voteViewModel!!.voteLockState.observe(
            viewLifecycleOwner,
            MeetupRoomObserver2(this, 3)
        )
        voteViewModel!!.voteUIData.observe(viewLifecycleOwner, MeetupRoomObserver3(this, 3))
        voteViewModel!!.toastEvent.observe(viewLifecycleOwner, MeetupRoomObserver5(this, 3))
        voteViewModel!!.chatRoomType.observe(viewLifecycleOwner, MeetupRoomStateObserver(this, 3))
        voteViewModel!!.voteListEvent.observe(viewLifecycleOwner, MeetupRoomFragmentObserver(this, 4))

        roomViewModel().isFirstLoad.observe(viewLifecycleOwner, RoomStateObserver(this, 4))

        roomViewModel().isBusy.observe(viewLifecycleOwner, MeetupRoomObserver(this, 4))

        roomViewModel().isKeyboardShown.observe(viewLifecycleOwner, MeetupRoomObserver2(this, 4))

    }

    /**
     * The tooltip is dismissed at most once: the stored flag is cleared only if the tooltip was
     * actually visible, and is never set back to true here.
     */
    fun disableIfmeCastTooltipView() {
        LogUtil.logDebug("MeetupRoomFragment", "disableIfmeCastTooltipView")
        val preferences = AppPreferences.preferences
        val visible = preferences.getBoolean("IFME_CAST_TOOLTIP_VISIBLE", true)
        if (!visible) return
        if (binding2!!.llMotionTooltip.visibility == View.VISIBLE) {
            binding2!!.presentationMode = false

            val editor = preferences.edit()
            editor.putBoolean("IFME_CAST_TOOLTIP_VISIBLE", false)
            // commit writes synchronously, so the flag is saved before the method returns.
            editor.commit()
        }
    }

    fun updateIfmeCastStateUI(state: Int) {
        LogHelper.logIntMessage("updateIfmeCastStateUI state : ", state, "MeetupRoomFragment")
        // State 0 leaves the layout untouched, and it also skips the pending-state handling at the
        // end.
        if (state == 0) {
            return
        }
        // type is -1 when the room state has no value; in that case the user code is set to the
        // start string.
        var type = -1
        if (roomViewModel().roomState.value != null) {
            type = roomViewModel().roomState.value!!.toInt()
        }
        var speakerOn = false
        // speakerOn stays false when the speaker state or its value is null.
        if (roomViewModel().speakerState != null && roomViewModel().speakerState.value != null) {
            speakerOn = roomViewModel().speakerState.value!!
        }

        val metrics = context!!.resources.displayMetrics
        val rotation = activity!!.windowManager.defaultDisplay.rotation

        val constraintSet = ConstraintSet()

        val ivLayoutParams =
            binding2!!.clIfmeCastSwitchRoot.layoutParams as ConstraintLayout.LayoutParams

        val chatParam = binding2!!.btnChat.layoutParams as ConstraintLayout.LayoutParams
        val infoParam = binding2!!.btnInfo.layoutParams as ConstraintLayout.LayoutParams
        val searchParam = binding2!!.btnSearch.layoutParams as ConstraintLayout.LayoutParams
        val micParam = binding2!!.btnMic.layoutParams as ConstraintLayout.LayoutParams
        val settingParam = binding2!!.btnSetting.layoutParams as ConstraintLayout.LayoutParams
        val exitParam = binding2!!.btnExit.layoutParams as ConstraintLayout.LayoutParams

        var imageHeight = DisplayUtil.dpToPx(context, 56)
        // This result is not stored, so it has no effect on the layout.
        DisplayUtil.dpToPx(context, 264)

        val disabledWidth = DisplayUtil.dpToPx(context, 44)
        var enabledWidth = DisplayUtil.dpToPx(context, 0)

        if (speakerOn) {
            enabledWidth = DisplayUtil.dpToPx(context, 40)
        }

        // The switch listener is removed while isChecked is set below, so the programmatic change
        // does not fire the user handler; it is restored after the when block.
        binding2!!.switchIfmeCast.setOnCheckedChangeListener(null)

        // Only states 2 and 3 change the layout; any other nonzero state just re-attaches the
        // listener and runs the pending-state handling.
        when (state) {
            // State 3 collapses the cast UI: the guide and confirm dialog are closed, the top
            // buttons get the disabled width, and the chat list spans from the parent start.
            3 -> {
                if (ifmeCastFragment != null && ifmeCastFragment!!.isAdded) hideIfmeCastGuide()
                if (castConfirmDialog != null && castConfirmDialog!!.isShowing) {
                    castConfirmDialog!!.dismiss()
                    castConfirmDialog = null
                }

                binding2!!.switchVisible = false
                updatePresentorStateUI()

                binding2!!.donateRankingFirst = binding2!!.dataPlaying

                // castStarted is consumed once here, so the room state moves to 7 only on the
                // first state 3 that follows a started cast.
                if (castStarted) {
                    castStarted = false

                    setPresentationMenu(false)
                    roomViewModel().setRoomState(7)
                } else {
                    setPresentationMenu(true)
                }

                chatParam.width = disabledWidth
                binding2!!.btnChat.layoutParams = chatParam
                infoParam.width = disabledWidth
                binding2!!.btnInfo.layoutParams = infoParam
                searchParam.width = disabledWidth
                binding2!!.btnSearch.layoutParams = searchParam
                micParam.width = disabledWidth
                binding2!!.btnMic.layoutParams = micParam
                settingParam.width = disabledWidth
                binding2!!.btnSetting.layoutParams = settingParam
                exitParam.width = disabledWidth
                binding2!!.btnExit.layoutParams = exitParam

                constraintSet.f(binding2!!.topMenuLayout)
                constraintSet.e(R.id.btnInfo, ConstraintSet.END)
                constraintSet.e(R.id.btnSearch, ConstraintSet.END)
                constraintSet.e(R.id.btnMic, ConstraintSet.END)
                constraintSet.e(R.id.btnFrame, ConstraintSet.START)
                constraintSet.e(R.id.btnFrame, ConstraintSet.END)
                constraintSet.e(R.id.btnSetting, ConstraintSet.START)
                constraintSet.e(R.id.btnExit, ConstraintSet.START)
                constraintSet.connect(
                    R.id.btnFrame,
                    ConstraintSet.END,
                    R.id.btnMore,
                    ConstraintSet.START
                )
                constraintSet.b(binding2!!.topMenuLayout)

                constraintSet.f(binding2!!.meetupLayout)
                constraintSet.e(R.id.main_surface_view, ConstraintSet.LEFT)
                constraintSet.e(R.id.chatListRecyclerView, ConstraintSet.START)
                constraintSet.r(R.id.main_surface_view, DisplayUtil.dpToPx(context, 0))
                constraintSet.connect(
                    R.id.chatListRecyclerView,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                constraintSet.b(binding2!!.meetupLayout)

                // The chat layout may grow to the full screen height in this state, while state 2
                // caps it at 186dp.
                binding2!!.chatLayout.setMaxHeight(metrics.heightPixels)

                // A guideline end of 0 puts the motion list bottom at the bottom edge of the
                // parent.
                binding2!!.guidelineMotionListBottom.setGuidelineEnd(0)

                constraintSet.f(binding2!!.clIfmeCastSwitchRoot)
                constraintSet.e(R.id.iv_ifme_cast_more_logo, ConstraintSet.START)
                constraintSet.e(R.id.tv_ifme_cast_more_desc, ConstraintSet.START)
                constraintSet.e(R.id.iv_ifme_cast_more_logo, ConstraintSet.END)
                constraintSet.e(R.id.tv_ifme_cast_more_desc, ConstraintSet.END)
                constraintSet.connect(
                    R.id.iv_ifme_cast_more_logo,
                    ConstraintSet.END,
                    R.id.tv_ifme_cast_more_desc,
                    ConstraintSet.START
                )
                constraintSet.connect(
                    R.id.tv_ifme_cast_more_desc,
                    ConstraintSet.END,
                    R.id.switchIfmeCast,
                    ConstraintSet.START
                )
                constraintSet.t(
                    R.id.iv_ifme_cast_more_logo,
                    ConstraintSet.END,
                    DisplayUtil.dpToPx(context, 8)
                )
                constraintSet.t(
                    R.id.tv_ifme_cast_more_desc,
                    ConstraintSet.END,
                    DisplayUtil.dpToPx(context, 20)
                )
                constraintSet.b(binding2!!.clIfmeCastSwitchRoot)

                ivLayoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                ivLayoutParams.setMarginEnd(DisplayUtil.dpToPx(context, 27))
                binding2!!.switchIfmeCast.isChecked = false
            }
            // State 2 shows the cast UI; the top buttons take enabledWidth, which is 40dp with the
            // speaker on and 0 otherwise.
            2 -> {
                binding2!!.switchVisible = true
                if (type == 1) {
                    binding2!!.userCode = ""
                } else {
                    binding2!!.userCode = getString(R.string.room_state_start)
                }
                binding2!!.roomTitle = getString(R.string.ifme_cast_wait)

                binding2!!.chatLayout.setMaxHeight(DisplayUtil.dpToPx(context, 186))

                chatParam.width = enabledWidth
                binding2!!.btnChat.layoutParams = chatParam
                infoParam.width = enabledWidth
                binding2!!.btnInfo.layoutParams = infoParam
                searchParam.width = enabledWidth
                binding2!!.btnSearch.layoutParams = searchParam
                micParam.width = enabledWidth
                binding2!!.btnMic.layoutParams = micParam
                settingParam.width = enabledWidth
                binding2!!.btnSetting.layoutParams = settingParam
                exitParam.width = enabledWidth
                binding2!!.btnExit.layoutParams = exitParam

                // The top menu chain is rebuilt only when the speaker is off; with the speaker on,
                // the existing constraints are kept.
                if (!speakerOn) {
                    constraintSet.f(binding2!!.topMenuLayout)
                    constraintSet.e(R.id.btnInfo, ConstraintSet.END)
                    constraintSet.e(R.id.btnSearch, ConstraintSet.END)
                    constraintSet.e(R.id.btnMic, ConstraintSet.END)
                    constraintSet.e(R.id.btnFrame, ConstraintSet.START)
                    constraintSet.e(R.id.btnFrame, ConstraintSet.END)
                    constraintSet.e(R.id.btnSetting, ConstraintSet.START)
                    constraintSet.e(R.id.btnExit, ConstraintSet.START)
                    constraintSet.connect(
                        R.id.btnInfo,
                        ConstraintSet.END,
                        R.id.btnSearch,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        R.id.btnSearch,
                        ConstraintSet.END,
                        R.id.btnMic,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        R.id.btnMic,
                        ConstraintSet.END,
                        R.id.btnFrame,
                        ConstraintSet.START
                    )
                    // btnFrame is linked both ways to its neighbours so the buttons form a chain
                    // instead of a one-way dependency.
                    constraintSet.connect(
                        R.id.btnFrame,
                        ConstraintSet.START,
                        R.id.btnMic,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        R.id.btnFrame,
                        ConstraintSet.END,
                        R.id.btnSetting,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        R.id.btnSetting,
                        ConstraintSet.START,
                        R.id.btnFrame,
                        ConstraintSet.END
                    )
                    constraintSet.connect(
                        R.id.btnExit,
                        ConstraintSet.START,
                        R.id.btnSetting,
                        ConstraintSet.END
                    )
                    constraintSet.b(binding2!!.topMenuLayout)
                }

                LogUtil.logDebug(
                    "MeetupRoomFragment",
                    "updateIfmeCastStateUI Width : " + metrics.widthPixels + " / " + metrics.widthPixels / metrics.density
                )
                LogUtil.logDebug(
                    "MeetupRoomFragment",
                    "updateIfmeCastStateUI Height : " + metrics.heightPixels + " / " + metrics.heightPixels / metrics.density
                )
                LogUtil.logDebug("MeetupRoomFragment", "updateIfmeCastStateUI rotation : $rotation")
                if (roomViewModel().isMediaVisible()) {
                    // With the speaker on, the surface view takes a 0.5 percent width and the chat
                    // list sits to its right, so no extra height is reserved below.
                    if (speakerOn) {
                        constraintSet.f(binding2!!.meetupLayout)
                        constraintSet.e(R.id.main_surface_view, ConstraintSet.LEFT)
                        constraintSet.e(R.id.chatListRecyclerView, ConstraintSet.START)
                        constraintSet.s(R.id.main_surface_view, 0.5f)
                        constraintSet.connect(
                            R.id.chatListRecyclerView,
                            ConstraintSet.START,
                            R.id.main_surface_view,
                            ConstraintSet.END
                        )
                        constraintSet.b(binding2!!.meetupLayout)
                    } else {
                        // leave room below for a 16:9 media area spanning the screen width
                        imageHeight += ((if (rotation == 0)
                                metrics.widthPixels
                            else
                                metrics.heightPixels) * 9f / 16f).toInt()
                    }
                    constraintSet.f(binding2!!.clIfmeCastSwitchRoot)
                    constraintSet.e(R.id.iv_ifme_cast_more_logo, ConstraintSet.START)
                    constraintSet.e(R.id.tv_ifme_cast_more_desc, ConstraintSet.START)
                    constraintSet.e(R.id.iv_ifme_cast_more_logo, ConstraintSet.END)
                    constraintSet.e(R.id.tv_ifme_cast_more_desc, ConstraintSet.END)
                    constraintSet.connect(
                        R.id.iv_ifme_cast_more_logo,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        R.id.tv_ifme_cast_more_desc,
                        ConstraintSet.START,
                        R.id.iv_ifme_cast_more_logo,
                        ConstraintSet.END
                    )
                    constraintSet.t(
                        R.id.tv_ifme_cast_more_desc,
                        ConstraintSet.START,
                        DisplayUtil.dpToPx(context, 8)
                    )
                    constraintSet.b(binding2!!.clIfmeCastSwitchRoot)
                } else {
                    constraintSet.f(binding2!!.meetupLayout)
                    constraintSet.e(R.id.main_surface_view, ConstraintSet.LEFT)
                    constraintSet.e(R.id.chatListRecyclerView, ConstraintSet.START)
                    constraintSet.r(R.id.main_surface_view, DisplayUtil.dpToPx(context, 0))
                    constraintSet.connect(
                        R.id.chatListRecyclerView,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    constraintSet.b(binding2!!.meetupLayout)

                    constraintSet.f(binding2!!.clIfmeCastSwitchRoot)
                    constraintSet.e(R.id.iv_ifme_cast_more_logo, ConstraintSet.START)
                    constraintSet.e(R.id.tv_ifme_cast_more_desc, ConstraintSet.START)
                    constraintSet.e(R.id.iv_ifme_cast_more_logo, ConstraintSet.END)
                    constraintSet.e(R.id.tv_ifme_cast_more_desc, ConstraintSet.END)
                    constraintSet.connect(
                        R.id.iv_ifme_cast_more_logo,
                        ConstraintSet.END,
                        R.id.tv_ifme_cast_more_desc,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        R.id.tv_ifme_cast_more_desc,
                        ConstraintSet.END,
                        R.id.switchIfmeCast,
                        ConstraintSet.START
                    )
                    constraintSet.t(
                        R.id.iv_ifme_cast_more_logo,
                        ConstraintSet.END,
                        DisplayUtil.dpToPx(context, 8)
                    )
                    constraintSet.t(
                        R.id.tv_ifme_cast_more_desc,
                        ConstraintSet.END,
                        DisplayUtil.dpToPx(context, 20)
                    )
                    constraintSet.b(binding2!!.clIfmeCastSwitchRoot)
                }

                // imageHeight is the 56dp base, plus the 16:9 media height when media is visible
                // and the speaker is off.
                binding2!!.guidelineMotionListBottom.setGuidelineEnd(imageHeight)

                ivLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                ivLayoutParams.setMarginEnd(DisplayUtil.dpToPx(context, 16))
                binding2!!.switchIfmeCast.isChecked = true
            }
            else -> {}
        }

        // Restored only after the switch state has been set for this cast state, so the handler
        // sees only user toggles.
        binding2!!.switchIfmeCast.setOnCheckedChangeListener(checkedChangeListener)
        binding2!!.clIfmeCastSwitchRoot.layoutParams = ivLayoutParams

        // A pending request saved during the cast transition is replayed once here, then cleared
        // to -1 so it does not run again.
        if (roomViewModel().pendingState != null && roomViewModel().pendingState.value != null) {
            when (roomViewModel().pendingState.value!!.toInt()) {
                0 -> openUploadFileDialog(2)
                2 -> openUploadFileDialog(1)
                3 -> showImageSelectWithNotch()
                4 -> showScreenShareStartView()
                // Values 100 and 101 both open the file type dialog; values not listed are only
                // cleared.
                100, 101 -> openUploadFileTypeDialog()
            }
            roomViewModel().setPendingState(-1)
        }
    }

    /**
     * The prop tooltip flag is cleared only while the speaker is on, and only once; after that the
     * early return skips this.
     */
    fun disablePropTooltipView() {
        LogUtil.logDebug("MeetupRoomFragment", "disablePropTooltipView")
        if (!binding2!!.speakerOn) {
            return
        }
        val preferences = AppPreferences.preferences
        val visible = preferences.getBoolean("PROP_TOOLTIP_VISIBLE", true)
        if (!visible) return

        val editor = preferences.edit()
        editor.putBoolean("PROP_TOOLTIP_VISIBLE", false)
        editor.commit()
        binding2!!.linkShown = false
    }

    fun handlePendingRequest(): Boolean {
        if (roomViewModel() == null || roomViewModel().pendingRequest == null) {
            return false
        }
        // The pending request is matched by Unity message name; every branch returns true, so
        // false comes back only when there is no view model or no pending request.
        when (roomViewModel().pendingRequest) {
            "N2U_REQ_iflandService_ChangeLand", "N2U_REQ_ApplicationController_JoinMeetupRoom" -> {
                UnityManager.getInstance()
                    .sendToUnity("N2U_REQ_iflandService_LandEnterCancle", "")
                return true
            }
            "U2N_ACK_MeetupRoomController_JoinMeetupRoom" -> {
                val meetup = MeetUpRoomRepository.getInstance().getMeetupInfo()
                LogUtil.logError("MeetupRoomFragment", "[SOCIALVR-9131] meetupInfo[$meetup]")
                // With no meetup info there is nothing to compare against, so the room is ended
                // outright by sending true to the end-room request.
                if (meetup != null) {
                    // meetupStartUtc is in seconds, so it is scaled to milliseconds before
                    // subtracting the current time; a positive result means the meetup has not
                    // started yet.
                    val waitTime = meetup.meetupInfo.meetupStartUtc * 1000L - System.currentTimeMillis()
                    LogUtil.logError("MeetupRoomFragment", "[SOCIALVR-9131] waitTime[$waitTime]")
                    // If the start is still in the future, leaving only shows the exit popup; once
                    // the start time has passed, Unity is asked to check whether the land has
                    // ended instead.
                    if (waitTime > 0L) {
                        showExitPopup(0)
                    } else {
                        LogUtil.logError(
                            "MeetupRoomFragment",
                            "[SOCIALVR-9131] call N2U_REQ_MeetupRoomController_CheckEndMeetupRoom"
                        )
                        UnityManager.getInstance()
                            .sendToUnity("N2U_REQ_iflandService_CheckEndLand", "")
                    }
                } else {
                    LogUtil.logError(
                        "MeetupRoomFragment",
                        "[SOCIALVR-9131] call N2U_REQ_MeetupRoomController_EndMeetupRoom"
                    )
                    UnityCallHelper.sendBoolean(
                        true,
                        UnityManager.getInstance(),
                        "N2U_REQ_MeetupRoomController_EndMeetupRoom"
                    )
                }
                return true
            }
            else -> {
                chatViewModel().clearMessages()
                resetState()
                chatViewModel().resetMessages()
                return true
            }
        }
    }

    /**
     * The presenter UI depends on the local user: observer mode, then no presenter (index -1),
     * then presenter, master or other role, checked in that order.
     */
    fun updatePresentorStateUI() {
        var user: MeetupRoomUser?
        LogUtil.logDebug("MeetupRoomFragment", "updatePresentorStateUI")
        // Returns early once the fragment is detached, because requireContext below would throw.
        if (getContext() == null) return

        var type = -1
        if (roomViewModel().roomState.value != null) {
            type = roomViewModel().roomState.value!!.toInt()
        }

        LogUtil.logDebug("MeetupRoomFragment", "updatePresentorStateUI type : $type")
        user = UserRepository.getInstance(requireContext()).myInfoLiveData.value

        if (user == null) {
            LogUtil.logDebug("MeetupRoomFragment", "updatePresentorStateUI myRoomUser is null")
            return
        }
        // Spectator mode is handled like a non-avatar user, so presenter controls are never shown
        // to it.
        if (user.isAvatar() && false == mainViewModel().isSpectatorMode()) {
            LogUtil.logDebug("MeetupRoomFragment", "updatePresentorStateUI myRoomUser isAvatar")

            val presenterUserIndex =
                UserRepository.getInstance(requireContext()).presenterIndexLiveData

            LogUtil.logDebug(
                "MeetupRoomFragment", "updatePresentorStateUI presenterUserIndex[$presenterUserIndex]")
            if (presenterUserIndex != null) {
                LogUtil.logDebug(
                    "MeetupRoomFragment", "updatePresentorStateUI presenterUserIndex value[${presenterUserIndex.value}]"
                )
            }

            if (SessionManager.getInstance(requireContext()).menuData.observerMode) {
                LogUtil.logDebug("MeetupRoomFragment", "updatePresentorStateUI ObserverMode")
                closePresenterContents()
                binding2!!.userCode = ""
                binding2!!.roomTitle = ""
            } else if (presenterUserIndex != null
                && presenterUserIndex.value != null
                && presenterUserIndex.value as Int == -1
            ) {
                LogUtil.logDebug("MeetupRoomFragment", "updatePresentorStateUI PresenterUserIndex == -1")
                if (binding2!!.subMenuOpen) {
                    hideScreenShareFragment()
                    binding2!!.dataPaused = false
                }
                updateNoPermissionToPresenterUI(true)
                closeUploadFileDialog(true, false, false)
                stopMRLisMedia()
                MRLisController.getInstance(requireContext()).muteMedia(false)
                binding2!!.userCode = ""
                binding2!!.roomTitle = getString(R.string.room_empty)
            } else if (user.isPresentor()) {
                when (type) {
                    -1 -> {
                        stopMRLisMedia()
                        MRLisController.getInstance(requireContext()).muteMedia(false)
                        setPresentationType(-1)
                        // While exiting, the labels are blanked and the method returns before the
                        // ready text is set and before the cast UI is refreshed.
                        if (roomViewModel().isExiting) {
                            binding2!!.userCode = ""
                            binding2!!.roomTitle = ""
                            return
                        }
                        binding2!!.userCode = getString(R.string.room_state_ready)
                        binding2!!.roomTitle = getString(R.string.membership_product_intro)
                    }
                    0, 1, 2, 3, 4 -> {
                        if (type == 1) {
                            binding2!!.playStarted = false
                        }
                        setPresentationType(type)
                        binding2!!.roomTitle = getString(R.string.ifme_cast_wait)
                        if (type == 1) {
                            binding2!!.userCode = ""
                        } else {
                            binding2!!.userCode = getString(R.string.room_state_start)
                        }
                    }
                }

                // A cast already in progress is redrawn as state 2 so the layout matches the new
                // presenter state.
                if (roomViewModel().isIfmeCastStarted()) {
                    updateIfmeCastStateUI(2)
                }
            } else if (user.isMaster()) {
                LogUtil.logDebug("MeetupRoomFragment", "updatePresentorStateUI isMaster")
                closePresenterContents()
                if (type == 1) {
                    binding2!!.playStarted = true
                }
                binding2!!.userCode = ""
                binding2!!.roomTitle = getString(R.string.room_empty)
            } else {
                LogUtil.logDebug("MeetupRoomFragment", "updatePresentorStateUI else - ")
                closePresenterContents()
                if (type == 1) {
                    binding2!!.playStarted = true
                }
                binding2!!.userCode = ""
                binding2!!.roomTitle = ""
            }
        } else {
            LogUtil.logDebug("MeetupRoomFragment", "updatePresentorStateUI else")
            // For users without presenter controls, room type 1 keeps the content and marks play
            // as started; any other type closes it.
            if (type != 1) {
                closePresenterContents()
            } else {
                binding2!!.playStarted = true
            }
            binding2!!.userCode = ""
            binding2!!.roomTitle =
                ""
        }
    }

    /**
     * Does nothing once the fragment is detached; otherwise the change is posted to btnChat so it
     * runs after pending layout work on the UI thread.
     */
    fun setOverlayEnabled(enable: Boolean) {
        if (!isAdded) {
            return
        }
        binding2!!.btnChat.post(OverlayRunnable(this, enable, 0))
    }
}
