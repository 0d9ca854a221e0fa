/*
 * Shows the paged list of accounts a given user follows, inside a profile popup, by giving the
 * base fragment its follow type, popup type, screen type and user index. loadData builds a cached
 * paging flow from the view model's repository, hands each emission to the adapter and keeps the
 * latest PagingData. When a follow turns off, onFollowStateChanged either reloads or refilters
 * that kept data. A tap in vertical mode logs an event and posts the tapped user to the profile
 * view model.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.FollowType
import com.skt.jumpvr.viewmodel.FriendItem
import com.skt.jumpvr.viewmodel.FriendListScreenType
import com.skt.jumpvr.viewmodel.FriendListViewModel
import com.skt.jumpvr.viewmodel.ProfileInfoViewModel
import com.skt.jumpvr.viewmodel.ProfilePopupType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FriendFollowingFragment : BaseFriendFollowFragment() {
    private var loadJob: Job? = null

    private var pagingData: PagingData<FriendItem>? = null
    private var pagingFlow: Flow<PagingData<FriendItem>>? = null

    /**
     * Falls back to -1 only when there is no arguments bundle; a bundle without the key yields 0
     * from getInt.
     */
    private val userIndex by lazy { arguments?.getInt("user_idx") ?: -1 }

    /**
     * Any stored value other than VERTICAL's type, including a missing key, selects HORIZONTAL.
     */
    private val popupType by lazy {
        if (arguments?.getInt("ProfilePopupType") == ProfilePopupType.VERTICAL.type) {
            ProfilePopupType.VERTICAL
        } else {
            ProfilePopupType.HORIZONTAL
        }
    }

    override val followType: FollowType get() = FollowType.FOLLOWING
    override val profilePopupType: ProfilePopupType get() = popupType
    override val friendListScreenType: FriendListScreenType get() = FriendListScreenType.PROFILE
    override val userIdx: Int get() = userIndex

    override fun loadData() {
        // Cancelling first keeps two collectors from submitting to the same adapter at once.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            val viewModel: FriendListViewModel = friendListViewModel
            // cachedIn(this) ties the cache to this job's scope, so the next cancel also ends it.
            pagingFlow = viewModel.repository
                .getFollowerList(FollowType.FOLLOWING, userIdx.toLong(), viewModel)
                .cachedIn(this)
            pagingFlow
                ?.catch { e ->
                    LogUtil.logError("FriendFollowingFragment", "error : ${e.message}")
                }
                ?.collectLatest {
                    LogUtil.logError("FriendFollowingFragment", "collectLatest : $it")

                    // Kept so onFollowStateChanged can refilter locally instead of refetching.
                    pagingData = it
                    followerAdapter.submitData(it)
                }
        }
    }

    /**
     * The userIdx parameter shadows the property, so the posted Pair carries the tapped user's
     * index.
     */
    override fun updateFollowItem(userIdx: Int, isFollowing: Boolean, position: Int) {
        if (profilePopupType == ProfilePopupType.VERTICAL) {
            AnalyticsTracker.getInstance(requireContext())
                .trackEvent("TAP_PROFILE_FRIEND_FOLLOWER_PROFILE", null)

            (profileInfoViewModel as ProfileInfoViewModel).resultEvent.setValue(Pair(true, userIdx))
        }
    }

    override fun onFollowStateChanged(isFollowing: Boolean) {
        lifecycleScope.launch {
            if (!isFollowing) {
                // A null count counts as 0, so counts of 0 or 1 reload and a count of 5 filters;
                // filtering does nothing before the first emission.
                if ((friendListViewModel.followingCount.value ?: 0) <= 1) {
                    loadData()
                } else {
                    // Drop the friends that were unfollowed from the cached page data
                    pagingData?.filter {
                        !friendListViewModel.unfollowedFriends.contains(it)
                    }?.let {
                        followerAdapter.submitData(it)
                    }
                }
            }
        }
    }
}
