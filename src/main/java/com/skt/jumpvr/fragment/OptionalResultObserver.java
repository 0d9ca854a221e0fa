/*
 * Feeds a one-shot LiveData value through an Optional chain toward the meetup room handler. The
 * value is mapped with BASE_PAIR_VALUE_GETTER, filtered by a FirstValueMatcher built from kind,
 * mapped with PAIR_SECOND and filtered by StatusOkPredicate. Only what survives reaches a
 * MeetupActionConsumer of kind 2 carrying the tag. A null value, a null mapping result or a failed
 * filter ends the chain without any call.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.activity.FunctionSelector;
import com.skt.jumpvr.util.OnceValue;

import java.util.Objects;
import java.util.Optional;

public final class OptionalResultObserver implements Observer {
    public final MeetupRoomHandler handler;
    public final int kind;
    public final String tag;

    @Override
    public final void onChanged(Object obj) {
        final MeetupRoomHandler meetupRoomHandler = this.handler;
        final int kind = this.kind;
        final String tag = this.tag;
        final OnceValue onceValue = (OnceValue) obj;
        // A null handler fails here at once, even when the value would have been dropped later in
        // the chain.
        Objects.requireNonNull(meetupRoomHandler);
        Optional.ofNullable(onceValue).map(FunctionSelector.BASE_PAIR_VALUE_GETTER).filter(new FirstValueMatcher(kind)).map(app.filter.ResultMapper.PAIR_SECOND).filter(StatusOkPredicate.instance).ifPresent(new MeetupActionConsumer(meetupRoomHandler, tag, 2));
    }

    public OptionalResultObserver(final MeetupRoomHandler handler, final int kind, final String tag) {
        this.handler = handler;
        this.kind = kind;
        this.tag = tag;
    }
}
