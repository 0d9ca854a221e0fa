/*
 * Shows a user's followers and followings as two pages of a ViewPager2 with a linked tab strip,
 * using the landscape or portrait views picked by the popup type argument. onViewCreated first
 * resets the activity-scoped FriendListViewModel, sets its follow type and loads data for the user
 * index. It then builds the pager from two child fragments that get the same arguments and joins
 * tabs to pages with a TabLayoutMediator. The tab titles follow the view model's count LiveData.
 * Closing posts a fragment result to the parent and removes this fragment, and onDestroyView
 * undoes the mediator and adapter wiring.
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
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ProfileFriendListBinding
import app.databinding.TabTitleBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.skt.jumpvr.R
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LoginPopupManager
import com.skt.jumpvr.viewmodel.FollowType
import com.skt.jumpvr.viewmodel.FriendListViewModel
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.LoginViewModelFactory
import com.skt.jumpvr.viewmodel.ProfilePopupType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileFriendListFragment : BindingFragment<ProfileFriendListBinding>() {

    companion object {
        /**
         * Writes text into the first child of the tab's custom view. The tab must already hold a
         * ConstraintLayout custom view, because the cast is made before the child count is
         * checked. A null tab is ignored.
         */
        fun setTabTitle(
            fragment: ProfileFriendListFragment,
            tab: TabLayout.Tab?,
            text: String
        ) {
            if (tab != null) {
                if ((tab.customView as ConstraintLayout).childCount > 0) {
                    ((tab.customView as ConstraintLayout).getChildAt(0) as TextView).text = text
                }
            }
        }
    }

    override val layoutResId: Int
        get() = R.layout.fragment_profile_friendlist

    /**
     * Scoped to the activity, so other fragments there share this instance, which is why it is
     * reset when the view is created and when it is destroyed.
     */
    private val friendListViewModelLazy: FriendListViewModel by activityViewModels()

    val friendListViewModel: FriendListViewModel
        get() = friendListViewModelLazy

    private val guestLandViewModel: LoginViewModel by activityViewModels {
        LoginViewModelFactory(UserRepository.getInstance(requireContext()))
    }

    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private lateinit var followPagerAdapter: FollowPagerAdapter

    private var userIndex = -1
    private var followType = FollowType.FOLLOWER.value
    private var popupType = ProfilePopupType.HORIZONTAL.type
    private val popupHelper = LoginPopupManager()

    interface ClickListener {
        fun onClick(view: View)
    }

    /**
     * Bound into the layout through setProfileListener and handles both the portrait and the
     * landscape back button; a back tap closes without asking the profile to close.
     */
    private val clickListener = object : ClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.btn_back, R.id.btn_back_v -> {
                    AnalyticsTracker.getInstance(requireContext())
                        .trackEvent("TAP_PROFILE_FRIEND_BACK", null)
                    closeSubPage(needToRefresh = false)
                }
            }
        }
    }

    /**
     * The shared view model is reset so the next instance does not show stale lists. The mediator
     * is detached before the pager's adapter is cleared.
     */
    override fun onDestroyView() {
        popupHelper.dismiss()
        friendListViewModel.reset()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        viewPager?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        friendListViewModel.reset()

        // Bundle.getInt returns 0 for a missing key, so the -1 and enum defaults apply only when
        // no arguments were set at all.
        userIndex = arguments?.getInt("ProfileFriendListUserIndex") ?: -1
        followType = arguments?.getInt("ProfileFriendListType") ?: FollowType.FOLLOWER.value
        popupType = arguments?.getInt("ProfilePopupType") ?: ProfilePopupType.HORIZONTAL.type

        // Every value other than FOLLOWER's maps to FOLLOWING.
        friendListViewModel.followType.value = if (followType == FollowType.FOLLOWER.value) {
            FollowType.FOLLOWER
        } else {
            FollowType.FOLLOWING
        }
        friendListViewModel.loadDataAll(userIndex.toLong())

        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            setProfileListener(clickListener)
            setIsLandscape(popupType == ProfilePopupType.HORIZONTAL.type)
            // The tab strip and pager come from the same orientation branch, so they always belong
            // to one layout.
            tabLayout = if (popupType == ProfilePopupType.HORIZONTAL.type) {
                tlLandFollowCategory
            } else {
                tlFollowCategory
            }
            viewPager = if (popupType == ProfilePopupType.HORIZONTAL.type) {
                vpLandFollowCategory
            } else {
                vpFollowCategory
            }
        }
        followPagerAdapter = FollowPagerAdapter(
            listOf(
                FriendFollowerFragment().apply {
                    arguments = Bundle().apply {
                        putInt("user_idx", userIndex)
                        putInt("ProfilePopupType", popupType)
                    }
                },
                FriendFollowingFragment().apply {
                    arguments = Bundle().apply {
                        putInt("user_idx", userIndex)
                        putInt("ProfilePopupType", popupType)
                    }
                }
            ),
            this,
        )
        binding!!.apply {
            viewPager?.adapter = followPagerAdapter
        }
        // The mediator is only built when both views were found; attach and the tab listener below
        // are skipped through the null-safe calls otherwise.
        if (tabLayout != null && viewPager != null) {
            tabLayoutMediator = TabLayoutMediator(
                tabLayout!!,
                viewPager!!,
            ) { tab, position ->
                val countText = if (FollowType.FOLLOWER.value == position) {
                    friendListViewModel.followerCountText.value
                } else {
                    friendListViewModel.followingCountText.value
                }
                tab.customView = createTabView(countText.orEmpty(), requireContext())
            }
        }
        tabLayoutMediator?.attach()

        tabLayout?.addOnTabSelectedListener(
            FriendListTabListener(this)
        )

        // Each count change rewrites the title of the tab at the matching enum position.
        friendListViewModel.followerCountText.observe(viewLifecycleOwner) {
            setTabTitle(
                this@ProfileFriendListFragment,
                tabLayout?.getTabAt(FollowType.FOLLOWER.value),
                it
            )
        }
        friendListViewModel.followingCountText.observe(viewLifecycleOwner) {
            setTabTitle(
                this@ProfileFriendListFragment,
                tabLayout?.getTabAt(FollowType.FOLLOWING.value),
                it
            )
        }

        // Each navigation event opens the login popup. A true result closes this page and asks the
        // profile to close as well.
        guestLandViewModel.navigationEvent.observe(viewLifecycleOwner) {
            popupHelper.showWithResult(
                context = requireContext(),
                showBackButton = true,
            ) {
                if (it) {
                    closeSubPage(needToRefresh = true)
                }
            }
        }
        // Select the requested tab after a short delay
        lifecycleScope.launch {
            delay(100L)
            // The follow type from the arguments is used directly as the tab index to select.
            tabLayout?.selectTab(tabLayout?.getTabAt(followType), true)
        }

        AnalyticsTracker.getInstance(requireContext())
            .trackEvent("VIEW_PROFILE_FRIEND", null)
    }

    fun createTabView(text: String, context: Context): View {
        // Inflated without a parent so the root can be handed to the tab as its custom view.
        val binding = DataBindingUtil.inflate<TabTitleBinding>(LayoutInflater.from(context), R.layout.layout_custom_text_16_tab, null, false)
        binding.tabTitle.text = text
        return binding.root
    }

    private fun closeSubPage(needToRefresh: Boolean) {
        // refreshProfileInfo is always true, while closeProfileFromSubPage carries the caller's
        // flag: false from the back button, true after a login result.
        parentFragmentManager.setFragmentResult(
            "request_key_close_sub_page",
            Bundle().apply {
                putBoolean("closeProfileFromSubPage", needToRefresh)
                putBoolean("refreshProfileInfo", true)
            }
        )
        // Removes only this fragment from the parent manager.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
