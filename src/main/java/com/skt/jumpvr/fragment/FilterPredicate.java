/*
 * Predicate whose behaviour is chosen by kind. Kind 0 treats target as a Kotlin Function1 and
 * returns its Boolean result for the item. Any other kind treats target as a hall-of-fame entry
 * and accepts items whose first Integer equals the entry's writer user index.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public FilterPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object item) {
        switch (this.kind) {
            case 0:
                Function1 filter = (Function1) this.target;
                return (Boolean) filter.invoke(item);
            default:
                HomeSpaceKaraokeHallOfFame hallOfFame = (HomeSpaceKaraokeHallOfFame) this.target;
                // Items must be Pairs with an Integer first value; anything else fails with a
                // ClassCastException.
                int integer = ((Integer) ((Pair) item).getFirst()).intValue();
                return integer == hallOfFame.getWriterUserIdx();
        }
    }
}
