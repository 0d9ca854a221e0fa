/*
 * Shows a list of users who liked something, with follow or unfollow on tap and a profile event on
 * long click. newInstance packs the page type, screen type and optional request params into the
 * arguments, and onViewCreated copies them into LikedUserListViewModel before starting the load.
 * Taps report a "LikePageClickEvent" fragment result to the parent and ask FriendListViewModel to
 * follow or unfollow. Follow-state changes arrive through FriendListViewModel.friendChange, which
 * a local broadcast receiver also feeds, and are patched into the adapter's current list in place.
 * The receiver is registered per view in onViewCreated and unregistered in onDestroyView.
 */
package com.skt.jumpvr.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.AnalyticsParams
import app.databinding.LikedUserListBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.LikePageAdapter
import com.skt.jumpvr.dialog.ProfilePopup
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.util.clearItemDecorations
import com.skt.jumpvr.viewmodel.ChangeFriendItem
import com.skt.jumpvr.viewmodel.FriendItem
import com.skt.jumpvr.viewmodel.FriendItemType
import com.skt.jumpvr.viewmodel.FriendListViewModel
import com.skt.jumpvr.viewmodel.FriendType
import com.skt.jumpvr.viewmodel.LikeUserInfo
import com.skt.jumpvr.viewmodel.LikedUserListViewModel
import com.skt.jumpvr.viewmodel.PageState

class LikedUserListFragment : BindingFragment<LikedUserListBinding>() {

    /**
     * Lets a host take over the login prompt for guest users; when it is set, the built-in login
     * popup is not shown.
     */
    fun interface LoginRequiredListener {
        fun onLoginRequired()
    }

    enum class LikePageClickEvent {
        PROFILE,
        REQUEST_FOLLOW,
        REQUEST_DELETE_FOLLOW
    }

    /**
     * Optional and nullable; when null, a guest tap falls back to loginPopupHelper.
     */
    var loginListener: LoginRequiredListener? = null

    private val likedViewModel: LikedUserListViewModel by viewModels()
    private val friendViewModel: FriendListViewModel by viewModels()
    /**
     * Lazy because requireActivity only works once the fragment is attached, so the popup is built
     * on the first long click rather than at construction.
     */
    private val profilePopup by lazy { ProfilePopup(requireActivity(), null) }
    private val loginPopupHelper = LoginPopupManager()

    override val layoutResId = R.layout.fragment_liked_userlist

    private var adapter: LikePageAdapter? = null

    companion object {
        private const val KEY_PAGE_TYPE = "CalledParentPageType"
        private const val KEY_SCREEN_TYPE = "LikeScreenType"
        private const val KEY_LIKE_PARAMS2 = "LikeRequest2Params"
        private const val KEY_LIKE_PARAMS3 = "LikeRequest3Params"
        const val defaultIndex = 0
        private const val KEY_USER_INDEX = "LikePageClickUserIndex"
        private const val ORDER_INDEX = "ORDER_IDX"

        fun newInstance(likePageParams: LinkedUserListParams): LikedUserListFragment {
            val fragment = LikedUserListFragment()
            Bundle().also {
                it.putSerializable(KEY_PAGE_TYPE, likePageParams.pageType)
                it.putSerializable(KEY_SCREEN_TYPE, likePageParams.screenType)
                // The two request params are optional and are written only when non-null, so
                // onViewCreated must check containsKey before reading them.
                likePageParams.like2Params?.let { like2Param ->
                    it.putParcelable(KEY_LIKE_PARAMS2, like2Param)
                }
                likePageParams.like3Params?.let { like3Param ->
                    it.putParcelable(KEY_LIKE_PARAMS3, like3Param)
                }
            }.let { fragment.arguments = it }
            return fragment
        }
    }

    /**
     * Held so that onDestroyView can unregister exactly the instance registered in onViewCreated;
     * it is nulled afterwards so the next view registers a new one.
     */
    private var followStateReceiver: BroadcastReceiver? = null

    private val itemListener: LikePageAdapter.LikeItemCallback = object :
        LikePageAdapter.LikeItemCallback {
        override fun onItemClick(position: Int, userInfo: LikeUserInfo) {
            // Ignores rapid repeat taps, so a second tap cannot send a second follow or unfollow
            // request.
            if (DeviceUtil.isDoubleClickDefault()) return
            // Guests are stopped before analytics and the follow request; the host listener wins
            // if present, otherwise the popup is shown and its action opens the login screen.
            if (UserRepository.getInstance(requireContext()).isGuestUser()) {
                loginListener?.onLoginRequired() ?: loginPopupHelper.show(requireContext(), {
                    loginPopupHelper.goToLoginScreen(requireContext(), true)
                    0
                }, showBackButton = true)
                return
            }
            AnalyticsTracker.getInstance(requireContext()).trackEvent(
                "TAP_PROFILE_FOLLOW",
                AnalyticsParams().also {
                    it.put("CLICK_PATH", "IFHOME_LIKELIST")
                    it.put("TARGET_USER_IDX", userInfo.userIdx)
                    it.put(ORDER_INDEX, position)
                }
            )
            // The item's current state picks the action: a followed user gets an unfollow request
            // and an unfollowed user gets a follow request, each preceded by the matching fragment
            // result.
            if (userInfo.isFollowing) {
                Bundle().also {
                    it.putSerializable(
                        "LikePageClickControl",
                        LikePageClickEvent.REQUEST_DELETE_FOLLOW
                    )
                    it.putInt(KEY_USER_INDEX, userInfo.userIdx)
                }.let {
                    // The parent receives the action and the user index under "LikePageClickEvent"
                    // before the request is sent.
                    setFragmentResult(
                        "LikePageClickEvent",
                        it
                    )
                }
                // Only the index and nickname come from the liked-user row; item and friend type
                // are fixed placeholders, and false is passed as the second argument on both
                // paths.
                friendViewModel.requestDeleteFollowing(
                    FriendItem(
                        userIdx = userInfo.userIdx,
                        userNickName = userInfo.userNickname,
                        itemType = FriendItemType.TYPE_NO_ITEM,
                        friendType = FriendType.NONE
                    ), false
                )
            } else {
                Bundle().also {
                    it.putSerializable("LikePageClickControl", LikePageClickEvent.REQUEST_FOLLOW)
                    it.putInt(KEY_USER_INDEX, userInfo.userIdx)
                }.let {
                    setFragmentResult("LikePageClickEvent", it)
                }
                friendViewModel.requestFollowing(
                    FriendItem(
                        userIdx = userInfo.userIdx,
                        userNickName = userInfo.userNickname,
                        itemType = FriendItemType.TYPE_NO_ITEM,
                        friendType = FriendType.NONE
                    ), false
                )
            }
        }

        // Long click always posts a PROFILE result that also carries the list position; it shares
        // the same double-tap guard as the tap handler.
        override fun onItemLongClick(position: Int, userInfo: LikeUserInfo) {
            if (DeviceUtil.isDoubleClickDefault()) return
            Bundle().also {
                it.putSerializable("LikePageClickControl", LikePageClickEvent.PROFILE)
                it.putInt(KEY_USER_INDEX, userInfo.userIdx)
                it.putInt("LikePageClickPosition", position)
            }.let {
                setFragmentResult("LikePageClickEvent", it)
            }
            // The profile popup opens only on the PORT screen type; other screen types rely on the
            // parent acting on the fragment result.
            if (likedViewModel.screenType == LikeScreenType.PORT)
                profilePopup.showPopup(
                    userInfo.userIdx,
                    false,
                    "IFHOME_LIKELIST"
                )
        }
    }

    override fun onDestroyView() {
        // Resets the friend view model and drops the broadcast receiver with the view, so neither
        // outlives the view whose list they update.
        friendViewModel.reset()
        followStateReceiver?.let {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(it)
        }
        followStateReceiver = null
        super.onDestroyView()
        // Removes the "LikePageClickEvent" listener from the parent's manager.
        parentFragmentManager.clearFragmentResultListener("LikePageClickEvent")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = likedViewModel

        // Both types may be null if the arguments are missing; later checks such as the FOOT_STAMP
        // decoration then simply do not match.
        likedViewModel.pageType = arguments?.getSerializableCompat<LikePageType>(KEY_PAGE_TYPE)

        likedViewModel.screenType = arguments?.getSerializableCompat<LikeScreenType>(KEY_SCREEN_TYPE)

        // Keys that were never written leave the view model's existing params untouched instead of
        // overwriting them with null.
        arguments?.let {
            if (it.containsKey(KEY_LIKE_PARAMS2)) {
                likedViewModel.likeRequest2Params =
                    it.getParcelableCompat<LikeRequest2Params>(KEY_LIKE_PARAMS2)
            }
        }

        arguments?.let {
            if (it.containsKey(KEY_LIKE_PARAMS3)) {
                likedViewModel.likeRequest3Params =
                    it.getParcelableCompat<LikeRequest3Params>(KEY_LIKE_PARAMS3)
            }
        }

        adapter = LikePageAdapter(itemListener)
        binding!!.rvLikedUserList.also { rv ->
            rv.adapter = adapter
            // Decorations are cleared before the spacing one is added, so they do not pile up if
            // this runs again on the same RecyclerView.
            if (likedViewModel.pageType == LikePageType.FOOT_STAMP) {
                rv.clearItemDecorations()
                rv.addItemDecoration(LikePageAdapter.SpacingItemDecoration(requireContext()))
            }
        }

        // The null check ensures a single registration per view; onDestroyView sets the field back
        // to null, which re-arms it.
        if (followStateReceiver == null) {
            followStateReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    when (intent?.action) {
                        "update_follow_state_action" -> {
                            val changeFriendItem =
                                intent.extras?.getParcelableCompat<ChangeFriendItem>("change_user_info")
                            // A broadcast with no "change_user_info" extra is ignored; otherwise
                            // it is pushed into friendChange so it follows the same update path as
                            // local follow results.
                            changeFriendItem?.let {
                                (friendViewModel.friendChange as MutableLiveData<ChangeFriendItem>).setValue(it)
                            }
                        }
                    }
                }
            }
            // 다른 화면에서 follow 상태 변경 수신 등록
            val filter = IntentFilter().also {
                it.addAction("update_follow_state_action")
            }
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(followStateReceiver!!, filter)
        }

        // Observers use viewLifecycleOwner as owner, so they stay tied to this view's lifecycle
        // rather than to the fragment's.
        likedViewModel.pageState.observe(viewLifecycleOwner) {
            // HTTP errors go through handleError with the error, while other errors go through
            // handleResponse with the response; every other state is ignored here.
            when (it) {
                PageState.HTTP_ERROR -> RetrofitResponse.handleError(requireContext(), it.error)
                PageState.ERROR -> RetrofitResponse.handleResponse(requireContext(), it.response)
                else -> {}
            }
        }

        likedViewModel.likedUsers.observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }

        // Updates one row in place instead of resubmitting the list, so only the matching item is
        // redrawn.
        friendViewModel.friendChange.observe(viewLifecycleOwner) { changedFriendItem ->
            adapter?.also {
                val userIndex = changedFriendItem.userIdx
                val isFollowing = changedFriendItem.isFollowing
                // The first row whose userIdx equals the changed one is picked, and rows with
                // userIdx -1 are skipped. For example, a change for user 42 with that user at row
                // 3 sets row 3's isFollowing and refreshes row 3 only; a user not in the list
                // gives -1 and nothing changes.
                val currentIdx =
                    it.currentList.indexOfFirst { it.userIdx != -1 && userIndex == it.userIdx }
                if (currentIdx >= 0) {
                    it.currentList[currentIdx]?.isFollowing = isFollowing
                    it.notifyItemChanged(currentIdx)
                }
            }
        }

        // Called last so that the pageState and likedUsers observers are already attached when the
        // first results arrive.
        likedViewModel.requestLinkedUserList()
    }

}
