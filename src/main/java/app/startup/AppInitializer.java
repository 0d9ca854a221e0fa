/*
 * Sets up performance monitoring from a FirebaseApp. The constructor first primes the performance
 * config from the app context. It then registers a shared lifecycle tracker and adds a foreground
 * listener to it. When a remote config component is given, it takes the single AppStartTrace,
 * attaches it to the process lifecycle and activity callbacks, and queues a task for it on the
 * supplied executor. Gauge collection is started last on every path.
 */
package app.startup;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.play.core.assetpacks.w0_2;
import com.google.firebase.FirebaseApp;
import com.google.firebase.g_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.util.h_2;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import lifecycle.LifecycleTracker;
import tracing.ScreenTraceCollector;

public class AppInitializer {

  public AppInitializer(FirebaseApp app, g_2 remoteConfigComponent, Executor executor) {
    app.a();
    Context context = app.a;
    com.google.firebase.perf.config.a_2 config = com.google.firebase.perf.config.a_2.e();
    com.google.firebase.perf.config.a_2.d.b = h_2.a(context);
    config.c.c(context);
    LifecycleTracker lifecycleTracker = LifecycleTracker.getInstance();
    // Locking the tracker keeps two initializers from both seeing registered as false and
    // registering its callbacks twice.
    synchronized (lifecycleTracker) {
      if (!lifecycleTracker.registered) {
        final Context applicationContext = context.getApplicationContext();
        // If the application context is not an Application, nothing is registered and the flag
        // stays false, so a later construction tries again.
        if (applicationContext instanceof Application) {
          ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleTracker);
          lifecycleTracker.registered = true;
        }
      }
    }
    ForegroundListener foregroundListener = new ForegroundListener();
    // The listener list has its own lock, separate from the tracker's, and each construction adds
    // a new listener.
    synchronized (lifecycleTracker.listeners) {
      lifecycleTracker.listeners.add(foregroundListener);
    }
    // A null component skips the whole start trace step, but gauge collection below still starts.
    if (remoteConfigComponent != null) {
      AppStartTrace trace;
      if (AppStartTrace.M != null) {
        trace = AppStartTrace.M;
      } else {
        ScreenTraceCollector collector = ScreenTraceCollector.instance;
        w0_2 clock = new w0_2();
        // double-checked creation of the shared trace instance
        if (AppStartTrace.M == null) {
          synchronized (AppStartTrace.class) {
            if (AppStartTrace.M == null) {
              // The executor has no core threads and at most one, which ends after sitting idle
              // for L + 10 seconds.
              AppStartTrace.M = new AppStartTrace(collector, clock, com.google.firebase.perf.config.a_2.e(),
                  new ThreadPoolExecutor(0, 1, AppStartTrace.L + 10L, TimeUnit.SECONDS,
                      new LinkedBlockingQueue()));
            }
          }
        }
        trace = AppStartTrace.M;
      }
      // Same one-time pattern as the tracker, keyed on a_5, which is only set once an Application
      // context was found.
      synchronized (trace) {
        if (!trace.a_5) {
          ProcessLifecycleOwner.j.f.a(trace);
          final Context applicationContext = context.getApplicationContext();
          if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(trace);
            // Once J is true it stays true, and d is not called again.
            trace.J = trace.J || AppStartTrace.d(applicationContext);
            trace.a_5 = true;
            trace.f = applicationContext;
          }
        }
      }
      // Runs on every construction with a non-null component, even when registration was skipped
      // because it had already happened.
      executor.execute(new AppStartTrace.c_2(trace));
    }
    SessionManager.getInstance().initializeGaugeCollection();
  }
}
