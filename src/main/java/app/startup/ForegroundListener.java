/*
 * Calls PerformanceHolder.start each time the tracker reports a move to the foreground.
 */
package app.startup;

import lifecycle.LifecycleTracker;

public final class ForegroundListener implements LifecycleTracker.Listener {
  @Override
  public void onForeground() {
    PerformanceHolder.start();
  }
}
