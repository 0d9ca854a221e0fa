/*
 * Carries an EventTime and a long count to listeners. invoke sends both, with the listener, to
 * DefaultAnalyticsCollector.t when kind is 0, and to DefaultAnalyticsCollector.r for any other
 * kind.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventTimeCountEvent implements ListenerSet.Event {
   /**
    * Only 0 is singled out, so kind 1 and kind -5 both reach r.
    */
   public final int kind;
   public final long count;
   public final AnalyticsListener.EventTime eventTime;

   public EventTimeCountEvent(AnalyticsListener.EventTime eventTime, long count, int kind) {
      super();
      this.kind = kind;
      this.eventTime = eventTime;
      this.count = count;
   }

   @Override
   public final void invoke(Object listener) {
      switch(this.kind) {
         case 0: {
            DefaultAnalyticsCollector.t(this.eventTime, this.count, ((AnalyticsListener)listener));
            return;
         }
         default: {
            DefaultAnalyticsCollector.r(this.eventTime, this.count, ((AnalyticsListener)listener));
         }
      }
   }
}
