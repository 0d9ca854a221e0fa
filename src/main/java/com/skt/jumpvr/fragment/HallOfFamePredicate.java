/*
 * Predicate that accepts a kotlin Pair whose first element, an Integer, equals the writer user
 * index of the captured hall-of-fame entry.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame;

import java.util.function.Predicate;

import kotlin.Pair;

public final class HallOfFamePredicate implements Predicate {
   public final HomeSpaceKaraokeHallOfFame space;

   @Override
   public final boolean test(Object value) {
      HomeSpaceKaraokeHallOfFame hallOfFame = this.space;
      boolean matches;
      // Other value types fail with ClassCastException, and a null first element fails with
      // NullPointerException on unboxing.
      if (((Integer)((Pair)value).getFirst()).intValue() == hallOfFame.getWriterUserIdx()) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   public HallOfFamePredicate(HomeSpaceKaraokeHallOfFame space) {
      this.space = space;
   }
}
