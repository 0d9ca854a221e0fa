package com.skt.jumpvr.fragment

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.adapter.MeetupChatAdapter
import com.skt.jumpvr.adapter.MeetupRoomEventAdapter
import com.skt.jumpvr.adapter.MeetupRoomVoteAdapter
import com.skt.jumpvr.custom.VoteInputController
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.dialog.UploadFileDialog
import com.skt.jumpvr.model.donation.DonationStatus
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.DonationAlertQueue
import com.skt.jumpvr.util.InstanceHolder
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.viewmodel.ChatRoomType
import com.skt.jumpvr.viewmodel.DonationViewModel
import com.skt.jumpvr.viewmodel.LandLogType
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel
import databinding.FragmentMeetupRoomBinding
import io.reactivex.disposables.CompositeDisposable
import karaoke.KaraokeViewModel
import app.player.MRLisController
import app.prefs.SessionManager
import vote.VoteListener

class MeetupRoomFragment : BaseMainUnityFragment() {
    var cameraSettingMenuView: MeetupSettingsFragment? = null
    var binding: HomeRoomSettingsFragment? = null
    var chatInputFragment: MeetupRoomChatInputDialogFragment? = null
    var imageSelectFragment: MeetupRoomImageSelectFragment? = null
    var closeListener: CloseListener? = null
    var screenShareFragment: ScreenShareFragment? = null
    var donationFragment: MeetupRoomDonationFragment? = null
    var donationRankingFragment: MeetupRoomDonationRankingFragment? = null
    var donationSummaryFragment: MeetupRoomDonationSummaryFragment? = null
    var donationSettingFragment: MeetupRoomDonationSettingFragment? = null
    var ifmeCastFragment: CastGuideFragment? = null
    var cameraSettingFragment: RecordSettingFragment? = null

    var inviteFragment: MySpaceInviteFragment? = null
    var guestTermsFragment: GuestTermsAgreementFragment? = null

    var chatAdapter: MeetupChatAdapter? = null
    var adapter: MeetupRoomVoteAdapter? = null

    var chatItemListener: MeetupChatAdapter.ChatItemListener? = null
    var eventItemListener: MeetupRoomEventAdapter.EventItemListener? = null
    var voteItemListener: MeetupRoomVoteAdapter.VoteItemListener? = null
    var donationViewModel: DonationViewModel? = null
    var uploadDialog: UploadFileDialog? = null
    lateinit var voteViewModel: MeetupRoomVoteViewModel
    var karaokeViewModel: KaraokeViewModel? = null
    var exitDialog: TextDialog2? = null
    var binding2: FragmentMeetupRoomBinding? = null
    var firstDialog: TextDialog2? = null
    var castConfirmDialog: TextDialog2? = null
    var firstAlertDialog: ConfirmDialog2? = null
    var infoFragment: MeetupRoomInfoFragment? = null
    var secondAlertDialog: ConfirmDialog2? = null

    var roomSearchFragment: MySpaceFragment? = null
    var cachedTitle: String? = null
    var filePath: String? = null
    var handler: Handler? = null
    var roomPasswordFragment: MeetupInfoFragment? = null
    var changeHostFragment: UserListFragment2? = null
    var meetupUserListFragment: MeetupRoomChildFragment2? = null
    var animator: MeetupRoomChildFragment? = null
    var isDonationShowing = false
    var isKeyboardShown = false
    var isFirstLoad = false
    var chatNoticeMode = false
    var chatTimeToken = 0L
    var isBusy = false
    var fileSelectionPending = true
    val loginHelper = LoginPopupManager()
    var disposables = CompositeDisposable()
    var voteInputController: VoteInputController? = null
    val donationNotifier = DonationAlertQueue()
    var menuPending = false
    var isDonationShown = false
    val touchListener: TouchHoldListener = TouchHoldListener()
    val voteListener: VoteListener = object : VoteListener {}

    interface CloseListener {
        fun onClose()
    }

    interface RoomClickHandler

    /**
     * Teardown runs after the view is destroyed. Every binding, listener and adapter is cleared so
     * that nothing keeps the dead view alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.logDebug(TAG, "onDestroyView")
        val mainActivity = mainActivity
        // The land link is not stopped while the activity is finishing.
        if (mainActivity != null && !mainActivity.isFinishing && mainActivity.landLink != null) {
            mainActivity.landLink!!.stop()
        }
        val exitDialog = exitDialog
        if (exitDialog != null) {
            // A dialog reference is cleared only when the dialog was showing. A hidden dialog
            // keeps its reference.
            if (exitDialog.isShowing) {
                exitDialog.dismiss()
                this.exitDialog = null
            }
        }
        val uploadDialog = uploadDialog
        if (uploadDialog != null) {
            if (uploadDialog.isShowing()) {
                // The upload dialog releases its resources before it is dismissed.
                uploadDialog.release()
                uploadDialog.dismiss()
                this.uploadDialog = null
            }
        }
        val dialog1 = firstDialog
        if (dialog1 != null) {
            if (dialog1.isShowing) {
                dialog1.dismiss()
                firstDialog = null
            }
        }
        val dialog2 = castConfirmDialog
        if (dialog2 != null) {
            if (dialog2.isShowing()) {
                dialog2.dismiss()
                castConfirmDialog = null
            }
        }
        val confirmationDialog = firstAlertDialog
        if (confirmationDialog != null) {
            if (confirmationDialog.isShowing()) {
                confirmationDialog.dismiss()
                this.firstAlertDialog = null
            }
        }
        val alertDialog = secondAlertDialog
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss()
                this.secondAlertDialog = null
            }
        }
        // The null token removes all pending callbacks, including the touch release and the
        // delayed chat-room runnable, so none run against a null binding.
        handler?.removeCallbacksAndMessages(null)
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = InstanceHolder()
        }
        InstanceHolder.instance = null
        disablePropTooltipView()
        loginHelper.dismiss()
        // A disposed CompositeDisposable rejects later additions, so this fragment instance cannot
        // collect new subscriptions after this point.
        disposables.dispose()
        // Room state goes back to 0 and controls are re-enabled for screens shown after this one.
        mainViewModel!!.roomStateLiveData.value = 0
        mainViewModel!!.enabledLiveData.value = true
        MRLisController.getInstance(context).setMessageListener(null)
        binding2!!.chatList.adapter = null
        voteViewModel.reset()
        run {
            val voteRepository = voteViewModel.voteRepository
            // The vote listener is detached before the controller reference is dropped.
            val voteController = voteRepository.voteController
            if (voteController != null) {
                voteController.setOnVoteListener(null)
            }
            voteRepository.voteController = null
        }
        // Adapters are set to null so the RecyclerViews release their adapters and item listeners.
        voteInputController!!.binding.layoutInputVote.voteItemList.adapter = null
        binding2!!.setSpaceViewModel(null)
        binding2!!.setVoteViewModel(null)
        binding2!!.setVoteViewModel(null)
        binding2!!.setRoomState(null)
        binding2!!.setEventHandler(null)
        binding2!!.layoutInputVote.voteItemList.adapter = null
        binding2!!.layoutInputVote.setVoteInputListener(null)
        binding2!!.layoutInputVote.setItemListener(null)
        binding2!!.layoutInputVote.setEventHandler(null)
        // binding2 is null from here on. Any later use with !! throws.
        binding2 = null
    }

    override fun onDetach() {
        super.onDetach()
        LogUtil.logDebug(TAG, "onDetach")
    }

    override fun onPause() {
        super.onPause()
        LogUtil.logDebug(TAG, "onPause")
        // When no file selection is pending, the upload dialogs are closed on pause. Otherwise
        // they stay open while the picker is in front.
        if (!fileSelectionPending) {
            closeUploadFileTypeDialog(false)
            closeUploadFileDialog(false, false, false)
        }
        if (donationNotifier != null) {
            LogUtil.logDebug("d0", "onPause")
            // Donation alerts are held while paused and resume in onResume.
            donationNotifier.isPaused = true
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebug(TAG, "onResume")
        if (donationNotifier != null) {
            LogUtil.logDebug("d0", "onResume")
            donationNotifier.isPaused = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.logDebug(TAG, "onViewCreated")
        updateCameraState()
    }

    fun hideDonationFragment() {
        LogUtil.logDebug(TAG, "hideDonationFragment")
        closeListener = null
        val fragment = donationFragment ?: return
        LogUtil.logDebug(MeetupRoomDonationFragment.TAG, "clearData")
        // The donation view model is reset to READY with no selection, so the next open starts
        // clean.
        fragment.donateViewModel.donationStatus.value = DonationStatus.READY
        fragment.donateViewModel.selectedDonation.value = null
        ActivityDialogs.setCurrentDialog(null)
        val activity = fragment.activity
        // The touch interceptor is cleared so the activity stops routing touches to the closed
        // donation panel.
        if (activity != null) {
            (activity as MainActivity).touchInterceptor = null
        }
        // These lines restore the full alpha that showDonationFragment dimmed to 0.3.
        binding2!!.btnControl.setAlpha(1f)
        binding2!!.btnExpandClose.setAlpha(1f)
        binding2!!.btnCamera.setAlpha(1f)
        binding2!!.btnProp.setAlpha(1f)
        binding2!!.btnSetting.setAlpha(1f)
        binding2!!.btnExit.setAlpha(1f)

        val transaction: FragmentTransaction = getChildFragmentManager().beginTransaction()
        transaction.setCustomAnimations(
            R.anim.anim_slide_out_bottom, R.anim.anim_slide_out_bottom_end
        )
        transaction.remove(donationFragment!!)
        transaction.commit()
        donationFragment = null
    }

    fun setMeetupLayoutVisible(isShow: Boolean) {
        LogUtil.logDebug(TAG, "setShowMeetupLayout[$isShow]")
        binding2!!.setDonateAlertVisible(isShow)
        // Ranking visibility changes unless a vote has finished while a presentation type is
        // active.
        if (!binding2!!.voteFinished || !mainViewModel!!.hasPresentationType()) {
            binding2!!.setDonateRankingFirst(isShow)
        }
    }

    fun hideDonationRankingFragment() {
        LogUtil.logDebug(TAG, "hideDonationRankingFragment")
        closeListener = null
        if (donationRankingFragment == null) {
            return
        }
        val transaction: FragmentTransaction = getChildFragmentManager().beginTransaction()
        transaction.setCustomAnimations(
            R.anim.anim_slide_out_bottom, R.anim.anim_slide_out_bottom_end
        )
        transaction.remove(donationRankingFragment!!)
        transaction.commit()
        donationRankingFragment = null
        requireMainActivity().touchInterceptor = null
    }

    fun hideDonationSettingView(showSettingMenu: Boolean) {
        LogUtil.logDebug(TAG, "hideDonationSettingView")
        closeListener = null
        if (donationSettingFragment == null) {
            return
        }
        removeChildFragment(donationSettingFragment!!)
        // menuPending forces the settings menu back even when the caller passes false.
        if (showSettingMenu || menuPending) {
            showSettingMenuView()
        }
    }

    fun showChangeHostView() {
        LogUtil.logDebug(TAG, "showChangeHostView")
        closeListener?.onClose()
        if (changeHostFragment == null) {
            changeHostFragment = UserListFragment2()
        }
        addFragmentToContainer(changeHostFragment!!)
        // onClose for this panel is delegated with code 3. The host-change view and the donation
        // settings view both use 3, and the edit settings view uses 2.
        closeListener = MeetupMediaListener(this, 3)
    }

    fun hideDonationSummary() {
        LogUtil.logDebug(TAG, "hideDonationSummary")
        closeListener = null
        if (donationSummaryFragment == null) {
            return
        }
        val transaction: FragmentTransaction = getChildFragmentManager().beginTransaction()
        transaction.remove(donationSummaryFragment!!)
        transaction.commit()
        binding2!!.flDonationSummary.setVisibility(View.GONE)
        donationSummaryFragment = null
    }

    fun showChatInputView(
        messageType: String?,
        uid: Int,
        userNickname: String?,
        thumbnailURL: String?,
        isReply: Boolean,
        isOpenFromUserList: Boolean
    ) {
        showChatInputViewWithLogType(
            messageType,
            uid,
            userNickname,
            thumbnailURL,
            isReply,
            isOpenFromUserList,
            LandLogType.NONE
        )
    }

    fun hideEditSettingMeetupView(showSettingMenu: Boolean) {
        LogUtil.logDebug(TAG, "hideEditSettingMeetupView")
        closeListener = null
        if (cameraSettingMenuView == null) {
            return
        }
        removeChildFragment(cameraSettingMenuView!!)
        if (showSettingMenu || menuPending) {
            showSettingMenuView()
        }
    }

    /**
     * Shows the chat input dialog; message type "1" opens it as a direct message
     * to the given receiver.
     *
     * @param uid                receiver's uid
     * @param userNickname       receiver's nickname
     * @param thumbnailURL       receiver's profile thumbnailURL
     */
    fun showChatInputViewWithLogType(
        messageType: String?,
        uid: Int,
        userNickname: String?,
        thumbnailURL: String?,
        isReply: Boolean,
        isOpenFromUserList: Boolean,
        logType: LandLogType?
    ) {
        LogUtil.logDebug(
            TAG, "showChatInputView : messageType = " + messageType
                    + ", uid = " + uid
                    + ", userNickname = " + userNickname
                    + ", thumbnailURL = " + thumbnailURL
                    + ", isReply = " + isReply
        )
        // PROHIBITED OBSERVER MODE
        val sessionManager = SessionManager.getInstance(getContext())
        // Observer mode blocks chat input before any panel is closed, so the current screen stays
        // as it is.
        if (sessionManager.menuData.getObserverMode()) {
            Toast.makeText(context, R.string.meetup_error_observer_mode, Toast.LENGTH_SHORT).show()
            return
        }
        // A non-null closeListener means a side panel is open. Chat input may not sit on top of
        // it, so every known panel fragment is removed first.
        if (closeListener != null) {
            // Incoming messages are routed to blockListener while the panels are being torn down.
            MRLisController.getInstance(getContext()).setMessageListener(blockListener)
            val fragments: MutableList<Fragment> = ArrayList()
            for (fm in getChildFragmentManager().getFragments()) {
                if (fm is MeetupSettingsFragment || fm is MeetupRoomNoticeFragment || fm is UserListFragment || fm is ProfileSettingsFragment || fm is HomeRoomSettingsFragment || fm is UserListFragment2 || fm is BaseMeetupFragment || fm is MeetupTimePickerFragment || fm is PropListFragment || fm is MySpaceSettingTraceFragment || fm is MySpaceFeedFragment) {
                    // Settings are restored before removal so that unsaved edits in the settings
                    // panel are dropped rather than kept.
                    if (fm is MeetupSettingsFragment) {
                        fm.viewModel.restoreSettings()
                    } else if (fm is PropListFragment) {
                        hidePropView()
                    }
                    fragments.add(fm)
                }
            }
            // A single transaction removes every matched panel together. closeListener is cleared
            // only when something was actually removed.
            if (!fragments.isEmpty()) {
                val transaction: FragmentTransaction = getChildFragmentManager().beginTransaction()
                for (fragment in fragments) {
                    transaction.remove(fragment)
                }
                transaction.commit()
                closeListener = null
            }
        }
        // Only type "1" carries receiver data, the length limit and the log type. Any other value,
        // including null, opens plain chat as type "0".
        if ("1" == messageType) {
            // The LiveData may hold null. Comparing against TRUE treats null as false instead of
            // throwing.
            val isOpenSquareLand =
                java.lang.Boolean.TRUE == mainUnityViewModel!!.liveIsOpendSquareLandsMode.value

            val fragment = MeetupRoomChatInputDialogFragment()
            val bundle = Bundle()
            bundle.putString("message_type", "1")
            bundle.putInt("receiver_uid", uid)
            bundle.putString("receiver_userNickname", userNickname)
            bundle.putString("receiver_thumbnailURL", thumbnailURL)
            bundle.putBoolean("is_reply", isReply)
            bundle.putBoolean("is_open_square_land", isOpenSquareLand)
            bundle.putBoolean("is_open_from_user_list", isOpenFromUserList)
            bundle.putInt("maxLengthParam", 50)
            // logType is required for type "1" messages. A null value throws here.
            bundle.putInt("landLogType", logType!!.value)
            fragment.arguments = bundle
            chatInputFragment = fragment
        } else {
            val fragment = MeetupRoomChatInputDialogFragment()
            val bundle = Bundle()
            bundle.putString("message_type", "0")
            fragment.arguments = bundle
            chatInputFragment = fragment
        }
        chatInputFragment!!.show(
            getChildFragmentManager(), MeetupRoomChatInputDialogFragment::class.java.simpleName
        )
    }

    fun hideIfmeCastGuide() {
        LogUtil.logDebug(TAG, "hideIfmeCastGuide")
        // The guide is marked as seen before the null check, so it stays hidden even if no
        // fragment is open. commit() writes synchronously.
        val editor: SharedPreferences.Editor = AppPreferences.preferences.edit()
        editor.putBoolean("IFME_CAST_GUIDE_VISIBLE", false)
        editor.commit()
        if (ifmeCastFragment == null) {
            return
        }
        binding2!!.flRoomPassword.setVisibility(View.GONE)
        val transaction: FragmentTransaction = getChildFragmentManager().beginTransaction()
        transaction.remove(ifmeCastFragment!!)
        transaction.commit()
        ifmeCastFragment = null
    }

    fun toggleChatRoom(show: Boolean, withAnimation: Boolean) {
        if (!show) {
            if (binding2!!.isChatShow) {
                binding2!!.setAdvertShown(false)
                // The scroll listener is removed as soon as the hide starts, so scroll events
                // during the slide are ignored.
                binding2!!.chatList.removeOnScrollListener(scrollListener)
                if (withAnimation) {
                    val transition: Transition = Slide(Gravity.LEFT)
                    transition.setDuration(200)
                    transition.addListener(object : Transition.TransitionListener {
                        override fun onTransitionStart(transition: Transition) {
                        }

                        // The message list is cleared and the layout hidden only after the slide
                        // ends. Doing it earlier would empty the list while it is still on screen.
                        override fun onTransitionEnd(transition: Transition) {
                            mainViewModel!!.setChatMessages(ArrayList())
                            setChatLayoutShow(false, false, false)
                            switchChatRoomType(ChatRoomType.Chatting)
                        }

                        override fun onTransitionCancel(transition: Transition) {
                        }

                        override fun onTransitionPause(transition: Transition) {
                        }

                        override fun onTransitionResume(transition: Transition) {
                        }
                    })
                    // beginDelayedTransition animates the layout changes that follow in this
                    // frame, so the lines below must stay after this call.
                    TransitionManager.beginDelayedTransition(binding2!!.meetupLayout, transition)
                } else {
                    mainViewModel!!.setChatMessages(ArrayList())
                    setChatLayoutShow(false, false, false)
                }
                // Local mode and karaoke are reset right away, with or without animation.
                binding2!!.setLocalMode(false)
                karaokeViewModel!!.isShowing.value = false
                if (binding2!!.isChatLocked) {
                    setChatExpanded(false)
                }
            }
        } else {
            // Vote selection is cleared and the room type is set to VotingInfo on every show call,
            // even when the chat is already visible.
            voteViewModel.selectedVoteIndexes = emptyList()
            voteViewModel.chatRoomType.value = ChatRoomType.VotingInfo
            adapter!!.checkedItemIds = voteViewModel.selectedVoteIndexes
            // The guard makes a second show call cheap: listeners and the delayed layout step are
            // attached only once per opening.
            if (!binding2!!.isChatShow) {
                binding2!!.chatList.setOnTouchListener(touchListener)
                binding2!!.setAdvertShown(false)
                closeListener?.onClose()
                chatNoticeMode = false
                // Presentation and cast flags are read before fullscreen and portrait are reset,
                // so the delayed runnable still gets the values from before the reset.
                val isPresentation = binding2!!.isPresentationMode
                val iFMECast = binding2!!.iFMECast
                binding2!!.setFullscreen(false)
                binding2!!.setPortrait(false)
                binding2!!.chatList.addOnScrollListener(scrollListener)
                // -1 is passed as the starting point for loading chat messages.
                loadChatMessages(getContext(), -1L)
                switchChatRoomType(ChatRoomType.Chatting)
                chatScrollBottom(false)
                // The runnable runs 100 ms later, after the listener and message load above are in
                // place.
                handler!!.postDelayed(
                    MeetupRoomUiRunnable(this, withAnimation, isPresentation, iFMECast), 100
                )
            }
        }
    }

    /**
     * hide image select view
     *
     * @param openFileTypeSelectDialog whether open file type select dialog
     */
    fun hideImageSelectView(openFileTypeSelectDialog: Boolean?) {
        LogUtil.logDebug(TAG, "hideImageSelectView")
        closeListener = null
        if (imageSelectFragment == null) {
            return
        }
        binding2!!.flRoomPassword.setVisibility(View.GONE)
        val transaction: FragmentTransaction = getChildFragmentManager().beginTransaction()
        transaction.remove(imageSelectFragment!!)
        transaction.commit()
        // A null argument throws. Pass true to go straight back to choosing the file type.
        if (openFileTypeSelectDialog!!) {
            openUploadFileTypeDialog()
        }
        // Closing image selection also resumes donation alerts, the same as onResume.
        if (donationNotifier != null) {
            LogUtil.logDebug("d0", "onResume")
            donationNotifier.isPaused = false
        }
    }

    fun showDirectMessage(targetUserIdx: Int) {
        LogUtil.logDebug(TAG, "showDirectMessage targetUser : $targetUserIdx")
        val user: MeetupRoomUser? = UserRepository.getInstance(requireContext()).findUserByConnectUid(targetUserIdx)
        if (user != null) {
            // Opening the chat room from hidden already switches to Chatting, so the switch is
            // needed only when the room is already visible.
            if (!binding2!!.isChatShow) {
                toggleChatRoom(true, true)
            } else {
                switchChatRoomType(ChatRoomType.Chatting)
            }
            sendDirectMessage(targetUserIdx, user.userNickname, user.thumbnailURL, false)
        } else {
            LogUtil.logDebug(TAG, "showDirectMessage : Not found targetUser : $targetUserIdx")
        }
    }

    fun hideJoinModeMenuView(showSettingMenu: Boolean) {
        LogUtil.logDebug(TAG, "hideJoinModeMenuView")
        closeListener = null
        if (binding == null) {
            return
        }
        removeChildFragment(binding!!)
        if (showSettingMenu || menuPending) {
            showSettingMenuView()
        }
    }

    fun sendDirectMessage(
        userId: Int, userNickname: String?, userThumbnail: String?, isReply: Boolean
    ): Boolean {
        LogUtil.logDebug(
            TAG, "sendDirectMessage" + " : userId = "
                    + userId + ", userNickname = "
                    + userNickname + ", thumbnailURL = "
                    + userThumbnail + ", isReply = "
                    + isReply
        )
        // Guests are sent to login instead of the chat input. Null LiveData is treated as not a
        // guest.
        if (java.lang.Boolean.TRUE == mainUnityViewModel!!.isGuestUserLiveData.value) {
            requestLogin()
            return false
        }
        val user = UserRepository.getInstance(requireContext()).findUserByConnectUid(userId)
        // A receiver who is a guest cannot get direct messages. An unknown receiver (null) still
        // opens the input.
        if (user != null && user.isGuestUser) {
            Toast.makeText(context, R.string.meetup_error_guest_needs_signup, Toast.LENGTH_SHORT).show()
            return false
        }
        showChatInputView(
            "1",
            userId,
            userNickname,
            userThumbnail,
            isReply,
            false
        )
        // Every path returns false, including the one that opens the input.
        return false
    }

    fun removeMeetupUserFragment() {
        val f: Fragment? = getChildFragmentManager().findFragmentById(R.id.flMeetupUser)
        if (f != null) {
            val transaction: FragmentTransaction = getChildFragmentManager().beginTransaction()
            transaction.remove(f)
            // commitNow removes the fragment right away, so findFragmentById no longer returns it
            // after this call.
            transaction.commitNow()
        }
    }

    fun showDonationFragment() {
        LogUtil.logDebug(TAG, "showDonationFragment")
        // The chat room is closed with no animation before the donation panel opens.
        toggleChatRoom(false, false)
        closeListener?.onClose()
        binding2!!.btnControl.setAlpha(0.3f)
        binding2!!.btnExpandClose.setAlpha(0.3f)
        binding2!!.btnCamera.setAlpha(0.3f)
        binding2!!.btnProp.setAlpha(0.3f)
        binding2!!.btnSetting.setAlpha(0.3f)
        binding2!!.btnExit.setAlpha(0.3f)
        if (donationFragment == null) {
            donationFragment = MeetupRoomDonationFragment()
        }
        addChildFragment(donationFragment!!)
        // The donation panel leaves closeListener null, so other panels' show calls will not close
        // it through onClose.
        closeListener = null
    }

    fun hideMeetupRoomInfo() {
        LogUtil.logDebug(TAG, "hideMeetupRoomInfo")
        closeListener = null
        isKeyboardShown = false
        binding2!!.btnInfo.setSelected(false)
        mainViewModel!!.setChangeRoomInfoLiveData(false)
        if (infoFragment == null) {
            return
        }
        val fragment = childFragmentManager.findFragmentById(R.id.layoutDetail)
        if (fragment != null) {
            val transaction: FragmentTransaction = getChildFragmentManager().beginTransaction()
            transaction.remove(fragment)
            transaction.commitNow()
        }
        infoFragment = null
    }

    fun showDonationSettingView() {
        LogUtil.logDebug(TAG, "showDonationSettingView")
        closeListener?.onClose()
        if (donationSettingFragment == null) {
            donationSettingFragment = MeetupRoomDonationSettingFragment()
        }
        addFragmentToContainer(donationSettingFragment!!)
        closeListener = RoomCloseListener(this, 3)
    }

    fun hideMeetupUserList() {
        LogUtil.logDebug(TAG, "hideMeetupUserList")
        closeListener = null
        if (meetupUserListFragment == null) {
            return
        }
        // The user list is released before its fragment is removed.
        meetupUserListFragment!!.release()
        removeMeetupUserFragment()
        meetupUserListFragment = null
    }

    fun showEditSettingMeetupView() {
        LogUtil.logDebug(TAG, "showEditSettingMeetupView")
        closeListener?.onClose()
        if (cameraSettingMenuView == null) {
            cameraSettingMenuView = MeetupSettingsFragment()
        }
        addFragmentToContainer(cameraSettingMenuView!!)
        closeListener = MeetupMediaListener(this, 2)
    }

    fun onViewClick(viewId: Int) {}

    fun onRefresh() {}

    inner class TouchHoldListener : View.OnTouchListener {
        var isTouching = false
        val releaseRunnable: Runnable

        init {
            // Built once per listener so that the same Runnable instance can be passed to both
            // removeCallbacks and postDelayed.
            releaseRunnable = DeferredFragmentAction(this, 2)
        }

        /**
         * Returning false leaves the event unconsumed, so the chat list still scrolls and handles
         * taps normally. This listener only records whether a finger is down.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // DOWN and MOVE mark the list as touched at once. The flag is cleared only by the
            // delayed runnable, so other code sees the list as touched for a moment after the
            // finger lifts.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                isTouching = true
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                // Each UP or CANCEL removes the pending release and posts it again, so quick
                // repeated taps produce one release, 40 ms after the last lift.
                handler!!.removeCallbacks(releaseRunnable)
                handler!!.postDelayed(releaseRunnable, 40)
            }
            return false
        }
    }

    companion object {
        const val TAG: String = "MeetupRoomFragment"
    }
}
