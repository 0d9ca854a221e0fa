package com.skt.jumpvr.model.dataset;

import serialization.FieldKey;

/**
 * Wrapper for the response key updatedInProgressMeetupInfo. The field stays null if that key is
 * absent.
 */
public class RoomMeetupRoomInProceed {

    @FieldKey("updatedInProgressMeetupInfo")
    public UpdatedInProgressInfo updatedInProgressInfo;

    @Override
    public String toString() {
        return "RoomMeetupRoomInProceed{" +
                "updatedInProgressMeetupInfo=" + updatedInProgressInfo +
                '}';
    }
}
