/*
 * Carries an EventTime, an int and a boolean to listeners. The constructor chosen sets kind: the
 * (index, flag) order gives 0 and the (flag, index) order gives 1. invoke sends kind 0 to
 * DefaultAnalyticsCollector.A with index before flag, and kind 1 to l0 with flag before index.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventTimeFlagEvent implements ListenerSet.Event {
   /**
    * Never passed in; only the order of constructor arguments decides it.
    */
   public final int kind;
   public final boolean flag;
   public final int index;
   public final AnalyticsListener.EventTime eventTime;

   /**
    * The int-then-boolean order sets kind 0.
    */
   public EventTimeFlagEvent(AnalyticsListener.EventTime eventTime, int index, boolean flag) {
      super();
      this.kind = 0;
      this.eventTime = eventTime;
      this.index = index;
      this.flag = flag;
   }

   /**
    * The boolean-then-int order sets kind 1.
    */
   public EventTimeFlagEvent(AnalyticsListener.EventTime eventTime, boolean flag, int index) {
      super();
      this.kind = 1;
      this.eventTime = eventTime;
      this.flag = flag;
      this.index = index;
   }

   @Override
   public final void invoke(Object listener) {
      switch(this.kind) {
         case 0: {
            DefaultAnalyticsCollector.A(this.eventTime, this.index, this.flag, ((AnalyticsListener)listener));
            return;
         }
         default: {
            DefaultAnalyticsCollector.l0(this.eventTime, this.flag, this.index, ((AnalyticsListener)listener));
         }
      }
   }
}
