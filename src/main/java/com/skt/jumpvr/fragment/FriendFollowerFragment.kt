/*
 * Shows a paged follower list for the user whose index arrives in the fragment arguments, and
 * gives the base fragment its follow type, screen type and popup orientation. loadData streams
 * paging data from the view model's repository into followerAdapter and logs any error.
 * updateFollowItem acts only for vertical popups, recording a tap event and posting (true,
 * position) to profileInfoViewModel.resultEvent.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.FollowType
import com.skt.jumpvr.viewmodel.FriendListScreenType
import com.skt.jumpvr.viewmodel.FriendListViewModel
import com.skt.jumpvr.viewmodel.ProfilePopupType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FriendFollowerFragment : BaseFriendFollowFragment() {
    /**
     * Gives -1 only when arguments are null; a missing key returns Bundle's default of 0.
     */
    private val userIndex: Int by lazy { arguments?.getInt("user_idx") ?: -1 }
    private val popupType: ProfilePopupType by lazy {
        // Any other value, including a missing key, selects HORIZONTAL.
        if (arguments?.getInt("ProfilePopupType") == ProfilePopupType.VERTICAL.type)
            ProfilePopupType.VERTICAL else ProfilePopupType.HORIZONTAL
    }

    override val followType: FollowType
        get() = FollowType.FOLLOWER

    override val profilePopupType: ProfilePopupType get() = popupType

    override val friendListScreenType: FriendListScreenType
        get() = FriendListScreenType.PROFILE

    override val userIdx: Int get() = userIndex

    private var dataJob: Job? = null

    override fun loadData() {
        // Cancelling first stops repeated calls from leaving two collectors feeding the same
        // adapter.
        dataJob?.cancel()
        dataJob = lifecycleScope.launch {
            val model: FriendListViewModel = friendListViewModel
            model.repository.getFollowerList(FollowType.FOLLOWER, userIdx.toLong(), model)
                .cachedIn(this)
                .catch { e -> LogUtil.logError("FriendFollowerFragment", "error : ${e.message}") }
                .collectLatest {
                    followerAdapter.submitData(it)
                }
        }
    }

    override fun updateFollowItem(position: Int, isFollow: Boolean, index: Int) {
        // Horizontal popups make no change here.
        if (profilePopupType == ProfilePopupType.VERTICAL) {
            AnalyticsTracker.getInstance(requireContext())
                .trackEvent("TAP_PROFILE_FRIEND_FOLLOWER_PROFILE", null)
            profileInfoViewModel.resultEvent.setValue(Pair(true, position))
        }
    }
}
