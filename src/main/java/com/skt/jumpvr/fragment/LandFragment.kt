/*
 * Hosts the land home screen: a collapsing app bar with top menu icons, a swipe-to-refresh layout,
 * a tabbed view pager and three recycler lists (popular, topic and special lands). The flow runs
 * from onCreateView, which inflates the binding, to onViewCreated, which restores tab and menu
 * state and wires adapters, listeners and LiveData observers from userViewModel and landViewModel;
 * onDestroyView unwires them and nulls the binding. Meetup taps go through showMeetupBottomDialog,
 * which either joins at once through enterMeetupRoom or opens MainBottomDialog, whose listener
 * calls MeetUpRoomRepository2. The end of a pull refresh is a join over three shared flags set by
 * headerListener callbacks. The binding exists only between onCreateView and onDestroyView, and
 * the many binding!! reads assume that window.
 */
package com.skt.jumpvr.fragment

import analytics.EventProperties
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.util.Supplier
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import app.databinding.HomeLandBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.activity.SpecialLandActivity
import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter
import com.skt.jumpvr.adapter.SpecialLandMoreClickListener
import com.skt.jumpvr.adapter.MainPagingListAdapter
import com.skt.jumpvr.adapter.MainPagingListAdapter2
import com.skt.jumpvr.adapter.MainPagingListAdapter3
import com.skt.jumpvr.adapter.MainTabStateAdapter
import com.skt.jumpvr.adapter.SpecialLandAdapter
import com.skt.jumpvr.adapter.SpecialLandItemAdapter
import com.skt.jumpvr.custom.RefreshHeaderView
import com.skt.jumpvr.dialog.LandLanguageSelectBottomDialog
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.LandLang
import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.dataset.response.InviteInfo
import com.skt.jumpvr.model.specialland.CategoryList
import com.skt.jumpvr.model.specialland.PtrshEnpList
import com.skt.jumpvr.model.specialland.StarMeetupList
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.repository.RoomMeetupRepository
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.fragment.FunctionObserver
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.StringUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.viewmodel.HomeSpaceViewModel
import com.skt.jumpvr.viewmodel.InitLoggingViewModel
import com.skt.jumpvr.viewmodel.MainViewModel
import com.skt.jumpvr.viewmodel.MeetUpLandViewModel
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import java.util.ArrayList
import java.util.Optional
import kotlin.Pair
import org.json.JSONException
import app.prefs.SessionManager

class LandFragment : BaseMainGenericFragment() {

    /**
     * Page index of mainViewPager as last recorded when scrolling went idle; saved under "STP" and
     * restored in onViewCreated.
     */
    var tabPosition = 0
    /**
     * Saved as its enum ordinal under "STM", with -1 standing for null.
     */
    var menuState: MeetUpRoomDataSourceFactory.MenuState? = null
    private var languageDialog: LandLanguageSelectBottomDialog? = null
    private var pullHeaderView: RefreshHeaderView? = null
    /**
     * Set when the meetup list refresh ends; with refreshRequested and initialLoad it decides when
     * onSwipeRefreshComplete runs.
     */
    var dataReady = false
    /**
     * Set when the space refresh ends; cleared again by onSwipeRefreshComplete.
     */
    var refreshRequested = false
    var shareMeetupNo: Long? = null
    var mainBottomDialog: MainBottomDialog? = null
    /**
     * Set by openMeetupFromList; while true, onNotificationCancel returns without starting another
     * share.
     */
    var shareInProgress = false
    private var mainReceiver: BroadcastReceiver? = null
    /**
     * Read from the fragment arguments in onCreateView and cleared when the meetup bottom dialog
     * is dismissed.
     */
    var scrollToLandList = false
    /**
     * Chosen from the "flag_ifsquare_theme" experiment in onViewCreated; adapters built earlier in
     * that method get the old value first and are updated once it is chosen.
     */
    private var roomImageTheme = false
    var binding: HomeLandBinding? = null
    /**
     * Set in onCreateView; onSwipeRefreshStart posts refreshAction only when it is true.
     */
    var viewCreated = false
    var popularAdapter: HomeSpaceBannerPagerAdapter? = null
    var squareAdapter: MainPagingListAdapter2? = null
    var specialLandAdapter: SpecialLandItemAdapter? = null
    var tabAdapter: MainTabStateAdapter? = null
    /** The tab mediator LandListInitAction attached last; detached before a new one attaches. */
    var tabMediator: TabLayoutMediator? = null
    var formeAdapter: MainPagingListAdapter3? = null

    private val initLoggingViewModel: InitLoggingViewModel by viewModels()
    private val lifecycleObserver = LandDelegate()
    private val profileViewModel: ProfileOtherViewModel by viewModels()
    val meetUpViewModel: MeetUpLandViewModel by viewModels()

    val landViewModel: HomeSpaceViewModel by viewModels()

    /**
     * Observed in onViewCreated through ViewPagerInputToggle wrapped around mainViewPager; it
     * starts as true.
     */
    val enabled = MutableLiveData<Boolean>(true)

    /**
     * Starts as LandLogRunnable.LOG_INSTANCE and is replaced by LandFragmentRunnable in
     * onViewCreated; it runs on each onResume and is posted when a swipe refresh starts.
     */
    private var refreshAction: Runnable = LandLogRunnable.LOG_INSTANCE
    /**
     * Third flag of the refresh join; onSwipeRefreshComplete runs only when it, dataReady and
     * refreshRequested are all true.
     */
    var initialLoad = true

    /**
     * Acts only once paging has settled (state 0 is ViewPager2's idle state) and the page really
     * changed, so a drag back to the same page costs nothing.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            if (state != 0) return
            if (tabPosition == binding!!.mainViewPager.currentItem) return
            tabPosition = binding!!.mainViewPager.currentItem
            // Pages 0 to 2 take the menu state at the same index in tabAdapter.menuStates; any
            // other page keeps the previous menuState.
            menuState = when (tabPosition) {
                0 -> tabAdapter!!.menuStates[tabPosition]
                1 -> tabAdapter!!.menuStates[tabPosition]
                2 -> tabAdapter!!.menuStates[tabPosition]
                else -> menuState
            }
            if (menuState?.localZone == true) {
                AnalyticsTracker.getInstance(activity).trackEvent("TAP_LAND_ALLLIST_KOREA", null)
            } else if (menuState?.globalZone == true) {
                AnalyticsTracker.getInstance(activity).trackEvent("TAP_LAND_ALLLIST_GLOBAL", null)
            } else if (menuState?.my == true) {
                AnalyticsTracker.getInstance(activity).trackEvent("TAP_HOME_MY", null)
            }
            // sendBroadcastSync runs the local receivers of MainTapFragment.ACTION before
            // returning, so they finish before the new menu state is pushed to userViewModel,
            // which requires menuState to be non-null.
            val localBroadcastManager = LocalBroadcastManager.getInstance(activity!!)
            localBroadcastManager.sendBroadcastSync(Intent(MainTapFragment.ACTION))
            userViewModel.setMenuState(menuState!!)
        }
    }

    /**
     * Serves as swipe listener, header callback and click listener for the binding; its four
     * refresh callbacks form a join that ends the spinner only after both data sources report
     * back.
     */
    val headerListener: HomeFragment.HomeSwipeListener = object : HomeFragment.HomeSwipeListener, HomeFragment.HomeCallback, View.OnClickListener {

        override fun onSwipeRefreshStart() {
            AnalyticsTracker.getInstance(activity).trackEvent("PULL_REFRESH_HOME", null)
            if (viewCreated) {
                binding!!.root.post(refreshAction)
            }
        }

        // Example: if the space refresh ends first, refreshRequested becomes true but dataReady is
        // still false, so nothing happens until onSwipeMeetupListRefreshEnd sets dataReady and
        // completes.
        override fun onSwipeSpaceRefreshEnd() {
            refreshRequested = true
            if (initialLoad && dataReady) {
                onSwipeRefreshComplete()
            }
        }

        // Stops the spinner, refreshes the alarm and reward icons from the current profile state,
        // and resets the join flags so the next pull starts from zero.
        override fun onSwipeRefreshComplete() {
            binding!!.swipeLayout.setRefreshing(false)
            val profileState = userViewModel.profileState.value
            updateProfile(profileState)
            initialLoad = true
            dataReady = false
            refreshRequested = false
        }

        override fun onSwipeMeetupListRefreshEnd() {
            dataReady = true
            if (initialLoad && refreshRequested) {
                onSwipeRefreshComplete()
            }
        }

        override fun onSwipeProfileRefreshEnd() {
            initialLoad = true
            if (dataReady && refreshRequested) {
                onSwipeRefreshComplete()
            }
        }

        @SuppressLint("NonConstantResourceId")
        override fun onClick(view: View) {
            // Taps that come too quickly after the previous one are dropped.
            if (DeviceUtil.isDoubleClickDefault()) return
            when (view.id) {
                R.id.mission_iv -> {
                    AnalyticsTracker.getInstance(activity).trackEvent("TAP_HOME_DM", null)
                }
                2131363190 -> {
                    AnalyticsTracker.getInstance(context).trackEvent("TAP_LAND_POPULARLAND_MORE", null)
                    // Collapses the app bar with animation.
                    binding!!.appBarLayout.setExpanded(false, true)
                }
                2131363260 -> openSpecialLand()
                R.id.region_iv -> {
                    AnalyticsTracker.getInstance(context).trackEvent("TAP_LAND_ALLLIST_LANGUAGE", null)
                    // Any language dialog still attached is dismissed first, so this listener
                    // never keeps two open.
                    if (languageDialog != null && languageDialog!!.isAdded) {
                        languageDialog!!.dismiss()
                    }
                    // 초기 언어 설정
                    val landLang = userViewModel.landLang
                    // When userViewModel.landLang is null, LandLang.allLang is preselected;
                    // selected!! then requires the current value to be non-null.
                    val selected = if (landLang != null) landLang.value else LandLang.allLang
                    // A fresh LiveData is made for each opening and handed to the dialog, so
                    // results from an earlier dialog cannot reach this observer.
                    val x = MutableLiveData<Pair<Boolean, List<LandLang>>?>()
                    val localLangs = ArrayList<LandLang>()
                    localLangs.add(selected!!)
                    languageDialog = LandLanguageSelectBottomDialog(
                        x,
                        true,
                        localLangs,
                        null
                    )
                    languageDialog!!.show(childFragmentManager, LandLanguageSelectBottomDialog::class.java.name)
                    // 선택 결과 관찰
                    x
                        .observe(
                            viewLifecycleOwner,
                            LandLanguageObserver(x, selected, this@LandFragment)
                        )
                }
                R.id.calendar_iv -> {
                    AnalyticsTracker.getInstance(context).trackEvent("TAP_HOME_CALANDER", null)
                    // A mission instance is requested with "IFLAND_CAL" and "MAIN_PAGE" before the
                    // calendar app opens.
                    MyActionInstanceRepository.getInstance()
                        .requestMissionInstance2(context!!, "IFLAND_CAL", "MAIN_PAGE")
                    openCalendarApp()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Kept as one instance because onDestroyView must pass the same object to
     * removeOnOffsetChangedListener that onViewCreated added.
     */
    private val appBarListener = LandAppBarOffsetListener(this)
    private val refreshListener = TaggedFragmentCallback(this, 2)
    val popularListener = LandListCallback(this)

    /**
     * Callback for squareAdapter; only position clicks and path clicks do anything, the other
     * callbacks are no-ops.
     */
    private val popularAdapterListener = object : MainPagingListAdapter.MainPagingAdapterCallback {
        override fun onMeetupClickAt(item: RoomMeetupList.MeetupList, position: Int) {
            if (DeviceUtil.isDoubleClickDefault()) return
            // A logged-in user's tap on an item whose guestConnPsbYn is not yes is ignored.
            if (!StringUtil.isYes(item.guestConnPsbYn) && loginViewModel.isLoggedIn()) {
                return
            }
            val properties = EventProperties()
            properties.add("TITLE", item.meetupTit)
            properties.add("MEETUPNO", item.meetupNo)
            properties.add("HOST_USER_IDX", item.userIdx)
            properties.add("ORDER_IDX", position)
            properties.add("CLICK_PATH", "HOMEBAR_LAND")
            properties.add("TOPIC_NAME", item.meetupTopicName)
            AnalyticsTracker.getInstance(activity).trackEvent("TAP_LAND_POPULARLAND", properties)
            // Taps from this list also request the "IFSQUARE_HOT" mission instance, which the
            // topic list does not.
            MyActionInstanceRepository.getInstance().requestMissionInstance2(requireContext(), "IFSQUARE_HOT", "MAIN_PAGE")
            showMeetupBottomDialog(item)
        }

        override fun onMeetupClick(item: RoomMeetupList.MeetupList?) = Unit
        // Path clicks are delegated to popularListener with the path unchanged.
        override fun onMeetupClickWithPath(item: RoomMeetupList.MeetupList, clickPath: String?) {
            popularListener.onMeetupClickWithPath(item, clickPath)
        }
        override fun onSquareClick(item: RoomMeetupList.SquareMeetupList) = Unit
        override fun onBannerClick(item: RoomMeetupList.BannerList) = Unit
        override fun onInviteClick(item: InviteInfo?, position: Int) = Unit
    }

    /**
     * Callback for formeAdapter; same checks and event properties as the popular list, but logs
     * TAP_LAND_FORMELAND.
     */
    private val formeListener = object : MainPagingListAdapter.MainPagingAdapterCallback {
        override fun onMeetupClickAt(item: RoomMeetupList.MeetupList, position: Int) {
            // && binds tighter than ||, so this returns on a double click, or on an item without
            // guest access while logged in.
            if (DeviceUtil.isDoubleClickDefault() || !StringUtil.isYes(item.guestConnPsbYn) && loginViewModel.isLoggedIn()) return
            val properties = EventProperties()
            properties.add("TITLE", item.meetupTit)
            properties.add("MEETUPNO", item.meetupNo)
            properties.add("HOST_USER_IDX", item.userIdx)
            properties.add("ORDER_IDX", position)
            properties.add("CLICK_PATH", "HOMEBAR_LAND")
            properties.add("TOPIC_NAME", item.meetupTopicName)
            AnalyticsTracker.getInstance(activity).trackEvent("TAP_LAND_FORMELAND", properties)
            showMeetupBottomDialog(item)
        }

        override fun onMeetupClick(item: RoomMeetupList.MeetupList) = Unit
        override fun onMeetupClickWithPath(item: RoomMeetupList.MeetupList, clickPath: String?) {
            popularListener.onMeetupClickWithPath(item, clickPath)
        }
        override fun onSquareClick(item: RoomMeetupList.SquareMeetupList) = Unit
        override fun onBannerClick(item: RoomMeetupList.BannerList) = Unit
        override fun onInviteClick(item: InviteInfo?, position: Int) = Unit
    }

    /**
     * The special land "more" link opens the same SpecialLandActivity as the header click.
     */
    private val specialMoreListener = SpecialLandMoreClickListener {
        AnalyticsTracker.getInstance(context).trackEvent("TAP_LAND_SPECIALLAND_MORE", null)
        openSpecialLand()
    }

    /**
     * Only star meetup, room notice and alert callbacks act; category and partner selection do
     * nothing here.
     */
    private val specialLandListener = object : SpecialLandAdapter.ItemClickCallback {
        override fun onCategoryClicked(categoryInfo: CategoryList) {

        }

        override fun onPartnerSelected(
            selected: Boolean,
            partnerInfo: PtrshEnpList,
            categoryName: String
        ) {

        }

        override fun onStarMeetupClicked(info: StarMeetupList) {
            val properties = EventProperties()
            properties.add("TITLE", info.meetupTit)
            properties.add("MEETUPNO", info.meetupNo)
            AnalyticsTracker.getInstance(activity).trackEvent("TAP_LAND_SPECIALLAND", properties)
            // StarMeetupList is passed where RoomMeetupList.MeetupList is taken, so it is that
            // type or a subtype.
            popularListener.onMeetupClick(info)
        }

        override fun onRoomNoticeClicked(info: StarMeetupList, text: String, type: Int) {
            openStarMeetupTab(info)
        }

        override fun onAlertToggled(starMeetupList: StarMeetupList) {
            // Toggling the alert starts the share flow in openMeetupFromList for this star meetup.
            this@LandFragment.openMeetupFromList(starMeetupList)
        }

        private fun openStarMeetupTab(info: StarMeetupList) {
            popularListener.onMeetupClickWithPath(info, "HOME_SPECIALIFSQ")
        }
    }

    /**
     * Receives button presses from MainBottomDialog; each action reloads the room through
     * MeetUpRoomRepository2 and leaves the result to a callback object.
     */
    private val bottomDialogListener = object : MainBottomDialog.MeetupActionListener {
        override fun onMeetupEnter(item: RoomMeetupList.MeetupList) {
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }

            // Guest users are sent to normal login instead of entering.
            if (UserRepository.getInstance(requireContext()).isGuestUser()) {
                loginViewModel.requestNormalLogin()
                return
            }

            // suppressShareDialog is set before the load so it is already in effect when the
            // load's callback runs.
            MeetUpRoomRepository2.getInstance().suppressShareDialog = true
            MeetUpRoomRepository2.getInstance().loadRoomMeetupInfo(
                requireActivity(),
                item.meetupNo,
                false,
                MeetupActionCallback(this@LandFragment, item, 1)
            )

        }

        // Unlike enter and cancel, modify has no double-click guard.
        override fun onMeetupModify(item: RoomMeetupList.MeetupList) {
            MeetUpRoomRepository2.getInstance().requestRoomMeetupInfoWithCallback(
                requireActivity(),
                item.meetupNo,
                FragmentActionListener(this@LandFragment, item, 3)
            )
        }

        // Same room load as enter, without the guest check, with MeetupActionHandler as callback.
        override fun onMeetupCancel(item: RoomMeetupList.MeetupList) {
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }

            MeetUpRoomRepository2.getInstance().suppressShareDialog = true
            MeetUpRoomRepository2.getInstance()
                .loadRoomMeetupInfo(
                    requireActivity(),
                    item.meetupNo,
                    false,
                    MeetupActionHandler(this@LandFragment, item, 1)
                )
        }

        override fun onNotificationRegister(item: RoomMeetupList.MeetupList) {
            // The dialog is dismissed before the room info request goes out.
            dismissBottomDialog()
            MeetUpRoomRepository2.getInstance().requestRoomMeetupInfoWithCallback(
                requireActivity(),
                item.meetupNo,
                MeetupJoinCallback(item, this@LandFragment, 2)
            )
        }

        override fun onNotificationCancel(item: RoomMeetupList.MeetupList) {
            if (DeviceUtil.isDoubleClickDefault() || shareInProgress) {
                return
            }
            // The share request is sent before logging, so a JSONException while building the
            // event properties is only printed and does not undo it.
            openMeetupFromList(item)
            try {
                val properties = EventProperties()
                properties.add("MEETUPNO", item.meetupNo.toString())
                AnalyticsTracker.getInstance(activity).trackEvent("TAP_HOME_LAND_SHARE", properties)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Does nothing unless the state, its profile, the nested Profile and a context all exist; the
     * alarm icon is selected only for a non-guest user whose newAlmYn is "Y".
     */
    fun updateProfile(profileState: MainViewModel.ProfileState?) {
        val info = profileState?.profile
        if (info != null && context != null) {
            val newLog: Profile? = info.profile
            if (newLog != null) {
                binding!!.topLayout.imgAlarmMenu.isSelected =
                    !UserRepository.getInstance(requireContext()).isGuestUser()
                            && TextUtils.equals(newLog.newAlmYn, "Y")
                if (activity is MainActivity) {
                    (activity as MainActivity).updateRewardMenuIcon(newLog.isRewardAlarmDot)
                }
            }
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP makes an existing SpecialLandActivity in the task get the intent
     * instead of a second copy being stacked.
     */
    private fun openSpecialLand() {
        val intent = Intent(context, SpecialLandActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Dismisses only when the dialog is attached, so repeated calls are harmless.
     */
    fun dismissBottomDialog() {
        if (mainBottomDialog != null && mainBottomDialog!!.isAdded) {
            mainBottomDialog!!.dismiss()
        }
    }

    /**
     * Marks a share in progress, tags the request with the list page it came from, then asks the
     * repository to share the meetup.
     */
    private fun openMeetupFromList(meetupInfo: RoomMeetupList.MeetupList) {
        shareInProgress = true
        val repository = MeetUpRoomRepository2.getInstance()
        MyActionInstanceRepository.getInstance()
        // Page 0 gives "IF_SQUARE_LIST", page 1 "OPEN_LAND_LIST", and any other page
        // "MY_LAND_LIST".
        repository.pendingReqPage =
            when (binding!!.mainViewPager.currentItem) {
                0 -> "IF_SQUARE_LIST"
                1 -> "OPEN_LAND_LIST"
                else -> "MY_LAND_LIST"
            }
        MeetUpRoomRepository2.getInstance().shareRoomMeetupInfo(
            requireActivity(),
            meetupInfo.meetupNo,
            MultiActionListener(this, 5)
        )
    }

    val fragmentTag: String
        get() = TAG

    /**
     * Checks join state before entering; the same JoinMeetupRoom built here goes to both the
     * consumer and the listener.
     */
    fun enterMeetupRoom(aMeetupInfo: RoomMeetupList.MeetupList?, aIsStar: Boolean) {
        // Star rooms and null info give a null number; otherwise Math.toIntExact narrows the Long
        // and throws ArithmeticException above Int.MAX_VALUE, for example at 3000000000.
        val meetupNo: Int? =
            if (aIsStar || aMeetupInfo == null) null else Math.toIntExact(aMeetupInfo.meetupNo)

        // aMeetupInfo must be non-null here.
        val newBuilder = meetUpViewModel.buildJoinMeetupRoom(aMeetupInfo!!, aIsStar)

        meetUpViewModel.checkMeetUpRoomJoinState(
            meetupNo,
            "",
            MeetupJoinConsumer(this, aMeetupInfo, aIsStar, newBuilder),
            MeetupRoomJoinListener(this, aMeetupInfo, newBuilder, 0)
        )
    }

    /**
     * Expired rooms only show a toast; rooms in time state 2 or 3 are joined at once; otherwise
     * the dialog opens with buttons picked from ownership and time state.
     */
    fun showMeetupBottomDialog(item: RoomMeetupList.MeetupList) {

        if (TimeUtil.isExpired(item.roomStartUtc, item.roomEndUtc)) {

            Toast.makeText(activity, getString(R.string.error_expired_meetup_room), Toast.LENGTH_SHORT).show()
            return
        }

        var left: MainBottomDialog.BtnStyle? = null
        var right: MainBottomDialog.BtnStyle? = null
        // the confirm button is only shown for another host's room that has not opened yet
        var confirmVisible = false

        if (userViewModel.profileState.value != null
            && userViewModel.profileState.value!!.profile != null
        ) {
            // Another host's room: the left button cancels or registers a notification, depending
            // on whether notiYn is "Y".
            if (item.userIdx != userViewModel.profileState.value!!.profile!!.profile.userIdx) {
                left = if (item.notiYn == "Y") {
                    MainBottomDialog.BtnStyle.NOTIFICATION_CANCEL
                } else {
                    MainBottomDialog.BtnStyle.NOTIFICATION_REGI
                }

                val roomTimeState = TimeUtil.getRoomTimeState(item.roomStartUtc)
                // State 0 shows confirm with no right button; state 1 offers enter; any other
                // value falls through with only the left button.
                if (roomTimeState == 0) {
                    confirmVisible = true
                } else if (roomTimeState == 1) {
                    right = MainBottomDialog.BtnStyle.MEETUP_ENTER
                } else if (roomTimeState == 2 || roomTimeState == 3) {
                    enterMeetupRoom(item, false)
                    return
                }
            } else {
                // Own room: states 2 and 3 enter directly; any other state offers modify and
                // enter.
                if (TimeUtil.getRoomTimeState(item.roomStartUtc) == 2 || TimeUtil.getRoomTimeState(
                        item.roomStartUtc
                    ) == 3
                ) {
                    enterMeetupRoom(item, false)
                    return
                }
                left = MainBottomDialog.BtnStyle.MEETUP_MODIFY
                right = MainBottomDialog.BtnStyle.MEETUP_ENTER
            }
        }

        // With no profile loaded, both styles stay null and confirm stays hidden.
        val builder = MainBottomDialog.MeetupDialogBuilder().apply {
            this.meetup = item
            this.setShowClose(false)
            this.setShowConfirm(confirmVisible)
            this.setLeftStyle(left)
            this.setRightStyle(right)
            this.setListener(bottomDialogListener)

        }

        mainBottomDialog = MainBottomDialog(activity, builder)
        mainBottomDialog!!.show(childFragmentManager, MainBottomDialog.TAG)
        // Running the pending transaction right away lets the DialogFragment create its dialog
        // now; Optional skips attaching the listener if no dialog exists yet.
        childFragmentManager.executePendingTransactions()
        val shownDialog = mainBottomDialog!!
        Optional.ofNullable(shownDialog.dialog)
            .ifPresent { dialog -> dialog.setOnDismissListener { scrollToLandList = false; shownDialog.onDismiss(it) } }
    }

    override fun getReceiverHolder(): Supplier<BroadcastReceiver> {
        // Hands the base class a new LandScrollTopSupplier for this fragment each time it is
        // asked.
        return LandScrollTopSupplier(this, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with data is handled; the extra is read with the typed API on API 33
        // and above, and with a safe cast below it, which yields null on a wrong type.
        if (requestCode == 1 && data != null) {
            val joinRoomJoinMeetup: JoinMeetupRoom? = if (Build.VERSION.SDK_INT >= 33) {
                data.getSerializableExtra("joinMeetupRoom", JoinMeetupRoom::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getSerializableExtra("joinMeetupRoom") as? JoinMeetupRoom
            }

            if (joinRoomJoinMeetup != null) {
                // Square-mode results move to the lounge; the rest go to the meetup room.
                if (joinRoomJoinMeetup.isSquareMode) {
                    moveToLounge(joinRoomJoinMeetup)
                } else {
                    moveToMeetup(joinRoomJoinMeetup)
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // LandDelegate follows the view lifecycle; it is removed again in onDestroyView.
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_land, container, false)
        viewCreated = true
        if (arguments != null) {
            // A missing argument key reads as false.
            scrollToLandList = requireArguments().getBoolean(ARG_SCROLL_TO_LAND_MEETUP_LIST)
        }
        return binding!!.root
    }

    /**
     * Detaches listeners, lifecycle owners and adapters that point back at the fragment or its
     * views, all before the binding itself is dropped, since every step reads binding!!.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        binding!!.swipeLayout.setOnRefreshListener(null)
        binding!!.swipeLayout.unregisterLifecycle()
        binding!!.includeLandOne.lifecycleOwner = null
        binding!!.includeLandOne.setViewCallback(null)
        binding!!.includeLandOne.ifsquareBannerItem.topBanner.viewPager.adapter = null
        binding!!.includeLandOne.ifsquareBannerItem.topBannerLayout.removeAllViews()
        // The popular adapter's binding is unhooked and dropped, while the adapter object itself
        // is kept.
        if (popularAdapter != null) {
            if (popularAdapter!!.binding != null) {
                popularAdapter!!.binding!!.setListener(null)
            }
            if (popularAdapter!!.binding != null) {
                popularAdapter!!.binding!!.lifecycleOwner = null
            }
            popularAdapter!!.binding = null
        }
        binding!!.appBarLayout.removeOnOffsetChangedListener(appBarListener)
        binding!!.setListener(null)
        binding!!.lifecycleOwner = null
        if (pullHeaderView != null) {
            // loadingAnimation must be non-null here; it is stopped and then released together
            // with the header's context.
            pullHeaderView!!.loadingAnimation!!.stop()
            pullHeaderView!!.logoImage.background = null
            pullHeaderView!!.loadingAnimation = null
            pullHeaderView!!.context = null
        }
        binding = null
    }

    /**
     * The receiver is registered only while the fragment is resumed; clearing the field lets
     * onResume register a fresh one.
     */
    override fun onPause() {
        super.onPause()
        if (mainReceiver != null) {
            requireActivity().unregisterReceiver(mainReceiver)
            mainReceiver = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs refreshAction on every resume, after onViewCreated has replaced the initial one.
        refreshAction.run()
        // The null check stops double registration; RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps from reaching it.
        if (mainReceiver == null) {
            mainReceiver = MainBroadcastReceiver(this)
            val filter = IntentFilter()
            filter.addAction("broadcast_meetup_open_10_ago")
            requireActivity().registerReceiver(
                mainReceiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * The menu state is stored as its ordinal, so reordering MenuState changes which value a
     * restored index means.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("STP", tabPosition)
        outState.putInt(
            "STM",
            if (menuState != null) menuState!!.ordinal else -1
        )
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            tabPosition = savedInstanceState.getInt("STP", 0)
            val stateIdx = savedInstanceState.getInt("STM", -1)
            val mStates: Array<MeetUpRoomDataSourceFactory.MenuState> = MeetUpRoomDataSourceFactory.MenuState.values()
            // An index outside the enum range, including the -1 written for null, restores as
            // null.
            menuState =
                if (stateIdx >= 0 && stateIdx < mStates.size) mStates[stateIdx] else null
        }
        AnalyticsTracker.getInstance(context).trackEvent("VIEW_LAND", null)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setState(userViewModel)
        binding!!.setViewModel(loginViewModel)


        binding!!.setTitle(userViewModel.pageTitle)
        binding!!.setSubtitle(userViewModel.inviteText)

        LogUtil.logInfoFormat("LandFragment", "initView:%s", "LandFragment")
        // From here on, resume and swipe refresh run LandFragmentRunnable instead of the logging
        // runnable.
        refreshAction = LandFragmentRunnable(this, 1)
        val zonCd = userViewModel.zonCd
        val zoneObserver = FragmentObserver(this, 3)
        // This observer uses the view owner; the two alarm status observers use the fragment as
        // owner, not the view owner, so they stay registered across view recreation.
        zonCd?.observe(viewLifecycleOwner, zoneObserver)
        binding!!.setListener(headerListener as HomeFragment.HomeCallback)
        binding!!.swipeLayout.setOnRefreshListener(refreshListener)
        // A new header view is made for each view and released in onDestroyView.
        pullHeaderView = RefreshHeaderView(activity, true)
        binding!!.swipeLayout.setCustomHeadview(pullHeaderView)
        binding!!.appBarLayout.addOnOffsetChangedListener(appBarListener)
        squareAdapter = MainPagingListAdapter2(
            requireContext(),
            viewLifecycleOwner, popularAdapterListener)
        // On first creation this is still false; after view recreation it holds the last chosen
        // theme, and both adapters are updated once the theme is chosen.
        squareAdapter!!.hasHeader = roomImageTheme
        specialLandAdapter = SpecialLandItemAdapter(
            requireContext(),
            viewLifecycleOwner, specialMoreListener, specialLandListener
        )
        formeAdapter = MainPagingListAdapter3()
        formeAdapter!!.callback = formeListener
        formeAdapter!!.isHeaderVisible = roomImageTheme
        formeAdapter!!.notifyDataSetChanged()
        enabled.observe(viewLifecycleOwner, Observer(ViewPagerInputToggle(binding!!.mainViewPager)))
        binding!!.includeLandOne.popularItem.hotLandList.adapter = squareAdapter
        val ani = binding!!.includeLandOne.popularItem.hotLandList.itemAnimator
        // Turning off change animations lets changed items rebind in place instead of
        // cross-fading; the same is done for all three lists.
        if (ani is SimpleItemAnimator) {
            ani.supportsChangeAnimations = false
        }
        binding!!.includeLandOne.topicItem.topicLandList.adapter = formeAdapter
        val itemAnimator = binding!!.includeLandOne.topicItem.topicLandList.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding!!.includeLandOne.specialItem.landList.adapter = specialLandAdapter
        val specialItemAnimator = binding!!.includeLandOne.specialItem.landList.itemAnimator
        if (specialItemAnimator is SimpleItemAnimator) {
            specialItemAnimator.supportsChangeAnimations = false
        }
        binding!!.topLayout.tvRetentionAmt.setOnClickListener(ViewClickHandler(this, 3))
        binding!!.topLayout.imgScheduleMenu.setOnClickListener(ClickHandler(this, 5))
        binding!!.topLayout.imgAlarmMenu.setOnClickListener(FragmentClickListener(this, 4))



        binding!!.topLayout.imgSearchMenu.setOnClickListener(ClickActionListener2(this, 4))
        binding!!.topLayout.imgSettingMenu.setOnClickListener(ClickDispatcher(this, 2))
        val landLang = userViewModel.landLang
        landLang.observe(viewLifecycleOwner, Observer(LandFragmentSubscribeUI1(this)))
        val userNo = userViewModel.menuAndNetworkState
        userNo.observe(viewLifecycleOwner, Observer(LandFragmentSubscribeUI2(this)))

        val variant = JumpVrApplication.getExperimentVariant("flag_ifsquare_theme").value
        // "room_image" turns room images on; "topic_image" and any other or missing variant leave
        // them off.
        val useRoomImage = when (variant) {
            "topic_image" -> false.also {
                LogUtil.logDebug("LandFragment", "[IFSQUARE_THEME] set topic image")
            }
            "room_image" -> true.also {
                LogUtil.logDebug("LandFragment", "[IFSQUARE_THEME] set room image")
            }
            else -> false.also {
                LogUtil.logDebug("LandFragment", "[IFSQUARE_THEME] default::set topic image")
            }
        }
        roomImageTheme = useRoomImage

        squareAdapter?.let {
            it.hasHeader = useRoomImage
            it.notifyDataSetChanged()
        }

        formeAdapter?.let {
            it.isHeaderVisible = roomImageTheme
            it.notifyDataSetChanged()
        }

        userViewModel.mainList.observe(viewLifecycleOwner, Observer(LandFragmentSubscribeUI4(this)))
        userViewModel.homeSpaceBanners.observe(viewLifecycleOwner, Observer(LandFragmentSubscribeUI5(this)))
        userViewModel.specialLandList.observe(viewLifecycleOwner, Observer(LandFragmentSubscribeUI6(this)))

        landViewModel.topicMeetupLiveData.observe(viewLifecycleOwner, Observer(LandSubscribeUi7(this)))
        userViewModel.getProfileState(JumpVrApplication.instance).observe(viewLifecycleOwner, Observer(LandSubscribeUi8(this)))

        userViewModel.alarmReserveStatus.observe(this, UserObserver(this, 2))
        userViewModel.alarmDeleteStatus.observe(this, LandObserver(this, 0))

        // Application status is requested only when the session holds no login info.
        if (SessionManager.getInstance(JumpVrApplication.instance).loginInfo == null) {
            userViewModel.requestApplicationStatusInfo(JumpVrApplication.instance)
        }
        // The language list is requested only when the repository has none cached.
        if (RoomMeetupRepository.getInstance().landLangs.isEmpty()) {
            userViewModel.requestRoomMeetupLangList(JumpVrApplication.instance)
        }
    }

    /**
     * TAG is the class name, used by fragmentTag; mainHandler is one main-looper Handler shared by
     * all instances.
     */
    companion object {
        @JvmField
        val TAG: String = LandFragment::class.java.name
        private const val ARG_SCROLL_TO_LAND_MEETUP_LIST = "argScrollToLandList"

        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())
    }


}
