package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.r0_2;
import androidx.core.view.r_2;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * One class serves two roles, so target's runtime type must match the role used, or the cast in
 * that method throws ClassCastException.
 */
public final class InsetMarginListener implements ListenerSet.Event, r_2 {
   public final Object target;
   public final int leftMargin;
   public final int rightMargin;

   // target 既可以是 MarginLayoutParams（插入边距监听），也可以是 EventTime（分析事件）
   public InsetMarginListener(Object target, int leftMargin, int rightMargin) {
      super();
      this.target = target;
      this.leftMargin = leftMargin;
      this.rightMargin = rightMargin;
   }

   @Override
   public r0_2 j(View itemView, r0_2 insets) {
      ViewGroup.MarginLayoutParams vg = (ViewGroup.MarginLayoutParams)this.target;
      vg.leftMargin = this.leftMargin + insets.h();
      vg.rightMargin = this.rightMargin + insets.i();
      return insets;
   }

   @Override
   public final void invoke(Object listener) {
      // Here the two margin fields are reused as plain int arguments to the collector callback.
      DefaultAnalyticsCollector.Q(((AnalyticsListener.EventTime)this.target), this.leftMargin, this.rightMargin, ((AnalyticsListener)listener));
   }
}
