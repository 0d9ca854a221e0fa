/*
 * Runnable that scrolls a home fragment view back to the top. Kind 0 moves the short-form list to
 * position 0, and any other kind scrolls the space scroll view to (0, 0). Each step is skipped
 * when its binding is null.
 */
package com.skt.jumpvr.fragment;

import app.databinding.HomeSpaceFragmentBinding;
import app.databinding.SpaceTodayShortFormBinding;

public final class HomeScrollTask implements Runnable {
   public final int kind;
   public final HomeFragment fragment;

   public HomeScrollTask(HomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            SpaceTodayShortFormBinding shortFormBinding = this.fragment.shortFormBinding;
            if (shortFormBinding != null) {
               shortFormBinding.rvShortForm.scrollToPosition(0);
            }
            break;
         default:
            HomeSpaceFragmentBinding binding = this.fragment.binding;
            if (binding != null) {
               binding.nsvSpace.scrollTo(0, 0);
            }
      }
   }
}
