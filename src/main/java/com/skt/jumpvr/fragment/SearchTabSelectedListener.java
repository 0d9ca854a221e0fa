/*
 * Keeps the search pager in step with the tab layout and records which tab was chosen. Position 0
 * logs TAP_SEARCH_NICKNAME, position 1 logs TAP_SEARCH_LAND, and other positions log nothing.
 */
package com.skt.jumpvr.fragment;

import com.google.android.material.tabs.TabLayout;

import com.skt.jumpvr.util.AnalyticsTracker;

// 검색 > 탭 전환.
public class SearchTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MeetupParentFragment owner;


    public SearchTabSelectedListener(MeetupParentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // 선택된 탭으로 화면을 전환한다.
        owner.binding.searchPager.setCurrentItem(tab.getPosition());

        switch(tab.getPosition()) {
            case 0:
                AnalyticsTracker.getInstance(owner.requireContext()).trackEvent("TAP_SEARCH_NICKNAME", null);
                break;
            case 1:
                AnalyticsTracker.getInstance(owner.requireContext()).trackEvent("TAP_SEARCH_LAND", null);
                break;
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Tapping the current tab again arrives here rather than at onTabSelected, so neither the page
     * nor analytics changes.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
