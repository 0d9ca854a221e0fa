package com.skt.jumpvr.fragment;

public class HomeRefreshTask implements Runnable {
   public final HomeFragment fragment;

   public HomeRefreshTask(HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      // Posts a reload request (the user view model's reloadFlag) instead of reloading directly.
      this.fragment.getUserViewModel().getReloadFlag().setValue(true);
   }
}
