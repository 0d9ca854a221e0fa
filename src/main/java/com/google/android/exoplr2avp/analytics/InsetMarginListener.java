/*
 * Works either as a window-insets listener or as an analytics event. As an insets listener, it
 * sets the stored layout params' left and right margins to their base values plus the system
 * window insets. As an event, it reports a surface size change, passing the two ints as width and
 * height.
 */
package com.google.android.exoplr2avp.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.util.ListenerSet;

public final class InsetMarginListener implements ListenerSet.Event, OnApplyWindowInsetsListener {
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
   public WindowInsetsCompat onApplyWindowInsets(View itemView, WindowInsetsCompat insets) {
      ViewGroup.MarginLayoutParams vg = (ViewGroup.MarginLayoutParams)this.target;
      vg.leftMargin = this.leftMargin + insets.getSystemWindowInsetLeft();
      vg.rightMargin = this.rightMargin + insets.getSystemWindowInsetRight();
      return insets;
   }

   /**
    * leftMargin and rightMargin go out as the surface width and height, in that order.
    */
   @Override
   public final void invoke(Object listener) {
      ((AnalyticsListener)listener).onSurfaceSizeChanged(((AnalyticsListener.EventTime)this.target), this.leftMargin, this.rightMargin);
   }
}
