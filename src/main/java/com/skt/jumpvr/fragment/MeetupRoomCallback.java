/*
 * Kotlin callback whose kind selects the handler. Kind 0 takes a login result and records
 * TAP_LOGIN_POPUP_CLOSE on false. Any other kind takes a space check result: true shows exit popup
 * 13 unless the fragment is already in space land, while false shows a delayed debug toast and
 * logs an error.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.ToastManager;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MeetupRoomCallback implements Function1 {
   public final int kind;
   public final Object target;

   public MeetupRoomCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            MeetupRoomFragment fragment = (MeetupRoomFragment)this.target;
            // The Boolean is unboxed in the if below, so a null value throws NullPointerException.
            Boolean result = (Boolean)value;
            int roomType = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
            Objects.requireNonNull(fragment);
            if (!result) {
               AnalyticsTracker.getInstance(fragment.requireContext()).trackRoomEvent("TAP_LOGIN_POPUP_CLOSE");
            }
            break;
         default:
            MeetupRoomFragment.SpaceCheckListener listener = (MeetupRoomFragment.SpaceCheckListener)this.target;
            Boolean spaceOn = (Boolean)value;
            Objects.requireNonNull(listener);
            if (spaceOn) {
               if (!listener.fragment.isSpaceLand()) {
                  listener.fragment.showExitPopup(13);
               }
            } else {
               ToastManager.getInstance(listener.fragment.getActivity()).showToastDelayed("[DEBUG] fail spaceOn");
               LogUtil.logError("MeetupRoomFragment", "MySpace Check Fail" + spaceOn);
            }

            // Only this branch returns Unit.INSTANCE; kind 0 falls through to return null.
            return Unit.INSTANCE;
      }

      return null;
   }
}
