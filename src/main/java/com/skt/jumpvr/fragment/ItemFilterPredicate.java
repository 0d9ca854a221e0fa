/*
 * Packs three unrelated filter tests into one Predicate, selected by an integer kind, with one
 * shared instance per kind built once in the static block. test casts its argument according to
 * kind, so a collection must be filtered with the constant that matches its element type, or a
 * ClassCastException follows.
 */
package com.skt.jumpvr.fragment;

import android.text.TextUtils;

import com.skt.jumpvr.model.home.HomeSpaceHotItemTab;
import com.skt.jumpvr.model.unity.MeetupRoomUser;

import java.util.Objects;
import java.util.function.Predicate;

public final class ItemFilterPredicate implements Predicate {
    public static final ItemFilterPredicate NON_NULL_FILTER;
    public static final ItemFilterPredicate VALID_CODE_FILTER;
    public static final ItemFilterPredicate MENU_TYPE_FILTER;
    public final int kind;

    public ItemFilterPredicate(int i) {
        this.kind = i;
    }

    static {
        NON_NULL_FILTER = new ItemFilterPredicate(0);
        VALID_CODE_FILTER = new ItemFilterPredicate(1);
        MENU_TYPE_FILTER = new ItemFilterPredicate(2);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return Objects.nonNull((MeetupRoomUser) obj);
            case 1:
                // Kind 1 passes only an Integer exactly equal to 200; a null Integer throws on
                // unboxing.
                return ((Integer) obj).intValue() == 200;
            // Any kind other than 0 or 1 lands here, so 2 or higher tests for a non-empty menu
            // type.
            default:
                return !TextUtils.isEmpty(((HomeSpaceHotItemTab) obj).getMenuType());
        }
    }
}
