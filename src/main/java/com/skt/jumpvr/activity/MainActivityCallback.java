/*
 * Handles two kinds of result for MainActivity, chosen by the type given at construction. Type 0
 * takes the Boolean outcome of entering my space: it logs success, and on failure while
 * HomeFragment is shown it posts an OpenMainHome request to the view model's unityRequest. Every
 * other type takes a Throwable from entering a room, reports it through handleError and calls
 * onEnterRoomError.
 */
package com.skt.jumpvr.activity;

import android.util.Pair;

import com.skt.jumpvr.fragment.HomeFragment;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MainActivityCallback implements Function1 {
   public final int type;
   public final MainActivity activity;

   public MainActivityCallback(MainActivity activity, int i) {
      this.type = i;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.type) {
         case 0: {
            Boolean success = (Boolean) obj;
            if (success) {
               LogUtil.logInfo("MainActivity", "enter_my_space_button:success");
            } else {
               LogUtil.logInfo("MainActivity", "enter_my_space_button:fail");
               if (activity.getCurrentFragment() instanceof HomeFragment) {
                  // postValue hands the pair to the LiveData from any thread, and observers
                  // receive it on the main thread.
                  activity.viewModel.unityRequest.postValue(new Pair<>("N2U_REQ_ApplicationController_OpenMainHome", ""));
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            Throwable e = (Throwable) obj;
            LogUtil.logErrorWithThrowable("MainActivity",
                    "processEnterRoom initMyAvatarItemList on result not success onexceptioin", e);
            RetrofitResponse.handleError(activity, e);
            activity.onEnterRoomError();
            return null;
         }
      }
   }
}
