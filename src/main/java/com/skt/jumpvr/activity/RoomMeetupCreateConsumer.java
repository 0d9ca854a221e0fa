/*
 * Whenever a value arrives, asks the view model to reload room metadata, using the activity's
 * current partnership number as a string and its zone code; the argument must be an Integer or
 * null for the cast.
 */
package com.skt.jumpvr.activity;

public final class RoomMeetupCreateConsumer implements androidx.core.util.Consumer {
    public final RoomMeetupCreateActivity activity;

    public RoomMeetupCreateConsumer(RoomMeetupCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        Integer value = (Integer)o;
        RoomMeetupCreateActivity activity = this.activity;
        activity.viewModel.loadRoomMetaList(activity, String.valueOf(activity.getPartnership().getPtrshEnpNo()), activity.getPartnership().getZonCd());
    }

}
