/*
 * Runs the native interface of a meetup room or land that sits over a Unity view. Taps on the
 * data-bound layout go through roomClickHandler, messages from Unity arrive through handleEvent
 * and onUnityMessage, and subscribeUi ties many LiveData sources to the view. Side panels go into
 * a few child containers, and closeListener (with dismissListener for the screen-share views)
 * holds the close action of the panel now open, so each show method first runs the old close
 * action and then installs its own. Chat, notices and votes share one RecyclerView whose adapter
 * switchChatRoomType swaps. onCreate builds view models and adapters, onCreateView inflates
 * binding2, which every view method needs, and onDestroyView dismisses dialogs and drops
 * listeners.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.util.Consumer
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.databinding.MeetupRoomBinding3
import app.player.MRLisController
import app.prefs.SessionManager
import app.text.ChunkedLogger
import app.text.NetworkEventListenerFactory
import app.text.UnityEventHandler
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.adapter.MeetupChatAdapter
import com.skt.jumpvr.adapter.MeetupRoomEventAdapter
import com.skt.jumpvr.adapter.MeetupRoomVoteAdapter
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.custom.LandLink
import com.skt.jumpvr.custom.VoteInputController
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.LandTypeSelectDialog
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.dialog.UploadFileDialog
import com.skt.jumpvr.fragment.HomeRoomSettingsFragment
import com.skt.jumpvr.fragment.karaoke.KaraokeModeFragment
import com.skt.jumpvr.model.chat.BlockedUser
import com.skt.jumpvr.model.chat.ChatMessage
import com.skt.jumpvr.model.chat.MeetupRoomEventData
import com.skt.jumpvr.model.chat.VoteNoticeType
import com.skt.jumpvr.model.chat.VoteUIData
import com.skt.jumpvr.model.dataset.RoomMeetupInfo
import com.skt.jumpvr.model.dataset.RoomMeetupPersonalizedInfo
import com.skt.jumpvr.model.donation.DonationStatus
import com.skt.jumpvr.model.donation.RequestDonateSummary
import com.skt.jumpvr.model.unity.ChangeLand
import com.skt.jumpvr.model.unity.ChatPermission
import com.skt.jumpvr.model.unity.DevicePermission
import com.skt.jumpvr.model.unity.EnableIfmeCast
import com.skt.jumpvr.model.unity.EndMeetupRoom
import com.skt.jumpvr.model.unity.IntState
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.model.unity.JoinMySpace
import com.skt.jumpvr.model.unity.JoystickEnable
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.model.unity.MuteLocalMedia
import com.skt.jumpvr.model.unity.MuteVideo
import com.skt.jumpvr.model.unity.PresentationScreenMode
import com.skt.jumpvr.model.unity.PropToNative
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.model.unity.ShowNativeUi
import com.skt.jumpvr.model.unity.ShowPresentation
import com.skt.jumpvr.model.unity.StartIfmeCast
import com.skt.jumpvr.model.unity.TelpDisconnectNty
import com.skt.jumpvr.model.unity.TutorialStep
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.DonationRepository
import com.skt.jumpvr.repository.MeetUpRoomRepository
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.PropRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.repository.VoteRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.AvatarOrUserFilter
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.DonationAlertQueue
import com.skt.jumpvr.util.DonationStateCache
import com.skt.jumpvr.util.FileExtensionUtil
import com.skt.jumpvr.util.FileImportCallback
import com.skt.jumpvr.util.FileImportController
import com.skt.jumpvr.util.InstanceHolder
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LandExitMessageUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.util.PermissionUtil
import com.skt.jumpvr.util.StringUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.util.ext.ConfirmDialog
import com.skt.jumpvr.util.ext.fetchMessages
import com.skt.jumpvr.util.ext.pendingUids
import com.skt.jumpvr.util.ext.resetDmNewCount
import com.skt.jumpvr.viewmodel.ChatRoomType
import com.skt.jumpvr.viewmodel.DonateSummaryObserver
import com.skt.jumpvr.viewmodel.DonationViewModel
import com.skt.jumpvr.viewmodel.LandLogType
import com.skt.jumpvr.viewmodel.LoginUIType
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomVoteViewModelFactory
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import com.skt.jumpvr.viewmodel.SpaceUserType
import com.skt.jumpvr.viewmodel.VoteUpdateType
import com.skt.mr.mrlis.core.MRLisCore
import com.skt.mr.vallanix.VallaNixData
import config.AppSettings
import helper.ChatRoomLayoutHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.Serializable
import media.ChannelHandler
import org.json.JSONException
import player.ExtraPublishInfo
import app.player.PlayerEventHandler
import com.skt.jumpvr.util.ext.getImageHandler
import com.skt.jumpvr.util.ext.getVideoHandler
import viewmodel.KaraokeViewModel
import viewmodel.ReserveSongViewModel
import vote.VoteInfo
import vote.VoteListener

/**
 * Open so room types can subclass it: the code tests for IfhomeFragment with is, and hooks such as
 * handleCustomClick, onViewClicked, onHostChanged and onSpaceJoined, along with most show and hide
 * methods, are open to be overridden.
 */
open class MeetupRoomFragment : BaseMainUnityFragment() {
    companion object {
        @JvmField
        val DEFAULT_ROOM_TYPE = CommonConstant.RoomLayoutType.DEFAULT.type

        const val TAG: String = "MeetupRoomFragment"

        /**
         * Markers kept in filePath in place of a real path: the mrlisOpenMedia handling opens the
         * shared image list when filePath equals FILE_TYPE_IMAGE and only drops the media state
         * listener when it equals FILE_TYPE_SCREEN; any other non-empty filePath is treated as a
         * video path.
         */
        private const val FILE_TYPE_IMAGE = "MRLis_Image"
        private const val FILE_TYPE_SCREEN = "MRLis_Screen"
        /**
         * Compared with uploadFileExtension, not with filePath: only when that extension equals
         * "MP4" is the video at filePath opened; otherwise media is unmuted and the path kept.
         */
        private const val FILE_TYPE_VIDEO = "MP4"

        /**
         * Cancels the room's currentAnimator when one is set and does nothing when it is null; the
         * room profile tap calls it after starting its login popup or login request.
         */
        @JvmStatic
        fun cancelAnimator(fragment: MeetupRoomFragment) {
            if (fragment.currentAnimator != null) {
                fragment.currentAnimator!!.cancel()
            }
        }
    }

    /**
     * The close action of the panel that is open now; closeListener, roomCloseListener and
     * dismissListener each hold one. Being a fun interface, it can be given as a lambda, as
     * showRoomSearchList, showSettingMenuView and showImageSelectView do.
     */
    fun interface CloseListener {
        fun onClose()
    }

    /**
     * Listener type for menuCloseListener; it has the same single onClose shape as CloseListener.
     */
    fun interface OnMenuCloseListener {
        fun onClose()
    }

    /**
     * The room's block and status listener, as the chat layer calls it (signal and status).
     */
    abstract class ResultCallback : MRLisController.Listener {
        /**
         * Both forwards pass their arguments on unchanged, so a subclass needs to supply only
         * onBlocked and onStatusChanged; blockListener is such a subclass.
         */
        fun onSignal(blocked: Boolean, fromUid: String, timeToken: Long) {
            onBlocked(blocked, fromUid, timeToken)
        }

        fun onStatus(statusCode: Int, message: String) {
            onStatusChanged(statusCode, message)
        }
    }

    /** The room, for tasks that report a chat message added. */
    open class ChatAddListener(@JvmField val fragment: MeetupRoomFragment)

    /** The room, for the upload callbacks. */
    class MeetupRoomUploadState(@JvmField val fragment: MeetupRoomFragment)

    /** The room, for the space check result. */
    class SpaceCheckListener(@JvmField val fragment: MeetupRoomFragment)

    /**
     * The upload dialog's buttons; cancelling the dialog closes it as the user's cancel.
     */
    class UploadDialogCallback(@JvmField val `this$0`: MeetupRoomFragment) : UploadFileDialog.UploadDialogButtonCallback {
        /**
         * cancelByUser is true here, so closing while an upload runs skips the please-wait toast,
         * and openFileTypeSelectDialog is false, so the type dialog does not come back.
         * openUploadFileDialog routes both the dialog's own cancel button and its system cancel
         * (back key or outside tap) to this method.
         */
        override fun onCancel() {
            `this$0`.closeUploadFileDialog(false, false, true)
        }
    }

    /** The upload type popup's buttons. */
    class UploadPopupCallback(@JvmField val `this$0`: MeetupRoomFragment) : LandTypeSelectDialog.Callback

    /**
     * The room's receiver of the messages of its chat channel (VallanixManager's message listener):
     * each goes to the room's chat list through ChatMessageReceivedTask, whose arguments are the
     * text, its metadata and the sender's uid, as ChatMessage.createMessage takes them.
     */
    class MeetupRoomDmSink(val fragment: MeetupRoomFragment) : app.vallanix.MessageListener {
        /**
         * Posting to the fragment's handler, which runs on the main looper, moves the work to the
         * main thread whatever thread delivers the message. The message type is not passed on, so
         * every type takes the same path into the chat list.
         */
        override fun onMessageReceived(type: VallaNixData.MessageType, chatMessage: String, metadata: String?, fromUid: String, timeToken: Long) {
            fragment.handler.post(ChatMessageReceivedTask(this, chatMessage, metadata, fromUid, timeToken))
        }

        /**
         * In-land messages take exactly the same path as channel messages, through the same task
         * with the same four arguments.
         */
        override fun onInLandMessageReceived(chatMessage: String, metadata: String?, fromUid: String, timeToken: Long) {
            fragment.handler.post(ChatMessageReceivedTask(this, chatMessage, metadata, fromUid, timeToken))
        }
    }

    var menuCloseListener: OnMenuCloseListener? = null

    /**
     * Tracks whether a finger is on the chat list: the scroll listener's onScrolled adds up dy
     * only while isTouching is true, which tells finger drags apart from scrolling that continues
     * after the finger lifts.
     */
    inner class TouchHoldListener : View.OnTouchListener {
        var isTouching = false
        /**
         * The single release task this listener posts; onTouch removes it before posting it again,
         * so at most one release is ever waiting.
         */
        val releaseRunnable: Runnable = DeferredFragmentAction(this, 2)

        // 손을 뗀 뒤 잠시 후 터치 상태를 해제한다.
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, e: MotionEvent): Boolean {
            // Down and move set isTouching at once; up and cancel only schedule the release 40 ms
            // later, so for that short time onScrolled still counts dy. Each new up or cancel
            // restarts the 40 ms wait, and other actions such as pointer changes are ignored.
            // Returning false leaves the event to the RecyclerView, so its own scrolling is not
            // affected.
            if (e.actionMasked != MotionEvent.ACTION_DOWN && e.actionMasked != MotionEvent.ACTION_MOVE) {
                if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) {
                    handler.removeCallbacks(releaseRunnable)
                    handler.postDelayed(releaseRunnable, 40L)
                }
            } else {
                isTouching = true
            }
            return false
        }
    }

    /**
     * Child panels are kept in fields so a show method can reuse an instance and the matching hide
     * method can remove it by reference; some hide methods set the field back to null so the next
     * show builds a fresh one, others keep it for reuse.
     */
    var screenShareFragment: ScreenShareFragment? = null
    var recordSettingFragment: RecordSettingFragment? = null
    var meetupNoticeFragment: MeetupNoticeFragment? = null
    var meetupRoomChildFragment: MeetupRoomChildFragment? = null
    var userListFragment: UserListFragment2? = null
    var meetupRoomChildFragment2: MeetupRoomChildFragment2? = null
    var imageSelectFragment: MeetupRoomImageSelectFragment? = null
    var noticeMenuFragment: MeetupRoomNoticeFragment? = null
    @JvmField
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
    /**
     * The vote list adapter that switchChatRoomType attaches for VotingInfo; toggleChatRoom copies
     * the vote view model's selected option indexes into its checked ids.
     */
    lateinit var adapter: MeetupRoomVoteAdapter
    /**
     * Room event (notice) list adapter; the scroll listener reads its items' listType and
     * createTime, and the notice header tap refills it from meetupRoomEventsLiveData.
     */
    lateinit var noticeAdapter: MeetupRoomEventAdapter
    /**
     * The activity-scoped DonationViewModel; onCreate stores the same instance in
     * donationViewModel, so both names reach one object, which also carries the speaker, busy,
     * keyboard and pending upload states this fragment reads.
     */
    lateinit var roomViewModel: DonationViewModel
    /**
     * FileImportController built in onCreateView; onActivityResult starts imports through it with
     * uploadListener, and closeUploadFileDialog stops it by clearing isRunning and cancelling its
     * import task.
     */
    var clipboardHelper: FileImportController? = null
    lateinit var profileViewModel: ProfileOtherViewModel
    var landTypeSelectDialog: LandTypeSelectDialog? = null
    lateinit var voteViewModel: MeetupRoomVoteViewModel
    var uploadFileDialog: UploadFileDialog? = null
    /**
     * The start-cast confirmation that showStartIfmeCastDialog builds anew on each call;
     * updateIfmeCastStateUI state 3 dismisses it and onDestroyView dismisses it while showing.
     */
    var castConfirmDialog: TextDialog2? = null

    /**
     * The single exit popup; showExitPopup returns early while it shows, so a second exit request
     * cannot stack another dialog on top.
     */
    var exitDialog: TextDialog2? = null
    var firstDialog: TextDialog2? = null
    /**
     * The chat-ban notice, reused across taps of the chat reply button.
     */
    var firstAlertDialog: ConfirmDialog2? = null
    var infoFragment: MeetupRoomInfoFragment? = null
    /**
     * The setting menu fragment; setMuteVideoButtonVisible may create it before it is first shown,
     * so the mute-video flag is already set when showSettingMenuView adds it.
     */
    var settingsChildFragment: MeetupRoomChildFragment? = null
    /**
     * The yes/no dialog of showConfirmDialog, rebuilt on each call.
     */
    var secondAlertDialog: ConfirmDialog2? = null
    var profileSettingsFragment: ProfileSettingsFragment? = null
    /**
     * What the next mrlisOpenMedia should open: FILE_TYPE_IMAGE, FILE_TYPE_SCREEN or a video path.
     * It is set to null once acted on, and an empty value resumes already opened media instead.
     */
    var filePath: String? = null
    /** The upper-cased extension of the file the upload dialog's OK sends (DialogUploadFileBindingImpl sets it). */
    @JvmField var uploadFileExtension: String? = null
    var fileName: String? = null
    /**
     * Runs posted UI work on the main thread; onCreateView replaces it with a new Handler, and
     * onDestroyView removes every callback and message still queued on the current one.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    var screenShareStartFragment: ScreenShareStartFragment? = null
    var mySpaceFragment: MySpaceFragment? = null
    /**
     * True only while shouldHideBottomBar runs the current close action; a hide method that sees
     * it reopens the setting menu, so backing out of a sub-menu returns to the menu.
     */
    var menuPending = false
    lateinit var voteAdapter: MeetupRoomVoteAdapter
    var isVoteInputShown: Boolean = false
    var isRoomClosed: Boolean = false
    var isLayoutInitialized: Boolean = false
    var isFullScreenMode: Boolean = false
    var pendingMessage: String? = null
    val delayedTask: Runnable = MeetupRoomTask(this, 0)
    /** Checks the chat for unseen messages; posted 300 ms after the chat messages change (MeetupRoomObserver). */
    @JvmField
    val chatUpdateRunnable: Runnable = MeetupRoomScrollTask(this, 0)
    var voteItemListener: MeetupRoomVoteAdapter.VoteItemListener? = null
    var isDonationShown = false
    /**
     * Set false in onCreate and true when the Unity session expires.
     */
    var chatInitialized = false
    /**
     * True while the user has scrolled up from the newest chat and is reading older items.
     * chatScrollBottom, addChatMessage for one's own message, and scrolling back to the last item
     * clear it; the collapse transition in setChatLayoutShow scrolls to the bottom only while it
     * is false.
     */
    var chatNoticeMode = false
    /**
     * Time token of the oldest message a page-back was last requested from. The scroll listener
     * asks again only when the top message's token differs, so one position never loads twice; a
     * reload from -1 and a cleared scene reset it to 0.
     */
    var chatTimeToken: Long = 0L
    var isKeyboardShown = false
    /** The room's network is down (setNetworkDisconnected): chat and vote requests wait. A room starts connected. */
    var isBusy = false
    /**
     * Shared by requestLogin, showLoginForMySpace and the room profile tap; onDestroyView
     * dismisses it.
     */
    val loginHelper = LoginPopupManager()
    /**
     * Disposed in onDestroyView together with everything added to it.
     */
    var disposables = CompositeDisposable()
    /**
     * Built in onCreateView only while a context exists; the vote input layout calls its click
     * listener, and onDestroyView clears that callback.
     */
    var voteInputController: VoteInputController? = null
    /**
     * Set when the start-cast dialog is confirmed. updateIfmeCastStateUI state 3 consumes it
     * (presentation menu off, room state 7), and updatePresentorStateUI redraws cast state 2 for a
     * presenter while it holds.
     */
    var castStarted = false
    /**
     * Queue of donation alerts that is told about the room's state: onInit in onCreateView,
     * onPause from showImageSelectView, notificationMode from onPause, onResume and
     * hideImageSelectView, screen-share, presentation and network changes, and stop and clear when
     * the room changes.
     */
    val donationNotifier = DonationAlertQueue()
    /**
     * Set true by showSettingMenuView and false by hideSettingMenuView.
     */
    var isDonationShowing = false
    /**
     * Stops showPropView from adding the prop list again while it is up; hidePropView and the prop
     * list's close action clear it.
     */
    var isFirstLoad = false
    var isScreenSwitcher = false

    /**
     * Registered with MRLisController in onCreate, loadChatMessages and
     * showChatInputViewWithLogType, and removed in onDestroyView and on session expiry; it
     * receives block signals and status codes.
     */
    val blockListener: MRLisController.Listener =
        object : ResultCallback() {
            override fun onBlocked(blocked: Boolean, fromUid: String, timeToken: Long) {
                LogUtil.logDebug("MeetupRoomFragment", "BlockedBy : " + fromUid)
                val mainModel = mainViewModel
                // fromUid is parsed as a decimal Int; a non-numeric uid makes toInt throw
                // NumberFormatException before anything is stored.
                val blockedUser = BlockedUser(fromUid.toInt(), blocked, timeToken)
                // On the first block event the list is created holding this event's user. Later
                // events remove entries matching BLOCKED_USER_FILTER and then append the new one.
                if (mainModel.blockedUsersLiveData.value == null) {
                    mainModel.blockedUsersLiveData.setValue(arrayListOf(blockedUser))
                } else {
                    mainModel.blockedUsersLiveData.value!!.removeIf(AvatarOrUserFilter.BLOCKED_USER_FILTER)
                    mainModel.blockedUsersLiveData.value!!.add(blockedUser)
                }
                // Setting the same list back is what notifies observers: removeIf and add change
                // the list in place, which LiveData does not see on its own.
                val blockedUsers = mainModel.blockedUsersLiveData
                blockedUsers.setValue(blockedUsers.value)
            }

            override fun onStatusChanged(statusCode: Int, message: String) {
                LogUtil.logDebug("MeetupRoomFragment", "onStatusChanged : $statusCode, $message")
                // Only status 102 acts, and only when the permission view model reports no grant
                // is the vote list checked again; the !! throws when permissionGranted has no
                // value yet.
                if (statusCode == 102) {
                    if (!getPermissionViewModel().permissionGranted.value!!) {
                        voteViewModel.checkVoteList(HomeConsumer(this@MeetupRoomFragment, 1) as java.util.function.Consumer<Boolean>)
                    }
                }
            }
        }

    /**
     * The TouchHoldListener that toggleChatRoom sets on the chat list when it opens, and the one
     * the scroll listener reads isTouching from.
     */
    val touchListener = TouchHoldListener()
    /**
     * Added when the chat opens and removed when it closes. It loads older chat when the user
     * drags up near the top, and when scrolling stops after any other movement it records how far
     * the user has read.
     */
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // isScrollTop marks that the last finger drag went upward overall; scrollOffset is the sum
        // of dy during that drag, negative toward the top.
        var isScrollTop = false
        var scrollOffset = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Read before the idle reset below, so the state change that ends an upward drag still
            // sees the drag.
            val wasScrollTop = isScrollTop
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollOffset = 0
                isScrollTop = false
            }
            // After an upward drag the user is reading older items, so reading mode goes on;
            // paging back then runs when scrolling stops or a new drag starts.
            if (wasScrollTop) {
                chatNoticeMode = true
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 위로 스크롤해 상단 근처에 도달하면 이전 채팅을 불러온다.
                    if (binding2.pdfMode && (binding2.chatList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() <= 50) {
                        // The top real message is the first item ChatMessage.isItemViewType
                        // accepts, so the header row is skipped. Example: with the first visible
                        // position 30 (at most 50) and a top token T, chatTimeToken becomes T and
                        // older messages are fetched from T; a second stop with the same top item
                        // requests nothing.
                        val chatAdapter = this@MeetupRoomFragment.chatAdapter
                        var topItem: ChatMessage? = null
                        for (i in 0 until chatAdapter.itemCount) {
                            val item = chatAdapter.getItem(i)
                            if (ChatMessage.isItemViewType(item)) {
                                topItem = item
                                break
                            }
                        }
                        if (topItem != null && chatTimeToken != topItem.timeToken) {
                            chatTimeToken = topItem.timeToken
                            loadChatMessages(requireContext(), topItem.timeToken)
                        }
                        return
                    }
                }
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Without an upward drag a stop records reading progress.
                // findLastVisibleItemPosition gives -1 when nothing is shown, and then nothing is
                // recorded.
                var lastPos = (binding2.chatList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                if (lastPos != -1) {
                    if (binding2.pdfMode) {
                        // In the chat list (pdfMode) the last item showing ends reading mode and
                        // the full-screen chat; the last visible message's time token goes to
                        // updateMaxTimeToken.
                        if (lastPos + 1 >= chatAdapter.itemCount) {
                            chatNoticeMode = false
                            binding2.setFullscreen(false)
                        }
                        val message = chatAdapter.getChatMessage(lastPos)
                        if (message != null) {
                            mainViewModel.updateMaxTimeToken(message.timeToken)
                        }
                    } else if (voteViewModel.chatRoomType.value == ChatRoomType.Notice) {
                        // In the notice list the same last-item check ends reading mode and the
                        // portrait layout.
                        if (lastPos + 1 >= noticeAdapter.itemCount) {
                            chatNoticeMode = false
                            binding2.setPortrait(false)
                        }
                        val eventAdapter = noticeAdapter
                        // Clamping keeps the backward walk inside the list even for a stale
                        // position.
                        if (lastPos < 0 || lastPos >= eventAdapter.itemCount) {
                            lastPos = eventAdapter.itemCount - 1
                        }
                        // 보이는 마지막 위치부터 거꾸로 찾아 첫 번째 이벤트 항목을 사용한다.
                        var find: MeetupRoomEventData? = null
                        // Walks back from the last visible row to the nearest event item (listType
                        // 1) and records its createTime. Example: with 10 items where rows 9 and 8
                        // are other types, row 7's createTime goes to updateMaxEventTime; with no
                        // type-1 row at or above, nothing is recorded.
                        while (-1 < lastPos) {
                            val item = eventAdapter.currentList[lastPos]
                            if (item.listType == 1) {
                                find = item
                                break
                            }
                            lastPos--
                        }
                        if (find != null) {
                            mainViewModel.updateMaxEventTime(find.createTime)
                        }
                        return
                    }
                }
            }
        }

        // Only finger drags count: while touching, dy adds up and a negative sum marks an upward
        // drag; otherwise the sum restarts at 0. Example: drags of -30 then +10 give -20, so
        // isScrollTop is true; a fling after the release adds nothing.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (touchListener.isTouching) {
                scrollOffset += dy
                isScrollTop = scrollOffset < 0
            } else {
                scrollOffset = 0
            }
        }
    }

    /**
     * Inflated in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * which showProfilePopup guards with isInitialized. binding and fragmentMeetupRoomBinding
     * return this same object.
     */
    lateinit var binding2: MeetupRoomBinding3

    /** Whether the host menu may be opened; the my-user observer sets it from the user's host authority. */
    var hostMenuEnabled = false

    /** The room overlay is hidden while all room UI is hidden (the show-state observer sets that flag). */
    fun isOverlayHidden(): Boolean = binding2.mAllUiHidden

    /** The user holds host authority while they are the active (non-migrating) master. */
    fun hasHostAuthority(): Boolean = UserRepository.getInstance(requireContext()).isHostActive()

    /** Shows or hides the host menu and host tools together. */
    fun updateHostControls(showMenu: Boolean, showTools: Boolean) {
        binding2.setShowHostMenu(showMenu)
        binding2.setShowHostTools(showTools)
    }

    /**
     * The upload type dialog that openUploadFileTypeDialog opens and closeUploadFileTypeDialog
     * dismisses; disableIfmeCastDialogTooltip hides its tooltip.
     */
    @JvmField
    var alertDialog: LandTypeSelectDialog? = null

    /**
     * The change-host list that showChangeHostView puts in fl_room_setting; hideChangeHostView
     * removes it and keeps the instance.
     */
    @JvmField
    var changeHostFragment: UserListFragment2? = null

    /**
     * The panel hideCameraSettingFragment removes and drops.
     */
    @JvmField
    var cameraSettingFragment: RecordSettingFragment? = null

    /**
     * The meetup settings editor shown by showEditSettingMeetupView and removed by
     * hideEditSettingMeetupView.
     */
    @JvmField
    var cameraSettingMenuView: MeetupSettingsFragment? = null

    /**
     * The user list in flMeetupUser; hideMeetupUserList releases it, removes it and drops it.
     */
    @JvmField
    var meetupUserListFragment: MeetupRoomChildFragment2? = null

    /**
     * Added at most once, three seconds into showInitViews.
     */
    @JvmField
    var guestTermsFragment: GuestTermsAgreementFragment? = null

    /**
     * The ScreenShareStartFragment placed in flScreenSharing, kept for reuse until
     * hideScreenShareStartView drops it.
     */
    @JvmField
    var blockDialog: ScreenShareStartFragment? = null

    /**
     * The MySpaceFragment list in pnl_sliding_container; its close action removes and drops it.
     */
    @JvmField
    var roomSearchFragment: MySpaceFragment? = null

    /**
     * While set, handleRoomPasswordInput closes it instead of showing an exit popup.
     */
    @JvmField
    var roomPasswordFragment: Fragment? = null

    /**
     * Passed to setChatAdapter as the chat list's item decoration for Chatting.
     */
    lateinit var chatItemListener: MeetupChatAdapter.ChatItemListener

    @JvmField
    var animator: Animator? = null


    /**
     * The layout's click target: onCreateView sets it as binding2.roomState, and onDestroyView
     * clears it.
     */
    interface RoomClickHandler {
        fun onClick(view: View)
    }

    /**
     * Routes every tap: a double-tap guard and the guest check come first, then the room type's
     * handleCustomClick, then the when block by view id, then onViewClicked. A branch that returns
     * skips onViewClicked.
     */
    @JvmField
    val roomClickHandler: RoomClickHandler = object : RoomClickHandler {
        // Flips the video mute that chatFlagLiveData holds (muteVideo posts its argument there):
        // true unmutes with a toast, false mutes with a toast. Example: value true shows the
        // unmute toast and muteVideo(false) posts false. A null LiveData or value does nothing.
        fun toggleMuteVideo() {
            if (UserRepository.getInstance(requireContext()).chatFlagLiveData != null && UserRepository.getInstance(requireContext()).chatFlagLiveData!!.value != null) run {
                if (UserRepository.getInstance(requireContext()).chatFlagLiveData!!.value!!) {
                    ToastManager.getInstance(requireContext()).showToastResource(R.string.meetup_noti_unmute_videosound)
                    muteVideo(false)
                } else {
                    ToastManager.getInstance(requireContext()).showToastResource(R.string.meetup_noti_mute_videosound)
                    muteVideo(true)
                }
            }
        }

        // Sends message state 18 when micFlagLiveData is true and 17 when it is false; a null
        // LiveData or value sends nothing.
        fun toggleMuteAudio() {
            if (UserRepository.getInstance(requireContext()).micFlagLiveData != null && UserRepository.getInstance(requireContext()).micFlagLiveData!!.value != null) run {
                if (UserRepository.getInstance(requireContext()).micFlagLiveData!!.value!!) {
                    mainViewModel.setMeetupSendMessageState(18)
                } else {
                    mainViewModel.setMeetupSendMessageState(17)
                }
            }
        }

        // With volumetricFlagLiveData true, state 30 goes out. Otherwise a false mic flag shows
        // the local-video toast and stops, and any other mic state sends 29. A null volumetric
        // value sends nothing.
        fun toggleScreenShare(isScreen: Boolean) {
            if (UserRepository.getInstance(requireContext()).volumetricFlagLiveData != null && UserRepository.getInstance(requireContext()).volumetricFlagLiveData!!.value != null) run {
                if (UserRepository.getInstance(requireContext()).volumetricFlagLiveData!!.value!!) {
                    mainViewModel.setMeetupSendMessageState(30)
                } else {
                    if (UserRepository.getInstance(requireContext()).micFlagLiveData != null && UserRepository.getInstance(requireContext()).micFlagLiveData!!.value != null && !UserRepository.getInstance(requireContext()).micFlagLiveData!!.value!!) {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.meetup_noti_play_local_video)
                        return@run
                    }
                    mainViewModel.setMeetupSendMessageState(29)
                }
            }
        }

        @SuppressLint("NonConstantResourceId")
        override fun onClick(view: View) {
            // Drops a tap that DeviceUtil.isDoubleClick(700) flags, except on undo and redo, which
            // stay repeatable.
            if (DeviceUtil.isDoubleClick(700) && view.id != R.id.btn_undo && view.id != R.id.btn_redo) {
                return
            }
            // Guests leave here before any branch runs, so handleCustomClick and onViewClicked are
            // never reached for them.
            if (UserRepository.getInstance(requireContext()).isGuestUser()) {
                LogUtil.logDebug("MeetupRoomFragment", ":-:mrbcb:guest:inta")
                return
            }
            // handleCustomClick is checked first. Returning true skips both the when block and
            // onViewClicked.
            if (handleCustomClick(view.id)) {
                return
            }
            when (view.id) {
                // Camera panel. Blocked while the donation panel is added, and stopped when
                // PermissionUtil.requestPermissions with code 103 returns false. btnCamera's
                // selected state says whether the panel is open: a selected button closes it,
                // otherwise the camera fragment (made once) replaces flPresentation_page_live and
                // the button is selected.
                R.id.btn_search -> {
                    if (donationFragment != null && donationFragment!!.isAdded) {
                        return
                    }
                    if (!PermissionUtil.requestPermissions(activity, 103)) {
                        return
                    }
                    if (isSpaceLand()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_SPACE_SHOOTING")
                    } else {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_CAMERA")
                    }
                    if (binding2.btnCamera.isSelected) {
                        hideCameraFragment()
                    } else {
                        LogUtil.logDebug("MeetupRoomFragment", "showCameraFragment")
                        if (cameraFragment == null) {
                            cameraFragment = MeetupRoomCameraFragment()
                        }
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.replace(R.id.flPresentation_page_live, cameraFragment!!, null)
                        transaction.commit()
                        binding2.btnCamera.isSelected = true
                        // With a donation alert showing, the notice is hidden as the camera panel
                        // opens.
                        if (binding2.donateAlertShown) {
                            binding2.setNoticeShown(false)
                        }
                    }
                }

                R.id.btn_menu -> {
                    // Chat toggle. While the network is down (isBusy) nothing happens; otherwise
                    // the chat opens or closes with animation, and the tap is logged by land kind.
                    if (isBusy) {
                        return
                    }
                    if (UserRepository.getInstance(requireContext()).isGuestUser()) {
                        requestLogin()
                        return
                    }
                    toggleChatRoom(!binding2.chatVisible, true)
                    if (mainViewModel != null) {
                        AnalyticsTracker.getInstance(context).trackRoomEvent(if (isSpaceLand()) "TAP_SPACE_CHATTING" else "TAP_ROOM_CHATTING")
                    }
                }

                // Donation. The checks run in order: an open donation panel, observer mode
                // (toast), disabled donation, a missing my-user record (a toast that depends on
                // the land type), then the zone rule.
                R.id.btn_sponser -> {
                    if (donationFragment != null && donationFragment!!.isAdded) {
                        return
                    }
                    if (SessionManager.getInstance(context).menuData.observerMode) {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.meetup_noti_observer_mode)
                        return
                    }
                    if (loginViewModel.isDonationDisabled) {
                        return
                    }
                    if (isSpaceLand()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_SPACE_DONATE")
                    }
                    val user: MeetupRoomUser? = UserRepository.getInstance(requireContext()).getMyInfoLiveData().value
                    if (user == null) {
                        if (getLandType() == CommonConstant.LandType.IF_SQUARE) {
                            ToastManager.getInstance(requireContext()).showToastResource(R.string.donate_host_not_exist)
                        } else if (isSpaceLand()) {
                            ToastManager.getInstance(requireContext()).showToastResource(R.string.donate_host_not_exist_myspace)
                        }
                        return
                    }
                    // A user with a zone code may donate only when sponsorship is on in the global
                    // policy and that zone equals the session's zone, ignoring case; a null zone
                    // code passes. Example: zone "ab" against session "AB" with sponsorship on
                    // passes; any other zone shows the global toast.
                    val userSquareInfoResult = SessionManager.getInstance(context).globalPolicy.sponsorEnable && SessionManager.getInstance(context).zoneCode.equals(user.zonCd, ignoreCase = true)
                    if (user.zonCd != null && !userSquareInfoResult) {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.donate_host_global)
                        return
                    }

                    // The zone argument is "02" for an IfhomeFragment room and "01" otherwise. A
                    // successful product list request shows the donation panel; errors are dropped
                    // without feedback.
                    val zone = if (this@MeetupRoomFragment is IfhomeFragment) "02" else "01"
                    roomViewModel!!.requestDonateProductList2(requireContext(), mainViewModel.meetupNo, zone, object : DonationViewModel.DonationCallback {
                        override fun onSuccess() {
                            MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_SPONSER_START")
                            showDonationFragment()
                        }

                        override fun onError(errorCode: Int, errorMessage: String?) {}
                    })
                }

                // Sends the effect toggle's current selected state to Unity as EnableIfmeCast,
                // after logging an on or off event with the presentation type; a failure to read
                // that type is only printed.
                R.id.btn_ifmecast_effect -> {
                    val properties = AnalyticsParams()
                    try {
                        properties.put("PRESENTATION_TYPE", mainViewModel.getPresentationTypeName())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (binding2.btnIfmeCastEffectOnOff.isSelected) {
                        AnalyticsTracker.getInstance(context).trackEventWithProperties("TAP_ROOM_SCREEN_IFMECAST_EFFECT_ON", properties)
                    } else {
                        AnalyticsTracker.getInstance(context).trackEventWithProperties("TAP_ROOM_SCREEN_IFMECAST_EFFECT_OFF", properties)
                    }
                    UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_EnableifmecastEmotion", JsonHelper.toJson(EnableIfmeCast(binding2.btnIfmeCastEffectOnOff.isSelected)))
                }

                // Room info toggle decided by isRoomInfoShown. Opening closes the chat, marks the
                // button, hides the menu and runs the open panel's close action, then shows the
                // info fragment with a custom animation and installs the info close callback.
                R.id.btn_info -> {
                    if (!isSpaceLand()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_ROOMINFO")
                    }
                    if (isRoomInfoShown) {
                        hideMeetupRoomInfo()
                    } else {
                        LogUtil.logDebug("MeetupRoomFragment", "showMeetupRoomInfo")
                        toggleChatRoom(false, false)
                        isRoomInfoShown = true
                        binding2.btnInfo.isSelected = true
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
                        // commitAllowingStateLoss lets the commit go through even after the state
                        // was saved, at the cost of the change being lost on restore.
                        transaction.commitAllowingStateLoss()
                        closeListener = MeetupRoomCloseCallback(this@MeetupRoomFragment, 1)
                    }
                }

                R.id.btn_room_profile -> {
                    if (UserRepository.getInstance(requireContext()).isGuestUser()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "VIEW_LOGIN_POPUP")
                        // Guests get the sign-up login popup; others get requestLogin's normal
                        // one. Both end by cancelling the room's animator.
                        loginHelper.showWithResult(requireContext(), EndMeetupRoomAction(this@MeetupRoomFragment) as () -> Int, LoginUIType.SIGNUP_TYPE, true, false, MeetupRoomCallback(this@MeetupRoomFragment, 0) as (Boolean) -> Unit)
                    } else {
                        requestLogin()
                    }
                    cancelAnimator(this@MeetupRoomFragment)
                }

                // Opening the user list also sends message state 1; guests are ignored.
                R.id.remote_control_box -> {
                    if (UserRepository.getInstance(requireContext()).isGuestUser()) {
                        return
                    }
                    mainViewModel.setMeetupSendMessageState(1)
                    if (!isSpaceLand()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_USERINFO")
                    }
                    showMeetupUserList()
                }

                // Invite: guests are sent to login. The invite fragment (made once) goes into the
                // overlay through showPanelFragment, which also hides the meetup layout;
                // hideMySpaceInviteFragment undoes both.
                R.id.btn_myspace_invite -> {
                    if (UserRepository.getInstance(requireContext()).isGuestUser()) {
                        requestLogin()
                        return
                    }
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MYSPACE_INVITEBTN", null)
                    LogUtil.logDebug("MeetupRoomFragment", "showMySpaceInviteFragment")
                    toggleChatRoom(false, false)
                    if (closeListener != null) {
                        closeListener!!.onClose()
                    }
                    if (inviteFragment == null) {
                        inviteFragment = MySpaceInviteFragment()
                    }
                    showPanelFragment(inviteFragment!!)
                    closeListener = ShareStateCallback(this@MeetupRoomFragment)
                }

                // Blocked by an open donation panel; the more sub-menu closes before the prop list
                // opens.
                R.id.btn_prop -> {
                    if (donationFragment != null && donationFragment!!.isAdded) {
                        return
                    }
                    MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_PLAY")
                    closeSubMenus()
                    showPropView()
                }

                R.id.btn_explore -> {
                    if (!isSpaceLand()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_EXPLORE")
                    }
                    showRoomSearchList()
                }

                // Setting menu, blocked by an open donation panel. When the tooltip is not shown,
                // setSettingVisible(false) runs before the menu opens.
                R.id.btn_setting -> {
                    if (donationFragment != null && donationFragment!!.isAdded) {
                        return
                    }
                    if (isSpaceLand()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_SPACE_SETTING")
                    } else {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_SETTING")
                    }
                    if (!binding2.tooltipShown && mainViewModel != null) {
                        mainViewModel.setSettingVisible(false)
                    }
                    showSettingMenuView()
                }

                R.id.btn_share_file -> {
                    // Any non-zero call state from DeviceUtil.getCallState blocks file sharing
                    // with a toast.
                    if (DeviceUtil.getCallState(requireContext()) != 0) {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.meetup_noti_file_share_block)
                        return
                    }
                    if (mainViewModel != null && mainViewModel.presentationTypeLiveData.value != null) {
                        // Type -1, the value closePresenterContents sets, is logged as a new
                        // upload; any other type as a file change.
                        if (mainViewModel.presentationTypeLiveData.value == -1) {
                            MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_SCREEN_UPLOAD")
                        } else {
                            MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_SCREEN_CHANGEFILE")
                        }
                    }
                    // A SHARE_DATA mission instance is requested before the type dialog opens;
                    // openUploadFileTypeDialog opens it only for the presenter.
                    if (context != null) {
                        MyActionInstanceRepository.getInstance().requestMissionInstance2(context!!, "SHARE_DATA", "MEETUP_ROOM")
                    }
                    openUploadFileTypeDialog()
                }

                R.id.btn_chat_list -> {
                    toggleChatRoom(!binding2.chatVisible, true)
                    if (mainViewModel != null) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_CHATTING_CLOSE")
                    }
                }

                R.id.chat_header_link_copy -> {
                    MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_LOUNGE_CHATTING_COPY_PROMOTIONURL")
                    // Copies the header's link text to the clipboard with the app name as the clip
                    // label, then confirms with a toast.
                    val clipboard = activity!!.getSystemService("clipboard") as ClipboardManager
                    val llinkUrl = binding2.chatHeaderLinkUrl.text.toString()
                    clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), llinkUrl))
                    ToastManager.getInstance(requireContext()).showToastResource(R.string.square_marketing_url_copy)
                }

                R.id.chat_header_btn -> {
                    // The switch to Chatting happens only from another list (pdfMode false): the
                    // chat adapter is refilled from chatMessagesLiveData and the list jumps to its
                    // end without animation.
                    if (!binding2.pdfMode) {
                        chatNoticeMode = false
                        switchChatRoomType(ChatRoomType.Chatting)
                        binding2.setPortrait(false)
                        chatAdapter!!.setItems(mainViewModel.chatMessagesLiveData.value)
                        chatScrollBottom(false)
                    }
                    if (mainViewModel != null) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_CHATTING_CHAT")
                    }
                }

                R.id.chat_header_maximize -> {
                    // Flips the portrait chat layout, and logs narrow or wide by the state before
                    // the tap.
                    val wasPortrait = binding2.isPortrait
                    setChatLayoutShow(!wasPortrait, true, true)
                    if (mainViewModel != null) {
                        AnalyticsTracker.getInstance(context).trackRoomEvent(if (wasPortrait) "TAP_CHATTING_NARROW" else "TAP_CHATTING_WIDE")
                    }
                }

                R.id.btn_tooltip -> {
                    if (!binding2.tooltipDismissed) {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.meetup_noti_ifme_cast_not_support_device)
                    }
                }

                // Ranking panel in the overlay through showPanelFragment, after closing the chat
                // and the open panel; its close callback follows.
                R.id.ll_donate_ranking -> {
                    MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_SPONSERRANKING")
                    LogUtil.logDebug("MeetupRoomFragment", "showDonationRankingFragment")
                    toggleChatRoom(false, false)
                    if (closeListener != null) {
                        closeListener!!.onClose()
                    }
                    if (donationRankingFragment == null) {
                        donationRankingFragment = MeetupRoomDonationRankingFragment()
                    }
                    showPanelFragment(donationRankingFragment!!)
                    closeListener = RoomCloseCallback(this@MeetupRoomFragment, 1)
                }

                // Move to one's own space. Observer mode and an active camera recording each stop
                // it with a toast; guests get the my-space login popup, and others get the land
                // link's enter dialog with their index and nickname when the activity has a land
                // link.
                2131363502 -> {
                    LogUtil.logDebug("MeetupRoomFragment", "\ub9c8\uc774\uc2a4\ud398\uc774\uc2a4 \uac00\uae30")
                    if (SessionManager.getInstance(context).menuData.observerMode) {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.meetup_noti_observer_mode)
                        return
                    }
                    if (isCameraStreaming()) {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.land_screen_record_use_recording)
                        return
                    }
                    if (isSpaceLand()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_IFHOME_GOSPACE")
                    } else {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_LOUNGE_GOSPACE")
                    }
                    if (UserRepository.getInstance(requireContext()).isGuestUser()) {
                        showLoginForMySpace()
                    } else {
                        val landLink: LandLink? = (requireActivity() as BaseActivity).landLink
                        if (landLink != null) {
                            val myUserIndex = UserRepository.getInstance(requireContext()).getMyUserIndex()
                            landLink.showEnterDialog(false, myUserIndex, SessionManager.getInstance(requireContext()).userNickname, getString(R.string.recommend_space_confirm_popup_my), MeetupRoomCallback(SpaceCheckListener(this@MeetupRoomFragment), 1) as (Boolean) -> Unit, null)
                        }
                    }
                }

                2131363528 -> onMoreClick()
                2131363555 -> closeSubMenus()
                // Presentation view: blocked by the donation panel or when
                // showPresentationLiveData is already true. Unity is asked to show it with flag
                // byte 1, then the keyboard is hidden and the camera panel removed.
                R.id.btn_control -> {
                    if (donationFragment != null && donationFragment!!.isAdded) {
                        return
                    }
                    if ((mainViewModel.showPresentationLiveData.value == true)) {
                        return
                    }
                    if (!isSpaceLand()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_SCREEN")
                    }
                    UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_ShowPresentation", JsonHelper.toJson(ShowPresentation(true, 1.toByte())))
                    DeviceUtil.hideKeyboard(requireContext(), binding2.root)
                    hideCameraFragment()
                }

                2131362049 -> mainViewModel.setMeetupSendMessageState(15)
                // Presenting control for the local user, who must have a room record; the !! on
                // presentationTypeLiveData throws when it has no value. Only avatars act.
                R.id.control_data_box -> run {
                    val type = mainViewModel.presentationTypeLiveData.value!!
                    val myRoomUser = UserRepository.getInstance(requireContext()).getMyInfoLiveData().value
                    if (myRoomUser == null) {
                        LogUtil.logDebug("MeetupRoomFragment", "clickControlDataButton myRoomUser is null")
                        return@run
                    }
                    LogUtil.logDebug("MeetupRoomFragment", "clickControlDataButton myRoomUser[$myRoomUser]")
                    if (myRoomUser.isAvatar) {
                        val meetupPresenter = UserRepository.getInstance(requireContext()).findPresenter()
                        LogUtil.logDebug("MeetupRoomFragment", "clickControlDataButton meetupPresenter[$meetupPresenter]")
                        // With no presenter in the room, state 8 is sent and the user role is set
                        // to 101.
                        if (meetupPresenter == null) {
                            mainViewModel.setMeetupSendMessageState(8)
                            MRLisController.getInstance(context).setUserRole(101)
                        } else if (myRoomUser.isPresentor) {
                            LogUtil.logDebug("MeetupRoomFragment", "clickControlDataButton myRoomUser.isPresentor type[$type]")
                            // A presenter with the presentation shown first stops showing it and
                            // logs the stop; with type -1 that is all.
                            if ((mainViewModel.showPresentationLiveData.value == true)) {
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
                            // Then type -1 sends state 9, and types 0 to 4 log the stop again and
                            // send state 11; other types send nothing.
                            when (type) {
                                -1 -> {
                                    mainViewModel.setMeetupSendMessageState(9)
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
                                    mainViewModel.setMeetupSendMessageState(11)
                                }
                                else -> {}
                            }
                        } else if (myRoomUser.isMaster) {
                            // A master who is not the presenter sends state 11, then state 8, and
                            // takes user role 101.
                            LogUtil.logDebug("MeetupRoomFragment", "clickControlDataButton myRoomUser.isMaster")
                            mainViewModel.setMeetupSendMessageState(11)
                            mainViewModel.setMeetupSendMessageState(8)
                            MRLisController.getInstance(context).setUserRole(101)
                        }
                    }
                }

                2131362051 -> mainViewModel.setMeetupSendMessageState(13)
                R.id.cast_video_box -> toggleMuteVideo()
                R.id.cast_audio_box -> toggleMuteAudio()
                R.id.cast_screen_share_box -> toggleScreenShare(false)
                // Both ids of each pair run the same action.
                R.id.btn_data_before, 2131362058 -> mainViewModel.setMeetupSendMessageState(15)
                R.id.btn_data_end, 2131362060 -> mainViewModel.setMeetupSendMessageState(14)
                R.id.btn_data_next, 2131362062 -> mainViewModel.setMeetupSendMessageState(13)
                2131362063, 2131362066 -> toggleMuteAudio()
                2131362064, 2131362065 -> toggleScreenShare(true)
                2131362067, 2131362068 -> toggleMuteVideo()
                R.id.btn_data_start, 2131362070 -> mainViewModel.setMeetupSendMessageState(12)
                // Exit. In presentation mode the tap closes the presented contents and does not
                // exit.
                R.id.btn_exit -> {
                    if (binding2.presentationMode) {
                        try {
                            val tracker = AnalyticsTracker.getInstance(context)
                            val params = AnalyticsParams()
                            params.put("PRESENTATION_TYPE", mainViewModel.getPresentationTypeName())
                            tracker.trackEventWithProperties("TAP_ROOM_SCREEN_CONTENTS_OUT", params)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        closePresenterContents()
                        return
                    }
                    if (donationFragment != null && donationFragment!!.isAdded) {
                        return
                    }
                    if (isSpaceLand()) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_SPACE_EXIT")
                    } else {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_EXIT")
                    }
                    // Reaching here, neither presentation mode nor an open donation panel holds,
                    // so canExit stays true and Unity is asked whether the land can end; its
                    // CheckEndLand reply comes back through handleStateMessage.
                    var canExit = true
                    if (binding2.presentationMode) {
                        try {
                            val tracker = AnalyticsTracker.getInstance(context)
                            val params = AnalyticsParams()
                            params.put("PRESENTATION_TYPE", mainViewModel.getPresentationTypeName())
                            tracker.trackEventWithProperties("TAP_ROOM_SCREEN_CONTENTS_OUT", params)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        closePresenterContents()
                        canExit = false
                    } else if (donationFragment != null && donationFragment!!.isAdded) {
                        canExit = false
                    }
                    if (canExit) {
                        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_CheckEndLand", "")
                    }
                }

                // Close in the expanded view, blocked by an open donation panel: a shown
                // presentation is hidden with flag byte 2 and the flag cleared; otherwise state 7
                // is sent.
                R.id.btn_expand_close -> {
                    if (donationFragment != null && donationFragment!!.isAdded) {
                        return
                    }
                    if (mainViewModel != null && mainViewModel.showPresentationLiveData.value != null && mainViewModel.showPresentationLiveData.value!!) {
                        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_ShowPresentation", JsonHelper.toJson(ShowPresentation(false, 2.toByte())))
                        mainViewModel.setShowPresentation(false)
                        return
                    }
                    mainViewModel.setMeetupSendMessageState(7)
                }

                R.id.chat_header_toggle -> {
                    LogUtil.logDebug("MeetupRoomFragment", "chat_header_toggle : " + binding2.chatLocked)
                    binding2.setChatLocked(!binding2.chatLocked)
                }

                R.id.chat_header_notice -> {
                    // Switches to the notice list when chat is showing or the type is not Notice
                    // yet: the notice adapter gets meetupRoomEventsLiveData and the list jumps to
                    // its end.
                    if (binding2.pdfMode || voteViewModel!!.chatRoomType.value != ChatRoomType.Notice) {
                        chatNoticeMode = false
                        binding2.setNoticePortrait(false)
                        noticeAdapter!!.submitList(mainViewModel.meetupRoomEventsLiveData.value)
                        switchChatRoomType(ChatRoomType.Notice)
                        chatScrollBottom(false)
                    }
                    if (mainViewModel != null) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_CHATTING_NOTICE")
                    }
                }

                R.id.btn_chat_reply -> {
                    if (SessionManager.getInstance(context).menuData.observerMode) {
                        ToastManager.getInstance(requireContext()).showToastResource(R.string.meetup_noti_observer_mode)
                        return
                    }
                    // Chat input; the !! needs the my-user record. A user whose chatBanState
                    // equals BANNED gets the ban notice instead.
                    val permit = UserRepository.getInstance(requireContext()).getMyInfoLiveData().value!!.chatBanState != ChatPermission.BANNED.value
                    if (permit) {
                        // Only in space land is a guest who is not logged in sent to login first.
                        val needsGuestHandling = if (isSpaceLand()) {
                            val needsLogin = UserRepository.getInstance(requireContext()).isGuestUser()
                            val signedUp = UserRepository.getInstance(requireContext()).isLoggedIn()
                            needsLogin && !signedUp
                        } else {
                            false
                        }
                        if (needsGuestHandling) {
                            requestLogin()
                            return
                        }
                        // Message type "0" opens the public chat input without a receiver.
                        showChatInputView("0", 0, null, null, false, false)
                        if (mainViewModel != null) {
                            MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_CHATTING_INPUT")
                        }
                    } else {
                        // One ban dialog is reused: a showing one is dismissed, one is built on
                        // first use as cancelable, and then it is shown.
                        if (firstAlertDialog != null && firstAlertDialog!!.isShowing) {
                            firstAlertDialog!!.dismiss()
                        }
                        if (firstAlertDialog == null) {
                            firstAlertDialog = ConfirmDialog2(requireContext(), getString(R.string.square_chat_fail_message), null, getString(R.string.str_confirm))
                            firstAlertDialog!!.setCancelable(true)
                            firstAlertDialog!!.listener = DialogDismissListener2(this@MeetupRoomFragment)
                        }
                        firstAlertDialog!!.show()
                    }
                }
                R.id.pdfLayoutRestoreBtn -> restoreLayout(false)
                else -> {}
            }
            // Runs for every tap the when block did not end with return.
            onViewClicked(view.id)
        }

        // Not recording leads to login; recording shows the recording toast instead.
        fun onCameraCheck() {
            if (!isCameraStreaming()) {
                requestLogin()
            } else {
                ToastManager.getInstance(requireContext()).showToastResource(R.string.land_screen_record_use_recording)
            }
        }
    }

    /**
     * Activity-scoped KaraokeViewModel; this fragment writes its donateState and isShowing.
     */
    lateinit var analyticsHelper: KaraokeViewModel

    /**
     * Decides the info tap; set true when the info panel opens.
     */
    @JvmField
    var isRoomInfoShown = false

    /**
     * Starts true and turns false once a picked file arrives in onActivityResult; while true,
     * onPause leaves the upload dialogs open, afterwards each pause closes them.
     */
    @JvmField
    var fileSelectionPending = true

    /**
     * The notice input panel that hideNoticeInputView removes.
     */
    var dialogController: MeetupNoticeFragment? = null

    /**
     * The panel that hideMicSettingMenu removes and drops.
     */
    @JvmField
    var donationController: UserListFragment? = null

    var profileOtherViewModel: ProfileOtherViewModel? = null
    /**
     * The upload dialog openUploadFileDialog creates; uploadListener, closeUploadFileDialog,
     * onActivityResult and onDestroyView all work on this one.
     */
    var uploadDialog: UploadFileDialog? = null

    val binding: MeetupRoomBinding3 get() = binding2
    val fragmentMeetupRoomBinding: MeetupRoomBinding3 get() = binding2

    /** The room's shared view model (mainViewModel), as the room's observers ask for it. */
    fun getMeetupRoomViewModel(): MeetupRoomViewModel = mainViewModel

    /**
     * Answers Unity's DevicePermission request. registerForActivityResult runs in a field
     * initializer, which meets its rule of being called before the fragment is created.
     */
    var permissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        object : ActivityResultCallback<Map<String, Boolean>> {
            override fun onActivityResult(result: Map<String, Boolean>) {
                // The reply starts from the available permission set and adds each granted key; a
                // denied camera is only logged. The ACK goes to Unity in every case, even when
                // nothing was granted.
                val permission = DevicePermission()
                permission.createAvailablePermission()
                for ((key, granted) in result) {
                    if (granted) {
                        permission.addGrantedPermission(key)
                        LogUtil.logInfo(TAG, "[requirePermissionReqByUCF][result] $key granted")
                        continue
                    }
                    if ("android.permission.CAMERA".equals(key, ignoreCase = true)) {
                        LogUtil.logInfo(TAG, "[requirePermissionReqByUCF][result] $key denied")
                    }
                }
                UnityManager.getInstance().sendToUnity(
                    "N2U_ACK_iflandService_DevicePermission",
                    JsonHelper.toJson(permission)
                )
            }
        })

    var cachedTitle: String? = null

    var isViewReady: Boolean = false

    var currentAnimator: Animator? = null

    /**
     * Hides the user list when one exists; Unity's user kick ACK calls it.
     */
    open fun hideMeetupUserListBottomSheet() {
        LogUtil.logDebug(TAG, "hideMeetupUserListBottomSheet")
        meetupUserListFragment?.run {
            hide(true)
        }
    }

    /**
     * Shows the exit popup for reason code a, or exits without asking. While an exit popup shows,
     * further calls return at once.
     */
    open fun showExitPopup(a: Int) {
        if ((exitDialog != null) && exitDialog!!.isShowing()) {
            return
        }
        LogUtil.logDebug(TAG, "showExitPopup[$a], MoveToNext : " + mainViewModel.moveToNext)
        // A popup appears unless a is 13 or a pending move (moveToNext 13, set by onEndLand) takes
        // over; codes 1 and 2 show their popup even then. Example: moveToNext 13 with a 0 goes to
        // exitLand(13), while a 1 still shows the master popup.
        if ((a != 13) && ((a == 1) || (a == 2) || (mainViewModel.moveToNext != 13))) {
            // Every code but 2 is kept in moveToNext for exitRoom to act on.
            if (a != 2) {
                mainViewModel.moveToNext = a
            }
            // Guests leaving with code 0 may get a confirm dialog. shouldShowExitDialog says
            // whether this counts as the first exit, and a true result saves the show time so the
            // next exit is not first.
            if (UserRepository.getInstance(requireContext()).isGuestUser() && a == 0) {
                val z1 = AppPreferences.shouldShowExitDialog(getLandType(), false)
                if (z1) {
                    AppPreferences.saveExitDialogShowTime(getLandType(), false)
                }
                var s1: String? = ""
                var s3: String? = ""
                // Messages come from LandExitMessageUtil only in IF_SQUARE and LOUNGE; an empty
                // first message falls back to the mb or mobile exit text. In other land types s1
                // stays "", so the guest falls through to the regular popup below.
                if (getLandType() == CommonConstant.LandType.IF_SQUARE || getLandType() == CommonConstant.LandType.LOUNGE) {
                    val pair =
                        LandExitMessageUtil.getExitMessage(requireContext(), getLandType(), z1, false)
                    s1 = pair.first as String?
                    s3 = pair.second as String?
                    if (s1 == null || s1.isEmpty()) {
                        if (loginViewModel.mbEnabled.value!!) {
                            s1 = getString(R.string.exit_popup_mb)
                        } else {
                            s1 = getString(R.string.exit_mobile_popup)
                        }
                    }
                    if (s3 == null) {
                        s3 = ""
                    }
                }
                // Both texts are HTML. Cancel only dismisses; move dismisses and exits with the
                // same code. The dialog is not cancelable, so a button must be used.
                if (!s1!!.isEmpty()) {
                    val params: AnalyticsParams = AnalyticsParams()
                    try {
                        params.putParam("FIRST_EXIT_YN", StringUtil.toYesNo(z1))
                        AnalyticsTracker.getInstance(context).trackEvent("VIEW_GUEST_EXIT_POPUP", params)
                    } catch (e: JSONException) {
                    }
                    val confirmDialog = ConfirmDialog.create(
                        requireContext(),
                        Html.fromHtml(s1, 0),
                        Html.fromHtml(s3, 0)
                    )
                    confirmDialog.setNegativeButton(R.string.label_exit_cancel) { _, _ -> exitDialog?.dismiss() }
                    confirmDialog.setPositiveButton(R.string.label_exit_move) { _, _ ->
                        exitDialog?.dismiss()
                        exitLand(a)
                    }
                    exitDialog = confirmDialog
                    confirmDialog.setCancelable(false)
                    exitDialog!!.setFullScreen()
                    exitDialog!!.show()
                    return
                } else {
                    LogUtil.logDebug(TAG, "guest_exit exitType : $a, message : $s1, landType : ${getLandType()}")
                }
            }
            // The regular popup's texts by code: 0 uses the mb-room or general text, 1 the master
            // title, 2 the two secession titles on separate lines, and 15 the tutorial bookmark
            // popup; other codes leave the data empty.
            val b = TextDialog2.DialogData()
            if (!(a == 0)) {
                if (a == 1) {
                    b.text = getString(R.string.exit_popup_master_title)
                    b.countdownText = getString(R.string.exit_popup_cancel)
                    b.cancelText = getString(R.string.exit_popup_exit)

                } else if (!(a == 2)) {
                    if (a == 15) {
                        // The reward day count comes from the retention message; a missing or
                        // non-numeric value counts as 0 before TimeUtil.formatNumber formats it.
                        val day = LandExitMessageUtil.getRetentionPopupMessage(requireContext(), "REWARD_TUTORIAL_LOUNGE").first as String?

                        b.imageResId = R.drawable.f_exit_popup_tutorial
                        b.titleHtml = Html.fromHtml(
                            getString(
                                R.string.lounge_tutorial_bookmark_popup_title,
                                TimeUtil.formatNumber(StringUtil.parseIntOr(day, 0))
                            ), 0
                        )
                        b.subtitle = getString(R.string.lounge_tutorial_bookmark_popup_text)
                        b.cancelText = getString(R.string.lounge_tutorial_bookmark_popup_button)
                        b.showCloseIcon = true
                        MeetupRoomHelper.showMessage(this, "VIEW_TUTORIAL_POPUP")
                    }
                } else {
                    b.text = getString(R.string.secession_popup_title_01)
                        .toString() + "\n" + getString(R.string.secession_popup_title_02)
                    b.countdownText = getString(R.string.exit_popup_cancel)
                    b.cancelText = getString(R.string.exit_popup_exit)
                }
            } else {
                if (loginViewModel.mbEnabled.value!!) {
                    b.text = getString(R.string.exit_popup_mb_room)
                } else {
                    b.text = getString(R.string.exit_popup_general)
                }
                b.countdownText = getString(R.string.exit_popup_cancel)
                b.cancelText = getString(R.string.exit_popup_exit)
            }
            exitDialog = TextDialog2(context, R.style.BlackDialogTheme)
            // onConfirm only dismisses, logging for codes 1 and 15; onCancel dismisses and calls
            // exitLand(a), so it is the path that leaves.
            exitDialog!!.setCallback(object : TextDialog2.ActionListener {
                override fun onConfirm() {
                    LogUtil.logDebug(TAG, "exitDialog onLeftButtonClick : $a")
                    exitDialog!!.dismiss()
                    if (a == 1) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_ROOM_EXIT_HOSTCHANGE_NO")
                    } else if (a == 15) {
                        MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_TUTORIAL_POPUP_CLOSE")
                    }
                }

                override fun onCancel() {
                    LogUtil.logDebug(TAG, "exitDialog onRightButtonClick : $a")

                    if (a == 15) MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "TAP_TUTORIAL_POPUP_LOGIN")

                    exitDialog!!.dismiss()
                    exitLand(a)
                }
            })
            exitDialog!!.setDialogData(b)
            exitDialog!!.setCancelable(false)
            exitDialog!!.setFullScreen()
            exitDialog!!.show()
            return
        } else {
            // A code of 13, or a pending move with a code other than 1 or 2, exits without asking.
            exitLand(13)
        }
    }

    /**
     * Asks whether to start casting; confirming sends StartIfmeCast(0) and sets castStarted, which
     * updateIfmeCastStateUI reads later. Each call builds a new dialog in castConfirmDialog, which
     * neither an outside tap nor the back key can cancel.
     */
    fun showStartIfmeCastDialog() {
        val data: TextDialog2.DialogData = TextDialog2.DialogData()
        data.text = getString(R.string.ifme_cast_room_start_cast)
        data.cancelText = getString(R.string.ifme_cast_room_button_left)
        data.countdownText = getString(R.string.room_start)
        castConfirmDialog = TextDialog2(context)
        castConfirmDialog!!.setDialogData(data)
        castConfirmDialog!!.setCanceledOnTouchOutside(false)
        castConfirmDialog!!.setCancelable(false)
        castConfirmDialog!!.setCallback(object : TextDialog2.ActionListener {
            override fun onCancel() {
                castConfirmDialog!!.dismiss()
            }

            override fun onConfirm() {
                UnityManager.getInstance().sendToUnity(
                    "N2U_REQ_iflandService_Startifmecast",
                    JsonHelper.toJson(StartIfmeCast(0))
                )
                castStarted = true
                castConfirmDialog!!.dismiss()
            }
        })
        castConfirmDialog!!.show()
    }

    /**
     * Closes the mic setting panel held in donationController. closeListener is cleared even when
     * no panel is there; removeChildMenuFragment empties fl_room_setting whatever it holds, and
     * the setting menu comes back when asked or during a back press (menuPending).
     */
    fun hideMicSettingMenu(showSettingMenu: Boolean) {
        LogUtil.logDebug(TAG, "hideMicSettingMenuView")

        closeListener = null
        if (donationController == null) return

        removeChildMenuFragment()
        donationController = null
        if (showSettingMenu || menuPending) {
            showSettingMenuView()
        }
    }

    /**
     * On API 28 and above, a display cutout's left, right and top safe insets go to the image
     * picker as notchLeft, notchRight and notchTOP; without a cutout or on older systems the
     * arguments are null.
     */
    fun showImageSelectWithNotch() {
        var bd: Bundle? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val cutout = requireActivity().window.decorView.rootWindowInsets.displayCutout
            if (cutout != null) {
                bd = Bundle()
                bd.putInt("notchLeft", cutout.safeInsetLeft)
                bd.putInt("notchRight", cutout.safeInsetRight)
                bd.putInt("notchTOP", cutout.safeInsetTop)
            }
        }
        showImageSelectView(bd)
    }

    /**
     * The invite was added by showPanelFragment into the overlay, so clearFullScreenFragment
     * removes it and shows the meetup layout again; closeListener is cleared first even when no
     * invite exists.
     */
    fun hideMySpaceInviteFragment() {
        LogUtil.logDebug(TAG, "hideMySpaceInviteFragment")
        closeListener = null

        if (inviteFragment == null) return

        clearFullScreenFragment()

        inviteFragment = null
    }

    /**
     * Image picker over the room in fl_room_password. It goes on only when PermissionUtil's
     * request code 102 passes; the open panel's close action runs first and a close action that
     * removes the picker is installed.
     */
    fun showImageSelectView(bundle: Bundle?) {
        LogUtil.logDebug(TAG, "showImageSelectView")
        if (!PermissionUtil.requestPermissions(
                this.activity,
                102
            )
        ) return

        closeListener?.onClose()

        if (imageSelectFragment == null) {
            imageSelectFragment = MeetupRoomImageSelectFragment()
        }

        // The bundle, possibly null from showImageSelectWithNotch, replaces any earlier arguments
        // on the reused fragment.
        imageSelectFragment!!.arguments = bundle
        binding.flRoomPassword.visibility = View.VISIBLE

        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()

        transaction.add(
            R.id.fl_room_password,
            imageSelectFragment!!,
            null
        )
        transaction.commit()

        closeListener = CloseListener { removeChildFragment(imageSelectFragment) }

        // Donation alerts are paused while picking; hideImageSelectView turns notificationMode off
        // when it closes.
        donationNotifier.onPause()
    }

    /**
     * Closes the notice input panel and returns to the notice menu; with no panel only
     * closeListener is cleared.
     */
    fun hideNoticeInputView() {
        LogUtil.logDebug(TAG, "hideNoticeInputView")
        closeListener = null
        if (dialogController == null)
            return

        binding.flRoomPassword.visibility = View.GONE

        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        transaction.remove(dialogController!!)
        transaction.commit()

        showNoticeMenuView()
    }

    /**
     * Startup views once the room is ready: camera button state, a one-shot init update, and for a
     * logged-in user the speaker, a delayed setting menu and later the guest terms panel.
     */
    open fun showInitViews() {
        LogUtil.logDebug(TAG, "showInitViews")

        updateCameraState()

        val model: LoginViewModel = loginViewModel
        // initPending is consumed: true turns false and updateInitState(true) runs once.
        if (model.initPending.value == true) {
            model.initPending.value = false
            model.updateInitState(true)
        }

        if (loginViewModel.isLoggedIn()
            && (loginViewModel.mbEnabled.value == true || loginViewModel.settingEnabled.value == true)
        )
            // Opens the setting menu 100 ms later for a logged-in user with the mb or setting flag
            // on.
            handler!!.postDelayed(Runnable { showSettingMenuView() }, 100)

        if (loginViewModel.isLoggedIn()) {
            LogUtil.logDebug("MeetupRoomFragment", ":-:ovc:guest:inta")
            binding.setSpeakerOn(true)

            // Three seconds later, and only if the fragment is still added and the user still
            // logged in, the guest terms panel goes into fl_room_password; the null check on
            // guestTermsFragment limits it to one add.
            binding.root.postDelayed(object : Runnable {
                override fun run() {
                    if (isAdded) {
                        LogUtil.logDebug(TAG, "showGuestTermsAgreement")
                        if (!loginViewModel.isLoggedIn()) {
                            LogUtil.logDebug(TAG, ":-:sgta:guest:inta")
                        } else {
                            if (guestTermsFragment == null) {
                                guestTermsFragment = GuestTermsAgreementFragment()
                                binding.flRoomPassword.visibility = View.VISIBLE
                                val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
                                transaction.add(R.id.fl_room_password, guestTermsFragment!!, null)
                                transaction.commitAllowingStateLoss()
                            }
                        }
                    }
                }
            }, 3000)
        }
    }

    /**
     * Only an added notice menu is removed; otherwise closeListener is left as it is. The setting
     * menu comes back when asked or during a back press.
     */
    fun hideNoticeMenuView(showSettingMenu: Boolean) {
        LogUtil.logDebug(TAG, "hideNoticeMenuView")

        if (noticeMenuFragment == null || !noticeMenuFragment!!.isAdded) return

        closeListener = null
        removeChildFragment(noticeMenuFragment)
        if (showSettingMenu || menuPending) {
            showSettingMenuView()
        }
    }

    /**
     * Sends the joystick state to Unity; setChatLayoutShow turns it off while the chat is
     * expanded.
     */
    fun setJoystickEnabled(show: Boolean) {
        UnityManager.getInstance().sendToUnity(
            "N2U_REQ_iflandService_JoystickEnable",
            JsonHelper.toJson(JoystickEnable(show))
        )
    }

    /**
     * Removes the prop list from fl_room_setting and clears isFirstLoad so showPropView can add it
     * again.
     */
    fun hidePropView() {
        LogUtil.logDebug(TAG, "hidePropView")
        closeListener = null
        if (propListFragment == null) return

        removeChildMenuFragment()
        propListFragment = null
        isFirstLoad = false
    }

    /**
     * fragment 삽입 (R.id.pnl_sliding_container)
     */
    open fun addChildFragment(fragment: Fragment) {
        // add, not replace, so a panel stacks above what pnl_sliding_container already holds;
        // commitAllowingStateLoss accepts the commit after the state was saved.
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.pnl_sliding_container, fragment, null)
        transaction.commitAllowingStateLoss()
    }

    /** A room type's own handling of a tapped control; true when it took the tap. */
    open fun handleCustomClick(viewId: Int): Boolean = false

    /**
     * Unity's view is placed in unitySubview.
     */
    override fun getContainerView(): ViewGroup {
        return binding.unitySubview
    }

    /**
     * Removes the list panel that addChildFragment put in pnl_sliding_container, if any.
     */
    open fun hideChildListView() {
        // Removes whatever fragment the container holds on top; null means nothing to remove.
        removeChildFragment(childFragmentManager.findFragmentById(R.id.pnl_sliding_container))
    }

    /**
     * remove fragment from fl_room_setting view.
     */
    open fun removeChildMenuFragment() {
        // Removing by container lets every hide method empty fl_room_setting without knowing which
        // menu shows; an empty container does nothing.
        val currentFragment = childFragmentManager.findFragmentById(R.id.fl_room_setting)
        if (currentFragment != null) {
            val trans = childFragmentManager.beginTransaction()
            trans.remove(currentFragment)
            trans.commitAllowingStateLoss()
        }
    }

    /**
     * A null fragment does nothing; the removal is committed allowing state loss.
     */
    open fun removeChildFragment(fragment: Fragment?) {
        if (fragment != null) {
            val fm = childFragmentManager
            val trans = fm.beginTransaction()
            trans.remove(fragment)
            trans.commitAllowingStateLoss()
        }
    }

    /**
     * Import progress sink that onActivityResult gives to clipboardHelper; it drives uploadDialog
     * from start to finish and validates the imported file.
     */
    var uploadListener: FileImportCallback = object : FileImportCallback {
        override fun onStarted() {
            LogUtil.logDebug(TAG, "onStartListener")
        }

        // Resets the dialog for the transfer: progress 0, progress text "0" (the text goes through
        // setFileName), cancel allowed, outside taps ignored.
        override fun onCompleted() {
            LogUtil.logDebug(TAG, "onUriReturned")
            if (uploadDialog != null) {
                uploadDialog!!.setCanceledOnTouchOutside(false)
                uploadDialog!!.progress = 0
                uploadDialog!!.binding.setFileName("0")
                uploadDialog!!.binding.setCancelable(true)
            }
        }

        // Updates only a loading dialog, and only when progress is 0 or has changed; the text is
        // capped at 100. Example: 105 shows "100" while progress stores 105.
        override fun onProgress(progress: Int) {
            if (uploadDialog != null && uploadDialog!!.isLoading() && ((progress == 0) || (progress != uploadDialog!!.progress))) {
                uploadDialog!!.progress = progress
                uploadDialog!!.binding.setFileName(Integer.toString(if ((progress > 100)) 100 else progress))
                uploadDialog!!.setCanceledOnTouchOutside(false)
            }
        }

        override fun onFinished(
            path: String?,
            wasDriveFile: Boolean,
            wasUnknownProvider: Boolean,
            wasSuccessful: Boolean,
            Reason: String?
        ) {
            LogUtil.logDebug(TAG, "onCompleteListener : $path")
            // A file counts as copied when it came from a drive provider or lies under the app's
            // external "Temp" folder; copied names get a prefix cut off below.
            var isFilePath = false
            // No path: error toast, loading stopped and the dialog reset for another try.
            if (path == null) {
                ToastManager.getInstance(context).showToast(getString(R.string.result_error_file_path))
                uploadDialog!!.stopLoading()
                uploadDialog!!.resetUi()
                return
            }

            if (!wasDriveFile && !path.contains(
                    context!!.getExternalFilesDir(
                        "Temp"
                    )!!.path
                )
            ) {
                isFilePath = false
            } else {
                isFilePath = true
            }

            val dialog: UploadFileDialog? = uploadDialog
            if (dialog != null) {
                val mimeType = FileExtensionUtil.getMimeType(path)
                val type = dialog.uploadFileType
                LogUtil.logDebug(
                    TAG,
                    "onCompleteListener  mimeType : $mimeType, uploadType : $type"
                )
                // Type 2 accepts only PDF and type 1 only MP4, ignoring case; an empty MIME type
                // fails for every type, and other types take anything. Example: an MP4 picked for
                // type 2 shows the invalid content toast and resets the dialog.
                if (((TextUtils.isEmpty(mimeType) || ((type == 2) && !(mimeType.uppercase() == "PDF"))) || ((type == 1) && !(mimeType.uppercase() == "MP4")))) {
                    if (type == 2) {
                        ToastManager.getInstance(context)
                            .showToast(getString(R.string.result_invalid_file_content))
                    } else {
                        ToastManager.getInstance(context)
                            .showToast(getString(R.string.result_invalid_file_content_movie))
                    }
                    uploadDialog!!.stopLoading()
                    uploadDialog!!.resetUi() //실패처리
                    return
                }

                // pdf 사이즈 제한
                if (mimeType.uppercase() == "PDF") {
                    val fileObject = File(path)
                    // The limit is 100 × 1024 × 1024 = 104,857,600 bytes; a file that does not
                    // exist skips the check.
                    if (fileObject.exists() && fileObject.length() > (100 * 1024 * 1024L)) {
                        ToastManager.getInstance(context)
                            .showToast(getString(R.string.different_pdf_limit, 100L))

                        uploadDialog!!.stopLoading()
                        uploadDialog!!.resetUi() //실패처리
                        return
                    }
                }

                uploadDialog!!.stopLoading()
                val STATUS_COMPLETED_MSG: Int = R.string.photo_select_upload_completeById

                // 파일업로드시에 다시 설정해줌
                val fileName = path.substring(path.lastIndexOf("/") + 1)
                // The accepted file: its path is saved on the dialog, the upload marked complete,
                // and the file text and OK button recoloured.
                dialog.filePath = path
                dialog.binding.setUploadComplete(true)
                dialog.binding.txtUploadFile.setTextColor(dialog.context.getColor(R.color.if65_white_70))
                dialog.binding.txtUploadFileMsg.setText(STATUS_COMPLETED_MSG)
                dialog.binding.btnUploadFileOk.setBackgroundColor(dialog.context.getColor(R.color.icon_label_color))
                dialog.binding.btnUploadFileOk.setTextColor(dialog.context.getColor(R.color.if65_icon))
                // mp4Mode is on when the upper-cased file name contains ".MP4"; it picks the
                // ".mp4" or ".pdf" suffix shown below.
                dialog.binding.setMp4Mode(
                    path.substring(path.lastIndexOf("/") + 1)
                    .uppercase()
                    .contains(".MP4"))

                var fileNameNoExt: String
                if (isFilePath) {
                    // copied files carry a 20 character prefix before the original name
                    fileNameNoExt = try {
                        // When the name is too short for the cut, the whole name before the last
                        // dot is used. Example: "ABCDEFGHIJKLMNOPQRSTslides.pdf" becomes "slides".
                        fileName.substring(20, fileName.lastIndexOf("."))
                    } catch (e: Exception) {
                        fileName.substring(0, fileName.lastIndexOf("."))
                    }
                } else {
                    fileNameNoExt = fileName.substring(0, fileName.lastIndexOf("."))
                }

                // Names over 17 characters are cut to 17 and get "···". Example: a 20-character
                // PDF name shows its first 17 characters, "···" and ".pdf".
                if (fileNameNoExt.length > 17) {
                    fileNameNoExt = fileNameNoExt.substring(0, 17) + "···"

                    dialog.binding.txtUploadFile.setText(fileNameNoExt + if (!dialog.binding.mp4Mode) ".pdf" else ".mp4")
                } else
                    dialog.binding.txtUploadFile.setText(fileNameNoExt + if (!dialog.binding.mp4Mode) ".pdf" else ".mp4")

                MeetupRoomHelper.showMessage(this@MeetupRoomFragment, "COMPLETE_ROOM_SCREEN_UPLOAD_FILE")
            }
        }
    }

    /**
     * Close slot for the screen-share views, separate from closeListener; the back key runs it
     * while the tooltip shows.
     */
    var dismissListener: CloseListener? = null

    var roomSearchListFragment: Fragment? = null

    var roomPasswordInputFragment: Fragment? = null

    /**
     * Normal login popup; the view event is logged only outside space land.
     */
    fun requestLogin() {
        if (!isSpaceLand()) {
            MeetupRoomHelper.showMessage(this, "VIEW_LOGIN_POPUP")
        }

        loginHelper.showWithResult(
            requireContext(),
            EndMeetupRoomAction(this) as () -> Int,
            LoginUIType.NORMAL_LOGIN_TYPE, true, false,
            MeetupRoomCallback(this, 0) as (Boolean) -> Unit
        )
    }

    /**
     * Back key handling, tried in order: guest terms, the cast guide (passed to the activity), the
     * donation panel, the open panel's close action, the special room state, the tooltip view, and
     * last the base consumeBackPress.
     */
    override fun shouldHideBottomBar(): Boolean {
        LogUtil.debug(TAG, "onBackKey")

        // With guest terms agreed the method returns false at once.
        if (loginViewModel.isGuestTermsAgreed()) {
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

        // menuPending is true only while the close action runs, so a closing sub-menu reopens the
        // setting menu. An added donation summary returns false after closing; any other panel
        // returns true.
        menuPending = true
        closeListener?.let {
            val summary: Fragment? = donationSummaryFragment
            if (summary != null && summary.isAdded) {
                it.onClose()
                menuPending = false
                return false
            }
            it.onClose()
            menuPending = false
            return true
        }

        // In the special room state the back key asks whether to start casting.
        if (mainViewModel.isSpecialRoomState()) {
            showStartIfmeCastDialog()
            return true
        }

        // With the tooltip shown, an open screen-share view closes first; without one Unity is
        // asked to hide the presentation with flag byte 1.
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

        menuPending = false
        return consumeBackPress()
    }

    /**
     * Closes the room password input (8 is View.GONE) and returns to the room search list; with no
     * password panel only closeListener is cleared.
     */
    fun hideRoomPasswordInputView() {
        LogUtil.debug(TAG, "hideRoomPasswordInputView")
        closeListener = null
        val passwordFragment = roomPasswordFragment ?: return
        binding.flRoomPassword.visibility = 8
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(passwordFragment)
        transaction.commit()
        roomPasswordFragment = null
        showRoomSearchList()
    }

    /**
     * Closes the chat and the open panel, then shows the user list in panel mode; close action 3
     * follows.
     */
    open fun showMeetupUserList() {
        LogUtil.debug(TAG, "showMeetupUserList")
        toggleChatRoom(false, false)
        closeListener?.onClose()
        if (meetupUserListFragment == null) {
            meetupUserListFragment = MeetupRoomChildFragment2()
        }
        val userListFragment: MeetupRoomChildFragment2 = meetupUserListFragment!!
        userListFragment.isPanelMode = true
        // In flMeetupUser, below the top bar, where removeMeetupUserFragment takes it from.
        childFragmentManager.beginTransaction().add(R.id.flMeetupUser, userListFragment, null).commitAllowingStateLoss()
        closeListener = MeetupRoomCloseListener(this, 3)
    }

    /**
     * Every Unity message goes to onUnityMessage, which room types can override.
     */
    override fun handleEvent(message: Pair<String, String>) {
        onUnityMessage(message)
    }

    /**
     * Dispatches by message name (first); second is the payload, JSON or a plain word depending on
     * the message. Names not listed are ignored.
     */
    open fun onUnityMessage(message: Pair<String, String>) {
        when (message.first) {
            "U2N_ACK_MyRoomController_ExpireSessionExit",
            "U2N_ACK_iflandService_ExpireSessionExit" -> {
                // Session expiry: the open panel is forgotten without closing, the chat listener
                // is removed, presenter, volumetric and time values reset, and the advert,
                // donation alert, tooltip and play flags in the binding cleared.
                LogUtil.debug(TAG, "historyBack")
                closeListener = null
                chatInitialized = true
                MRLisController.getInstance(context).setMessageListener(null)
                activity?.runOnUiThread(MeetupRoomToastRunnable(this, 1))

                closeUploadFileTypeDialog(false)
                exitDialog?.dismiss()

                UserRepository.getInstance(requireContext()).setPresenterFlag(false)
                UserRepository.getInstance(requireContext()).setVolumetricFlag(false)
                UserRepository.getInstance(requireContext()).setUpdatedTime(0L)
                UserRepository.getInstance(requireContext()).timestampLiveData.postValue(0L)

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
                        UnityEventHandler.appendStringAndLog(
                            NetworkEventListenerFactory.newBuilderString("mrlisOpenMedia filePath : "),
                            filePath,
                            TAG
                        )
                        if (!TextUtils.isEmpty(filePath)) {
                            // Image share: after stopping old media and opening media type 4, the
                            // controller's media URIs are pushed as strings into the image
                            // handler. With no URIs the MRLis state becomes 11 and a toast runs on
                            // the UI thread; filePath is cleared either way.
                            if (filePath == FILE_TYPE_IMAGE) {
                                val imageUriList = MRLisController.getInstance(context).mediaUris
                                UnityEventHandler.appendStringAndLog(
                                    NetworkEventListenerFactory.newBuilderString("mrlisOpenMedia  : imageList : "),
                                    if (imageUriList == null) "nulL" else NetworkEventListenerFactory.newBuilderString("").append(imageUriList.size).toString(),
                                    TAG
                                )
                                if (imageUriList != null) {
                                    val controller = MRLisController.getInstance(context)
                                    val mediaListener = MeetupMediaListener(this, 0)
                                    LogUtil.debug(
                                        "MRLisController",
                                        NetworkEventListenerFactory.newBuilderString("openMedia list : ")
                                            .append(NetworkEventListenerFactory.newBuilderString("").append(imageUriList.size).toString())
                                            .toString()
                                    )
                                    controller.stateChangeListener = mediaListener
                                    val imageHandler: ChannelHandler = controller.getImageHandler()
                                    imageHandler.controller = PlayerEventHandler(controller)
                                    imageHandler.checkInitialized()
                                    LogUtil.logDebug(
                                        "[ImageServiceImpl]",
                                        "[openImageShare] : $imageUriList"
                                    )
                                    (imageHandler.core as MRLisCore).stopMedia()
                                    (imageHandler.core as MRLisCore).openMedia(4, null, 0L, imageHandler)
                                    val publishInfo = ExtraPublishInfo()
                                    publishInfo.list = imageUriList.map { it.toString() }
                                    (imageHandler.core as MRLisCore).pushVideoFrame(publishInfo)
                                } else {
                                    LogUtil.error(TAG, "mrlisOpenMedia  : imageList is null")
                                    mainViewModel.setMrLisState(11)
                                    activity!!.runOnUiThread(MeetupRoomToastRunnable(this, 0))
                                }
                                filePath = null
                            } else if (filePath == FILE_TYPE_SCREEN) {
                                // Screen share only drops the state listener and clears filePath.
                                MRLisController.getInstance(context).stateChangeListener = null
                                filePath = null
                            } else {
                                // Video is opened only when the uploaded file's extension is the video type
                                // marker; otherwise media is unmuted and the path is kept.
                                if (!TextUtils.isEmpty(uploadFileExtension) && uploadFileExtension == FILE_TYPE_VIDEO) {
                                    // Video: a player event handler carrying the path as contentId
                                    // is set, and the video opens at position 0.
                                    val controller = MRLisController.getInstance(context)
                                    val videoPath = filePath
                                    val mediaListener = MeetupMediaListener(this, 1)
                                    LogUtil.debug("MRLisController", "openMedia filePath : $videoPath, pos : 0")
                                    controller.stateChangeListener = mediaListener
                                    LogUtil.debug("MRLisController", "openMedia filePath : $videoPath, pos : 0")
                                    controller.getVideoHandler().controller = PlayerEventHandler(controller).also { it.contentId = videoPath }
                                    controller.getVideoHandler().openMedia(videoPath, 0L)
                                    filePath = null
                                } else {
                                    LogUtil.error(TAG, "mrlisOpenMedia  : TextUtils.isEmpty(extension) || !extension.equals(\"MP4\")")
                                    MRLisController.getInstance(context).muteMedia(false)
                                }
                            }
                        } else {
                            // With no filePath, already opened media resumes.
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
                // A payload that does not parse ends here; the launcher runs only when at least
                // one permission is still required.
                val devicePermission =
                    JsonHelper.fromJson(message.second, DevicePermission::class.java) ?: return
                val permissions = devicePermission.getRequiredPermission(context)
                if (permissions != null && permissions.size >= 1) {
                    permissionsLauncher.launch(permissions, null)
                } else {
                    LogUtil.info(TAG, "[requirePermissionReqByUCF] nothing to required")
                }
            }
            "U2N_REQ_iflandService_PresentationScreenMode" -> {
                val popUp = JsonHelper.fromJson(message.second, PresentationScreenMode::class.java)
                // State 0 is full screen. fullScreenType is kept on the view model only while full
                // screen; leaving stores 0.
                val isFullScreen = popUp.state.toInt() == 0
                UnityEventHandler.logBooleanWithSuffix("PresentationFullScreen[", isFullScreen, "]", TAG)
                if (isFullScreen) {
                    AnalyticsTracker.getInstance(context)
                        .trackRoomEvent(if (isSpaceLand()) "TAP_SPACE_SCREEN" else "TAP_ROOM_SCREEN_FULLSCREEN")
                }
                mainViewModel.fullScreenType =
                    if (isFullScreen) popUp.fullScreenType.toInt() else 0
                // Types 1 and 3 set the layout to isFullScreen, type 2 also sets the full-screen
                // menu flag, type 4 only posts mrLisFullScreen, types 6 to 9 open or clear a
                // screen-mode panel, and any other type hides the layout in full screen and shows
                // it when leaving.
                when (popUp.fullScreenType.toInt()) {
                    1, 3 -> {
                        setMeetupLayoutVisible(isFullScreen)
                    }
                    2 -> {
                        setMeetupLayoutVisible(isFullScreen)
                        mainViewModel.setFullScreenWithMenu(isFullScreen)
                    }
                    4 -> {
                        mainViewModel.mrLisFullScreen.postValue(isFullScreen)
                    }
                    6, 7, 8, 9 -> {
                        if (isFullScreen) {
                            // Panels by type: 6 karaoke, 7 play, 8 four-shot, 9 fishing. They
                            // enter the overlay through showPanelFragment, and leaving full screen
                            // clears the overlay.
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
                // The ACK goes back after the layout change, with an empty payload.
                UnityManager.getInstance().sendMessage(
                    "N2U_ACK_iflandService_PresentationScreenMode",
                    ""
                )
                val fullScreenType = popUp.fullScreenType
                LogUtil.debug(TAG, "controlMySpaceButton fullScreenType[${fullScreenType.toInt()}]")
                // Vote area by type: 1 hides it, 2 hides it on entering full screen, 3 shows it
                // only in full screen, others show it only outside. Example: type 5 entering full
                // screen hides both the layout and the vote area.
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
            "U2N_ACK_iflandService_LandEnterCancle" -> exitWithDonationSummary()
            "U2N_NTY_iflandService_JoinUser" -> {
                // Reads userId and reJoinUserId from the payload; parse errors are dropped.
                try {
                    val jsonObject = AnalyticsParams(message.second)
                    handleUserJoin(
                        jsonObject.getInteger("userId").toInt(),
                        jsonObject.getBooleanValue("reJoinUserId")
                    )
                } catch (e: Exception) { }
            }
            "U2N_NTY_iflandService_VolumetricDownloadLog" -> {
                // Only the hide payload acts, hiding the download popup flag.
                if ("hideVolumetricDownloadPopup" == message.second) {
                    binding.setDonateRankingShown(false)
                }
            }
            "U2N_NTY_iflandService_StartTutorialStep" -> {
                val tutoStepNoty = JsonHelper.fromJson(message.second, TutorialStep::class.java)
                binding.setPageCount(tutoStepNoty.step)
            }
            "U2N_NTY_MeetUpRoomController_ShowDirectMessage" -> {
                // The payload is the target's connect uid as a plain integer; anything else is
                // ignored.
                try {
                    showDirectMessage(Integer.parseInt(message.second))
                } catch (e: Exception) { }
            }
            "U2N_NTY_PropController_AvatarUsingProp" -> {
                UnityEventHandler.appendStringAndLog(
                    NetworkEventListenerFactory.newBuilderString("[JUMPVRM-6725] AvatarUsingProp, data = "),
                    message.second,
                    TAG
                )
                // The used prop's productId is checked against the mission props; parse errors are
                // dropped.
                try {
                    val playInfo = AnalyticsParams(message.second)
                    val productId = playInfo.getString("productId")
                    checkPlayItemMission(productId)
                } catch (e: Exception) { }
            }
            "MEETUP_SEND_MESSAGE_MEETUP_LEAVE_STATE" -> {
                // The payload's roomEndState becomes the exit popup code; parse errors are only
                // logged.
                try {
                    val jsonObject = AnalyticsParams(message.second)
                    val reason = jsonObject.getInteger("roomEndState").toInt()
                    showExitPopup(reason)
                } catch (e: Exception) {
                    LogUtil.logError(TAG, "leave state : " + e.message)
                }
            }
            "U2N_NTY_iflandService_ServerDisconnect" -> {
                val second = message.second
                // Upload dialogs close in their normal way, not as a lost presenter role.
                closeUploadFileTypeDialog(false)
                closeUploadFileDialog(false, false, false)
                val reasonNoti = JsonHelper.fromJson(second, TelpDisconnectNty::class.java)
                // In the background, reasons 6 and 13 each show their own toast.
                if (!JumpVrApplication.isAppForeground) {
                    when (reasonNoti.reason.toInt()) {
                        6 -> ToastManager.getInstance(activity).showToastResource(R.string.meetup_noti_kick_by_admin)
                        13 -> ToastManager.getInstance(activity).showToastResource(R.string.meetup_noti_kick_by_host)
                    }
                }
                // The listed reasons leave the media channel; other reasons keep it.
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
                // Completing step 3 of the land type 0 tutorial calls handleRoomPasswordInput(15),
                // which can lead to the tutorial exit popup.
                val step = JsonHelper.fromJson(message.second, TutorialStep::class.java)
                if (step.landType.toInt() == 0 && step.step.toInt() == 3) {
                    handleRoomPasswordInput(15)
                }
            }
            "U2N_REQ_UCFNative_PropToNative" -> {
                LogUtil.debug(TAG, "U2N_REQ_UCFNative_PropToNative[$message]")
                val propToNative = JsonHelper.fromJson(message.second, PropToNative::class.java)
                // Only SHOW_NATIVE_UI for MYLAND with RECOMMEND acts; the tag lookup keeps a
                // second recommend dialog from opening.
                if (propToNative.eventName == "SHOW_NATIVE_UI") {
                    val nativeUi = JsonHelper.convert(propToNative.parameters, ShowNativeUi::class.java)
                    if (nativeUi.target == "MYLAND" && nativeUi.option == "RECOMMEND") {
                        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_LOUNGE_GIANTBALL", null)
                        if (childFragmentManager.findFragmentByTag("RecommendSpaceDialogFragment_TAG") == null) {
                            RecommendSpaceDialogFragment()
                                .show(childFragmentManager, "RecommendSpaceDialogFragment_TAG")
                        }
                    }
                }
            }
            "U2N_ACK_MeetupRoomController_EndMeetupRoom" -> {
                exitWithDonationSummary()
            }
            "N2U_REQ_iflandService_CheckEndLand" -> {
                // A CheckEndLand request arriving here goes through onEndLand, which records a
                // move target and sends the request on.
                onEndLand(message)
            }
            "U2N_NTY_PropController_EmotionClick" -> {
                try {
                    val params = AnalyticsParams(message.second)
                    val isActive = params.getBooleanValue("isActive")
                    // Ending an emotion (isActive false) in IF_SQUARE requests the IFSQUARE_MOTION
                    // mission; errors are printed.
                    if (!isActive && getLandType() == CommonConstant.LandType.IF_SQUARE) {
                        MyActionInstanceRepository
                            .getInstance().requestMissionInstance2(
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
                // Shows or hides the download popup flag by the payload word; other payloads leave
                // it.
                if ("showVolumetricDownloadPopup" == message.second) {
                    binding.setDonateRankingShown(true)
                } else if ("hideVolumetricDownloadPopup" == message.second) {
                    binding.setDonateRankingShown(false)
                }
            }
            "U2N_ACK_MeetupRoomController_ChangeHost" -> closeListener?.onClose()
            "U2N_ACK_iflandService_ChangeNotice" -> {
                // Only the hideNoticeMenuView payload acts; it reopens the setting menu and
                // swallows errors.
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
                sendCheckChangeLand(message)
            }
            "U2N_NTY_iflandService_StopRecording" -> {
                // The recorded file path is shown in a dialog on the UI thread.
                val second = message.second
                LogUtil.debug(TAG, "[saveRecordedFile] path = $second")
                activity!!.runOnUiThread(ShowFilePathDialogRunnable(this, second))
            }
            "U2N_REQ_MyRoom_ExitRoom" -> {
                // The activity leaves my room first, then the room's own exit runs.
                mainActivity!!.onExitMyRoom()
                onMeetupRoomExit()
            }
            "U2N_ACK_PropController_PropCreate" -> {
                // showPropView does nothing while the prop list is already up.
                showPropView()
            }
        }
    }

    /**
     * Checks roomSearchListFragment and removes whatever sits in flMeetupUser; closeListener is
     * cleared first.
     */
    open fun hideRoomSearchList() {
        LogUtil.debug(TAG, "hideRoomSearchList")
        closeListener = null
        if (roomSearchListFragment == null) {
            return
        }
        removeMeetupUserFragment()
        roomSearchListFragment = null
    }

    /**
     * Replaces fl_room_setting with the notice menu and installs close action 1.
     */
    fun showNoticeMenuView() {
        LogUtil.debug(TAG, "showNoticeMenuView")
        closeListener?.onClose()
        if (noticeMenuFragment == null) {
            noticeMenuFragment = MeetupRoomNoticeFragment()
        }
        addFragmentToContainer(noticeMenuFragment!!)
        closeListener?.onClose()
        closeListener = MeetupRoomCloseListener(this, 1)
    }

    /**
     * Starts the Unity scene from the arguments: a command and its data, or start_lounge with
     * empty data when there are none. The loading screen type comes from the data before the
     * request is posted to unityRequest.
     */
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
        mainActivity!!.showLoadingFragment(resolveLoadingType(data))
        mainViewModel.unityRequest.setValue(Pair(command, data))
    }

    /**
     * Empties the overlay container, hides the bottom bar that showPanelFragment turned on and
     * shows the meetup layout again.
     */
    fun clearFullScreenFragment() {
        binding.setBottomBarVisible(false)
        val fragmentManager = childFragmentManager
        // The container showPanelFragment adds the screen-mode panels to.
        val fr = fragmentManager.findFragmentById(R.id.fragmentOverlayContainer)
        fr?.let {
            val ft = fragmentManager.beginTransaction()
            ft.remove(it)
            ft.commitAllowingStateLoss()
        }
        setMeetupLayoutVisible(true)
    }

    /**
     * The decorate screen covers the room, so the meetup layout is hidden while it is open;
     * clearFullScreenFragment shows it again when decorating ends.
     */
    fun enterDecorateMode() {
        setMeetupLayoutVisible(false)
    }

    var noticeFragment: MeetupRoomNoticeFragment? = null

    var ifmeCastFragment: CastGuideFragment? = null

    var mySpaceInviteFragment: MySpaceInviteFragment? = null
    lateinit var chatAdapter: MeetupChatAdapter

    var isVoteInfoLocked = false

    /**
     * Refreshes vote info as if called from chatting.
     */
    val refreshRunnable = Runnable { refreshVoteInfo(true) }
    val touchHoldListener = TouchHoldListener()

    /**
     * Nothing happens before the view exists or while the camera records. A given callback
     * replaces the popup's onResult; a null one leaves the previous onResult in place.
     */
    fun showProfilePopup(userID: Int, clickPath: String?, callRefresh: ((Boolean) -> Unit)?) {
        if (!::binding2.isInitialized || blockIfCameraStreaming()) {
            return
        }
        mainActivity!!.profilePopup?.run {

            if (callRefresh == null) {
                showPopup(userID, mainViewModel.isLaunchFromSpecialLand())
            } else {
                onResult = callRefresh
                showPopup(userID, mainViewModel.isLaunchFromSpecialLand())
            }

        }
    }

    /**
     * Ends what the presenter shows: upload dialogs closed at once with any import cancelled,
     * media stopped, and presentation type -1, which clears the presentation flags in the binding.
     */
    open fun closePresenterContents() {
        LogUtil.logDebug(TAG, "ClosePresenterContents")
        closeUploadFileTypeDialog(true)
        closeUploadFileDialog(true, false, false)
        stopMRLisMedia()
        setPresentationType(-1)
    }

    /**
     * Removes the screen share view and tells the donation queue screen sharing ended;
     * dismissListener is cleared even when none is there.
     */
    open fun hideScreenShareFragment() {
        LogUtil.logDebug(TAG, "hideScreenShareFragment")
        dismissListener = null
        if (screenShareFragment == null) {
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.remove(screenShareFragment!!)
        transaction.commitAllowingStateLoss()
        donationNotifier.onScreenSharingModeChanged(false)
        screenShareFragment = null
    }

    /**
     * IfhomeFragment rooms get no prop list. The close action installed here only clears
     * isFirstLoad; the panel itself leaves through hidePropView or when another fragment replaces
     * fl_room_setting.
     */
    open fun showPropView() {
        LogUtil.logDebug(TAG, "showPropView")
        if (this is IfhomeFragment) {
            return
        }

        if (isFirstLoad) {
            return
        }
        closeListener?.onClose()

        if (propListFragment == null) {
            propListFragment = PropListFragment()
        }
        addFragmentToContainer(propListFragment!!)
        isFirstLoad = true
        closeListener = CloseListener {
            isFirstLoad = false
        }
    }

    /**
     * Stops the media only when some is opened.
     */
    open fun stopMRLisMedia() {
        LogUtil.logDebug(TAG, "MRLisStopMedia")
        if (MRLisController.getInstance(context).isMediaOpened) {
            MRLisController.getInstance(context).stopMedia()
        }
    }

    /**
     * Removes the start view from flScreenSharing and hides its frame; isCancel reopens the upload
     * type dialog.
     */
    open fun hideScreenShareStartView(isCancel: Boolean) {
        LogUtil.logDebug(TAG, "hideScreenShareStartView")
        dismissListener = null
        if (blockDialog == null) {
            return
        }
        binding.flScreenShare.visibility = View.GONE
        val transaction = childFragmentManager.beginTransaction()
        transaction.remove(blockDialog!!)
        transaction.commitAllowingStateLoss()
        blockDialog = null
        if (isCancel) {
            openUploadFileTypeDialog()
        }
    }

    open fun addFragmentToContainer(fragment: Fragment) {
        val fm = childFragmentManager
        val transaction = fm.beginTransaction()
        // The container removeChildMenuFragment empties: one menu or panel at a time, and one shown again stays.
        transaction.replace(R.id.fl_room_setting, fragment, null)
        transaction.commitAllowingStateLoss()
        // The chat closes without animation whenever a menu opens here.
        toggleChatRoom(false, false)
    }

    /**
     * Makes the setting menu if needed, so the flag is set before it is shown.
     */
    open fun setMuteVideoButtonVisible(isShow: Boolean) {
        LogUtil.logDebug(TAG, "ShowMuteVideoButton : $isShow")
        if (settingsChildFragment == null) {
            settingsChildFragment = MeetupRoomChildFragment()
        }
        settingsChildFragment!!.muteVideoButtonVisible = isShow
    }

    /**
     * Removes the menu in fl_room_setting when a setting menu exists; the fragment stays for
     * reuse.
     */
    open fun hideSettingMenuView() {
        LogUtil.logDebug(TAG, "hideSettingMenuView")
        closeListener = null
        if (settingsChildFragment == null) {
            return
        }
        removeChildMenuFragment()
        isDonationShowing = false
    }

    /**
     * Closes the chat and the open panel, then adds the list to pnl_sliding_container.
     */
    open fun showRoomSearchList() {
        LogUtil.logDebug(TAG, "showRoomSearchList")
        toggleChatRoom(false, false)
        closeListener?.onClose()
        if (roomSearchFragment == null) {
            roomSearchFragment = MySpaceFragment()
        }
        addChildFragment(roomSearchFragment!!)
        // Closing removes the list and drops the reference, so the next call builds a new
        // MySpaceFragment instead of reusing the old one.
        closeListener = CloseListener {
            removeChildFragment(roomSearchFragment)
            roomSearchFragment = null
        }
    }

    /**
     * For a user isUserReady rejects, the overlay goes on and the chat opens unless chatOpenState
     * is true or in space land; others get the overlay off. Exceptions are printed.
     */
    fun updateFullScreenFragmentLayout() {
        try {
            if (isUserNotReady) {
                setOverlayEnabled(true)
                var open = true != mainViewModel.chatOpenState.value
                if (isSpaceLand()) {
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

    /**
     * One overlay panel at a time: with the overlay occupied nothing is added, though the bottom
     * bar is already visible. The user list and menu are removed and the camera panel hidden
     * unless recording, and the meetup layout is hidden.
     */
    open fun showPanelFragment(fragment: Fragment) {
        binding.setBottomBarVisible(true)
        val fm = childFragmentManager
        if (fm.findFragmentById(R.id.fragmentOverlayContainer) != null) {
            return
        }
        removeMeetupUserFragment()
        removeChildMenuFragment()
        if (!isCameraStreaming()) hideCameraFragment()
        val transaction = fm.beginTransaction()
        transaction.add(R.id.fragmentOverlayContainer, fragment, null)
        transaction.commitAllowingStateLoss()
        setMeetupLayoutVisible(false)
    }

    /**
     * The list is kept as header, messages, footer; a missing or empty list is built with both,
     * and each message goes before the footer. Example: [header, footer] becomes [header, m,
     * footer]. The same list is set back to notify observers.
     */
    open fun addChatMessage(message: ChatMessage) {
        val viewModel = mainViewModel
        var list: ArrayList<ChatMessage>? = viewModel.chatMessagesLiveData.value
        if (list == null || list.isEmpty()) {
            list = arrayListOf()
            list.add(ChatMessage.createHeader())
            list.add(ChatMessage.createFooter())
        }
        list.add(list.size - 1, message)
        viewModel.chatMessagesLiveData.setValue(list)

        LogUtil.logDebug(TAG, "addChatMessage : $message")

        // One's own message, while the chat list shows, ends reading mode.
        if (chatNoticeMode) {
            if (binding.chatVisible && binding.pdfMode) {
                val user = UserRepository.getInstance(requireContext()).getMyInfoLiveData().value
                if (user != null && message.fromUid == user.connectUid) {
                    chatNoticeMode = false
                }
            }
        }
    }

    /**
     * The MUTE_ALL_AUDIO preference is applied a second after the init views.
     */
    open fun applyMuteAllAudioPreference() {
        showInitViews()
        val muteAllAudio = AppPreferences.preferences.getBoolean("MUTE_ALL_AUDIO", false)
        LogUtil.logDebug(TAG, "AppPreference muteAllAudio = $muteAllAudio")
        binding.dummyView.postDelayed({ muteAudio(muteAllAudio) }, 1000L)
    }

    /**
     * Closes the previous screen-share view, reuses one start fragment, adds it into
     * flScreenSharing and sets a dismiss action that closes it without reopening the type dialog.
     */
    open fun showScreenShareStartView() {
        LogUtil.logDebug(TAG, "showScreenShareStartView")

        dismissListener?.onClose()
        if (blockDialog == null) {
            val fragment = ScreenShareStartFragment()
            blockDialog = fragment
            fragment.screenShareStartButtonCallback = MeetupRoomCloseCallback(this, 1)
        }

        binding.flScreenShare.visibility = View.VISIBLE
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.flScreenSharing, blockDialog!!, null)
        transaction.commit()
        dismissListener = CloseListener { hideScreenShareStartView(false) }
    }

    /**
     * Jumps the shared list to its end unless the vote view model is in voting info mode;
     * chatNoticeMode is cleared either way.
     */
    open fun chatScrollBottom(withAnimation: Boolean) {
        LogUtil.logDebug(TAG, "chatScrollBottom[$withAnimation]")
        val adapter: RecyclerView.Adapter<*> = if (binding.pdfMode) {
            chatAdapter
        } else {
            noticeAdapter
        }
        if (!voteViewModel.isVotingInfoMode) {
            val recyclerView = binding.chatList
            val manager = recyclerView.layoutManager as LinearLayoutManager
            // Animated: with more than 5 items left the list jumps to 5 before the end, otherwise
            // it scrolls smoothly; 100 ms later it snaps to the last item. Example: first visible
            // 10 of 40 jumps to 34, then 39. With no visible item or a last index of 0 or less
            // nothing happens.
            if (withAnimation) {
                val firstPosition = manager.findFirstVisibleItemPosition()
                val lastPosition = adapter.itemCount - 1
                if (firstPosition < 0 || lastPosition <= 0) {
                    return
                }
                if (lastPosition - firstPosition > 5) {
                    manager.scrollToPositionWithOffset(lastPosition - 5, 0)
                } else {
                    manager.smoothScrollToPosition(recyclerView, null, lastPosition)
                }
                recyclerView.postDelayed({ manager.scrollToPositionWithOffset(lastPosition, 0) }, 100L)
            } else {
                // Without animation the list jumps at once, and 100 ms later scrolls there again
                // with Int.MIN_VALUE, which LinearLayoutManager treats as no offset.
                val lastPosition = adapter.itemCount - 1
                manager.scrollToPositionWithOffset(lastPosition, 0)
                recyclerView.postDelayed(
                    {
                        manager.scrollToPositionWithOffset(lastPosition, Int.MIN_VALUE)
                    }, 100L)
            }
        }
        chatNoticeMode = false
    }

    /* 방안의 사용자 현재 상태 */
    val isUserNotReady: Boolean
        get() = !isUserReady

    /**
     * Runs the open panel's close action, replaces fl_room_setting with the setting menu and makes
     * hideSettingMenuView the close action.
     */
    open fun showSettingMenuView() {
        LogUtil.logDebug(TAG, "showSettingMenuView")
        closeListener?.onClose()
        if (settingsChildFragment == null) {
            settingsChildFragment = MeetupRoomChildFragment()
        }
        addFragmentToContainer(settingsChildFragment!!)
        isDonationShowing = true
        closeListener = CloseListener { hideSettingMenuView() }
    }

    open fun sendCheckChangeLand(message: Pair<String, String>) {
        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_CheckChangeLand", message.second)
    }

    /**
     * While the camera panel is open and recording (or its binding is gone), menu taps are
     * blocked: the camera id silently and the listed ids with the recording toast. False
     * otherwise.
     */
    open fun shouldBlockViewClick(viewId: Int): Boolean {
        if (cameraFragment != null && binding.btnCamera.isSelected) {
            //카메라 송출중일때는 메뉴 진입을 막는다
            val cameraBinding = cameraFragment!!.binding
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
                // This check returns on the first pass of the loop.
                if (viewId == R.id.camera) {
                    return true
                }
                if (viewId == vid) {
                    ToastManager.getInstance(requireContext()).showToastResource(R.string.land_screen_record_use_recording)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Setting the same presentation type again reruns its bindings.
     */
    open fun refreshPresentationType() {
        binding.setPresentationType(binding.presentationType)
    }

    /**
     * With a password panel open it closes. Otherwise the exit popup shows, code 0 before the
     * meetup's start and the given code after; meetupStartUtc is in seconds. Example: a start 100
     * s ahead gives 100000 ms, so code 0. No meetup info shows the given code; exceptions are
     * dropped.
     */
    open fun handleRoomPasswordInput(state: Int) {
        LogUtil.logDebug(TAG, "isRoomPasswordInputView")
        if (roomPasswordFragment != null) {
            hideRoomPasswordInputView()
        } else {
            try {
                if (MeetUpRoomRepository2.getInstance().roomMeetupInfo.value?.meetupInfo == null) {
                    showExitPopup(state)
                    return
                }
                val millis =
                    MeetUpRoomRepository2.getInstance().roomMeetupInfo.value!!.meetupInfo.meetupStartUtc * 1000L - System.currentTimeMillis()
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

    /**
     * True only for a guest while the host is active; isUserNotReady is its negation.
     */
    val isUserReady: Boolean
        get() {
            val isGuestUser = UserRepository.getInstance(requireContext()).isGuestUser()
            val isHostActive = UserRepository.getInstance(requireContext()).isHostActive()
            return isGuestUser && isHostActive
        }

    /**
     * Locked vote info does nothing, and neither does a list in MakeVotingInfo or VotingInfo.
     * Otherwise make-vote requests are cleared; a pending MakeVotingInfo event, when not called
     * from chatting, switches there, and any other case rebuilds vote details from 0 as UPDATE.
     */
    open fun refreshVoteInfo(isCalledFromChatting: Boolean) {
        if (isVoteInfoLocked) {
            return
        }
        val currentType = voteViewModel.chatRoomType.value
        val type = ChatRoomType.MakeVotingInfo
        if (currentType != type && voteViewModel.chatRoomType.value != ChatRoomType.VotingInfo) {
            voteViewModel.requestMakeVoteState.setValue(false)
            if (!isCalledFromChatting && voteViewModel.chatRoomTypeEvent.value == type) {
                switchChatRoomType(type)
            } else {
                voteViewModel.makeVoteDetailInfoList(0L, VoteUpdateType.UPDATE, null)
            }
        }
    }

    /**
     * A non-empty payload sets moveToNext to 13 with its JoinMySpace target, so showExitPopup
     * exits without asking and exitRoom moves to that space. The CheckEndLand request goes to
     * Unity with an empty payload either way.
     */
    open fun onEndLand(message: Pair<String, String>) {
        if (!TextUtils.isEmpty(message.second)) {
            mainViewModel.moveToNext = 13
            mainViewModel.moveToNextData = JsonHelper.fromJson(message.second, JoinMySpace::class.java)
        }
        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_CheckEndLand", "")
    }

    /* 스페이스랜드 체크 */
    open fun isSpaceLand(): Boolean = MeetUpRoomRepository2.getInstance().isHomeMode

    /**
     * Rebuilds the yes/no dialog each call after dismissing a showing one. success gets true only
     * while the fragment is still added; cancel gives no call.
     */
    open fun showConfirmDialog(title: String, success: Consumer<Boolean>) {
        val dialog = secondAlertDialog
        if (dialog != null && dialog.isShowing) {
            secondAlertDialog!!.dismiss()
        }

        secondAlertDialog = ConfirmDialog2(
            requireContext(),
            title,
            getString(R.string.popup_meetup_no),
            getString(R.string.popup_meetup_yes)
        )
        secondAlertDialog!!.setCancelable(true)

        val confirmDialog = secondAlertDialog!!
        confirmDialog.listener = object : ConfirmDialog2.ConfirmDialogListener {
            override fun onConfirm(dialog: DialogInterface) {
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

    /**
     * The first mission prop whose traPid, as text, equals productId requests the PLAYITEM
     * mission; no list or no match does nothing.
     */
    fun checkPlayItemMission(productId: String) {
        LogUtil.logError(TAG, "[JUMPVRM-6725]checkPropMission :: jsonData : $productId")
        val missionPropList = MyActionInstanceRepository.getInstance().missionPropList
        if (missionPropList != null) {
            for (missionProp in missionPropList.missionPropList) {
                LogUtil.logError(TAG, "[JUMPVRM-6725]callPropMission :: getTraPid : " + missionProp.traPid)
                if (missionProp.traPid.toString() == productId) {
                    MyActionInstanceRepository.getInstance()
                        .requestMissionInstance(requireContext(), "PLAYITEM", "MEETUP_ROOM", productId)
                    return
                }
            }
        }
    }

    /**
     * True only when the camera panel's binding has shotEnabled on.
     */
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

    /**
     * Without camera permission the request launches and nothing else runs now; with it the
     * tooltip turns off and Unity gets EnableIfmeCast(true).
     */
    open fun startIfmeCast() {
        LogUtil.logDebug(TAG, "startIfmeCast")
        val context = context
        if (context!!.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.CAMERA, null)
            return
        } else {
            disableIfmeCastTooltipView()
            val jsonData = EnableIfmeCast(true)
            UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_Enableifmecast", JsonHelper.toJson(jsonData))
        }
    }

    /**
     * Shows the recording toast and returns true while the camera records.
     */
    open fun blockIfCameraStreaming(): Boolean {
        if (isCameraStreaming()) {
            ToastManager.getInstance(requireContext()).showToastResource(R.string.land_screen_record_use_recording)
            return true
        }
        return false
    }

    /**
     * Mutes or unmutes both Unity's local media and every remote audio stream.
     */
    open fun muteAudio(muteAll: Boolean) {
        LogUtil.logDebug(TAG, "muteAudio : $muteAll")
        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_MuteLocalMedia", JsonHelper.toJson(MuteLocalMedia(muteAll)))
        MRLisController.getInstance(requireContext()).muteAllRemoteAudioStreams(muteAll)
    }

    /**
     * openPopup sets state 100 first. An open cast guide is hidden and casting disabled; otherwise
     * StartIfmeCast(0) is sent.
     */
    open fun stopIfmeCast(openPopup: Boolean) {
        LogUtil.logDebug(TAG, "stopIfmeCast :: $openPopup")

        if (openPopup) {
            mainViewModel.setState(100)
        }

        val fragment: Fragment? = ifmeCastFragment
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

    /**
     * One-shot: once the preference is false nothing runs; otherwise the open type dialog hides
     * its tooltip and the preference is written synchronously with commit.
     */
    open fun disableIfmeCastDialogTooltip() {
        LogUtil.logDebug(TAG, "disableIfmeCastDialogTooltip")
        if (!AppPreferences.preferences.getBoolean("IFME_CAST_DIALOG_TOOLTIP_VISIBLE", true)) return
        val dialog = alertDialog
        if (dialog != null) {
            dialog.binding.setTooltipVisible(false)
        }
        val e = AppPreferences.preferences.edit()
        e.putBoolean("IFME_CAST_DIALOG_TOOLTIP_VISIBLE", false)
        e.commit()
    }

    @JvmField
    var roomSettingsFragment: HomeRoomSettingsFragment? = null

    var donationViewModel: DonationViewModel? = null

    var isTooltipDisableInResume = false

    /**
     * Order: Unity first, then opened app media, then the flag posted, which toggleMuteVideo reads
     * next time.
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
        UserRepository.getInstance(requireContext()).chatFlagLiveData.postValue(muteAll)
    }

    /**
     * Every observer is tied to viewLifecycleOwner and goes away with the view. LiveData delivers
     * only once that owner is started, so observers run after onCreateView has inflated binding2,
     * although subscribeUi is called before that.
     */
    open fun subscribeUi() {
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
        UserRepository.getInstance(requireContext()).getMyInfoLiveData().observe(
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
        UserRepository.getInstance(requireContext()).roomMicAuthLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomStateObserver(this, 4)
        )
        UserRepository.getInstance(requireContext()).roomChatAuthLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomFragmentObserver(this, 5)
        )
        mainViewModel.intStateLiveData.observe(
            viewLifecycleOwner,
            RoomStateObserver(this, 5)
        )
        roomViewModel.speakerState.observe(
            viewLifecycleOwner,
            MeetupRoomObserver(this, 5)
        )
        mainViewModel.roomStateLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver2(this, 5)
        )
        mainViewModel.currentPageLiveData.observe(
            viewLifecycleOwner,
            RoomStateObserver(this, 0)
        )
        mainViewModel.menuVisibleLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver(this, 0)
        )
        UserRepository.getInstance(requireContext()).micFlagLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver3(this, 0)
        )
        UserRepository.getInstance(requireContext()).volumetricFlagLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver5(this, 0)
        )
        UserRepository.getInstance(requireContext()).chatFlagLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomStateObserver(this, 0)
        )
        UserRepository.getInstance(requireContext()).updatedTimeLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomFragmentObserver(this, 1)
        )
        mainViewModel.enabledLiveData.observe(
            viewLifecycleOwner,
            RoomStateObserver(this, 1)
        )
        mainViewModel.chatMessagesLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver(this, 1)
        )
        mainViewModel.meetupRoomEventsLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver2(this, 1)
        )
        mainViewModel.blockedUsersLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver5(this, 1)
        )
        mainViewModel.observerShowLiveData.observe(
            viewLifecycleOwner,
            MeetupRoomStateObserver(this, 1)
        )
        mainViewModel.deviceSettingLiveData.observe(viewLifecycleOwner, MeetupRoomFragmentObserver(this, 2))
        PropRepository.getInstance().propDownloadedData.observe(
            viewLifecycleOwner,
            RoomStateObserver(this, 2)
        )
        PropRepository.getInstance().propLoadingData.observe(
            viewLifecycleOwner,
            MeetupRoomObserver(this, 2)
        )
        donationViewModel!!.rankListLiveData.observe(viewLifecycleOwner, MeetupRoomObserver2(this, 2))
        MeetUpRoomRepository2.getInstance().roomMeetupInfo.observe(
            viewLifecycleOwner,
            MeetupRoomObserver3(this, 2)
        )
        mainViewModel.stateLiveData.observe(viewLifecycleOwner, MeetupRoomObserver5(this, 2))
        mainViewModel.supportedLiveData.observe(viewLifecycleOwner, MeetupRoomStateObserver(this, 2))
        roomViewModel.pendingReqPage.observe(viewLifecycleOwner, MeetupRoomFragmentObserver(this, 3))
        mainViewModel.advertListLiveData.observe(viewLifecycleOwner, MeetupRoomObserver(this, 3))

        // voting
        voteViewModel!!.voteLockState.observe(
            viewLifecycleOwner,
            MeetupRoomObserver2(this, 4)
        )
        voteViewModel!!.chatRoomType.observe(viewLifecycleOwner, MeetupRoomObserver3(this, 3))
        voteViewModel!!.toastEvent.observe(viewLifecycleOwner, MeetupRoomObserver5(this, 3))
        profileViewModel.profileResult.observe(viewLifecycleOwner, MeetupRoomStateObserver(this, 3))
        voteViewModel!!.voteListEvent.observe(viewLifecycleOwner, MeetupRoomObserver2(this, 3))

        mainViewModel.showPresentationLiveData.observe(viewLifecycleOwner, RoomStateObserver(this, 4))
        // The presenter's controls follow what is presented (the page row for a PDF, type 0, or pictures, type 3).
        mainViewModel.presentationTypeLiveData.observe(viewLifecycleOwner) {
            // Non-presenters, and a missing my-user record, ignore the change.
            if (UserRepository.getInstance(requireContext()).getMyInfoLiveData().value?.isPresentor == true) setPresentationType(it)
        }

        roomViewModel.isBusy.observe(viewLifecycleOwner, MeetupRoomObserver(this, 4))

        roomViewModel.isKeyboardShown.observe(viewLifecycleOwner, MeetupRoomObserver2(this, 4))

    }

    /**
     * Turns the cast tooltip off for good, but only while llMotionTooltip is visible and the
     * preference is still true.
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
            editor.commit()
        }
    }

    /**
     * Lays the room out for a cast state: 3 and 2 are handled, 0 is ignored, and any other state
     * only re-attaches the switch listener and runs a pending upload step. Top button widths are
     * 44 dp in state 3, and 40 dp with the speaker on or 0 dp otherwise in state 2.
     */
    fun updateIfmeCastStateUI(state: Int) {
        LogUtil.logDebug("MeetupRoomFragment", "updateIfmeCastStateUI state : $state")
        if (state == 0) {
            return
        }
        var type = -1
        if (mainViewModel.roomStateLiveData.value != null) {
            type = mainViewModel.roomStateLiveData.value!!.toInt()
        }
        var speakerOn = false
        if (roomViewModel.speakerState != null && roomViewModel.speakerState.value != null) {
            speakerOn = roomViewModel.speakerState.value!!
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
        DisplayUtil.dpToPx(context, 264)

        val disabledWidth = DisplayUtil.dpToPx(context, 44)
        var enabledWidth = DisplayUtil.dpToPx(context, 0)

        if (speakerOn) {
            enabledWidth = DisplayUtil.dpToPx(context, 40)
        }

        // The switch listener is off while isChecked is set below, so the programmatic change does
        // not run checkedChangeListener; it is attached again after the when.
        binding2!!.switchIfmeCast.setOnCheckedChangeListener(null)

        when (state) {
            // State 3: the guide and confirm dialog close, the switch hides and the presenter UI
            // is redrawn. A pending castStarted is consumed, turning the presentation menu off and
            // setting room state 7; otherwise the menu goes on.
            3 -> {
                if (ifmeCastFragment != null && ifmeCastFragment!!.isAdded) hideIfmeCastGuide()
                if (castConfirmDialog != null && castConfirmDialog!!.isShowing) {
                    castConfirmDialog!!.dismiss()
                    castConfirmDialog = null
                }

                binding2!!.switchVisible = false
                updatePresentorStateUI()

                binding2!!.donateRankingFirst = binding2!!.dataPlaying

                if (castStarted) {
                    castStarted = false

                    setPresentationMenu(false)
                    mainViewModel.setRoomState(7)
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

                // Top menu: the button chain is cleared and btnFrame ends at btnMore.
                constraintSet.clone(binding2!!.topMenuLayout)
                constraintSet.clear(R.id.btnInfo, ConstraintSet.END)
                constraintSet.clear(R.id.btnSearch, ConstraintSet.END)
                constraintSet.clear(R.id.btnMic, ConstraintSet.END)
                constraintSet.clear(R.id.btnFrame, ConstraintSet.START)
                constraintSet.clear(R.id.btnFrame, ConstraintSet.END)
                constraintSet.clear(R.id.btnSetting, ConstraintSet.START)
                constraintSet.clear(R.id.btnExit, ConstraintSet.START)
                constraintSet.connect(
                    R.id.btnFrame,
                    ConstraintSet.END,
                    R.id.btnMore,
                    ConstraintSet.START
                )
                constraintSet.applyTo(binding2!!.topMenuLayout)

                // The surface gets 0 width and the chat starts at the parent, giving the chat the
                // whole row.
                constraintSet.clone(binding2!!.meetupLayout)
                constraintSet.clear(R.id.main_surface_view, ConstraintSet.LEFT)
                constraintSet.clear(R.id.chatListRecyclerView, ConstraintSet.START)
                constraintSet.constrainWidth(R.id.main_surface_view, DisplayUtil.dpToPx(context, 0))
                constraintSet.connect(
                    R.id.chatListRecyclerView,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                constraintSet.applyTo(binding2!!.meetupLayout)

                // The chat may be as tall as the screen, and the motion list guideline sits at the
                // bottom edge.
                binding2!!.chatLayout.setMaxHeight(metrics.heightPixels)

                binding2!!.guidelineMotionListBottom.setGuidelineEnd(0)

                constraintSet.clone(binding2!!.clIfmeCastSwitchRoot)
                constraintSet.clear(R.id.iv_ifme_cast_more_logo, ConstraintSet.START)
                constraintSet.clear(R.id.tv_ifme_cast_more_desc, ConstraintSet.START)
                constraintSet.clear(R.id.iv_ifme_cast_more_logo, ConstraintSet.END)
                constraintSet.clear(R.id.tv_ifme_cast_more_desc, ConstraintSet.END)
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
                constraintSet.setMargin(
                    R.id.iv_ifme_cast_more_logo,
                    ConstraintSet.END,
                    DisplayUtil.dpToPx(context, 8)
                )
                constraintSet.setMargin(
                    R.id.tv_ifme_cast_more_desc,
                    ConstraintSet.END,
                    DisplayUtil.dpToPx(context, 20)
                )
                constraintSet.applyTo(binding2!!.clIfmeCastSwitchRoot)

                ivLayoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                ivLayoutParams.setMarginEnd(DisplayUtil.dpToPx(context, 27))
                binding2!!.switchIfmeCast.isChecked = false
            }
            // State 2: the switch shows and the title says the wait text; the user code is empty
            // in room state 1 and the start text otherwise. Chat height is capped at 186 dp.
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

                // With the speaker off the top buttons chain btnInfo, btnSearch, btnMic, btnFrame,
                // btnSetting, btnExit.
                if (!speakerOn) {
                    constraintSet.clone(binding2!!.topMenuLayout)
                    constraintSet.clear(R.id.btnInfo, ConstraintSet.END)
                    constraintSet.clear(R.id.btnSearch, ConstraintSet.END)
                    constraintSet.clear(R.id.btnMic, ConstraintSet.END)
                    constraintSet.clear(R.id.btnFrame, ConstraintSet.START)
                    constraintSet.clear(R.id.btnFrame, ConstraintSet.END)
                    constraintSet.clear(R.id.btnSetting, ConstraintSet.START)
                    constraintSet.clear(R.id.btnExit, ConstraintSet.START)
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
                    constraintSet.applyTo(binding2!!.topMenuLayout)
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
                // With media opened and the speaker on, the surface takes half the width and the
                // chat starts at its end. With the speaker off the guideline rises by a 16:9 band.
                // Example: rotation 0 and width 1080 px add 607 px to 56 dp.
                if (MRLisController.getInstance(requireContext()).isMediaOpened()) {
                    if (speakerOn) {
                        constraintSet.clone(binding2!!.meetupLayout)
                        constraintSet.clear(R.id.main_surface_view, ConstraintSet.LEFT)
                        constraintSet.clear(R.id.chatListRecyclerView, ConstraintSet.START)
                        constraintSet.constrainPercentWidth(R.id.main_surface_view, 0.5f)
                        constraintSet.connect(
                            R.id.chatListRecyclerView,
                            ConstraintSet.START,
                            R.id.main_surface_view,
                            ConstraintSet.END
                        )
                        constraintSet.applyTo(binding2!!.meetupLayout)
                    } else {
                        // leave room below for a 16:9 media area spanning the screen width
                        imageHeight += ((if (rotation == 0)
                                metrics.widthPixels
                            else
                                metrics.heightPixels) * 9f / 16f).toInt()
                    }
                    constraintSet.clone(binding2!!.clIfmeCastSwitchRoot)
                    constraintSet.clear(R.id.iv_ifme_cast_more_logo, ConstraintSet.START)
                    constraintSet.clear(R.id.tv_ifme_cast_more_desc, ConstraintSet.START)
                    constraintSet.clear(R.id.iv_ifme_cast_more_logo, ConstraintSet.END)
                    constraintSet.clear(R.id.tv_ifme_cast_more_desc, ConstraintSet.END)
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
                    constraintSet.setMargin(
                        R.id.tv_ifme_cast_more_desc,
                        ConstraintSet.START,
                        DisplayUtil.dpToPx(context, 8)
                    )
                    constraintSet.applyTo(binding2!!.clIfmeCastSwitchRoot)
                } else {
                    // Without opened media the surface has 0 width and the chat starts at the
                    // parent.
                    constraintSet.clone(binding2!!.meetupLayout)
                    constraintSet.clear(R.id.main_surface_view, ConstraintSet.LEFT)
                    constraintSet.clear(R.id.chatListRecyclerView, ConstraintSet.START)
                    constraintSet.constrainWidth(R.id.main_surface_view, DisplayUtil.dpToPx(context, 0))
                    constraintSet.connect(
                        R.id.chatListRecyclerView,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    constraintSet.applyTo(binding2!!.meetupLayout)

                    constraintSet.clone(binding2!!.clIfmeCastSwitchRoot)
                    constraintSet.clear(R.id.iv_ifme_cast_more_logo, ConstraintSet.START)
                    constraintSet.clear(R.id.tv_ifme_cast_more_desc, ConstraintSet.START)
                    constraintSet.clear(R.id.iv_ifme_cast_more_logo, ConstraintSet.END)
                    constraintSet.clear(R.id.tv_ifme_cast_more_desc, ConstraintSet.END)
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
                    constraintSet.setMargin(
                        R.id.iv_ifme_cast_more_logo,
                        ConstraintSet.END,
                        DisplayUtil.dpToPx(context, 8)
                    )
                    constraintSet.setMargin(
                        R.id.tv_ifme_cast_more_desc,
                        ConstraintSet.END,
                        DisplayUtil.dpToPx(context, 20)
                    )
                    constraintSet.applyTo(binding2!!.clIfmeCastSwitchRoot)
                }

                binding2!!.guidelineMotionListBottom.setGuidelineEnd(imageHeight)

                // The switch row fills the width with a 16 dp end margin and the switch is
                // checked; state 3 uses wrap content, 27 dp and unchecked.
                ivLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                ivLayoutParams.setMarginEnd(DisplayUtil.dpToPx(context, 16))
                binding2!!.switchIfmeCast.isChecked = true
            }
            else -> {}
        }

        binding2!!.switchIfmeCast.setOnCheckedChangeListener(checkedChangeListener)
        binding2!!.clIfmeCastSwitchRoot.layoutParams = ivLayoutParams

        // A pending upload step runs now and is reset to -1: 0 opens the PDF upload (type 2), 2
        // the video upload (type 1), 3 the image picker, 4 the screen-share start, 100 and 101 the
        // type dialog; other values are only reset.
        if (roomViewModel.pendingState != null && roomViewModel.pendingState.value != null) {
            when (roomViewModel.pendingState.value!!.toInt()) {
                0 -> openUploadFileDialog(2)
                2 -> openUploadFileDialog(1)
                3 -> showImageSelectWithNotch()
                4 -> showScreenShareStartView()
                100, 101 -> openUploadFileTypeDialog()
            }
            roomViewModel.setPendingState(-1)
        }
    }

    /**
     * Runs only with speakerOn; turns the prop tooltip preference off for good and hides the link.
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

    /**
     * Back handling for a scene in progress; no sceneStatus returns false.
     */
    open fun handlePendingRequest(): Boolean {
        if (mainViewModel.sceneStatus == null) {
            return false
        }
        when (mainViewModel.sceneStatus) {
            "N2U_REQ_iflandService_ChangeLand", "N2U_REQ_ApplicationController_JoinMeetupRoom" -> {
                // A land change or meetup join in progress is cancelled.
                UnityManager.getInstance()
                    .sendToUnity("N2U_REQ_iflandService_LandEnterCancle", "")
                return true
            }
            "U2N_ACK_MeetupRoomController_JoinMeetupRoom" -> {
                // In a joined meetup, before its start the code-0 exit popup shows and after it
                // Unity is asked whether the land can end; without meetup info the meetup ends as
                // EndMeetupRoom(true).
                val meetup = MeetUpRoomRepository2.getInstance().getRoomMeetupInfo()
                LogUtil.logError("MeetupRoomFragment", "[SOCIALVR-9131] meetupInfo[$meetup]")
                if (meetup != null) {
                    val waitTime = meetup.meetupInfo.meetupStartUtc * 1000L - System.currentTimeMillis()
                    LogUtil.logError("MeetupRoomFragment", "[SOCIALVR-9131] waitTime[$waitTime]")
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
                    UnityManager.getInstance().sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom", JsonHelper.toJson(EndMeetupRoom(true)))
                }
                return true
            }
            else -> {
                // Any other status clears chat and the scene status and resets chatTimeToken;
                // every non-null case returns true.
                mainViewModel.setChatMessages(ArrayList())
                mainViewModel.sceneStatus = null
                chatTimeToken = 0L
                return true
            }
        }
    }

    /**
     * Sets the presenter area and titles from the local user's role and the room state.
     */
    fun updatePresentorStateUI() {
        var user: MeetupRoomUser?
        LogUtil.logDebug("MeetupRoomFragment", "updatePresentorStateUI")
        if (getContext() == null) return

        // -1 stands for a room state with no value.
        var type = -1
        if (mainViewModel.roomStateLiveData.value != null) {
            type = mainViewModel.roomStateLiveData.value!!.toInt()
        }

        LogUtil.logDebug("MeetupRoomFragment", "updatePresentorStateUI type : $type")
        user = UserRepository.getInstance(requireContext()).getMyInfoLiveData().value

        if (user == null) {
            LogUtil.logDebug("MeetupRoomFragment", "updatePresentorStateUI myRoomUser is null")
            return
        }
        // Avatars outside observer mode go by role; everyone else takes the last branch.
        if (user.isAvatar() && false == SessionManager.getInstance(context).menuData.observerMode) {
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
                // Presenter index -1: nobody presents, so an open sub-menu share view closes,
                // uploads and media stop, media is unmuted and the empty-room title shows.
                LogUtil.logDebug("MeetupRoomFragment", "updatePresentorStateUI PresenterUserIndex == -1")
                if (binding2!!.subMenuOpen) {
                    hideScreenShareFragment()
                    binding2!!.dataPaused = false
                }
                closeUploadFileTypeDialog(true)
                closeUploadFileDialog(true, false, false)
                stopMRLisMedia()
                MRLisController.getInstance(requireContext()).muteMedia(false)
                binding2!!.userCode = ""
                binding2!!.roomTitle = getString(R.string.room_empty)
            } else if (user.isPresentor()) {
                // A presenter by room state: -1 stops and unmutes media and resets the
                // presentation, showing the ready texts unless the room is exiting; 0 to 4 apply
                // that type with the wait title, an empty user code for 1 and the start text
                // otherwise.
                when (type) {
                    -1 -> {
                        stopMRLisMedia()
                        MRLisController.getInstance(requireContext()).muteMedia(false)
                        setPresentationType(-1)
                        if (roomViewModel.isExiting) {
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

                // A started cast draws cast state 2 on top.
                if (castStarted) {
                    updateIfmeCastStateUI(2)
                }
            } else if (user.isMaster()) {
                // Masters, and other avatars after them, close presented contents; room state 1
                // marks play started.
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
            // Non-avatars and observers: state 1 keeps contents and marks play started, any other
            // state closes them.
            LogUtil.logDebug("MeetupRoomFragment", "updatePresentorStateUI else")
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
     * Posted to btnChat so it runs on the main thread after pending view work; skipped when the
     * fragment is not added.
     */
    fun setOverlayEnabled(enable: Boolean) {
        if (!isAdded) {
            return
        }
        binding2!!.btnChat.post(MeetupRoomRunnable(this, enable, 0))
    }


    var isFirstLoaded = false

    /**
     * When true, exitLand(2) leaves exitEvent's value in place.
     */
    var keepExitEvent = false

    /**
     * Closes the upload dialog one of three ways by its state; with no dialog nothing happens.
     */
    fun closeUploadFileDialog(noPermissionToPresenter: Boolean, openFileTypeSelectDialog: Boolean, cancelByUser: Boolean) {
        LogUtil.logInfo("MeetupRoomFragment", "onUploadFileDialogClose[$noPermissionToPresenter][$openFileTypeSelectDialog]")
        if (uploadDialog != null) {
            // noPermissionToPresenter: the dialog goes at once and any running import is
            // cancelled.
            if (noPermissionToPresenter) {
                uploadDialog!!.stopLoading()
                uploadDialog!!.dismiss()
                uploadDialog = null
                if (clipboardHelper != null) {
                    clipboardHelper!!.isRunning = false
                    if (clipboardHelper!!.importTask != null) {
                        clipboardHelper!!.importTask!!.cancel(true)
                    }
                }
            } else if (uploadDialog!!.isLoading()) {
                LogUtil.logInfo("MeetupRoomFragment", "onUploadFileDialogClose uploadFileDialog.isProgressing()")
                // During an upload the import is cancelled and loading stops, with a please-wait
                // toast unless the user cancelled; the dialog closes only in dialog state 3.
                if (!cancelByUser) {
                    ToastManager.getInstance(requireContext()).showToastResource(R.string.n2u_roomFile_notify_fileUploadPleaseWait)
                }
                if (clipboardHelper != null) {
                    clipboardHelper!!.isRunning = false
                    if (clipboardHelper!!.importTask != null) {
                        clipboardHelper!!.importTask!!.cancel(true)
                    }
                }
                uploadDialog!!.stopLoading()

                if (uploadDialog!!.state == 3) {
                    uploadDialog!!.dismiss()
                    uploadDialog = null
                }
            } else {
                // Idle: the dialog closes, and the type dialog reopens when asked.
                LogUtil.logInfo("MeetupRoomFragment", "onUploadFileDialogClose else")
                uploadDialog!!.stopLoading()
                uploadDialog!!.dismiss()
                uploadDialog = null
                if (openFileTypeSelectDialog) {
                    openUploadFileTypeDialog()
                }
            }
        }
    }

    fun handleUserJoin(userId: Int, reJoinUserId: Boolean) {
        var reJoinUserId2 = reJoinUserId
        LogUtil.logInfo("MeetupRoomFragment", "userJoin")
        // Acts only while the chat list shows and messages are loaded.
        if (binding2!!.chatVisible && binding2!!.pdfMode) {
            val userList = mainViewModel.chatMessagesLiveData.value
            if (userList != null) {  // 데이터 로딩중인 경우 예외처리
                val layoutMgr = binding2!!.chatList.layoutManager as LinearLayoutManager?
                var startIndex = layoutMgr!!.findFirstVisibleItemPosition()
                val endIndex = layoutMgr.findLastVisibleItemPosition()
                // With a positive userId and something visible, the visible range replaces the
                // payload's flag: a message from that user sets it, and an exception ends the scan
                // with false. Example: rows 3 to 8 visible with row 5 from user 42 refreshes the
                // list. Otherwise reJoinUserId decides.
                if (userId > 0 && startIndex >= 0) {
                    // 화면에 보이는 메시지 중 해당 유저의 메시지가 없으면 false
                    reJoinUserId2 = false
                    while (startIndex <= endIndex) {
                        try {
                            val chatMsg = chatAdapter!!.getItem(startIndex)
                            if (chatMsg.fromUid == userId) {
                                reJoinUserId2 = true
                                break
                            }
                        } catch (e: Exception) {
                            reJoinUserId2 = false
                            break
                        }
                        startIndex++
                    }
                }
                if (reJoinUserId2) { // 화면에 보여지고 있는 유저인 경우, 접속 상태 반영
                    chatAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Starts a land change: resets the Unity session, shows the default loading screen, marks the
     * scene as changing (handlePendingRequest cancels it) and sends ChangeLand(0).
     */
    open fun changeToLand(message: Pair<String, String>) {
        mainActivity!!.resetUnitySession()
        mainActivity!!.showLoadingFragment(CommonConstant.LoadingType.LAND_DEFAULT)
        mainViewModel.updateSceneStatus("N2U_REQ_iflandService_ChangeLand")
        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_ChangeLand", JsonHelper.toJson(ChangeLand(0)))
    }

    /**
     * fileType 2 is checked as PDF and 1 as MP4 when the file arrives. Outside taps cancel the
     * dialog, and every cancel reaches UploadDialogCallback.onCancel.
     */
    fun openUploadFileDialog(fileType: Int) {
        LogUtil.logInfo("MeetupRoomFragment", "onUploadFileDialogOpen[$fileType]")
        uploadDialog = UploadFileDialog(context, fileType)
        uploadDialog!!.setCanceledOnTouchOutside(true)
        val dialog = uploadDialog!!
        val listener = UploadDialogCallback(this)
        dialog.binding.setDialogCallback(listener)
        dialog.setOnCancelListener { listener.onCancel() }
        uploadDialog!!.show()
    }

    /**
     * Leaving: end state -1 and all popups hidden. An IF_SQUARE master with donations enabled
     * first gets the donation summary; everyone else exits at once.
     */
    fun exitWithDonationSummary() {
        mainViewModel.setMeetupEndState(-1)
        mainActivity!!.hideAllPopups()
        UserRepository.getInstance(mainActivity!!)
        val myUid = UserRepository.myUserIndex
        // The local user is found by connect uid using myUserIndex.
        val user: MeetupRoomUser? = UserRepository.getInstance(mainActivity!!).findUserByConnectUid(myUid)
        // 이프스퀘어 방장이면 후원 요약을 먼저 보여줌
        if (getLandType() == CommonConstant.LandType.IF_SQUARE && donationViewModel!!.enabled && user != null && user.isMaster) {
            val summary = RequestDonateSummary(mainViewModel.meetupNo)
            val viewModel = donationViewModel!!
            val activity = mainActivity
            // The summary shows only with a non-empty ranking list: after the open panel closes it
            // replaces fl_donation_summary, with close action 2. An empty list or an error exits
            // at once.
            val callback = object : DonationViewModel.DonationCallback {
                override fun onSuccess() {
                    val summary = this@MeetupRoomFragment.donationViewModel!!.summaryLiveData.value
                    if (summary != null && summary.rankingList != null && !summary.rankingList.isEmpty()) {
                        val fragment = this@MeetupRoomFragment
                        LogUtil.logInfo("MeetupRoomFragment", "showDonationSummary")
                        val listener = fragment.closeListener
                        if (listener != null) {
                            listener.onClose()
                        }
                        if (fragment.donationSummaryFragment == null) {
                            fragment.donationSummaryFragment = MeetupRoomDonationSummaryFragment()
                        }
                        val fragmentManager = fragment.childFragmentManager
                        val transaction = fragmentManager.beginTransaction()
                        fragment.binding2!!.flDonationSummary.visibility = View.VISIBLE
                        transaction.replace(R.id.fl_donation_summary, fragment.donationSummaryFragment!!, null)
                        transaction.commit()
                        fragment.closeListener = MeetupRoomCloseListener(fragment, 2)
                    } else {
                        this@MeetupRoomFragment.exitRoom()
                    }
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    this@MeetupRoomFragment.exitRoom()
                }
            }
            DonationRepository.getInstance()
            // The request retries up to 3 times on the IO scheduler and reports on the main thread
            // through DonateSummaryObserver.
            RetrofitClient.getClientWithToken(activity!!).create(RetrofitService::class.java).requestDonateSummary(summary).retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DonateSummaryObserver(viewModel, callback))
        } else {
            exitRoom()
        }
    }

    /**
     * Dismisses and drops an open upload type dialog whatever the flag, after turning its tooltip
     * off for good, and logs the cancel; with no dialog nothing runs.
     */
    fun closeUploadFileTypeDialog(noPermissionToPresenter: Boolean) {
        LogUtil.logInfo("MeetupRoomFragment", "onUploadFileTypeSelectDialogClose noPermissionToPresenter : $noPermissionToPresenter")
        if (alertDialog != null) {
            disableIfmeCastDialogTooltip()
            if (noPermissionToPresenter) {
                alertDialog!!.dismiss()
                alertDialog = null
            } else {
                alertDialog!!.dismiss()
                alertDialog = null
            }
            if (mainViewModel != null) {
                MeetupRoomHelper.showMessage(this, "TAP_ROOM_SCREEN_UPLOADPOPUP_CANCEL")
            }
        }
    }

    /**
     * CheckEndLand reply: only an OK response acts. A state the view model asked for goes to
     * setState and the request flag clears; an unasked state opens the exit popup with it.
     */
    open fun handleStateMessage(message: Pair<String, String>) {
        val response = JsonHelper.fromJson(message.second, Response::class.java)
        if (response.isOk) {
            val state = JsonHelper.fromJson(response.data, IntState::class.java)
            if (mainViewModel.isStateRequested) {
                mainViewModel.setState(state.state)
                mainViewModel.isStateRequested = false
            } else {
                showExitPopup(state.state)
            }
        }
    }

    /**
     * Only a presenter who is not sharing a file gets the dialog; an older one is dismissed first.
     * Change mode is on when meetupType equals the share-change text, and a cancel closes through
     * closeUploadFileTypeDialog(false).
     */
    fun openUploadFileTypeDialog() {
        LogUtil.logInfo("MeetupRoomFragment", "onUploadFileTypeSelectDialogOpen")
        val dialog: Dialog? = alertDialog
        if (dialog != null) {
            dialog.dismiss()
        }
        val user: MeetupRoomUser? = UserRepository.getInstance(requireContext()).getMyInfoLiveData().value
        if ((if (user != null) user.isPresentor else false) && !mainViewModel.isFileSharing) {
            alertDialog = LandTypeSelectDialog(requireActivity(), binding2!!.meetupType == getString(R.string.meetup_presentation_share_change), getLandType())
            alertDialog!!.setCanceledOnTouchOutside(false)
            val typeDialog = alertDialog!!
            val listener = UploadPopupCallback(this)
            typeDialog.binding.setUploadListener(listener)
            typeDialog.setOnCancelListener { closeUploadFileTypeDialog(false) }
            alertDialog!!.show()
            return
        }
        LogUtil.logInfo("MeetupRoomFragment", "onUploadFileTypeSelectDialogOpen not isRoomPresentor")
    }

    /**
     * Carries out an exit by code. 1 logs and opens the change-host list; 2 ends the meetup as
     * EndMeetupRoom(false). 0, 13 and 15 end at once with no meetup info or before the start;
     * after it a logged-in user goes through CheckEndLand, others end directly. Other codes do
     * nothing.
     */
    fun exitLand(exitType: Int) {
        LogUtil.logInfo("MeetupRoomFragment", "exitLand : " + exitType + ", MoveToNext : " + mainViewModel.moveToNext)
        if (exitType != 0 && exitType != 13 && exitType != 15) {
            if (exitType == 1) {
                AnalyticsTracker.getInstance(context).trackRoomEvent("TAP_ROOM_EXIT_HOSTCHANGE_YES")
                showChangeHostView()
            } else if (exitType == 2) {
                if (!keepExitEvent) {
                    mainViewModel.exitEvent.value = null
                }
                UnityManager.getInstance().sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom", JsonHelper.toJson(EndMeetupRoom(false)))
            }
        } else {
            if (MeetUpRoomRepository2.getInstance().roomMeetupInfo.value == null
                || MeetUpRoomRepository2.getInstance().roomMeetupInfo.value!!.meetupInfo == null
            ) {
                UnityManager.getInstance().sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom", JsonHelper.toJson(EndMeetupRoom(true)))
                return
            }
            // 모임 시작 전이면 바로 종료
            if (MeetUpRoomRepository2.getInstance().roomMeetupInfo.value!!.meetupInfo!!.meetupStartUtc * 1000L - System.currentTimeMillis()
                > 0L
            ) {
                UnityManager.getInstance().sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom", JsonHelper.toJson(EndMeetupRoom(true)))
            } else if (context != null && UserRepository.getInstance(context!!).isLoggedIn()) {
                UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_CheckEndLand", "")
            } else {
                UnityManager.getInstance().sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom", JsonHelper.toJson(EndMeetupRoom(true)))
            }
        }
    }

    /**
     * Shows the countdown to the start, time in ms, and returns true when it hides it: at or below
     * 0, or more than a day while waiting. Example: 3,725,000 ms is 3725 s, shown "01:02:05";
     * 125,000 ms shows "02:05".
     */
    fun onWaitStartTime(time: Long): Boolean {
        LogUtil.logInfo("MeetupRoomFragment", "onWaitStartTime : $time")
        val binding = binding2
        if (binding != null) {
            if (time <= 0L) {
                binding.setWaitTime("")
                binding2!!.setShowWaitTime(false)
                return true
            }
            val totalSeconds = (time / 1000L).toInt()
            // 하루 넘게 남은 경우 남은 시간을 표시하지 않음
            if (totalSeconds > 86400 && binding.isWaitingStart) {
                binding.setWaitTime("")
                binding2!!.setShowWaitTime(false)
                return true
            }
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            if (hours > 0) {
                val text = String.format("%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds))
                binding2!!.setWaitTime(text)
            } else {
                val text = String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds))
                binding2!!.setWaitTime(text)
            }
            binding2!!.setShowWaitTime(true)
        }
        return false
    }

    /**
     * Switches the header background and rebinds all bindings.
     */
    fun setChatExpanded(isExpand: Boolean) {
        if (isExpand) {
            binding2!!.setIsExpand(true)
            binding2!!.chatHeaderLayout.background = resources.getDrawable(R.drawable.meetup_chat_open_selector, requireActivity().theme)
        } else {
            binding2!!.setIsExpand(false)
            binding2!!.chatHeaderLayout.background = resources.getDrawable(R.drawable.meetup_chat_close_selector, requireActivity().theme)
        }
        binding2!!.invalidateAll()
    }

    /**
     * Leaves by moveToNext: 10 home and login, 13 my space, 15 home with a pending internal deep
     * link then login, others home. The Unity session resets afterwards in each case.
     */
    fun exitRoom() {
        AnalyticsTracker.getInstance(requireContext()).trackRoomEvent("EXIT_ROOM")
        when (mainViewModel.moveToNext) {
            10 -> {
                moveToHome()
                mainActivity!!.startLoginActivity(true)
            }

            13 -> {
                val bundle = Bundle()
                // With no target data the bundle stays empty; with data it is used once and
                // cleared.
                if (mainViewModel.moveToNextData != null) {
                    bundle.putSerializable("command", "N2U_REQ_ApplicationController_JoinMySpace")
                    bundle.putSerializable("data", mainViewModel.moveToNextData as Serializable?)
                    mainViewModel.moveToNext = -1 // 1회성 로직으로 플래그를 초기화 한다.
                    mainViewModel.moveToNextData = null
                }
                moveToMySpace(bundle)
            }

            15 -> {
                moveToHome()
                SessionManager.getInstance(context)
                SessionManager.instance.pendingDeepLink = "jumpvr://internal?page=IF_HOME"
                mainActivity!!.startLoginActivity(true)
            }

            else -> {
                moveToHome()
            }
        }
        mainActivity!!.resetUnitySession()
    }

    /**
     * Fetches chat from a time token; blockListener is registered on each call.
     */
    fun loadChatMessages(context: Context, fromTimeToken: Long) {
        LogUtil.logInfo("MeetupRoomFragment", "fetchChatMessages")
        val messages = MRLisController.getInstance(context)
        messages!!.setMessageListener(blockListener)
        var time = fromTimeToken
        // -1 이면 처음부터 다시 불러옴
        if (time == -1L) {
            // -1 reloads: the token restarts, the start is now in ms times 10000 (1,000 ms gives
            // 10,000,000), and the list is cleared.
            chatTimeToken = 0L
            time = System.currentTimeMillis() * 10000L
            mainViewModel.setChatMessages(ArrayList())
        }
        // A lastPosition of 0 stops the fetch as not joined; a -1 call has already cleared the
        // list.
        if (messages.lastPosition == 0L) {
            LogUtil.logError("MeetupRooFragment", "fetchChatMessages - not yet joined")
            return
        }
        // The fetch is tied to the fragment lifecycle; MeetupRoomScrollCallback takes the result.
        messages.fetchMessages(lifecycle, time, MeetupRoomScrollCallback(this))
    }

    /**
     * Resets the DM count only while the chat list, not another list, shows.
     */
    fun resetDmNewCount() {
        val binding = binding2!!
        val amISeeingChatList: Boolean = binding.chatVisible && binding.pdfMode
        LogUtil.logInfo("MeetupRoomFragment", "resetDmNewCount : getShowChat = " + binding2!!.chatVisible
                + ", getShowChatMessageList = " + binding2!!.pdfMode + ", amISeeingChatList = " + amISeeingChatList)
        if (amISeeingChatList) {
            resetDmNewCount(requireContext())
        }
    }

    fun getLandType(): CommonConstant.LandType {
        return MeetUpRoomRepository2.getInstance().getLandType()
    }

    /**
     * Resets room state for a new room. The open panel closes first, while closeListener still
     * holds it.
     */
    fun clearDataWhenRoomChanged() {
        if (closeListener != null) {
            closeListener!!.onClose()
        }
        // Logged-in users get MeetupRoomScrollRunnable on the UI thread.
        if (loginViewModel.isLoggedIn()) {
            requireActivity().runOnUiThread(MeetupRoomScrollRunnable(this))
        }
        LogUtil.logInfo("MeetupRoomFragment", "clearDataWhenRoomChanged")
        closeListener = null
        // Login flags, vote state, the pending event and donation caches and network states are
        // cleared; the donation queue stops and empties.
        val loginVm: LoginViewModel = loginViewModel
        (loginVm.flag as MutableLiveData<Boolean>).value = false
        loginVm.postVisible(false)

        voteViewModel!!.reset()

        mainViewModel.pendingEvent.value = null
        DonationStateCache.stateMap.clear()
        val donationVm = donationViewModel!!
        LogUtil.logInfo("u", "clearData")
        donationVm.productListLiveData.value = null
        donationVm.productLiveData.value = null
        donationVm.donateLiveData.value = null
        donationVm.rankListLiveData.value = null
        donationVm.donateHistory.value = null
        donationVm.lastCursor = ""
        val listState = donationVm.getRankingNetworkState()
        if (listState != null) {
            listState.value = null
        }
        val initialState = donationVm.getLandNetworkState()
        if (initialState != null) {
            initialState.value = null
        }
        val notifier = donationNotifier
        if (notifier != null) {
            LogUtil.logInfo("d0", "onRelease")
            notifier.stop()
            notifier.clear()
        }
        MeetUpRoomRepository2.getInstance().personalizedInfo.value = RoomMeetupPersonalizedInfo()
        pendingUids.clear()

        // The chat closes, presentation flags and page count reset, and the donation and invite
        // panels go.
        toggleChatRoom(false, false)

        binding2!!.setDataPaused(false)
        binding2!!.setDataLive(false)
        binding2!!.setPageCount(0)

        hideDonationFragment()
        hideMySpaceInviteFragment()
        binding2!!.btnCamera.isSelected = false

        // The camera fragment leaves with commitNow, so the container is empty before the removals
        // after it.
        val fragmentManager = childFragmentManager
        val currentFragment: Fragment? = fragmentManager.findFragmentById(R.id.flPresentation_page_live)
        if (currentFragment != null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(currentFragment)
            transaction.commitNow()
        }
        clearFullScreenFragment()
        removeChildMenuFragment()
    }

    /**
     * Lounge while the lounge shows, otherwise the domestic or global land screen by AppSettings.
     */
    open fun getLoadingType2(): CommonConstant.LoadingType {
        if (loginViewModel != null && true == loginViewModel.loungeVisible.value) {
            return CommonConstant.LoadingType.LOUNGE
        }
        return if (AppSettings.getInstance(context).isDomestic()) CommonConstant.LoadingType.LAND_DEFAULT
        else CommonConstant.LoadingType.LAND_GLOBAL
    }

    /** Rebinds the chat item at [position] after the sender's chat ban changed. */
    fun checkChatBanState(position: Int) {
        // Rebinds only that row.
        chatAdapter.notifyItemChanged(position)
    }

    fun onVoteNoticeChanged(type: VoteNoticeType) {
        // Posting to the main handler lets callers on other threads add the vote notice event.
        handler!!.post {
            mainViewModel.addMeetupRoomEvent(MeetupRoomEventData.createChangeVoteEvent(type))
        }
    }

    /**
     * Lounge wins first; a JoinMeetupRoom payload carries its own loading type; other data uses
     * getLoadingType2.
     */
    open fun resolveLoadingType(data: Serializable?): CommonConstant.LoadingType? {
        if (loginViewModel != null && true == loginViewModel.loungeVisible.value) {
            return CommonConstant.LoadingType.LOUNGE
        }
        if (data !is JoinMeetupRoom) {
            return getLoadingType2()
        }
        return data.loadingType
    }

    /**
     * Each call adds a decoration, so switchChatRoomType removes the old ones first; the
     * decoration must not be null.
     */
    fun setChatAdapter(adapter: RecyclerView.Adapter<*>?, itemDecoration: RecyclerView.ItemDecoration?) {
        binding2!!.chatList.adapter = adapter
        binding2!!.chatList.addItemDecoration(itemDecoration!!)
    }

    fun showLoginForMySpace() {
        loginHelper.showWithResult(
            requireContext(), EndMeetupRoomAction(this) as () -> Int, LoginUIType.NORMAL_LOGIN_TO_MYSPACE_TYPE,
            true, false, MeetupRoomCallback(this, 0) as (Boolean) -> Unit
        )
    }

    /**
     * Picks what the shared RecyclerView shows. Notice and voting types collapse the expanded
     * chat; Chatting attaches the chat adapter and resets the DM count; MakeVotingInfo attaches
     * nothing and keeps the current adapter.
     */
    fun switchChatRoomType(selectedType: ChatRoomType) {
        val itemDecorationCount = binding2!!.chatList.itemDecorationCount
        for (i in 0 until itemDecorationCount) {
            binding2!!.chatList.removeItemDecorationAt(i)
        }
        when (selectedType) {
            ChatRoomType.Chatting -> {
                binding2!!.setIsChatting(true)
                voteViewModel!!.chatRoomType.value = ChatRoomType.Chatting
                setChatAdapter(chatAdapter, chatItemListener)
                resetDmNewCount()
            }

            ChatRoomType.Notice -> {
                binding2!!.setIsChatting(false)
                if (binding2!!.isExpand) {
                    setChatExpanded(false)
                }
                voteViewModel!!.chatRoomType.value = ChatRoomType.Notice
                setChatAdapter(noticeAdapter, altChatViewHolderFactory)
            }

            ChatRoomType.VotingInfo -> {
                binding2!!.setIsChatting(false)
                if (binding2!!.isExpand) {
                    setChatExpanded(false)
                }
                voteViewModel!!.chatRoomType.value = ChatRoomType.VotingInfo
                setChatAdapter(adapter, eventItemListener)
            }

            ChatRoomType.MakeVotingInfo -> {
                binding2!!.setIsChatting(false)
                if (binding2!!.isExpand) {
                    setChatExpanded(false)
                }
                voteViewModel!!.chatRoomType.value = ChatRoomType.MakeVotingInfo
            }

            else -> {}
        }
    }

    /**
     * The camera fragment leaves with commitNow, so the container is empty on return; the waiting
     * countdown returns while the room waits to start.
     */
    fun hideCameraFragment() {
        LogUtil.logInfo("MeetupRoomFragment", "hideCameraFragment")
        val fragmentManager = childFragmentManager
        val fragment: Fragment? = fragmentManager.findFragmentById(R.id.flPresentation_page_live)
        if (fragment != null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commitNow()
        }
        cameraFragment = null
        binding2!!.btnCamera.isSelected = false
        if (binding2!!.isWaitingStart) {
            showWaitingView()
        }
    }

    var bottomSheet: Fragment? = null
    var chatController: MeetupTimePickerFragment? = null

    lateinit var altChatViewHolderFactory: MeetupRoomEventAdapter.SpacingItemDecoration
    lateinit var eventItemListener: MeetupRoomVoteAdapter.VoteItemSpacingDecoration

    /**
     * Camera permission for startIfmeCast.
     */
    var permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission(), MeetupRoomResultHandler(this, 0) as ActivityResultCallback<Boolean>)
    /**
     * Set on switchIfmeCast in onCreateView and re-attached by updateIfmeCastStateUI.
     */
    var checkedChangeListener: CompoundButton.OnCheckedChangeListener = CheckedChangeHandler(this, 0)
    /**
     * Given to VoteRepository in onCreate.
     */
    val fragmentCallbacks: VoteListener = VoteCallback(this)

    /**
     * The vote controller's listener for this room: a vote created in the room goes to the vote
     * view model. The chat layer reaches the fragment through this$0.
     */
    class VoteCallback(@JvmField val `this$0`: MeetupRoomFragment) : ChatAddListener(`this$0`), VoteListener {
        override fun onVoteCreated(vote: VoteInfo) {
            `this$0`.voteViewModel.addVote(vote)
        }
    }

    /**
     * Shows or hides the donate button for the current room.
     */
    fun updateDonateButton(meetupInfo: RoomMeetupInfo?) {
        // The host's uid and zone decide. With no host found, the host index is set to one's own
        // index and the zone flag to false, so the button stays hidden.
        val host: MeetupRoomUser? = UserRepository.getInstance(requireContext()).findHost()
        LogUtil.logDebug(TAG, "setDonateButtonShowHide host[$host]")
        val myIndex: Int
        val isHostSponsorEnableZonCd: Boolean
        if (host == null) {
            myIndex = UserRepository.myUserIndex
            isHostSponsorEnableZonCd = false
        } else {
            myIndex = host.connectUid
            // The host's zone must equal the session zone, ignoring case, with sponsorship on.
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

        if (isSpaceLand()) {
            val meetupInfo1 = meetupInfo?.meetupInfo
            // In space land: sponsor mode not SETTING_OFF, not the host, zone and sponsorship
            // allowed, visiting another user's space, and donation not disabled.
            val isShowDonateButton = meetupInfo != null && meetupInfo1 != null && meetupInfo1.sponsorMode != RoomMeetupInfo.SETTING_OFF &&
                    myIndex != userIndex && isHostSponsorEnableZonCd && isHostSponsorEnable && binding2.spaceUserType == SpaceUserType.OTHER_SPACE && !loginViewModel.isDonationDisabled

            binding2.passwordRequired = isShowDonateButton
            analyticsHelper.donateState.value = isShowDonateButton
            LogUtil.logDebug(TAG, "setDonateButtonShowHide isShowDonateButton[" + binding2.chatEnabled + "]")
        } else {
            // Elsewhere a missing meetup info counts as allowed, and donateButtonShown must not be
            // true.
            val meetupInfo1 = meetupInfo?.meetupInfo
            val isShowDonateButton = (meetupInfo == null || meetupInfo1 == null || meetupInfo1.sponsorMode != RoomMeetupInfo.SETTING_OFF) &&
                    myIndex != userIndex && java.lang.Boolean.TRUE != loginViewModel.donateButtonShown.value && isHostSponsorEnableZonCd && isHostSponsorEnable
            if (isShowDonateButton) {
                LogUtil.logDebug(TAG, "setDonateButtonShowHide isShowDonateButton TRUE")
                binding2.passwordRequired = true
                analyticsHelper.donateState.value = true
            } else {
                // When hidden because sponsor mode is off, an open donation panel closes.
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
        if (showSettingMenu || menuPending) {
            showSettingMenuView()
        }
    }

    /**
     * Moves the divider's bottom to right_guide when showing or left_guide otherwise; a call with
     * the current state does nothing.
     */
    fun setChatLayoutShow(show: Boolean, withAnimation: Boolean, isChatShow: Boolean) {
        if (binding2.isPortrait == show) {
            return
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding2.meetupLayout)
        constraintSet.clear(R.id.devider, ConstraintSet.BOTTOM)
        if (show) {
            constraintSet.connect(R.id.devider, ConstraintSet.BOTTOM, R.id.right_guide, ConstraintSet.BOTTOM, 0)
        } else {
            constraintSet.connect(R.id.devider, ConstraintSet.BOTTOM, R.id.left_guide, ConstraintSet.BOTTOM, 0)
        }
        // With the last item already visible, reading mode ends.
        val lastVisibleItemPosition = (binding2.chatList.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
        val itemCount = if (binding2.isPdfMode) chatAdapter.itemCount - 1 else noticeAdapter.itemCount - 1
        if (itemCount <= lastVisibleItemPosition) {
            chatNoticeMode = false
        }
        ChatRoomLayoutHelper.updateChatRoomLayout(isChatShow, show, binding2, voteViewModel)
        // Animated: a 200 ms ChangeBounds. Expanding turns the joystick off at the start; at the
        // end the controls lock to show, and collapsing turns the joystick back on and scrolls to
        // the bottom unless reading older items. Without animation these change at once.
        if (withAnimation) {
            val changeBounds = ChangeBounds()
            changeBounds.duration = 200L
            changeBounds.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    if (show) {
                        setJoystickEnabled(false)
                    }
                }

                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) {
                    binding2.setControlsLocked(show)
                    if (!show) {
                        setJoystickEnabled(true)
                        if (!chatNoticeMode) {
                            chatScrollBottom(true)
                        }
                    }
                }

                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
            // beginDelayedTransition must come before applyTo, so the change it captures animates.
            TransitionManager.beginDelayedTransition(binding2.meetupLayout, changeBounds)
        } else {
            binding2.setControlsLocked(show)
            setJoystickEnabled(!show)
        }
        constraintSet.applyTo(binding2.meetupLayout)
    }

    /**
     * Removes the change-host list, kept for reuse, and reopens the setting menu when asked or
     * during a back press.
     */
    fun hideChangeHostView(showSettingMenu: Boolean) {
        LogUtil.logDebug(TAG, "hideChangeHostView showSettingMenu[$showSettingMenu]")
        closeListener = null
        if (changeHostFragment == null) {
            return
        }
        removeChildFragment(changeHostFragment!!)
        if (showSettingMenu || menuPending) {
            showSettingMenuView()
        }
    }

    /**
     * A disconnect closes chat input and the chat; isBusy blocks the chat toggle; the donation
     * queue hears the connection either way.
     */
    fun setNetworkDisconnected(disconnect: Boolean) {
        LogUtil.logDebug(TAG, "setNetworkDisconnected[$disconnect]")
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

    /**
     * Removes the chat setting panel (bottomSheet) and drops it.
     */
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

    /** Shows (true) or hides the room menu, through the view model's menu state. */
    fun updateMenuLayout(visible: Boolean) {
        mainViewModel.setMenuVisible(visible)
    }

    /**
     * Presentation menu flag plus the donation queue's presentation mode.
     */
    fun setPresentationMenu(isPresentation: Boolean) {
        LogUtil.logDebug(TAG, "setPresentationMenu[$isPresentation]")
        binding2.isDataPlaying = isPresentation
        if (donationNotifier != null) {
            donationNotifier.onPresentationMode(isPresentation)
        }
    }

    /**
     * Removes the time picker, made if none, and returns to the meetup settings editor.
     */
    fun hideDateSelDialog() {
        LogUtil.logDebug(TAG, "hideDateSelDialog")
        closeListener = null
        if (chatController == null) {
            chatController = MeetupTimePickerFragment()
        }
        childFragmentManager.beginTransaction().remove(chatController!!).commit()

        //Show agin setting Fragment
        showEditSettingMeetupView()
    }

    fun setPresentationType(presentationType: Int) {
        LogUtil.logDebug(TAG, "setPresentationType[$presentationType]")
        // Flags per type: 0 locks chat, 3 keep-alive, 1 and 2 tooltip shown, 4 data paused, 1
        // tooltip visible. Example: 3 gives keep-alive, presentation mode from the tooltip
        // preference and auto-play listeners on both buttons. -1 clears them.
        if (presentationType != -1) {
            binding2.isChatLocked = presentationType == 0
            binding2.isKeepAlive = presentationType == 3
            binding2.isTooltipShown = presentationType == 1 || presentationType == 2
            binding2.isDataPaused = presentationType == 4
            binding2.isTooltipVisible = presentationType == 1
            if (presentationType == 1) {
                binding2.isPresentationMode = false
            } else {
                binding2.isPresentationMode = AppPreferences.preferences.getBoolean("IFME_CAST_TOOLTIP_VISIBLE", true)
            }
            if (presentationType == 3) {
                val checkedChangeListener = SwitchCheckedListener(this, 0)
                binding2.btnAutoPlay.setOnCheckedChangeListener(checkedChangeListener)
                binding2.btnAutoPlayPort.setOnCheckedChangeListener(checkedChangeListener)
            } else if (presentationType == 4) {
                LogUtil.logDebug(TAG, "showScreenShareFragment")
                // Type 4 adds the screen share view once to screenShareLayout, sets its dismiss
                // action and tells the donation queue.
                if (screenShareFragment == null) {
                    screenShareFragment = ScreenShareFragment()
                }
                mainViewModel.screenShareVisible = false
                if (!screenShareFragment!!.isAdded) {
                    childFragmentManager.beginTransaction().add(R.id.screenShareLayout, screenShareFragment!!, null).commit()
                }
                dismissListener = MeetupRoomUploadListener(this, 4)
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
        // Every type but 4 posts MeetupRoomTask on the UI thread while attached.
        if (presentationType != 4) {
            if (activity != null) {
                requireActivity().runOnUiThread(MeetupRoomTask(this, 0))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 12345 with an upload dialog open acts.
        if (resultCode != Activity.RESULT_OK || requestCode != 12345) {
            return
        }
        //Successfully picked any file
        if (uploadDialog != null) {
            // From here on, pauses close the upload dialogs.
            fileSelectionPending = false
            LogUtil.logError(TAG, "uri : " + data!!.data)
            val fileExtension = FileExtensionUtil.getFileExtension(context, data.data)
            val uploadType = uploadDialog!!.uploadFileType
            LogUtil.logDebug(TAG, "onActivityResult  mimeType : $fileExtension, uploadType : $uploadType")
            // Same rules as uploadListener but on the extension: type 2 only PDF, type 1 only MP4,
            // empty fails; a mismatch toasts and starts no import.
            if (TextUtils.isEmpty(fileExtension) || uploadType == 2 && !TextUtils.equals(fileExtension.uppercase(), "PDF") || uploadType == 1 && !TextUtils.equals(fileExtension.uppercase(), "MP4")) {
                if (uploadType == 2) {
                    ToastManager.getInstance(requireContext()).showToastResource(R.string.file_format_pdf_upload)
                } else {
                    ToastManager.getInstance(requireContext()).showToastResource(R.string.file_format_video_upload)
                }
                return
            }
            clipboardHelper!!.callback = uploadListener
            clipboardHelper!!.startImport(data.data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtil.logDebug(TAG, "onAttach")
    }

    /** The activity's shared PermissionViewModel. */
    fun getPermissionViewModel(): com.skt.jumpvr.viewmodel.PermissionViewModel =
        ViewModelProvider(requireActivity()).get(com.skt.jumpvr.viewmodel.PermissionViewModel::class.java)

    /**
     * Builds non-view state. Donation, profile, song and KaraokeViewModel come from the activity;
     * the vote view model is this fragment's own, made by a factory from its repository, the user
     * repository, UI data and the controller.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.logDebug(TAG, "onCreate")
        // get donation view model
        roomViewModel = ViewModelProvider(requireActivity()).get(DonationViewModel::class.java)
        donationViewModel = roomViewModel
        // get profile view model
        profileViewModel = ViewModelProvider(requireActivity()).get(ProfileOtherViewModel::class.java)
        // get vote view model
        val retrofitService = RetrofitClient.getClientWithToken(requireContext()).create(RetrofitService::class.java)
        val repository = VoteRepository(retrofitService, fragmentCallbacks)
        val userRepository = UserRepository.getInstance(requireContext())
        val uiData = VoteUIData(requireContext())
        val controller = MRLisController.getInstance(requireContext())
        val factory = MeetupRoomVoteViewModelFactory(repository, userRepository, uiData, controller)
        voteViewModel = ViewModelProvider(this, factory).get(MeetupRoomVoteViewModel::class.java)
        // get song view model
        val songModel = ViewModelProvider(requireActivity()).get(ReserveSongViewModel::class.java)
        // The reserved song list starts empty for each room fragment.
        songModel.mSongList.setValue(ArrayList())
        // get analytics view model
        analyticsHelper = ViewModelProvider(requireActivity()).get(KaraokeViewModel::class.java)
        val fragmentActivity = activity

        LogUtil.logDebug(TAG, "initChat")
        chatInitialized = false
        // Adapters and decorations are made once here and reused across views.
        this.chatAdapter = MeetupChatAdapter(requireContext())
        this.noticeAdapter = MeetupRoomEventAdapter(requireContext())
        this.adapter = MeetupRoomVoteAdapter(requireContext())
        this.chatItemListener = MeetupChatAdapter.ChatItemListener(requireContext())
        this.altChatViewHolderFactory = MeetupRoomEventAdapter.SpacingItemDecoration(requireContext())
        this.eventItemListener = MeetupRoomVoteAdapter.VoteItemSpacingDecoration(requireContext())

        chatAdapter.listener = MeetupChatListener(this)
        val repo = UserRepository.getInstance(requireContext())
        val hostIndex = repo.hostIndexLiveData.value
        // A host index above 0 marks the host in chat at once.
        if (hostIndex != null && hostIndex > 0) {
            chatAdapter.hostIndex = hostIndex
            chatAdapter.notifyDataSetChanged()
        }
        this.chatAdapter.setPresenterIndex(repo.presenterIndexLiveData.value)
        this.chatAdapter.registerAdapterDataObserver(MeetupRoomInsertObserver(this))
        noticeAdapter.registerAdapterDataObserver(MeetupRoomChangeObserver(this))
        adapter.listener = MeetupVoteCallbacks(this)
        // Chat listeners go on the controller now, before any view exists.
        MRLisController.getInstance(fragmentActivity).setMessageListener(blockListener)
        MRLisController.getInstance(fragmentActivity).vallaNix.registerMessageListener(MeetupRoomDmSink(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtil.logDebug(TAG, "onCreateView")
        // subscribeUi runs before binding2 exists, which works because LiveData waits for the view
        // lifecycle to start.
        subscribeUi()
        clipboardHelper = FileImportController(context, activity)
        binding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_meetup_room, container, false)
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
        binding2.spaceViewModel = loginViewModel
        binding2.isChatVisible = false
        binding2.voteViewModel = voteViewModel
        binding2.switchIfmeCast.setOnCheckedChangeListener(checkedChangeListener)
        binding2.isVoteVisible = true
        binding2.passwordRequired = false

        if (context != null) {
            voteInputController = VoteInputController(requireActivity(), binding2, voteViewModel, MeetupRoomStateSupplier(this) as () -> Boolean, MeetupRoomVoteInputListener(this))
            binding2.layoutInputVote.setCallback(voteInputController!!.clickListener)
        }

        //Default ChatRoomType is Chatting
        switchChatRoomType(ChatRoomType.Chatting)
        chatNoticeMode = false
        isKeyboardShown = false
        closeListener = null
        dismissListener = null
        // A new Handler on this thread replaces the earlier one.
        handler = Handler()
        if (donationNotifier != null) {
            donationNotifier.onInit(requireContext(), this.viewLifecycleOwner, binding2.incDonateAlert)
        }
        binding2.chatHeaderCancel.setOnClickListener(ClickDispatcher(this, 3))
        binding2.chatHeaderDirectJoin.setOnClickListener(FragmentClickListener2(this, 4))
        // Hook for room types, after the view is set up.
        onHostChanged()
        LogUtil.logError(TAG, "[JUMPVRM-6725] initMissionPropList()")
        MyActionInstanceRepository.getInstance().fetchMissionPropList(requireContext())
        return binding2.root
    }

    /**
     * Releases view state: showing dialogs are dismissed (a hidden one keeps its field), the land
     * link dialog closes, the handler empties, and listeners and adapters are detached from the
     * old views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.logDebug(TAG, "onDestroyView")
        val mainActivity = mainActivity
        if (mainActivity != null && !mainActivity!!.isFinishing && mainActivity!!.landLink != null) {
            mainActivity!!.landLink!!.dismissDialog()
        }
        val exitDialog = exitDialog
        if (exitDialog != null) {
            if (exitDialog.isShowing) {
                exitDialog.dismiss()
                this.exitDialog = null
            }
        }
        val uploadDialog = uploadDialog
        if (uploadDialog != null) {
            if (uploadDialog.isShowing()) {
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
        // removeCallbacksAndMessages(null) drops every pending post, delayed ones included.
        handler?.removeCallbacksAndMessages(null)
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = InstanceHolder()
        }
        InstanceHolder.instance = null
        disablePropTooltipView()
        loginHelper.dismiss()
        disposables.dispose()
        // Room state 0 and enabled true for the next view.
        mainViewModel!!.roomStateLiveData.value = 0
        mainViewModel!!.enabledLiveData.value = true
        MRLisController.getInstance(context).setMessageListener(null)
        binding2!!.chatList.adapter = null
        voteViewModel.reset()
        // The vote controller's listener goes, then the controller itself.
        run {
            val voteRepository = voteViewModel.voteRepository
            val voteController = voteRepository.voteController
            if (voteController != null) {
                voteController.setOnVoteListener(null)
            }
            voteRepository.voteController = null
        }
        binding2!!.layoutInputVote.rvInputVoteOption.adapter = null
        binding2!!.setSpaceViewModel(null)
        binding2!!.setVoteViewModel(null)
        binding2!!.setVoteViewModel(null)
        binding2!!.setRoomState(null)
        binding2!!.setEventHandler(null)
        binding2!!.layoutInputVote.rvInputVoteOption.adapter = null
        binding2!!.layoutInputVote.setCallback(null)
        binding2!!.layoutInputVote.setViewModel(null)
    }

    override fun onDetach() {
        super.onDetach()
        LogUtil.logDebug(TAG, "onDetach")
    }

    override fun onPause() {
        super.onPause()
        LogUtil.logDebug(TAG, "onPause")
        // Upload dialogs close on pause once a file was picked.
        if (!fileSelectionPending) {
            closeUploadFileTypeDialog(false)
            closeUploadFileDialog(false, false, false)
        }
        // Donation alerts switch to notification mode while paused.
        if (donationNotifier != null) {
            LogUtil.logDebug("d0", "onPause")
            donationNotifier.notificationMode = true
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebug(TAG, "onResume")
        if (donationNotifier != null) {
            LogUtil.logDebug("d0", "onResume")
            donationNotifier.notificationMode = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.logDebug(TAG, "onViewCreated")
        updateCameraState()
    }

    /**
     * Undoes showDonationFragment: status READY, product cleared, loading hidden, touch
     * interceptor removed, six buttons back to full alpha, then a slide-out removal.
     */
    fun hideDonationFragment() {
        LogUtil.logDebug(TAG, "hideDonationFragment")
        closeListener = null
        val fragment = donationFragment ?: return
        LogUtil.logDebug(MeetupRoomDonationFragment.TAG, "clearData")
        fragment.donateViewModel.statusLiveData.value = DonationStatus.READY
        fragment.donateViewModel.productLiveData.value = null
        ActivityDialogs.hideLoadingProgressByKey(null)
        val activity = fragment.activity
        if (activity != null) {
            (activity as MainActivity).touchInterceptor = null
        }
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

    /**
     * The donate alert follows isShow; the ranking follows unless the vote is finished and a
     * presentation type is set.
     */
    fun setMeetupLayoutVisible(isShow: Boolean) {
        LogUtil.logDebug(TAG, "setShowMeetupLayout[$isShow]")
        binding2!!.setDonateAlertVisible(isShow)
        if (!binding2!!.voteFinished || !mainViewModel!!.hasPresentationType()) {
            binding2!!.setDonateRankingFirst(isShow)
        }
    }

    /**
     * Removes the ranking with a slide-out and clears the activity's touch interceptor.
     */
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
        mainActivity!!.touchInterceptor = null
    }

    open fun hideDonationSettingView(showSettingMenu: Boolean) {
        LogUtil.logDebug(TAG, "hideDonationSettingView")
        closeListener = null
        if (donationSettingFragment == null) {
            return
        }
        removeChildFragment(donationSettingFragment!!)
        if (showSettingMenu || menuPending) {
            showSettingMenuView()
        }
    }

    /**
     * Change-host list in fl_room_setting; close action 3.
     */
    fun showChangeHostView() {
        LogUtil.logDebug(TAG, "showChangeHostView")
        closeListener?.onClose()
        if (changeHostFragment == null) {
            changeHostFragment = UserListFragment2()
        }
        addFragmentToContainer(changeHostFragment!!)
        closeListener = MeetupMediaListener(this, 3)
    }

    /**
     * Removes the summary and hides its frame.
     */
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
        // Observer mode blocks with a toast.
        if (sessionManager.menuData.getObserverMode()) {
            Toast.makeText(context, R.string.meetup_error_observer_mode, Toast.LENGTH_SHORT).show()
            return
        }
        // With a panel open, the listed menu and panel fragments are removed in one transaction
        // first.
        if (closeListener != null) {
            MRLisController.getInstance(getContext()).setMessageListener(blockListener)
            val fragments: MutableList<Fragment> = ArrayList()
            for (fm in getChildFragmentManager().getFragments()) {
                if (fm is MeetupSettingsFragment || fm is MeetupRoomNoticeFragment || fm is UserListFragment || fm is ProfileSettingsFragment || fm is HomeRoomSettingsFragment || fm is UserListFragment2 || fm is BaseMeetupFragment || fm is MeetupTimePickerFragment || fm is PropListFragment || fm is MySpaceSettingTraceFragment || fm is MySpaceFeedFragment) {
                    // The settings fragment's edit data is cleared and the prop list closes
                    // through hidePropView.
                    if (fm is MeetupSettingsFragment) {
                        fm.viewModel.editMeetupLiveData.value = null
                    } else if (fm is PropListFragment) {
                        hidePropView()
                    }
                    fragments.add(fm)
                }
            }
            if (!fragments.isEmpty()) {
                val transaction: FragmentTransaction = getChildFragmentManager().beginTransaction()
                for (fragment in fragments) {
                    transaction.remove(fragment)
                }
                transaction.commit()
                // closeListener clears only when something was removed.
                closeListener = null
            }
        }
        // "1" opens a DM to the receiver with nickname, thumbnail, reply flags, whether the land
        // is IF_SQUARE, a 50-character limit and the log type's value, which must not be null.
        // Anything else opens the public input as type "0".
        if ("1" == messageType) {
            val isOpenSquareLand =
                getLandType() == CommonConstant.LandType.IF_SQUARE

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
        // Shown as a dialog tagged with the class's simple name.
        chatInputFragment!!.show(
            getChildFragmentManager(), MeetupRoomChatInputDialogFragment::class.java.simpleName
        )
    }

    fun hideIfmeCastGuide() {
        LogUtil.logDebug(TAG, "hideIfmeCastGuide")
        // The guide preference turns off first, even with no guide.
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

    /**
     * Opens or closes the chat. Closing acts only when visible: ads off, the scroll listener
     * removed, messages cleared and the layout collapsed, after a 200 ms slide left when animated,
     * which also resets to Chatting.
     */
    open fun toggleChatRoom(show: Boolean, withAnimation: Boolean) {
        if (!show) {
            if (binding2!!.isChatVisible) {
                binding2!!.setAdvertShown(false)
                binding2!!.chatList.removeOnScrollListener(scrollListener)
                if (withAnimation) {
                    val transition: Transition = Slide(Gravity.LEFT)
                    transition.setDuration(200)
                    transition.addListener(object : Transition.TransitionListener {
                        override fun onTransitionStart(transition: Transition) {
                        }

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
                    TransitionManager.beginDelayedTransition(binding2!!.meetupLayout, transition)
                } else {
                    mainViewModel!!.setChatMessages(ArrayList())
                    setChatLayoutShow(false, false, false)
                }
                // Local mode and the shared isShowing flag go off; a locked chat is collapsed.
                binding2!!.setLocalMode(false)
                analyticsHelper.isShowing.value = false
                if (binding2!!.isChatLocked) {
                    setChatExpanded(false)
                }
            }
        } else {
            // Opening resets the vote selection and sets VotingInfo every time; only a hidden chat
            // then attaches listeners, closes the open panel, reloads from the newest messages and
            // switches to Chatting. With the chat already visible the type stays VotingInfo.
            voteViewModel.selectedOptionIndexes = emptyList()
            voteViewModel.chatRoomType.value = ChatRoomType.VotingInfo
            adapter!!.checkedItemIds = voteViewModel.selectedOptionIndexes
            if (!binding2!!.isChatVisible) {
                binding2!!.chatList.setOnTouchListener(touchListener)
                binding2!!.setAdvertShown(false)
                closeListener?.onClose()
                chatNoticeMode = false
                val isPresentation = binding2!!.isPresentationMode
                val iFMECast = binding2!!.ifmeCastOn
                binding2!!.setFullscreen(false)
                binding2!!.setPortrait(false)
                binding2!!.chatList.addOnScrollListener(scrollListener)
                loadChatMessages(getContext()!!, -1L)
                switchChatRoomType(ChatRoomType.Chatting)
                chatScrollBottom(false)
                // 100 ms later MeetupRoomUiRunnable gets the animation flag and the presentation
                // and cast states read before the reset.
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
        // The flag must not be null; true reopens the type dialog, and donation alerts leave
        // notification mode.
        if (openFileTypeSelectDialog!!) {
            openUploadFileTypeDialog()
        }
        if (donationNotifier != null) {
            LogUtil.logDebug("d0", "onResume")
            donationNotifier.notificationMode = false
        }
    }

    fun showDirectMessage(targetUserIdx: Int) {
        LogUtil.logDebug(TAG, "showDirectMessage targetUser : $targetUserIdx")
        // Only users in the room: a hidden chat opens animated, a shown one switches to Chatting,
        // then the DM input opens.
        val user: MeetupRoomUser? = UserRepository.getInstance(requireContext()).findUserByConnectUid(targetUserIdx)
        if (user != null) {
            if (!binding2!!.isChatVisible) {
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
        if (roomSettingsFragment == null) {
            return
        }
        removeChildFragment(roomSettingsFragment!!)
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
        // Guests go to login and guest receivers get a sign-up toast; otherwise the DM input
        // opens. All three paths return false.
        if (UserRepository.getInstance(requireContext()).isGuestUser()) {
            requestLogin()
            return false
        }
        val user = UserRepository.getInstance(requireContext()).findUserByConnectUid(userId)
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
        return false
    }

    fun removeMeetupUserFragment() {
        // commitNow, so showPanelFragment's next transaction sees flMeetupUser empty.
        val f: Fragment? = getChildFragmentManager().findFragmentById(R.id.flMeetupUser)
        if (f != null) {
            val transaction: FragmentTransaction = getChildFragmentManager().beginTransaction()
            transaction.remove(f)
            transaction.commitNow()
        }
    }

    /**
     * Closes the chat and open panel, dims six buttons to 0.3 (restored by hideDonationFragment)
     * and adds the panel to pnl_sliding_container; closeListener stays null, and the back key and
     * other taps check donationFragment directly.
     */
    fun showDonationFragment() {
        LogUtil.logDebug(TAG, "showDonationFragment")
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
        closeListener = null
    }

    /**
     * Resets the info state even without a panel; whatever sits in layoutDetail is removed at
     * once.
     */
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

    /**
     * Donation settings in fl_room_setting; close action 3.
     */
    open fun showDonationSettingView() {
        LogUtil.logDebug(TAG, "showDonationSettingView")
        closeListener?.onClose()
        if (donationSettingFragment == null) {
            donationSettingFragment = MeetupRoomDonationSettingFragment()
        }
        addFragmentToContainer(donationSettingFragment!!)
        closeListener = MeetupRoomUploadListener(this, 3)
    }

    open fun hideMeetupUserList() {
        LogUtil.logDebug(TAG, "hideMeetupUserList")
        closeListener = null
        if (meetupUserListFragment == null) {
            return
        }
        // The list is released before its removal.
        meetupUserListFragment!!.release()
        removeMeetupUserFragment()
        meetupUserListFragment = null
    }

    /**
     * Meetup settings editor in fl_room_setting; close action 2.
     */
    fun showEditSettingMeetupView() {
        LogUtil.logDebug(TAG, "showEditSettingMeetupView")
        closeListener?.onClose()
        if (cameraSettingMenuView == null) {
            cameraSettingMenuView = MeetupSettingsFragment()
        }
        addFragmentToContainer(cameraSettingMenuView!!)
        closeListener = MeetupMediaListener(this, 2)
    }

    /** Runs after the room handled a tapped control. */
    open fun onViewClicked(viewId: Int) {}

    /**
     * Called after the activity leaves my room.
     */
    open fun onMeetupRoomExit() {
        exitRoom()
    }

    /**
     * Called at the end of onCreateView.
     */
    open fun onHostChanged() {}

    /** Runs once a space has been joined (or changed to); room types add their own handling. */
    open fun onSpaceJoined() {}

    open fun showLoginPopup() {
        requestLogin()
    }

    fun onRefresh() {}

    /** The "more" sub-menu closes. */
    fun closeSubMenus() {
        binding2.subMenuOpen = false
    }

    /** The "more" button opens or closes its sub-menu. */
    fun onMoreClick() {
        binding2.subMenuOpen = !binding2.subMenuOpen
    }

    /** The shared screen (the presentation) shows or stops showing. */
    fun setScreenSharing(sharing: Boolean) {
        mainViewModel.setShowPresentation(sharing)
    }

    /** The restore button of an enlarged PDF: the room layout shows again unless full screen is kept. */
    fun restoreLayout(fullScreen: Boolean) {
        setMeetupLayoutVisible(!fullScreen)
    }

    /** The camera button is selected while the camera panel is open. */
    fun updateCameraState() {
        binding2.btnCamera.isSelected = cameraFragment != null
    }

    /** This user became the room's host: the presenter and host controls are laid out again. */
    fun onBecomeHost() {
        updatePresentorStateUI()
    }

    /** This user is no longer the host: the host-only change-host view closes. */
    fun onHostReleased() {
        hideChangeHostView(false)
    }

    /** While the room waits for its start, the waiting time shows. */
    fun showWaitingView() {
        binding2.setShowWaitTime(true)
    }
}
