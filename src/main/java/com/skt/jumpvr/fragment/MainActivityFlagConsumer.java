/*
 * A Consumer that writes the flag fixed at construction into MainActivity.showBottomNavigation,
 * for use wherever a consumer of the activity is accepted.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.activity.MainActivity;

import java.util.function.Consumer;

public final class MainActivityFlagConsumer implements Consumer {
  public final boolean enabled;

  public final void accept(Object obj) {
    ((MainActivity) obj).showBottomNavigation.setValue(enabled);
  }

  public MainActivityFlagConsumer(boolean enabled) {
    this.enabled = enabled;
  }
}
