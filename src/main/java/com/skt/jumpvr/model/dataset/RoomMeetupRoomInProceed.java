/*
 * Gson fills this from the JSON key updatedInProgressMeetupInfo, mapping it into an
 * UpdatedInProgressInfo; toString embeds that object's own string form.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

public class RoomMeetupRoomInProceed {

    @SerializedName("updatedInProgressMeetupInfo")
    public UpdatedInProgressInfo updatedInProgressInfo;

    @Override
    public String toString() {
        return "RoomMeetupRoomInProceed{" +
                "updatedInProgressMeetupInfo=" + updatedInProgressInfo +
                '}';
    }
}
