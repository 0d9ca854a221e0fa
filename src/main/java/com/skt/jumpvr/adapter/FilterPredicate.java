/*
 * Holds five reusable filters in one Predicate class, chosen by the integer kind fixed at
 * construction; the shared constants cover kinds 0 to 4. test switches on kind and casts its
 * argument to the type that branch expects, so handing a constant an object of another type throws
 * ClassCastException.
 */
package com.skt.jumpvr.adapter;

import android.text.TextUtils;

import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.home.HomeSpaceHotItemTab;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.viewmodel.ProfileViewModel;

import java.util.Map;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {

    public final static FilterPredicate ENTRY_TRUE = new FilterPredicate(0);
    public final static FilterPredicate USER_TYPE_BASIC = new FilterPredicate(1);
    public final static FilterPredicate RESPONSE_OK = new FilterPredicate(2);
    public final static FilterPredicate MENU_TYPE_PRESENT = new FilterPredicate(3);
    public final static FilterPredicate VALID_PNT = new FilterPredicate(4);

    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object t) {
        // Any kind other than 0 to 3 falls to the default branch, so kind 4 and any larger or
        // negative kind all run the Pnt test.
        switch (this.kind) {
            case 0:
                // Unboxes the entry's Boolean, so an entry whose value is null throws
                // NullPointerException.
                return ((Map.Entry<String, Boolean>) t).getValue();
            case 1: {
                String tag = MeetupRoomFragment.TAG;
                // Types 0 and 1 pass and 2 or more fail.
                return ((MeetupRoomUser) t).getType() <= 1;
            }
            case 2:
                return (Integer) t == 200;
            case 3:
                return !TextUtils.isEmpty(((HomeSpaceHotItemTab) t).getMenuType());
            default: {
                int state = ProfileViewModel.DEFAULT_STATE;
                // The only branch that accepts null input, returning false; a Pnt passes only if
                // pntType equals "PNT" exactly and pntAmt is non-null.
                return (t != null) && TextUtils.equals(((Profile.Pnt) t).pntType, "PNT") && (((Profile.Pnt) t).pntAmt != null);
            }
        }


    }
}
