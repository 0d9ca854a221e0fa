/*
 * Tests a value in one of two ways, chosen by kind. Kind 0 matches a Pair whose first value equals
 * the target friend's user index. Any other kind checks that the popular handler's page index is
 * still inside the given list.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend;

import java.util.List;
import java.util.function.Predicate;

import kotlin.Pair;

public final class SpecialFriendFilter implements Predicate {
    public final Object target;
    public final int kind;

    public SpecialFriendFilter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Integer) ((Pair) obj).getFirst()).intValue() == ((HomeSpaceSpecialFriend) this.target).getUserIdx();
            default:
                // Worked case: page index 2 passes for a list of size 3 and fails for a list of
                // size 2.
                return ((HomeFragment.PopularListHandler) this.target).this$0.popularItemPageIndex < ((List) obj).size();
        }
    }
}
