/*
 * Passes an int and a payload to a listener, where the payload's type depends on kind. Kinds 0 and
 * 1 read it as an EventTime and call DefaultAnalyticsCollector b or i0 with an AnalyticsListener.
 * Any other kind reads it as SimpleBasePlayer.State and calls SimpleBasePlayer.h with a
 * Player.Listener.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PayloadIndexEvent implements ListenerSet.Event {
   public final int kind;
   public final int index;
   /**
    * Typed Object because it holds an EventTime or a SimpleBasePlayer.State, depending on kind.
    */
   public final Object payload;

   public PayloadIndexEvent(Object payload, int index, int kind) {
      super();
      this.kind = kind;
      this.payload = payload;
      this.index = index;
   }

   @Override
   public final void invoke(Object listener) {
      switch(this.kind) {
         case 0: {
            DefaultAnalyticsCollector.b(((AnalyticsListener.EventTime)this.payload), this.index, ((AnalyticsListener)listener));
            return;
         }
         case 1: {
            DefaultAnalyticsCollector.i0(((AnalyticsListener.EventTime)this.payload), this.index, ((AnalyticsListener)listener));
            return;
         }
         // Both the payload and the listener must be player types here; an analytics payload or
         // listener throws ClassCastException.
         default: {
            SimpleBasePlayer.h(((SimpleBasePlayer.State)this.payload), this.index, ((Player.Listener)listener));
            return;
         }
      }
   }
}
