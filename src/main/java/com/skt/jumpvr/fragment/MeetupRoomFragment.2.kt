package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.BuilderAppendHelper
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.adapter.MeetupChatAdapter
import com.skt.jumpvr.adapter.MeetupRoomEventAdapter
import com.skt.jumpvr.adapter.MeetupRoomVoteAdapter
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.custom.LandLink
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.LandTypeSelectDialog
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.unity.ChatPermission
import com.skt.jumpvr.model.unity.EnableIfmeCast
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.model.unity.ShowPresentation
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.PermissionUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.viewmodel.ChatRoomType
import com.skt.jumpvr.viewmodel.DonationViewModel
import com.skt.jumpvr.viewmodel.LoginUIType
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import com.unity3d.player.R
import app.databinding.MeetupRoomBinding3
import karaoke.KaraokeViewModel
import app.player.MRLisController
import app.prefs.SessionManager
import app.text.ChunkedLogger

/**
 * Room screen that hosts the Unity view and keeps the overlay panels, dialogs and chat on top of
 * it. Child panels are created on first use and then cached in the fields below, so reopening a
 * panel reuses the same instance.
 */
open class MeetupRoomFragment : BaseMainUnityFragment() {
    companion object {
        @JvmField
        val DEFAULT_ROOM_TYPE = CommonConstant.RoomLayoutType.DEFAULT.type
    }

    lateinit var binding2: MeetupRoomBinding3

    @JvmField
    var secondAlertDialog: ConfirmDialog2? = null

    @JvmField
    var firstAlertDialog: ConfirmDialog2? = null

    @JvmField
    var alertDialog: LandTypeSelectDialog? = null

    @JvmField
    var changeHostFragment: UserListFragment2? = null

    @JvmField
    var infoFragment: MeetupRoomInfoFragment? = null

    @JvmField
    var cameraFragment: MeetupRoomCameraFragment? = null

    @JvmField
    var cameraSettingFragment: RecordSettingFragment? = null

    @JvmField
    var cameraSettingMenuView: MeetupSettingsFragment? = null

    @JvmField
    var imageSelectFragment: MeetupRoomImageSelectFragment? = null

    @JvmField
    var donationFragment: MeetupRoomDonationFragment? = null

    @JvmField
    var donationRankingFragment: MeetupRoomDonationRankingFragment? = null

    @JvmField
    var donationSummaryFragment: MeetupRoomDonationSummaryFragment? = null

    @JvmField
    var screenShareFragment: ScreenShareFragment? = null

    @JvmField
    var meetupUserListFragment: MeetupRoomChildFragment2? = null

    @JvmField
    var inviteFragment: MySpaceInviteFragment? = null

    @JvmField
    var guestTermsFragment: GuestTermsAgreementFragment? = null

    @JvmField
    var blockDialog: ScreenShareStartFragment? = null

    @JvmField
    var roomSearchFragment: MySpaceFragment? = null

    @JvmField
    var roomToolFragment: RoomToolFragment? = null

    @JvmField
    var roomPopupFragment: RoomPopupFragment? = null

    @JvmField
    var chatAdapter: MeetupChatAdapter? = null

    @JvmField
    var noticeAdapter: MeetupRoomEventAdapter? = null

    /**
     * Reset to false whenever the user switches between the chat and notice tabs.
     */
    @JvmField
    var chatNoticeMode = false

    @JvmField
    var roomPasswordFragment: MeetupInfoFragment? = null

    lateinit var chatItemListener: MeetupChatAdapter.ChatItemListener

    lateinit var eventItemListener: MeetupRoomVoteAdapter.VoteItemSpacingDecoration

    @JvmField
    val loginHelper = LoginPopupManager()

    /**
     * Holds the closer for whichever side panel is open, so at most one is tracked at a time.
     * Opening a new panel calls onClose() on this first and then replaces it.
     */
    @JvmField
    var closeListener: CloseListener? = null

    @JvmField
    var animator: Animator? = null

    /**
     * Called to dismiss the currently open side panel before another one takes its place.
     */
    interface CloseListener {
        fun onClose()
    }

    interface RoomClickHandler

    @JvmField
    val roomClickHandler: RoomClickHandler = object : RoomClickHandler {
        fun toggleMuteVideo() {
            // Does nothing when the chat flag LiveData or its value is null. A true flag turns
            // mute-all off; a false flag turns it on. Each path shows its own message.
            if (UserRepository.getInstance(context).chatFlagLiveData != null && UserRepository.getInstance(context).chatFlagLiveData!!.value != null) run {
                if (UserRepository.getInstance(context).chatFlagLiveData!!.value!!) {
                    ChunkedLogger.clearBadge(this@MeetupRoomFragment, 2132018176)
                    setMuteAll(false)
                } else {
                    ChunkedLogger.clearBadge(this@MeetupRoomFragment, 2132018168)
                    setMuteAll(true)
                }
            }
        }

        fun toggleMuteAudio() {
            // Does nothing while the mic flag is unknown. A true flag sends Unity command 18; a
            // false flag sends 17.
            if (UserRepository.getInstance(context).micFlagLiveData != null && UserRepository.getInstance(context).micFlagLiveData!!.value != null) run {
                if (UserRepository.getInstance(context).micFlagLiveData!!.value!!) {
                    mainViewModel.sendUnityCommand(18)
                } else {
                    mainViewModel.sendUnityCommand(17)
                }
            }
        }

        fun toggleScreenShare(isScreen: Boolean) {
            // A true volumetric flag sends command 30. Otherwise 29 is sent, except when the mic
            // flag is known to be false. In that case only a message is shown. If the mic flag is
            // null, 29 is still sent.
            if (UserRepository.getInstance(context).volumetricFlagLiveData != null && UserRepository.getInstance(context).volumetricFlagLiveData!!.value != null) run {
                if (UserRepository.getInstance(context).volumetricFlagLiveData!!.value!!) {
                    mainViewModel.sendUnityCommand(30)
                } else {
                    if (UserRepository.getInstance(context).micFlagLiveData != null && UserRepository.getInstance(context).micFlagLiveData!!.value != null && !UserRepository.getInstance(context).micFlagLiveData!!.value!!) {
                        ChunkedLogger.clearBadge(this@MeetupRoomFragment, 2132018172)
                        return@run
                    }
                    mainViewModel.sendUnityCommand(29)
                }
            }
        }

        @SuppressLint("NonConstantResourceId")
        fun onClick(view: View) {
            // Taps that come within 700 ms of the previous one are dropped. The two exempt view
            // ids react to every tap.
            if (DeviceUtil.isDoubleClick(700) && view.id != 2131362202 && view.id != 2131362167) {
                return
            }
            // Guests leave here before any branch runs, so handleCustomClick and onAfterClick are
            // never reached for them.
            if (userViewModel.isGuest) {
                LogUtil.logDebug("MeetupRoomFragment", ":-:mrbcb:guest:inta")
                return
            }
            // handleCustomClick is checked first. Returning true skips both the when block and
            // onAfterClick.
            if (handleCustomClick(view.id)) {
                return
            }
            when (view.id) {
                R.id.btn_search -> {
                    // Opening the camera is blocked while the donation panel is attached. Several
                    // other buttons apply the same guard.
                    if (donationFragment != null && donationFragment!!.isAdded) {
                        return
                    }
                    if (!PermissionUtil.checkPermission(activity, 103)) {
                        return
                    }
                    if (isMySpace()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_SPACE_SHOOTING")
                    } else {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_CAMERA")
                    }
                    // The button's selected state records whether the camera panel is showing, and
                    // this branch toggles it. It must be set to true after the replace so the next
                    // tap closes the panel.
                    if (binding2.btnCamera.isSelected) {
                        closeCameraFragment()
                    } else {
                        LogUtil.logDebug("MeetupRoomFragment", "showCameraFragment")
                        if (cameraFragment == null) {
                            cameraFragment = MeetupRoomCameraFragment()
                        }
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.replace(2131362742, cameraFragment!!, null)
                        transaction.commit()
                        binding2.btnCamera.isSelected = true
                        // The donate notice is hidden while the camera panel covers the room.
                        if (binding2.donateAlertShown) {
                            binding2.setNoticeShown(false)
                        }
                    }
                }

                R.id.btn_menu -> {
                    if (isBusy) {
                        return
                    }
                    if (isRestrictedUser()) {
                        handleGuestUser()
                        return
                    }
                    showChat(!binding2.chatVisible, true)
                    if (mainViewModel != null) {
                        AnalyticsTracker.getInstance(context).trackRoomEvent(if (isMySpace()) "TAP_SPACE_CHATTING" else "TAP_ROOM_CHATTING")
                    }
                }

                R.id.btn_sponser -> {
                    if (donationFragment != null && donationFragment!!.isAdded) {
                        return
                    }
                    // In observer mode, donating only shows a message.
                    if (SessionManager.getInstance(context).menuData.observerMode) {
                        ChunkedLogger.clearBadge(this@MeetupRoomFragment, 2132018171)
                        return
                    }
                    if (java.lang.Boolean.TRUE == userViewModel.donationDisabled.value) {
                        return
                    }
                    if (isMySpace()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_SPACE_DONATE")
                    }
                    val user: MeetupRoomUser? = UserRepository.getInstance(requireContext()).getMyRoomUser()
                    // Without a room user there is nothing to donate as. Square and my-space rooms
                    // show different toasts, and other land types return silently.
                    if (user == null) {
                        if (getLandType() == CommonConstant.LandType.IF_SQUARE) {
                            ToastManager.getInstance(requireContext()).showToastResource(2132017547)
                        } else if (isMySpace()) {
                            ToastManager.getInstance(requireContext()).showToastResource(2132017548)
                        }
                        return
                    }
                    // Sponsoring needs the global policy flag and a zone match with the session,
                    // ignoring case ("kr" matches "KR"). A user whose zonCd is null skips this
                    // check.
                    val userSquareInfoResult = SessionManager.getInstance(context).globalPolicy.sponsorEnable && SessionManager.getInstance(context).zoneCode.equals(user.zonCd, ignoreCase = true)
                    if (user.zonCd != null && !userSquareInfoResult) {
                        ToastManager.getInstance(requireContext()).showToastResource(2132017546)
                        return
                    }

                    // Subclasses of IfhomeFragment request products with zone "02"; every other
                    // room uses "01".
                    val zone = if (this@MeetupRoomFragment is IfhomeFragment) "02" else "01"
                    roomViewModel!!.requestDonateProductList2(requireContext(), mainViewModel.roomNo, zone, object : DonationViewModel.DonationCallback {
                        override fun onSuccess() {
                            MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_SPONSER_START")
                            showDonationFragment()
                        }

                        // Errors are ignored, so a failed product request opens nothing.
                        override fun onError(errorCode: Int, errorMessage: String) {}
                    })
                }

                R.id.btn_ifmecast_effect -> {
                    val properties = AnalyticsParams()
                    try {
                        // A failure to read the presentation type is only printed. The event is
                        // still tracked, just without that property.
                        properties.put("PRESENTATION_TYPE", mainViewModel.getPresentationTypeName())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (binding2.btnIfmeCastEffectOnOff.isSelected) {
                        AnalyticsTracker.getInstance(context).trackEventWithProperties("TAP_ROOM_SCREEN_IFMECAST_EFFECT_ON", properties)
                    } else {
                        AnalyticsTracker.getInstance(context).trackEventWithProperties("TAP_ROOM_SCREEN_IFMECAST_EFFECT_OFF", properties)
                    }
                    // The current selected state of the effect button is sent as the on/off value.
                    // It is read after the analytics event, which uses the same value.
                    UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_EnableifmecastEmotion", JsonHelper.toJson(EnableIfmeCast(binding2.btnIfmeCastEffectOnOff.isSelected)))
                }

                2131362109 -> {
                    if (!isMySpace()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_ROOMINFO")
                    }
                    // Toggles the room info panel. Opening it hides the chat and the menu and
                    // closes any other panel first.
                    if (isRoomInfoShown) {
                        hideRoomInfo()
                    } else {
                        LogUtil.logDebug("MeetupRoomFragment", "showMeetupRoomInfo")
                        showChat(false, false)
                        isRoomInfoShown = true
                        binding2.btnRoomInfo.isSelected = true
                        mainViewModel.setMenuVisible(false)
                        if (closeListener != null) {
                            closeListener!!.onClose()
                        }
                        if (infoFragment == null) {
                            infoFragment = MeetupRoomInfoFragment()
                        }
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.setCustomAnimations(2130772044, 2130772045)
                        transaction.replace(2131362757, infoFragment!!, null)
                        // A state-loss commit lets the panel open even after the activity state
                        // has been saved. The transaction may then be lost on restore.
                        transaction.commitAllowingStateLoss()
                        // Installed last, so the onClose() call above still dismisses the previous
                        // panel rather than this one.
                        closeListener = RoomPanelCloseListener(this@MeetupRoomFragment, 4)
                    }
                }

                R.id.btn_room_profile -> {
                    if (userViewModel.isLoginNeeded) {
                        BuilderAppendHelper.logScreenEvent(this@MeetupRoomFragment, "VIEW_LOGIN_POPUP")
                        // Users who must log in get the signup popup; everyone else goes through
                        // the guest handler. The pending animator is cancelled either way.
                        loginHelper.showWithResult(requireContext(), EndMeetupRoomAction(this@MeetupRoomFragment), LoginUIType.SIGNUP_TYPE, true, false, MeetupRoomCallback(this@MeetupRoomFragment, 0))
                    } else {
                        handleGuestUser()
                    }
                    cancelAnimator(this@MeetupRoomFragment)
                }

                R.id.remote_control_box -> {
                    if (isRestrictedUser()) {
                        return
                    }
                    // Unity command 1 is sent before the user list is shown.
                    mainViewModel.sendUnityCommand(1)
                    if (!isMySpace()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_USERINFO")
                    }
                    showUserList()
                }

                2131362139 -> {
                    // Users who need a login are routed to the guest handler before any invite UI
                    // opens.
                    if (UserRepository.getInstance(requireContext()).needsLogin()) {
                        handleGuestUser()
                        return
                    }
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MYSPACE_INVITEBTN", null)
                    LogUtil.logDebug("MeetupRoomFragment", "showMySpaceInviteFragment")
                    showChat(false, false)
                    if (closeListener != null) {
                        closeListener!!.onClose()
                    }
                    if (inviteFragment == null) {
                        inviteFragment = MySpaceInviteFragment()
                    }
                    showPanelFragment(inviteFragment!!)
                    closeListener = InviteCloseListener(this@MeetupRoomFragment)
                }

                R.id.btn_play -> {
                    if (donationFragment != null && donationFragment!!.isAdded) {
                        return
                    }
                    MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_PLAY")
                    closeSubMenus()
                    showPlayFragment()
                }

                R.id.btn_explore -> {
                    if (!isMySpace()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_EXPLORE")
                    }
                    showExplore()
                }

                R.id.btn_setting -> {
                    if (donationFragment != null && donationFragment!!.isAdded) {
                        return
                    }
                    if (isMySpace()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_SPACE_SETTING")
                    } else {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_SETTING")
                    }
                    if (!binding2.tooltipShown && mainViewModel != null) {
                        mainViewModel.setSettingVisible(false)
                    }
                    showSettings()
                }

                2131362191 -> {
                    // Any nonzero device status blocks file sharing and shows a message.
                    if (DeviceUtil.getDeviceStatus(context) != 0) {
                        ChunkedLogger.clearBadge(this@MeetupRoomFragment, 2132018150)
                        return
                    }
                    if (mainViewModel != null && mainViewModel.presentationType.value != null) {
                        // A presentation type of -1 logs the upload event; any other value logs
                        // the change-file event.
                        if (mainViewModel.presentationType.value == -1) {
                            MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_SCREEN_UPLOAD")
                        } else {
                            MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_SCREEN_CHANGEFILE")
                        }
                    }
                    if (context != null) {
                        MyActionInstanceRepository.getInstance().recordAction(context!!, "SHARE_DATA", "MEETUP_ROOM")
                    }
                    showFileSelect()
                }

                R.id.btn_chat_list -> {
                    showChat(!binding2.chatVisible, true)
                    if (mainViewModel != null) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_CHATTING_CLOSE")
                    }
                }

                R.id.chat_header_link_copy -> {
                    BuilderAppendHelper.logScreenEvent(this@MeetupRoomFragment, "TAP_LOUNGE_CHATTING_COPY_PROMOTIONURL")
                    // The header link text is copied as plain text labelled with the app name, and
                    // a toast confirms it.
                    val clipboard = activity!!.getSystemService("clipboard") as ClipboardManager
                    val llinkUrl = binding2.chatHeaderLinkUrl.text.toString()
                    clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), llinkUrl))
                    ToastManager.getInstance(requireContext()).showToastResource(2132019178)
                }

                R.id.chat_header_btn -> {
                    // The chat list is reloaded from the view model only outside PDF mode. The
                    // analytics message is sent in both cases.
                    if (!binding2.pdfMode) {
                        chatNoticeMode = false
                        selectChatRoom(ChatRoomType.Chatting)
                        binding2.setPortrait(false)
                        chatAdapter!!.setItems(mainViewModel.chatList.value)
                        refreshChatList(false)
                    }
                    if (mainViewModel != null) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_CHATTING_CHAT")
                    }
                }

                R.id.chat_header_maximize -> {
                    // Expanded is the opposite of the current portrait flag. Analytics uses the
                    // old value: portrait logs NARROW, otherwise WIDE.
                    val wasPortrait = binding2.isPortrait
                    setChatExpanded(!wasPortrait, true, true)
                    if (mainViewModel != null) {
                        AnalyticsTracker.getInstance(context).trackRoomEvent(if (wasPortrait) "TAP_CHATTING_NARROW" else "TAP_CHATTING_WIDE")
                    }
                }

                R.id.btn_tooltip -> {
                    if (!binding2.tooltipDismissed) {
                        ChunkedLogger.clearBadge(this@MeetupRoomFragment, 2132018159)
                    }
                }

                2131363470 -> {
                    MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_SPONSERRANKING")
                    LogUtil.logDebug("MeetupRoomFragment", "showDonationRankingFragment")
                    showChat(false, false)
                    // Same pattern as the other panels: close the current one, open the cached
                    // ranking panel, then record its closer.
                    if (closeListener != null) {
                        closeListener!!.onClose()
                    }
                    if (donationRankingFragment == null) {
                        donationRankingFragment = MeetupRoomDonationRankingFragment()
                    }
                    showPanelFragment(donationRankingFragment!!)
                    closeListener = DonationPanelCloseListener(this@MeetupRoomFragment, 1)
                }

                2131363502 -> {
                    LogUtil.logDebug("MeetupRoomFragment", "\ub9c8\uc774\uc2a4\ud398\uc774\uc2a4 \uac00\uae30")
                    // Observer mode and the restricted state each stop the move with their own
                    // message before anything is logged.
                    if (SessionManager.getInstance(context).menuData.observerMode) {
                        ChunkedLogger.clearBadge(this@MeetupRoomFragment, 2132018171)
                        return
                    }
                    if (isInRestrictedState()) {
                        ToastManager.getInstance(requireContext()).showToastResource(2132018016)
                        return
                    }
                    if (isMySpace()) {
                        BuilderAppendHelper.logScreenEvent(this@MeetupRoomFragment, "TAP_IFHOME_GOSPACE")
                    } else {
                        BuilderAppendHelper.logScreenEvent(this@MeetupRoomFragment, "TAP_LOUNGE_GOSPACE")
                    }
                    // Users who need a login take the guest path. Others move only if the hosting
                    // activity supplies a LandLink; if it does not, the tap does nothing.
                    if (UserRepository.getInstance(context).needsLogin()) {
                        handleGuestSpaceMove()
                    } else {
                        val landLink: LandLink? = (requireActivity() as BaseActivity).landLink
                        if (landLink != null) {
                            UserRepository.getInstance(requireContext())
                            landLink.moveToSpace(false, UserRepository.myUserId, SessionManager.getInstance(requireContext()).landCode, getString(2132018908), MeetupRoomCallback(this, 1), LandMoveCallback.INSTANCE)
                        }
                    }
                }

                2131363528 -> onMoreClick()
                2131363555 -> closeSubMenus()
                2131362048 -> {
                    if (donationFragment != null && donationFragment!!.isAdded) {
                        return
                    }
                    // Tapping again while a presentation is already active is ignored.
                    if (mainViewModel.isPresentationActive) {
                        return
                    }
                    if (!isMySpace()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_SCREEN")
                    }
                    // The presentation is shown in mode 1. The keyboard and the camera panel are
                    // closed so they do not cover it.
                    UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_ShowPresentation", JsonHelper.toJson(ShowPresentation(true, 1.toByte())))
                    DeviceUtil.hideKeyboard()
                    closeCameraFragment()
                }

                2131362049 -> mainViewModel.sendUnityCommand(15)
                R.id.control_data_box -> run {
                    // Presentation type must already be set; a null value throws here.
                    val type = mainViewModel.presentationType.value!!
                    val myRoomUser = UserRepository.getInstance(requireContext()).myRoomUserLiveData.value
                    if (myRoomUser == null) {
                        LogUtil.logDebug("MeetupRoomFragment", "clickControlDataButton myRoomUser is null")
                        return@run
                    }
                    LogUtil.logDebug("MeetupRoomFragment", "clickControlDataButton myRoomUser[$myRoomUser]")
                    // Only avatar users act. With no presenter, the user takes the presenter role:
                    // command 8 and role 101.
                    if (myRoomUser.isAvatar) {
                        val meetupPresenter = UserRepository.getInstance(requireContext()).getPresenter()
                        LogUtil.logDebug("MeetupRoomFragment", "clickControlDataButton meetupPresenter[$meetupPresenter]")
                        if (meetupPresenter == null) {
                            mainViewModel.sendUnityCommand(8)
                            MRLisController.getInstance(context).setUserRole(101)
                        } else if (myRoomUser.isPresentor) {
                            LogUtil.logDebug("MeetupRoomFragment", "clickControlDataButton myRoomUser.isPresentor type[$type]")
                            // An active share is stopped first. For type -1 that is all. For types
                            // 0 to 4, the stop event is logged again and command 11 is sent.
                            if (mainViewModel.isPresentationActive) {
                                try {
                                    val tracker = AnalyticsTracker.getInstance(context)
                                    val params = AnalyticsParams()
                                    params.put("PRESENTATION_TYPE", mainViewModel.getPresentationTypeName())
                                    tracker.trackEventWithProperties("TAP_ROOM_SCREEN_STOPSHARE", params)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                setScreenSharing(false)
                                if (type == -1) return@run
                            }
                            when (type) {
                                -1 -> {
                                    mainViewModel.sendUnityCommand(9)
                                }
                                0, 1, 2, 3, 4 -> {
                                    if (mainViewModel != null) {
                                        try {
                                            val tracker = AnalyticsTracker.getInstance(context)
                                            val params = AnalyticsParams()
                                            params.put("PRESENTATION_TYPE", mainViewModel.getPresentationTypeName())
                                            tracker.trackEventWithProperties("TAP_ROOM_SCREEN_STOPSHARE", params)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    mainViewModel.sendUnityCommand(11)
                                }
                                else -> {}
                            }
                        } else if (myRoomUser.isMaster) {
                            LogUtil.logDebug("MeetupRoomFragment", "clickControlDataButton myRoomUser.isMaster")
                            mainViewModel.sendUnityCommand(11)
                            mainViewModel.sendUnityCommand(8)
                            MRLisController.getInstance(context).setUserRole(101)
                        }
                    }
                }

                2131362051 -> mainViewModel.sendUnityCommand(13)
                R.id.cast_video_box -> toggleMuteVideo()
                R.id.cast_audio_box -> toggleMuteAudio()
                R.id.cast_screen_share_box -> toggleScreenShare(false)
                2131362057, 2131362058 -> mainViewModel.sendUnityCommand(15)
                2131362059, 2131362060 -> mainViewModel.sendUnityCommand(14)
                2131362061, 2131362062 -> mainViewModel.sendUnityCommand(13)
                2131362063, 2131362066 -> toggleMuteAudio()
                2131362064, 2131362065 -> toggleScreenShare(true)
                2131362067, 2131362068 -> toggleMuteVideo()
                2131362069, 2131362070 -> mainViewModel.sendUnityCommand(12)
                2131362080 -> {
                    // While contents are shown, this button only closes them and returns, so
                    // exiting needs a second tap.
                    if (binding2.contentsShown) {
                        try {
                            val tracker = AnalyticsTracker.getInstance(context)
                            val params = AnalyticsParams()
                            params.put("PRESENTATION_TYPE", mainViewModel.getPresentationTypeName())
                            tracker.trackEventWithProperties("TAP_ROOM_SCREEN_CONTENTS_OUT", params)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        closeContents()
                        return
                    }
                    if (donationFragment != null && donationFragment!!.isAdded) {
                        return
                    }
                    if (isMySpace()) {
                        BuilderAppendHelper.logScreenEvent(this@MeetupRoomFragment, "TAP_SPACE_EXIT")
                    } else {
                        BuilderAppendHelper.logScreenEvent(this@MeetupRoomFragment, "TAP_ROOM_EXIT")
                    }
                    var canExit = true
                    if (binding2.contentsShown) {
                        try {
                            val tracker = AnalyticsTracker.getInstance(context)
                            val params = AnalyticsParams()
                            params.put("PRESENTATION_TYPE", mainViewModel.getPresentationTypeName())
                            tracker.trackEventWithProperties("TAP_ROOM_SCREEN_CONTENTS_OUT", params)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        closeContents()
                        canExit = false
                    } else if (donationFragment != null && donationFragment!!.isAdded) {
                        canExit = false
                    }
                    if (canExit) {
                        // The exit request goes to Unity with an empty payload, and Unity decides
                        // whether the land may be left.
                        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_CheckEndLand", "")
                    }
                }

                2131362081 -> {
                    if (donationFragment != null && donationFragment!!.isAdded) {
                        return
                    }
                    // If a presentation is shown, this tap hides it in mode 2 and clears the local
                    // flag. Only when none is shown is command 7 sent.
                    if (mainViewModel != null && mainViewModel.presentationShown.value != null && mainViewModel.presentationShown.value!!) {
                        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_ShowPresentation", JsonHelper.toJson(ShowPresentation(false, 2.toByte())))
                        mainViewModel.updatePresentationShown(false)
                        return
                    }
                    mainViewModel.sendUnityCommand(7)
                }

                R.id.chat_header_toggle -> {
                    LogUtil.logDebug("MeetupRoomFragment", "chat_header_toggle : " + binding2.chatLocked)
                    setChatLocked(!binding2.chatLocked)
                }

                R.id.chat_header_notice -> {
                    // The notice list is reloaded when in PDF mode or when the notice tab is not
                    // already selected.
                    if (binding2.pdfMode || voteViewModel!!.chatRoomType.value != ChatRoomType.Notice) {
                        chatNoticeMode = false
                        binding2.setNoticePortrait(false)
                        noticeAdapter!!.setItems(mainViewModel.noticeList.value)
                        selectChatRoom(ChatRoomType.Notice)
                        refreshChatList(false)
                    }
                    if (mainViewModel != null) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_CHATTING_NOTICE")
                    }
                }

                R.id.btn_chat_reply -> {
                    if (SessionManager.getInstance(context).menuData.observerMode) {
                        ChunkedLogger.clearBadge(this@MeetupRoomFragment, 2132018171)
                        return
                    }
                    // Requires the room user to be loaded; a null value throws. Every state other
                    // than BANNED may chat.
                    val permit = UserRepository.getInstance(requireContext()).myRoomUserLiveData.value!!.chatBanState != ChatPermission.BANNED.value
                    if (permit) {
                        // Only in my space is a user who needs a login and has not signed up
                        // routed to the guest handler.
                        val needsGuestHandling = if (isMySpace()) {
                            val needsLogin = UserRepository.getInstance(requireContext()).needsLogin()
                            val signedUp = UserRepository.getInstance(requireContext()).isSignedUp()
                            needsLogin && !signedUp
                        } else {
                            false
                        }
                        if (needsGuestHandling) {
                            handleGuestUser()
                            return
                        }
                        // Opens an empty input with no reply target.
                        showChatInput("0", 0, null, null, false, false)
                        if (mainViewModel != null) {
                            MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_CHATTING_INPUT")
                        }
                    } else {
                        // The ban dialog is created once and reused. A visible copy is dismissed
                        // before it is shown again.
                        if (firstAlertDialog != null && firstAlertDialog!!.isShowing) {
                            firstAlertDialog!!.dismiss()
                        }
                        if (firstAlertDialog == null) {
                            firstAlertDialog = ConfirmDialog2(requireContext(), getString(2132019172), null, getString(2132019248))
                            firstAlertDialog!!.setCancelable(true)
                            firstAlertDialog!!.dialogListener = DialogDismissListener2(this@MeetupRoomFragment)
                        }
                        firstAlertDialog!!.show()
                    }
                }
                R.id.pdfLayoutRestoreBtn -> restoreLayout(false)
                else -> {}
            }
            // Runs only when no branch returned early.
            onAfterClick(view.id)
        }

        fun onCameraCheck() {
            // Despite the branch order, guest handling runs when the user is not restricted; a
            // restricted user only gets the message.
            if (!isInRestrictedState()) {
                handleGuestUser()
            } else {
                ChunkedLogger.clearBadge(this@MeetupRoomFragment, 2132018016)
            }
        }
    }

    @JvmField
    var roomViewModel: DonationViewModel? = null

    @JvmField
    var voteViewModel: MeetupRoomVoteViewModel? = null

    @JvmField
    var profileViewModel: ProfileOtherViewModel? = null

    lateinit var analyticsHelper: KaraokeViewModel

    @JvmField
    var isRoomInfoShown = false

    @JvmField
    var isBusy = false

    /**
     * Starts true before any file has been chosen.
     */
    @JvmField
    var fileSelectionPending = true

    lateinit var exitDialog: TextDialog2

    /**
     * Created with the fragment, so it is ready before any view binds to it.
     */
    @JvmField
    var checkedChangeListener: CompoundButton.OnCheckedChangeListener = RoomCheckedChangeListener(this, 0)
}
