/*
 * Shows a follower list and a following list as two pager pages under two tabs, each page a
 * FollowFragment built for the user index from the arguments. Tapping a tab moves the pager, and a
 * TabLayoutOnPageChangeListener moves the tabs when the pager is swiped, so the two stay in step.
 * When a swipe settles, the visible list scrolls to its top and reloads its data. Once the
 * activity is created, the fragment gets the activity-scoped FriendListViewModel2 and observes its
 * follower and following counts.
 */
package com.skt.jumpvr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.databinding.FollowTabBinding;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.FragmentTabPagerAdapter;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.viewmodel.FriendListViewModel2;

import java.util.List;
import java.util.Objects;

public class FollowTabFragment extends Fragment {
    /**
     * Index of the follower tab and page, which is the start position unless the arguments ask for
     * the following tab.
     */
    public static final int DEFAULT_TAB = 0;
    public FriendListViewModel2 viewModel;
    public FollowTabBinding binding;
    public FragmentTabPagerAdapter pagerAdapter;
    public int userIdx;
    /**
     * Handed to the binding as its listener in onCreateView.
     */
    public final Listener pageListener = new MultiCallbackHandler(this, 2);

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Taking the view model from the activity's provider gives this fragment the same instance
        // as any other fragment of that activity.
        this.viewModel = new ViewModelProvider(requireActivity()).get(FriendListViewModel2.class);
        this.viewModel.resetCountDown(4);
        FriendListViewModel2 friendListViewModel2 = this.viewModel;
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed;
        // onActivityCreated runs after onCreateView, so that owner exists here.
        friendListViewModel2.followerCount.observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(this, 2));
        friendListViewModel2.followingCount.observe(getViewLifecycleOwner(), new FragmentObserver(this, 4));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bundle arguments = getArguments();
        // A follow_type of 1 opens on the following tab, and any other value opens on the follower
        // tab (see the selection at the end of this method).
        int i10 = arguments.getInt("follow_type");
        this.userIdx = arguments.getInt("user_idx");
        this.binding = (FollowTabBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_meetup_follow_list, viewGroup, false);
        this.binding.setListener(this.pageListener);
        TabLayout tabLayout = this.binding.categoryTabs;
        TabLayout.Tab m10 = tabLayout.newTab();
        m10.setText(R.string.text_follower);
        // The follower tab is added at position 0 already selected, and the following tab goes to
        // position 1 unselected.
        tabLayout.addTab(m10, DEFAULT_TAB, true);
        TabLayout tabLayout2 = this.binding.categoryTabs;
        TabLayout.Tab m11 = tabLayout2.newTab();
        m11.setText(R.string.text_following);
        tabLayout2.addTab(m11, 1, false);
        TabLayout tabLayout3 = this.binding.categoryTabs;
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab position maps straight to a pager page, because the pages are added in the
                // same order: followers (type_follow 0) at 0 and following (type_follow 1) at 1.
                FollowTabFragment.this.binding.categoryPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabLayout3.addOnTabSelectedListener(onTabSelectedListener);
        this.binding.categoryPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i10) {
                // State 0 is ViewPager's idle state, so the reset and reload run once per settled
                // swipe, not on every scroll step.
                if (i10 == 0) {
                    FollowTabFragment followTabFragment = FollowTabFragment.this;
                    int currentItem = followTabFragment.binding.categoryPager.getCurrentItem();
                    FragmentTabPagerAdapter fragmentTabPagerAdapter = followTabFragment.pagerAdapter;
                    Objects.requireNonNull(fragmentTabPagerAdapter);
                    // Guards the list lookup against a pager index outside the adapter's pages.
                    if (currentItem >= 0 && currentItem < fragmentTabPagerAdapter.getCount()) {
                        FollowFragment followFragment = fragmentTabPagerAdapter.fragments.get(currentItem);
                        // A page whose view is not yet created has no binding and is skipped.
                        if (followFragment.binding != null) {
                            followFragment.binding.rvFollow.scrollToPosition(0);
                            // On the user's own profile the reload uses the signed-in user's index
                            // from UserRepository rather than the page's userIdx. A followType of
                            // 1 reloads followings, and anything else reloads followers.
                            if (followFragment.isMyProfile) {
                                int i11 = UserRepository.Companion.getMyUserIndex();
                                if (followFragment.followType == 1) {
                                    followFragment.viewModel.refreshFollowings(followFragment.requireContext(), i11);
                                } else {
                                    followFragment.viewModel.refreshFollowers(followFragment.requireContext(), i11);
                                }
                            } else if (followFragment.followType == 1) {
                                followFragment.viewModel.refreshFollowings(followFragment.requireContext(), followFragment.userIdx);
                            } else {
                                followFragment.viewModel.refreshFollowers(followFragment.requireContext(), followFragment.userIdx);
                            }
                        }
                    }
                }
            }
        });
        // The child fragment manager nests the two pages inside this fragment.
        this.pagerAdapter = new FragmentTabPagerAdapter(getChildFragmentManager(), 1);
        Fragment followFragment = new FollowFragment();
        Bundle bundle2 = new Bundle();
        // Both pages get the same user_idx and differ only in type_follow.
        bundle2.putInt("type_follow", 0);
        bundle2.putInt("user_idx", this.userIdx);
        followFragment.setArguments(bundle2);
        Fragment followFragment2 = new FollowFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type_follow", 1);
        bundle3.putInt("user_idx", this.userIdx);
        followFragment2.setArguments(bundle3);
        ((List) this.pagerAdapter.fragments).add(followFragment);
        ((List) this.pagerAdapter.fragments).add(followFragment2);
        this.binding.categoryPager.setAdapter(this.pagerAdapter);
        FollowTabBinding followTabBinding = this.binding;
        // This keeps the tabs in step with swipes; tab taps reach the pager through onTabSelected
        // above.
        followTabBinding.categoryPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(followTabBinding.categoryTabs));
        // Tab 0 is already selected from addTab, so selecting it again only reaches
        // onTabReselected, which does nothing; the pager starts at page 0 anyway. Selecting tab 1
        // fires onTabSelected and moves the pager to page 1.
        if (i10 == 1) {
            TabLayout.Tab k10 = this.binding.categoryTabs.getTabAt(1);
            if (k10 != null) {
                k10.select();
            }
        } else {
            TabLayout.Tab k11 = this.binding.categoryTabs.getTabAt(DEFAULT_TAB);
            if (k11 != null) {
                k11.select();
            }
        }
        return this.binding.getRoot();
    }

    public interface Listener {
    }
}
