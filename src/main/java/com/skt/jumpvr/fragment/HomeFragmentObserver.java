/*
 * Reacts to HomeFragment LiveData changes, with the kind passed at construction choosing one of
 * four reactions. Kind 0 logs the resume flag and refreshes the event loading state. Kind 1 shows
 * an attendance dialog and requests the profile again. Kind 2 pushes a space-on list into the
 * friend adapter and can end a swipe refresh. Any other kind ends the meetup-list refresh. The
 * fragment's bindings, adapter, flags and swipe listener are read directly, so each reaction works
 * on state the fragment shares with its other callbacks.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.ListAdapter;

import com.skt.jumpvr.dialog.AttendanceDialog;
import com.skt.jumpvr.model.action.AttendanceData;
import com.skt.jumpvr.model.home.HomeSpaceOn;
import com.skt.jumpvr.model.home.SpaceOnUiState;
import com.skt.jumpvr.util.LogUtil;

import java.util.List;

import app.databinding.HomeSpaceOnBinding;

public final class HomeFragmentObserver implements Observer {
    /**
     * Chooses the branch in onChanged, and each branch casts the incoming value to its own type,
     * so the kind must match the LiveData this observer is attached to.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // A kind paired with the wrong LiveData makes the cast in its branch throw
        // ClassCastException when the first value arrives.
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                Boolean isResumed = (Boolean) object;
                LogUtil.i("HomeFragment", "isResumeLiveData:%s", isResumed);
                homeFragment.updateEventLoadingState();
                break;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                AttendanceData attendanceData = (AttendanceData) object;

                (new AttendanceDialog(attendanceData)).show(homeFragment.getChildFragmentManager(), AttendanceDialog.class.getSimpleName());
                // DialogFragment.show only commits a fragment transaction, so the profile request
                // is sent at once rather than after the dialog closes.
                homeFragment.requestProfileInfo(true);
                break;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                SpaceOnUiState uiState = (SpaceOnUiState) object;

                LogUtil.i("HomeFragment", "onSwipe:getSpaceOnUiState:%s", uiState);
                HomeSpaceOnBinding binding = homeFragment.homeFriendBinding;
                // The list is submitted only while the friend binding exists and is still one of
                // the fragment's item layout bindings, so a detached binding is skipped.
                if (binding != null && homeFragment.itemLayoutBindings.containsValue(binding)) {
                    homeFragment.homeFriendBinding.rvHomeSpaceOn.scrollToPosition(0);
                    ListAdapter friendAdapter = homeFragment.homeFriendAdapter;
                    List<HomeSpaceOn> list = uiState.getList();
                    // Given to submitList as its commit callback, so it runs only after the new
                    // list has been applied to the adapter.
                    TopScrollRunnable scrollRunnable = new TopScrollRunnable(homeFragment, 1);
                    friendAdapter.submitList(list, scrollRunnable);
                }

                // Both conditions must hold: a done state while no swipe is in progress leaves
                // refreshFlags and the swipe listener untouched.
                if (uiState.getState().isDone() && homeFragment.binding.swipeLayout.isRefreshing()) {
                    homeFragment.refreshFlags.set(0, 1);
                    homeFragment.swipeListener.onSwipeSpaceRefreshEnd();
                }
                break;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                PagedList meetupList = (PagedList) object;

                // With no binding the update is dropped; a null list is only logged and does not
                // end a running refresh.
                if (homeFragment.binding != null) {
                    if (meetupList == null) {
                        LogUtil.i("HomeFragment", "receive meetupList:%s:null", homeFragment);
                    } else {
                        LogUtil.i("HomeFragment", "receive meetupList:%s:%d", homeFragment, meetupList.size());
                        if (homeFragment.binding.swipeLayout.isRefreshing()) {
                            homeFragment.swipeListener.onSwipeMeetupListRefreshEnd();
                        }
                    }
                }
                break;
            }
        }
    }
}
