/*
 * Predicate that accepts a kotlin Pair whose first element is an Integer equal to expectedValue.
 */
package com.skt.jumpvr.fragment;

import java.util.function.Predicate;

import kotlin.Pair;

public final class PairFirstMatchPredicate implements Predicate {
    public final int expectedValue;

    public PairFirstMatchPredicate(int expectedValue) {
        this.expectedValue = expectedValue;
    }

    @Override
    public final boolean test(Object obj) {
        int expected = this.expectedValue;
        // A non-Pair or a non-Integer first element throws ClassCastException, and a null first
        // element throws NullPointerException on unboxing.
        return ((Integer) ((Pair) obj).getFirst()).intValue() == expected;
    }
}
