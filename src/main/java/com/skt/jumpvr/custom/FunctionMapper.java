/*
 * A single Function class whose behavior is picked by kind: kind 0 wraps a string into a meetup
 * notice URL span, and any other kind returns the data field of an ItemWrapper.
 */
package com.skt.jumpvr.custom;

import com.skt.jumpvr.fragment.MeetupRoomInfoFragment;

import java.util.function.Function;

import model.ItemWrapper;

public final class FunctionMapper implements Function {
    public static final FunctionMapper SPAN_FACTORY;
    public static final FunctionMapper ID_EXTRACTOR;
    public final int kind;

    @Override
    public final Object apply(Object value) {
        // Casts the input without checking, so a non-String for kind 0 or a non-ItemWrapper for
        // other kinds throws ClassCastException.
        switch (this.kind) {
            case 0: {
                return new MeetupRoomInfoFragment.MeetupNoticeURLSpan((String) value);
            }
            default: {
                return ((ItemWrapper) value).data;
            }
        }
    }

    static {
        SPAN_FACTORY = new FunctionMapper(0);
        ID_EXTRACTOR = new FunctionMapper(1);
    }

    public FunctionMapper(int kind) {
        super();
        this.kind = kind;
    }
}
