/*
 * Carries an EventTime, a LoadEventInfo and a MediaLoadData to listeners. invoke passes all three
 * plus the listener to DefaultAnalyticsCollector.o when kind is 0, and to
 * DefaultAnalyticsCollector.f for any other kind.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadEvent implements ListenerSet.Event {
   /**
    * Only 0 is singled out; every other value, positive or negative, takes the f branch.
    */
   public final int kind;
   public final LoadEventInfo loadEventInfo;
   public final MediaLoadData mediaLoadData;
   public final AnalyticsListener.EventTime eventTime;

   /**
    * The references are stored as given, so changing those objects later changes what listeners
    * receive.
    */
   public LoadEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
      super();
      this.kind = kind;
      this.eventTime = eventTime;
      this.loadEventInfo = loadEventInfo;
      this.mediaLoadData = mediaLoadData;
   }

   @Override
   public final void invoke(Object listener) {
      switch(this.kind) {
         case 0: {
            DefaultAnalyticsCollector.o(this.eventTime, this.loadEventInfo, this.mediaLoadData, ((AnalyticsListener)listener));
            return;
         }
         default: {
            DefaultAnalyticsCollector.f(this.eventTime, this.loadEventInfo, this.mediaLoadData, ((AnalyticsListener)listener));
         }
      }
   }
}
