package com.skt.jumpvr.fragment;

public class HomeRefreshTask implements Runnable {
   public final HomeFragment fragment;

   public HomeRefreshTask(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      // Posts a refresh request to the home view model instead of reloading directly.
      this.fragment.getViewModel().refreshRequested.setValue(true);
   }
}
