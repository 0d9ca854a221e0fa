package com.skt.jumpvr.model.dataset;

import json.FieldKey;

/**
 * Meetup progress update. Both ids are long because the server values may exceed the int range.
 */
public class UpdatedInProgressInfo {
    @FieldKey ("meetupNo")
    public long meetupNo;
    @FieldKey ("spaceUserIdx")
    public long spaceUserIdx;
    @FieldKey ("presentationUrl")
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
