/*
 * Serves two MainActivity streams, picked by the mode given at construction. In mode 0 it asks the
 * activity's session manager to show the login UI of the received type. Otherwise it receives a
 * Kotlin Pair holding a network state and works with the activity's main binding.
 */
package com.skt.jumpvr.activity;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory;
import com.skt.jumpvr.viewmodel.LoginUIType;

import app.databinding.MainActivityBinding;

import kotlin.Pair;

public final class MainActivityLoginObserver implements Observer {
    // 0: login UI type, otherwise: network state pair
    public final int mode;
    public final MainActivity activity;

    public MainActivityLoginObserver(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                // In mode 0 the value must be a LoginUIType, or this cast fails.
                LoginUIType loginUIType = (LoginUIType) obj;
                mainActivity.sessionManager.show(mainActivity, null, loginUIType, true);
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                Pair pair = (Pair) obj;
                // A null pair or a null element returns immediately, so later code only sees a
                // pair whose two elements are both set.
                if (pair == null || pair.getFirst() == null || pair.getSecond() == null) {
                    return;
                }
                if (pair.getFirst() == null && !((MeetUpRoomDataSourceFactory.NetWorkState) pair.getSecond()).getLoading()) {
                    boolean error = ((MeetUpRoomDataSourceFactory.NetWorkState) pair.getSecond()).getError();
                    MainActivityBinding mainActivityBinding = mainActivity2.mainBinding;
                    if (mainActivityBinding != null && mainActivityBinding.subCreateVisible != error) {
                        mainActivityBinding.setBottomNavVisible(error);
                        mainActivity2.mainBinding.executePendingBindings();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
