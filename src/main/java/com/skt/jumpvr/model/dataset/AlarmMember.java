/*
 * Models a paged alarm-list response that Gson fills from JSON: page counters, a list of alarm
 * entries and one last-call timestamp. Each alarm entry carries keys sent by the server plus a few
 * fields without annotations. Each entry turns its receive time into a relative-time string
 * resource and a count through getReceiveTimeString. Alarm entries compare equal only by identity,
 * so list lookups find only the exact same object. The nested classes are inner, not static, so
 * creating one outside Gson needs an AlarmMember instance.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import com.skt.jumpvr.R;
import java.util.ArrayList;
import java.util.Date;

public class AlarmMember
{
    /**
     * This is its own PageInfo type, separate from the one in ApplicationNotice even though the
     * keys match.
     */
    @SerializedName(value = "pageInfo")   public PageInfo             pageInfo;
    @SerializedName(value = "userAlarmList") public ArrayList<UserAlarmList> userAlarmList;
    @SerializedName(value = "userFnlCall") public UserFnlCall userFnlCall;

    @Override
    public String toString() {
        return "AlarmMember{" +
                "pageInfo=" + pageInfo + '\'' +
                "userAlarmList=" + userAlarmList + '\'' +
                "userFnlCall=" + userFnlCall +
                '}';
    }

    public class UserAlarmList {
        @SerializedName(value = "userAlarmCode")   public    String            userAlarmCode;   // 유저알람코드
        @SerializedName(value = "pushImageUrl")  public    String            pushImageUrl; // 알람이미지
        @SerializedName(value = "userAlarmTit")  public    String            userAlarmTit; // 알람타이틀
        @SerializedName(value = "userAlarmDesc")  public    String            userAlarmDesc; // 알람설명
        @SerializedName(value = "meetupNo")   public    long            meetupNo; // 한마당번호
        @SerializedName(value = "userAlarmUtc") public    long            userAlarmUtc; // 수신시간
        @SerializedName(value = "talkNo")  public    long            talkNo; //톡번호
        @SerializedName(value = "talkHostUserIdx")  public    int            talkHostUserIdx; // 톡호스트ID
        @SerializedName(value = "talkReplyNo")  public    long            talkReplyNo; // 톡답글번호
        @SerializedName(value = "mbrMomentNo") public    long            mbrMomentNo; // 모먼트번호
        @SerializedName(value = "inviteNo")  public    long            inviteNo; // 초대번호
        @SerializedName(value = "mbrAlmHistNo") public    long            mbrAlmHistNo; // 알람히스토리번호
        @SerializedName(value = "iconInfo")   public AlarmIconInfo iconInfo;

        /**
         * This field and the next three have no SerializedName, so Gson matches them by their Java
         * names; when the JSON lacks them they keep 0, false or null.
         */
        public int contentsType;        // 알림이벤트에 사용되는 컨텐츠 타입
        public boolean isNewAlarm;
        public String readUtc;
        public String appDeeplinkQuery;

        // Returns { string resource id, elapsed amount (-1 when not shown) }
        public int[] getReceiveTimeString() {
            // userAlarmUtc holds seconds, so it is scaled to milliseconds before it is compared
            // with the clock.
            Date dateDef = new Date(userAlarmUtc * 1000);
            long lTimeDiff = new Date(System.currentTimeMillis()).getTime() - dateDef.getTime();
            // The same elapsed milliseconds are cut three ways with integer division, each
            // truncating toward zero; for example 3 h 40 min gives 13200 s, 220 min and 3 h.
            int nTimeDiff = (int) (lTimeDiff / 1000);
            int nTimeDiffMinute = (int) (lTimeDiff / (60 * 1000));
            int nTimeDiffHour = (int) (lTimeDiff / (60 * 60 * 1000));

            // Whole days are taken from the seconds, for example 691200 s gives 8 days.
            int nDiffDay = nTimeDiff / (24 * 60 * 60);
            int timeStrId;
            int nTimeBefore;
            // Eight or more days switch to weeks counted by integer division, so 10 days gives 1
            // and 20 days gives 2; exactly 7 days still falls to the day branch.
            if (nDiffDay >= 8) {
                timeStrId = R.string.alarm_list_week; // weeks ago
                nTimeBefore = nDiffDay / 7;
            } else if (nDiffDay >= 1) {
                timeStrId = R.string.alarm_list_day; // days ago
                nTimeBefore = nDiffDay;
            } else if (nTimeDiffHour >= 1) {
                timeStrId = R.string.alarm_list_hour; // hours ago
                nTimeBefore = nTimeDiffHour;
            } else if (nTimeDiffMinute >= 5) {
                timeStrId = R.string.alarm_list_min; // minutes ago
                nTimeBefore = nTimeDiffMinute;
            } else {
                timeStrId = R.string.alarm_list_just; // just now
                nTimeBefore = -1;
            }

            return new int[] { timeStrId, nTimeBefore };
        }

        @Override
        public boolean equals(Object param) {
            // Equality is by identity: two entries with identical fields are still unequal unless
            // they are the same object, and hashCode is left to Object, which agrees with this.
            if ( param == null ) return false;
            return param == this;
        }

        @Override
        public String toString() {
            return "UserAlarmList{" +
                    "userAlarmCode='" + userAlarmCode + '\'' +
                    ", pushImageUrl='" + pushImageUrl + '\'' +
                    ", userAlarmTit='" + userAlarmTit + '\'' +
                    ", userAlarmDesc='" + userAlarmDesc + '\'' +
                    ", meetupNo=" + meetupNo +
                    ", userAlarmUtc=" + userAlarmUtc +
                    ", talkNo=" + talkNo +
                    ", talkHostUserIdx=" + talkHostUserIdx +
                    ", talkReplyNo=" + talkReplyNo +
                    ", mbrMomentNo=" + mbrMomentNo +
                    ", inviteNo=" + inviteNo +
                    ", mbrAlmHistNo=" + mbrAlmHistNo +
                    ", iconInfo=" + iconInfo +
                    ", isNewAlarm=" + isNewAlarm +
                    '}';
        }
    }

    public class UserFnlCall
    {
        @SerializedName(value = "alarmFnlCallUtc") public long alarmFnlCallUtc;

        @Override
        public String toString() {
            return "UserFnlCall{" +
                    "alarmFnlCallUtc='" + alarmFnlCallUtc +
                    '}';
        }
    }

    public class PageInfo {
        @SerializedName(value = "page") public int page;
        @SerializedName(value = "size") public int size;
        @SerializedName(value = "totalPages") public int totalPages;
        @SerializedName(value = "totalElements") public int totalElements;

        @Override
        public String toString() {
            return "PageInfo{" +
                    "page=" + page +
                    ", size=" + size +
                    ", totalPages=" + totalPages +
                    ", totalElements=" + totalElements +
                    '}';
        }
    }

    /**
     * Wraps one alarm entry under the userAlarm key and reuses UserAlarmList, so the same
     * getReceiveTimeString and identity equals apply to it.
     */
    public class UserAlarmConfirm {
        @SerializedName(value = "userAlarm") public UserAlarmList userAlarm;
    }
}
