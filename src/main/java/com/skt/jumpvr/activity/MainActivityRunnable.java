/*
 * Runs one of two MainActivity tasks picked by mode. Mode 0 removes an empty Unity view under the
 * player's root view, and any other value starts call-state monitoring through the
 * CallStateManager singleton.
 */
package com.skt.jumpvr.activity;

import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import telephony.CallStateManager;

public final class MainActivityRunnable implements Runnable {
   public final int mode;
   public final MainActivity activity;

   public MainActivityRunnable(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            MainActivity mainActivity = this.activity;
            mainActivity.removeEmptyUnityView(mainActivity.mUnityPlayer.getRootView());
            break;
         default:
            // Each run of this branch looks up the telephony service again from the manager's own
            // context and replaces the stored listener with a fresh one.
            CallStateManager manager = CallStateManager.getInstance(this.activity);
            manager.telephonyManager = (TelephonyManager) manager.context.getSystemService("phone");
            CallStateManager.CallStateListener listener = manager.new CallStateListener();
            manager.callStateListener = listener;
            TelephonyManager telephonyManager = manager.telephonyManager;
            // API 31 이상은 TelephonyCallback, 그 미만은 PhoneStateListener 사용
            if (Build.VERSION.SDK_INT >= 31) {
               telephonyManager.registerTelephonyCallback(manager.context.getMainExecutor(),
                       (TelephonyCallback) listener.callback);
            } else {
               // 32 is PhoneStateListener.LISTEN_CALL_STATE, so on the older path the listener
               // receives only call-state changes.
               telephonyManager.listen((PhoneStateListener) listener.callback, 32);
            }
            break;
      }
   }
}
