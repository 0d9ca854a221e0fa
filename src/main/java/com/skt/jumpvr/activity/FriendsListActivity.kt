/*
 * Builds a two-tab pager from the launch extras. Position 0 holds followers and position 1 holds
 * followings, and each position is passed to its FollowListFragment as type_follow. The view
 * model's follower and following counts are observed by the two observer classes, kind 0.
 */
package com.skt.jumpvr.activity

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.databinding.FriendsListBinding
import app.prefs.SessionManager
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.FollowListFragment
import com.skt.jumpvr.viewmodel.FriendListViewModel2

/**
 * A user's followers (tab 0) and followings (tab 1), each a FollowListFragment. Opened with
 * extra_follow_type (the tab shown first), extra_from_profile and extra_from_profile_type (the
 * user whose lists these are, the signed-in user when none is passed); the tab titles carry the
 * counts (SwitchingObserver and HomePostFocusObserver, kind 0).
 */
class FriendsListActivity : BaseActivity() {

    lateinit var binding: FriendsListBinding
    lateinit var viewModel: FriendListViewModel2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends_list)
        viewModel = ViewModelProvider(this)[FriendListViewModel2::class.java]

        // The extra is used directly as the pager's first page, so only 0 and 1 match a tab.
        val followType = intent.getIntExtra("extra_follow_type", 0)
        val fromProfile = intent.getBooleanExtra("extra_from_profile", false)
        // Without the extra, the lists are those of the signed-in user from SessionManager.
        val userIdx = intent.getIntExtra("extra_from_profile_type", SessionManager.getInstance(this).userId)

        binding.setClickListener { finish() }

        val titles = listOf(getString(R.string.follower), getString(R.string.following))
        // With this behaviour, only the visible fragment is resumed, and the other tab stays
        // started.
        binding.friendsPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = titles.size

            // A new fragment is created for each position the adapter is asked for. It receives
            // the same profile flag and user index, and only type_follow differs.
            override fun getItem(position: Int): Fragment = FollowListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type_follow", position)
                    putBoolean("from_profile", fromProfile)
                    putInt("user_idx", userIdx)
                }
            }
        }
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views are set after
        // it.
        binding.friendsTabLayout.setupWithViewPager(binding.friendsPager)
        for (i in titles.indices) {
            binding.friendsTabLayout.getTabAt(i)?.customView = TextView(this).apply {
                id = R.id.tab_text
                text = titles[i]
            }
        }
        // Set after the adapter and tabs exist, so the tab layout follows the initial selection.
        binding.friendsPager.currentItem = followType

        viewModel.followerCount.observe(this, SwitchingObserver(this, 0))
        viewModel.followingCount.observe(this, HomePostFocusObserver(this, 0))
    }
}
