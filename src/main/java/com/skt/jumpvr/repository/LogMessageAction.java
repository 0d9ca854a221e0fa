/*
 * Preset RxJava Action callbacks for indexes 0 to 3, where the index set at construction fixes
 * what run does.
 */
package com.skt.jumpvr.repository;

import com.skt.jumpvr.util.LogUtil;
import io.reactivex.functions.Action;

public final class LogMessageAction implements Action {

    public static final LogMessageAction STEP_0 = new LogMessageAction(0);
    public static final LogMessageAction STEP_1 = new LogMessageAction(1);
    public static final LogMessageAction STEP_2 = new LogMessageAction(2);
    public static final LogMessageAction STEP_3 = new LogMessageAction(3);
    public final int index;

    public LogMessageAction(int index) {
        this.index = index;
    }

    // Each shared instance runs the branch selected by its index.
    @Override
    public final void run() {
        // Index 1 logs the message-delete success and index 2 logs loadAfter completion under the
        // MyDataSourceFactory tag. Indexes 0 and 3, and any other index, only read a static value.
        switch (index) {
            case 0:
                int i = AbstractMeetUpRoomDataSource.INITIAL_STATUS;
                return;
            case 1:
                LogUtil.logDebug("DmMessageRepository", "Success delete msg");
                return;
            case 2:
                LogUtil.logDebug(MyDataSourceFactory.Companion.getTAG(), "loadAfter complete");
                return;
            default:
                int j = SpecialLandDataSource.START_PAGE;
        }
    }
}
