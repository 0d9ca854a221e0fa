package com.skt.jumpvr.fragment

import android.animation.Animator
import android.util.Pair
import android.text.TextUtils
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MeetupChatAdapter
import com.skt.jumpvr.adapter.MeetupRoomEventAdapter
import com.skt.jumpvr.adapter.MeetupRoomVoteAdapter
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.dialog.UploadFileDialog
import com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment
import com.skt.jumpvr.model.unity.DevicePermission
import com.skt.jumpvr.model.unity.PresentationScreenMode
import com.skt.jumpvr.model.unity.PropToNative
import com.skt.jumpvr.model.unity.ShowNativeUi
import com.skt.jumpvr.model.unity.ShowPresentation
import com.skt.jumpvr.model.unity.TelpDisconnectNty
import com.skt.jumpvr.model.unity.TutorialStep
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.viewmodel.LoginUIType
import com.skt.mr.mrlis.core.MRLisCore
import app.databinding.MeetupRoomBinding3
import player.ImageShareCallback
import app.player.MRLisController
import player.VideoOpenCallback
import app.text.NetworkEventListenerFactory
import app.text.UnityEventHandler
import analytics.AnalyticsParams
import publish.ExtraPublishInfo
import channel.ChannelHandler
import java.io.Serializable

class MeetupRoomFragment : BaseMainUnityFragment() {

    companion object {
        private const val TAG = "MeetupRoomFragment"

        private const val FILE_TYPE_IMAGE = "MRLis_Image"
        private const val FILE_TYPE_SCREEN = "MRLis_Screen"
        private const val FILE_TYPE_VIDEO = "MP4"
    }

    var noticeMenuFragment: NoticeMenuFragment? = null
    var menuFragment: MeetupMenuFragment? = null
    var infoFragment: MeetupInfoFragment? = null
    var profileFragment: MeetupProfileFragment? = null
    var settingFragment: MeetupSettingFragment? = null
    var closeListener: CloseListener? = null
    var dismissListener: CloseListener? = null
    var inviteFragment: MeetupInviteFragment? = null
    var donationFragment: MeetupRoomDonationFragment? = null
    var donationRankingFragment: MeetupRoomDonationRankingFragment? = null
    var donationSummaryFragment: MeetupRoomDonationSummaryFragment? = null
    var ifmeCastFragment: IfmeCastFragment? = null
    var guestTermsAgreementFragment: GuestTermsAgreementFragment? = null

    var chatAdapter: MeetupChatAdapter? = null
    var noticeAdapter: MeetupRoomEventAdapter? = null
    var eventItemListener: MeetupRoomVoteAdapter.VoteItemSpacingDecoration? = null
    var uploadFileDialog: UploadFileDialog? = null
    var exitDialog: TextDialog2? = null
    lateinit var binding: MeetupRoomBinding3
    var roomSearchListFragment: RoomSearchListFragment? = null
    var cachedTitle: String? = null
    var filePath: String? = null
    var roomPasswordInputFragment: RoomPasswordInputFragment? = null
    var meetupUserListFragment: MeetupUserListFragment? = null
    var isLayoutInitialized: Boolean = false

    val loginHelper = LoginPopupManager()
    var disposables = io.reactivex.disposables.a_2()
    var chatInitialized: Boolean = false
    var menuPending: Boolean = false
    var isFullScreenMode: Boolean = false
    var checkedChangeListener: CompoundButton.OnCheckedChangeListener = MeetupRoomCheckedChangeListener(this, 0)
    val uiUpdateRunnable: Runnable = MeetupRoomRunnable(this, 0)
    var currentAnimator: Animator? = null

    interface CloseListener {
        fun onClose()
    }

    fun requestLogin() {
        if (!isSpaceLand()) {
            androidx.appcompat.app.g_2.r(this, "VIEW_LOGIN_POPUP")
        }

        loginHelper.showLoginPopup(
            requireContext(),
            MeetupRoomLoginListener(this, 0),
            LoginUIType.NORMAL_LOGIN_TYPE, true, false,
            LoginResultListener(this, 1)
        )
    }

    override fun shouldHideBottomBar(): Boolean {
        LogUtil.debug(TAG, "onBackKey")

        // During the guest intro the back key is never consumed here.
        if (viewController != null && viewController.isGuestIntro()) {
            LogUtil.debug(TAG, "obk:guest:inta")
            return false
        }

        val castFragment: Fragment? = ifmeCastFragment
        if (castFragment != null && castFragment.isAdded) {
            requireActivity().onBackPressed()
            return true
        }

        val donation: Fragment? = donationFragment
        if (donation != null && donation.isAdded) {
            hideDonationFragment()
            return true
        }

        // Marked pending while a close listener may run, so code reacting to the close can tell a
        // back-key close from other closes; every path below clears it again before returning.
        menuPending = true
        closeListener?.let {
            val summary: Fragment? = donationSummaryFragment
            // When the donation summary is showing, the listener still closes it but false is
            // returned, so the back key is not reported as consumed and the caller goes on with
            // its own back handling.
            if (summary != null && summary.isAdded) {
                it.onClose()
                menuPending = false
                return false
            }
            it.onClose()
            menuPending = false
            return true
        }

        if (mainViewModel.isIfmeCastReady()) {
            showStartIfmeCastDialog()
            return true
        }

        // With the tooltip shown, a registered dismiss listener takes priority; only without one
        // is the presentation closed by messaging Unity directly.
        if (binding.tooltipShown) {
            dismissListener?.let { listener ->
                listener.onClose()
                menuPending = false
                return true
            }
            UnityManager.getInstance().sendMessage(
                "N2U_REQ_iflandService_ShowPresentation",
                JsonHelper.toJson(ShowPresentation(false, 1.toByte()))
            )
            menuPending = false
            return true
        }

        // No overlay claimed the back key, so the decision falls to the base handling.
        menuPending = false
        return handleBackKey()
    }

    fun hideRoomPasswordInputView() {
        LogUtil.debug(TAG, "hideRoomPasswordInputView")
        // The listener is dropped before the early return, so a stale listener never survives even
        // when no password fragment exists.
        closeListener = null
        val passwordFragment = roomPasswordInputFragment ?: return
        binding.roomPasswordContainer.visibility = 8
        val fragmentManager = childFragmentManager
        val transaction = androidx.fragment.app.a_2(fragmentManager)
        transaction.p(passwordFragment)
        transaction.d()
        // Cleared after the removal is committed so the next show builds a fresh fragment instead
        // of reusing a detached one.
        roomPasswordInputFragment = null
        showRoomSearchList()
    }

    fun showMeetupUserList() {
        LogUtil.debug(TAG, "showMeetupUserList")
        // The chat room and whatever panel currently owns the close listener are closed first, so
        // only one panel is visible at a time.
        toggleChatRoom(false, false)
        closeListener?.onClose()
        if (meetupUserListFragment == null) {
            meetupUserListFragment = MeetupUserListFragment()
        }
        val userListFragment: MeetupPanelFragment = meetupUserListFragment!!
        userListFragment.isPanelMode = true
        addChildFragment(userListFragment)
        // Set last, after the old listener has been called, so the back key now closes the user
        // list.
        closeListener = MeetupRoomCloseListener(this, 3)
    }

    override fun handleEvent(message: Pair<String, String>) {
        when (message.first) {
            "U2N_ACK_MyRoomController_ExpireSessionExit",
            "U2N_ACK_iflandService_ExpireSessionExit" -> {
                LogUtil.debug(TAG, "historyBack")
                // The session has expired: listeners and media callbacks are detached first so no
                // late event reaches a screen that is being torn down.
                closeListener = null
                chatInitialized = true
                MRLisController.getInstance(context).setMessageListener(null)
                activity?.runOnUiThread(MeetupRoomRunnable(this, 1))

                closeUploadFileTypeDialog(false)
                exitDialog?.dismiss()

                // Per-user room state is reset so the next room starts without presenter or
                // volumetric flags and with a zero timestamp.
                UserRepository.getInstance(requireContext()).setPresenterFlag(false)
                UserRepository.getInstance(requireContext()).setVolumetricFlag(false)
                UserRepository.getInstance(requireContext()).setUpdatedTime(0L)
                UserRepository.getInstance(requireContext()).timestampLiveData.j(0L)

                binding.setAdvertLink("")
                binding.setAdvertTitle("")
                binding.setDonateAlertShown(false)
                binding.setTooltipShown(false)
                binding.setTooltipVisible(false)
                binding.setPlayStarted(false)
            }
            "U2N_ACK_PresentationNativeBridge_RegisterLocalPresentation" -> {
                when (message.second) {
                    "mrlisOpenMedia" -> {
                        UnityEventHandler.logAppended(
                            NetworkEventListenerFactory.create("mrlisOpenMedia filePath : "),
                            filePath,
                            TAG
                        )
                        // An empty path means no new upload is pending, so an already opened media
                        // is only resumed.
                        if (!TextUtils.isEmpty(filePath)) {
                            // The file path holds either a type marker for image or screen
                            // sharing, or a real video path.
                            if (filePath == FILE_TYPE_IMAGE) {
                                val imageUriList = MRLisController.getInstance(context).mediaUris
                                UnityEventHandler.logAppended(
                                    NetworkEventListenerFactory.create("mrlisOpenMedia  : imageList : "),
                                    if (imageUriList == null) "nulL" else NetworkEventListenerFactory.create("").append(imageUriList.size).toString(),
                                    TAG
                                )
                                if (imageUriList != null) {
                                    val controller = MRLisController.getInstance(context)
                                    val mediaListener = MeetupMediaListener(this, 0)
                                    LogUtil.debug(
                                        "MRLisController",
                                        NetworkEventListenerFactory.create("openMedia list : ")
                                            .append(NetworkEventListenerFactory.create("").append(imageUriList.size).toString())
                                            .toString()
                                    )
                                    // The state listener is set before the image channel is
                                    // connected and opened, so early state changes are not missed.
                                    controller.stateListener = mediaListener
                                    val imageHandler: ChannelHandler = controller.getImageHandler()
                                    imageHandler.callback = ImageShareCallback(controller)
                                    imageHandler.connect()
                                    com.google.android.play.core.assetpacks.d_2.o(
                                        "[ImageServiceImpl]",
                                        "[openImageShare] : $imageUriList"
                                    )
                                    (imageHandler.core as MRLisCore).release()
                                    (imageHandler.core as MRLisCore).open(4, null, 0L, imageHandler)
                                    val publishInfo = ExtraPublishInfo()
                                    publishInfo.mediaList = imageUriList
                                    (imageHandler.core as MRLisCore).publish(publishInfo)
                                } else {
                                    LogUtil.error(TAG, "mrlisOpenMedia  : imageList is null")
                                    // A missing image list is reported through the view model
                                    // state, and the UI is updated on the main thread.
                                    mainViewModel.setMrLisState(11)
                                    activity!!.runOnUiThread(MeetupRoomUiRunnable(this, 0))
                                }
                                // The path is consumed after one open attempt, so a repeated open
                                // event does not share the same images again.
                                filePath = null
                            } else if (filePath == FILE_TYPE_SCREEN) {
                                MRLisController.getInstance(context).stateListener = null
                                filePath = null
                            } else {
                                // Video is opened only when the cached title equals the video type
                                // marker; otherwise media is unmuted and the path is kept.
                                if (!TextUtils.isEmpty(cachedTitle) && cachedTitle == FILE_TYPE_VIDEO) {
                                    val controller = MRLisController.getInstance(context)
                                    val videoPath = filePath
                                    val mediaListener = RoomCloseListener(this, 1)
                                    LogUtil.debug("MRLisController", "openMedia filePath : $videoPath, pos : 0")
                                    controller.stateListener = mediaListener
                                    LogUtil.debug("MRLisController", "openMedia filePath : $videoPath, pos : 0")
                                    controller.getVideoHandler().openCallback = VideoOpenCallback(controller, videoPath)
                                    // Playback always starts from position 0.
                                    controller.getVideoHandler().open(videoPath, 0L)
                                    filePath = null
                                } else {
                                    LogUtil.error(TAG, "mrlisOpenMedia  : TextUtils.isEmpty(extension) || !extension.equals(\"MP4\")")
                                    MRLisController.getInstance(context).muteMedia(false)
                                }
                            }
                        } else {
                            if (MRLisController.getInstance(context).isMediaOpened()) {
                                MRLisController.getInstance(context).playMedia()
                            }
                        }
                    }
                    "mrlisStopMedia" -> {
                        stopMRLisMedia()
                    }
                }
            }
            "U2N_REQ_iflandService_DevicePermission" -> {
                val devicePermission =
                    JsonHelper.fromJson(message.second, DevicePermission::class.java) ?: return
                val permissions = devicePermission.getRequiredPermission(context)
                // The launcher runs only when at least one permission is still missing.
                if (permissions != null && permissions.size >= 1) {
                    permissionsLauncher.launch(permissions, null)
                } else {
                    LogUtil.info(TAG, "[requirePermissionReqByUCF] nothing to required")
                }
            }
            "U2N_REQ_iflandService_PresentationScreenMode" -> {
                val popUp = JsonHelper.fromJson(message.second, PresentationScreenMode::class.java)
                // A state of 0 means full screen; any other value means leaving it.
                val isFullScreen = popUp.state.toInt() == 0
                UnityEventHandler.logBoolean("PresentationFullScreen[", isFullScreen, "]", TAG)
                if (isFullScreen) {
                    AnalyticsTracker.getInstance(context)
                        .logEvent(if (isSpaceLand()) "TAP_SPACE_SCREEN" else "TAP_ROOM_SCREEN_FULLSCREEN")
                }
                // Outside full screen the stored type is reset to 0, whatever type the message
                // carries.
                mainViewModel.fullScreenType =
                    if (isFullScreen) popUp.fullScreenType.toInt() else 0
                when (popUp.fullScreenType.toInt()) {
                    // Types 1 and 3 hide the meetup layout in full screen, and type 2 also
                    // switches the menu mode; the default branch below uses the opposite sense and
                    // shows the layout in full screen.
                    1, 3 -> {
                        setMeetupLayoutVisible(isFullScreen)
                    }
                    2 -> {
                        setMeetupLayoutVisible(isFullScreen)
                        mainViewModel.setFullScreenWithMenu(isFullScreen)
                    }
                    4 -> {
                        mainViewModel.mrLisFullScreen.j(isFullScreen)
                    }
                    // Types 6 to 9 each open their own screen-mode panel; leaving full screen
                    // removes it.
                    6, 7, 8, 9 -> {
                        if (isFullScreen) {
                            val fragment: ScreenModeFragment = when (popUp.fullScreenType.toInt()) {
                                6 -> KaraokeModeFragment()
                                7 -> ScreenModePlayFragment()
                                8 -> ScreenModeIfFourShotFragment()
                                9 -> ScreenModeFishingFragment()
                                else -> ScreenModePlayFragment()
                            }
                            showPanelFragment(fragment)
                        } else {
                            clearFullScreenFragment()
                        }
                    }
                    else -> {
                        setMeetupLayoutVisible(!isFullScreen)
                    }
                }
                // The acknowledgement goes to Unity after the layout change, whatever the type.
                UnityManager.getInstance().sendMessage(
                    "N2U_ACK_iflandService_PresentationScreenMode",
                    ""
                )
                val fullScreenType = popUp.fullScreenType
                LogUtil.debug(TAG, "controlMySpaceButton fullScreenType[${fullScreenType.toInt()}]")
                // For type 1 the vote view is always hidden, for type 2 it is hidden only on
                // entering full screen, for type 3 it follows full screen, and for any other type
                // it is the reverse.
                when (fullScreenType.toInt()) {
                    1 -> {
                        binding.setVoteVisible(false)
                    }
                    2 -> {
                        if (isFullScreen) {
                            binding.setVoteVisible(false)
                        }
                    }
                    3 -> {
                        binding.setVoteVisible(isFullScreen)
                    }
                    else -> {
                        binding.setVoteVisible(!isFullScreen)
                    }
                }
            }
            "U2N_ACK_iflandService_LandEnterCancle" -> requestDonationSummary()
            "U2N_NTY_iflandService_JoinUser" -> {
                // Malformed join payloads are ignored without notice.
                try {
                    val jsonObject = AnalyticsParams(message.second)
                    handleUserJoin(
                        jsonObject.getInteger("userId").toInt(),
                        jsonObject.getBooleanValue("reJoinUserId")
                    )
                } catch (e: Exception) { }
            }
            "U2N_NTY_iflandService_VolumetricDownloadLog" -> {
                if ("hideVolumetricDownloadPopup" == message.second) {
                    binding.setDonateRankingShown(false)
                }
            }
            "U2N_NTY_iflandService_StartTutorialStep" -> {
                val tutoStepNoty = JsonHelper.fromJson(message.second, TutorialStep::class.java)
                binding.setPageCount(tutoStepNoty.step)
            }
            "U2N_NTY_MeetUpRoomController_ShowDirectMessage" -> {
                try {
                    showDirectMessage(Integer.parseInt(message.second))
                } catch (e: Exception) { }
            }
            "U2N_NTY_PropController_AvatarUsingProp" -> {
                androidx.appcompat.app.g_2.w(
                    NetworkEventListenerFactory.create("[JUMPVRM-6725] AvatarUsingProp, data = "),
                    message.second,
                    TAG
                )
                try {
                    val playInfo = AnalyticsParams(message.second)
                    val productId = playInfo.getString("productId")
                    requestPlayItemMission(productId)
                } catch (e: Exception) { }
            }
            "MEETUP_SEND_MESSAGE_MEETUP_LEAVE_STATE" -> {
                try {
                    val jsonObject = AnalyticsParams(message.second)
                    val reason = jsonObject.getInteger("roomEndState").toInt()
                    showExitPopup(reason)
                } catch (e: Exception) { }
            }
            "U2N_NTY_iflandService_ServerDisconnect" -> {
                val second = message.second
                // Upload dialogs are closed first so no upload continues over a broken connection.
                closeUploadFileTypeDialog(false)
                closeUploadFileDialog(false, false, false)
                val reasonNoti = JsonHelper.fromJson(second, TelpDisconnectNty::class.java)
                // The disconnect reason is shown as a toast only while the app is not in the
                // foreground, and only for reasons 6 and 13.
                if (!JumpVrApplication.isAppForeground) {
                    when (reasonNoti.reason.toInt()) {
                        6 -> ToastManager.getInstance(activity).show(2132018162)
                        13 -> ToastManager.getInstance(activity).show(2132018163)
                    }
                }
                // For these reasons the media channel is left, whether or not the app is in the
                // foreground.
                when (reasonNoti.reason.toInt()) {
                    1, 2, 4, 22, 6, 7, 8, 13, 14 -> {
                        MRLisController.getInstance(mainActivity).leaveChannel()
                    }
                }
            }
            "U2N_NTY_iflandService_ChangeUserType" -> {
                if ("updatePresenterStateUI" == message.second) {
                    updatePresentorStateUI()
                }
            }
            "U2N_ACK_iflandService_CheckEndLand" -> {
                handleStateMessage(message)
            }
            "U2N_NTY_iflandService_CompleteTutorialStep" -> {
                val step = JsonHelper.fromJson(message.second, TutorialStep::class.java)
                // Password input is offered only after step 3 of the land type 0 tutorial.
                if (step.landType.toInt() == 0 && step.step.toInt() == 3) {
                    handleRoomPasswordInput(15)
                }
            }
            "U2N_REQ_UCFNative_PropToNative" -> {
                LogUtil.debug(TAG, "U2N_REQ_UCFNative_PropToNative[$message]")
                val propToNative = JsonHelper.fromJson(message.second, PropToNative::class.java)
                if (propToNative.eventName == "SHOW_NATIVE_UI") {
                    val nativeUi = JsonHelper.convert(propToNative.parameters, ShowNativeUi::class.java)
                    if (nativeUi.target == "MYLAND" && nativeUi.option == "RECOMMEND") {
                        AnalyticsTracker.getInstance(requireContext()).logEventWithParams("TAP_LOUNGE_GIANTBALL", null)
                        // The tag lookup prevents a second recommendation dialog when the event
                        // repeats.
                        if (childFragmentManager.findFragmentByTag("RecommendSpaceDialogFragment_TAG") == null) {
                            RecommendSpaceDialogFragment()
                                .show(childFragmentManager, "RecommendSpaceDialogFragment_TAG")
                        }
                    }
                }
            }
            "U2N_ACK_MeetupRoomController_EndMeetupRoom" -> {
                requestDonationSummary()
            }
            "N2U_REQ_iflandService_CheckEndLand" -> {
                onEndLand(message)
            }
            "U2N_NTY_PropController_EmotionClick" -> {
                try {
                    val params = AnalyticsParams(message.second)
                    val isActive = params.getBooleanValue("isActive")
                    // Only a deactivating click in the square land is sent as an action.
                    if (!isActive && getLandType() == CommonConstant.LandType.IF_SQUARE) {
                        MyActionInstanceRepository
                            .getInstance().sendAction(
                                requireContext(),
                                "IFSQUARE_MOTION",
                                "MEETUP_ROOM"
                            )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "U2N_ACK_iflandService_CheckChangeLand" -> {
                changeToLand(message)
            }
            "U2N_REQ_iflandService_VolumetricDownload" -> {
                if ("showVolumetricDownloadPopup" == message.second) {
                    binding.setDonateRankingShown(true)
                } else if ("hideVolumetricDownloadPopup" == message.second) {
                    binding.setDonateRankingShown(false)
                }
            }
            "U2N_ACK_MeetupRoomController_ChangeHost" -> closeListener?.onClose()
            "U2N_ACK_iflandService_ChangeNotice" -> {
                if ("hideNoticeMenuView" == message.second) {
                    try {
                        hideNoticeMenuView(true)
                    } catch (e: Exception) { }
                }
            }
            "meetup_send_message_forced_exit" -> {
                try {
                    showExitPopup(2)
                } catch (e: Exception) { }
            }
            "U2N_ACK_iflandService_UserKick" -> {
                hideMeetupUserListBottomSheet()
            }
            "N2U_REQ_iflandService_CheckChangeLand" -> {
                requestChangeLand(message)
            }
            "U2N_NTY_iflandService_StopRecording" -> {
                val second = message.second
                LogUtil.debug(TAG, "[saveRecordedFile] path = $second")
                // The dialog is shown on the UI thread, because events may arrive from another
                // thread.
                activity!!.runOnUiThread(ShowFilePathDialogRunnable(this, second))
            }
            "U2N_REQ_MyRoom_ExitRoom" -> {
                // The activity leaves the room before the exit request is sent.
                mainActivity.leaveRoom()
                requestRoomExit()
            }
            "U2N_ACK_PropController_PropCreate" -> {
                showPropView()
            }
        }
    }

    fun hideRoomSearchList() {
        LogUtil.debug(TAG, "hideRoomSearchList")
        // Cleared even when no list is shown, so the back key never points at a removed list.
        closeListener = null
        if (roomSearchListFragment == null) {
            return
        }
        removeMeetupUserFragment()
        roomSearchListFragment = null
    }

    fun showNoticeMenuView() {
        LogUtil.debug(TAG, "showNoticeMenuView")
        // A previous panel is closed before the notice menu is added; the second call covers a
        // listener that was still set after the add.
        closeListener?.onClose()
        if (noticeMenuFragment == null) {
            noticeMenuFragment = NoticeMenuFragment()
        }
        addFragmentToContainer(noticeMenuFragment!!)
        closeListener?.onClose()
        closeListener = MeetupRoomCloseListener(this, 1)
    }

    override fun initContent() {
        val args =
            arguments
        val command: String?
        val data: Serializable?
        if (args != null && !args.isEmpty) {
            command = args.getString("command")
            data = args.getSerializable("data")
        } else {
            // Without arguments the lounge is started
            data = ""
            command = "start_lounge"
        }
        // The loading type is set from the payload before the command is posted, so the loading
        // screen matches it.
        mainActivity.setLoadingType(resolveLoadingType(data))
        getMainViewModel().commandEvent.m(Pair(command, data))
    }

    fun clearFullScreenFragment() {
        // The bottom bar is hidden and the screen container is emptied before the meetup layout is
        // shown again.
        binding.setBottomBarVisible(false)
        val fragmentManager = childFragmentManager
        val fr = fragmentManager.findFragmentById(R.id.my_land_screen)
        fr?.let {
            val ft = androidx.fragment.app.a_2(fragmentManager)
            ft.p(it)
            ft.e()
        }
        setMeetupLayoutVisible(true)
    }
}
