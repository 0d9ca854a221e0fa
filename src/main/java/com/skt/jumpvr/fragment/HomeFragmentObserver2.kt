/*
 * Routes one LiveData-style observer to a type-specific handler chosen by the integer given at
 * construction, and all state lives on the wrapped HomeFragment. Type 1 is the central path: it
 * takes the home menu's section list, clears the fragment's section container and its
 * sectId-to-binding map, then inflates or reuses one data binding per known sectId. For each
 * section it wires a fresh adapter and listeners, binds the matching view-model LiveData, and adds
 * the root view in list order. Types 0 and the default case refresh the today-space and banner
 * sections, but only when a menu update has put that binding in the map, and then report
 * completion through refreshFlags and swipeListener.checkRefreshDone(). Types 2 and 3 show a
 * network error response and a login popup.
 */
package com.skt.jumpvr.fragment

import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.ArtistGroupAdapter
import com.skt.jumpvr.adapter.HomeSpaceBannerPagerAdapter
import com.skt.jumpvr.adapter.HomeSpaceHotTabAdapter
import com.skt.jumpvr.adapter.HomeSpaceKaraokeHallOfFameAdapter
import com.skt.jumpvr.adapter.HomeSpaceOnAdapter
import com.skt.jumpvr.adapter.HomeSpacePostAdapter
import com.skt.jumpvr.adapter.HomeSpaceAdapter
import com.skt.jumpvr.adapter.HomeSpaceSpecialFriendAdapter
import com.skt.jumpvr.adapter.HomeSpaceTodayAdapter
import com.skt.jumpvr.adapter.HomeSpecialSpaceAdapter
import com.skt.jumpvr.adapter.LetsPlayAdapter
import com.skt.jumpvr.adapter.MainPagingListAdapter3
import com.skt.jumpvr.adapter.HomeSpacePostListAdapter
import com.skt.jumpvr.adapter.TodayShortFormThemeAdapter
import com.skt.jumpvr.model.dataset.TabMenuSection
import com.skt.jumpvr.model.home.SpaceBannerUiState
import com.skt.jumpvr.model.home.SpaceTodaySpaceUiState
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ValueHolder
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.util.ext.disableChangeAnimations
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.viewmodel.LoginUIType
import app.prefs.SessionManager
import java.util.Collections

/**
 * Tag passed to every LogUtil call in this file, so these entries are logged under the fragment's
 * tag and not a tag of their own.
 */
private const val LOG_TAG = "HomeFragment"

/**
 * The value is typed Any? and cast without checks, so each instance must only be attached to a
 * LiveData whose payload matches its type. A mismatched or null value ends in an exception at the
 * cast in onChanged.
 */
class HomeFragmentObserver2(
    val fragment: HomeFragment,
    val type: Int
) : Observer<Any?> {
    /**
     * Dispatches on the constructor's type, not on the runtime class of value. 0 expects
     * SpaceTodaySpaceUiState, 1 a List<TabMenuSection>, 2 a ValueHolder wrapping a
     * RetrofitResponse, 3 a LoginUIType, and any other number a SpaceBannerUiState.
     */
    override fun onChanged(value: Any?) {
        // Each branch runs inside run { } so it can keep its own local vals, such as state,
        // without clashing with the other branches.
        when (type) {
            // Today-space update. It re-lists the section's RecyclerView only if that section is
            // shown, but marks the refresh as done either way.
            0 -> run {
                // A null value fails here too, because the cast target is non-nullable.
                val state = value as SpaceTodaySpaceUiState
                LogUtil.logInfoFormat(LOG_TAG, "onSwipe:getSpaceTodaySpaceUiState:%s", state)
                val todaySpaceBinding = fragment.decorateBinding
                // containsValue checks that the binding was added by the latest menu update,
                // because type 1 clears itemLayoutBindings. A binding inflated by an earlier menu
                // but left out of the current one keeps its old contents. The !! on the next lines
                // relies on the null check in this condition.
                if (todaySpaceBinding != null && fragment.itemLayoutBindings.containsValue(todaySpaceBinding)) {
                    // The list is scrolled to the start before the new items are submitted. The
                    // Runnable passed to submitList scrolls to the start again once the adapter
                    // reports the list as committed, so a diff that keeps an old offset still ends
                    // at item 0. The callback uses ?. because the binding may be gone by then.
                    fragment.decorateBinding!!.rvTodaySpace.scrollToPosition(0)
                    fragment.decorateAdapter!!.submitList(state.list, Runnable { fragment.decorateBinding?.rvTodaySpace?.scrollToPosition(0) })
                }
                // mark the today space section as refreshed
                if (state.state.isDone && fragment.viewCreated) {
                    // Slot 4 of refreshFlags belongs to the today-space section and is set before
                    // checkRefreshDone is called. The step is skipped until the state reports done
                    // and the fragment's view exists, even when the section is not in the current
                    // menu.
                    fragment.refreshFlags.set(4, 1)
                    fragment.swipeListener.checkRefreshDone()
                }
            }
            // Menu update. It rebuilds the section container from scratch in the order of the
            // incoming list.
            1 -> run {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<TabMenuSection>
                LogUtil.logDebug(LOG_TAG, "set home menu item list")
                // The map and the container are emptied together so they stay in step. After this,
                // containsValue in the other branches is true only for sections re-added below. An
                // empty list leaves both empty, and then the banner and today-space branches only
                // set their refresh flags.
                fragment.itemLayoutBindings.clear()
                fragment.binding.spaceContainer.removeAllViews()
                // Each sectId maps to one fragment field holding its binding, inflated only on
                // first use and kept across later menu updates. The adapter, on the other hand, is
                // created anew on each update.
                for (item in list) {
                    val sectId = item.sectId
                    var itemLayout: ViewDataBinding? = null
                    // An unknown sectId only logs an error and leaves itemLayout null, so nothing
                    // is added for it.
                    when (sectId) {
                        "ID_IFHOME_BANNER" -> {
                            // The binding is inflated with no parent and attachToRoot false, so
                            // its root is detached until addView below, and the container's layout
                            // params apply on insertion.
                            if (fragment.spaceBannerBinding == null) {
                                fragment.spaceBannerBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_banner,
                                        null,
                                        false
                                    )
                            }
                            // Uses the same home_item_banner layout as the marketing section but a
                            // separate binding, fed by bannerLiveData. The default branch only
                            // touches this binding.
                            fragment.spaceBannerBinding!!.setSpaceBannerUiState(fragment.homeViewModel!!.bannerLiveData)
                            itemLayout = fragment.spaceBannerBinding
                        }
                        "ID_IFHOME_MARKETING_BANNER" -> {
                            if (fragment.marketingBannerBinding == null) {
                                fragment.marketingBannerBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_banner,
                                        null,
                                        false
                                    )
                            }
                            // Bound to eventBannerLiveData. The default branch only updates
                            // spaceBannerBinding, so this section's content comes from the data
                            // binding alone.
                            fragment.marketingBannerBinding!!.setSpaceBannerUiState(fragment.homeViewModel!!.eventBannerLiveData)
                            itemLayout = fragment.marketingBannerBinding
                        }
                        "ID_IFHOME_RECOMMEND_FRIEND" -> {
                            if (fragment.recommendFriendBinding == null) {
                                fragment.recommendFriendBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_special_friend,
                                        null,
                                        false
                                    )
                            }
                            // A new adapter replaces any earlier one on each menu update, and item
                            // clicks go to a HomeFriendItemListener built around this fragment.
                            fragment.recommendFriendAdapter = HomeSpaceSpecialFriendAdapter(
                                fragment.context!!,
                                fragment.viewLifecycleOwner,
                                HomeFriendItemListener(fragment)
                            )
                            fragment.recommendFriendBinding!!.recyclerView.setAdapter(fragment.recommendFriendAdapter)
                            fragment.recommendFriendBinding!!.recyclerView.disableChangeAnimations()
                            // Each list in this method gets a scroll-state listener from the
                            // fragment's companion together with one of the fragment's flag
                            // objects; the flag passed differs per section.
                            HomeFragment.Companion.attachScrollStateListener(
                                fragment.recommendFriendBinding!!.recyclerView,
                                fragment.loadingDecorateFlag
                            )
                            // The view-model LiveData is handed to the binding. Because
                            // setLifecycleOwner is called on every binding after this when block,
                            // the layout tracks later changes of that LiveData.
                            fragment.recommendFriendBinding!!.setUiState(fragment.homeViewModel!!.specialFriendLiveData)
                            itemLayout = fragment.recommendFriendBinding
                        }
                        "ID_IFHOME_POPULAR_IFSQUARE" -> {
                            if (fragment.popularIfsquareBinding == null) {
                                fragment.popularIfsquareBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_popular_ifsquare,
                                        null,
                                        false
                                    )
                            }
                            // The swipeListener is set as the layout's listener here and in most
                            // of the other sections below.
                            fragment.popularIfsquareBinding!!.setListener(fragment.swipeListener)
                            // showPopular and isHeaderVisible are set on the new adapter before it
                            // is attached to hotLandList. isHeaderVisible follows
                            // fragment.useRoomImage as it is at the moment of this update.
                            fragment.popularIfsquareAdapter = MainPagingListAdapter3()
                            fragment.popularIfsquareAdapter!!.setCallback(fragment.popularMeetupCallback)
                            fragment.popularIfsquareAdapter!!.showPopular = true
                            fragment.popularIfsquareAdapter!!.isHeaderVisible = fragment.useRoomImage
                            fragment.popularIfsquareAdapter!!.notifyDataSetChanged()
                            fragment.popularIfsquareBinding!!.hotLandList.setAdapter(fragment.popularIfsquareAdapter)
                            fragment.popularIfsquareBinding!!.hotLandList.disableChangeAnimations()
                            HomeFragment.Companion.attachScrollStateListener(
                                fragment.popularIfsquareBinding!!.hotLandList,
                                fragment.loadingHomeFriendFlag
                            )
                            itemLayout = fragment.popularIfsquareBinding
                        }
                        "ID_IFHOME_TODAY_SHORTFORM" -> {
                            if (fragment.shortFormBinding == null) {
                                fragment.shortFormBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_today_short_form,
                                        null,
                                        false
                                    )
                            }
                            // This section holds two lists: rvShortForm with the post adapter and
                            // rvShortFormTheme with the theme adapter. Both scroll-state listeners
                            // share homeFriendScrollFlag, the flag also used by the home friend
                            // section.
                            fragment.shortFormBinding!!.setListener(fragment.swipeListener)
                            fragment.todayShortFormAdapter1 = HomeSpacePostAdapter(
                                fragment.context!!,
                                fragment.viewLifecycleOwner,
                                HomeShortFormClickCallback(fragment)
                            )
                            fragment.shortFormBinding!!.rvShortForm.setAdapter(fragment.todayShortFormAdapter1)
                            fragment.shortFormBinding!!.rvShortForm.disableChangeAnimations()
                            HomeFragment.Companion.attachScrollStateListener(
                                fragment.shortFormBinding!!.rvShortForm,
                                fragment.homeFriendScrollFlag
                            )
                            // On top of disableChangeAnimations, the item animator and state-list
                            // animator of rvShortForm are set to null, so item changes and view
                            // state changes there do not animate.
                            fragment.shortFormBinding!!.rvShortForm.setItemAnimator(null)
                            fragment.shortFormBinding!!.rvShortForm.setStateListAnimator(null)
                            fragment.todayShortFormAdapter2 = TodayShortFormThemeAdapter(
                                fragment.context!!,
                                fragment.viewLifecycleOwner,
                                HomeThemeClickListener(fragment)
                            )
                            fragment.shortFormBinding!!.rvShortFormTheme.setAdapter(fragment.todayShortFormAdapter2)
                            fragment.shortFormBinding!!.rvShortFormTheme.disableChangeAnimations()
                            HomeFragment.Companion.attachScrollStateListener(
                                fragment.shortFormBinding!!.rvShortFormTheme,
                                fragment.homeFriendScrollFlag
                            )
                            fragment.shortFormBinding!!.setUiState(fragment.homeViewModel!!.todayShortFormLiveData)
                            // The theme adapter gets the same todayShortFormLiveData that the
                            // layout binds, so both read one source.
                            fragment.todayShortFormAdapter2!!.spaceTodayShortFormUiState =
                                fragment.homeViewModel!!.todayShortFormLiveData
                            itemLayout = fragment.shortFormBinding
                        }
                        "ID_IFHOME_DECORATE_IFHOME" -> {
                            // This is the binding that the type 0 branch checks and scrolls.
                            // decorateAdapter created here is the one that branch submits lists
                            // to.
                            if (fragment.decorateBinding == null) {
                                fragment.decorateBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_well_decoreated_ifhome,
                                        null,
                                        false
                                    )
                            }
                            fragment.decorateBinding!!.listener = fragment.swipeListener
                            fragment.decorateAdapter = HomeSpaceTodayAdapter(
                                fragment.context!!,
                                fragment.viewLifecycleOwner,
                                HomeTodaySpaceCallback(fragment)
                            )
                            fragment.decorateBinding!!.rvTodaySpace.setAdapter(fragment.decorateAdapter)
                            fragment.decorateBinding!!.rvTodaySpace.disableChangeAnimations()
                            HomeFragment.Companion.attachScrollStateListener(
                                fragment.decorateBinding!!.rvTodaySpace,
                                fragment.loadingNewFriendFlag
                            )
                            // todaySpaceLiveData drives the layout through data binding. List
                            // contents reach the adapter through the type 0 branch of this
                            // observer.
                            fragment.decorateBinding!!.setTodaySpaceState(fragment.homeViewModel!!.todaySpaceLiveData)
                            itemLayout = fragment.decorateBinding
                        }
                        "ID_IFHOME_POPULAR_ITEM" -> {
                            if (fragment.popularItemBinding == null) {
                                fragment.popularItemBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_trending_item,
                                        null,
                                        false
                                    )
                            }
                            fragment.popularItemBinding!!.setSpaceListener(fragment.swipeListener)
                            fragment.popularItemAdapter =
                                HomeSpaceHotTabAdapter(fragment)
                            // The tab list starts empty. The tabs themselves come through
                            // setTabItems bound to hotItemTabLiveData at the end of this case.
                            fragment.popularItemAdapter!!.setTabs(Collections.emptyList())
                            fragment.popularItemCallback = HomeHotItemCallback(fragment)
                            // isGuestUser() is read once and wrapped in a new MutableLiveData, so
                            // this visibility stays as it was at this update until the next menu
                            // update rebuilds it.
                            fragment.popularItemBinding!!.setVisible(
                                MutableLiveData(UserRepository.getInstance(fragment.context!!).isGuestUser())
                            )
                            // The adapter must be set on the ViewPager2 before the
                            // TabLayoutMediator below is attached, because attach() throws if the
                            // pager has no adapter.
                            fragment.popularItemBinding!!.vpSpaceHotItem.setAdapter(fragment.popularItemAdapter)
                            // The previous mediator is detached and the page listener unregistered
                            // before new ones are made. Across repeated menu updates the pager
                            // then has only one mediator and one registration of
                            // popularItemPageListener.
                            fragment.popularItemTabMediator?.detach()
                            fragment.popularItemBinding!!.vpSpaceHotItem
                                .unregisterOnPageChangeCallback(fragment.popularItemPageListener)
                            // MultiTypeCallback with 0 acts as the TabConfigurationStrategy that
                            // configures each tab of tabSpaceHotItem for its pager position.
                            fragment.popularItemTabMediator =
                                TabLayoutMediator(
                                    fragment.popularItemBinding!!.tabSpaceHotItem,
                                    fragment.popularItemBinding!!.vpSpaceHotItem,
                                    MultiTypeCallback(fragment, 0)
                                )
                            fragment.popularItemTabMediator!!.attach()
                            fragment.popularItemBinding!!.vpSpaceHotItem
                                .registerOnPageChangeCallback(fragment.popularItemPageListener)
                            val res = fragment.resources
                            // Only the second value of the Pair returned by calculateGridSpan is
                            // used. It is computed from the edge padding, column margin, thumbnail
                            // size and title height dimensions and becomes the pager's minimum
                            // height.
                            val calculatedHeight = ViewUtil.calculateGridSpan(
                                fragment.requireContext(),
                                res.getDimensionPixelSize(R.dimen.home_hot_item_product_edge_padding),
                                res.getDimensionPixelSize(R.dimen.home_hot_item_product_column_margin),
                                res.getDimensionPixelSize(R.dimen.home_hot_item_thumbnail_width),
                                res.getDimensionPixelSize(R.dimen.home_hot_item_thumbnail_height),
                                res.getDimensionPixelSize(R.dimen.home_hot_item_title_height)
                            ).second
                            // ViewPager2 sizes itself from its layout, so a minimum height keeps
                            // the section from being shorter than that computed height while its
                            // pages are empty.
                            fragment.popularItemBinding!!.vpSpaceHotItem.setMinimumHeight(
                                calculatedHeight
                            )
                            fragment.popularItemBinding!!.setTabItems(
                                fragment.homeViewModel!!.hotItemTabLiveData
                            )
                            itemLayout = fragment.popularItemBinding
                        }
                        "ID_IFHOME_KPOP_HOTEL" -> {
                            if (fragment.kpopHotelBinding == null) {
                                fragment.kpopHotelBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_kpop_hotel,
                                        null,
                                        false
                                    )
                            }
                            fragment.kpopHotelBinding!!.listener = fragment.swipeListener
                            fragment.kpopHotelBinding!!.setKpopArtists(
                                fragment.homeViewModel!!.kpopArtistGroupLiveData
                            )
                            // The callback is created once and kept across menu updates, unlike
                            // the adapter, which is rebuilt each time and given the existing
                            // callback.
                            if (fragment.kpopHotelCallback == null) {
                                fragment.kpopHotelCallback = MeetupRoomHandler(fragment)
                            }
                            fragment.kpopHotelAdapter = ArtistGroupAdapter()
                            fragment.kpopHotelAdapter!!.callback = fragment.kpopHotelCallback!!
                            fragment.kpopHotelBinding!!.kpopHotelList.setAdapter(fragment.kpopHotelAdapter)
                            fragment.kpopHotelBinding!!.kpopHotelList.disableChangeAnimations()
                            HomeFragment.Companion.attachScrollStateListener(
                                fragment.kpopHotelBinding!!.kpopHotelList,
                                fragment.loadingTopicFlag
                            )
                            itemLayout = fragment.kpopHotelBinding
                        }
                        "ID_IFHOME_POPULAR_POSTS" -> {
                            if (fragment.popularPostsBinding == null) {
                                fragment.popularPostsBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_popular_post,
                                        null,
                                        false
                                    )
                            }
                            fragment.popularPostsBinding!!.setCallback(fragment.swipeListener)
                            fragment.popularPostsAdapter = HomeSpacePostListAdapter(
                                fragment.context!!,
                                fragment.viewLifecycleOwner,
                                HomePostCallback(fragment)
                            )
                            fragment.popularPostsBinding!!.starPostList.setAdapter(fragment.popularPostsAdapter)
                            fragment.popularPostsBinding!!.starPostList.disableChangeAnimations()
                            HomeFragment.Companion.attachScrollStateListener(
                                fragment.popularPostsBinding!!.starPostList,
                                fragment.loadingPostsFlag
                            )
                            // Each pass through this branch registers one more
                            // MoviePlaybackObserver on combinedLoadingState. Earlier ones stay
                            // registered until viewLifecycleOwner is destroyed. It receives the
                            // list, its adapter and lastScrollOffset.
                            fragment.combinedLoadingState.observe(
                                fragment.viewLifecycleOwner,
                                MoviePlaybackObserver(
                                    fragment,
                                    fragment.popularPostsBinding!!.starPostList,
                                    fragment.popularPostsAdapter,
                                    fragment.lastScrollOffset
                                )
                            )
                            fragment.popularPostsBinding!!.setSpacePosts(fragment.homeViewModel!!.postLiveData)
                            itemLayout = fragment.popularPostsBinding
                        }
                        "ID_IFHOME_NEW_FRIEND" -> {
                            if (fragment.newFriendBinding == null) {
                                fragment.newFriendBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_new_post,
                                        null,
                                        false
                                    )
                            }
                            fragment.newFriendBinding!!.listener = fragment.swipeListener
                            fragment.newFriendAdapter = HomeSpacePostListAdapter(
                                fragment.context!!,
                                fragment.viewLifecycleOwner,
                                HomeFeedClickListener(fragment)
                            )
                            fragment.newFriendBinding!!.rvNewsPost.setAdapter(fragment.newFriendAdapter)
                            fragment.newFriendBinding!!.rvNewsPost.disableChangeAnimations()
                            HomeFragment.Companion.attachScrollStateListener(
                                fragment.newFriendBinding!!.rvNewsPost,
                                fragment.loadingSpecialFlag
                            )
                            // Same pattern as the popular posts section, but with rvNewsPost,
                            // newFriendAdapter and lastScrollPosition. This layout's
                            // setSpacePostState is also bound to postLiveData, the same LiveData
                            // as the popular posts list.
                            fragment.combinedLoadingState.observe(
                                fragment.viewLifecycleOwner,
                                MoviePlaybackObserver(
                                    fragment,
                                    fragment.newFriendBinding!!.rvNewsPost,
                                    fragment.newFriendAdapter,
                                    fragment.lastScrollPosition
                                )
                            )
                            fragment.newFriendBinding!!.setSpacePostState(fragment.homeViewModel!!.postLiveData)
                            itemLayout = fragment.newFriendBinding
                        }
                        "ID_IFHOME_HOME_FRIEND" -> {
                            if (fragment.homeFriendBinding == null) {
                                fragment.homeFriendBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_space_on,
                                        null,
                                        false
                                    )
                            }
                            // Unlike most sections, no listener is set on this binding. Only the
                            // adapter, its callbacks and spaceOnLiveData are wired.
                            fragment.homeFriendAdapter = HomeSpaceOnAdapter(
                                fragment.context!!,
                                fragment.viewLifecycleOwner,
                                HomeSpaceOnActions(fragment)
                            )
                            fragment.homeFriendBinding!!.rvHomeSpaceOn.setAdapter(fragment.homeFriendAdapter)
                            fragment.homeFriendBinding!!.rvHomeSpaceOn.disableChangeAnimations()
                            HomeFragment.Companion.attachScrollStateListener(
                                fragment.homeFriendBinding!!.rvHomeSpaceOn,
                                fragment.homeFriendScrollFlag
                            )
                            fragment.homeFriendBinding!!.setSpaceOnState(fragment.homeViewModel!!.spaceOnLiveData)
                            itemLayout = fragment.homeFriendBinding
                        }
                        "ID_IFHOME_TOPIC_IFSQUARE" -> {
                            if (fragment.topicIfsquareBinding == null) {
                                fragment.topicIfsquareBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_topic_ifsquare,
                                        null,
                                        false
                                    )
                            }
                            // As with the popular ifsquare section this is a
                            // MainPagingListAdapter3, but showPopular is left unset, and clicks go
                            // to topicMeetupCallback.
                            fragment.topicIfsquareAdapter = MainPagingListAdapter3()
                            fragment.topicIfsquareAdapter!!.setCallback(fragment.topicMeetupCallback)
                            fragment.topicIfsquareAdapter!!.isHeaderVisible = fragment.useRoomImage
                            fragment.topicIfsquareAdapter!!.notifyDataSetChanged()
                            fragment.topicIfsquareBinding!!.topicLandList.setAdapter(fragment.topicIfsquareAdapter)
                            fragment.topicIfsquareBinding!!.topicLandList.disableChangeAnimations()
                            HomeFragment.Companion.attachScrollStateListener(
                                fragment.topicIfsquareBinding!!.topicLandList,
                                fragment.loadingBannerFlag
                            )
                            itemLayout = fragment.topicIfsquareBinding
                        }
                        "ID_IFHOME_LETS_PLAY" -> {
                            if (fragment.letsPlayBinding == null) {
                                fragment.letsPlayBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_play_item_rank,
                                        null,
                                        false
                                    )
                            }
                            // The binding's setTabAdapter receives swipeListener.
                            fragment.letsPlayBinding!!.setTabAdapter(fragment.swipeListener)
                            fragment.letsPlayAdapter = LetsPlayAdapter(fragment)
                            fragment.letsPlayAdapter!!.setTabs(Collections.emptyList())
                            fragment.letsPlayCallback = HomeRankPlayCallback(fragment)
                            fragment.letsPlayBinding!!.pager.setAdapter(fragment.letsPlayAdapter)
                            // The same detach, unregister, recreate and register order as the
                            // popular item pager, here for letsPlayTabMediator and
                            // playRankPageListener on the pager.
                            fragment.letsPlayTabMediator?.detach()
                            fragment.letsPlayBinding!!.pager
                                .unregisterOnPageChangeCallback(fragment.playRankPageListener)
                            fragment.letsPlayTabMediator =
                                TabLayoutMediator(
                                    fragment.letsPlayBinding!!.tabLayout,
                                    fragment.letsPlayBinding!!.pager,
                                    TaggedFragmentCallback(fragment, 1)
                                )
                            fragment.letsPlayTabMediator!!.attach()
                            fragment.letsPlayBinding!!.pager
                                .registerOnPageChangeCallback(fragment.playRankPageListener)
                            // Keeps two pages on each side of the current one laid out in memory.
                            fragment.letsPlayBinding!!.pager.setOffscreenPageLimit(2)
                            // ViewPager2 hosts its pages in an internal RecyclerView, which is its
                            // first child. The check guards against a pager with no children, in
                            // which case the overscroll setting is skipped.
                            if (fragment.letsPlayBinding!!.pager.getChildCount() > 0) {
                                val child: View =
                                    fragment.letsPlayBinding!!.pager.getChildAt(0)
                                if (child is RecyclerView) {
                                    // turn off the overscroll effect of the pager's inner RecyclerView
                                    child.setOverScrollMode(View.OVER_SCROLL_NEVER)
                                }
                            }
                            // Tabs come from rankPlayItemTabLiveData through the binding, since
                            // the adapter was just given an empty list.
                            fragment.letsPlayBinding!!.setTabState(fragment.homeViewModel!!.rankPlayItemTabLiveData)
                            itemLayout = fragment.letsPlayBinding
                        }
                        "ID_IFHOME_FAME_HALL" -> {
                            if (fragment.fameHallBinding == null) {
                                fragment.fameHallBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_karaoke_hall_of_fame,
                                        null,
                                        false
                                    )
                            }
                            // The swipeListener is passed to this layout through setCallback.
                            fragment.fameHallBinding!!.setCallback(fragment.swipeListener)
                            fragment.fameHallAdapter = HomeSpaceKaraokeHallOfFameAdapter(
                                fragment.context!!,
                                fragment.viewLifecycleOwner,
                                HallOfFameCallback(fragment)
                            )
                            fragment.fameHallBinding!!.rvHallOfFame.setAdapter(fragment.fameHallAdapter)
                            fragment.fameHallBinding!!.rvHallOfFame.disableChangeAnimations()
                            HomeFragment.Companion.attachScrollStateListener(
                                fragment.fameHallBinding!!.rvHallOfFame,
                                fragment.fameHallScrollFlag
                            )
                            fragment.fameHallBinding!!.setUiState(fragment.homeViewModel!!.karaokeHallOfFameLiveData)
                            itemLayout = fragment.fameHallBinding
                        }
                        "ID_IFHOME_RISE_IFHOME" -> {
                            if (fragment.riseBinding == null) {
                                fragment.riseBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_trending_ifhome,
                                        null,
                                        false
                                    )
                            }
                            fragment.riseBinding!!.setTrendingCallback(fragment.swipeListener)
                            // Trending spaces use HomeSpaceAdapter with HomeSpaceClickListener,
                            // and the scroll state goes to riseSpaceScrollFlag.
                            fragment.riseAdapter = HomeSpaceAdapter(
                                fragment.context!!,
                                fragment.viewLifecycleOwner,
                                HomeSpaceClickListener(fragment)
                            )
                            fragment.riseBinding!!.rvSpaceTrending.setAdapter(fragment.riseAdapter)
                            fragment.riseBinding!!.rvSpaceTrending.disableChangeAnimations()
                            HomeFragment.Companion.attachScrollStateListener(
                                fragment.riseBinding!!.rvSpaceTrending,
                                fragment.riseSpaceScrollFlag
                            )
                            fragment.riseBinding!!.setSpaceTrendingState(fragment.homeViewModel!!.trendingIfhomeLiveData)
                            itemLayout = fragment.riseBinding
                        }
                        "ID_IFHOME_SPECIAL_IFHOME" -> {
                            if (fragment.specialBinding == null) {
                                fragment.specialBinding =
                                    DataBindingUtil.inflate(
                                        fragment.layoutInflater,
                                        R.layout.home_item_special_ifhome,
                                        null,
                                        false
                                    )
                            }
                            fragment.specialBinding!!.listener = fragment.swipeListener
                            // Special spaces use HomeSpecialSpaceAdapter with
                            // HomeSpecialSpaceActions, and the scroll state goes to
                            // specialSpaceScrollFlag.
                            fragment.specialAdapter = HomeSpecialSpaceAdapter(
                                fragment.context!!,
                                fragment.viewLifecycleOwner,
                                HomeSpecialSpaceActions(fragment)
                            )
                            fragment.specialBinding!!.rvSpecialSpace.setAdapter(fragment.specialAdapter)
                            fragment.specialBinding!!.rvSpecialSpace.disableChangeAnimations()
                            HomeFragment.Companion.attachScrollStateListener(
                                fragment.specialBinding!!.rvSpecialSpace,
                                fragment.specialSpaceScrollFlag
                            )
                            fragment.specialBinding!!.setUiState(fragment.homeViewModel!!.specialSpaceLiveData)
                            itemLayout = fragment.specialBinding
                        }
                        else -> LogUtil.logError(
                            LOG_TAG, "getHomeItemLayout() invalid type: " + sectId
                        )
                    }
                    // Reached for an unknown sectId. The loop moves on, so later sections still
                    // appear in order.
                    if (itemLayout == null) {
                        continue
                    }
                    // Without a lifecycle owner, the LiveData values set on the binding above
                    // would not update the layout after binding.
                    itemLayout.setLifecycleOwner(fragment.viewLifecycleOwner)
                    // detach the section view from a previous container before re-adding it
                    if (itemLayout.root.getParent() != null) {
                        (itemLayout.root
                            .getParent() as ViewGroup).removeView(itemLayout.root)
                    }
                    // Views are appended, so the container follows the list order. If a sectId
                    // appears twice, the second pass removes the same root from spaceContainer and
                    // adds it again, so it ends up once, at its last position.
                    fragment.binding.spaceContainer.addView(itemLayout.root)
                    // put keeps one binding per sectId. A duplicate sectId overwrites the same
                    // entry with the same binding.
                    fragment.itemLayoutBindings.put(item.sectId, itemLayout)
                }
            }
            // Error response. The ValueHolder's value must be a RetrofitResponse, and it is cast
            // twice, once for the log line and once for handling.
            2 -> run {
                val holder = value as ValueHolder<*>
                // Only the response status is logged, before the response is handled.
                LogUtil.logDebug(LOG_TAG, "MainActivity showStatusError = " + (holder.value as RetrofitResponse<*>).status)
                // The response is handled against fragment.hostContext, not the fragment's own
                // context.
                RetrofitResponse.handleResponse(
                    fragment.hostContext,
                    holder.value as RetrofitResponse<*>
                )
            }
            // Login prompt. The received LoginUIType goes straight to the popup helper, with null
            // and true as the other arguments.
            3 -> run {
                val uiType = value as LoginUIType
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when this value arrives.
                fragment.loginPopupHelper.show(fragment.requireActivity(), null, uiType, true)
            }
            else -> run {
                // Default branch for banner updates. It also catches any type number other than 0
                // to 3.
                val state = value as SpaceBannerUiState
                LogUtil.logInfoFormat(LOG_TAG, "onSwipe:getSpaceBannerUiState:%s", state)
                val bannerBinding = fragment.spaceBannerBinding
                // As in the today-space branch, the banner pager is only rebuilt while this
                // binding is part of the current menu.
                if (bannerBinding != null && fragment.itemLayoutBindings.containsValue(bannerBinding)) {
                    // The list is copied into a new ArrayList before it is passed to the pager
                    // adapter.
                    val uiList = ArrayList(state.list)
                    // rolling and flinging only make sense with more than one banner
                    val isRollable = uiList.size > 1
                    fragment.spaceBannerBinding!!.homeSpaceBanner.setEnableRolling(isRollable)
                    fragment.spaceBannerBinding!!.homeSpaceBanner.setFlingAble(isRollable)
                    // A one-element array starting at -1 is shared with HomeGestureListener. Being
                    // an array, it can be changed in place by whoever holds it.
                    val bannerIndex = intArrayOf(-1)
                    val listener = HomeGestureListener(fragment, bannerIndex)
                    // The detector receives the pager's touch events through HomeTouchListener,
                    // and the gesture listener is built on hostContext.
                    val gestureDetector: GestureDetector =
                        GestureDetector(fragment.hostContext, listener)
                    fragment.spaceBannerBinding!!.homeSpaceBanner.getViewPager()
                        .setOnTouchListener(HomeTouchListener(fragment, gestureDetector))
                    // A new pager adapter is made for each banner update and stored in
                    // popularMeetupAdapter. The false argument and the copied list are fixed at
                    // construction.
                    fragment.popularMeetupAdapter =
                        HomeSpaceBannerPagerAdapter(
                            fragment.context!!,
                            fragment.viewLifecycleOwner,
                            uiList,
                            false,
                            HomeBannerClickListener(fragment)
                        )
                    // An exception from setAdapter is only printed, so the visibility update and
                    // the refresh flag below still run.
                    try {
                        fragment.spaceBannerBinding!!.homeSpaceBanner.setAdapter(fragment.popularMeetupAdapter)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // An empty state hides the banner section completely. Any other state shows
                    // it, even one with a single banner, which then has rolling and fling turned
                    // off.
                    fragment.spaceBannerBinding!!.root.setVisibility(
                        if (state.state.isEmpty) View.GONE else View.VISIBLE
                    )
                }
                // mark the banner section as refreshed
                if (state.state.isDone && fragment.viewCreated) {
                    // Slot 1 of refreshFlags belongs to the banner section. Like slot 4 above, it
                    // is set only once the state is done and the fragment's view has been created.
                    fragment.refreshFlags.set(1, 1)
                    fragment.swipeListener.checkRefreshDone()
                }
            }
        }
    }
}
