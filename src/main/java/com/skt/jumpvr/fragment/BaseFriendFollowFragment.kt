/*
 * Base for a paged friend list (followers or followings) of one user, shown in a RecyclerView and
 * driven by view models shared across the activity. Subclasses supply the user, list kind, screen
 * and popup types, plus loadData and updateFollowItem. A row's follow or unfollow tap is logged
 * and then passed to updateFollowItem. Changes to the selected tab and follow changes from the
 * shared FriendListViewModel trigger scrolling, reloads, row updates and a local broadcast. Paging
 * load errors arm a retry that runs when connectivity returns.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentMySpaceFollowListBinding
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.FriendPagingAdapter
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.ChangeFriendItem
import com.skt.jumpvr.viewmodel.ConnectivityViewModel
import com.skt.jumpvr.viewmodel.FollowType
import com.skt.jumpvr.viewmodel.FriendListScreenType
import com.skt.jumpvr.viewmodel.FriendListViewModel
import com.skt.jumpvr.viewmodel.FriendType
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.LoginViewModelFactory
import com.skt.jumpvr.viewmodel.ProfileInfoViewModel
import com.skt.jumpvr.viewmodel.ProfilePopupType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class BaseFriendFollowFragment : BindingFragment<FragmentMySpaceFollowListBinding>() {

    /**
     * Activity-scoped, so every fragment in the same activity shares these instances and their
     * LiveData.
     */
    val profileInfoViewModel: ProfileInfoViewModel by activityViewModels()
    val friendListViewModel: FriendListViewModel by activityViewModels()
    val guestLandViewModel:  LoginViewModel by activityViewModels {
        LoginViewModelFactory(UserRepository.getInstance(requireContext()))
    }
    override val layoutResId = R.layout.fragment_my_space_follow_list

    abstract val userIdx: Int

    abstract val profilePopupType: ProfilePopupType

    abstract val friendListScreenType: FriendListScreenType

    abstract fun updateFollowItem(index: Int, isFollow: Boolean, followUserIdx: Int)

    abstract fun loadData()

    abstract val followType: FollowType

    private val connectivityViewModel: ConnectivityViewModel by viewModels()

    /**
     * Lazy because requireContext and the subclass's userIdx are only usable after attach; it is
     * computed once and then reused.
     */
    private val isMyProfile: Boolean by lazy {
        val userRepository = UserRepository.getInstance(requireContext())
        userIdx == UserRepository.myUserIndex
    }

    /**
     * Lazy because the abstract properties it reads are not yet initialised while this base class
     * is being constructed.
     */
    val followerAdapter: FriendPagingAdapter by lazy {
        FriendPagingAdapter(followType, friendListScreenType, profilePopupType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            followList.itemAnimator = null
            followList.adapter = followerAdapter
            ViewUtil.clearItemDecorations(followList)
            followList.addItemDecoration(ItemSpacingDecoration(requireContext()))
            // Both callbacks log the tap first, then let the subclass apply the change with true
            // for follow and false for unfollow.
            followerAdapter.listener = object : OnFollowItemClickListener {
                override fun onFollow(index: Int, followUserIdx: Int, orderIdx: Int, clickPath: String) {
                    sendFollowTapLog(clickPath, followUserIdx, orderIdx)
                    updateFollowItem(index, true, followUserIdx)
                }

                override fun onUnfollow(index: Int, followUserIdx: Int, orderIdx: Int, clickPath: String) {
                    sendFollowTapLog(clickPath, followUserIdx, orderIdx)
                    updateFollowItem(index, false, followUserIdx)
                }
            }
        }

        // Error states from refresh, prepend or append all arm a connectivity observer whose
        // callback hides the common dialog and retries the failed load.
        viewLifecycleOwner.lifecycleScope.launch {
            followerAdapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh is LoadState.Error || loadState.prepend is LoadState.Error || loadState.append is LoadState.Error) {
                    connectivityViewModel.observeAvailable(viewLifecycleOwner) { _ ->
                        ActivityDialogs.hideCommonDialog()
                        followerAdapter.retry()
                    }
                }
            }
        }

        // Runs after the adapter and listener are attached, so loaded pages always reach a wired
        // list.
        loadData()

        // Acts only when the selected tab matches this fragment's list. On the user's own profile
        // it clears unfollowedFriends and fully reloads the following list. Every other case just
        // scrolls to the top.
        friendListViewModel.followType.observe(viewLifecycleOwner) {
            if (friendListViewModel.followType.value == followType) {
                if(isMyProfile) {
                    friendListViewModel.unfollowedFriends.clear()
                    if(isMyProfile && followType == FollowType.FOLLOWING)
                        scrollToTopAndReload()
                    else binding!!.followList.scrollToPosition(0)
                }
                else binding!!.followList.scrollToPosition(0)
            }
        }

        friendListViewModel.friendChange.observe(viewLifecycleOwner) {
            // The broadcast is sent only while this view is resumed, so hidden tabs receiving the
            // same change do not send duplicates. A null nickname is sent as an empty string.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val targetUserIdx = it.userIdx
                val nickName = it.userNickName ?: ""
                val isFollowing = it.isFollowing
                if (JumpVrApplication.instance != null && targetUserIdx > -1) {
                    val intent = Intent("update_follow_state_action")
                    intent.putExtra(
                        "change_user_info",
                        ChangeFriendItem(userIdx = targetUserIdx, userNickName = nickName, isFollowing = isFollowing)
                    )
                    LocalBroadcastManager.getInstance(JumpVrApplication.instance!!).sendBroadcastSync(intent)
                }
            }

            // Changes with friend type NONE or a negative user index are ignored. On another
            // user's profile, non-TODAY_JUMPER changes only toggle the matching row. A
            // TODAY_JUMPER change always reloads from the top.
            if(it.friendType != FriendType.NONE && it.userIdx > -1) {
                if(it.friendType != FriendType.TODAY_JUMPER && !isMyProfile) {
                    followerAdapter.updateItemSelection(it.userIdx, it.isFollowing)
                } else if(it.friendType != FriendType.TODAY_JUMPER && isMyProfile) {

                    // The following count is refreshed only by the fragment whose tab is currently
                    // selected.
                    if(friendListViewModel.followType.value == followType) {
                        friendListViewModel.updateFollowingCount(userIdx.toLong())
                    }

                    if (followType == FollowType.FOLLOWER) {
                        followerAdapter.updateItemSelection(it.userIdx, it.isFollowing)
                    } else {
                        onFollowStateChanged(it.isFollowing)
                    }
                } else if(it.friendType == FriendType.TODAY_JUMPER) {
                    scrollToTopAndReload()
                }
            }

        }
    }

    /**
     * Default no-op; called only for the following list on the user's own profile.
     */
    open fun onFollowStateChanged(isFollow: Boolean) {}

    /** A friend row's profile was tapped: shows that user's profile popup, as the follow lists do. */
    fun onFriendClicked(userIdx: Int, nickName: String?, position: Int) {
        LogUtil.logDebug("BaseFriendFollowFragment", "onFriendClicked : $userIdx / $nickName / $position")
        // Only userIdx reaches the popup; nickName and position are just logged.
        com.skt.jumpvr.dialog.ProfilePopup(requireActivity()).showPopup(userIdx, false, "")
    }

    /**
     * Adds 6dp of bottom space under rows, converted to pixels once when the decoration is
     * created.
     */
    class ItemSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val bottomSpacing = DisplayUtil.dpToPx(context, 6f)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: androidx.recyclerview.widget.RecyclerView.State
        ) {
            // Item views are expected to carry RecyclerView layout params
            view.layoutParams as RecyclerView.LayoutParams
            // Starts from zero so that only the bottom offset is set.
            outRect.set(0, 0, 0, 0)
            val position = parent.getChildAdapterPosition(view)
            val adapter = parent.adapter
            // With 5 items, positions 0 to 4 get the spacing. getChildAdapterPosition returns -1
            // for an unbound view, and -1 is also below itemCount, so that view gets the spacing
            // too.
            if (position < (adapter?.itemCount ?: 0)) {
                outRect.bottom = bottomSpacing
            } else {
                outRect.bottom = 0
            }
        }
    }

    /**
     * Scrolls twice: once immediately, and again after the reload's refresh settles.
     */
    protected fun scrollToTopAndReload() {
        binding!!.followList.scrollToPosition(0)
        loadData()

        // Uses the fragment's scope, so the coroutine can outlive the view; binding is therefore
        // read with safe calls.
        lifecycleScope.launch {
            // Without this pause, first could match the NotLoading state left over from before
            // loadData started a new refresh.
            delay(100)
            // Once the reload's refresh has finished, the list snaps back to the top, so rows
            // arriving from the reload cannot leave the list scrolled away from position 0.
            followerAdapter.loadStateFlow.first { it.refresh is LoadState.NotLoading }
            binding?.followList?.scrollToPosition(0)
        }
    }

    /**
     * Sends one TAP_PROFILE_FOLLOW event carrying the click path, target user and row order.
     */
    fun sendFollowTapLog(clickPath: String, followUserIdx: Int, orderIdx: Int) {
        AnalyticsTracker.getInstance(requireContext()).trackEvent(
            "TAP_PROFILE_FOLLOW", AnalyticsParams().apply {
                put("CLICK_PATH", clickPath)
                put("TARGET_USER_IDX", followUserIdx)
                put("ORDER_IDX", orderIdx)
            }
        )
    }
}
