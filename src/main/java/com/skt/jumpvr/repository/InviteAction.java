/*
 * Preset RxJava Action callbacks for indexes 0 to 9. Several branches write a debug completion
 * message through LogUtil, and others only read a static value or return.
 */
package com.skt.jumpvr.repository;

import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel;
import com.skt.jumpvr.viewmodel.HomeSpaceViewModel;
import com.skt.jumpvr.viewmodel.MySpaceInviteViewModel;
import io.reactivex.functions.Action;

public final class InviteAction implements Action {

    public static final InviteAction STEP_0 = new InviteAction(0);
    public static final InviteAction STEP_1 = new InviteAction(1);
    public static final InviteAction STEP_2 = new InviteAction(2);
    public static final InviteAction STEP_3 = new InviteAction(3);
    public static final InviteAction STEP_4 = new InviteAction(4);
    public static final InviteAction STEP_5 = new InviteAction(5);
    public static final InviteAction STEP_6 = new InviteAction(6);
    public static final InviteAction STEP_7 = new InviteAction(7);
    public static final InviteAction STEP_8 = new InviteAction(8);
    public static final InviteAction STEP_9 = new InviteAction(9);
    public final int index;

    public InviteAction(int index) {
        this.index = index;
    }

    // Each shared instance runs the branch selected by its index.
    @Override
    public final void run() {
        // Case 3 logs the loadAfter message under the MotionDataSourceFactory tag and then falls
        // through into case 6, ending the same way. Indexes 2 and 6 otherwise return at once, and
        // case 7 reads the AvatarMyRoomViewModel tag without logging it.
        switch (index) {
            case 0:
                int a = AbstractMeetUpRoomDataSource.INITIAL_STATUS;
                return;
            case 1:
                LogUtil.logDebug("DmMessageRepository", "Success delete channel");
                return;
            case 2:
                return;
            case 3:
                LogUtil.logDebug(MotionDataSourceFactory.Companion.getTAG(), "loadAfter complete");
            case 6:
                return;
            case 4:
                int b = PartnershipLandDataSource.START_PAGE;
                return;
            case 5:
                int c = PartnershipLandInRoomDataSource.START_PAGE;
                return;
            case 7:
                String str = AvatarMyRoomViewModel.Companion.getTAG();
                return;
            case 8:
                LogUtil.logDebug(HomeSpaceViewModel.Companion.getTAG(), "[requestPopularMeetup] onComplete");
                return;
            // Index 9 and any value without its own case, such as 10 or -1, land here and log the
            // requestInvite completion message under the MySpaceInviteViewModel tag.
            default:
                int d = MySpaceInviteViewModel.INITIAL_VALUE;
                LogUtil.logDebug("MySpaceInviteViewModel", "requestInvite onComplete");
        }
    }
}
