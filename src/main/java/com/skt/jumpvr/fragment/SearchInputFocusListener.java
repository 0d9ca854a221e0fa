/*
 * Refreshes the search state on every focus change of the search input. It then hides the keyboard
 * when focus is lost, or records TAP_SEARCH_INPUT with no parameters when focus is gained.
 */
package com.skt.jumpvr.fragment;

import android.view.View;

import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;

// 검색 > 검색어 입력창.
public final class SearchInputFocusListener implements View.OnFocusChangeListener {

    public final MeetupParentFragment owner;

    public SearchInputFocusListener(MeetupParentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {

        this.owner.updateSearchState();

        if(!focused) {
            // requireContext throws if the owner fragment is no longer attached when focus leaves
            // the field.
            DeviceUtil.hideKeyboard(this.owner.requireContext(), this.owner.binding.searchInput);
        } else {
            AnalyticsTracker.getInstance(this.owner.requireContext()).trackEvent("TAP_SEARCH_INPUT", null);
        }

    }
}
