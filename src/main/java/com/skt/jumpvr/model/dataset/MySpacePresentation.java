/*
 * Gson target for a response that wraps one UpdatedInProgressInfo under the key
 * "updatedInProgressMyspaceInfo".
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

public class MySpacePresentation {

    @SerializedName("updatedInProgressMyspaceInfo")
    public UpdatedInProgressInfo updatedInProgressInfo;

    @Override
    public String toString() {
        return "RoomMeetupRoomInProceed{updatedInProgressMeetupInfo=" + updatedInProgressInfo + '}';
    }
}
