package com.skt.jumpvr.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.fragment.HomeRoomSettingsFragment
import com.skt.jumpvr.adapter.MeetupChatAdapter
import com.skt.jumpvr.adapter.MeetupRoomEventAdapter
import com.skt.jumpvr.adapter.MeetupRoomVoteAdapter
import com.skt.jumpvr.custom.VoteInputController
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.LandTypeSelectDialog
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.dialog.UploadFileDialog
import com.skt.jumpvr.model.chat.BlockedUser
import com.skt.jumpvr.model.chat.ChatMessage
import com.skt.jumpvr.model.chat.MeetupRoomEventData
import com.skt.jumpvr.util.AvatarOrUserFilter
import com.skt.jumpvr.util.DonationAlertQueue
import com.skt.jumpvr.util.FileImportController
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.viewmodel.ChatRoomType
import com.skt.jumpvr.viewmodel.DonationViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import controller.RoomController
import listener.RoomCallback
import app.player.MRLisController

class MeetupRoomFragment : BaseMainUnityFragment() {
    companion object {
        @JvmField
        val DEFAULT_ROOM_TYPE: Int
    }

    interface CloseListener {
        fun onClose()
    }

    inner class TouchHoldListener : View.OnTouchListener {
        var isTouching = false
        val releaseRunnable: Runnable = ListenerRunnable(this, 2)

        // 손을 뗀 뒤 잠시 후 터치 상태를 해제한다.
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, e: MotionEvent): Boolean {
            // DOWN and MOVE mark a touch in progress, and only UP or CANCEL schedule the release.
            // Returning false lets the view keep handling the event normally.
            if (e.actionMasked != MotionEvent.ACTION_DOWN && e.actionMasked != MotionEvent.ACTION_MOVE) {
                if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) {
                    // Removing the pending runnable first keeps a single release scheduled, so
                    // quick repeated taps don't stack delayed callbacks.
                    handler.removeCallbacks(releaseRunnable)
                    // The 40 ms delay lets scroll events that arrive just after the finger lifts
                    // still count as touch-driven.
                    handler.postDelayed(releaseRunnable, 40L)
                }
            } else {
                isTouching = true
            }
            return false
        }
    }

    var noticeNotificationFragment: NoticeNotificationFragment? = null
    var volumeControlFragment: VolumeControlFragment? = null
    var screenShareFragment: ScreenShareFragment? = null
    var recordSettingFragment: RecordSettingFragment? = null
    var meetupNoticeFragment: MeetupNoticeFragment? = null
    var meetupRoomChildFragment: MeetupRoomChildFragment? = null
    var userListFragment: UserListFragment2? = null
    var meetupRoomChildFragment2: MeetupRoomChildFragment2? = null
    var imageSelectFragment: MeetupRoomImageSelectFragment? = null
    var noticeMenuFragment: MeetupRoomNoticeFragment? = null
    var closeListener: CloseListener? = null
    var chatInputFragment: MeetupRoomChatInputDialogFragment? = null
    var roomCloseListener: CloseListener? = null
    var propListFragment: PropListFragment? = null
    var donationFragment: MeetupRoomDonationFragment? = null
    var donationRankingFragment: MeetupRoomDonationRankingFragment? = null
    var donationSummaryFragment: MeetupRoomDonationSummaryFragment? = null
    var donationSettingFragment: MeetupRoomDonationSettingFragment? = null
    var meetupSettingsFragment: MeetupSettingsFragment? = null
    var cameraFragment: MeetupRoomCameraFragment? = null
    var castGuideFragment: CastGuideFragment? = null
    var inviteFragment: MySpaceInviteFragment? = null
    var guestTermsAgreementFragment: GuestTermsAgreementFragment? = null
    lateinit var adapter: MeetupChatAdapter
    lateinit var noticeAdapter: MeetupRoomEventAdapter
    lateinit var voteAdapter: MeetupRoomVoteAdapter
    lateinit var chatListener: MeetupChatAdapter.Listener
    lateinit var eventListener: MeetupRoomEventAdapter.Listener
    lateinit var voteListener: MeetupRoomVoteAdapter.Listener
    lateinit var roomViewModel: DonationViewModel
    var clipboardHelper: FileImportController? = null
    lateinit var profileViewModel: ProfileOtherViewModel
    var landTypeSelectDialog: LandTypeSelectDialog? = null
    lateinit var voteViewModel: MeetupRoomVoteViewModel
    var uploadFileDialog: UploadFileDialog? = null
    lateinit var roomController: RoomController
    var castConfirmDialog: TextDialog2? = null
    lateinit var binding2: HomeRoomSettingsFragment
    var exitDialog: TextDialog2? = null
    var firstDialog: TextDialog2? = null
    var firstAlertDialog: ConfirmDialog2? = null
    var infoFragment: MeetupRoomInfoFragment? = null
    var secondAlertDialog: ConfirmDialog2? = null
    var profileSettingsFragment: ProfileSettingsFragment? = null
    var filePath: String? = null
    var fileName: String? = null
    lateinit var handler: Handler
    var screenShareStartFragment: ScreenShareStartFragment? = null
    var mySpaceFragment: MySpaceFragment? = null
    var meetupInfoFragment: MeetupInfoFragment? = null
    var screenSwitcherFragment: MeetupRoomScreenSwitcherFragment? = null
    var menuPending = false
    var isDonationShown = false
    var chatInitialized = false
    var chatNoticeMode = false
    var chatTimeToken: Long = 0L
    var isKeyboardShown = false
    var isBusy = true
    val loginHelper = LoginPopupManager()
    var disposables = io.reactivex.disposables.a_2()
    var voteInputController: VoteInputController? = null
    var castStarted = false
    val donationNotifier = DonationAlertQueue()
    var isDonationShowing = false
    var isFirstLoad = false
    var isScreenSwitcher = false
    /**
     * registerForActivityResult must run during fragment construction, which is why this is a
     * property initializer rather than being registered later.
     */
    var resultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(c.c_2(), MeetupRoomResultCallback(this, 0))
    var checkedChangeListener: CompoundButton.OnCheckedChangeListener =
        MeetupRoomCheckedChangeListener(this, 0)

    val blockListener: MRLisController.Listener =
        object : MRLisController.Listener {
            override fun onBlocked(blocked: Boolean, fromUid: String, timeToken: Long) {
                androidx.activity.b_2.t("BlockedBy : ", fromUid, "MeetupRoomFragment")
                val mainModel = getMainViewModel()
                // fromUid must parse as an Int, otherwise toInt throws NumberFormatException.
                val blockedUser = BlockedUser(fromUid.toInt(), blocked, timeToken)
                // On the first block event the list is only created, and this event's user is not
                // added. Later events remove entries matching BLOCKED_USER_FILTER and then append
                // the new one.
                if (mainModel.blockedUsersLiveData.d() == null) {
                    mainModel.blockedUsersLiveData.m(ArrayList())
                } else {
                    mainModel.blockedUsersLiveData.d()!!.removeIf(AvatarOrUserFilter.BLOCKED_USER_FILTER)
                    mainModel.blockedUsersLiveData.d()!!.add(blockedUser)
                }
                val blockedUsers = mainModel.blockedUsersLiveData
                // Re-posting the same list instance notifies observers of the in-place mutation
                // above.
                blockedUsers.m(blockedUsers.d())
            }

            override fun onStatusChanged(statusCode: Int, message: String) {
                LogUtil.logDebug("MeetupRoomFragment", "onStatusChanged : $statusCode, $message")
                // Only status 102 matters here. It triggers a vote-list check when the permission
                // LiveData holds false, and the `!!` means that LiveData must hold a value by
                // then.
                if (statusCode == 102) {
                    if (!getPermissionViewModel().permissionGranted.d()!!) {
                        voteViewModel.checkVoteList(HomeConsumer(this@MeetupRoomFragment, 1))
                    }
                }
            }
        }
    val refreshRunnable: Runnable = MeetupRoomRunnable(this, 0)
    val clearFullScreenRunnable: Runnable = FragmentRunnable(this, 9)
    val touchListener = TouchHoldListener()
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        var isScrollTop = false
        var scrollOffset = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // isScrollTop is read before the idle branch clears it, so the top-of-list check still
            // sees the value left by the last drag.
            val wasScrollTop = isScrollTop
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollOffset = 0
                isScrollTop = false
            }
            if (wasScrollTop) {
                chatNoticeMode = true
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 위로 스크롤해 상단 근처에 도달하면 이전 채팅을 불러온다.
                    if (binding2.pdfMode && (binding2.chatList.layoutManager as LinearLayoutManager).k1() <= 50) {
                        val chatAdapter = adapter
                        var topItem: ChatMessage? = null
                        // Takes the first item that ChatMessage.isItemViewType accepts, so header
                        // or other view types at the top of the list are skipped.
                        for (i in 0 until chatAdapter.itemCount) {
                            val item = chatAdapter.getItem(i)
                            if (ChatMessage.isItemViewType(item)) {
                                topItem = item
                                break
                            }
                        }
                        // Requests go out only when the top message's time token has changed, so
                        // repeated idle or drag events near the top fire one load per distinct
                        // token.
                        if (topItem != null && chatTimeToken != topItem.timeToken) {
                            chatTimeToken = topItem.timeToken
                            loadChatMessages(context, topItem.timeToken)
                        }
                        return
                    }
                }
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                var lastPos = (binding2.chatList.layoutManager as LinearLayoutManager).m1()
                if (lastPos != -1) {
                    if (binding2.pdfMode) {
                        // Reaching the last item leaves notice mode and drops fullscreen. For
                        // example, lastPos 19 with 20 items gives 19 + 1 >= 20.
                        if (lastPos + 1 >= adapter.itemCount) {
                            chatNoticeMode = false
                            binding2.setFullscreen(false)
                        }
                        // getChatMessage may return null for non-message rows at that position, so
                        // the max time token is only advanced for real messages.
                        val message = adapter.getChatMessage(lastPos)
                        if (message != null) {
                            getMainViewModel().updateMaxTimeToken(message.timeToken)
                        }
                    } else if (voteViewModel.chatRoomType.d() == ChatRoomType.Notice) {
                        if (lastPos + 1 >= noticeAdapter.itemCount) {
                            chatNoticeMode = false
                            binding2.setPortrait(false)
                        }
                        val eventAdapter = noticeAdapter
                        // Clamps an index from the layout manager that may be beyond the notice
                        // adapter's current size to its last item. An empty adapter gives -1 and
                        // skips the loop.
                        if (lastPos < 0 || lastPos >= eventAdapter.itemCount) {
                            lastPos = eventAdapter.itemCount - 1
                        }
                        // 보이는 마지막 위치부터 거꾸로 찾아 첫 번째 이벤트 항목을 사용한다.
                        var find: MeetupRoomEventData? = null
                        // Walks backward from the visible end, so the newest visible item with
                        // listType 1 sets the max event time. If none is found, nothing is
                        // updated.
                        while (-1 < lastPos) {
                            val item = eventAdapter.getItem(lastPos)
                            if (item.listType == 1) {
                                find = item
                                break
                            }
                            lastPos--
                        }
                        if (find != null) {
                            getMainViewModel().updateMaxEventTime(find.createTime)
                        }
                        return
                    }
                }
            }
        }

        // Accumulates dy only while a finger is down, so fling or programmatic scrolls never mark
        // the list as scrolled upward.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (touchListener.isTouching) {
                scrollOffset += dy
                // A negative running offset means the user dragged toward older items, e.g. moves
                // of dy -30 then +10 give -20, so isScrollTop becomes true.
                isScrollTop = scrollOffset < 0
            } else {
                scrollOffset = 0
            }
        }
    }
    val roomCallback: RoomCallback = object : RoomCallback {}
}
