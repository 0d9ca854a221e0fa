/*
 * An RxJava Action that logs a debug line when a load or reset completes, with the message and tag
 * chosen by the int kind given at construction. Six shared instances cover kinds 0 to 5, and run()
 * maps each kind to its output through a switch. Instances hold no other state, so one instance
 * can be reused across subscriptions.
 */
package com.skt.jumpvr.repository;

import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel;
import com.skt.jumpvr.viewmodel.MyViewModel;
import io.reactivex.functions.Action;

public final class CompletionLogRunnable
        implements Action {

    public static final CompletionLogRunnable
            MESSAGE_RESET = new CompletionLogRunnable(0),
            MY_ROOM_MOTION_LOAD = new CompletionLogRunnable(1),
            MY_ROOM_LOAD = new CompletionLogRunnable(2),
            PARTNERSHIP_LAND_LOAD = new CompletionLogRunnable(3),
            PURCHASE_EQUIP_LOAD = new CompletionLogRunnable(4),
            AVATAR_MENU_LOAD = new CompletionLogRunnable(5);

    public final int kind;

    public CompletionLogRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 5 and any value outside 0 to 4 reach the default branch, which logs under the
        // MyViewModel tag. Kinds 1 and 2 log the same message and differ only in the factory whose
        // TAG they use.
        switch (this.kind) {
            case 0:
                // Unlike the other branches, this one uses a literal tag string instead of a
                // companion TAG getter.
                LogUtil.logDebug(
                        "DmMessageRepository",
                        "Success resetMessageNewCount"
                );
                break;
            case 1:
                LogUtil.logDebug(
                        MotionDataSourceFactory.Companion.getTAG(),
                        "loadInitial complete"
                );
                break;
            case 2:
                LogUtil.logDebug(
                        MyRoomDataSourceFactory.Companion.getTAG(),
                        "loadInitial complete"
                );
                break;
            case 3:
                int startPage = PartnershipLandDataSource.START_PAGE;
                break;
            case 4:
                LogUtil.logDebug(
                        AvatarMyRoomViewModel.Companion.getTAG(),
                        "purchaseEquip load complete"
                );
                break;
            default:
                LogUtil.logDebug(
                        MyViewModel.Companion.getTAG(),
                        "avatarMenuData load complete"
                );
                break;
        }
    }
}
