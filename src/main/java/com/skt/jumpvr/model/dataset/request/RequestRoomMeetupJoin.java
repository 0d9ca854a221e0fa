/*
 * Builds the request for joining a meetup. The constructor reads the observer-mode flag from the
 * session's menu data and stores it as a yes/no string through StringUtil.toYesNo. The meetup
 * number, main flag and password are then set through setters, and only meetupNo has a getter.
 */
package com.skt.jumpvr.model.dataset.request;

import android.content.Context;

import com.skt.jumpvr.util.StringUtil;

import app.prefs.SessionManager;

public class RequestRoomMeetupJoin {
    private String observer;
    private Integer meetupNo; // 소모임 ID
    private String meetupMainYn;
    private String password;

    public Integer getMeetupNo() {
        return meetupNo;
    }

    public void setMeetupNo(Integer meetupNo) {
        this.meetupNo = meetupNo;
    }

    public void setObserver(String observer) {
        this.observer = observer;
    }
    public void setmeetupMainYn(String meetupMainYn) { this.meetupMainYn = meetupMainYn; }

    public void setpassword(String password) { this.password = password; }

    public RequestRoomMeetupJoin(Context context) {
        boolean sendObserver = SessionManager.getInstance(context).menuData.getObserverMode();
        this.observer = StringUtil.toYesNo(sendObserver);
    }
}
