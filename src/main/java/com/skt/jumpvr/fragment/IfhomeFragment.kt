/*
 * Runs the Android side of a home-style space scene that Unity renders, turning Unity messages
 * into UI changes and sending requests back through UnityManager. Acknowledgements and
 * notifications arrive in onUnityMessage. There, a join sets up the side social menu on its
 * navigation graph, a ready notice enables decorating, and prop taps open native panels, each
 * answered with an ack code. Side panels share the base class's closeListener, so every show first
 * closes whatever panel is open and then installs its own closer. Leaving is two-step: a popup or
 * callback records mainViewModel.pendingIndex and sends an exit request, and the exit
 * acknowledgement reads that index to pick the next screen.
 */
package com.skt.jumpvr.fragment

import analytics.EventParams
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import callback.CallbackManager
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.dialog.FeedDetailDialogHolder
import com.skt.jumpvr.dialog.PopupDialogFragment
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.dialog.MessageDialog
import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog
import com.skt.jumpvr.model.chat.UpdatedMyNickName
import com.skt.jumpvr.model.chat.UpdatedUserNickName
import com.skt.jumpvr.model.dataset.RoomMeetupInfo
import com.skt.jumpvr.model.dataset.response.SpaceInfo
import com.skt.jumpvr.model.dataset.response.kpop.PopupInfo
import com.skt.jumpvr.model.unity.ChangeAvatarSpawnPoint
import com.skt.jumpvr.model.unity.ChangeLand
import com.skt.jumpvr.model.unity.Data
import com.skt.jumpvr.model.unity.DecoSelectItem
import com.skt.jumpvr.model.unity.DecorateMode
import com.skt.jumpvr.model.unity.EndMeetupRoom
import com.skt.jumpvr.model.unity.IfHomeIsReady
import com.skt.jumpvr.model.unity.IfHomeTutorialDecoratePopup
import com.skt.jumpvr.model.unity.IntState
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.model.unity.JoinMySpace
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.model.unity.PropToNative
import com.skt.jumpvr.model.unity.PropToNativeAck
import com.skt.jumpvr.model.unity.PropToNativeResponse
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.model.unity.SetNftContent
import com.skt.jumpvr.model.unity.SetNftContentAck
import com.skt.jumpvr.model.unity.SetNftContentResponse
import com.skt.jumpvr.model.unity.SetPostMedia
import com.skt.jumpvr.model.unity.ShowNativeUi
import com.skt.jumpvr.model.unity.TutorialStep
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.SpaceRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.JsonUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.LandExitMessageUtil
import com.skt.jumpvr.util.StringUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.util.ext.ConfirmDialog
import com.skt.jumpvr.fragment.showMyIfHomeVisitCount as loadMyIfHomeVisitCount
import com.skt.jumpvr.viewmodel.KpopHotelViewModel
import com.skt.jumpvr.viewmodel.LoginUIType
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel
import com.skt.jumpvr.viewmodel.MySpaceInviteViewModel
import com.skt.jumpvr.viewmodel.MySpaceRankingViewModel
import com.skt.jumpvr.viewmodel.MySpaceViewModel
import com.skt.jumpvr.viewmodel.ProfileInfoViewModel
import com.skt.jumpvr.viewmodel.SpaceUserType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import app.prefs.SessionManager

/**
 * Specialises MeetupRoomFragment for spaces whose loading type is IFHOME, MODELHOUSE,
 * ARTIST_LOUNGE or ARTIST_ROOM. It reuses the base binding, dialogs, containers and login helpers,
 * and overrides the hooks for menus, exits and Unity messages.
 */
class IfhomeFragment : MeetupRoomFragment() {

    /**
     * Assigned in onCreateView before the base view is built. It is scoped to this fragment, so
     * its spaceInfo lives and dies with this screen.
     */
    lateinit var mySpaceViewModel: MySpaceViewModel
    /**
     * Activity-scoped like kpopHotelViewModel below, so its state outlives this fragment. The join
     * handler stores the join time in its resolveTime.
     */
    lateinit var mySpaceInviteViewModel: MySpaceInviteViewModel
    lateinit var kpopHotelViewModel: KpopHotelViewModel

    /**
     * Non-null while the feed picker opened by a SET_POST_MEDIA prop is shown. Back presses are
     * forwarded to it, and hideMySpaceFeedFragment nulls it so the next prop tap builds a fresh
     * one with new arguments.
     */
    var mySpaceFeedFragment: MySpaceFeedFragment? = null
    /**
     * Instance id of the prop whose feed or NFT panel is open. Both hide methods reset it to 0.
     */
    var currentInstanceId = 0
    /**
     * Non-null while the NFT list for a SET_NFT_CONTENT prop is shown. Both the CallbackManager
     * listener and the close listener remove it.
     */
    var nftImageListFragment: NftImageListFragment? = null
    /**
     * The shown code only interrupts this thread and nulls it, in subscribeUi and on the
     * change-land acknowledgement.
     */
    var refreshThread: Thread? = null

    // Pending states
    var pendingDecoBundle: Bundle? = null
    /**
     * Filled by checkDeeplink from a highlightPostNo link, as a Long under the same key, just
     * before the talk tab opens. pendingDecoBundle above holds the decorate-screen arguments from
     * a deco link until Unity confirms decorate mode.
     */
    var pendingHighlightBundle: Bundle? = null

    /**
     * Whether the social drawer is slid in. Only toggleSocialMenu flips it, so the flag and the
     * drawer's translation stay in step as long as every open and close goes through that method.
     */
    var isSocialMenuOpen = false
    /** Whether the social menu's nav graph may have its start destination moved (nothing sets it yet). */
    var isGraphReady = false
    /** Whether the space is shown in indoor mode, where the social menu keeps its last page (nothing sets it yet). */
    var isIndoorMode = false
    /** A social menu destination waiting to be opened; IfhomeDestinationListener clears it (nothing sets it yet). */
    var pendingDestination: Int? = null

    /**
     * Keeps the checked bottom-nav item equal to the navigation graph's current destination. It is
     * removed before being added on every join, so it is never registered twice.
     */
    private val socialMenuDestinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        updateSocialMenuItems(destination.id)
    }

    var mySpaceSearchFragment: MySpaceSearchFragment? = null

    var mySpaceUserListFragment: MySpaceUserListFragment? = null

    var settingMenuFragment: MySpaceMenuFragment? = null

    var mySpaceSettingTraceFragment: MySpaceSettingTraceFragment? = null
    var mySpaceDonationSettingFragment: MySpaceDonationSettingFragment? = null

    /**
     * Activity-scoped, so it shares its instance with other fragments of the same activity.
     */
    private val profileInfoViewModel: ProfileInfoViewModel by activityViewModels()

    /**
     * Backing state for spaceTabChanged, which simply reads and writes its inverse.
     */
    var isInitialState = true

    /**
     * Set when a social menu tab is switched or reselected in a space: the menu has then left its
     * initial state (read by the friend list's back button).
     */
    var spaceTabChanged: Boolean
        get() = !isInitialState
        set(value) {
            // Writing true leaves the initial state, and writing false returns to it.
            isInitialState = !value
        }

    /** Puts the social menu back in its initial state (outside a space, on any tab tap). */
    fun resetSpaceState() {
        isInitialState = true
    }

    /** A reselected social-menu tab scrolls its screen's list (the first RecyclerView shown) back to the top. */
    fun onTabReselected(@IdRes menuId: Int) {
        // The safe cast returns quietly when the navigation host is missing or of another type.
        val hostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment ?: return
        // Only a reselect of the tab that is already current scrolls. A tap that switches tabs
        // leaves lists alone.
        if (hostFragment.navController.currentDestination?.id != menuId) return
        // The nav host's primary navigation fragment is the screen currently shown for that tab.
        val view = hostFragment.childFragmentManager.primaryNavigationFragment?.view ?: return
        firstList(view)?.scrollToPosition(0)
    }

    /**
     * Depth-first, pre-order search: a RecyclerView returns itself, a ViewGroup returns the first
     * match among its children in child order, and any other leaf view gives null. For example, a
     * layout holding a toolbar and then a list yields that list.
     */
    private fun firstList(view: View): androidx.recyclerview.widget.RecyclerView? =
        view as? androidx.recyclerview.widget.RecyclerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { firstList(group.getChildAt(it)) } }

    override fun showInitViews() {
        super.showInitViews()
    }

    /**
     * Registered on the CallbackManager singleton in onViewCreated. It is cleared in onDestroyView
     * and in sendExitMySpace, so a callback after leaving no longer reaches this fragment.
     */
    val unityCallbackListener = CallbackManager.Listener { hideNftImageListFragment() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decorate button starts disabled and dimmed to 0.3 alpha. Only the ifhomeIsReady
        // notice with loadState true enables it.
        val binding = fragmentMeetupRoomBinding
        binding.setShowDecorateButton(true)
        binding.btnDeco.isEnabled = false
        binding.btnDeco.alpha = 0.3f
        binding.setShowFlag(false)
        binding.setShowMenuButtons(true)
        CallbackManager.getInstance(context).listener = unityCallbackListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view models are assigned before super.onCreateView, so the lateinit fields are
        // already set when the base class builds the view.
        mySpaceViewModel =
            ViewModelProvider(this)[MySpaceViewModel::class.java]
        mySpaceInviteViewModel =
            ViewModelProvider(requireActivity())[MySpaceInviteViewModel::class.java]
        val mySpaceRankingViewModel =
            ViewModelProvider(requireActivity())[MySpaceRankingViewModel::class.java]
        kpopHotelViewModel =
            ViewModelProvider(requireActivity())[KpopHotelViewModel::class.java]

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // Lifecycle
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops this fragment's listener from the singleton so no callback reaches a destroyed
        // view.
        CallbackManager.getInstance(context).listener = null
    }

    // =============================================================================
    // Navigation Management
    // =============================================================================
    override fun shouldHideBottomBar(): Boolean {
        // Acts as a back handler: true means the press was consumed here. The decorate screen in
        // container_secure_guide comes first, then the feed picker, and only then the base class.
        val childFragment = childFragmentManager.findFragmentById(R.id.container_secure_guide)

        if (childFragment is ScreenModeDecorateFragment) {
            val nftDetail = childFragment.childFragmentManager.findFragmentByTag("nft_detail")
            when {
                // The NFT detail is closed only when both the tagged child and the fragment's own
                // field exist. Otherwise an open deco sheet is hidden, and failing both the exit
                // dialog is shown.
                nftDetail != null && childFragment.nftDetailFragment != null -> childFragment.hideNftDetailFragment()
                childFragment.isDecoSheetShown() -> childFragment.hideDecoSheet()
                else -> childFragment.showExitDialog()
            }
            return true
        }
        val feedFragment = mySpaceFeedFragment
        if (feedFragment != null) {
            feedFragment.onBackPressed()
            return true
        }
        return super.shouldHideBottomBar()
    }

    // =============================================================================
    // Menu Management
    // =============================================================================
    override fun showSettingMenuView() {
        LogUtil.d(TAG, "showSettingMenuView")

        // Closes whatever panel is open (chat list, feed picker and so on) before this menu takes
        // the container.
        closeListener?.onClose()

        if (settingMenuFragment == null) {
            settingMenuFragment = MySpaceMenuFragment()
        }

        // This class's addFragmentToContainer also collapses an open social menu and hides the
        // menu buttons.
        addFragmentToContainer(settingMenuFragment!!)

        closeListener = MeetupRoomFragment.CloseListener { hideSettingMenuView() }

        // Set while the setting menu is shown and cleared again by hideSettingMenuView.
        isDonationShowing = true
    }

    override fun hideSettingMenuView() {
        LogUtil.d(TAG, "hideSettingMenuView")

        // The closer is cleared first, so a later closeListener?.onClose() cannot call back into
        // an already-hidden menu.
        closeListener = null
        if (settingMenuFragment == null) return

        removeChildMenuFragment()
        settingMenuFragment = null
        isDonationShowing = false
    }

    /**
     * isVisible only reaches the log. The menu fragment is created if absent and its donation
     * entry is turned off without being added to the container.
     */
    override fun setMuteVideoButtonVisible(isVisible: Boolean) {
        LogUtil.d(TAG, "ShowMuteVideoButton : $isVisible")

        if (settingMenuFragment == null) {
            settingMenuFragment = MySpaceMenuFragment()
        }
        settingMenuFragment?.let {
            it.showDonationMenu = false
        }
    }

    /**
     * Tab 0 is the default tab. The PORTAL prop asks for tab 1 directly.
     */
    override fun showRoomSearchList() {
        LogUtil.d(TAG, "showRoomSearchList")
        showRoomSearchListAt(0)
    }

    fun showRoomSearchListAt(selectedTabPosition: Int) {
        LogUtil.d(TAG, "showRoomSearchList : selectedTabPosition = $selectedTabPosition")
        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MYSPACE_QUESTBTN", null)

        // The chat room is closed without a login check before the search list opens.
        toggleChatRoom(false, false)

        val bundle = Bundle()
        bundle.putInt("EXTRA_SELECTED_TAB_POSITION", selectedTabPosition)
        closeListener?.onClose()
        if (mySpaceSearchFragment == null) {
            mySpaceSearchFragment = MySpaceSearchFragment()
        }
        // The fragment is reused, so its arguments are replaced on each call and the latest tab
        // position wins.
        mySpaceSearchFragment?.arguments = bundle
        // This calls the base method directly, and the next line performs the same social-menu
        // refresh that this class's override would add.
        super.addChildFragment(mySpaceSearchFragment!!)
        refreshSocialMenuIfOpen()
        // The close listener is installed last, after the fragment is added, so the next panel's
        // onClose hides this list.
        closeListener = MeetupRoomFragment.CloseListener { hideRoomSearchList() }
    }

    override fun hideRoomSearchList() {
        LogUtil.d(TAG, "hideRoomSearchList")

        closeListener = null
        if (mySpaceSearchFragment == null) return
        hideChildListView()
        mySpaceSearchFragment = null
    }

    override fun showMeetupUserList() {
        LogUtil.d(TAG, "showMeetupUserList")
        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_MYSPACE_USERLIST", null)

        // Close the chat room while the user list is open
        toggleChatRoom(
            toggle = false,
            checkLogin = false
        )

        // Same open pattern as the search list: close the previous panel, reuse or create, add,
        // refresh the social menu, then register the closer.
        closeListener?.onClose()
        if (mySpaceUserListFragment == null) {
            mySpaceUserListFragment = MySpaceUserListFragment()
        }
        // Marks the list as showing the users of a space rather than of a plain meetup room.
        mySpaceUserListFragment?.isMySpace = true
        super.addChildFragment(mySpaceUserListFragment!!)
        refreshSocialMenuIfOpen()
        closeListener = MeetupRoomFragment.CloseListener { hideMeetupUserList() }
    }

    override fun hideMeetupUserList() {
        LogUtil.d(TAG, "hideMeetupUserList")

        closeListener = null
        val userListFragment = mySpaceUserListFragment ?: return
        // The list is released before its fragment is removed and the reference dropped.
        userListFragment.release()
        hideChildListView()
        mySpaceUserListFragment = null
    }

    override fun hideMeetupUserListBottomSheet() {
        LogUtil.d(TAG, "hideMeetupUserListBottomSheet")
        // Only collapses the bottom sheet. The fragment and the close listener stay in place.
        mySpaceUserListFragment?.collapse(true)
    }

    override fun removeChildMenuFragment() {
        super.removeChildMenuFragment()

        // Keep the menu state while the name change view is selected
        if (fragmentMeetupRoomBinding.nameChangeButton.isSelected) return

        // While the name-change button is selected the menu buttons stay as they are. Otherwise
        // they are shown again.
        updateMenuState()
    }

    /** The list fragment shown in the sliding panel, if any (what hideChildListView removes). */
    val childFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.pnl_sliding_container)

    /**
     * Brings the menu buttons back once a child or menu fragment is removed (adding one to the
     * container hides them).
     */
    fun updateMenuState() {
        // Adding a fragment to the container hides the menu buttons (see addFragmentToContainer),
        // and this shows them again.
        fragmentMeetupRoomBinding.setShowMenuButtons(true)
    }

    override fun addChildFragment(pChild: Fragment) {
        super.addChildFragment(pChild)
        // An open social menu is slid away and its items unchecked whenever a child list appears.
        refreshSocialMenuIfOpen()
    }

    override fun addFragmentToContainer(pChild: Fragment) {
        super.addFragmentToContainer(pChild)
        refreshSocialMenuIfOpen()
        // The menu buttons are hidden after the menu refresh and come back through updateMenuState
        // when a menu fragment is removed.
        fragmentMeetupRoomBinding.setShowMenuButtons(false)
    }

    override fun onViewClicked(itemId: Int) {
        // Any click other than the decorate button drops a pending deco deep link, so it cannot
        // open the decorate screen later by surprise.
        if (itemId != R.id.btn_deco) {
            pendingDecoBundle = null
        }
        when (itemId) {
            R.id.btn_deco -> {
                AnalyticsTracker.getInstance(context).trackEvent("TAP_SPACE_INTERIOR", null)
                // Only asks Unity to enter decorate mode. The screen itself opens when
                // U2N_ACK_MySpace_OnDecorateMode comes back ok or reports the mode is already on.
                UnityManager.getInstance()
                    .sendToUnity(
                        "N2U_REQ_MySpace_OnDecorateMode",
                        JsonHelper.toJson(DecorateMode(true))
                    )
                refreshSocialMenuIfOpen()
            }

            R.id.water_part -> {
                AnalyticsTracker.getInstance(context).trackEvent("TAP_SPACE_IFME", null)
                // State 11 is the move-to-my-room popup. Confirming it sets pendingIndex 11, so
                // the exit acknowledgement calls moveToMyRoom.
                showExitPopup(11)
            }
        }
    }

    override fun onHostChanged() {
    }

    override fun handleRoomPasswordInput(roomNo: Int) {
        // The room number is used as the popup state. For example, roomNo 11 shows the
        // move-to-room popup, 12 sends the exit request at once, and 15 shows the tutorial reward
        // popup.
        showExitPopup(roomNo)
    }

    override fun changeToLand(message: Pair<String, String>) {
        // The Unity session is reset and the loading screen shown before the change request goes
        // out.
        mainActivity?.resetUnitySession()
        mainActivity?.showLoadingFragment(getLoadingType2())

        // The scene status is recorded first, so that a back press during the load lets
        // handlePendingRequest cancel the land entry instead of going home.
        mainViewModel.updateSceneStatus("N2U_REQ_iflandService_ChangeLand")
        UnityManager.getInstance()
            .sendToUnity(
                "N2U_REQ_iflandService_ChangeLand",
                JsonUtil.toJson(ChangeLand(1))
            )
    }

    fun refreshSocialMenuIfOpen() {
        // The menu is open here, so toggleSocialMenu slides it closed. Then -1 unchecks all four
        // items, and if the talk tab was checked a rewardable character's board is closed too.
        if (isSocialMenuOpen) {
            toggleSocialMenu()
            updateSocialMenuItems(-1)
        }
    }

    fun hideLeftHandMenu() {
        // Only the binding's board flag is cleared. Unity is not told.
        fragmentMeetupRoomBinding.setBoardOpen(false)
    }

    override fun onMeetupRoomExit() {
        super.onMeetupRoomExit()
        // postValue hands the null to the main thread, so the event popup state is cleared even if
        // this runs elsewhere.
        kpopHotelViewModel.eventPopupInfo.postValue(null)

        refreshSocialMenuIfOpen()
    }

    override fun handleStateMessage(pMessage: Pair<String, String>) {
        // Only an ok Response is used. Its data is read as an IntState whose state picks the
        // popup, for example 15 for the tutorial reward popup.
        val arg = JsonHelper.fromJson(pMessage.second, Response::class.java)
        if (arg.isOk) {
            val intState = JsonUtil.convert(arg.data, IntState::class.java)
            showExitPopup(intState.state)
        }
    }

    override fun sendCheckChangeLand(message: Pair<String, String>) {
        // The payload is passed on to Unity unchanged.
        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_CheckChangeLand", message.second!!)
    }

    override fun onEndLand(message: Pair<String, String>) {
        // A non-empty payload is kept as a JoinMeetupRoom with pendingIndex 12, so the exit
        // acknowledgement later calls moveToMeetup with it. An empty payload leaves the pending
        // state untouched.
        if (!TextUtils.isEmpty(message.second)) {
            mainViewModel.pendingIndex = 12
            mainViewModel.pendingObject = JsonUtil.fromJson(
                message.second,
                JoinMeetupRoom::class.java
            )
        }
        // The check request goes out either way, so Unity answers even when no meetup is queued.
        UnityManager.getInstance()
            .sendToUnity("N2U_REQ_iflandService_CheckEndLand", "")
    }

    /**
     * Picks one of several exit popups by state. When loginViewModel.isLoggedIn() is true and
     * state is 0 or 2, it shows the guest-style ConfirmDialog. Otherwise it shows a MessageDialog:
     * 11 moves to my room, 12 exits without asking, 15 offers the tutorial reward, and any other
     * state asks to leave, unless a meetup join is queued.
     */
    override fun showExitPopup(state: Int) {
        // Returns when the fragment is detached, because requireContext and getString would throw.
        if (!isAdded) return

        val currentDialog = exitDialog
        // An exit popup that is still showing blocks a second one, so repeated back presses don't
        // stack dialogs.
        if (currentDialog != null && currentDialog.isShowing) return
        // No exit popup appears while the donation fragment is attached.
        if (donationFragment != null && donationFragment!!.isAdded) {
            return
        }

        val isGuest = loginViewModel.isLoggedIn()
        // The guest-style popup is chosen when loginViewModel.isLoggedIn() returns true and state
        // is 0 or 2.
        if (isGuest && (state == 0 || state == 2)) {
            // Guest exit popup
            val isRewardChar = UserRepository.getInstance(requireContext()).isRewardableCharacter()
            val landType = CommonConstant.LandType.IF_HOME
            // isFirstAction is true when AppPreferences.shouldShowExitDialog returns false, and
            // only then is the show time saved for this land type and character kind.
            var isFirstAction = !AppPreferences.shouldShowExitDialog(landType, isRewardChar)
            if (isFirstAction) {
                AppPreferences.saveExitDialogShowTime(landType, isRewardChar)
            }
            // The message text comes back as a pair: the first value is the body, the second is
            // the title.
            val textPair = LandExitMessageUtil.getExitMessage(
                requireContext(),
                landType,
                isFirstAction,
                isRewardChar
            )
            var title: CharSequence = ""
            val dialog: ConfirmDialog
            if (!isRewardChar) {
                // A null or blank body falls back to the default exit string. A blank title
                // becomes an empty string, so the dialog still gets a title argument.
                val message = (textPair.first as String?)?.let { if (it.isBlank()) null else it }
                    ?: getString(R.string.lounge_diff_ifhome_exit_default)
                val titleText = (textPair.second as String?)?.let { if (it.isBlank()) null else it } ?: ""

                dialog = ConfirmDialog.create(
                    requireContext(),
                    Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY),
                    Html.fromHtml(titleText, Html.FROM_HTML_MODE_LEGACY)
                )
            } else {
                // For rewardable characters the title is used only when non-blank. A missing body
                // replaces both body and title with the guest exit strings, overriding any title
                // found above.
                val titleSpanned = (textPair.second as String?)
                    ?.let { if (it.isBlank()) null else it }
                    ?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
                if (titleSpanned != null) {
                    title = titleSpanned
                }
                var message: CharSequence? = (textPair.first as String?)
                    ?.let { if (it.isBlank()) null else it }
                    ?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
                if (message == null) {
                    message = getString(R.string.myspace_exit_guest_message)
                    title = getString(R.string.myspace_exit_guest_title)
                }

                dialog = ConfirmDialog.create(requireContext(), message, title)
            }
            dialog.setCancelable(false)
            dialog.setFullScreen()
            // The positive button, labelled login, sends the exit request. pendingIndex is not
            // changed here, so the exit acknowledgement follows whatever index is already stored.
            dialog.setPositiveButton(R.string.popup_login) { _, _ ->
                sendExitMySpace()
            }
            // The negative button only dismisses the dialog, and the user stays in the space.
            dialog.setNegativeButton(R.string.str_exit) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            // The dialog is stored before show(), so the isShowing guard above sees it on the next
            // call.
            exitDialog = dialog
            dialog.show()

            // A JSONException from building the parameters is swallowed, so a tracking failure
            // never affects the popup that is already shown.
            try {
                val analyticsManager = AnalyticsTracker.getInstance(context)
                val params = EventParams()
                params.putValue("FIRST_EXIT_YN", StringUtil.toYesNo(isFirstAction))
                analyticsManager.trackEvent("VIEW_GUEST_EXIT_POPUP", params)
            } catch (e: JSONException) {
            }
            // Returns so the MessageDialog path below does not open a second dialog.
            return
        }
        val builder = MessageDialog.Builder()
        if (state != 11) {
            // State 12 never shows a dialog. The exit request goes out at once, and the
            // acknowledgement routes on the stored pendingIndex.
            if (state == 12) {
                sendExitMySpace()
                return
            }
            if (state != 15) {
                // pendingIndex 12, set by onEndLand, means a meetup join is queued, so the exit
                // goes out without asking.
                if (mainViewModel.pendingIndex == 12) {
                    sendExitMySpace()
                    return
                }
                builder.message = getString(R.string.myspace_exit)
                builder.negativeText = getString(R.string.popup_meetup_no)
                builder.positiveText = getString(R.string.popup_meetup_yes)
            } else {
                // pendingIndex 15 makes the exit acknowledgement go home and start login with a
                // deep link back to IF_HOME.
                mainViewModel.pendingIndex = state
                val context = context!!
                // The reward count is read from the retention popup message, with 0 passed as the
                // fallback, and then formatted into the title.
                val reward = StringUtil.parseIntOr(
                    LandExitMessageUtil.getRetentionPopupMessage(context, "REWARD_TUTORIAL_IFHOME").first as String?,
                    0
                )
                builder.imageResId = 2131232622
                builder.spannedMessage = Html.fromHtml(
                    getString(R.string.dialog_tutorial_title, TimeUtil.formatNumber(reward)),
                    Html.FROM_HTML_MODE_LEGACY
                )
                builder.subMessage = getString(R.string.dialog_tutorial_sub_text)
                builder.positiveText = getString(R.string.dialog_tutorial_button_text)
                // The tutorial popup has only the confirm button, which sends the exit request
                // through the listener below.
                builder.singleButton = true
                AnalyticsTracker.getInstance(context).trackEvent("VIEW_TUTORIAL_POPUP", null)
            }
        } else {
            // pendingIndex 11 makes the exit acknowledgement call moveToMyRoom with launchType 5.
            mainViewModel.pendingIndex = state
            builder.message = getString(R.string.myspace_move_myroom)
            builder.negativeText = getString(R.string.popup_meetup_no)
            builder.positiveText = getString(R.string.popup_meetup_yes)
        }
        val messageDialog = MessageDialog(context, 2132083323)
        // This dialog also goes into exitDialog, so the isShowing guard covers both popup kinds.
        exitDialog = messageDialog
        // Confirm dismisses and sends the exit request, and cancel only dismisses. Navigation
        // happens later, when U2N_ACK_MySpace_ExitMySpace arrives.
        messageDialog.binding.setListener(object : TextDialog2.ActionListener {
            override fun onConfirm() {
                exitDialog?.dismiss()
                sendExitMySpace()
            }

            override fun onCancel() {
                exitDialog?.dismiss()
            }
        })
        messageDialog.applyBuilder(builder)
        messageDialog.setCancelable(false)
        messageDialog.initView()
        messageDialog.show()
        // The move-to-room popup is not counted as an exit popup.
        if (state != 11 && state != 12) {
            AnalyticsTracker.getInstance(requireContext())
                .trackEvent("VIEW_SPACE_EXIT_POPUP", null)
        }
    }

    override fun showLoginPopup() {
        loginHelper.showWithResult(
            requireContext(),
            {
                // After a login result, pendingIndex 10 makes the exit acknowledgement go home and
                // start the login activity. The lambda returns 0 to the helper.
                mainViewModel.pendingIndex = 10
                sendExitMySpace()
                0
            },
            LoginUIType.NORMAL_LOGIN_TYPE,
            true,
            true,
            null
        )
    }

    /**
     * The back handling depends on how far the scene got. Each of the three listed scene statuses
     * only sends Unity a request and returns. Any other status hides loading, goes home and resets
     * the Unity session. The result is true in every case.
     */
    override fun handlePendingRequest(): Boolean {
        when (mainViewModel.sceneStatus) {
            "U2N_ACK_MySpace_JoinMySpace" -> {
                // Once the join acknowledgement has arrived, leaving starts with the end-land
                // check instead of a cancel.
                UnityManager.getInstance()
                    .sendToUnity("N2U_REQ_iflandService_CheckEndLand", "")
                return true
            }

            "N2U_REQ_ApplicationController_JoinMySpace" -> {
                // A join or land change still loading is cancelled in Unity rather than torn down
                // here.
                UnityManager.getInstance()
                    .sendToUnity("N2U_REQ_iflandService_LandEnterCancle", "")
                return true
            }

            "N2U_REQ_iflandService_ChangeLand" -> {
                UnityManager.getInstance()
                    .sendToUnity("N2U_REQ_iflandService_LandEnterCancle", "")
                return true
            }
        }
        // The fallback leaves the space straight away without waiting for Unity.
        mainActivity?.hideLoading()
        moveToHome()
        mainActivity?.resetUnitySession()
        return true
    }

    /** Follows the user of the visited space (the lounge's artist); onResult gets whether it went through. */
    fun requestFollow(onResult: ((Boolean) -> Unit)?) {
        val profileInfoViewModel = ViewModelProvider(requireActivity())[com.skt.jumpvr.viewmodel.ProfileInfoViewModel::class.java]
        // spaceUserIdx holds the spaceID from the last join acknowledgement. onResult gets true
        // when a profile comes back and false when it is null.
        profileInfoViewModel.requestFollow(mainViewModel.spaceUserIdx.toInt()) { profile -> onResult?.invoke(profile != null) }
    }

    fun sendExitMySpace() {
        // The NFT callback is detached before leaving, so a late Unity callback cannot reach this
        // fragment mid-exit.
        CallbackManager.getInstance(context).listener = null

        // The acknowledgement U2N_ACK_MySpace_ExitMySpace does the navigation, based on
        // mainViewModel.pendingIndex.
        UnityManager.getInstance()
            .sendToUnity(
                "N2U_REQ_MySpace_ExitMySpace",
                JsonUtil.toJson(
                    EndMeetupRoom(
                        true
                    )
                )
            )
    }

    override fun getLoadingType2(): CommonConstant.LoadingType {
        // Maps the repository's land type to a loading screen. Every type not listed, IF_HOME
        // included, gets IFHOME.
        return when (MeetUpRoomRepository2.getInstance().landType) {
            CommonConstant.LandType.MODELHOUSE -> {
                CommonConstant.LoadingType.MODELHOUSE
            }

            CommonConstant.LandType.ARTIST_LOUNGE -> {
                CommonConstant.LoadingType.ARTIST_LOUNGE
            }

            CommonConstant.LandType.ARTIST_ROOM -> {
                CommonConstant.LoadingType.ARTIST_ROOM
            }

            else -> {
                CommonConstant.LoadingType.IFHOME
            }
        }
    }

    override fun resolveLoadingType(data: Serializable?): CommonConstant.LoadingType? {
        // data must be a JoinMySpace. Any other type fails the cast.
        return (data as JoinMySpace).loadingType
    }

    override fun initContent() {
        // A "command" argument with optional "data" is replayed as the first Unity request.
        // Without a command, the user joins their own space by user index.
        val command = arguments?.getString("command")
        val args = arguments
        var data: Serializable? = null
        if (args != null) {
            // From API 33 the typed getSerializable overload is used, and below it the untyped
            // call with a safe cast.
            data = if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable("data", Serializable::class.java)
            } else {
                args.getSerializable("data") as? Serializable
            }
        }
        if (command != null) {
            mainViewModel.unityRequest.value = Pair(
                command,
                data
            )
        } else {
            val userIdx = UserRepository.getInstance(requireActivity()).getMyUserIndex()
            mainViewModel.unityRequest.value = Pair(
                "N2U_REQ_ApplicationController_JoinMySpace",
                JoinMySpace(userIdx)
            )
        }
        // The loading screen goes up after the request is queued. The join acknowledgement hides
        // it.
        mainActivity!!.showLoadingFragment(getLoadingType2())
    }

    override fun onUnityMessage(message: Pair<String, String>) {
        // The base class handles the message first, and this class then reacts to the events it
        // knows by name. Any other event is ignored.
        super.onUnityMessage(message)
        LogUtil.i(TAG, "onUnityMessage event = ${message.first}, data = ${message.second}")

        when (message.first) {
            "U2N_ACK_MySpace_OnDecorateMode" -> {
                // An empty "data" string is normalized to an object before parsing
                val vo = JsonUtil.fromJson(
                    message.second.replace("\"data\":\"\"}", "\"data\":{}}"),
                    Response::class.java
                )

                // Decorate mode confirmed or already on: both open the decorate screen with any
                // pending deep-link bundle. A prop in use shows a toast, and any other error code
                // does nothing.
                if (vo.isOk) {
                    switchMySpaceDecoMode(pendingDecoBundle)
                    return
                }
                if (vo.errorCode.equals(MySpaceDecoViewModel.DecoError.ALREADY_DECORATEMODE.value)) {
                    switchMySpaceDecoMode(pendingDecoBundle)
                    return
                }
                if (vo.errorCode.equals(MySpaceDecoViewModel.DecoError.IS_USING_PROP.value)) {
                    ToastManager.getInstance(context).showToastResource(R.string.ifhome_item_error_using_prop)
                }
            }

            "U2N_ACK_MySpace_MySpaceRestart",
            "U2N_ACK_MySpace_JoinMySpace",
            "U2N_ACK_iflandService_ChangeLand" -> {
                // Restart, join and land change share this setup. The deco button is reset to
                // disabled until the ready notice, and the social drawer is wired to its
                // navigation graph.
                mainActivity?.hideLoading()
                mainActivity?.hideLoading()
                val data = message.second
                LogUtil.i(TAG, "[MY_SPACE]executeJoinMySpace:$data")
                val binding = fragmentMeetupRoomBinding
                binding.btnDeco.isEnabled = false
                binding.btnDeco.alpha = 0.3f
                fragmentMeetupRoomBinding.navDrawerLayout.visibility = View.VISIBLE
                // This is a hard cast: the layout must contain a NavHostFragment at
                // nav_host_fragment, or the message handler throws.
                val hostFragment =
                    childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                val navController = hostFragment.navController
                val navigationView = fragmentMeetupRoomBinding.navView
                // A null tint list keeps the icons' own colors, and zero padding removes the gap
                // next to them.
                navigationView.itemIconTintList = null
                navigationView.itemIconPadding = 0
                NavigationUI.setupWithNavController(navigationView, navController)
                // For a character that is rewardable, the second menu item gets a partly
                // transparent icon (alpha 77 on the 0–255 drawable scale). Everyone else gets the
                // same icon fully opaque.
                if (UserRepository.getInstance(requireContext()).isRewardableCharacter()
                    && UserRepository.getInstance(requireContext()).isCharacter()
                ) {
                    val menuItem = navigationView.menu.getItem(1)
                    val drawable = resources.getDrawable(2131232554, null)
                    drawable.alpha = 77
                    menuItem.icon = drawable
                } else {
                    navigationView.menu.getItem(1).icon = resources.getDrawable(2131232554, null)
                }
                // Item taps go through NavigationUI, so the destination listener below updates
                // which item is checked.
                fragmentMeetupRoomBinding.navView.setNavigationItemSelectedListener { item ->
                    NavigationUI.onNavDestinationSelected(item, navController)
                }
                // Removing before adding stops repeated joins or restarts from stacking the same
                // listener.
                navController.removeOnDestinationChangedListener(socialMenuDestinationListener)
                navController.addOnDestinationChangedListener(socialMenuDestinationListener)
                updateSocialMenuItems(-1)
                updateMenuState()
                // From an ok response, data.spaceID becomes mainViewModel.spaceUserIdx. The
                // matching space info is then loaded off the main thread and posted to
                // mySpaceViewModel.spaceInfo on it. Errors are only logged.
                val response = JsonUtil.fromJson(data, Response::class.java)
                if (response != null && response.isOk) {
                    val spaceData = JsonUtil.convert(response.data, Data::class.java)
                    if (spaceData != null) {
                        val spaceId = spaceData.spaceID
                        mainViewModel.spaceUserIdx = spaceId
                        val myUserIdx = UserRepository.getInstance(requireContext()).getMyUserIndex()
                        // The id is compared as an Int with the user's own index. For example,
                        // spaceID 1234 with own index 1234 loads getMySpaceInfo, and any other
                        // value loads getSpaceInfo for that id.
                        val spaceIdx = spaceId.toInt()
                        if (spaceIdx == myUserIdx) {
                            SpaceRepository.getInstance().getMySpaceInfo(requireContext())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ spaceInfo -> mySpaceViewModel.spaceInfo.value = spaceInfo },
                                    { e -> LogUtil.d(TAG, "getMySpaceInfo error : $e") })
                        } else {
                            SpaceRepository.getInstance().getSpaceInfo(requireContext(), spaceIdx)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ spaceInfo -> mySpaceViewModel.spaceInfo.value = spaceInfo },
                                    { e -> LogUtil.d(TAG, "getSpaceInfo error : $e") })
                        }
                    }
                }
                // The join time is kept in seconds, not milliseconds.
                val joinUtc = System.currentTimeMillis() / 1000L
                LogUtil.d(TAG, "setMySpaceJoinUtc[$joinUtc]")
                mySpaceInviteViewModel.resolveTime = joinUtc
                // A restart skips the mission request and onSpaceJoined. Only a real join or land
                // change runs them.
                if (message.first == "U2N_ACK_MySpace_JoinMySpace"
                    || message.first == "U2N_ACK_iflandService_ChangeLand"
                ) {
                    val myUserIdx = UserRepository.getInstance(requireActivity()).getMyUserIndex()
                    // The mission request goes out only when the own user index, as text, differs
                    // from MeetUpRoomRepository2.lastUpdateTime, as text.
                    if (myUserIdx.toString() != MeetUpRoomRepository2.getInstance().lastUpdateTime.toString()) {
                        val repository = MyActionInstanceRepository.getInstance()
                        val context = requireContext()
                        val userIdx = MeetUpRoomRepository2.getInstance().lastUpdateTime.toString()
                        val params = HashMap<String, String?>()
                        // With the default code "MYLAND_ENTER" and isEnabled true, the request
                        // carries missionCd MYLAND_ENTER, subCategory INVITE, spaceUserIdx and
                        // reqPage IF_HOME. Any other code sends only missionCd and reqPage
                        // MAIN_PAGE.
                        params["missionCd"] = MyActionInstanceRepository.enterMissionCode
                        if (MyActionInstanceRepository.enterMissionCode == "MYLAND_ENTER") {
                            params["subCategory"] =
                                if (MyActionInstanceRepository.isEnabled) "INVITE" else "OTHER_USER"
                            params["spaceUserIdx"] = userIdx
                        }
                        params["reqPage"] =
                            if (MyActionInstanceRepository.enterMissionCode != "MYLAND_ENTER") "MAIN_PAGE" else "IF_HOME"
                        repository.sendMissionInstanceRequest(context, params)
                        // Both statics go back to their defaults after one use, so the next entry
                        // counts as a plain MYLAND_ENTER unless something sets them again.
                        MyActionInstanceRepository.isEnabled = false
                        MyActionInstanceRepository.enterMissionCode = "MYLAND_ENTER"
                    }
                    onSpaceJoined()
                }
            }

            "U2N_REQ_iflandService_OpenBoard" -> {
                // Only a rewardable character reacts. With the social menu open on the talk tab,
                // Unity gets the open acknowledgement and the board opens. Otherwise the tutorial
                // hand guide is shown, and Unity gets no acknowledgement.
                if (UserRepository.getInstance(requireContext()).isRewardableCharacter()
                    && UserRepository.getInstance(requireContext()).isCharacter()
                ) {
                    val bottomNav = fragmentMeetupRoomBinding.navView
                    val itemWater = bottomNav.menu.findItem(R.id.water_talk)
                    if (isSocialMenuOpen && itemWater.isChecked) {
                        UnityManager.getInstance()
                            .sendToUnity(
                                "N2U_ACK_iflandService_OpenBoard",
                                ""
                            )

                        fragmentMeetupRoomBinding.setBoardOpen(true)
                        return
                    }
                    showTutorialLeftHandForNav()
                    return
                }
            }

            "U2N_NTY_iflandService_StartTutorialStep" -> {
                val vo = JsonUtil.fromJson(
                    message.second,
                    TutorialStep::class.java
                )

                // The tutorial step is passed straight to the binding, which drives the tutorial
                // overlay.
                fragmentMeetupRoomBinding.setTutorialStep(vo.step)
            }

            "U2N_NTY_MySpace_ifhomeIsReady" -> {
                val data = message.second
                LogUtil.i(TAG, "[MY_SPACE]executeMySpaceIfHomeIsReady:$data")
                val vo = JsonUtil.fromJson(
                    data,
                    IfHomeIsReady::class.java
                )
                // loadState true counts a land-specific ready event, enables the decorate button
                // and, if a deco deep link is pending, asks Unity for decorate mode. A null or
                // false state disables the button.
                if (vo != null && vo.loadState) {
                    when (getLoadingType2()) {
                        CommonConstant.LoadingType.MODELHOUSE -> {
                            AnalyticsTracker.getInstance(context)
                                .trackEvent("TRACE_ENTER_MODELHOUSE_DECO_READY", null)
                        }

                        CommonConstant.LoadingType.IFHOME -> {
                            AnalyticsTracker.getInstance(context)
                                .trackEvent("TRACE_ENTER_IFHOME_DOWNLOAD_DECO_READY", null)
                        }

                        CommonConstant.LoadingType.ARTIST_LOUNGE -> {
                            AnalyticsTracker.getInstance(context)
                                .trackEvent("TRACE_ENTER_ARTIST_LOUNGE_DECO_READY", null)
                        }

                        CommonConstant.LoadingType.ARTIST_ROOM -> {
                            AnalyticsTracker.getInstance(context)
                                .trackEvent("TRACE_ENTER_ARITST_ROOM_DECO_READY", null)
                        }

                        else -> {}
                    }
                    val decorateButton = fragmentMeetupRoomBinding.btnDeco
                    decorateButton.isEnabled = true
                    decorateButton.alpha = 1.0f

                    LogUtil.logDebug(TAG, "checkDeepLink : showMySpaceDecoWithLink - $pendingDecoBundle")
                    // Only the request goes out here. pendingDecoBundle itself is used and cleared
                    // by switchMySpaceDecoMode when the acknowledgement arrives.
                    if (pendingDecoBundle != null) {
                        UnityManager.getInstance()
                            .sendToUnity(
                                "N2U_REQ_MySpace_OnDecorateMode",
                                JsonHelper.toJson(DecorateMode(true))
                            )
                    }
                    return
                }
                val decorateButton = fragmentMeetupRoomBinding.btnDeco
                decorateButton.isEnabled = false
                decorateButton.alpha = 0.3f
            }

            "U2N_REQ_ApplicationController_ChangeAvatarSpawnPoint" -> {
                // Unity asks where the avatar should appear. A "pid" in the LinkData arguments
                // spawns the avatar at that prop, and an empty ChangeAvatarSpawnPoint is sent
                // otherwise.
                val bundle = arguments?.getBundle("LinkData") ?: Bundle.EMPTY
                if (bundle.containsKey("pid")) {
                    val propId = bundle.getString("pid")?.trim()
                    LogUtil.i(
                        TAG,
                        "checkDeepLink HAS DEEP_PARAM_PROP_ID : $propId"
                    )
                    UnityManager.getInstance()
                        .sendToUnity(
                            "N2U_ACK_ApplicationController_ChangeAvatarSpawnPoint",
                            JsonUtil.toJson(
                                ChangeAvatarSpawnPoint(
                                    propId,
                                    true
                                )
                            )
                        )
                    // Clearing the link bundle makes the prop spawn a one-time effect.
                    // Bundle.EMPTY is never cleared here, because it has no "pid".
                    bundle.clear()
                    return
                }
                UnityManager.getInstance()
                    .sendToUnity(
                        "N2U_ACK_ApplicationController_ChangeAvatarSpawnPoint",
                        JsonUtil.toJson(ChangeAvatarSpawnPoint())
                    )
            }

            "U2N_REQ_iflandService_CloseBoard" -> {
                // The board flag is set only when the social menu is open on the talk tab. The
                // tutorial guide is hidden in every case.
                val bottomNav = fragmentMeetupRoomBinding.navView
                if (isSocialMenuOpen && bottomNav.menu.findItem(R.id.water_talk).isChecked) {
                    fragmentMeetupRoomBinding.setBoardOpen(true)
                }
                fragmentMeetupRoomBinding.setShowTutorialGuide(false)
            }

            "U2N_ACK_iflandService_CheckEndLand",
            "N2U_REQ_iflandService_CheckEndLand",
            "N2U_REQ_iflandService_CheckChangeLand" -> {}

            "U2N_NTY_iflandService_CompleteTutorialStep" -> {
                val vo = JsonUtil.fromJson(
                    message.second,
                    TutorialStep::class.java
                )
                // Only step 4 with landType 1 ends the tutorial. The guide, hand menu and social
                // menu are put away, and then the reward popup (state 15) appears.
                if (vo.landType == 1 && vo.step == 4) {
                    fragmentMeetupRoomBinding.setShowTutorialGuide(false)
                    hideLeftHandMenu()
                    if (isSocialMenuOpen) {
                        toggleSocialMenu()
                    }
                    showExitPopup(15)
                }
            }

            "U2N_REQ_UCFNative_PropToNative" -> {
                // Every handled prop event ends by sending Unity a NativeToPropAck for the prop's
                // instance id. The code is 0 when handled and 2 when blocked by recording, and 2
                // also shows the recording toast.
                LogUtil.d(TAG, "[MY_SPACE]PropToNative... " + message.second)
                LogUtil.d(TAG, "[MY_SPACE]PropToNative:isRecording = " + isCameraStreaming())

                val propToNative = JsonUtil.fromJson(
                    message.second,
                    PropToNative::class.java
                )
                when (propToNative.eventName) {
                    "SHOW_NATIVE_UI" -> {
                        // The prop's target and option choose the native screen, for example
                        // target VISIT with an empty option opens the foot-stamp tab.
                        val showNativeUi =
                            JsonUtil.convert(propToNative.parameters, ShowNativeUi::class.java)

                        // 0: handled, 2: blocked while recording
                        var ack = 0
                        when (showNativeUi.target) {
                            "MYLAND" -> {
                                val option = showNativeUi.option
                                // VISIT opens the foot-stamp tab. In the user's own space, one
                                // fixed prop id also requests the MAILBOX_OPEN mission.
                                if (option == "VISIT") {
                                    AnalyticsTracker.getInstance(requireContext())
                                        .trackEvent("TAP_POSTBOX", null)
                                    if (!isCameraStreaming()) {
                                        openSocialMenu(R.id.nav_foot_stamp)
                                        val pid = showNativeUi.PID
                                        if (pid != null && pid == "PD_23020317024076819"
                                            && fragmentMeetupRoomBinding.spaceUserType == SpaceUserType.MY_SPACE
                                        ) {
                                            MyActionInstanceRepository.getInstance()
                                                .requestMissionInstance2(requireContext(), "MAILBOX_OPEN", "IF_HOME")
                                        }
                                    } else {
                                        ack = 2
                                    }
                                } else if (option == "INFO") {
                                    // INFO opens the space info tab unless the screen is being
                                    // recorded.
                                    if (isCameraStreaming()) {
                                        ack = 2
                                    } else {
                                        openSocialMenu(R.id.nav_myspace_info)
                                    }
                                }
                            }

                            "PORTAL" -> {
                                // RECOMMEND opens the room search list on tab 1. Its ack is always
                                // 0.
                                if ("RECOMMEND" == showNativeUi.option) {
                                    LogUtil.d(TAG, "playPortal")
                                    showRoomSearchListAt(1)
                                }
                            }

                            "POSTIT" -> {
                                // COVERFLOW is refused only while recording. Otherwise the ack is
                                // 0 and nothing opens here.
                                if (showNativeUi.option == "COVERFLOW" && isCameraStreaming()) {
                                    ack = 2
                                }
                            }

                            "VISIT" -> {
                                val option = showNativeUi.option
                                // An empty option opens the visit list. Any other option is a
                                // visit number: "57" navigates the foot-stamp tab with visitNo
                                // "57". A null option opens nothing and still acks 0.
                                if (option != null && option.isEmpty()) {
                                    if (!isCameraStreaming()) {
                                        openSocialMenu(R.id.nav_foot_stamp)
                                    } else {
                                        ack = 2
                                    }
                                } else {
                                    val visitNo = showNativeUi.option
                                    LogUtil.i(TAG, "[MY_SPACE]PropToNative TARGET_VISIT : visitNo = $visitNo")
                                    if (visitNo != null) {
                                        navigateSocialMenu(R.id.nav_foot_stamp, bundleOf("visitNo" to visitNo))
                                    }
                                }
                            }

                            "POSTING", "SHORTFORM" -> {
                                val option = showNativeUi.option
                                LogUtil.d(TAG, "[MY_SPACE]PropToNative:option = " + option?.isEmpty())
                                val optionValue = showNativeUi.option
                                // An empty option opens the talk tab. Otherwise the option is read
                                // as a post number, and a null option gives 0 and opens nothing.
                                if (optionValue != null && optionValue.isEmpty()) {
                                    if (isCameraStreaming()) {
                                        ack = 2
                                    } else {
                                        openSocialMenu(R.id.water_talk)
                                    }
                                } else {
                                    val postNo = showNativeUi.option?.toLong() ?: 0L
                                    LogUtil.d(TAG, "[MY_SPACE]PropToNative:postNo = $postNo")
                                    // Only a positive post number opens the detail dialog. For
                                    // example "305" with target SHORTFORM opens it with postType
                                    // SHORTFORM and requests the MEDIA_TOWER_TAP mission, while
                                    // target POSTING uses postType POST.
                                    if (0L < postNo) {
                                        if (!isCameraStreaming()) {
                                            if (showNativeUi.target == "SHORTFORM") {
                                                showMySpaceFeedDetailDialog(postNo, postType = "SHORTFORM")
                                                MyActionInstanceRepository.getInstance()
                                                    .requestMissionInstance2(context!!, "MEDIA_TOWER_TAP", "IF_HOME")
                                            } else {
                                                showMySpaceFeedDetailDialog(postNo, postType = "POST")
                                            }
                                        } else {
                                            ack = 2
                                        }
                                    }
                                }
                            }
                        }

                        val response = PropToNativeResponse(showNativeUi.instanceId)
                        UnityManager.getInstance().sendToUnity(
                            "N2U_ACK_UCFNative_NativeToPropAck",
                            JsonUtil.toJson(PropToNativeAck(ack, response))
                        )
                        if (2 == ack) ToastManager.getInstance(context).showToastResource(R.string.land_screen_record_use_recording)
                    }

                    "SET_POST_MEDIA" -> {
                        val setPostMedia =
                            JsonUtil.convert(propToNative.parameters, SetPostMedia::class.java)
                        // Destructuring takes the first two components of SetPostMedia: the prop
                        // instance id and the post currently attached.
                        val (instanceId, currPostNo) = setPostMedia

                        val ack: Int
                        if (!isCameraStreaming()) {
                            LogUtil.d(TAG, "showMySpaceFeedFragment()")

                            closeListener?.onClose()

                            // The picker is built only when none exists. A picker still open keeps
                            // its first arguments, while currentInstanceId follows the latest
                            // prop.
                            if (mySpaceFeedFragment == null) {
                                Bundle().apply {
                                    putBoolean("isPickerMode", true)
                                    putInt("instanceId", instanceId)
                                    putLong("postNo", currPostNo)
                                }.also { bundle ->
                                    MySpaceFeedFragment().also {
                                        it.arguments = bundle
                                        mySpaceFeedFragment = it
                                    }
                                }
                            }
                            currentInstanceId = instanceId

                            // Adding to the container hides the menu buttons. The close listener
                            // makes the next panel remove this picker.
                            addFragmentToContainer(mySpaceFeedFragment!!)
                            closeListener = MeetupRoomFragment.CloseListener { hideMySpaceFeedFragment() }
                            ack = 0
                        } else {
                            ack = 2
                        }

                        val response = PropToNativeResponse(instanceId)
                        UnityManager.getInstance().sendToUnity(
                            "N2U_ACK_UCFNative_NativeToPropAck",
                            JsonUtil.toJson(PropToNativeAck(ack, response))
                        )
                        if (2 == ack) ToastManager.getInstance(context).showToastResource(R.string.land_screen_record_use_recording)
                    }

                    "SET_NFT_CONTENT" -> {
                        val setNftContent =
                            JsonUtil.convert(propToNative.parameters, SetNftContent::class.java)
                        val (instanceId, nftToken) = setNftContent

                        val ack: Int
                        if (!isCameraStreaming()) {
                            LogUtil.d(TAG, "showNftImageListFragment()")
                            // When the global policy turns the NFT service off, a toast appears
                            // and Unity gets a NativeToPropNty with code 1. The ack below is still
                            // 0.
                            if (!SessionManager.getInstance(context).getGlobalPolicy().nftService) {
                                ToastManager.getInstance(context).showToastResource(R.string.error_message_420)
                                UnityManager.getInstance().sendToUnity(
                                    "N2U_NTY_UCFNative_NativeToPropNty",
                                    JsonUtil.toJson(SetNftContentAck(1, SetNftContentResponse(instanceId)))
                                )
                            } else {
                                closeListener?.onClose()
                                // The NFT list is created once and reused while it exists. It is
                                // removed by its close listener or by the CallbackManager
                                // listener.
                                if (nftImageListFragment == null) {
                                    val bundle = Bundle()
                                    bundle.putInt("instanceId", instanceId)
                                    bundle.putString("nftTkn", nftToken)
                                    val fragment = NftImageListFragment()
                                    fragment.arguments = bundle
                                    nftImageListFragment = fragment
                                }
                                currentInstanceId = instanceId
                                addFragmentToContainer(nftImageListFragment!!)
                                closeListener = MeetupRoomFragment.CloseListener { hideNftImageListFragment() }
                            }
                            ack = 0
                        } else {
                            ack = 2
                        }

                        val response = PropToNativeResponse(instanceId)
                        UnityManager.getInstance().sendToUnity(
                            "N2U_ACK_UCFNative_NativeToPropAck",
                            JsonUtil.toJson(PropToNativeAck(ack, response))
                        )
                        if (2 == ack) ToastManager.getInstance(context).showToastResource(R.string.land_screen_record_use_recording)
                    }
                }
            }

            "U2N_ACK_MySpace_ExitMySpace" -> {
                LogUtil.d(TAG, "ExitMySpace : " + mainViewModel.pendingIndex)
                mainActivity?.hideLoading()
                // pendingIndex picks the destination: 10 goes home and starts login, and 11 goes
                // to my room with launchType 5. 12 joins the stored meetup, 14 goes home and opens
                // the home tab, and 15 goes home and starts login with a deep link back to
                // IF_HOME. Any other value just goes home.
                when (mainViewModel.pendingIndex) {
                    10 -> {
                        moveToHome()
                        mainActivity!!.startLoginActivity(true)
                    }

                    11 -> {
                        mainViewModel.pendingIndex = -1
                        mainViewModel.launchType = 5
                        moveToMyRoom(true)
                    }

                    12 -> {
                        // The cast needs the JoinMeetupRoom that onEndLand stored. Both pending
                        // fields are then cleared so the join happens once.
                        val vo = mainViewModel.pendingObject as JoinMeetupRoom
                        moveToMeetup(vo)
                        mainViewModel.pendingIndex = -1
                        mainViewModel.pendingObject = null
                    }

                    14 -> {
                        mainViewModel.pendingIndex = -1
                        moveToHome()
                        mainActivity!!.openHomeTab()
                    }

                    15 -> {
                        moveToHome()
                        SessionManager.getInstance(context).pendingDeepLink = "jumpvr://internal?page=IF_HOME"
                        mainActivity!!.startLoginActivity(true)
                    }

                    else -> moveToHome()
                }
                // The Unity session is reset after every exit route.
                mainActivity?.resetUnitySession()
            }

            "U2N_ACK_iflandService_CheckChangeLand" -> {
                // The land is being left, so the space UI is torn down. The flag is hidden, any
                // refresh thread stopped, the tutorial and board closed, the space info and
                // lastUpdateTime cleared, and all menu items unchecked.
                LogUtil.d(TAG, "clearFlag")
                fragmentMeetupRoomBinding.flagLayout.visibility = View.GONE

                val thread = refreshThread
                if (thread != null) {
                    thread.interrupt()
                    refreshThread = null
                }
                fragmentMeetupRoomBinding.setFlagText("")
                fragmentMeetupRoomBinding.setShowFlag(false)
                fragmentMeetupRoomBinding.setShowTutorialGuide(false)
                fragmentMeetupRoomBinding.setBoardOpen(false)
                mySpaceViewModel.spaceInfo.value = null
                // -1 stands for no current space, which the own-space checks against the user
                // index can never match.
                MeetUpRoomRepository2.getInstance().lastUpdateTime = -1
                updateSocialMenuItems(-1)

                // Any feed detail dialog still showing is dismissed, and the holder is cleared
                // even when it was not showing.
                if (FeedDetailDialogHolder.current?.dialog?.isShowing == true) {
                    FeedDetailDialogHolder.current!!.dismiss()
                }
                FeedDetailDialogHolder.current = null
            }

            "U2N_ACK_iflandService_UserNicknameUpdate" -> {
                // The nickname from an ok acknowledgement is stored under the user's own index,
                // and a null name is stored as an empty string.
                val arg = JsonHelper.fromJson(message.second, Response::class.java)
                if (arg.isOk) {
                    val data = JsonUtil.convert(arg.data, UpdatedMyNickName::class.java)
                    if (data != null) {
                        val user = UserRepository.getInstance(requireContext())
                        val myUserIdx = UserRepository.getInstance(requireContext()).getMyUserIndex()
                        user.setUserNickname(myUserIdx, data.userNickname ?: "")
                    }
                }
            }

            "U2N_NTY_iflandService_UserNicknameUpdate" -> {
                val data = JsonUtil.fromJson(
                    message.second,
                    UpdatedUserNickName::class.java
                )
                if (data != null) {
                    val user = UserRepository.getInstance(requireContext())
                    // A missing userIdx falls back to 0. The user list adapter refreshes only
                    // while the list is visible, so shown names pick up the change.
                    val userIdx = data.userIdx?.toInt() ?: 0
                    user.setUserNickname(userIdx, data.userNickname ?: "")
                }
                if (fragmentMeetupRoomBinding.showUserList) {
                    mySpaceUserListFragment?.userAdapter?.notifyDataSetChanged()
                }
            }

            "U2N_NTY_MySpace_TutorialDecoratePopup" -> {
                val data = message.second
                LogUtil.i(TAG, "[MY_SPACE]executeMySpaceTutorialDecoratePopup:$data")

                val vo = JsonUtil.fromJson(
                    data,
                    IfHomeTutorialDecoratePopup::class.java
                )
                // The tutorial toast appears while the current count is within the maximum. For
                // example, count 2 of 3 shows it, and 4 of 3 does not.
                if (vo.currentTutorialCount <= vo.maxTutorialCount) ToastManager.getInstance(
                    requireContext()
                ).showToast(getString(R.string.myspace_deco_tutorial_move_message))
            }

            "U2N_NTY_MySpace_OnDecorateMode" -> {
                // An empty "data" string is normalized to an object before parsing
                val mod = JsonUtil.fromJson(
                    message.second.replace("\"data\":\"\"}", "\"data\":{}}"),
                    DecoSelectItem::class.java
                )

                // Unity entered decorate mode itself, so the selected item is passed in and no
                // deep-link bundle is used.
                if (mod.isDecorateMode) {
                    switchMySpaceDecoMode(null, mod)
                }
            }

            else -> {}
        }
    }

    // =============================================================================
    // Fragment Management
    // =============================================================================
    override fun removeChildFragment(pChild: Fragment?) {
        // Same rule as removeChildMenuFragment: the menu buttons return unless the name-change
        // button is selected.
        super.removeChildFragment(pChild)

        // Keep the menu state while the name change view is selected
        if (fragmentMeetupRoomBinding.nameChangeButton.isSelected) return
        updateMenuState()
    }

    override fun toggleChatRoom(toggle: Boolean, checkLogin: Boolean) {
        super.toggleChatRoom(toggle, checkLogin)
        // Opening the chat also slides an open social menu away. Closing it (toggle false) does
        // nothing here, so toggleSocialMenu's own toggleChatRoom(false, …) does not recurse.
        if (toggle) {
            refreshSocialMenuIfOpen()
        }
    }

    override fun onSpaceJoined() {
        super.onSpaceJoined()
        // Guest users never get the visit count. A member gets it only in their own space, where
        // the own index equals lastUpdateTime when both are compared as text.
        if (!UserRepository.getInstance(requireActivity()).isGuestUser()) {
            val myUserIdx = UserRepository.getInstance(requireActivity()).getMyUserIndex()
            val isMySpace = myUserIdx.toString() == MeetUpRoomRepository2.getInstance().lastUpdateTime.toString()
            LogUtil.logDebug(TAG, "showMyIfHomeVisitCount : $isMySpace")
            if (isMySpace) {
                showMyIfHomeVisitCount()
            }
        }
    }

    /**
     * Runs the imported loadMyIfHomeVisitCount in lifecycleScope, so it is cancelled when the
     * fragment is destroyed.
     */
    private fun showMyIfHomeVisitCount() {
        lifecycleScope.launch {
            loadMyIfHomeVisitCount()
        }
    }

    /**
     * A visit count arrived (ItemClickConsumer kind 0, which nothing constructs yet): a null count
     * shows nothing; otherwise the visit-count tooltip is shown with today's and the total count.
     */
    fun onVisitCountLoaded(count: Int?) {
        LogUtil.logDebug(TAG, "onVisitCountLoaded : $count")
        if (count != null) {
            showMyIfHomeVisitCount()
        }
    }

    /**
     * This scope is not tied to the fragment's lifecycle. It only posts the flag change to the
     * main dispatcher.
     */
    private fun showTutorialLeftHandForNav() {
        CoroutineScope(Dispatchers.Main).launch {
            fragmentMeetupRoomBinding.setShowTutorialGuide(true)
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view goes. Each time
     * spaceInfo is set, analytics are sent and the deep link is checked.
     */
    override fun subscribeUi() {
        super.subscribeUi()
        // The master flag of the user's own info decides MY_SPACE or OTHER_SPACE, which gates the
        // mailbox mission and related UI.
        UserRepository.getInstance(requireContext()).getMyInfoLiveData().observe(viewLifecycleOwner) { user: MeetupRoomUser? ->
            LogUtil.i(TAG, "[MY_SPACE]subscribeMyInfoData:observe = $user")
            if (user != null) {
                fragmentMeetupRoomBinding.setSpaceUserType(
                    if (user.isMaster) SpaceUserType.MY_SPACE else SpaceUserType.OTHER_SPACE
                )
            }
        }
        // A refresh thread left over from an earlier view is interrupted before new observers
        // start.
        val thread = refreshThread
        if (thread != null) {
            thread.interrupt()
            refreshThread = null
        }
        mySpaceViewModel.spaceInfo.observe(viewLifecycleOwner) { info: SpaceInfo? ->
            sendSpaceInfoEvent(info)
            // checkDeeplink runs on every emission, including the null set on land change. Each
            // branch clears LinkData, so a link acts only once.
            checkDeeplink()
        }
        MeetUpRoomRepository2.getInstance().roomMeetupInfo.observe(viewLifecycleOwner) { info: RoomMeetupInfo? ->
            LogUtil.d(TAG, "RoomInfo observer [$info]")
            // Room info without meetupInfo is ignored.
            if (info?.meetupInfo == null) {
                return@observe
            }
            // An open donation fragment is hidden once the room's sponsor mode switches off.
            if (donationFragment != null && donationFragment!!.isAdded) {
                val meetupInfo = info.meetupInfo
                if (meetupInfo != null && meetupInfo.sponsorMode == RoomMeetupInfo.SETTING_OFF) {
                    hideDonationFragment()
                }
            }
        }
        kpopHotelViewModel.popupInfo.observe(viewLifecycleOwner) { info: PopupInfo? ->
            LogUtil.d(TAG, "popupInfo observer [$info]")
            if (info != null) {
                // The "kpop_event" preferences keep a shown count per popup number, read in
                // private mode 0. For example, popup 7 with a stored count of 1 is skipped, and 0
                // or a missing entry shows it.
                val shownCount = requireContext().getSharedPreferences("kpop_event", 0)
                    .getInt(info.popupNo.toString(), 0)
                if (shownCount <= 0) {
                    PopupDialogFragment(info)
                        .show(requireActivity().supportFragmentManager, null)
                }
            }
        }
    }

    /**
     * The user's own space info arrived (MySpaceInfoObserver): it becomes the shown space info, and
     * the space property popup opens while its property info is not done yet.
     */
    fun initMySpacePropertyInfo(responseJson: String, spaceInfo: SpaceInfo?) {
        LogUtil.d(TAG, "initMySpacePropertyInfo : $responseJson")
        mySpaceViewModel.spaceInfo.value = spaceInfo
        val activity = mainActivity
        // The property popup opens unless the done flag is exactly true, and only while the main
        // activity is present.
        if (AppPreferences.isMySpacePropertyInfoDone() != true && activity != null) {
            showMySpacePropertyPopup(this, activity)
        }
    }

    /**
     * A null info sends nothing. A JSONException only prints its stack trace, and a first entry
     * also counts ENTER_SPACE_MY_FIRST.
     */
    fun sendSpaceInfoEvent(info: SpaceInfo?) {
        if (info != null) {
            try {
                val analyticsManager = AnalyticsTracker.getInstance(context)
                val params = EventParams()
                params.putValue("PLACETYPE", info.spaceBgrdNo)
                params.putValue("HOUSETYPE", info.spaceStruNo)
                params.putValue("IS_VISITED_FIRST", info.isFirstEnter)
                analyticsManager.trackEvent("SPACE_INFO", params)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (info.isFirstEnter == true) {
                AnalyticsTracker.getInstance(context).trackEvent("ENTER_SPACE_MY_FIRST", null)
            }
        }
    }

    /**
     * Reads the LinkData bundle and follows the first matching key, in order: mbrPostNo,
     * highlightPostNo, momentNo, visitNo. After those come the non-profile pages (inviteNo, then
     * pid, then no deco keys, then deco keys), and profile pages open the info tab. Clearing
     * afterwards makes each link act once.
     */
    fun checkDeeplink() {
        val bundle = arguments?.getBundle("LinkData") ?: Bundle.EMPTY
        LogUtil.i(TAG, "checkDeeplink : $bundle, ${bundle.isEmpty}")
        // An ARTIST_LOUNGE page link checks the event popup whatever other keys it holds.
        if (bundle.getString("page") == "ARTIST_LOUNGE"
            && MeetUpRoomRepository2.getInstance().getLandType() == CommonConstant.LandType.ARTIST_LOUNGE
        ) {
            checkEventPopup()
        }
        if (bundle.containsKey("mbrPostNo")) {
            // Numbers that do not parse become null. A null post number makes
            // showMySpaceFeedDetailDialog open the talk tab instead.
            val postNo = bundle.getString("mbrPostNo")?.toLongOrNull()
            val cmentNo = bundle.getString("cmentNo")?.toLongOrNull()
            val cmentReplyNo = bundle.getString("cmentReplyNo")?.toLongOrNull()
            showMySpaceFeedDetailDialog(postNo, cmentNo, cmentReplyNo)
            bundle.clear()
        } else if (bundle.containsKey("highlightPostNo")) {
            val highlightPostNo = bundle.getString("highlightPostNo")?.toLongOrNull()
            if (highlightPostNo != null) {
                val highlightBundle = Bundle()
                highlightBundle.putLong("highlightPostNo", highlightPostNo)
                pendingHighlightBundle = highlightBundle
            }
            openSocialMenu(R.id.water_talk)
            bundle.clear()
        } else if (bundle.containsKey("momentNo")) {
            openSocialMenu(R.id.nav_land)
            bundle.clear()
        } else if (bundle.containsKey("visitNo")) {
            navigateSocialMenu(
                R.id.nav_foot_stamp,
                bundleOf(
                    "visitNo" to bundle.getString("visitNo"),
                    "visitReplyNo" to bundle.getString("visitReplyNo")
                )
            )
            bundle.clear()
        } else if (bundle.getString("page") != "MY_PROFILE" && bundle.getString("page") != "PROFILE_PAGE") {
            if (bundle.containsKey("inviteNo")) {
                LogUtil.d(TAG, "checkDeepLink HAS DEEP_PARAM_ALARM_INVITE_NO[${bundle.getString("inviteNo")}]")
                val inviteNo = bundle.getString("inviteNo")
                LogUtil.d(TAG, "checkInvitationInfo[$inviteNo]")
                if (inviteNo != null) {
                    mySpaceViewModel.requestInviteInfo(requireContext(), inviteNo)
                }
                bundle.clear()
            } else if (bundle.containsKey("pid")) {
                LogUtil.d(TAG, "checkDeepLink HAS DEEP_PARAM_PROP_ID[${bundle.getString("pid")}]")
                bundle.clear()
            } else if (!bundle.containsKey("storeItemNo") && !bundle.containsKey("itemMenuNo")
                && !bundle.containsKey("decoTab")
            ) {
                LogUtil.i(TAG, "checkDeeplink is null : ${MeetUpRoomRepository2.getInstance().getLandType()}")
                // The board stays closed in the user's own IF_HOME
                val isMyIfHome = UserRepository.getInstance(requireContext()).isCharacter() &&
                    MeetUpRoomRepository2.getInstance().let { landRepository ->
                        landRepository.getLandType() == CommonConstant.LandType.IF_HOME &&
                            landRepository.lastUpdateTime ==
                            UserRepository.getInstance(JumpVrApplication.instance).getMyUserIndex().toLong()
                    }
                // The board opens when this is not the user's own IF_HOME, neither observer check
                // is on, and the character is either not rewardable or the preference allows it.
                // For example, a rewardable visitor opens it only when shouldOpenBoard() is true.
                val openBoard = !isMyIfHome &&
                    !SessionManager.getInstance(context).menuData.observerMode &&
                    !loginViewModel.isObserver() &&
                    (!UserRepository.getInstance(requireContext()).isRewardableCharacter() || AppPreferences.shouldOpenBoard())
                if (openBoard) {
                    openSocialMenu(R.id.water_talk)
                }
                val landType = MeetUpRoomRepository2.getInstance().getLandType()
                // The event popup is checked here only for an empty bundle, so a link with page
                // ARTIST_LOUNGE, already checked above, does not ask twice.
                if (landType == CommonConstant.LandType.ARTIST_LOUNGE && bundle.isEmpty) {
                    checkEventPopup()
                }
                bundle.clear()
            } else {
                // Deco values that do not parse as Int are left out. For example, storeItemNo "12"
                // with decoTab "x" gives a bundle holding only extraDecoSelectStoreItemNo 12, and
                // if none parse, nothing is stored.
                val storeItemNo = bundle.getString("storeItemNo")?.toIntOrNull()
                val itemMenuNo = bundle.getString("itemMenuNo")?.toIntOrNull()
                val decoTab = bundle.getString("decoTab")?.toIntOrNull()
                LogUtil.logDebug(TAG, "checkDeeplink : s : $storeItemNo, i : $itemMenuNo, d : $decoTab")
                if (storeItemNo != null || itemMenuNo != null || decoTab != null) {
                    val decoBundle = Bundle()
                    if (storeItemNo != null) {
                        decoBundle.putInt("extraDecoSelectStoreItemNo", storeItemNo)
                    }
                    if (itemMenuNo != null) {
                        decoBundle.putInt("extraDecoSelectItemMenuNo", itemMenuNo)
                    }
                    if (decoTab != null) {
                        decoBundle.putInt("extraDecoSelectTabMenu", decoTab)
                    }
                    pendingDecoBundle = decoBundle
                }
                bundle.clear()
            }
        } else {
            openSocialMenu(R.id.nav_myspace_info)
            bundle.clear()
        }
    }

    // =============================================================================
    // Social Menu Item
    // =============================================================================
    fun updateSocialMenuItems(startDestinationId: Int?) {
        // Runs in lifecycleScope, so a call during the view's lifetime updates the menu. -1 or
        // null unchecks all four items, and a destination id checks only that item, for example
        // nav_land.
        lifecycleScope.launch {
            val menu = fragmentMeetupRoomBinding.navView.menu
            val talkItem = menu.findItem(R.id.water_talk)
            // -1 while the talk tab is checked means the talk tab is closing, so a rewardable
            // character's board is also closed and Unity told.
            if (startDestinationId != null && startDestinationId == -1 && talkItem.isChecked) {
                if (UserRepository.getInstance(requireContext()).isRewardableCharacter()
                    && UserRepository.getInstance(requireContext()).isCharacter()
                ) {
                    UnityManager.getInstance().sendToUnity("N2U_ACK_iflandService_CloseBoard", "")
                    hideLeftHandMenu()
                }
            }
            checkMenuItem(R.id.water_talk, startDestinationId != null && R.id.water_talk == startDestinationId)
            checkMenuItem(R.id.nav_land, startDestinationId != null && R.id.nav_land == startDestinationId)
            checkMenuItem(R.id.nav_foot_stamp, startDestinationId != null && R.id.nav_foot_stamp == startDestinationId)
            checkMenuItem(R.id.nav_myspace_info, startDestinationId != null && R.id.nav_myspace_info == startDestinationId)
        }
    }

    /**
     * The menu item must exist, or findItem returns null and the assignment throws.
     */
    private fun checkMenuItem(menuId: Int, isChecked: Boolean) {
        val navigationView = fragmentMeetupRoomBinding.navView
        navigationView.menu.findItem(menuId).isChecked = isChecked
    }

    fun navigateSocialMenu(navId: Int, args: Bundle?) {
        val hostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment

        // The drawer is slid open first, which also closes the chat and the current panel, and
        // then the graph navigates with the arguments.
        if (!isSocialMenuOpen) {
            toggleSocialMenu()
        }

        // Without a navigation host the drawer still opens, but no navigation happens.
        hostFragment?.navController?.navigate(navId, args, null)
    }

    /** Opens the moment tab of the social menu, as the momentNo deep link does. */
    fun openMoment() {
        openSocialMenu(R.id.nav_land)
    }

    fun openSocialMenu(@IdRes menuId: Int) {
        LogUtil.d(TAG, "[MY_SPACE]openSocialMenu:navigationId = $menuId")

        val hostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment

        if (!isSocialMenuOpen) {
            toggleSocialMenu()
        }

        // Selecting through the menu item applies the same navigation options as tapping the tab,
        // and the destination listener then checks that item.
        hostFragment?.navController?.let { NavigationUI.onNavDestinationSelected(fragmentMeetupRoomBinding.navView.menu.findItem(menuId), it) }
    }

    fun checkEventPopup() {
        // Observers get no lounge popup. The lounge id is lastUpdateTime as an Int.
        if (loginViewModel.isObserver()) return
        lifecycleScope.launch {
            kpopHotelViewModel.requestLoungePopup(MeetUpRoomRepository2.getInstance().lastUpdateTime.toInt())
        }
    }

    // =============================================================================
    // Toggle Management
    // =============================================================================
    fun toggleSocialMenu() {
        // The distance is chosen before the flag flips: opening uses the drawer's width and
        // closing uses 0. animateSlide makes it negative, so a 360-pixel drawer moves to -360 on
        // open and back to 0 on close.
        val slideDist = if (isSocialMenuOpen) 0F else fragmentMeetupRoomBinding.navDrawerLayout.width.toFloat()

        isSocialMenuOpen = !isSocialMenuOpen

        // Opening closes the chat and any open panel, so the drawer never overlaps them.
        if (isSocialMenuOpen) {
            // Close the chat room and other list views when opening
            toggleChatRoom(false, false)
            closeListener?.onClose()
        }

        animateSlide(fragmentMeetupRoomBinding.navDrawerLayout, true, true, slideDist, 300L, 0L)
        animateSlide(fragmentMeetupRoomBinding.navView, true, true, slideDist, 300L, 0L)
        // The sub-navigation moves only while it is shown. Otherwise it keeps its old translation.
        if (fragmentMeetupRoomBinding.showSubNav) {
            animateSlide(fragmentMeetupRoomBinding.subNavView, true, true, slideDist, 300L, 0L)
        }
    }

    fun animateSlide(
        view: View,
        isOpening: Boolean,
        inrOut: Boolean,
        bias: Float,
        duration: Long,
        startDelay: Long
    ) {
        // The sign is -1 when inrOut equals isOpening and +1 otherwise. For example, bias 360 with
        // both true gives -360.
        val actualBias = bias * (if (if (inrOut) isOpening else !isOpening) -1 else 1)

        // The animation is posted to the main looper after startDelay. It runs as soon as it is
        // configured.
        Handler(Looper.getMainLooper()).postDelayed({
            view.animate()
                .translationX(actualBias)
                .setDuration(duration)
        }, startDelay)
    }

    // =============================================================================
    // Donation Management
    // =============================================================================
    override fun hideDonationSettingView(flag: Boolean) {
        // Clears the closer first. With flag true, or with the base class's menuPending set, the
        // setting menu opens again after removal.
        LogUtil.d(TAG, "hideDonationSettingView")
        closeListener = null
        if (mySpaceDonationSettingFragment == null) return
        removeChildMenuFragment()
        mySpaceDonationSettingFragment = null

        // Return to the setting menu
        if (flag || menuPending) {
            showSettingMenuView()
        }
    }

    override fun showDonationSettingView() {
        LogUtil.d(TAG, "showDonationSettingView")
        closeListener?.onClose()
        // The settings fragment is reused while it exists and dropped on hide, so the next show
        // builds a fresh one.
        if (mySpaceDonationSettingFragment == null) {
            mySpaceDonationSettingFragment = MySpaceDonationSettingFragment()
        }
        addFragmentToContainer(mySpaceDonationSettingFragment!!)
        closeListener = MeetupRoomFragment.CloseListener { hideDonationSettingView(false) }
    }

    // =============================================================================
    // Trace Management
    // =============================================================================
    fun hideMySpaceSettingTrace(goBackToSetting: Boolean) {
        // Same pattern as hideDonationSettingView: remove, drop the reference, and return to the
        // setting menu when asked or when menuPending is set.
        LogUtil.d(TAG, "hideMySpaceSettingTrace")
        closeListener = null
        if (mySpaceSettingTraceFragment == null) return
        removeChildMenuFragment()
        mySpaceSettingTraceFragment = null

        // Return to the setting menu
        if (goBackToSetting || menuPending) {
            showSettingMenuView()
        }
    }

    // =============================================================================
    // MySpace Feed Management
    // =============================================================================
    /** The screen-mode (decorate) fragment goes in container_secure_guide, where back handling and switchMySpaceDecoMode look it up. */
    fun addScreenModeFragment(fragment: Fragment) {
        // commitAllowingStateLoss does not throw if the state is already saved, but the addition
        // can be lost if the activity is restored.
        childFragmentManager.beginTransaction()
            .add(R.id.container_secure_guide, fragment, null)
            .commitAllowingStateLoss()
    }

    fun hideMySpaceFeedFragment() {
        LogUtil.d(TAG, "hideMySpaceFeedFragment()")
        val fragment = mySpaceFeedFragment ?: return
        // Resetting the instance id and nulling the field makes the next SET_POST_MEDIA build a
        // new picker with that prop's arguments.
        currentInstanceId = 0
        removeChildFragment(fragment)
        mySpaceFeedFragment = null
    }

    fun hideNftImageListFragment() {
        LogUtil.d(TAG, "hideNftImageListFragment()")
        val fragment = nftImageListFragment ?: return
        // This is also the target of the CallbackManager listener, and the null check makes
        // repeated calls harmless.
        currentInstanceId = 0
        removeChildFragment(fragment)
        nftImageListFragment = null
    }

    fun showMySpaceFeedDetailDialog(
        postNo: Long?,
        cmentNo: Long? = null,
        cmentReplyNo: Long? = null,
        postType: String = "ALL"
    ) {
        LogUtil.d(TAG, "[MY_SPACE]showMySpaceFeedDetailDialog:postNo = $postNo")
        // Only a positive post number opens the dialog. A null or non-positive one falls back to
        // the talk tab.
        if (postNo != null && postNo > 0L) {
            // The dismiss callback clears the holder, so the change-land handler only sees a
            // dialog that is still live.
            val dialog = MySpaceFeedDetailDialog(postNo, cmentNo, cmentReplyNo, postType) {
                FeedDetailDialogHolder.current = null
            }
            FeedDetailDialogHolder.current = dialog
            dialog.feedListener = MeetupRoomProfileListener(this)
            // The dialog is shown in the child fragment manager, tagged with its class name.
            dialog.show(childFragmentManager, MySpaceFeedDetailDialog::class.java.simpleName)
        } else {
            LogUtil.d(TAG, "postNo error... cannot open feed detail dialog")
            openSocialMenu(R.id.water_talk)
        }
    }

    fun switchMySpaceDecoMode(
        openBundle: Bundle? = null,
        mod: DecoSelectItem? = null
    ) {
        LogUtil.d(
            TAG,
            "switchMySpaceDecoMode- dbd : $openBundle, si : $mod)"
        )

        // The pending deep-link bundle is used at most once, whether or not the screen opens.
        pendingDecoBundle = null

        // When loginViewModel.isLoggedIn() is true and the preference flag is true (the default),
        // only an information dialog appears and the decorate screen is not opened.
        if (loginViewModel.isLoggedIn()) {
            val isFirst = AppPreferences.preferences.getBoolean("MY_SPACE_GUEST_FIRST_CHOICE_DECO", true)
            if (isFirst) {
                ConfirmDialog.create(
                    requireContext(),
                    getString(R.string.myspace_deco_guest_enter_message),
                    ""
                ).apply {
                    setPositiveButton(R.string.myspace_deco_guidepopup_confirm) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    setCancelable(false)
                    setFullScreen()
                }.show()
                return
            }
        }

        // While recording, nothing changes. Otherwise the decorate flag is set even if the screen
        // already exists.
        if (!isCameraStreaming()) {
            fragmentMeetupRoomBinding.setIsDecorateMode(true)
            val fragmentPreview = childFragmentManager.findFragmentById(R.id.container_secure_guide)
            // A decorate screen already in the container is not replaced, so repeated
            // acknowledgements cannot stack screens.
            if (fragmentPreview == null) {
                AnalyticsTracker.getInstance(context).trackEvent("VIEW_SPACE_INTERIOR", null)
                closeListener?.onClose()
                // A Unity-selected item goes in as a parcel under extraDecoSelectedInfo. Otherwise
                // a clone of the deep-link bundle, or null, becomes the arguments, so the screen
                // does not share the stored bundle.
                val fragment = if (mod != null) {
                    val bundle = Bundle()
                    bundle.putParcelable("extraDecoSelectedInfo", mod)
                    ScreenModeDecorateFragment().apply {
                        arguments = bundle
                    }
                } else {
                    ScreenModeDecorateFragment().apply {
                        arguments = openBundle?.clone() as? Bundle
                    }
                }
                addScreenModeFragment(fragment)
            }
        }
    }

    companion object {
        private const val TAG = "IfhomeFragment"

        /**
         * The shown code does not read this constant.
         */
        const val DEFAULT_STATE = 0
    }
}
