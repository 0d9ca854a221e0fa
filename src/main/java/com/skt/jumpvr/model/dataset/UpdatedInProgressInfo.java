/*
 * Holds a meetup number and a space user index, both longs, plus a presentation URL, all filled by
 * Gson from keys of the same names. toString labels the output updatedInProgressMeetupInfo.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

public class UpdatedInProgressInfo {
    @SerializedName ("meetupNo")
    public long meetupNo;
    @SerializedName ("spaceUserIdx")
    public long spaceUserIdx;
    @SerializedName ("presentationUrl")
    public String presentationUrl;

    @Override
    public String toString() {
        return "updatedInProgressMeetupInfo{" +
                "meetupNo=" + meetupNo +
                "spaceUserIdx=" + spaceUserIdx +
                ", presentationUrl='" + presentationUrl + '\'' +
                '}';
    }
}
