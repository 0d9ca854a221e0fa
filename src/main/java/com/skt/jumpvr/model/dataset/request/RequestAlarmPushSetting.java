/*
 * Carries five on/off push preferences: meetup start, service notice, marketing, new follower and
 * a general push switch. Each field is public and also has a getter and setter, so callers can use
 * either. All five are false until set.
 */
package com.skt.jumpvr.model.dataset.request;

public class RequestAlarmPushSetting {
    /**
     * The fields keep the is prefix while the setters drop it, so setMarketingReceive(true) writes
     * isMarketingReceive.
     */
    public boolean isMeetupStartAlarm;
    public boolean isServiceNoticeAlarm;
    public boolean isMarketingReceive;
    public boolean isNewFollowerAlarm;
    public boolean isPushAlarm;

    public boolean isMarketingReceive() {
        return isMarketingReceive;
    }

    public boolean isMeetupStartAlarm() {
        return isMeetupStartAlarm;
    }

    public boolean isNewFollowerAlarm() {
        return isNewFollowerAlarm;
    }

    public boolean isPushAlarm() {
        return isPushAlarm;
    }

    public boolean isServiceNoticeAlarm() {
        return isServiceNoticeAlarm;
    }

    public void setMarketingReceive(boolean marketingReceive) {
        isMarketingReceive = marketingReceive;
    }

    public void setMeetupStartAlarm(boolean meetupStartAlarm) {
        isMeetupStartAlarm = meetupStartAlarm;
    }

    public void setNewFollowerAlarm(boolean newFollowerAlarm) {
        isNewFollowerAlarm = newFollowerAlarm;
    }

    public void setPushAlarm(boolean pushAlarm) {
        isPushAlarm = pushAlarm;
    }

    public void setServiceNoticeAlarm(boolean serviceNoticeAlarm) {
        isServiceNoticeAlarm = serviceNoticeAlarm;
    }
}
