/*
 * Runs the home feed's refresh round and owns the state its sections share. onCreate obtains the
 * view models, and onViewCreated attaches one kind-numbered observer per section LiveData, loads
 * the tab menu once if the view model has none, and starts a round. SwipeListener.refresh clears
 * the refresh slots, marks isRefreshing and calls requestSections. The round ends when every
 * awaited slot is set through onSectionLoaded, or when any swipe-end callback fires. onPause arms
 * a one-minute auto refresh that onResume honours, and onDestroyView drops every section binding,
 * adapter and tab mediator.
 */
package com.skt.jumpvr.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.HomeSpaceFragmentBinding
import app.databinding.MainTopBarBinding
import com.airbnb.lottie.LottieAnimationView
import app.databinding.HomeSpaceKaraokeHallOfFameBinding
import app.databinding.HomeSpaceOnBinding
import app.databinding.HomeItemPopularPostBinding
import app.databinding.HomeItemNewPostBinding
import app.databinding.HomeItemSpecialIfhomeBinding
import app.databinding.HomeItemWellDecoreatedIfhomeBinding
import app.databinding.HomeSpaceTrendingBinding
import app.databinding.HotLandBinding
import app.databinding.KpopHotelBinding
import app.databinding.SpaceBannerBinding
import app.databinding.HomeItemTrendingItemBinding
import app.databinding.SpaceRankPlayItemTabBinding
import app.databinding.SpaceTodayShortFormBinding
import app.databinding.SpecialFriendBinding
import app.databinding.TopicLandBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.ContentsEndActivity
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.activity.PlayItemRankingListActivity
import com.skt.jumpvr.activity.FriendHotNewsActivity
import com.skt.jumpvr.activity.HotItemActivity
import com.skt.jumpvr.activity.KaraokeHallListActivity
import com.skt.jumpvr.activity.SpecialIfHomeActivity
import com.skt.jumpvr.activity.TodayShortFormActivity
import com.skt.jumpvr.activity.WellDecoratedIfHomeActivity
import com.skt.jumpvr.adapter.ArtistGroupAdapter
import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter
import com.skt.jumpvr.adapter.HomeSpaceHotTabAdapter
import com.skt.jumpvr.adapter.HomeSpaceKaraokeHallOfFameAdapter
import com.skt.jumpvr.adapter.HomeSpaceOnAdapter
import com.skt.jumpvr.adapter.HomeSpacePostAdapter
import com.skt.jumpvr.adapter.HomeSpacePostListAdapter
import com.skt.jumpvr.adapter.HomeSpaceSpecialFriendAdapter
import com.skt.jumpvr.adapter.HomeSpaceTodayAdapter
import com.skt.jumpvr.adapter.HomeSpecialSpaceAdapter
import com.skt.jumpvr.adapter.LetsPlayAdapter
import com.skt.jumpvr.adapter.MainPagingListAdapter
import com.skt.jumpvr.adapter.MainPagingListAdapter3
import com.skt.jumpvr.adapter.TodayShortFormThemeAdapter
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.response.InviteInfo
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.home.HomeSpaceBanner
import com.skt.jumpvr.model.home.HomeSpaceHotItemTab
import com.skt.jumpvr.model.link.LandLinkData
import com.skt.jumpvr.util.LinkRouter
import com.skt.jumpvr.util.LinkUtils
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.viewmodel.EventDialogViewModel
import com.skt.jumpvr.viewmodel.HomeSpaceViewModel
import com.skt.jumpvr.viewmodel.MainViewModel
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel
import app.prefs.SessionManager
import java.util.Optional
import java.util.concurrent.atomic.AtomicIntegerArray

/**
 * The home tab: a stack of feed sections (banners, today's and trending spaces, news posts, topic
 * and popular meetups, play-item and karaoke ranks, K-pop groups...) in the order the tab menu
 * lists them. Each section's data comes from [HomeSpaceViewModel]; a swipe reloads them all, and
 * the refresh ends when every section that reports has reported.
 */
class HomeFragment : BaseMainGenericFragment() {

    companion object {
        const val LOG_TAG = "HomeFragment"
        const val TAG = "HomeFragment"

        /** Number of refresh slots; each section that reports sets its own slot to 1. */
        const val REFRESH_SLOTS = 16

        /** Marks [flag] true while [recyclerView] is being dragged or settling, false when idle. */
        @JvmStatic
        fun attachScrollStateListener(recyclerView: RecyclerView, flag: MutableLiveData<Boolean>) {
            // Each call adds one more listener; dragging and settling both count as moving, so the
            // flag stays true through a fling until the list comes to rest.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    flag.value = newState != RecyclerView.SCROLL_STATE_IDLE
                }
            })
        }

        /** A banner opens its link through the app's router. */
        @JvmStatic
        fun handleBannerClick(fragment: HomeFragment, banner: HomeSpaceBanner) {
            // A detached fragment has no activity, so the click does nothing; a null or empty
            // bannerUrl is ignored the same way.
            val activity = fragment.activity ?: return
            val link = banner.bannerUrl
            if (link.isNullOrEmpty()) {
                return
            }
            LogUtil.logDebug(LOG_TAG, "handleBannerClick : $link")
            LinkRouter.openLink(activity, android.net.Uri.parse(link))
        }

        /** Opens the play-item ranking list on the tab the home section shows. */
        @JvmStatic
        fun openPlayRankingList(fragment: HomeFragment, tabIndex: Int) {
            val context = fragment.context ?: return
            val intent = Intent(context, PlayItemRankingListActivity::class.java)
            // The extra key is sent as spelled here, so the receiving activity has to read exactly
            // this spelling.
            intent.putExtra("SelectPlayITemTabIndexParam", tabIndex)
            fragment.startActivity(intent)
        }

        /** Opens a post; a karaoke hall-of-fame post opens in the music-rank list. */
        @JvmStatic
        fun startContentsEndActivity(fragment: HomeFragment, postNo: Long?, musicRank: Boolean) {
            val context = fragment.context ?: return
            val intent = Intent(context, ContentsEndActivity::class.java)
            // A null postNo is sent as 0L, so the extra is always present.
            intent.putExtra("mbrPostNo", postNo ?: 0L)
            if (musicRank) {
                intent.putExtra("target", "MUSICRANK")
            }
            // CLEAR_TOP together with SINGLE_TOP reuses a ContentsEndActivity already on the back
            // stack: the activities above it finish and it gets the intent through onNewIntent
            // instead of being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            fragment.startActivity(intent)
        }

        /** A meetup the user reserved opens in ten minutes: the top bar's alarm icon animates. */
        @JvmStatic
        fun playAlarmAnimation(activity: android.app.Activity, topLayout: MainTopBarBinding, alarmView: LottieAnimationView, tooltip: View) {
            LogUtil.logDebug(LOG_TAG, "playAlarmAnimation : ${activity.localClassName}")
            // INVISIBLE keeps the bell's space in the bar, so the Lottie view appears in its place
            // without the layout shifting; nothing here hides the tooltip again.
            topLayout.imgAlarmMenu.visibility = View.INVISIBLE
            alarmView.visibility = View.VISIBLE
            alarmView.playAnimation()
            tooltip.visibility = View.VISIBLE
        }
    }

    /** Click listener the section bindings hold for their buttons. */
    interface HomeCallback {
        fun onClick(view: View)
    }

    /** Click and swipe listener the section bindings hold. */
    interface HomeSwipeListener {
        fun onClick(view: View)
        fun onSwipeRefreshStart()
        fun onSwipeSpaceRefreshEnd()
        fun onSwipeMeetupListRefreshEnd()
        fun onSwipeProfileRefreshEnd()
        fun onSwipeRefreshComplete()
    }

    /** The listener the land-list bindings take: a section listener that is also a swipe listener. */
    interface Callback : HomeSwipeListener, HomeCallback {
        /**
         * onClick is declared in both parent interfaces, so Callback overrides it once, and one
         * implementation serves both.
         */
        override fun onClick(view: View)
    }

    /** Page position holders the section mappers read. */
    class RankTabPageCallback(@JvmField val homeFragment: HomeFragment)
    class HotItemPageChangeCallback(@JvmField val homeFragment: HomeFragment)
    class RankPlayPageCallback(@JvmField val fragment: HomeFragment)
    class HotItemPageCallback(@JvmField val fragment: HomeFragment)
    class HotItemTabHandler(@JvmField val fragment: HomeFragment)
    class PopularListHandler(@JvmField val `this$0`: HomeFragment)
    class MeetupDialogListener(@JvmField val fragment: HomeFragment)
    class BottomDialogCallback(@JvmField val outer: HomeFragment)

    /** Both listeners at once, plus the refresh bookkeeping the sections report to. */
    inner class SwipeListener : Callback {
        override fun onClick(view: View) {
            onSectionClick(view)
        }

        override fun onSwipeRefreshStart() {
            refresh()
        }

        /**
         * Slots are cleared before any request goes out, so reports left over from the previous
         * round cannot end this one early.
         */
        fun refresh() {
            LogUtil.logDebug(LOG_TAG, "refresh")
            // refreshFailed is cleared only here, so after cancelRefresh it stays true until the
            // next round starts.
            refreshStarted = true
            refreshFailed = false
            for (i in 0 until REFRESH_SLOTS) {
                refreshFlags.set(i, 0)
            }
            // Setting isRefreshing also drives combinedLoadingState, so it stays true for the
            // whole round.
            isRefreshing.value = true
            requestSections()
        }

        /** Ends the refresh once every section in the menu has reported. */
        fun checkRefreshDone() {
            // Reports arriving outside a round are not acted on here, although onSectionLoaded
            // still records their slot.
            if (isRefreshing.value != true) {
                return
            }
            // Only slots of sections in the current menu are awaited: with a menu of
            // ID_IFHOME_BANNER and ID_IFHOME_DECORATE_IFHOME, the round ends once slots 1 and 4
            // are both 1, and sections without a slot never hold it open.
            for (slot in expectedSlots()) {
                if (refreshFlags.get(slot) == 0) {
                    return
                }
            }
            finishRefresh()
        }

        fun onSectionLoaded(slot: Int) {
            // A slot outside 0 until REFRESH_SLOTS makes set throw; a call that may end the round
            // has to run on the main thread, because finishRefresh uses the LiveData value setter.
            refreshFlags.set(slot, 1)
            checkRefreshDone()
        }

        fun finishRefresh() {
            refreshStarted = false
            isRefreshing.value = false
            // The isInitialized check keeps a round that ends before onCreateView from throwing
            // UninitializedPropertyAccessException.
            if (this@HomeFragment::binding.isInitialized) {
                binding.swipeLayout.isRefreshing = false
            }
        }

        fun cancelRefresh() {
            refreshFailed = true
            finishRefresh()
        }

        /**
         * Each of these section-end callbacks ends the whole round at once, without checking the
         * refresh slots.
         */
        override fun onSwipeMeetupListRefreshEnd() {
            finishRefresh()
        }

        override fun onSwipeSpaceRefreshEnd() {
            finishRefresh()
        }

        override fun onSwipeProfileRefreshEnd() {
            finishRefresh()
        }

        override fun onSwipeRefreshComplete() {
            finishRefresh()
        }
    }

    /**
     * Set in onCreateView and not cleared in onDestroyView, so after the view is gone it still
     * refers to the old view's binding.
     */
    lateinit var binding: HomeSpaceFragmentBinding

    @JvmField var homeViewModel: HomeSpaceViewModel? = null
    @JvmField var mainViewModel2: MainViewModel? = null
    @JvmField var eventDialogViewModel: EventDialogViewModel? = null

    /**
     * The single listener shared by the layout binding, the swipe layout and refreshAction, so
     * every path uses the same refresh bookkeeping.
     */
    @JvmField val swipeListener = SwipeListener()
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * One int per slot, 0 while waiting and 1 once reported; sectionSlot has to return values from
     * 0 to 15 to fit.
     */
    @JvmField val refreshFlags = AtomicIntegerArray(REFRESH_SLOTS)
    /**
     * LinkedHashMap keeps keys in insertion order; the map is emptied in onDestroyView together
     * with the section bindings.
     */
    @JvmField val itemLayoutBindings = LinkedHashMap<String, ViewDataBinding>()
    @JvmField val isRefreshing = MutableLiveData(false)
    /**
     * True between onResume and onPause.
     */
    @JvmField val foregroundState = MutableLiveData(false)
    @JvmField var refreshStarted = false
    @JvmField var refreshFailed = false
    /**
     * requestSections sets it to the request time plus 300 ms, e.g. a request at 10000 gives
     * 10300.
     */
    @JvmField var minRefreshTime = 0L
    /**
     * Zero means no auto refresh is armed; onPause arms it one minute ahead, and resetRefreshTime
     * disarms it.
     */
    @JvmField var nextAutoRefreshTime = 0L
    @JvmField var lastRequestTime = 0L
    /**
     * True from onViewCreated until onDestroyView; refreshContent(Boolean) refuses to act outside
     * that span.
     */
    @JvmField var viewCreated = false
    @JvmField var useRoomImage = false
    @JvmField val lastScrollPosition = IntArray(1)
    @JvmField val lastScrollOffset = IntArray(1)
    @JvmField var popularItemPageIndex = 0
    @JvmField var popularRankTabIndex = 0
    @JvmField var hostContext: Context? = null
    /**
     * Taken from activity at attach time, so it can be null when the fragment is attached to a
     * host that is not an activity.
     */
    @JvmField var activityContext: Context? = null
    @JvmField var orderIdx = 0
    @JvmField var planOrderIdx = 0
    @JvmField var rankTabPosition = 0
    @JvmField var mainBottomDialog: MainBottomDialog? = null
    // Set while a share is running; the delayed reset clears it.
    @JvmField var isShareInProgress = false
    @JvmField val loginPopupHelper = LoginPopupManager()
    // Follow requests of the friend and hall-of-fame sections (HomeFriendItemListener, HallOfFameCallback).
    @JvmField var profileOtherViewModel: ProfileOtherViewModel? = null
    /**
     * Posting this to handler starts a round later; onDestroyView's
     * removeCallbacksAndMessages(null) drops it if still pending.
     */
    @JvmField val refreshAction = Runnable { swipeListener.refresh() }

    // Loading flags: true while a section's list is scrolling or loading, so the post players pause.
    @JvmField val loadingBannerFlag = MutableLiveData(false)
    @JvmField val loadingMarketingFlag = MutableLiveData(false)
    @JvmField val loadingDecorateFlag = MutableLiveData(false)
    @JvmField val loadingHomeFriendFlag = MutableLiveData(false)
    @JvmField val loadingNewFriendFlag = MutableLiveData(false)
    @JvmField val loadingPostsFlag = MutableLiveData(false)
    @JvmField val loadingSpecialFlag = MutableLiveData(false)
    @JvmField val loadingTopicFlag = MutableLiveData(false)
    @JvmField val loadingKpopFlag = MutableLiveData(false)
    @JvmField val homeFriendScrollFlag = MutableLiveData(false)
    @JvmField val fameHallScrollFlag = MutableLiveData(false)
    @JvmField val riseSpaceScrollFlag = MutableLiveData(false)
    @JvmField val specialSpaceScrollFlag = MutableLiveData(false)
    /**
     * Declared after every flag it lists, because Kotlin initializes properties in order and an
     * earlier declaration would capture nulls; it holds all thirteen loading and scroll flags.
     */
    @JvmField val allLoadingFlags: List<MutableLiveData<Boolean>> = listOf(
        loadingBannerFlag, loadingMarketingFlag, loadingDecorateFlag, loadingHomeFriendFlag,
        loadingNewFriendFlag, loadingPostsFlag, loadingSpecialFlag, loadingTopicFlag, loadingKpopFlag,
        homeFriendScrollFlag, fameHallScrollFlag, riseSpaceScrollFlag, specialSpaceScrollFlag
    )

    /** True while any list scrolls or loads, or the feed refreshes. */
    @JvmField val combinedLoadingState: LiveData<Boolean> = MediatorLiveData<Boolean>().also { mediator ->
        val update = Observer<Boolean> {
            // Each emission recomputes from all sources, not only the one that changed:
            // loadingPostsFlag going false while homeFriendScrollFlag is true keeps the result
            // true. MediatorLiveData listens to its sources only while it has an active observer
            // itself.
            mediator.value = allLoadingFlags.any { it.value == true } || isRefreshing.value == true
        }
        allLoadingFlags.forEach { mediator.addSource(it, update) }
        // isRefreshing is added separately because allLoadingFlags does not contain it.
        mediator.addSource(isRefreshing, update)
    }

    // Section bindings, inflated once when the menu first lists their section.
    @JvmField var spaceBannerBinding: SpaceBannerBinding? = null
    @JvmField var marketingBannerBinding: SpaceBannerBinding? = null
    @JvmField var recommendFriendBinding: SpecialFriendBinding? = null
    @JvmField var popularIfsquareBinding: HotLandBinding? = null
    @JvmField var shortFormBinding: SpaceTodayShortFormBinding? = null
    @JvmField var decorateBinding: HomeItemWellDecoreatedIfhomeBinding? = null
    @JvmField var popularItemBinding: HomeItemTrendingItemBinding? = null
    @JvmField var kpopHotelBinding: KpopHotelBinding? = null
    @JvmField var popularPostsBinding: HomeItemPopularPostBinding? = null
    @JvmField var newFriendBinding: HomeItemNewPostBinding? = null
    @JvmField var homeFriendBinding: HomeSpaceOnBinding? = null
    @JvmField var topicIfsquareBinding: TopicLandBinding? = null
    @JvmField var letsPlayBinding: SpaceRankPlayItemTabBinding? = null
    @JvmField var fameHallBinding: HomeSpaceKaraokeHallOfFameBinding? = null
    @JvmField var riseBinding: HomeSpaceTrendingBinding? = null
    @JvmField var specialBinding: HomeItemSpecialIfhomeBinding? = null

    // Section adapters, made again each time the menu places their section.
    @JvmField var popularMeetupAdapter: HomeSpaceBannerPagerAdapter? = null
    @JvmField var topicMeetupAdapter: HomeSpaceBannerPagerAdapter? = null
    @JvmField var recommendFriendAdapter: HomeSpaceSpecialFriendAdapter? = null
    @JvmField var popularIfsquareAdapter: MainPagingListAdapter3? = null
    @JvmField var topicIfsquareAdapter: MainPagingListAdapter3? = null
    @JvmField var todayShortFormAdapter1: ListAdapter<*, *>? = null
    @JvmField var todayShortFormAdapter2: TodayShortFormThemeAdapter? = null
    @JvmField var decorateAdapter: HomeSpaceTodayAdapter? = null
    @JvmField var popularItemAdapter: HomeSpaceHotTabAdapter? = null
    @JvmField var kpopHotelAdapter: ArtistGroupAdapter? = null
    @JvmField var kpopHotelCallback: MeetupRoomHandler? = null
    @JvmField var popularPostsAdapter: HomeSpacePostListAdapter? = null
    @JvmField var newFriendAdapter: HomeSpacePostListAdapter? = null
    @JvmField var homeFriendAdapter: HomeSpaceOnAdapter? = null
    @JvmField var letsPlayAdapter: LetsPlayAdapter? = null
    @JvmField var fameHallAdapter: HomeSpaceKaraokeHallOfFameAdapter? = null
    @JvmField var riseAdapter: ListAdapter<*, *>? = null
    @JvmField var specialAdapter: HomeSpecialSpaceAdapter? = null
    @JvmField var popularItemTabMediator: TabLayoutMediator? = null
    @JvmField var letsPlayTabMediator: TabLayoutMediator? = null
    @JvmField var popularItemCallback: HomeHotItemCallback? = null
    @JvmField var letsPlayCallback: HomeRankPlayCallback? = null

    /**
     * Records the page shown in the popular-item pager.
     */
    @JvmField val popularItemPageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            popularItemPageIndex = position
        }
    }

    /**
     * Keeps popularRankTabIndex in step with the rank-play pager, so the section's more button
     * opens the ranking list on the same tab.
     */
    @JvmField val playRankPageListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            popularRankTabIndex = position
        }
    }

    /** A meetup in the popular or topic list opens the way a land link would. */
    inner class MeetupClickCallback(private val clickPath: String) : MainPagingListAdapter.MainPagingAdapterCallback {
        /**
         * The position is not used; the click path fixed at construction is passed on.
         */
        override fun onMeetupClickAt(item: RoomMeetupList.MeetupList, position: Int) {
            onMeetupClickWithPath(item, clickPath)
        }

        override fun onMeetupClick(item: RoomMeetupList.MeetupList?) {
            // A null item is ignored.
            if (item != null) {
                onMeetupClickWithPath(item, clickPath)
            }
        }

        /**
         * The clickPath parameter shadows the constructor's, so the two calls above pass on the
         * path this instance was built with.
         */
        override fun onMeetupClickWithPath(item: RoomMeetupList.MeetupList, clickPath: String?) {
            val activity = activity ?: return
            val linkData = LandLinkData()
            linkData.landType = CommonConstant.LandType.IF_SQUARE
            linkData.meetNo = item.meetupNo.toInt()
            // A null path goes to reqPage as an empty string; the land is opened as IF_SQUARE with
            // the meetup number.
            linkData.reqPage = clickPath ?: ""
            LinkUtils.startLand(activity, linkData)
        }

        /**
         * Square, banner and invite clicks do nothing on these two lists.
         */
        override fun onSquareClick(item: RoomMeetupList.SquareMeetupList) = Unit
        override fun onBannerClick(item: RoomMeetupList.BannerList) = Unit
        override fun onInviteClick(item: InviteInfo?, position: Int) = Unit
    }

    /**
     * The two instances differ only in the click path that tells popular meetups apart from topic
     * meetups.
     */
    @JvmField val popularMeetupCallback: MainPagingListAdapter.MainPagingAdapterCallback = MeetupClickCallback("HOME_POPULAR_IFSQUARE")
    @JvmField val topicMeetupCallback: MainPagingListAdapter.MainPagingAdapterCallback = MeetupClickCallback("HOME_TOPIC_IFSQUARE")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
        activityContext = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes both view models to this fragment: they survive
        // configuration changes and end when the fragment is removed.
        homeViewModel = ViewModelProvider(this)[HomeSpaceViewModel::class.java]
        profileOtherViewModel = ViewModelProvider(this)[ProfileOtherViewModel::class.java]
        mainViewModel2 = userViewModel
        // Null when no MainActivity is available at create time; updateEventLoadingState then does
        // nothing.
        eventDialogViewModel = mainActivity?.eventDialogViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Using viewLifecycleOwner stops the bindings from observing once the view is destroyed
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setListener(swipeListener)
        binding.swipeLayout.setOnRefreshListener { swipeListener.refresh() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        val mainViewModel = mainViewModel2!!
        // onCreate always sets homeViewModel, so this assertion holds once onCreate has run.
        val homeViewModel = homeViewModel!!
        // Each observer class chooses its behaviour by the kind number, so a kind here must match
        // the LiveData's value type that the class expects.
        mainViewModel.tabMenuSections.observe(viewLifecycleOwner, HomeFragmentObserver2(this, 1))
        homeViewModel.todaySpaceLiveData.observe(viewLifecycleOwner, HomeFragmentObserver2(this, 0))
        homeViewModel.bannerLiveData.observe(viewLifecycleOwner, HomeFragmentObserver2(this, 4))
        homeViewModel.popularMeetupLiveData.observe(viewLifecycleOwner, HomeStateObserver(this, 1))
        homeViewModel.topicMeetupLiveData.observe(viewLifecycleOwner, HomeLiveDataObserver2(this, 2))
        homeViewModel.postLiveData.observe(viewLifecycleOwner, HomeLiveDataObserver2(this, 1))
        homeViewModel.todayShortFormLiveData.observe(viewLifecycleOwner, HomeLiveDataObserver2(this, 4))
        homeViewModel.karaokeHallOfFameLiveData.observe(viewLifecycleOwner, HomeLiveDataObserver2(this, 5))
        homeViewModel.specialSpaceLiveData.observe(viewLifecycleOwner, HomeLiveDataObserver(this, 0))
        homeViewModel.trendingIfhomeLiveData.observe(viewLifecycleOwner, HomeLiveDataObserver(this, 2))
        homeViewModel.hotItemTabLiveData.observe(viewLifecycleOwner, HomeObserver(this, 0))
        homeViewModel.rankPlayItemTabLiveData.observe(viewLifecycleOwner, HomeStateObserver(this, 3))
        homeViewModel.spaceOnLiveData.observe(viewLifecycleOwner, HomeFragmentObserver(this, 2))
        homeViewModel.specialFriendLiveData.observe(viewLifecycleOwner, HomeFragmentObserver3(this, 2))
        homeViewModel.kpopArtistGroupLiveData.observe(viewLifecycleOwner, HomeFragmentObserver3(this, 3))
        // The menu is loaded only when the view model has none, so a recreated view reuses it; a
        // null load stores an empty list, which keeps this from running again.
        if (mainViewModel.tabMenuSections.value == null) {
            val menu = MainViewModel.loadTabMenu(mainViewModel, requireContext())
            mainViewModel.tabMenuSections.value = menu?.sectList ?: emptyList()
        }
        // Every new view starts a round, independently of the auto-refresh time.
        swipeListener.refresh()
    }

    override fun onResume() {
        super.onResume()
        foregroundState.value = true
        val now = System.currentTimeMillis()
        // The range 1..now skips zero, so a fragment never paused does not refresh here; paused at
        // 100000 it arms 160000, so resuming at 150000 does nothing and resuming at 170000
        // refreshes.
        if (nextAutoRefreshTime in 1..now) {
            swipeListener.refresh()
        }
    }

    override fun onPause() {
        super.onPause()
        foregroundState.value = false
        // One minute after leaving the screen, a return triggers a refresh in onResume.
        nextAutoRefreshTime = System.currentTimeMillis() + 60000L
    }

    override fun onDestroyView() {
        viewCreated = false
        // Passing null removes every pending callback and message, including a posted
        // refreshAction.
        handler.removeCallbacksAndMessages(null)
        itemLayoutBindings.clear()
        // The mediators are detached before they are dropped, so the tab layouts stop following
        // their pagers.
        popularItemTabMediator?.detach()
        letsPlayTabMediator?.detach()
        popularItemTabMediator = null
        letsPlayTabMediator = null
        // Every section binding and adapter is dropped, so nothing here keeps views of the
        // destroyed layout reachable; the next menu placement makes them again.
        spaceBannerBinding = null
        marketingBannerBinding = null
        recommendFriendBinding = null
        popularIfsquareBinding = null
        shortFormBinding = null
        decorateBinding = null
        popularItemBinding = null
        kpopHotelBinding = null
        popularPostsBinding = null
        newFriendBinding = null
        homeFriendBinding = null
        topicIfsquareBinding = null
        letsPlayBinding = null
        fameHallBinding = null
        riseBinding = null
        specialBinding = null
        popularMeetupAdapter = null
        topicMeetupAdapter = null
        recommendFriendAdapter = null
        popularIfsquareAdapter = null
        topicIfsquareAdapter = null
        todayShortFormAdapter1 = null
        todayShortFormAdapter2 = null
        decorateAdapter = null
        popularItemAdapter = null
        kpopHotelAdapter = null
        popularPostsAdapter = null
        newFriendAdapter = null
        homeFriendAdapter = null
        letsPlayAdapter = null
        fameHallAdapter = null
        riseAdapter = null
        specialAdapter = null
        super.onDestroyView()
    }

    /** The sections the current menu lists, as refresh slots (see [sectionSlot]). */
    fun expectedSlots(): List<Int> {
        // Without a menu the list is empty, and requestSections then ends the round straight away.
        val sections = mainViewModel2?.tabMenuSections?.value ?: return emptyList()
        // mapNotNull drops sections that have no slot, so they are not awaited.
        return sections.mapNotNull { sectionSlot(it.sectId) }
    }

    /** The refresh slot a section sets when its data has come; null for sections that never report. */
    fun sectionSlot(sectId: String): Int? = when (sectId) {
        "ID_IFHOME_BANNER" -> 1
        "ID_IFHOME_DECORATE_IFHOME" -> 4
        else -> null
    }

    /** Asks the server for every section the feed shows. */
    fun requestSections() {
        val context = context ?: return
        val viewModel = homeViewModel ?: return
        lastRequestTime = System.currentTimeMillis()
        // Both times derive from the same reading of the clock, so minRefreshTime is always 300 ms
        // after lastRequestTime.
        minRefreshTime = lastRequestTime + 300L
        viewModel.requestSpaceBanner(context)
        viewModel.requestSpaceTodaySpace(context)
        viewModel.requestSpaceTrendingIfhome(context)
        viewModel.requestSpacePost(context)
        viewModel.requestSpaceOn(context)
        viewModel.requestSpaceSpecialSpace(context)
        viewModel.requestSpaceSpecialFriend(context)
        viewModel.requestSpaceHotItemTab(context)
        viewModel.requestSpaceRankPlayItemTab(context)
        viewModel.requestSpaceKaraokeHallOfFame(context)
        viewModel.requestKpopArtistGroup(context)
        viewModel.requestSpaceTodayShortForm(context)
        // A null zone code is sent as an empty string.
        viewModel.requestPopularMeetup(context, SessionManager.getInstance(context).getZoneCode() ?: "")
        viewModel.requestTopicMeetup(context)
        // With no awaited slot no report could end the round, so it ends right after the requests
        // are sent.
        if (expectedSlots().isEmpty()) {
            swipeListener.finishRefresh()
        }
    }

    fun refreshContent() {
        swipeListener.refresh()
    }

    /**
     * Starts a refresh round: with [requestNow] as [refreshContent] does, else only the refresh slots are
     * cleared (the caller sends the requests itself). False when the view is gone.
     */
    fun refreshContent(requestNow: Boolean): Boolean {
        // Before onViewCreated or after onDestroyView it returns false and neither refreshes nor
        // clears slots.
        if (!viewCreated) {
            return false
        }
        if (requestNow) {
            swipeListener.refresh()
        } else {
            // Only the slots are cleared; isRefreshing is left as it is, so checkRefreshDone ends
            // nothing unless a round is already running.
            for (i in 0 until REFRESH_SLOTS) {
                refreshFlags.set(i, 0)
            }
        }
        return true
    }

    /** Asks the event view model for the attendance and banner events again, as the deep-link handler does. */
    fun updateEventLoadingState() {
        val context = context ?: return
        // The guest flag is read from UserRepository at call time and passed along.
        eventDialogViewModel?.requestAttendWithBannerData(UserRepository.getInstance(context).isGuestUser())
    }

    /** Loads the signed-in user's profile: again when [reload], else only if none is loaded yet. */
    fun requestProfileInfo(reload: Boolean) {
        val viewModel = mainViewModel2 ?: return
        if (reload) {
            viewModel.observeMainPage(context)
        } else {
            viewModel.getProfileState(context)
        }
    }

    /** Shows the profile of [state] in the home header. */
    fun applyProfileData(state: MainViewModel.ProfileState?) {
        if (this::binding.isInitialized) {
            // A null state passes null to the binding's profile.
            binding.setProfileMy(state?.profile)
        }
    }

    fun resetRefreshTime() {
        // Zero disarms the check in onResume until the next onPause arms it again.
        nextAutoRefreshTime = 0L
    }

    fun setRefreshState(state: Int) {
        // Zero ends the round; any other value, negative ones included, starts a new round.
        when (state) {
            0 -> swipeListener.finishRefresh()
            else -> swipeListener.refresh()
        }
    }

    fun dismissBottomDialog() {
        // dismissAllowingStateLoss also works after the state has been saved; the reference is
        // dropped, so a second call does nothing.
        mainBottomDialog?.dismissAllowingStateLoss()
        mainBottomDialog = null
    }

    /** The session's token is no longer valid: the user signs in again. */
    fun handleInvalidToken() {
        // The bottom dialog is closed before the login screen starts.
        dismissBottomDialog()
        mainActivity?.startLoginActivity(true)
    }

    fun hideProgress() {
        mainActivity?.hideLoading()
    }

    /**
     * Same effect as hideProgress; both end the host's loading indicator.
     */
    fun hideLoading() {
        mainActivity?.hideLoading()
    }

    /** A guest gets the login popup and true (the caller stops); a signed-in user gets false. */
    fun checkGuestAndPrompt(): Boolean {
        // Without a context it returns false, so the caller carries on as for a signed-in user.
        val context = context ?: return false
        if (!UserRepository.getInstance(context).isGuestUser()) {
            return false
        }
        loginPopupHelper.show(context)
        return true
    }

    fun showProfilePopup(userIdx: Int, path: String) {
        mainActivity?.showProfilePopup(userIdx, path)
    }

    fun getMainActivityFlag(): Optional<MainActivity> = mainActivityOptional

    /**
     * Returns the same Optional as getMainActivityFlag.
     */
    fun getOptionalActivity(): Optional<MainActivity> = mainActivityOptional

    /** Header buttons of the home screen: a section's "more" arrow opens the section's list screen. */
    private fun onSectionClick(view: View) {
        LogUtil.logDebug(LOG_TAG, "onSectionClick : ${view.id}")
        val context = context ?: return
        // Unlisted ids return without starting anything, and the rank-play button starts its
        // screen through openPlayRankingList instead of building an intent here.
        val intent = when (view.id) {
            R.id.btn_home_space_today_space -> Intent(context, WellDecoratedIfHomeActivity::class.java)
            R.id.btn_home_space_special_space -> Intent(context, SpecialIfHomeActivity::class.java)
            R.id.btn_home_space_news_post -> Intent(context, FriendHotNewsActivity::class.java).putExtra("NEWS_TITLE", getString(R.string.title_friend_feed_all))
            R.id.btn_home_space_star_post -> Intent(context, FriendHotNewsActivity::class.java).putExtra("NEWS_TITLE", getString(R.string.title_hot_news_all))
            R.id.btn_home_space_today_short_form -> Intent(context, TodayShortFormActivity::class.java).also {
                // ResultConsumer kind 0 is given the intent only when todayShortFormLiveData
                // already holds a value; otherwise it starts without it.
                Optional.ofNullable(homeViewModel?.todayShortFormLiveData?.value).ifPresent(ResultConsumer(it, 0))
            }
            // The hot items open on the tab the section shows.
            R.id.btn_home_space_hot_item -> Intent(context, HotItemActivity::class.java).also { intent ->
                Optional.ofNullable<List<*>>(homeViewModel?.hotItemTab?.list).filter(SpecialFriendFilter(PopularListHandler(this), 1))
                    .map(FunctionAdapter(HotItemTabHandler(this), 0))
                    .ifPresent { intent.putExtra(HotItemListFragment.EXTRA_CATEGORY, (it as HomeSpaceHotItemTab).menuType) }
            }
            // popularRankTabIndex comes from playRankPageListener, so the list opens on the tab
            // the section last showed.
            R.id.btn_home_space_rank_play_item -> return openPlayRankingList(this, popularRankTabIndex)
            R.id.btn_home_space_karaoke_hall_of_fame -> Intent(context, KaraokeHallListActivity::class.java)
            else -> return
        }
        startActivity(intent)
    }
}
