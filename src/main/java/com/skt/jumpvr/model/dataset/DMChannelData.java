/*
 * Holds one direct-message channel: the ids of both sides, the other user's profile fields, and
 * the last-message time, unread count and status used to choose a display string. The profile
 * fields start null and are filled either one at a time through setters or all together by
 * setupProfile from a Profile, and alreadySetupProfile reports whether any of them has been
 * filled. getReceiveTimeString reads lastDate, newMsgCount and lastMsgStatus together, so those
 * should be set before it is called.
 */
package com.skt.jumpvr.model.dataset;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.directmessage.Profile;

import java.util.Date;
import java.util.List;

@SuppressLint("ParcelCreator")
public class DMChannelData implements Parcelable {

    private String myIdx;
    private String userIdx;
    private String nickName;    // user
    private String thumbnailUrl;    // user
    private Long ck = 0L;
    private Boolean isDrop; // user
    /**
     * While lastDate stays at 0, getReceiveTimeString measures from the epoch, so the elapsed time
     * is many days and the first, longest-interval branch is taken.
     */
    private long lastDate = 0;
    /**
     * Any value above 0 makes getReceiveTimeString choose the *_new_alive strings, whatever
     * lastMsgStatus holds.
     */
    private int newMsgCount = 0;
    private Integer lastMsgStatus;
    private String vipCode = "";     // user
    private List<String> fanCodeList = null; // user

    /**
     * True as soon as any one of the three fields is non-null, so a channel whose profile supplied
     * only a nickname already counts as set up.
     */
    public boolean alreadySetupProfile() {
        return nickName != null || thumbnailUrl != null || isDrop != null;
    }

    public Long getCk() {
        return ck;
    }

    public List<String> getFanCodeList() {
        return fanCodeList;
    }

    public Boolean getIsDrop() {
        return isDrop;
    }

    public long getLastDate() {
        return lastDate;
    }

    public Integer getLastMsgStatus() {
        return lastMsgStatus;
    }

    public String getMyIdx() {
        return myIdx;
    }

    /**
     * Boxes the int field, so the result is never null even though the return type would allow
     * null.
     */
    public Integer getNewMsgCount() {
        return newMsgCount;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returns the string resource id for the elapsed time since the last message
     * and the amount to format it with (-1 when no amount is shown).
     */
    public int[] getReceiveTimeString() {
        // lastDate is kept in units of 1/10000 ms
        Date sendTime = new Date(lastDate / 10000L);
        // Elapsed time in milliseconds. A lastDate in the future makes this negative, every unit
        // below is then negative too, and the final "now" branch is taken.
        long diff = new Date(System.currentTimeMillis()).getTime() - sendTime.getTime();
        // Each unit is cut down by integer division from the same diff, not from the unit before
        // it. For example, 3 h 20 min gives diffSec 12000, diffMin 200, diffHours 3 and diffDays
        // 0.
        int diffSec = (int) (diff / 1000);
        int diffMin = (int) (diff / (60 * 1000));
        int diffHours = (int) (diff / (60 * 60 * 1000));
        // 60 * 60 * 24 = 86400 seconds per day.
        int diffDays = diffSec / (60 * 60 * 24);

        int retVal;
        int diffTime;
        // Branches are tested from the largest unit down, and the first match wins. At 10 days
        // this branch is taken and diffTime becomes 10 / 7 = 1.
        if (diffDays >= 8) {
            diffTime = diffDays / 7;
            // Every branch makes the same three-way choice: unread messages win first, then a
            // lastMsgStatus equal to 1, then the remaining string.
            if (newMsgCount > 0) {
                retVal = R.string.time_month_new_alive;
            } else {
                if (lastMsgStatus == 1) {
                    retVal = R.string.time_month_check_alive;
                } else {
                    retVal = R.string.time_month_check_not_alive;
                }
            }
        } else if (diffDays >= 1) {
            // Covers 1 to 7 days, and the amount is the day count itself, for example 3 for three
            // days.
            diffTime = diffDays;
            if (newMsgCount > 0) {
                retVal = R.string.time_day_new_alive;
            } else {
                if (lastMsgStatus == 1) {
                    retVal = R.string.time_day_check_alive;
                } else {
                    retVal = R.string.time_day_check_not_alive;
                }
            }
        } else if (diffHours >= 1) {
            // Covers 1 to 23 hours. In the 3 h 20 min example the amount is 3.
            diffTime = diffHours;
            if (newMsgCount > 0) {
                retVal = R.string.time_h_new_alive;
            } else {
                if (lastMsgStatus == 1) {
                    retVal = R.string.time_h_check_alive;
                } else {
                    retVal = R.string.time_h_check_not_alive;
                }
            }
        } else if (diffMin > 5) {
            // Reached only when diffMin is between 6 and 59, because the test is strictly greater
            // than 5. Exactly 5 minutes falls through to the "now" branch.
            diffTime = diffMin;
            if (newMsgCount > 0) {
                retVal = R.string.time_m_new_alive;
            } else {
                if (lastMsgStatus == 1) {
                    retVal = R.string.time_m_check_alive;
                } else {
                    retVal = R.string.time_m_check_not_alive;
                }
            }
        } else {
            // -1 tells the caller that the "now" strings take no amount.
            diffTime = -1;
            if (newMsgCount > 0) {
                retVal = R.string.time_now_new_alive;
            } else {
                if (lastMsgStatus == 1) {
                    retVal = R.string.time_now_check_alive;
                } else {
                    retVal = R.string.time_now_check_not_alive;
                }
            }
        }
        // Index 0 is the string resource id and index 1 is the amount to format into it.
        return new int[]{retVal, diffTime};
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUserIdx() {
        return userIdx;
    }

    public String getVipCode() {
        return vipCode;
    }

    public void setCk(Long ck) {
        this.ck = ck;
    }

    public void setFanCodeList(List<String> fanCodeList) {
        this.fanCodeList = fanCodeList;
    }

    public void setIsDrop(Boolean drop) {
        isDrop = drop;
    }

    public void setLastDate(long lastDate) {
        this.lastDate = lastDate;
    }

    public void setLastMsgStatus(Integer lastMsgStatus) {
        this.lastMsgStatus = lastMsgStatus;
    }

    public void setMyIdx(String myIdx) {
        this.myIdx = myIdx;
    }

    public void setNewMsgCount(Integer newMsgCount) {
        this.newMsgCount = newMsgCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUserIdx(String userIdx) {
        this.userIdx = userIdx;
    }

    public void setVipCode(String vipCode) {
        this.vipCode = vipCode;
    }

    /**
     * profile is dereferenced at once, so it must not be null. nickName, isDrop, vipCode and
     * fanCodeList are overwritten with whatever the profile returns. thumbnailUrl takes only the
     * first image, and it keeps its previous value when the image list is null or empty.
     */
    public void setupProfile(Profile profile) {
        this.nickName = profile.getUserNickname();
        this.isDrop = profile.isDrop();
        this.vipCode = profile.getVipCode();
        if (profile.getProfileImageList() != null && !profile.getProfileImageList().isEmpty()) {
            this.thumbnailUrl = profile.getProfileImageList().get(0);
        }
        this.fanCodeList = profile.getFanCodeList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

    }

    @Override
    public String toString() {
        return "DMChannelData{" +
                "userIdx='" + userIdx + '\'' +
                ", nickName='" + nickName + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                ", newMsgCount=" + newMsgCount +
                ", lastMsgStatus=" + lastMsgStatus +
                ", lastDate=" + lastDate +
                ", vipCode=" + vipCode +
                ", fanCodeList=" + fanCodeList +
                '}';
    }
}
