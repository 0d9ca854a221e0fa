/*
 * Carries only an EventTime. invoke picks the DefaultAnalyticsCollector method by kind: 0 goes to
 * G, 1 goes to X, and any other value goes to P, each getting the event time and the listener.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventTimeKindEvent implements ListenerSet.Event {
   public final int kind;
   public final AnalyticsListener.EventTime eventTime;

   public EventTimeKindEvent(AnalyticsListener.EventTime eventTime, int kind) {
      super();
      this.kind = kind;
      this.eventTime = eventTime;
   }

   @Override
   public final void invoke(Object listener) {
      // Case order does not matter here: kind 1 reaches X even though default is written before
      // it.
      switch(this.kind) {
         case 0: {
            DefaultAnalyticsCollector.G(this.eventTime, ((AnalyticsListener)listener));
            return;
         }
         default: {
            DefaultAnalyticsCollector.P(this.eventTime, ((AnalyticsListener)listener));
            return;
         }
         case 1: {
            DefaultAnalyticsCollector.X(this.eventTime, ((AnalyticsListener)listener));
            return;
         }
      }
   }
}
