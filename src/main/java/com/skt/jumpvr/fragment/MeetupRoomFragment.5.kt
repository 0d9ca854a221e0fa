package com.skt.jumpvr.fragment

import android.Manifest
import android.animation.Animator
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MeetupChatAdapter
import com.skt.jumpvr.adapter.MeetupRoomEventAdapter
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.LandTypeSelectDialog
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.chat.ChatMessage
import com.skt.jumpvr.model.unity.EnableIfmeCast
import com.skt.jumpvr.model.unity.JoinMySpace
import com.skt.jumpvr.model.unity.MuteLocalMedia
import com.skt.jumpvr.model.unity.StartIfmeCast
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.DonationAlertQueue
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.viewmodel.ChatRoomType
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel
import com.skt.jumpvr.viewmodel.VoteUpdateType
import app.player.MRLisController
import databinding.MeetupRoomBinding
import helper.ChatRoomLayoutHelper
import listener.MeetupRoomEventListener

open class MeetupRoomFragment : BaseMainUnityFragment() {
    private val TAG = "MeetupRoomFragment"

    var menuFragment: MeetupRoomMenuFragment? = null
    var userFragment: MeetupRoomUserFragment? = null
    var noticeFragment: MeetupRoomNoticeFragment? = null
    var blockDialog: ScreenShareStartFragment? = null
    var closeListener: CloseListener? = null
    var screenShareFragment: ScreenShareFragment? = null
    var dismissListener: CloseListener? = null
    var propListFragment: PropListFragment? = null
    var donationFragment: MeetupRoomDonationFragment? = null
    var donationRankingFragment: MeetupRoomDonationRankingFragment? = null
    var donationSummaryFragment: MeetupRoomDonationSummaryFragment? = null
    var donationSettingFragment: MeetupRoomDonationSettingFragment? = null
    var ifmeCastFragment: CastGuideFragment? = null
    var cameraFragment: MeetupRoomCameraFragment? = null
    var mySpaceInviteFragment: MySpaceInviteFragment? = null
    lateinit var chatAdapter: MeetupChatAdapter
    lateinit var noticeAdapter: MeetupRoomEventAdapter
    lateinit var voteViewModel: MeetupRoomVoteViewModel
    var alertDialog: LandTypeSelectDialog? = null
    var exitDialog: TextDialog2? = null
    lateinit var binding: MeetupRoomBinding
    var secondAlertDialog: ConfirmDialog2? = null
    var roomSearchFragment: MySpaceFragment? = null
    var roomPasswordFragment: MeetupInfoFragment? = null
    var statusFragment: MeetupRoomStatusFragment? = null
    var infoFragment: MeetupRoomChildFragment? = null
    var isDonationShowing = false
    var isFirstLoad = false
    var chatNoticeMode = false
    var isVoteInfoLocked = false
    val donationNotifier = DonationAlertQueue()
    var permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startIfmeCast()
            }
        }
    var checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        muteAudio(isChecked)
    }
    val refreshRunnable = Runnable { refreshVoteInfo(true) }
    val touchHoldListener = TouchHoldListener()
    val roomEventListener = object : MeetupRoomEventListener {}
    var currentAnimator: Animator? = null

    fun interface CloseListener {
        fun onClose()
    }

    fun showProfilePopup(userID: Int, clickPath: String?, callRefresh: ((Boolean) -> Unit)?) {
        // Does nothing before the binding exists or while the camera is streaming; in the latter
        // case the streaming toast is shown.
        if (!::binding.isInitialized || blockIfCameraStreaming()) {
            return
        }
        mainActivity.profilePopup?.run {

            // Without a callback the overload without onResultListener is used.
            if (callRefresh == null) {
                showProfilePopup(userID, clickPath, roomViewModel.isLaunchFromSpecialLand, childFragmentManager)
            } else {
                showProfilePopup(userID, clickPath, roomViewModel.isLaunchFromSpecialLand, childFragmentManager, onResultListener = callRefresh)
            }

        }
    }

    open fun closePresenterContents() {
        LogUtil.logDebug(TAG, "ClosePresenterContents")
        closeUploadFileTypeDialog(true)
        closeUploadFileDialog(true, false, false)
        stopMRLisMedia()
        setPresentationType(-1)
    }

    open fun hideScreenShareFragment() {
        LogUtil.logDebug(TAG, "hideScreenShareFragment")
        // The listener is cleared before the null check, so a stale dismiss action is dropped even
        // if no fragment is showing.
        dismissListener = null
        if (screenShareFragment == null) {
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.p(screenShareFragment!!)
        transaction.e()
        donationNotifier.onScreenSharingModeChanged(false)
        screenShareFragment = null
    }

    open fun showPropView() {
        LogUtil.logDebug(TAG, "showPropView")
        // IfhomeFragment subclasses never show the prop list.
        if (this is IfhomeFragment) {
            return
        }

        // isFirstLoad guards against adding the prop list twice; it is cleared only through the
        // close listener set below.
        if (isFirstLoad) {
            return
        }
        // Any panel that registered a close listener is closed first, so only one panel at a time
        // holds closeListener.
        closeListener?.onClose()

        if (propListFragment == null) {
            propListFragment = PropListFragment()
        }
        addFragmentToContainer(propListFragment!!)
        isFirstLoad = true
        // Registered after the add, so the close call above does not reset the flag for the list
        // just shown.
        closeListener = CloseListener {
            isFirstLoad = false
        }
    }

    open fun stopMRLisMedia() {
        LogUtil.logDebug(TAG, "MRLisStopMedia")
        if (MRLisController.getInstance(context).isMediaOpened) {
            MRLisController.getInstance(context).stopMedia()
        }
    }

    open fun hideScreenShareStartView(isCancel: Boolean) {
        LogUtil.logDebug(TAG, "hideScreenShareStartView")
        // Cleared first for the same reason as in hideScreenShareFragment.
        dismissListener = null
        if (blockDialog == null) {
            return
        }
        binding.screenShareLayout.visibility = View.GONE
        val transaction = childFragmentManager.beginTransaction()
        transaction.p(blockDialog!!)
        transaction.e()
        blockDialog = null
        // Only a cancel goes back to the upload file type dialog.
        if (isCancel) {
            openUploadFileTypeDialog()
        }
    }

    open fun addFragmentToContainer(fragment: Fragment) {
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        transaction.j(R.id.fragmentContainer, fragment, null)
        transaction.e()
        // Any fragment added to the main container closes the chat room.
        toggleChatRoom(false, false)
    }

    open fun setMuteVideoButtonVisible(isShow: Boolean) {
        LogUtil.logDebug(TAG, "ShowMuteVideoButton : $isShow")
        if (infoFragment == null) {
            infoFragment = MeetupRoomChildFragment()
        }
        infoFragment!!.muteVideoButtonVisible = false
    }

    open fun hideSettingMenuView() {
        LogUtil.logDebug(TAG, "hideSettingMenuView")
        closeListener = null
        if (infoFragment == null) {
            return
        }
        removeChildMenuFragment()
        isDonationShowing = false
    }

    open fun showRoomSearchList() {
        LogUtil.logDebug(TAG, "showRoomSearchList")
        toggleChatRoom(false, false)
        closeListener?.onClose()
        if (roomSearchFragment == null) {
            roomSearchFragment = MySpaceFragment()
        }
        addChildFragment(roomSearchFragment!!)
        // Closing drops the reference, so the next call builds a new MySpaceFragment instead of
        // reusing the old one.
        closeListener = CloseListener { roomSearchFragment = null }
    }

    fun updateFullScreenFragmentLayout() {
        try {
            if (isUserNotReady) {
                setOverlayEnabled(true)
                // Chat opens only when the stored open state is not true; a null state also counts
                // as not true, and space land always forces it closed.
                var open = true != mainViewModel.chatOpenState.value
                if (isSpaceLand) {
                    open = false
                }
                toggleChatRoom(open, false)
                ChatRoomLayoutHelper.updateChatRoomLayout(open, false, binding, voteViewModel)
            } else {
                setOverlayEnabled(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun showPanelFragment(fragment: Fragment) {
        binding.setBottomBarVisible(true)
        val fm = childFragmentManager
        // Returns early if a panel already fills the overlay container, so panels never stack; the
        // bottom bar is still made visible above.
        if (fm.findFragmentById(R.id.fragmentOverlayContainer) != null) {
            return
        }
        removeMeetupUserFragment()
        removeChildMenuFragment()
        // The camera fragment stays while it is streaming.
        if (!isCameraStreaming()) hideCameraFragment()
        val transaction = fm.beginTransaction()
        transaction.j(R.id.fragmentOverlayContainer, fragment, null)
        transaction.e()
        setMeetupLayoutVisible(false)
    }

    open fun addChatMessage(message: ChatMessage) {
        val viewModel = roomViewModel
        var list: ArrayList<ChatMessage>? = viewModel.chatMessagesLiveData.value
        if (list == null) {
            list = arrayListOf()
            list.add(ChatMessage.createHeader())
            list.add(ChatMessage.createFooter())
        }
        // Inserts before the last element so the footer created with a fresh list stays last and
        // every message lands between header and footer; with two entries the first message goes
        // at index 1.
        list.add(list.size - 1, message)
        viewModel.chatMessagesLiveData.m(list)

        LogUtil.logDebug(TAG, "addChatMessage : $message")

        // Notice mode is left only when the chat is visible in pdf mode and the message comes from
        // the user's own connect uid; messages from others keep it on.
        if (chatNoticeMode) {
            if (binding.chatVisible && binding.pdfMode) {
                val user = UserRepository.getInstance(requireContext()).myInfoLiveData.value
                if (user != null && message.fromUid == user.connectUid) {
                    chatNoticeMode = false
                }
            }
        }
    }

    open fun applyMuteAllAudioPreference() {
        showInitViews()
        val muteAllAudio = AppPreferences.preferences.getBoolean("MUTE_ALL_AUDIO", false)
        LogUtil.logDebug(TAG, "AppPreference muteAllAudio = $muteAllAudio")
        // Delayed by one second; the saved preference defaults to not muted.
        binding.muteDelayView.postDelayed({ muteAudio(muteAllAudio) }, 1000L)
    }

    open fun showScreenShareStartView() {
        LogUtil.logDebug(TAG, "showScreenShareStartView")

        // Closes whatever registered a dismiss listener before the start view takes it over.
        dismissListener?.onClose()
        if (blockDialog == null) {
            val fragment = ScreenShareStartFragment()
            blockDialog = fragment
            // The callback is set only when the fragment is created; a reused fragment keeps the
            // callback it already has.
            fragment.setCallback { hideScreenShareStartView(true) }
        }

        binding.screenShareLayout.visibility = View.VISIBLE
        val transaction = childFragmentManager.beginTransaction()
        transaction.j(R.id.flScreenSharing, blockDialog!!, null)
        transaction.d()
        // Dismissing from outside hides without isCancel, so the upload type dialog is reopened
        // only when the start fragment itself cancels.
        dismissListener = CloseListener { hideScreenShareStartView(false) }
    }

    open fun chatScrollBottom(withAnimation: Boolean) {
        LogUtil.logDebug(TAG, "chatScrollBottom[$withAnimation]")
        // The adapter decides only the item count used for the target position; the scroll itself
        // always acts on chatList.
        val adapter: RecyclerView.Adapter<*> = if (binding.pdfMode) {
            chatAdapter
        } else {
            noticeAdapter
        }
        if (!voteViewModel.isVotingInfoMode()) {
            val recyclerView = binding.chatList
            val manager = recyclerView.layoutManager as LinearLayoutManager
            if (withAnimation) {
                val firstPosition = manager.k1()
                val lastPosition = adapter.itemCount - 1
                // A negative first position means nothing is laid out yet, and a last position of
                // zero or less means the adapter holds at most one item, so there is nothing to
                // scroll to.
                if (firstPosition < 0 || lastPosition <= 0) {
                    return
                }
                // When more than five items lie between the first visible row and the end, it
                // jumps to five rows short of the end instead of smooth scrolling the whole way;
                // with first 10 and last 30 it jumps to 25.
                if (lastPosition - firstPosition > 5) {
                    manager.scrollToPositionWithOffset(lastPosition - 5, 0)
                } else {
                    manager.smoothScrollToPosition(recyclerView, null, lastPosition)
                }
                // The delayed jump runs after the smooth scroll or the near jump, so the list ends
                // exactly on the last item even if the animation stops short.
                recyclerView.postDelayed({ manager.scrollToPositionWithOffset(lastPosition, 0) }, 100L)
            } else {
                val lastPosition = adapter.itemCount - 1
                manager.scrollToPositionWithOffset(lastPosition, 0)
                recyclerView.postDelayed(
                    {
                        // The second pass after 100 ms repeats the jump with Int.MIN_VALUE as the
                        // offset, after the first jump has had a layout pass.
                        manager.scrollToPositionWithOffset(lastPosition, Int.MIN_VALUE)
                    }, 100L)
            }
        }
        // Reached even when vote info mode skips the scroll, so any call to this method leaves
        // notice mode off.
        chatNoticeMode = false
    }

    /* 방안의 사용자 현재 상태 */
    val isUserNotReady: Boolean
        get() = !isUserReady

    open fun showSettingMenuView() {
        LogUtil.logDebug(TAG, "showSettingMenuView")
        closeListener?.onClose()
        if (infoFragment == null) {
            infoFragment = MeetupRoomChildFragment()
        }
        addFragmentToContainer(infoFragment!!)
        isDonationShowing = true
        closeListener = CloseListener { hideSettingMenuView() }
    }

    open fun onChangeLandCheck(message: Pair<String, String>) {
        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_CheckChangeLand", message.second)
    }

    open fun blockViewClick(viewId: Int): Boolean {
        if (cameraFragment != null && binding.btnCamera.isSelected) {
            //카메라 송출중일때는 메뉴 진입을 막는다
            val cameraBinding = cameraFragment!!.binding
            // While the camera button is selected but the shot is not enabled, no click is
            // blocked.
            if (cameraBinding != null && !cameraBinding.shotEnabled) return false
            val ids = intArrayOf(
                R.id.point_btn,
                R.id.inventory_btn,
                R.id.move_btn,
                R.id.camera_btn,
                R.id.btn_chat,
                R.id.share_btn,
                R.id.ifhome_btn,
                R.id.town_btn,
                R.id.settings_btn,
                R.id.mute_btn,
                R.id.msp_btn,
                R.id.access_btn,
                R.id.btn_gesture,
                R.id.mission_btn
            )
            for (vid in ids) {
                // The camera view id is blocked without a toast.
                if (viewId == R.id.camera) {
                    return true
                }
                if (viewId == vid) {
                    ToastManager.getInstance(requireContext()).showToast(2132018016)
                    return true
                }
            }
        }
        return false
    }

    open fun refreshPresentationType() {
        binding.setPresentationType(binding.presentationType)
    }

    open fun isRoomPasswordInputView(state: Int) {
        LogUtil.logDebug(TAG, "isRoomPasswordInputView")
        // If the password view is already open, this call only hides it and shows no exit popup.
        if (roomPasswordFragment != null) {
            hideRoomPasswordInputView()
        } else {
            try {
                // The start time is in seconds and is multiplied by 1000 to match
                // currentTimeMillis; a start 60 s away gives 60000 and a positive result.
                val millis =
                    MeetUpRoomRepository2.getInstance().roomMeetupInfo.meetupInfo.meetupStartUtc * 1000L - System.currentTimeMillis()
                if (millis > 0L) {
                    //현재 미팅업 시작 전
                    showExitPopup(0)
                } else {
                    //현재 미팅업 시작 시점
                    showExitPopup(state)
                }
            } catch (e: Exception) {
            }
        }
    }

    val isUserReady: Boolean
        get() {
            val isGuestUser = UserRepository.getInstance(requireContext()).isGuestUser
            val isHostActive = UserRepository.getInstance(requireContext()).isHostActive
            // Ready only when the user is a guest and the host is active at the same time.
            return isGuestUser && isHostActive
        }

    open fun refreshVoteInfo(isCalledFromChatting: Boolean) {
        // While locked, refreshes from refreshRunnable and from chat are all dropped.
        if (isVoteInfoLocked) {
            return
        }
        val currentType = voteViewModel.chatRoomType.value
        val type = ChatRoomType.MakeVotingInfo
        // Nothing is refreshed while the chat room is already in either voting info type.
        if (currentType != type && voteViewModel.chatRoomType.value != ChatRoomType.VotingInfo) {
            voteViewModel.voteCreating.m(false)
            // A refresh coming from chat never switches the room type; it always requests the vote
            // info again.
            if (!isCalledFromChatting && voteViewModel.chatRoomTypeEvent.value == type) {
                switchChatRoomType(type)
            } else {
                voteViewModel.requestVoteInfo(0L, VoteUpdateType.UPDATE, null)
            }
        }
    }

    open fun onEndLandCheck(message: Pair<String, String>) {
        if (!TextUtils.isEmpty(message.second)) {
            // A pending join is stored only when the message carries data; the end land check is
            // sent to Unity in both cases.
            roomViewModel.pendingActionType = 13
            roomViewModel.joinMySpace = JsonHelper.fromJson(message.second, JoinMySpace::class.java)
        }
        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_CheckEndLand", "")
    }

    /* 스페이스랜드 체크 */
    open val isSpaceLand: Boolean
        get() = MeetUpRoomRepository2.getInstance().isHomeMode

    open fun showConfirmDialog(title: String, success: Consumer<Boolean>) {
        val dialog = secondAlertDialog
        // A dialog still showing is dismissed before being replaced, so only one confirm dialog is
        // on screen.
        if (dialog != null && dialog.isShowing) {
            secondAlertDialog!!.dismiss()
        }

        secondAlertDialog = ConfirmDialog2(
            requireContext(),
            title,
            getString(2132018788),
            getString(2132018789)
        )
        secondAlertDialog!!.setCancelable(true)

        val confirmDialog = secondAlertDialog!!
        confirmDialog.confirmListener = object : ConfirmDialog2.ConfirmDialogListener {
            override fun onConfirm(dialog: DialogInterface) {
                // The success callback runs only while the fragment is added; the dialog is
                // dismissed either way.
                if (isAdded) {
                    success.accept(true)
                }
                dialog.dismiss()
            }

            override fun onCancel(dialog: DialogInterface) {
                dialog.dismiss()
            }
        }
        confirmDialog.show()
    }

    fun checkPlayItemMission(productId: String) {
        LogUtil.logError(TAG, "[JUMPVRM-6725]checkPropMission :: jsonData : $productId")
        val missionPropList = MyActionInstanceRepository.getInstance().missionPropList
        if (missionPropList != null) {
            for (missionProp in missionPropList.missionPropList) {
                LogUtil.logError(TAG, "[JUMPVRM-6725]callPropMission :: getTraPid : " + missionProp.traPid)
                // Compared as strings; the first matching prop sends a single request and stops
                // the search.
                if (missionProp.traPid.toString() == productId) {
                    MyActionInstanceRepository.getInstance()
                        .requestMissionInstance(requireContext(), "PLAYITEM", "MEETUP_ROOM", productId)
                    return
                }
            }
        }
    }

    open fun isCameraStreaming(): Boolean {
        val fragment = cameraFragment
        if (fragment != null) {
            val cameraBinding = fragment.binding
            if (cameraBinding != null && cameraBinding.shotEnabled) {
                return true
            }
        }
        return false
    }

    open fun startIfmeCast() {
        LogUtil.logDebug(TAG, "startIfmeCast")
        val context = context
        // Without camera permission, the request is launched and a grant comes back through
        // permissionLauncher, which calls this method again.
        if (context!!.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.CAMERA, null)
            return
        } else {
            disableIfmeCastTooltipView()
            val jsonData = EnableIfmeCast(true)
            UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_Enableifmecast", JsonHelper.toJson(jsonData))
        }
    }

    open fun blockIfCameraStreaming(): Boolean {
        if (isCameraStreaming()) {
            ToastManager.getInstance(requireContext()).showToast(2132018016)
            return true
        }
        return false
    }

    /**
     * Mutes the local media on the Unity side and all remote audio streams in the player together,
     * so both always get the same flag.
     */
    open fun muteAudio(muteAll: Boolean) {
        LogUtil.logDebug(TAG, "muteAudio : $muteAll")
        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_MuteLocalMedia", JsonHelper.toJson(MuteLocalMedia(muteAll)))
        MRLisController.getInstance(requireContext()).muteAllRemoteAudioStreams(muteAll)
    }

    open fun stopIfmeCast(openPopup: Boolean) {
        LogUtil.logDebug(TAG, "stopIfmeCast :: $openPopup")

        if (openPopup) {
            // State 100 is set only when a popup is asked for, before the cast is stopped.
            roomViewModel.setState(100)
        }

        val fragment: Fragment? = ifmeCastFragment
        // An added guide fragment means the cast is only enabled, so it is disabled; otherwise a
        // start with value 0 is sent.
        if (fragment != null && fragment.isAdded) {
            hideIfmeCastGuide()
            val jsonData = EnableIfmeCast(false)
            UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_Enableifmecast", JsonHelper.toJson(jsonData))
        } else {
            val jsonData = StartIfmeCast(0)
            UnityManager.getInstance().sendToUnity(
                "N2U_REQ_iflandService_Startifmecast", JsonHelper.toJson(jsonData)
            )
        }
    }

    open fun disableIfmeCastDialogTooltip() {
        LogUtil.logDebug(TAG, "disableIfmeCastDialogTooltip")
        // Runs once: after the flag is set to false every later call returns here.
        if (!AppPreferences.preferences.getBoolean("IFME_CAST_DIALOG_TOOLTIP_VISIBLE", true)) return
        val dialog = alertDialog
        if (dialog != null) {
            dialog.binding.setPropsVisible(false)
        }
        val e = AppPreferences.preferences.edit()
        e.putBoolean("IFME_CAST_DIALOG_TOOLTIP_VISIBLE", false)
        // commit writes synchronously, so the flag is stored before the method returns.
        e.commit()
    }
}
