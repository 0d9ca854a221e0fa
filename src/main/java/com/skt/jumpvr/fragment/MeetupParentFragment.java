/*
 * Search screen with two tabs, friends first and meetups second, each backed by a page in a view
 * pager. onViewCreated builds the tabs and pager, connects them, and wires the search input's
 * editor action, text, and focus listeners. It also subscribes to the search view model's message
 * and join events for the lifetime of the view. Activity results that come back OK are either
 * forwarded to the friend tab or turned into a Unity join message on the view model.
 */
package com.skt.jumpvr.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SearchBinding;
import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.R;
import com.skt.jumpvr.viewmodel.MeetupSearchViewModel;

import java.util.ArrayList;

public class MeetupParentFragment extends Fragment {

    /**
     * Marker type that the search binding accepts; it declares no methods.
     */
    public interface OnTextListener {

    };

    /** The fragment's own text listener; the search binding's click handler reaches the fragment through it. */
    public static final class OnTextListenerImpl implements OnTextListener {
        public final MeetupParentFragment fragment;

        public OnTextListenerImpl(MeetupParentFragment fragment) {
            this.fragment = fragment;
        }
    }

    public SearchBinding binding;
    public MeetupSearchViewModel viewModel;

    /**
     * First page and tab. It also receives activity results with request code 6.
     */
    public FriendListFragment contentTab;
    /**
     * Second page and tab. When the fragment arguments contain user_idx, its userIdx field is set
     * from them.
     */
    public CostumeDialog joinViewModelHelper;

    /**
     * Pager adapter over a plain list that is filled after construction. The page order must match
     * the tab order, because the page-change listener selects tabs by position.
     */
    public static class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public final ArrayList<Fragment> pages;

        public TabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
            this.pages = new ArrayList();
        }

        @Override
        public int getCount() {
            // Reflects the list at call time, so pages must be added before the adapter is set on
            // the pager.
            return this.pages.size();
        }

        @Override
        public Fragment getItem(int pos) {
            return this.pages.get(pos);
        }
    }

    public static final int DEFAULT_TAB = 0;
    public TabPagerAdapter pagerAdapter;

    /**
     * Created with the fragment and handed to the binding in onViewCreated.
     */
    public final OnTextListener listener = new OnTextListenerImpl(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not OK is ignored for every request code.
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
            case 6:
                // The friend tab gets the result with the same code, since this fragment's result
                // callback is the one that receives it.
                this.contentTab.onActivityResult(6, resultCode, data);
                break;
            case 1:
                // Wraps the joinMeetupRoom extra with the Unity request name and posts it as a
                // message event, which the ResultObserver registered in onViewCreated receives.
                this.viewModel.messageEvent.setValue(new Pair<>("N2U_REQ_ApplicationController_JoinMeetupRoom", data.getSerializableExtra("joinMeetupRoom")));
                break;
            default:
                break;
        }
    }

    public final View createTabView(String title) {
        // Inflated without a parent because TabLayout hosts it as a tab's custom view.
        View view = LayoutInflater.from(this.requireContext()).inflate(R.layout.item_home_space_tab, null, false);
        ((TextView) view.findViewById(R.id.text)).setText(title);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onPause() {
        // Focus is dropped on every pause. onViewCreated is the only place shown that requests it
        // again.
        if (this.binding.searchInput.hasFocus()) {
            this.binding.searchInput.clearFocus();
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The text listener is bound as the layout's view model object.
        this.binding.setViewModel(this.listener);
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(MeetupSearchViewModel.class);
        this.contentTab = new FriendListFragment();
        this.joinViewModelHelper = new CostumeDialog();

        Bundle args = this.getArguments();
        // Without user_idx in the arguments, the second page keeps its own default userIdx.
        if (args != null && args.containsKey("user_idx")) {
            this.joinViewModelHelper.userIdx = args.getInt("user_idx", 0);
        }

        // The window is neither resized nor panned when the keyboard appears. This setting applies
        // to the whole activity window.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        TabLayout.Tab tab = this.binding.searchTabs.newTab();
        tab.setCustomView(this.createTabView(this.getString(R.string.home_view_tab_friend)));
        // The friend tab goes in at position 0 and is selected; the meetup tab follows at position
        // 1 and is not selected.
        this.binding.searchTabs.addTab(tab, MeetupParentFragment.DEFAULT_TAB, true);

        tab = this.binding.searchTabs.newTab();
        tab.setCustomView(this.createTabView(this.getString(R.string.home_view_tab_meetup)));
        this.binding.searchTabs.addTab(tab, MeetupParentFragment.DEFAULT_TAB + 1, false);

        SearchTabSelectedListener listener = new SearchTabSelectedListener(this);
        this.binding.searchTabs.addOnTabSelectedListener(listener);

        // Behavior value 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only
        // the visible page is resumed.
        this.pagerAdapter = new TabPagerAdapter(this.getChildFragmentManager(), 1);
        this.pagerAdapter.pages.add(this.contentTab);
        this.pagerAdapter.pages.add(this.joinViewModelHelper);
        this.binding.searchPager.setAdapter(this.pagerAdapter);
        // Swiping the pager moves the tab selection to match.
        this.binding.searchPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.searchTabs));
        this.binding.setSearchVisible(true);
        // Focuses the search box as soon as the screen opens.
        this.binding.searchInput.requestFocus();
        this.binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        // Each edit refreshes the cursor and loading state of the search box.
        this.binding.searchInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                updateSearchState();
            }
        });
        this.binding.searchInput.setOnFocusChangeListener(new SearchInputFocusListener(this));
        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are added again if the view is rebuilt.
        this.viewModel.messageEvent.observe(this.getViewLifecycleOwner(), new ResultObserver(this, 8));
        this.viewModel.meetupJoinEvent.observe(this.getViewLifecycleOwner(), new ObserverRouter(this, 6));
    }

    /**
     * Shows the cursor only while the input has focus. Loading turns on when there is at least one
     * character, so "a" gives true and an empty box gives false.
     */
    public final void updateSearchState() {
        this.binding.searchInput.setCursorVisible(this.binding.searchInput.hasFocus());
        this.binding.setLoading(this.binding.searchInput.length() > 0);
    }


}
