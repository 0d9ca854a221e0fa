/*
 * Routes each LiveData change to one handler picked by kind, and casts target, source and the
 * emitted value to the types that handler expects. The two follow-list handlers read the count and
 * page fields from the view model. They copy the last loaded page into the fragment, pass it on to
 * the adapter and then clear the adapter's loading flag. The hall-of-fame handler takes a one-shot
 * result and shows a toast only when that result matches the item. Every other kind forwards a
 * network state to the list adapter.
 */
package com.skt.jumpvr.dialog;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.FollowFragment;
import com.skt.jumpvr.fragment.FollowListFragment;
import com.skt.jumpvr.fragment.HallOfFameCallback;
import com.skt.jumpvr.fragment.MainTapFragment;
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame;
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory;
import com.skt.jumpvr.util.OnceValue;
import com.skt.jumpvr.util.ToastManager;
import com.skt.jumpvr.viewmodel.FriendListViewModel2;

import kotlin.Pair;

/**
 * One observer type serving four roles, chosen by kind: 1 follower page of FollowFragment, 2
 * following page of FollowListFragment, 3 unfollow result of a hall-of-fame item, any other kind
 * the network state of a MainTapFragment list. target, source and the value must match the kind.
 */
public final class TypedObserver implements Observer {
    public final Object target;
    public final Object source;
    /**
     * Picks the branch in onChanged; every value other than 1, 2 and 3 takes the network-state
     * branch.
     */
    public final int kind;

    public TypedObserver(Object target, Object source, int kind) {
        this.target = target;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 1: {
                FollowFragment fragment = (FollowFragment) target;
                FriendListViewModel2 viewModel = (FriendListViewModel2) source;
                // A missing count LiveData or value counts as zero followers.
                int count = (viewModel.followerCount == null || viewModel.followerCount.getValue() == null)
                        ? 0 : viewModel.followerCount.getValue();
                // pageNo is set before the adapter call, and that same value is passed to
                // onFollowerLoaded.
                fragment.pageNo = viewModel.lastFollowerPage;
                fragment.adapter.onFollowerLoaded((FriendListViewModel2.FriendList) value, count,
                        fragment.pageNo, viewModel.followerTotalPages);
                // Cleared only after the page reaches the adapter, so the flag stays set while
                // onFollowerLoaded runs.
                fragment.adapter.isLoading = false;
                break;
            }
            case 2: {
                FollowListFragment fragment = (FollowListFragment) target;
                FriendListViewModel2 viewModel = (FriendListViewModel2) source;
                int count = (viewModel.followingCount == null || viewModel.followingCount.getValue() == null)
                        ? 0 : viewModel.followingCount.getValue();
                // The following branch reads the view model's page directly, but it matches the
                // pageNo stored here.
                fragment.pageNo = viewModel.lastFollowingPage;
                fragment.adapter.onFollowingPageLoaded((FriendListViewModel2.FriendList) value, count,
                        viewModel.lastFollowingPage, viewModel.followingTotalPages);
                fragment.adapter.isLoading = false;
                fragment.isEmpty.set(count > 0);
                break;
            }
            case 3: {
                HallOfFameCallback callback = (HallOfFameCallback) target;
                HomeSpaceKaraokeHallOfFame item = (HomeSpaceKaraokeHallOfFame) source;
                OnceValue once = (OnceValue) value;
                // A null OnceValue and a null taken value both end in the early break below.
                Pair result = once == null ? null : (Pair) once.take();
                // Only this item's writer with status 200 counts; a null or other answer shows nothing.
                if (result == null || ((Integer) result.getFirst()) != item.getWriterUserIdx()
                        || !Integer.valueOf(200).equals(result.getSecond())) {
                    // For example, a result of (42, 200) goes on to the toast only for an item
                    // whose writer index is 42.
                    break;
                }
                Context context = callback.fragment.getContext();
                // A fragment with no context gets no toast.
                if (context != null) {
                    ToastManager.getInstance(context).showToastDelayed(
                            context.getString(R.string.text_friendship_canceled, item.getWriterNickname()));
                }
                break;
            }
            default: {
                MainTapFragment fragment = (MainTapFragment) target;
                // The value is passed to the adapter as it is, with no null check.
                fragment.adapter.setErrorState((MeetUpRoomDataSourceFactory.NetWorkState) value);
                break;
            }
        }
    }
}
