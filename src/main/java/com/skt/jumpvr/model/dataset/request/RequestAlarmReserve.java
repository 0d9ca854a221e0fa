/*
 * Gathers what a meetup alarm reservation needs: the meetup and user numbers, the alarm title,
 * description and code, two UTC times and a push flag. Every field is public and has a setter that
 * stores the value unchanged. Nothing here checks ranges or order.
 */
package com.skt.jumpvr.model.dataset.request;

public class RequestAlarmReserve {
    public long meetupNo;
    public int userIdx;
    public String userAlarmTit;
    public String userAlarmDesc;
    public String userAlarmCode;
    /**
     * Both times are plain longs, and nothing here converts between units, so the caller's unit is
     * what gets stored.
     */
    public long userAlarmPushUtc;
    public long userAlarmPushReservUtc;
    public boolean isUserAlarmPush;

    public void setMeetupNo(long meetupNo) {
        this.meetupNo = meetupNo;
    }

    public void setUserAlarmCode(String userAlarmCode) {
        this.userAlarmCode = userAlarmCode;
    }

    public void setUserAlarmDesc(String userAlarmDesc) {
        this.userAlarmDesc = userAlarmDesc;
    }

    public void setUserAlarmPush(boolean userAlarmPush) {
        isUserAlarmPush = userAlarmPush;
    }

    public void setUserAlarmPushReservUtc(long userAlarmPushReservUtc) {
        this.userAlarmPushReservUtc = userAlarmPushReservUtc;
    }

    public void setUserAlarmPushUtc(long userAlarmPushUtc) {
        this.userAlarmPushUtc = userAlarmPushUtc;
    }

    public void setUserAlarmTit(String userAlarmTit) {
        this.userAlarmTit = userAlarmTit;
    }

    public void setUserIdx(int userIdx) {
        this.userIdx = userIdx;
    }
}
