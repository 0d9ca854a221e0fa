package com.skt.jumpvr.viewmodel;

/**
 * Log tag shared by the view models' completion actions.
 */
public final class AppConstants {

  public static final String tag = "ViewModel";

  private AppConstants() {
  }
}
