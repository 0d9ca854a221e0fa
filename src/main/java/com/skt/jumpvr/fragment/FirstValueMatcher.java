/*
 * Tests whether an object, cast to a kotlin Pair, has a first element equal to the int given at
 * construction.
 */
package com.skt.jumpvr.fragment;

import java.util.function.Predicate;

import kotlin.Pair;

public final class FirstValueMatcher implements Predicate {
    public final int expected;

    public FirstValueMatcher(int expected) {
        this.expected = expected;
    }

    @Override
    public final boolean test(Object param) {
        return (int) ((Pair) param).getFirst() == expected;
    }
}
