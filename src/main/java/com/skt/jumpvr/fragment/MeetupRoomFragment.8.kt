package com.skt.jumpvr.fragment

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.databinding.MeetupRoomBinding3
import callback.RepositoryCallback
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MeetupChatAdapter
import com.skt.jumpvr.adapter.MeetupRoomEventAdapter
import com.skt.jumpvr.adapter.MeetupRoomVoteAdapter
import com.skt.jumpvr.custom.VoteInputController
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.dialog.UploadFileDialog
import com.skt.jumpvr.model.chat.VoteUIData
import com.skt.jumpvr.model.dataset.RoomMeetupInfo
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.repository.VoteRepository
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.DonationAlertQueue
import com.skt.jumpvr.util.FileExtensionUtil
import com.skt.jumpvr.util.FileImportController
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.ChatRoomType
import com.skt.jumpvr.viewmodel.DonationViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModelFactory
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import com.skt.jumpvr.viewmodel.SpaceUserType
import karaoke.KaraokeViewModel
import karaoke.ReserveSongViewModel
import app.player.MRLisController
import app.prefs.SessionManager
import app.text.ChunkedLogger
import ui.CloseableUtil

class MeetupRoomFragment : BaseMainUnityFragment() {
    var roomPanelFragment: RoomPanelFragment? = null
    var bottomSheet: ChatSettingMenuFragment? = null
    var chatController: MeetupTimePickerFragment? = null
    var chatInputFragment: ChatInputFragment? = null
    var closeListener: CloseListener? = null
    var screenShareFragment: ScreenShareFragment? = null
    var dismissListener: CloseListener? = null
    var donationFragment: MeetupRoomDonationFragment? = null
    var roomSheetFragment: RoomSheetFragment? = null
    var cameraSettingFragment: CameraSettingFragment? = null
    lateinit var chatAdapter: MeetupChatAdapter
    lateinit var noticeAdapter: MeetupRoomEventAdapter
    lateinit var adapter: MeetupRoomVoteAdapter
    lateinit var chatItemListener: MeetupChatAdapter.ChatItemListener
    lateinit var altChatViewHolderFactory: MeetupRoomEventAdapter.SpacingItemDecoration
    lateinit var eventItemListener: MeetupRoomVoteAdapter.VoteItemSpacingDecoration
    lateinit var roomViewModel: DonationViewModel
    var clipboardHelper: FileImportController? = null
    lateinit var profileViewModel: ProfileOtherViewModel
    var uploadDialog: UploadFileDialog? = null
    lateinit var voteViewModel: MeetupRoomVoteViewModel
    lateinit var analyticsHelper: KaraokeViewModel
    lateinit var binding2: MeetupRoomBinding3
    var firstDialog: TextDialog2? = null
    var castConfirmDialog: TextDialog2? = null
    var firstAlertDialog: ConfirmDialog2? = null
    var secondAlertDialog: ConfirmDialog2? = null
    var cachedTitle: String? = null
    var handler: Handler? = null
    var changeHostFragment: UserListFragment2? = null
    var isKeyboardShown = false

    var chatNoticeMode = false
    var isBusy = false

    var fileSelectionPending = true
    var voteInputController: VoteInputController? = null

    var chatInitialized = false
    val donationNotifier = DonationAlertQueue()
    var menuPending = false
    var permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(c.c_2(), MeetupRoomResultHandler(this, 0))
    var checkedChangeListener: CompoundButton.OnCheckedChangeListener = CheckedChangeHandler(this, 0)
    val fragmentCallbacks: RepositoryCallback = object : RepositoryCallback {}
    var currentAnimator: Animator? = null

    /**
     * Shows or hides the donate button for the current room.
     */
    fun updateDonateButton(meetupInfo: RoomMeetupInfo?) {
        val host: MeetupRoomUser? = UserRepository.getInstance(requireContext()).findHost()
        LogUtil.logDebug(TAG, "setDonateButtonShowHide host[$host]")
        val myIndex: Int
        val isHostSponsorEnableZonCd: Boolean
        // With no host found, the own uid stands in as host index, so myIndex equals userIndex
        // only if that uid matches myUserIndex; the zone check is false here, so the button stays
        // hidden either way.
        if (host == null) {
            myIndex = mainViewModel.uid.toInt()
            isHostSponsorEnableZonCd = false
        } else {
            myIndex = host.connectUid
            isHostSponsorEnableZonCd = SessionManager.getInstance(context).globalPolicy.sponsorEnable && host.zonCd.equals(SessionManager.getInstance(context).zoneCode, ignoreCase = true)
        }
        UserRepository.getInstance(requireContext())
        val userIndex = UserRepository.myUserIndex
        val isHostSponsorEnable = SessionManager.getInstance(requireContext()).globalPolicy.sponsorEnable
        if (meetupInfo != null && meetupInfo.meetupInfo != null) {
            LogUtil.logDebug(TAG, "setDonateButtonShowHide sponsorMode[" + meetupInfo.meetupInfo.sponsorMode + "]")
        }

        LogUtil.logDebug(TAG, "setDonateButtonShowHide hostIdx[$myIndex] userIdx[$userIndex] landType[${getLandType()}] isHostSponsorEnableZonCd[$isHostSponsorEnableZonCd]")

        LogUtil.logDebug(TAG, "setDonateButtonShowHide !globalVisibility : " + !isHostSponsorEnable)

        // In space lands the button needs room info with sponsorMode not SETTING_OFF; missing info
        // hides it. Outside space lands missing info does not block it, only an explicit
        // SETTING_OFF does.
        if (isSpaceLand()) {
            val meetupInfo1 = meetupInfo?.meetupInfo
            val isShowDonateButton = meetupInfo != null && meetupInfo1 != null && meetupInfo1.sponsorMode != RoomMeetupInfo.SETTING_OFF &&
                    myIndex != userIndex && isHostSponsorEnableZonCd && isHostSponsorEnable && binding2.spaceUserType == SpaceUserType.OTHER_SPACE && !spaceViewModel.isDonationDisabled

            binding2.passwordRequired = isShowDonateButton
            analyticsHelper.donateState.value = isShowDonateButton
            LogUtil.logDebug(TAG, "setDonateButtonShowHide isShowDonateButton[" + binding2.chatEnabled + "]")
        } else {
            val meetupInfo1 = meetupInfo?.meetupInfo
            // Shown only when the viewer is not the host (or, with no host, not the own uid), the
            // host's zone matches the session zone, the global sponsor policy is on and
            // donateButtonShown is not already TRUE; a null donateButtonShown counts as not shown.
            val isShowDonateButton = (meetupInfo == null || meetupInfo1 == null || meetupInfo1.sponsorMode != RoomMeetupInfo.SETTING_OFF) &&
                    myIndex != userIndex && java.lang.Boolean.TRUE != spaceViewModel.donateButtonShown.value && isHostSponsorEnableZonCd && isHostSponsorEnable
            if (isShowDonateButton) {
                LogUtil.logDebug(TAG, "setDonateButtonShowHide isShowDonateButton TRUE")
                binding2.passwordRequired = true
                analyticsHelper.donateState.value = true
            } else {
                // An open donation panel is closed only when the room explicitly has sponsoring
                // off; other reasons for hiding the button leave it open.
                if (donationFragment != null && donationFragment!!.isAdded && meetupInfo != null && meetupInfo1 != null && meetupInfo1.sponsorMode == RoomMeetupInfo.SETTING_OFF) {
                    hideDonationFragment()
                }
                LogUtil.logDebug(TAG, "setDonateButtonShowHide isShowDonateButton FALSE")
                binding2.passwordRequired = false
                analyticsHelper.donateState.setValue(false)
            }
        }
    }

    fun hideCameraSettingFragment(showSettingMenu: Boolean) {
        LogUtil.logDebug(TAG, "hideCameraSettingFragment")
        closeListener = null
        if (cameraSettingFragment == null) {
            return
        }
        removeChildMenuFragment()
        cameraSettingFragment = null
        // menuPending reopens the setting menu even when the caller did not ask for it.
        if (showSettingMenu || menuPending) {
            showSettingMenuView()
        }
    }

    fun setChatLayoutShow(show: Boolean, withAnimation: Boolean, isChatShow: Boolean) {
        // isPortrait tracks the current chat layout state; a repeated call with the same value
        // does nothing, so transitions are not restarted.
        if (binding2.isPortrait == show) {
            return
        }
        val constraintSet = ConstraintSet()
        constraintSet.f(binding2.meetupLayout)
        constraintSet.e(R.id.devider, ConstraintSet.BOTTOM)
        if (show) {
            constraintSet.connect(R.id.devider, ConstraintSet.BOTTOM, R.id.right_guide, ConstraintSet.BOTTOM, 0)
        } else {
            constraintSet.connect(R.id.devider, ConstraintSet.BOTTOM, R.id.left_guide, ConstraintSet.BOTTOM, 0)
        }
        // If the last item is already visible, chatNoticeMode is cleared so the list scrolls to
        // the bottom once the layout settles.
        val lastVisibleItemPosition = (binding2.chatList.layoutManager as LinearLayoutManager?)!!.m1()
        // Index of the last item in whichever adapter is active; with an empty adapter this is -1,
        // which any visible position meets.
        val itemCount = if (binding2.isPdfMode) chatAdapter.itemCount - 1 else noticeAdapter.itemCount - 1
        if (itemCount <= lastVisibleItemPosition) {
            chatNoticeMode = false
        }
        CloseableUtil.updateChatLayout(isChatShow, show, binding2, voteViewModel)
        // With animation, the joystick is disabled at transition start when showing and re-enabled
        // at the end when hiding; without animation both happen at once.
        if (withAnimation) {
            val changeBounds = ChangeBounds()
            // Transition duration in milliseconds.
            changeBounds.c_4 = 200L
            changeBounds.a(object : Transition.TransitionListener {
                override fun a(transition: Transition) {
                    if (show) {
                        setJoystickEnabled(false)
                    }
                }

                override fun b(transition: Transition) {}
                override fun c(transition: Transition) {
                    binding2.setControlsLocked(show)
                    if (!show) {
                        setJoystickEnabled(true)
                        if (!chatNoticeMode) {
                            chatScrollBottom(true)
                        }
                    }
                }

                override fun d(transition: Transition) {}
                override fun e(transition: Transition) {}
            })
            // beginDelayedTransition must run before the constraints are applied below so
            // ChangeBounds captures the start bounds.
            TransitionManager.beginDelayedTransition(binding2.meetupLayout, changeBounds)
        } else {
            binding2.setControlsLocked(show)
            setJoystickEnabled(!show)
        }
        // Applying the constraint set last triggers the layout change the transition animates.
        constraintSet.b(binding2.meetupLayout)
    }

    fun hideChangeHostView(showSettingMenu: Boolean) {
        LogUtil.logDebug(TAG, "hideChangeHostView showSettingMenu[$showSettingMenu]")
        closeListener = null
        if (changeHostFragment == null) {
            return
        }
        // changeHostFragment keeps its reference here, unlike the other hide methods that null
        // theirs.
        removeChildFragment(changeHostFragment!!)
        if (showSettingMenu || menuPending) {
            showSettingMenuView()
        }
    }

    fun setNetworkDisconnected(disconnect: Boolean) {
        LogUtil.logDebug(TAG, "setNetworkDisconnected[$disconnect]")
        // isBusy mirrors the disconnected state; on disconnect the chat input is closed and the
        // chat room is hidden without animation.
        isBusy = disconnect
        if (disconnect) {
            if (chatInputFragment != null && chatInputFragment!!.isVisible) {
                chatInputFragment!!.closeInput()
            }
            toggleChatRoom(false, false)
        }
        if (donationNotifier != null) {
            donationNotifier.onNetworkConnected(!disconnect)
        }
    }

    fun hideChatSettingMenuView(showSettingMenu: Boolean) {
        LogUtil.logDebug(TAG, "hideChatSettingMenuView")
        closeListener = null
        if (bottomSheet == null) {
            return
        }
        removeChildMenuFragment()
        bottomSheet = null
        if (showSettingMenu || menuPending) {
            showSettingMenuView()
        }
    }

    fun setPresentationMenu(isPresentation: Boolean) {
        LogUtil.logDebug(TAG, "setPresentationMenu[$isPresentation]")
        binding2.isDataPlaying = isPresentation
        if (donationNotifier != null) {
            donationNotifier.onPresentationMode(isPresentation)
        }
    }

    fun hideDateSelDialog() {
        LogUtil.logDebug(TAG, "hideDateSelDialog")
        closeListener = null
        if (chatController == null) {
            chatController = MeetupTimePickerFragment()
        }
        // A new picker is created if none exists, so the remove transaction always has a fragment
        // to act on.
        childFragmentManager.beginTransaction().p(chatController!!).d()

        //Show agin setting Fragment
        showEditSettingMeetupView()
    }

    fun setPresentationType(presentationType: Int) {
        LogUtil.logDebug(TAG, "setPresentationType[$presentationType]")
        // -1 resets all presentation flags; otherwise each type 0 to 4 sets its own flag, with 1
        // and 2 both showing the tooltip.
        if (presentationType != -1) {
            binding2.isChatLocked = presentationType == 0
            binding2.isKeepAlive = presentationType == 3
            binding2.isTooltipShown = presentationType == 1 || presentationType == 2
            binding2.isDataPaused = presentationType == 4
            binding2.isTooltipVisible = presentationType == 1
            // Type 1 always hides the cast tooltip; other types follow the saved preference, which
            // defaults to shown.
            if (presentationType == 1) {
                binding2.isPresentationMode = false
            } else {
                binding2.isPresentationMode = AppPreferences.preferences.getBoolean("IFME_CAST_TOOLTIP_VISIBLE", true)
            }
            // Type 3 shares one listener between the landscape and portrait auto-play switches.
            if (presentationType == 3) {
                val checkedChangeListener = SwitchCheckedListener(this, 0)
                binding2.btnAutoPlay.setOnCheckedChangeListener(checkedChangeListener)
                binding2.btnAutoPlayPort.setOnCheckedChangeListener(checkedChangeListener)
            } else if (presentationType == 4) {
                LogUtil.logDebug(TAG, "showScreenShareFragment")
                if (screenShareFragment == null) {
                    screenShareFragment = ScreenShareFragment()
                }
                mainViewModel.screenShareVisible = false
                childFragmentManager.beginTransaction().j(R.id.screenShareLayout, screenShareFragment!!, null).d()
                dismissListener = RoomCloseListener(this, 4)
                if (donationNotifier != null) {
                    donationNotifier.onScreenSharingModeChanged(true)
                }
            }
        } else {
            binding2.isChatLocked = false
            binding2.isKeepAlive = false
            binding2.isTooltipShown = false
            binding2.isTooltipVisible = false
            binding2.isDonateAlertShown = false
            binding2.isPlayStarted = false
            binding2.isDataPaused = false
        }
        // The UI task is posted for every type except 4, and only while attached to an activity.
        if (presentationType != 4) {
            if (activity != null) {
                requireActivity().runOnUiThread(MeetupRoomTask(this, 0))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 12345 is handled.
        if (resultCode != Activity.RESULT_OK || requestCode != 12345) {
            return
        }
        //Successfully picked any file
        if (uploadDialog != null) {
            fileSelectionPending = false
            LogUtil.logError(TAG, "uri : " + data!!.data)
            val fileExtension = FileExtensionUtil.getFileExtension(context, data.data)
            val uploadType = uploadDialog!!.uploadType
            LogUtil.logDebug(TAG, "onActivityResult  mimeType : $fileExtension, uploadType : $uploadType")
            // Empty extensions are rejected; type 2 accepts only PDF and type 1 only MP4, compared
            // case-insensitively. Other types pass any non-empty extension.
            if (TextUtils.isEmpty(fileExtension) || uploadType == 2 && !TextUtils.equals(fileExtension.uppercase(), "PDF") || uploadType == 1 && !TextUtils.equals(fileExtension.uppercase(), "MP4")) {
                if (uploadType == 2) {
                    ChunkedLogger.clearBadge(this, R.string.file_format_pdf_upload)
                } else {
                    ChunkedLogger.clearBadge(this, R.string.file_format_video_upload)
                }
                return
            }
            // The callback is set before registering the uri so the upload result is delivered to
            // uploadListener.
            clipboardHelper!!.callback = uploadListener
            clipboardHelper!!.registerCallback(data.data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtil.logDebug(TAG, "onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.logDebug(TAG, "onCreate")
        // get donation view model
        roomViewModel = ViewModelProvider(requireActivity()).get(DonationViewModel::class.java)
        // get profile view model
        profileViewModel = ViewModelProvider(requireActivity()).get(ProfileOtherViewModel::class.java)
        // get vote view model
        val retrofitService = RetrofitClient.getClientWithToken(requireContext()).create(RetrofitService::class.java)
        val repository = VoteRepository(retrofitService, fragmentCallbacks)
        val userRepository = UserRepository.getInstance(requireContext())
        val uiData = VoteUIData(requireContext())
        val controller = MRLisController.getInstance(requireContext())
        val factory = MeetupRoomVoteViewModelFactory(repository, userRepository, uiData, controller)
        // The vote view model is scoped to this fragment, so it is recreated with a new fragment
        // instance.
        voteViewModel = ViewModelProvider(this, factory).get(MeetupRoomVoteViewModel::class.java)
        // get song view model
        val songModel = ViewModelProvider(requireActivity()).get(ReserveSongViewModel::class.java)
        // Starts with an empty song list in the shared view model, dropping any list left from an
        // earlier room.
        songModel.getMSongList().setValue(ArrayList())
        // get analytics view model
        analyticsHelper = ViewModelProvider(requireActivity()).get(KaraokeViewModel::class.java)
        val fragmentActivity = activity

        LogUtil.logDebug(TAG, "initChat")
        chatInitialized = false
        this.chatAdapter = MeetupChatAdapter(requireContext())
        this.noticeAdapter = MeetupRoomEventAdapter(requireContext())
        this.adapter = MeetupRoomVoteAdapter(requireContext())
        this.chatItemListener = MeetupChatAdapter.ChatItemListener(requireContext())
        this.altChatViewHolderFactory = MeetupRoomEventAdapter.SpacingItemDecoration(requireContext())
        this.eventItemListener = MeetupRoomVoteAdapter.VoteItemSpacingDecoration(requireContext())

        chatAdapter.listener = MeetupChatListener(this)
        val repo = UserRepository.getInstance(requireContext())
        val hostIndex = repo.hostIndexLiveData.value
        // A host index of zero or less, or none yet, is treated as no host and leaves the adapter
        // unchanged.
        if (hostIndex != null && hostIndex > 0) {
            chatAdapter.hostIndex = hostIndex
            chatAdapter.notifyDataSetChanged()
        }
        this.chatAdapter.setPresenterIndex(repo.presenterIndexLiveData.value)
        this.chatAdapter.registerAdapterDataObserver(MeetupRoomInsertObserver(this))
        noticeAdapter.registerAdapterDataObserver(MeetupRoomChangeObserver(this))
        adapter.setListener(MeetupRoomHolder(this))
        MRLisController.getInstance(fragmentActivity).setMessageListener(blockListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtil.logDebug(TAG, "onCreateView")
        // subscribeUi runs before binding2 is inflated, so its observers must not touch binding2
        // synchronously.
        subscribeUi()
        clipboardHelper = FileImportController(context, activity)
        binding2 = DataBindingUtil.inflate(inflater, R.layout.meetup_room, container, false)
        // Binding observers follow the view lifecycle, not the fragment's, so they stop when the
        // view is destroyed.
        binding2.lifecycleOwner = this.viewLifecycleOwner
        binding2.roomState = roomClickHandler
        binding2.isDonateAlertVisible = true
        binding2.isDonateRankingFirst = false
        binding2.isDataPlaying = false
        binding2.isChatLocked = false
        binding2.isKeepAlive = false
        binding2.isTooltipShown = false
        binding2.isTooltipVisible = false
        binding2.isPlayStarted = false
        binding2.isFullscreen = false
        binding2.isPortrait = false
        binding2.isMeetupInfoVisible = true
        binding2.isAutoPlayEnabled = true
        binding2.spaceViewModel = spaceViewModel
        binding2.isChatVisible = false
        binding2.voteViewModel = voteViewModel
        binding2.switchIfmeCast.setOnCheckedChangeListener(checkedChangeListener)
        binding2.isVoteVisible = true
        binding2.passwordRequired = false

        // The vote input controller is created only while a context is attached; otherwise it
        // stays null.
        if (context != null) {
            voteInputController = VoteInputController(requireActivity(), binding2, voteViewModel, MeetupRoomStateSupplier(this), MeetupRoomVoteInputListener(this))
            binding2.layoutInputVote.setInputClickListener(voteInputController!!.clickListener)
        }

        //Default ChatRoomType is Chatting
        switchChatRoomType(ChatRoomType.Chatting)
        chatNoticeMode = false
        isKeyboardShown = false
        closeListener = null
        dismissListener = null
        // A fresh Handler per view, bound to the calling thread's looper.
        handler = Handler()
        if (donationNotifier != null) {
            donationNotifier.onInit(requireContext(), this.viewLifecycleOwner, binding2.incDonateAlert)
        }
        binding2.chatHeaderCancel.setOnClickListener(ClickDispatcher(this, 3))
        binding2.chatHeaderDirectJoin.setOnClickListener(FragmentClickListener2(this, 4))
        // Applies the current host state to the newly built view.
        onHostChanged()
        LogUtil.logError(TAG, "[JUMPVRM-6725] initMissionPropList()")
        MyActionInstanceRepository.getInstance().fetchMissionPropList(requireContext())
        return binding2.root
    }

    companion object {
        private const val TAG = "MeetupRoomFragment"
    }
}
