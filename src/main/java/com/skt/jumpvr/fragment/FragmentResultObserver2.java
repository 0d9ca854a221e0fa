/*
 * LiveData observer whose kind picks one of two reactions. Kind 0 treats owner as a
 * FollowListFragment and viewModel as a FriendListViewModel2, and pushes a loaded following page
 * into the fragment's adapter. Any other kind treats them as a HomeFragment and MainViewModel, and
 * handles a (request time, result code) pair for the main bottom dialog. The constructor accepts
 * an untyped owner and view model, so the casts in onChanged throw ClassCastException if kind does
 * not match the objects passed in.
 */
package com.skt.jumpvr.fragment;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.MainBottomDialog;
import com.skt.jumpvr.viewmodel.FriendListViewModel2;
import com.skt.jumpvr.viewmodel.MainViewModel;

import java.util.Objects;

import kotlin.Pair;

public final class FragmentResultObserver2 implements Observer {
    /**
     * Selects the branch in onChanged: 0 for the follow list, any other value for the home dialog
     * result.
     */
    public final int kind;
    public final Object owner;
    public final Object viewModel;

    public FragmentResultObserver2(Fragment fragment, androidx.lifecycle.ViewModel viewModel, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        FollowListFragment followListFragment;
        switch (this.kind) {
            case 0:
                followListFragment = (FollowListFragment) this.owner;
                FriendListViewModel2 friendListViewModel2 = (FriendListViewModel2) this.viewModel;
                FriendListViewModel2.FriendList friendList = (FriendListViewModel2.FriendList) obj;
                String str = FollowListFragment.TAG;
                Objects.requireNonNull(followListFragment);
                // The following count falls back to 0 when the LiveData or its value is null, so
                // the adapter and isEmpty never receive a null count.
                int intValue = (friendListViewModel2.followingCount == null || friendListViewModel2.followingCount.getValue() == null) ? 0 : friendListViewModel2.followingCount.getValue().intValue();
                // The page number is copied before the adapter call, so the fragment tracks the
                // same page the view model last loaded.
                followListFragment.pageNo = friendListViewModel2.lastFollowingPage;
                followListFragment.adapter.onFollowingPageLoaded(friendList, intValue, friendListViewModel2.lastFollowingPage, friendListViewModel2.followingTotalPages);
                followListFragment.adapter.isLoading = false;
                followListFragment.isEmpty.set(intValue > 0);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                MainViewModel mainViewModel = (MainViewModel) this.viewModel;
                Pair pair = (Pair) obj;
                String str2 = HomeFragment.LOG_TAG;
                Objects.requireNonNull(homeFragment);
                // Only the response to the latest request is handled, because the pair's first
                // element must equal lastRequestTime. With lastRequestTime 1500, a pair (1500,
                // 200) passes and (1400, 200) is ignored.
                if (pair != null && pair.getFirst() != null && pair.getSecond() != null && ((Long) pair.getFirst()).longValue() == homeFragment.lastRequestTime) {
                    // Reset to 0 so a repeated delivery of the same pair is not handled twice.
                    homeFragment.lastRequestTime = 0;
                    int intValue2 = ((Integer) pair.getSecond()).intValue();
                    MainBottomDialog mainBottomDialog = homeFragment.mainBottomDialog;
                    // Nothing happens unless the bottom dialog exists and is still attached.
                    if (mainBottomDialog != null && mainBottomDialog.isAdded()) {
                        // Code 200 keeps the dialog open, switches its left button to the
                        // notification-cancel style and shows a short toast (duration 0 is
                        // LENGTH_SHORT). Code 900 closes the dialog and reloads. Other codes are
                        // ignored.
                        if (intValue2 == 200) {
                            homeFragment.mainBottomDialog.setLeftBtnStyle(MainBottomDialog.BtnStyle.NOTIFICATION_CANCEL);
                            Toast.makeText(homeFragment.getActivity(), homeFragment.getString(R.string.participation_waiting), 0).show();
                            return;
                        } else if (intValue2 == 900) {
                            homeFragment.mainBottomDialog.dismiss();
                            FragmentActivity activity = homeFragment.getActivity();
                            // The paged list is invalidated before observing again, so the main
                            // page is fetched afresh for the current activity.
                            mainViewModel.invalidatePagedList();
                            mainViewModel.observeMainPage(activity);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
