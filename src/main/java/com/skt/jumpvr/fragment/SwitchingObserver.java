/*
 * One observer class acting as one of three lifecycle observers, chosen by kind, with target and
 * source cast to the types that branch needs. Kinds 0 and 1 pass a loaded follower page to a
 * fragment's adapter and clear its loading flag; any other kind runs a chain of mappings and
 * filters over the observed value and, if all pass, hands the result to a meetup action consumer.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.activity.FunctionSelector;
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend;
import com.skt.jumpvr.util.OnceValue;
import com.skt.jumpvr.viewmodel.FriendListViewModel2;

import app.filter.ResultMapper;

import java.util.Optional;

public final class SwitchingObserver implements Observer {
    public final int kind;
    public final Object target;
    /**
     * target and source must match the kind: a wrong pairing fails with ClassCastException on the
     * first change.
     */
    public final Object source;

    public SwitchingObserver(Object target, Object source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onChanged(Object param) {
        // kind selects which observer this instance acts as
        switch (this.kind) {
            // Follower list for FollowFragment; it resets isLoading so the adapter can
            // request the next page.
            case 0: {
                FollowFragment fragment = (FollowFragment) target;
                FriendListViewModel2 viewModel = (FriendListViewModel2) source;
                FriendListViewModel2.FriendList friendList = (FriendListViewModel2.FriendList) param;

                // The count falls back to 0 when followerCount or its current value is null.
                int cnt = 0;
                if (viewModel.followerCount != null && viewModel.followerCount.getValue() != null) {
                    cnt = viewModel.followerCount.getValue();
                }

                // pageNo is copied from the view model before the adapter is told, and isLoading
                // is cleared only after the adapter call returns.
                fragment.pageNo = viewModel.lastFollowerPage;
                fragment.adapter.onFollowerLoaded(friendList, cnt, viewModel.lastFollowerPage, viewModel.followerTotalPages);
                fragment.adapter.isLoading = false;
                break;
            }
            // Same as kind 0, but for FollowListFragment; it also sets isEmpty from the
            // follower count.
            case 1: {
                FollowListFragment fragment = (FollowListFragment) target;
                FriendListViewModel2 viewModel = (FriendListViewModel2) source;
                FriendListViewModel2.FriendList friendList = (FriendListViewModel2.FriendList) param;

                int cnt = 0;
                if (viewModel.followerCount != null && viewModel.followerCount.getValue() != null) {
                    cnt = viewModel.followerCount.getValue();
                }

                fragment.pageNo = viewModel.lastFollowerPage;
                fragment.adapter.onFollowerPageLoaded(friendList, cnt, viewModel.lastFollowerPage, viewModel.followerTotalPages);
                fragment.adapter.isLoading = false;
                fragment.isEmpty.set(cnt > 0);
                break;
            }
            default: {
                HomeFriendItemListener listener = (HomeFriendItemListener) target;
                HomeSpaceSpecialFriend specialFriend = (HomeSpaceSpecialFriend) source;
                OnceValue value = (OnceValue) param;

                // A null value, or any failed filter, leaves the Optional empty so the consumer is
                // not called; the special friend is used both in the first filter and inside the
                // consumer.
                Optional.ofNullable(value)
                        .map(FunctionSelector.PAIR_VALUE_GETTER)
                        .filter(new SpecialFriendIdxPredicate(specialFriend))
                        .map(FunctionSelector.SECOND_INTEGER_GETTER)
                        .filter(StatusOkPredicate.instance)
                        .ifPresent(new MeetupActionConsumer(listener, specialFriend, 1));

                break;
            }
        }
    }
}
