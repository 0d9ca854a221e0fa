/*
 * Implements several unrelated callback interfaces in one class. Only tab setup and activity
 * results branch on type; every other callback casts owner to one fixed fragment or holder class.
 * An instance therefore works only for the callbacks whose cast matches its owner. Apart from the
 * scroll check and the supplier, results go into the owner's view model, navigation or Unity
 * messaging rather than being returned.
 */
package com.skt.jumpvr.fragment

import com.google.android.flexbox.FlexboxLayoutManager
import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.util.Supplier
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.reginald.swiperefresh.CustomSwipeRefreshLayout
import com.skt.jumpvr.R
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.LogUtil
import app.databinding.TabNameBinding
import callback.InputResultCallback

/**
 * 여러 타입의 콜백 인터페이스를 한 클래스에서 처리하기 위한 범용 래퍼.
 * type에 따라 동작이 달라짐.
 */
class MultiTypeCallback(
    val owner: Any,
    val type: Int,
) : TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<ActivityResult>,
    Supplier<Any>,
    InputResultCallback<Any, Any>,
    CustomSwipeRefreshLayout.q_2,
    FragmentResultListener,
    MeetUpRoomRepository2.OnCompleteListener
{
    // type 0: HomeFragment - 탭 커스텀 뷰 설정
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        when (type) {
            0 -> {
                val b = owner as HomeFragment
                // The tab view is inflated without being attached, and is installed as the tab's
                // custom view at the end.
                val binding = DataBindingUtil.inflate<TabNameBinding>(b.layoutInflater, R.layout.item_home_space_hot_item_tab, tab.view, false)
                binding.lifecycleOwner = b.viewLifecycleOwner

                val adapter = b.popularItemAdapter!!
                // An index outside the adapter's tab list gets an empty name instead of throwing.
                binding.setTabName(if (i >= 0 && i < adapter.tabs.size) adapter.tabs[i].menuName else "")
                binding.setSelected(i == 0)
                // The fake marker goes to the index equal to itemCount minus one, measured against
                // itemCount and not tabs.size. For example, with itemCount 4 only tab 3 gets it.
                binding.setIsFakeVisible(i == adapter.itemCount - 1)

                tab.customView = binding.root
            }

            // 그 외: MySpaceFriendListFragment - 팔로워/팔로잉 탭 커스텀 뷰 설정
            else -> {
                val b = owner as MySpaceFriendListFragment
                // Only tabs 0 and 1 get a custom view; any higher index keeps its default view.
                if (i == 0) {
                    val strFollower = b.getString(R.string.follower)
                    tab.customView = b.createTabView(strFollower, b.requireContext())
                } else if (i == 1) {
                    val strFollowing = b.getString(R.string.following)
                    tab.customView = b.createTabView(strFollowing, b.requireContext())
                }
            }
        }
    }

    override fun accept(o: Any, o1: Any) {
        val b = owner as MySpaceInviteFragment
        val isOK = o as Boolean
        val result = o1 as String
        LogUtil.debug(MySpaceInviteFragment.TAG, "nickname input : isOK[$isOK] result[$result]")

        // A blank or all-whitespace entry is ignored. A non-blank entry is stored and searched
        // untrimmed, so " abc " stays " abc ".
        if (isOK) {
            if (result.trim().isNotEmpty()) {
                b.viewModel.setSearchWord(result)
                val invited = b.viewModel
                invited.isSearching = true
                b.requestFollowList(result)
            }
        }
    }

    override fun onFragmentResult(s: String, bundle: Bundle) {
        val b = owner as MySpaceTraceReactListFragment

        if (bundle.containsKey("LikePageClickControl")) {
            // Android 13 and later use the typed getSerializable. Older versions cast the untyped
            // value, which gives null when it is not a LikePageClickEvent.
            val clickControlData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "LikePageClickControl",
                    LikedUserListFragment.LikePageClickEvent::class.java)
            } else {
                (bundle.getSerializable("LikePageClickControl")
                        as? LikedUserListFragment.LikePageClickEvent)
            }

            // getInt returns 0 when the key is absent.
            val userIndex = bundle.getInt("LikePageClickUserIndex")
            LogUtil.debug("MySpaceTraceReactListFragment",
                " 발도장 - click control : $clickControlData, userIndex : $userIndex")

            // Only the PROFILE event acts. The popup opens only when the grandparent is a
            // MeetupRoomFragment, but the back stack is popped either way.
            if (clickControlData == LikedUserListFragment.LikePageClickEvent.PROFILE) {
                val grandParent = b.parentFragment?.parentFragment
                val parentFragment = if (grandParent is MeetupRoomFragment)
                    grandParent else null
                parentFragment?.showProfilePopup(userIndex, "IFHOME_LIKELIST", null)
                androidx.navigation.fragment.NavHostFragment.findNavController(b).popBackStack()
            }
        }
    }

    override fun d(view: View): Boolean {
        val b = owner as MySpaceSearchFragment
        val binding = b.binding

        var isCanScroll = false
        // A first fully visible position of 3 gives true and a position of 0 gives false. Any view
        // other than the room list always gives false.
        if (view === binding.roomList) {
            // 레이아웃 매니저가 없거나 첫 아이템이 완전히 보이지 않으면 위로 스크롤 가능
            val firstPosition = (binding.roomList.layoutManager as? FlexboxLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            isCanScroll = firstPosition != 0
        }

        return isCanScroll
    }

    override fun get(): Any {
        val b = owner as MySpaceInfoMainFragment
        // Each call builds a new LocalScrollTopReceiver bound to the owner.
        return LocalScrollTopReceiver(b)
    }

    // type 1: MyActionFragment - onActivityResult
    // type 5: MySpaceLandFragment - onActivityResult
    // 그 외: ProfileMomentFragment - onActivityResult
    override fun onActivityResult(o: ActivityResult) {
        // Types 1 and 5 ignore the result code and always reload. The last branch acts only on
        // RESULT_OK with data.
        when (type) {
            1 -> {
                val b = owner as MyActionFragment
                val result = o as ActivityResult
                b.viewModel.loadViewData()
            }

            5 -> {
                val b = owner as MySpaceLandFragment
                val result = o as ActivityResult
                b.refreshData()
            }

            else -> {
                val b = owner as ProfileMomentFragment
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // The serializable extra is sent to Unity only when present; if it is missing,
                    // nothing happens.
                    val `object` = result.data?.getSerializableExtra("joinMeetupRoom")
                    `object`?.let {
                        b.sendUnityMessage("N2U_REQ_ApplicationController_JoinMeetupRoom", it)
                    }
                }
            }
        }
    }

    override fun onComplete() {
        val b = owner as CostumeDialog.DialogHolder

        // 토큰 유효성 검사
        if (MeetUpRoomRepository2.getInstance().statusCode.value?.let { tokenStatus ->
                TokenStatus.fromCode(tokenStatus) != TokenStatus.VALID
            } == true) {
            // Only a known code that maps to a non-valid token dismisses the dialog; a null status
            // code leaves it open.
            CostumeDialog.dismissBottomDialog(b.costumeDialog)
        }

        // The delayed task is posted on the main looper after 500 ms, whether or not the dialog
        // was dismissed.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(TaskRunnable2(b, 9), 500L)
    }
}
