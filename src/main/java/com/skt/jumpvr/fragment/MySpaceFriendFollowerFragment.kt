/*
 * Shows the follower list of the user whose index arrives in the "user_idx" argument. loadData
 * streams paged followers from the view model's repository into followerAdapter, replacing any
 * earlier load. A tap on an entry logs two analytics events, then asks the parent list fragment to
 * open a friend menu, whose callback refreshes the adapter.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.FollowType
import com.skt.jumpvr.viewmodel.FriendListScreenType
import com.skt.jumpvr.viewmodel.ProfilePopupType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 내공간 친구목록 - 팔로워 목록 화면
 */
class MySpaceFriendFollowerFragment : BaseFriendFollowFragment() {

    /**
     * Holds the running load so that loadData can cancel it, leaving at most one collector feeding
     * followerAdapter.
     */
    private var jobShowAll: Job? = null

    override val followType: FollowType
        get() = FollowType.FOLLOWER

    override val profilePopupType: ProfilePopupType = ProfilePopupType.NONE

    override val friendListScreenType: FriendListScreenType
        get() = FriendListScreenType.MY_SPACE_INFO

    /**
     * Read once, on first access; -1 only when no arguments bundle is set, while a bundle without
     * the key yields getInt's default of 0.
     */
    private val userIndex: Int by lazy {
        arguments?.getInt("user_idx") ?: -1
    }

    override val userIdx: Int
        get() = userIndex

    override fun updateFollowItem(targetUserIdx: Int, isNowFollow: Boolean, followPosition: Int) {
        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SPACE_INFO_FRIEND_FOLLOWER_PROFILE", null)
        val context = requireContext()
        AnalyticsTracker.getInstance(context).trackEvent("TAP_PROFILE_IMG", AnalyticsParams().apply {
            put("CLICK_PATH", "친구목록")
            put("TARGET_USER_IDX", targetUserIdx)
            put("ORDER_IDX", followPosition)
        })
        (parentFragment as? MySpaceFriendListFragment)?.openFriendMenu(targetUserIdx) {
            followerAdapter.refresh()
        }
    }

    override fun loadData() {
        // Cancelling first also drops the old job's cachedIn cache before a new one is built.
        jobShowAll?.cancel()
        jobShowAll = lifecycleScope.launch {
            // cachedIn ties the page cache to this coroutine, so cancelling the job releases it. The
            // catch sees only upstream errors, which are logged and end the list. collectLatest
            // drops an unfinished submitData when newer PagingData arrives.
            friendListViewModel.repository.getFollowerList(FollowType.FOLLOWER, userIdx.toLong(), friendListViewModel)
                .cachedIn(this)
                .catch { e ->
                    LogUtil.logError("MySpaceFriendFollowerFragment", "error : ${e.message}")
                }
                .collectLatest { pagingData ->
                    followerAdapter.submitData(pagingData)
                }
        }
    }
}
