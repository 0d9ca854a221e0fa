/*
 * Preset RxJava Action callbacks for indexes 0 to 8, where the constructor index decides which
 * switch branch runs.
 */
package com.skt.jumpvr.repository;

import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel;
import com.skt.jumpvr.viewmodel.TermsWebViewModel;
import io.reactivex.functions.Action;

public final class ViewModelAction implements Action {

    public static final ViewModelAction STEP_0 = new ViewModelAction(0);
    public static final ViewModelAction STEP_1 = new ViewModelAction(1);
    public static final ViewModelAction STEP_2 = new ViewModelAction(2);
    public static final ViewModelAction STEP_3 = new ViewModelAction(3);
    public static final ViewModelAction STEP_4 = new ViewModelAction(4);
    public static final ViewModelAction STEP_5 = new ViewModelAction(5);
    public static final ViewModelAction STEP_6 = new ViewModelAction(6);
    public static final ViewModelAction STEP_7 = new ViewModelAction(7);
    public static final ViewModelAction STEP_8 = new ViewModelAction(8);
    public final int index;

    public ViewModelAction(int index) {
        this.index = index;
    }

    // Each shared instance runs the branch selected by its index.
    @Override
    public final void run() {
        // Case 3 reads PartnershipLandInRoomDataSource.START_PAGE and then falls through to the
        // return shared by 4 and 5. Case 6 logs the avatar menu load message and then falls
        // through to the return of case 7. Index 2 returns at once.
        switch (index) {
            case 0:
                int a = AbstractMeetUpRoomDataSource.INITIAL_STATUS;
                return;
            case 1:
                int b = DonateLandRankingDataSource.DEFAULT_KEY;
                return;
            case 2:
                return;
            case 3:
                int c = PartnershipLandInRoomDataSource.START_PAGE;
            case 4:
            case 5:
                return;
            case 6:
                LogUtil.logDebug(AvatarMyRoomViewModel.Companion.getTAG(), "avatarMenuData load complete");
            case 7:
                return;
            // Index 8 and any value without a case reach the default, which logs the
            // requestMemberSnsLogin completion message under the TermsWebViewModel tag.
            default:
                TermsWebViewModel.Companion d = TermsWebViewModel.Companion;
                LogUtil.logDebug("TermsWebViewModel", "requestMemberSnsLogin onComplete");
        }
    }
}
