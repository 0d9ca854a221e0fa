/*
 * Shows one user's follower and following lists as two pages of a ViewPager, with tab titles taken
 * from count text in a FriendListViewModel shared at activity scope. onViewCreated reads the user
 * index, follow type and origin flag from the arguments, then resets and reloads the view model.
 * It builds both child pages with the same index, links the tabs through a TabLayoutMediator and
 * selects the requested tab shortly afterwards. Back taps go to the grandparent IfhomeFragment,
 * and onDestroyView resets the view model and releases the mediator and adapter.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.skt.jumpvr.R
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.viewmodel.FollowType
import com.skt.jumpvr.viewmodel.FriendListViewModel
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.LoginViewModelFactory
import app.databinding.FriendListBinding
import app.databinding.LayoutCustomTextTabBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MySpaceFriendListFragment : BindingFragment<FriendListBinding>() {
    /**
     * Scoped to the activity, so the same instance and its data outlive this fragment; this is why
     * it is reset on both view creation and destruction.
     */
    private val friendListViewModelDelegate: FriendListViewModel by activityViewModels()
    private val guestLandViewModel: LoginViewModel by activityViewModels {
        LoginViewModelFactory(
            UserRepository.getInstance(requireContext())
        )
    }
    val friendListViewModel: FriendListViewModel
        get() = friendListViewModelDelegate
    private var userIndex = -1
    private var followType = FollowType.FOLLOWER.value
    /**
     * Chooses between the SPACE and PROFILE analytics event names, both on screen view and on the
     * back tap.
     */
    var callPageMySpace = false
    private lateinit var followPagerAdapter: FollowPagerAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null

    interface OnViewClickListener {
        fun onClick(view: View)
    }

    private val backClickListener: OnViewClickListener = object : OnViewClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.svmenu_button -> {
                    if(callPageMySpace) AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SPACE_FRIEND_BACK", null)
                    else AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_PROFILE_FRIEND_BACK", null)
                    (this@MySpaceFriendListFragment.parentFragment?.parentFragment as? IfhomeFragment)?.let {
                        // In the initial state the back tap pops the grandparent's menu nav host.
                        // Otherwise it only asks the grandparent to refresh its social menu.
                        // Nothing happens if the grandparent is not an IfhomeFragment.
                        if (it.isInitialState) {
                            (it.childFragmentManager.findFragmentById(R.id.menu_nav_host_fragment) as? NavHostFragment)?.run {
                                navController.navigateUp()
                            }
                        } else {
                            it.refreshSocialMenuIfOpen()
                        }
                    }
                }
            }
        }
    }





    /**
     * The mediator is detached and the adapter cleared before super.onDestroyView, while the
     * binding is still present.
     */
    override fun onDestroyView() {
        friendListViewModel.reset()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding!!.vpFollowCategory.adapter = null
        super.onDestroyView()

    }

    override val layoutResId: Int
        get() = R.layout.friend_list

    private fun setTabTitle(tab: Tab?, title: String) {
        if (tab != null) {
            // Assumes the tab's custom view is the ConstraintLayout from createTabView whose first
            // child is the title TextView; an empty layout leaves the title unchanged.
            if ((tab.customView as ConstraintLayout).childCount > 0) {
                ((tab.customView as ConstraintLayout).getChildAt(0) as TextView).text = title
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setFriendCallback(backClickListener)

        // Clears anything left from a previously shown user before loadDataAll fills the model for
        // this index.
        friendListViewModel.reset()

        // Bundle.getInt returns 0 for a missing key, so the -1 and FOLLOWER defaults apply only
        // when there are no arguments at all.
        userIndex = arguments?.getInt(USER_INDEX_KEY) ?: -1
        followType = arguments?.getInt(FOLLOW_TYPE_KEY) ?: FollowType.FOLLOWER.value
        callPageMySpace = arguments?.getBoolean(CALL_PAGE_MY_SPACE) ?: false

        UserRepository.getInstance(requireContext())
        friendListViewModel.loadDataAll(userIndex.toLong())
        // Only an exact FOLLOWER value maps to FOLLOWER; any other number, for example 5, is
        // treated as FOLLOWING.
        friendListViewModel.followType.value = when (followType) {
            FollowType.FOLLOWER.value -> FollowType.FOLLOWER
            else -> FollowType.FOLLOWING
        }

        val followerFragment = MySpaceFriendFollowerFragment().apply {
            arguments = Bundle().apply {
                putInt("user_idx", userIndex)
            }
        }

        val followingFragment = MySpaceFollowingFragment().apply {
            arguments = Bundle().apply {
                putInt("user_idx", userIndex)
            }
        }

        // Page order is follower then following. Tab lookups by FollowType value, in the observers
        // and in the delayed selection, depend on those values matching these positions.
        val fragmentList = listOf(followerFragment, followingFragment)

        followPagerAdapter = FollowPagerAdapter(fragmentList, this@MySpaceFriendListFragment)
        binding!!.vpFollowCategory.adapter = followPagerAdapter

        // The strategy is given a tab count of 2, which matches the two pages, so every tab gets a
        // custom view.
        tabLayoutMediator = TabLayoutMediator(
            binding!!.tlFollowCategory,
            binding!!.vpFollowCategory,
            MultiTypeCallback(this, 2)
        )
        tabLayoutMediator?.attach()
        binding!!.tlFollowCategory.addOnTabSelectedListener(FriendTabListener(this))
        // Each count update rewrites only the title of its own tab. Until the first update, titles
        // stay empty as created by createTabView.
        friendListViewModel.followerCountText.observe(viewLifecycleOwner) {
            setTabTitle(
                binding!!.tlFollowCategory.getTabAt(FollowType.FOLLOWER.value),
                it
            )
        }
        friendListViewModel.followingCountText.observe(viewLifecycleOwner) {
            setTabTitle(binding!!.tlFollowCategory.getTabAt(FollowType.FOLLOWING.value), it)
        }

        // Every navigation event, whatever its value, makes the grandparent IfhomeFragment request
        // a login.
        guestLandViewModel.navigationEvent.observe(viewLifecycleOwner) {
            (this@MySpaceFriendListFragment.parentFragment?.parentFragment as? IfhomeFragment)?.requestLogin()
        }

        // The requested tab is selected 100 ms later, after the mediator has created the tabs.
        // getTabAt returns null for a position outside the tab range.
        lifecycleScope.launch {
            delay(100)
            val tab = binding!!.tlFollowCategory.getTabAt(followType)
            binding!!.tlFollowCategory.selectTab(tab, true)
        }

        if(callPageMySpace) AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_SPACE_INFO_FRIEND", null)
        else AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_PROFILE_FRIEND", null)
    }

    private inner class FriendTabListener(private val listFragment: MySpaceFriendListFragment) :
        OnTabSelectedListener{
        override fun onTabSelected(tab: Tab) {
        }

        override fun onTabUnselected(tab: Tab) {
        }

        override fun onTabReselected(tab: Tab) {
        }
    }

    private inner class MultiTypeCallback(private val listFragment: MySpaceFriendListFragment, private val tabCount: Int) :
        TabConfigurationStrategy {
        override fun onConfigureTab(tab: Tab, position: Int) {
            // Positions at or beyond tabCount keep the default tab view, which setTabTitle would
            // not accept.
            if (position < tabCount) {
                tab.customView = createTabView("", listFragment.requireContext())
            }
        }

    }

    /**
     * The layout is inflated with no parent, so the TabLayout supplies its layout params when the
     * view is set as a tab's custom view.
     */
    fun createTabView(text: String, context: Context): View {
        val binding = DataBindingUtil.inflate<LayoutCustomTextTabBinding>(LayoutInflater.from(context), R.layout.layout_custom_text_tab, null, false)

        // 바인딩된 레이아웃의 TextView에 텍스트 설정
        binding.tabTitle.text = text

        return binding.root
    }

    companion object {
        const val USER_INDEX_KEY = "MySpaceFriendListUserIndex"
        const val FOLLOW_TYPE_KEY = "MySpaceFriendListType"
        const val CALL_PAGE_MY_SPACE = "CallPageMySpace"
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Shows the profile popup through the grandparent MeetupRoomFragment, but only when its
     * binding2 is set. In any other case nothing is shown and the callback is never called.
     */
    fun openFriendMenu(userIndex: Int, callback:(Boolean) -> Unit) {

        val meetParentFragment = parentFragment?.parentFragment
        (meetParentFragment as? MeetupRoomFragment)?.run {
            if (binding2 != null) {
                this.showProfilePopup(userIndex, "친구목록", callback )
            }
        }
    }

}
