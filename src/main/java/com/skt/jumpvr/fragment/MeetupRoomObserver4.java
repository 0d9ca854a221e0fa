/*
 * An Observer that passes each OnceValue through an Optional chain. The value is mapped by
 * FunctionSelector.BASE_PAIR_VALUE_GETTER, kept only if FirstValueMatcher accepts this id, mapped
 * to the pair's second value, and kept only if StatusOkPredicate passes; MeetupActionConsumer then
 * runs with the handler and name. A null value or a failed filter ends the chain with no action.
 */
package com.skt.jumpvr.fragment;

import androidx.lifecycle.Observer;

import java.util.Optional;

import com.skt.jumpvr.activity.FunctionSelector;
import com.skt.jumpvr.util.OnceValue;

import app.filter.ResultMapper;

public final class MeetupRoomObserver4 implements Observer {
  public final MeetupRoomHandler fragment;
  public final int id;
  public final String name;

  @Override
  public final void onChanged(Object obj) {
    OnceValue value = (OnceValue) obj;
    Optional.ofNullable(value).map(FunctionSelector.BASE_PAIR_VALUE_GETTER).filter(new FirstValueMatcher(id))
        .map(ResultMapper.PAIR_SECOND).filter(StatusOkPredicate.instance)
        .ifPresent(new MeetupActionConsumer(fragment, name, 2));
  }

  public MeetupRoomObserver4(MeetupRoomHandler fragment, int id, String name) {
    this.fragment = fragment;
    this.id = id;
    this.name = name;
  }
}
