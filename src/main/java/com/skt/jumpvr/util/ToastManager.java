/*
 * Keeps at most one toast of its own on screen: each show cancels every tracked toast, clears the
 * list, and then creates, records and shows the new one. Both public string entry points post to
 * the main looper, with a 200 ms delay below API 28. The Context is resolved on each show, falling
 * back to JumpVrApplication.instance.
 */
package com.skt.jumpvr.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.skt.JumpVrApplication;

import java.util.ArrayList;
import java.util.Iterator;

public class ToastManager {
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    public static volatile ToastManager instance = null;
    /**
     * Whatever context the first getInstance call passed; resolveContext uses its application
     * context, not the object itself.
     */
    public Context context;
    /**
     * Holds toasts created by show; cancelAll cancels each one and then empties the list.
     */
    public ArrayList<Toast> toasts = new ArrayList<>();

    public ToastManager(Context context) {
        this.context = context;
    }

    public static ToastManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ToastManager.class) {
                if (instance == null) {
                    instance = new ToastManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the application context of the given context, or JumpVrApplication.instance when the
     * context or its application context is null.
     */
    public Context resolveContext(Context context) {
        Context applicationContext = JumpVrApplication.instance;
        if (context != null) {
            Context ownApplicationContext = context.getApplicationContext();
            return ownApplicationContext != null ? ownApplicationContext : applicationContext;
        }
        return applicationContext;
    }

    public void cancelAll() {
        Iterator<Toast> iterator = toasts.iterator();
        while (iterator.hasNext()) {
            Toast next = iterator.next();
            if (next != null) {
                next.cancel();
            }
        }
        toasts.clear();
    }

    public void showToast(String str) {
        // showToast and showToastDelayed post identically; on API 27 the toast appears after 200
        // ms, and on API 28 and above it still runs on a later main-loop turn.
        new Handler(Looper.getMainLooper()).postDelayed(() -> show(str), Build.VERSION.SDK_INT < 28 ? 200 : 0);
    }

    public void showToastResource(int resId) {
        // The string is looked up on the calling thread before posting, so an unknown resId throws
        // to the caller.
        Context resolveContext = resolveContext(this.context);
        if (resolveContext != null) {
            showToastDelayed(resolveContext.getString(resId));
        }
    }

    public void showToastDelayed(String str) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> show(str), Build.VERSION.SDK_INT < 28 ? 200 : 0);
    }

    /**
     * Replaces any toast still showing with a short one for str, on the main thread.
     */
    private void show(String str) {
        Context resolveContext = resolveContext(this.context);
        if (resolveContext == null) {
            return;
        }
        // The old toasts are cancelled first so that the new one replaces them instead of queuing
        // behind them.
        cancelAll();
        Toast toast = Toast.makeText(resolveContext, str, Toast.LENGTH_SHORT);
        toasts.add(toast);
        toast.show();
    }
}
