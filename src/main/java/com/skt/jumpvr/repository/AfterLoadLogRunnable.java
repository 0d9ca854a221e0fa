/*
 * An RxJava Action that writes one fixed debug log line each time it runs, meant to be passed
 * where a completion callback is expected. The int kind chosen at construction decides which tag
 * and message run() uses. Three shared instances cover kinds 0, 1 and 2, and the public
 * constructor also accepts any other int.
 */
package com.skt.jumpvr.repository;

import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.HomeSpaceViewModel;
import com.skt.jumpvr.viewmodel.MotionViewModel;
import io.reactivex.functions.Action;

public final class AfterLoadLogRunnable implements Action {

    public static final AfterLoadLogRunnable
            MY_ROOM_AFTER_LOAD = new AfterLoadLogRunnable(0),
            KPOP_ARTIST_GROUP = new AfterLoadLogRunnable(1),
            AVATAR_MENU_AFTER_LOAD = new AfterLoadLogRunnable(2);

    /**
     * Set once in the constructor and read by run() on every call, so a given instance always logs
     * the same line.
     */
    public final int kind;

    public AfterLoadLogRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 2 (AVATAR_MENU_AFTER_LOAD) and any other value fall to the default branch, which
        // logs under MotionViewModel.Companion.getTAG().
        switch (this.kind) {
            case 0:
                LogUtil.logDebug(
                        MyRoomDataSourceFactory.Companion.getTAG(),
                        "loadAfter complete"
                );
                break;
            case 1:
                LogUtil.logDebug(
                        HomeSpaceViewModel.Companion.getTAG(),
                        "[requestKpopArtistGroup] onComplete"
                );
                break;
            default:
                LogUtil.logDebug(
                        MotionViewModel.Companion.getTAG(),
                        "avatarMenuData load complete"
                );
                break;
        }
    }
}
