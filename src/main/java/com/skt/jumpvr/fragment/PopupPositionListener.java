/*
 * Layout listener that keeps a popup pinned below its anchor view. On each global layout the popup
 * is hidden (8 is View.GONE) while the anchor is missing or has zero width or height. Otherwise it
 * becomes visible (0 is View.VISIBLE), and its margins are set to the anchor's position relative
 * to the popup's parent, when that parent is a ViewGroup.
 */
package com.skt.jumpvr.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.skt.jumpvr.util.LogUtil;

public final class PopupPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final View popupView;
   public final View anchorView;

   public PopupPositionListener(View popupView, View anchorView) {
      this.popupView = popupView;
      this.anchorView = anchorView;
   }

   @Override
   public final void onGlobalLayout() {
      View popup = this.popupView;
      View anchor = this.anchorView;
      LogUtil.logDebug(PopupHostFragment.TAG, "onGlobalLayoutListener");
      ViewParent parent = popup.getParent();
      if (anchor == null || anchor.getWidth() == 0 || anchor.getHeight() == 0) {
         popup.setVisibility(8);
      } else {
         popup.setVisibility(0);
         if (parent instanceof ViewGroup) {
            ViewGroup parentGroup = (ViewGroup)parent;
            int[] parentLocation = new int[2];
            parentGroup.getLocationOnScreen(parentLocation);
            int[] anchorLocation = new int[2];
            anchor.getLocationOnScreen(anchorLocation);
            // Place the popup right below the anchor, relative to the parent
            anchorLocation[0] -= parentLocation[0];
            // Example: an anchor at screen y 500 with height 40 and a parent at y 100 gives 500 -
            // (100 - 40) = 440, the anchor's bottom edge in parent coordinates.
            anchorLocation[1] -= parentLocation[1] - anchor.getHeight();
            // Requires the popup's layout params to be MarginLayoutParams, or the cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)popup.getLayoutParams();
            // setLayoutParams triggers a new layout pass, which fires this listener again. Writing
            // only when the margins change stops that from looping.
            if (layoutParams.leftMargin != anchorLocation[0] || layoutParams.topMargin != anchorLocation[1]) {
               layoutParams.leftMargin = anchorLocation[0];
               layoutParams.topMargin = anchorLocation[1];
               popup.setLayoutParams(layoutParams);
            }

         }
      }
   }
}
