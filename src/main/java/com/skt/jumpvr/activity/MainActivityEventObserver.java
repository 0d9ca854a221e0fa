/*
 * Serves three LiveData streams of MainActivity, with the mode chosen at construction deciding how
 * each value is handled. Mode 0 logs the value and passes it as a Throwable to
 * RetrofitResponse.handleError. Mode 1 copies a meetup title into the MRLisController notification
 * text and starts a countdown thread. Any other mode takes a Boolean deep-link result and either
 * marks the banner dialog closed or requests attendance data.
 */
package com.skt.jumpvr.activity;

import androidx.lifecycle.Observer;

import com.skt.JumpVrApplication;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.RoomMeetupInfo;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.ValueHolder;
import com.skt.jumpvr.viewmodel.EventDialogViewModel;

import app.player.MRLisController;

public final class MainActivityEventObserver implements Observer {
    // 0: http error, 1: meetup info, otherwise: deep link result
    public final int mode;
    public final MainActivity activity;

    public MainActivityEventObserver(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        boolean isHome = true;
        switch (mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                ValueHolder valueHolder = (ValueHolder) obj;
                LogUtil.logDebug("MainActivity", "MainActivity showHttpError = " + valueHolder.getValue());
                RetrofitResponse.handleError(mainActivity.appContext, (Throwable) valueHolder.getValue());
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                RoomMeetupInfo roomMeetupInfo = (RoomMeetupInfo) obj;
                // The title is copied only when both the info and its meetupInfo are present; the
                // countdown thread below is considered either way.
                if (!(roomMeetupInfo == null || roomMeetupInfo.meetupInfo == null)) {
                    MRLisController.getInstance(mainActivity2).notificationText = roomMeetupInfo.meetupInfo.meetupTit;
                }
                // This check allows only one countdown thread while the field stays set, so
                // repeated meetup updates do not start more threads.
                if (mainActivity2.pendingThread == null) {
                    mainActivity2.pendingThread = new Thread(new MeetupCountdownRunnable(mainActivity2, 1));
                    mainActivity2.pendingThread.start();
                    return;
                }
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                ValueHolder valueHolder2 = (ValueHolder) obj;
                LogUtil.logDebug("MainActivity", "[SOCIALVR-8460] handleDeepLinkLiveData[" + valueHolder2.getValue() + "]");
                // A true value ends here after marking the banner dialog closed; only false goes
                // on to the attendance request.
                if (((Boolean) valueHolder2.getValue()).booleanValue()) {
                    JumpVrApplication.setIsClosedBannerDialog();
                    return;
                }
                // For example, with another tab selected isHome becomes false, and no attendance
                // request is made even if the view model exists.
                if (mainActivity3.mainBinding.bottomNavigationView.getSelectedItemId() != R.id.nav_home) {
                    isHome = false;
                }
                LogUtil.logDebug("MainActivity", "deepLinkHandler requestAttendWithBannerData - isHome = " + isHome);
                if (mainActivity3.eventDialogViewModel != null && isHome) {
                    EventDialogViewModel eventDialogViewModel = mainActivity3.eventDialogViewModel;
                    eventDialogViewModel.requestAttendWithBannerData(UserRepository.getInstance(mainActivity3.appContext).isGuestUser());
                    return;
                }
                return;
        }
    }
}
