/*
 * A user profile parsed from JSON, which Android can also pass between components as a Parcelable.
 * Nested types are parceled by their own code: memorialImageList goes through
 * MemorialImageList.CREATOR and pntList through the Pnt class inside. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order: strings and ints one to one, lists with
 * typed-list calls, and each boolean as one byte. Any new field must be added at the same spot in
 * both methods.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

// data model
public class Profile implements Parcelable {

    /**
     * Profile 정보
     */
    @SerializedName("userIdx")
    public int userIdx;

    /**
     * Declared as an int; the value is copied unchanged from the JSON and through the parcel.
     */
    @SerializedName("usrIdChgDt")
    public int usrIdChgDt;

    @SerializedName("userId")
    public String userId;

    @SerializedName("userNickname")
    public String userNickname;

    @SerializedName("followerCount")
    public int followerCount;

    @SerializedName("followingCount")
    public int followingCount;

    @SerializedName("explain")
    public String explain;

    @SerializedName("vipCode")
    public String vipCode;

    @SerializedName("welcomMsg")
    public String welcomMsg;

    @SerializedName("notiType")
    public String notiType;

    @SerializedName("notiDescr")
    public String notiDescr;

    @SerializedName("meetupNotiText")
    public String meetupNotiText;

    @SerializedName("userIdDeepLink")
    public String userIdDeepLink;

    @SerializedName("cardImageUrl")
    public String cardImageUrl;

    /**
     * String lists are parceled with writeStringList and rebuilt with createStringArrayList; a
     * null list is written as length -1 and read back as null, and an empty list stays empty.
     */
    @SerializedName("interestTagList")
    public ArrayList<String> interestTagList;

    @SerializedName("profileImageList")
    public ArrayList<String> profileImageList;

    @SerializedName("snsUrlList")
    public ArrayList<String> snsUrlList;

    @SerializedName("followerList")
    public ArrayList<String> followerList;

    /**
     * Each element is parceled by MemorialImageList.writeToParcel and rebuilt through
     * MemorialImageList.CREATOR.
     */
    @SerializedName("memorialImageList")
    public ArrayList<MemorialImageList> memorialImageList;

    /**
     * The three ...Yn fields are kept as the strings the server sends, not as booleans, and are
     * parceled as strings.
     */
    @SerializedName("newAlmYn")
    public String newAlmYn;

    @SerializedName("newFriendYn")
    public String newFriendYn;

    @SerializedName("newItemYn")
    public String newItemYn;

    /**
     * The booleans are parceled as one byte each: true is written as 1, and any non-zero byte
     * reads back as true.
     */
    @SerializedName("isFollowing")
    public boolean isFollowing;

    @SerializedName("isFollower")
    public boolean isFollower;

    @SerializedName("mutualCount")
    public int mutualCount;

    @SerializedName("mutualList")
    public ArrayList<String> mutualList;

    @SerializedName("pntList")
    public ArrayList<Pnt> pntList;

    @SerializedName("isGuest")
    public boolean isGuest;

    @SerializedName("isOwnIgnore")
    public boolean isOwnIgnore;

    @SerializedName("isOtherIgnore")
    public boolean isOtherIgnore;

    @SerializedName("myspaceDeepLink")
    public String myspaceDeepLink;

    @SerializedName("myspaceImageUrl")
    public String myspaceImageUrl;

    @SerializedName("connZonImgUrl")
    public String connZonImgUrl;

    @SerializedName("mbti")
    public String mbti;

    @SerializedName("geofenceZonCd")
    public String geofenceZonCd;

    /**
     * Declared as List, but the Parcel constructor assigns an ArrayList created by
     * createStringArrayList.
     */
    @SerializedName("fanCodeList")
    public List<String> fanCodeList;

    /**
     * Not written to or read from the parcel, and not printed by toString, so a Profile rebuilt
     * from a Parcel has this set to false.
     */
    @SerializedName("isRewardAlarmDot")
    public boolean isRewardAlarmDot;

    /**
     * One amount of a given type held as a BigDecimal, so no value is rounded through a double on
     * its way through the parcel.
     */
    public static class Pnt implements Parcelable{

        @SerializedName("pntType")
        public String pntType;

        @SerializedName("pntAmt")
        public BigDecimal pntAmt;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.pntType);
            // Written as a plain decimal string, which the Parcel constructor parses back with new
            // BigDecimal; for example 12.50 is sent as "12.50" and read back with scale 2, and
            // 1E+3 is sent as "1000". pntAmt must not be null here, since toPlainString is called
            // on it.
            dest.writeString(this.pntAmt.toPlainString());
        }

        public Pnt(Parcel in) {
            this.pntType = in.readString();
            // Parsing needs the string written by writeToParcel; a null string makes the
            // BigDecimal constructor throw.
            this.pntAmt = new BigDecimal(in.readString());
        }

        public static final Parcelable.Creator<Pnt> CREATOR = new Parcelable.Creator<Pnt>() {
            @Override
            public Pnt createFromParcel(Parcel source) {
                return new Pnt(source);
            }

            @Override
            public Pnt[] newArray(int size) {
                return new Pnt[size];
            }
        };
    }

    @Override
    public String toString() {
        return "Profile{" +
                "userIdx=" + userIdx +
                ", usrIdChgDt=" + usrIdChgDt +
                ", userId='" + userId + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", followerCount=" + followerCount +
                ", followingCount=" + followingCount +
                ", explain='" + explain + '\'' +
                ", vipCode='" + vipCode + '\'' +
                ", welcomMsg='" + welcomMsg + '\'' +
                ", notiType='" + notiType + '\'' +
                ", notiDescr='" + notiDescr + '\'' +
                ", meetupNotiText='" + meetupNotiText + '\'' +
                ", userIdDeepLink='" + userIdDeepLink + '\'' +
                ", cardImageUrl='" + cardImageUrl + '\'' +
                ", interestTagList=" + interestTagList +
                ", profileImageList=" + profileImageList +
                ", snsUrlList=" + snsUrlList +
                ", followerList=" + followerList +
                ", memorialImageList=" + memorialImageList +
                ", newAlmYn='" + newAlmYn + '\'' +
                ", newFriendYn='" + newFriendYn + '\'' +
                ", newItemYn='" + newItemYn + '\'' +
                ", isFollowing=" + isFollowing +
                ", isFollower=" + isFollower +
                ", mutualCount=" + mutualCount +
                ", mutualList=" + mutualList +
                ", pntList=" + pntList +
                ", isGuest=" + isGuest +
                ", isOwnIgnore=" + isOwnIgnore +
                ", isOtherIgnore=" + isOtherIgnore +
                ", myspaceDeepLink=" + myspaceDeepLink +
                ", myspaceImageUrl=" + myspaceImageUrl +
                ", connZonImgUrl=" + connZonImgUrl +
                ", mbti=" + mbti +
                ", geoFenceZonCD=" + geofenceZonCd +
                ", fanCodeList=" + fanCodeList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the parcel format: it must match the Parcel constructor line for line, and
     * a change in one without the other shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userIdx);
        dest.writeInt(this.usrIdChgDt);
        dest.writeString(this.userId);
        dest.writeString(this.userNickname);
        dest.writeInt(this.followerCount);
        dest.writeInt(this.followingCount);
        dest.writeString(this.explain);
        dest.writeString(this.vipCode);
        dest.writeString(this.welcomMsg);
        dest.writeString(this.notiType);
        dest.writeString(this.notiDescr);
        dest.writeString(this.meetupNotiText);
        dest.writeString(this.userIdDeepLink);
        dest.writeString(this.cardImageUrl);
        dest.writeStringList(this.interestTagList);
        dest.writeStringList(this.profileImageList);
        dest.writeStringList(this.snsUrlList);
        dest.writeStringList(this.followerList);
        // Each memorial image writes its own fields through its writeToParcel.
        dest.writeTypedList(this.memorialImageList);
        dest.writeString(this.newAlmYn);
        dest.writeString(this.newFriendYn);
        dest.writeString(this.newItemYn);
        // True is written as 1 and false as 0; the constructor turns any non-zero byte back into
        // true.
        dest.writeByte(this.isFollowing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFollower ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mutualCount);
        dest.writeStringList(this.mutualList);
        // Each Pnt writes its type and its amount string; a null pntAmt inside the list would
        // throw here.
        dest.writeTypedList(this.pntList);
        dest.writeByte(this.isGuest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOwnIgnore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOtherIgnore ? (byte) 1 : (byte) 0);
        dest.writeString(this.myspaceDeepLink);
        dest.writeString(this.myspaceImageUrl);
        dest.writeString(this.connZonImgUrl);
        dest.writeString(this.mbti);
        dest.writeString(this.geofenceZonCd);
        dest.writeStringList(this.fanCodeList);

    }

    /**
     * Reads in the same order writeToParcel wrote, using the CREATORs of MemorialImageList and Pnt
     * to rebuild the typed lists.
     */
    public Profile(Parcel in) {
        this.userIdx = in.readInt();
        this.usrIdChgDt = in.readInt();
        this.userId = in.readString();
        this.userNickname = in.readString();
        this.followerCount = in.readInt();
        this.followingCount = in.readInt();
        this.explain = in.readString();
        this.vipCode = in.readString();
        this.welcomMsg = in.readString();
        this.notiType = in.readString();
        this.notiDescr = in.readString();
        this.meetupNotiText = in.readString();
        this.userIdDeepLink = in.readString();
        this.cardImageUrl = in.readString();
        this.interestTagList = in.createStringArrayList();
        this.profileImageList = in.createStringArrayList();
        this.snsUrlList = in.createStringArrayList();
        this.followerList = in.createStringArrayList();
        this.memorialImageList = in.createTypedArrayList(MemorialImageList.CREATOR);
        this.newAlmYn = in.readString();
        this.newFriendYn = in.readString();
        this.newItemYn = in.readString();
        this.isFollowing = in.readByte() != 0;
        this.isFollower = in.readByte() != 0;
        this.mutualCount = in.readInt();
        this.mutualList = in.createStringArrayList();
        this.pntList = in.createTypedArrayList(Pnt.CREATOR);
        this.isGuest = in.readByte() != 0;
        this.isOwnIgnore = in.readByte() != 0;
        this.isOtherIgnore = in.readByte() != 0;
        this.myspaceDeepLink = in.readString();
        this.myspaceImageUrl = in.readString();
        this.connZonImgUrl = in.readString();
        this.mbti = in.readString();
        this.geofenceZonCd = in.readString();
        this.fanCodeList = in.createStringArrayList();

    }

    /**
     * Android uses this to rebuild Profile objects, or arrays of them, from a Parcel.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel source) {
            return new Profile(source);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
