/*
 * Holds one avatar motion's id, group, name, base flag string, thumbnail URL and play time behind
 * getters and setters. It also holds an svcDate that defaults to the creation time. The class
 * implements Parcelable, and describeContents reports no special contents.
 */
package com.skt.jumpvr.model.dataset;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Suppresses Android lint's ParcelCreator check, which flags Parcelable classes that declare no
 * CREATOR field; none is declared here.
 */
@SuppressLint("ParcelCreator")
public class AvatarMotion implements Parcelable {

    private String motionId;
    private String motionGroup;
    private String motionName;
    private String baseMotionYn;
    private String thumbnailUrl;
    private int motionPlayTime;
    /**
     * Set from System.currentTimeMillis when the object is built, so it holds milliseconds since
     * the epoch until setSvcDate replaces it.
     */
    private long svcDate = System.currentTimeMillis();

    public String getBaseMotionYn() {
        return baseMotionYn;
    }

    public String getMotionGroup() {
        return motionGroup;
    }

    public String getMotionId() {
        return motionId;
    }

    public String getMotionName() {
        return motionName;
    }

    public int getMotionPlayTime() {
        return motionPlayTime;
    }

    public long getSvcDate() {
        return svcDate;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setBaseMotionYn(String baseMotionYn) {
        this.baseMotionYn = baseMotionYn;
    }

    public void setMotionGroup(String motionGroup) {
        this.motionGroup = motionGroup;
    }

    public void setMotionId(String motionId) {
        this.motionId = motionId;
    }

    public void setMotionName(String motionName) {
        this.motionName = motionName;
    }

    public void setMotionPlayTime(int motionPlayTime) {
        this.motionPlayTime = motionPlayTime;
    }

    public void setSvcDate(long svcDate) {
        this.svcDate = svcDate;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String toString() {
        // Prints the id, name, play time and thumbnail only, leaving out motionGroup, baseMotionYn
        // and svcDate.
        return "AvatarMotion{" +
                "motionId='" + motionId + '\'' +
                ", motionName='" + motionName + '\'' +
                ", motionPlayTime=" + motionPlayTime +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
