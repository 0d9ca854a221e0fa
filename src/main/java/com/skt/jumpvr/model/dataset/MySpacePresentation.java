package com.skt.jumpvr.model.dataset;

import json.FieldKey;

/**
 * Wraps "updatedInProgressMyspaceInfo".
 */
public class MySpacePresentation {

    @FieldKey("updatedInProgressMyspaceInfo")
    public UpdatedInProgressInfo updatedInProgressInfo;

    @Override
    public String toString() {
        return "RoomMeetupRoomInProceed{updatedInProgressMeetupInfo=" + updatedInProgressInfo + '}';
    }
}
