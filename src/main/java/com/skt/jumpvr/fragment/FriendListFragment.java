/*
 * Shows member search results as a follower-style list and handles follow, unfollow and profile
 * taps on its rows. Its view models come from the hosting activity, and searchViewModel is then
 * swapped for the parent MeetupParentFragment's model when that fragment is the parent, so both
 * share search state. A row tap stores the tapped item in selectedFriend. When a profile screen
 * later returns with a refresh flag, getSelectedFriendPage turns that item's position into a page
 * number and the search is re-run for that page. A tap is dropped whenever checkGuestAndPrompt
 * starts a login request instead.
 */
package com.skt.jumpvr.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentSearchListBinding;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.SearchActivity;
import com.skt.jumpvr.adapter.FollowerListAdapter;
import com.skt.jumpvr.dialog.ProfilePopupDialog;
import com.skt.jumpvr.model.dataset.FriendFollower;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.FriendListViewModel2;
import com.skt.jumpvr.viewmodel.LoginViewModel;
import com.skt.jumpvr.viewmodel.LoginViewModelFactory;
import com.skt.jumpvr.viewmodel.MeetupSearchViewModel;
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel;

import java.util.List;

import analytics.AnalyticsParams;

import org.json.JSONException;

public class FriendListFragment extends Fragment {
    public static final String TAG = FriendListFragment.class.getSimpleName();

    public FragmentSearchListBinding binding;
    public MeetupSearchViewModel searchViewModel;
    public FriendListViewModel2 friendViewModel;
    /**
     * Row last tapped for follow or profile. getSelectedFriendPage dereferences it, so it must be
     * set before a refresh result arrives.
     */
    public FriendListViewModel2.FriendList.FriendItem selectedFriend;
    public FollowerListAdapter friendAdapter;
    public LoginViewModel followViewModel;

    /**
     * Position of selectedFriend in the adapter list, -1 until a match is found. A search that
     * finds no match leaves the previous value in place.
     */
    public int selectedIndex = -1;
    /**
     * Attached to the adapter in onCreateView, so row callbacks only arrive once the view exists.
     */
    public FollowListFragment.FollowAdapter.OnFollowItemListener friendClickListener = new FollowListFragment.FollowAdapter.OnFollowItemListener() {

        @Override
        public void onClickFollow(FriendListViewModel2.FriendList.FriendItem item) {
            // The double-tap guard and login check come first, so a rejected tap leaves
            // selectedFriend unchanged.
            if (DeviceUtil.isDoubleClickDefault()) return;
            if (checkGuestAndPrompt()) return;

            selectedFriend = item;

            // Follow is requested when item.following is true and unfollow otherwise. Only the
            // unfollow path logs the analytics event, and a JSON error there is rethrown
            // unchecked.
            if (item.following) {
                friendViewModel.requestFollow(requireContext(), item.userIdx, item.listType, item.pageNo, Integer.MIN_VALUE);
            }else {
                friendViewModel.requestUnfollow(requireContext(), item.userIdx, item.listType, Integer.MIN_VALUE);
                try {
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(requireContext());
                    AnalyticsParams params = new AnalyticsParams();
                    params.put("USER_IDX", String.valueOf(item.userIdx));
                    tracker.trackEvent("TAP_SEARCH_NICKNAME_FOLLOW", params);
                } catch(JSONException e) {
                    throw new RuntimeException(e);
                }
            }
         }

        @Override
        public void onClickProfile(FriendListViewModel2.FriendList.FriendItem  item) {
            if (DeviceUtil.isDoubleClickDefault()) return;
            if (checkGuestAndPrompt()) return;

            // Taps that arrive while the activity is not in JumpVrApplication's tracked activity
            // set are logged and ignored.
            if (!JumpVrApplication.containsActivity(getActivity())) {
                LogUtil.logVerbose(TAG, "onItemClick:ignore:notTopActivity");
                return;
            }
            // Only a SearchActivity host shows the profile popup. Other hosts still record the
            // selection and hide the keyboard.
            if(requireActivity() instanceof SearchActivity) {
                SearchActivity activity = (SearchActivity) requireActivity();
                int targetUserIndex = item.userIdx;
                // The popup's result reloads the nickname search once it closes.
                kotlin.jvm.functions.Function1 onProfilePopupResult = new SearchDataSourceInvalidator(FriendListFragment.this);
                activity.getProfilePopup().setOnResult(onProfilePopupResult);
                activity.getProfilePopup().showPopup(Integer.valueOf(targetUserIndex), false, null);
            }

            // Recorded even when no popup is shown, so a later refresh can find this row. The
            // following lines cast the parent to MeetupParentFragment and throw ClassCastException
            // for any other parent.
            selectedFriend = item;

            ((MeetupParentFragment)requireParentFragment()).binding.searchInput.clearFocus();
            ((MeetupParentFragment)requireParentFragment()).binding.searchInput.setCursorVisible(false);
            DeviceUtil.hideKeyboard(getContext(), ((MeetupParentFragment)requireParentFragment()).binding.searchInput);
        }

        @Override
        public void scrollToTop() {
            // Called by the adapter to jump the list back to its first row.
            binding.rvList.scrollToPosition(0);
        }
    };

    /**
     * Returns true, and asks the login view model for a normal login, only when the loggedInEvent
     * value is the Boolean.TRUE instance. Callers treat true as a signal to stop handling the tap.
     */
    public boolean checkGuestAndPrompt() {
        if (followViewModel.getLoggedInEvent().getValue() == Boolean.TRUE) {
            followViewModel.requestNormalLogin();
            return true;
        }
        return false;
    }

    /**
     * Finds selectedFriend in the adapter's current list by userIdx and converts its index into a
     * 20-row page. Index 45 gives 45/20 = 2, and index 19 gives page 0. If the user is absent,
     * selectedIndex keeps its earlier value, so the page may come from a previous match.
     */
    public final int getSelectedFriendPage() {
        List<FriendFollower.FollowerList> currentList = friendAdapter.getCurrentList();
        int page = 0;
        int index = 0;

        for(FriendFollower.FollowerList list : currentList) {
            if(list.userIdx == selectedFriend.userIdx) {
                selectedIndex = index;
                break;
            }
            index++;
        }

        if(selectedIndex >= 20) {
            page = selectedIndex/20;
        }

        return page;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 6 with a NeedRefreshProfile extra set to true re-runs the member search on
        // the page that holds the selected row. An extra of that name is set by
        // ProfileImageSettingFragment.notifyProfileChanged.
        if (6 == requestCode && data != null) {
            boolean isNeedRefresh = data.getBooleanExtra("NeedRefreshProfile", false);

            if (isNeedRefresh) {
                searchViewModel.searchMembers(getContext(), getSelectedFriendPage());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_list,
                container, false);

        // viewModel
        friendViewModel = new ViewModelProvider(requireActivity()).get(FriendListViewModel2.class);
        // Activity-scoped view models are shared with the activity's other fragments.
        // searchViewModel may be replaced again in onViewCreated.
        searchViewModel = new ViewModelProvider(requireActivity()).get(MeetupSearchViewModel.class);
        ProfileOtherViewModel profileOtherViewModel = new ViewModelProvider(requireActivity()).get(ProfileOtherViewModel.class);
        // LoginViewModel is built through a factory around the UserRepository singleton.
        this.followViewModel = new ViewModelProvider(requireActivity(), new LoginViewModelFactory(UserRepository.getInstance(requireContext())))
                .get(LoginViewModel.class);

        // init
        friendAdapter = new FollowerListAdapter(getContext());
        friendAdapter.listener = friendClickListener;

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(friendAdapter);

        binding.setHasMore(true);
        binding.setIsLoading(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When nested in MeetupParentFragment, the parent's viewModel replaces the activity-scoped
        // one, so both fragments observe the same search state.
        if (getParentFragment() instanceof MeetupParentFragment) {
            searchViewModel = ((MeetupParentFragment)getParentFragment()).viewModel;
        }

        // Turning off change animations makes in-place row updates, such as a toggled follow
        // state, redraw without the default cross-fade.
        RecyclerView.ItemAnimator itemAnimator = binding.rvList.getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // followerListLiveData is created here if absent, so the observe call below never runs on
        // null.
        if (searchViewModel.followerListLiveData == null)
            searchViewModel.followerListLiveData = new MutableLiveData<>();

        // Each observer gets this fragment and an int selector. All of them are bound to the view
        // lifecycle, so they detach when the view is destroyed.
        searchViewModel.followerListLiveData.observe(getViewLifecycleOwner(), new FragmentLiveDataObserver(this, 10));

        friendViewModel.followStatus.observe(getViewLifecycleOwner(), new FragmentObserver(this, 8));
        friendViewModel.followResult.observe(getViewLifecycleOwner(), new LiveDataObserver2(this, 12));
        searchViewModel.memberSearchResult.observe(getViewLifecycleOwner(), new UserObserver(this, 9));
    }
}
