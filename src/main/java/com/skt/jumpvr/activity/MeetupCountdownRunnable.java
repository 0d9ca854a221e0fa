/*
 * Either refreshes MainActivity's state (mode 0) or, for any other mode, runs a blocking polling
 * loop. The loop reports the time left until a meetup starts to the meetup room fragment on
 * screen. Because it sleeps between polls, it belongs on its own thread. It ends only when the
 * fragment accepts the start, after which the activity's pendingThread is cleared.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.model.dataset.RoomMeetupInfo;
import com.skt.jumpvr.repository.MeetUpRoomRepository2;

public final class MeetupCountdownRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MeetupCountdownRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                this.activity.updateState(false);
                break;
            default:
                MainActivity mainActivity = this.activity;
                while (true) {
                    try {
                        // 미트업 시작 시각까지 남은 시간을 주기적으로 갱신
                        while (true) {
                            // The meetup info is fetched again on every pass, so a meetup set or
                            // changed after the loop begins is picked up. With no meetup info, or
                            // no meetup fragment on screen, the loop waits 100 ms and tries again.
                            RoomMeetupInfo info = MeetUpRoomRepository2.getInstance().getRoomMeetupInfo();
                            MeetupRoomFragment currentFragment;
                            if (mainActivity.getCurrentFragment() instanceof MeetupRoomFragment) {
                                currentFragment = (MeetupRoomFragment) mainActivity.getCurrentFragment();
                            } else {
                                currentFragment = null;
                            }
                            if (info != null) {
                                RoomMeetupInfo.MeetupInfo meetupInfo = info.meetupInfo;
                                if (meetupInfo != null && currentFragment != null) {
                                    // meetupStartUtc is in seconds, hence the ×1000. A start of
                                    // 5,000 s with the clock at 4,998,500 ms leaves 1,500 ms,
                                    // which is reported and then rechecked a second later.
                                    long remaining = meetupInfo.meetupStartUtc * 1000L - System.currentTimeMillis();
                                    if (remaining <= 0L) {
                                        // Once the start time has passed, the fragment is asked
                                        // every 100 ms until onWaitStartTime returns true, which
                                        // is the loop's only way out.
                                        if (currentFragment.onWaitStartTime(remaining)) {
                                            break;
                                        }
                                        Thread.sleep(100L);
                                        continue;
                                    }
                                    currentFragment.onWaitStartTime(remaining);
                                    Thread.sleep(1000L);
                                    continue;
                                }
                            }
                            Thread.sleep(100L);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        continue;
                    }
                    mainActivity.pendingThread = null;
                    return;
                }
        }
    }
}
