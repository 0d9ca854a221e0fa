/*
 * Serves as one of two callbacks, depending on which constructor built it. As a ListenerSet.Event,
 * it passes the stored EventTime, the bitrate and the listener to DefaultAnalyticsCollector.q0. As
 * a sample-eviction function, it passes the bitrate, the Clock and the sample deque to
 * SlidingWeightedAverageBandwidthStatistic.a. Call only the method that matches the constructor
 * used, because the other method's cast fails.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Deque;

public final class BandwidthSampleEvent implements ListenerSet.Event, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
   public final long bitrate;
   /**
    * Typed Object because it holds a Clock or an EventTime, depending on the constructor.
    */
   public final Object eventTime;

   /**
    * Builds the eviction role: the Clock is stored in eventTime and later cast back in
    * shouldEvictSample.
    */
   public BandwidthSampleEvent(long bitrate, Clock clock) {
      super();
      this.bitrate = bitrate;
      this.eventTime = clock;
   }

   /**
    * Builds the analytics role, which invoke needs.
    */
   public BandwidthSampleEvent(AnalyticsListener.EventTime eventTime, long bitrate) {
      super();
      this.eventTime = eventTime;
      this.bitrate = bitrate;
   }

   @Override
   public final void invoke(Object listener) {
      DefaultAnalyticsCollector.q0(((AnalyticsListener.EventTime)this.eventTime), this.bitrate, ((AnalyticsListener)listener));
   }

   @Override
   public final boolean shouldEvictSample(Deque samples) {
      // Throws ClassCastException if this object was built with the EventTime constructor.
      return SlidingWeightedAverageBandwidthStatistic.a(this.bitrate, ((Clock)this.eventTime), samples);
   }
}
