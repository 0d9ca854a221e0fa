/*
 * Supplies preset RxJava Action callbacks for indexes 0 to 3, for code that needs a no-argument
 * hook, and stores the index given to the constructor to pick the switch branch.
 */
package com.skt.jumpvr.repository;

import io.reactivex.functions.Action;

public final class DataSourceAction implements Action {

    public static final DataSourceAction STEP_0 = new DataSourceAction(0);
    public static final DataSourceAction STEP_1 = new DataSourceAction(1);
    public static final DataSourceAction STEP_2 = new DataSourceAction(2);
    public static final DataSourceAction STEP_3 = new DataSourceAction(3);
    public final int index;

    public DataSourceAction(int index) {
        this.index = index;
    }

    // Each shared instance runs the branch selected by its index.
    @Override
    public final void run() {
        // Index 2 returns at once. Index 3 and any index without its own case, including one
        // passed to the public constructor, take the default branch, which reads
        // SpecialLandDataSource.START_PAGE.
        switch (index) {
            case 0:
                int i = AbstractMeetUpRoomDataSource.INITIAL_STATUS;
                return;
            case 1:
                int dk = DonateLandRankingDataSource.DEFAULT_KEY;
                return;
            case 2:
                return;
            default:
                int j = SpecialLandDataSource.START_PAGE;
        }
    }
}
