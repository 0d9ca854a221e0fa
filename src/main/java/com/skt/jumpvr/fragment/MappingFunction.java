/*
 * One Function whose kind code, fixed at construction, chooses which field or value it pulls from
 * its input; each of the six static instances covers one code from 0 to 5.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.activity.BaseActivity;
import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.util.OnceValue;

import java.util.ArrayList;
import java.util.function.Function;

import app.databinding.SortingFilterBinding;
import kotlin.Pair;

public final class MappingFunction implements Function {
    public final int kind;

    public static final MappingFunction viewGetter = new MappingFunction(0);
    public static final MappingFunction enteredTimeGetter = new MappingFunction(1);
    public static final MappingFunction listSizeGetter = new MappingFunction(2);
    public static final MappingFunction landLinkGetter = new MappingFunction(3);
    public static final MappingFunction secondGetter = new MappingFunction(4);
    public static final MappingFunction pairValueGetter = new MappingFunction(5);

    public MappingFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o) {
        // Each case casts the input to the type it expects, so a mismatched input throws
        // ClassCastException; any code other than 0 to 4 falls to OnceValue.take.
        switch (this.kind) {
            case 0:
                return ((SortingFilterBinding) o).getRoot();
            case 1:
                return ((MeetupRoomUser) o).getEnteredTimeUtc();
            case 2:
                {
                    ArrayList list = (ArrayList) o;
                    int defaultValue = com.skt.jumpvr.activity.RoomMeetupCreateActivity.DEFAULT_POSITION;
                    // Returns the list size boxed as an Integer.
                    return list.size();
                }
            case 3:
                return ((BaseActivity) o).landLink;
            case 4:
                // Reads the second element of a kotlin Pair and casts it to Integer.
                return (Integer) ((Pair) o).getSecond();
            default:
                return (Pair) ((OnceValue) o).take();
        }
    }
}
