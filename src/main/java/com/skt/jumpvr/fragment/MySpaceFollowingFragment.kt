/*
 * Shows a paged list of the users followed by the user whose index comes from the "user_idx"
 * argument. loadData cancels any earlier load, builds a FOLLOWING paging flow from the view
 * model's repository, and feeds each emitted page set into the adapter while keeping the latest
 * one. Tapping an item records analytics, then asks the parent fragment to open a friend menu that
 * refreshes the list when it calls back. After an unfollow, the list is either reloaded or
 * filtered in place.
 */
package com.skt.jumpvr.fragment

import analytics.EventProperties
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
import com.skt.jumpvr.viewmodel.ProfilePopupType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MySpaceFollowingFragment : BaseFriendFollowFragment() {

    /**
     * Falls back to -1 only when the fragment has no arguments bundle; a bundle without the key
     * makes getInt return 0.
     */
    private val userIndex: Int by lazy {
        arguments?.getInt("user_idx") ?: -1
    }
    
    /**
     * Holds the last emitted paging data so onFollowStateChanged can filter it without fetching
     * again.
     */
    private var pagingData: PagingData<FriendItem>? = null
    private var pagingDataFlow: Flow<PagingData<FriendItem>>? = null
    private var loadJob: Job? = null
    
    override val userIdx: Int
        get() = userIndex
        
    override val followType: FollowType
        get() = FollowType.FOLLOWING
        
    override val profilePopupType: ProfilePopupType
        get() = ProfilePopupType.NONE
        
    override val friendListScreenType: FriendListScreenType
        get() = FriendListScreenType.MY_SPACE_INFO
        
    companion object {
        private const val TAG = "MySpaceFollowingFragment"
    }
    

    
    override fun loadData() {
        // Cancelling the previous job stops its collection and its cachedIn scope, so an older
        // load cannot keep submitting pages.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            val viewModel = friendListViewModel
            // Caching in the scope of this load lets new collectors of this flow reuse loaded pages
            // instead of fetching again, until the next load cancels it.
            pagingDataFlow = viewModel.repository.getFollowerList(FollowType.FOLLOWING, userIdx.toLong(), viewModel)
                .cachedIn(this)
            
            // Errors are only logged, and collection then ends with no retry.
            pagingDataFlow?.catch { e ->
                LogUtil.logError(TAG, "error : ${e.message}")
            }
                ?.collectLatest { data ->
                    LogUtil.logError(TAG, "collectLatest : $data")
                    // collectLatest cancels a still-running submitData when newer paging data
                    // arrives.
                    pagingData = data
                    followerAdapter.submitData(data)
                }
        }
    }
    
    override fun updateFollowItem(targetUserIdx: Int, isFollowing: Boolean, orderIdx: Int) {
        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SPACE_INFO_FRIEND_FOLLOWER_PROFILE", null)
        AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_PROFILE_IMG", EventProperties().apply {
            put("CLICK_PATH", "\uce5c\uad6c\ubaa9\ub85d")
            put("TARGET_USER_IDX", targetUserIdx)
            put("ORDER_IDX", orderIdx)
        })
        (parentFragment as? MySpaceFriendListFragment)?.openFriendMenu(targetUserIdx){
            // Runs when the parent's menu calls back and reloads every page from the source.
            followerAdapter.refresh()
        }
    }
    
    override fun onFollowStateChanged(isFollowing: Boolean) {
        lifecycleScope.launch {
            if(!isFollowing){
                val followingCount = friendListViewModel.followingCount.value ?: 0
                // A null count counts as 0, so a count of 0 or 1 reloads everything, while a count
                // of 5 filters the stored data instead.
                if(followingCount <= 1){
                    loadData()
                }else{
                    // The filtered result is only submitted; the stored paging data stays unfiltered
                    val filteredData = pagingData?.filter {
                        // The item is dropped when an equal FriendItem is in unfollowedFriends.
                        !friendListViewModel.unfollowedFriends.contains(it)
                    }
                    filteredData?.let { followerAdapter.submitData(it) }
                }
            }
        }
    }
    
}
