/*
 * Holds a notice type and notice text. The no-argument constructor defaults them to type 0 and an
 * empty string, and clone copies the object field for field.
 */
package com.skt.jumpvr.model.unity;

import java.io.Serializable;

public class ChangeNotice implements Serializable, Cloneable {
    private int meetupNoticeType;
    private String meetupNotice;
    public ChangeNotice() {
        this.meetupNoticeType = 0;
        this.meetupNotice = "";
    }
    public ChangeNotice(int meetupNoticeType, String meetupNotice) {
        setMeetupNoticeType(meetupNoticeType);
        setMeetupNotice(meetupNotice);
    }
    public String getMeetupNotice() {
        return meetupNotice;
    }

    public int getMeetupNoticeType() {
        return meetupNoticeType;
    }

    public void setMeetupNotice(String meetupNotice) {
        this.meetupNotice = meetupNotice;
    }

    public void setMeetupNoticeType(int meetupNoticeType) {
        this.meetupNoticeType = meetupNoticeType;
    }

    @Override
    public ChangeNotice clone() {
        // Object.clone copies both fields. The String is shared but immutable, so later setter
        // calls on either copy leave the other unchanged. The catch path would print the trace and
        // return null, but because the class implements Cloneable, super.clone does not throw
        // here.
        ChangeNotice cloneData = null;
        try {
            cloneData = (ChangeNotice) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneData;
    }
}
