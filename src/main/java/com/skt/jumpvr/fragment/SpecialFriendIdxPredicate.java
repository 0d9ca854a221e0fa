/*
 * Predicate matching pairs whose first element is the user index of one special friend.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend;

import java.util.function.Predicate;

import kotlin.Pair;

public final class SpecialFriendIdxPredicate implements Predicate {
    public final HomeSpaceSpecialFriend friend;

    public SpecialFriendIdxPredicate(HomeSpaceSpecialFriend friend) {
        this.friend = friend;
    }
    @Override
    public final boolean test(Object obj) {
        HomeSpaceSpecialFriend friend = this.friend;
        // The input must be a Pair with a non-null Integer as its first element. Example: (42, x)
        // matches a friend whose userIdx is 42.
        return ((Integer) ((Pair) obj).getFirst()).intValue() == friend.getUserIdx();
    }
}
