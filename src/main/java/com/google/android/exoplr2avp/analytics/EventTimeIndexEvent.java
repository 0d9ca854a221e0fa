/*
 * Carries an EventTime and an int index to listeners. invoke picks the DefaultAnalyticsCollector
 * method by kind: 0 goes to j, 1 goes to c0, and any other value goes to w, each getting the event
 * time, index and listener.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventTimeIndexEvent implements ListenerSet.Event {
   public final int kind;
   public final AnalyticsListener.EventTime eventTime;
   public final int index;

   public EventTimeIndexEvent(AnalyticsListener.EventTime eventTime, int index, int kind) {
      super();
      this.kind = kind;
      this.eventTime = eventTime;
      this.index = index;
   }

   @Override
   public final void invoke(Object listener) {
      // The default label comes before case 1, but Java matches cases by value, so kind 1 still
      // reaches c0. Only values other than 0 and 1 reach w.
      switch(this.kind) {
         case 0: {
            DefaultAnalyticsCollector.j(this.eventTime, this.index, ((AnalyticsListener)listener));
            return;
         }
         default: {
            DefaultAnalyticsCollector.w(this.eventTime, this.index, ((AnalyticsListener)listener));
            return;
         }
         case 1: {
            DefaultAnalyticsCollector.c0(this.eventTime, this.index, ((AnalyticsListener)listener));
            return;
         }
      }
   }
}
