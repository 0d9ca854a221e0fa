/*
 * Models a paged meetup listing response. Gson fills it from JSON through the @SerializedName
 * keys, and the result holds several lists of meetups, square tab entries, special entries,
 * banners and paging data. The nested SquareMeetupList, BannerList, PageInfo and MeetupList
 * classes, plus MeetupList.ThumbnailInfo, implement Parcelable so that single items can travel
 * through an Android Parcel. In each of them, writeToParcel emits the fields in a fixed order, and
 * a constructor taking a Parcel, reached through the static CREATOR, reads them back in that same
 * order. The outer RoomMeetupList is not Parcelable itself; only its item types are.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.skt.jumpvr.model.specialland.StarMeetupList;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson leaves a field at its Java default when its key is missing from the JSON, so any of these
 * lists, and pageInfo, can be null after parsing and must be checked before use.
 */
public class RoomMeetupList {

    /**
     * topMeetupList, etcMeetupList and hotMeetupList all use the nested MeetupList item type, so
     * their items carry the same fields and the same parcel format.
     */
    @SerializedName("topMeetupList")
    public ArrayList<MeetupList> topMeetupList; // 추천 미팅업(TOP Slide), JSON오브젝트가 아닌 배열임에 유의

    @SerializedName("etcMeetupList")
    public ArrayList<MeetupList> etcMeetupList; // 일반 미팅업 리스트, JSON오브젝트가 아닌 배열임에 유의

    @SerializedName("squareMeetupList")
    public ArrayList<SquareMeetupList> squareMeetupList; // 스퀘어 미팅업(탭) 리스트

    /**
     * Unlike the other lists here, the items of specialMeetupList use StarMeetupList from the
     * specialland package rather than a type nested in this class.
     */
    @SerializedName("specialMeetupList")
    public ArrayList<StarMeetupList> specialMeetupList; // 스페셜 미팅 리스트

    @SerializedName("hotMeetupList")
    public ArrayList<MeetupList> hotMeetupList; // HOT미팅업 패널

    /**
     * Each banner entry is a nested BannerList, which can be parceled on its own.
     */
    @SerializedName("bannerList")
    public ArrayList<BannerList> bannerList; //배너 리스트

    /**
     * This is the Parcelable PageInfo nested here. RoomMeetupScheduleList declares its own
     * PageInfo with the same four keys, but that one is not Parcelable, so the two types cannot be
     * used in place of each other.
     */
    @SerializedName("pageInfo")
    public PageInfo pageInfo;


    @Override
    public String toString() {
        // The string includes topMeetupList, etcMeetupList, squareMeetupList and pageInfo;
        // specialMeetupList, hotMeetupList and bannerList do not appear in it.
        return "RoomMeetupList{" +
                "topMeetupList=" + topMeetupList +
                ", etcMeetupList=" + etcMeetupList +
                ", squareMeetupList=" + squareMeetupList +
                ", pageInfo=" + pageInfo +
                '}';
    }


    /**
     * A square tab entry made of a meetup number, a title and a room id. Here meetupNo is an int
     * and is parceled with writeInt, whereas MeetupList.meetupNo is a long written with writeLong.
     */
    public static class SquareMeetupList implements Parcelable {
        @SerializedName("meetupNo")
        public int meetupNo;

        @SerializedName("meetupTit")
        public String meetupTit;

        @SerializedName("roomId")
        public int roomId;

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this empty one is what lets Gson and other callers build a blank instance.
         */
        public SquareMeetupList() {}

        @Override
        public String toString() {
            return "SquareMeetupList{" +
                    "meetupNo=" + meetupNo +
                    ", meetupTit=" + meetupTit +
                    ", roomId=" + roomId +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel layout is int, string, int. The Parcel constructor must read the values
            // in exactly this order; reordering either side would put the room id into meetupNo
            // and break the string read.
            dest.writeInt(meetupNo);
            dest.writeString(meetupTit);
            dest.writeInt(roomId);
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcel holds no file descriptors, which is true
            // because only ints and strings are written.
            return 0;
        }

        /**
         * Android finds this static CREATOR field by name when it rebuilds the object.
         * createFromParcel hands off to the Parcel constructor, and newArray allocates a typed
         * array of the requested size, with every slot null.
         */
        public static final Parcelable.Creator<SquareMeetupList> CREATOR = new Parcelable.Creator<SquareMeetupList>() {
            public SquareMeetupList createFromParcel(Parcel in) {
                return new SquareMeetupList(in);
            }

            public SquareMeetupList[] newArray(int size) {
                return new SquareMeetupList[size];
            }
        };

        /**
         * The fields are read in the order writeToParcel wrote them: meetupNo, meetupTit, roomId.
         */
        public SquareMeetupList(Parcel in) {
            meetupNo = in.readInt();
            meetupTit = in.readString();
            roomId = in.readInt();
        }
    }

    /**
     * A banner entry with a number, a title, two URLs, a display order, a button type and a
     * background color. All of these are kept exactly as the JSON supplies them, with no parsing.
     */
    public static class BannerList implements Parcelable {
        @SerializedName("bannerNo")
        public int bannerNo;

        @SerializedName("bannerTitle")
        public String bannerTitle;

        @SerializedName("thumbnailUrl")
        public String thumbnailUrl;

        @SerializedName("bannerUrl")
        public String bannerUrl;

        @SerializedName("displayOrder")
        public int displayOrder;

        @SerializedName("buttonType")
        public String buttonType;

        @SerializedName("bgColor")
        public String bgColor;

        /**
         * This empty constructor is needed for the same reason as in SquareMeetupList: once a
         * Parcel constructor is declared, Java no longer supplies a default one.
         */
        public BannerList() {}

        @Override
        public String toString() {
            return "BannerList{" +
                    "bannerNo=" + bannerNo +
                    ", bannerTitle=" + bannerTitle +
                    ", thumbnailUrl=" + thumbnailUrl +
                    ", bannerUrl=" + bannerUrl +
                    ", displayOrder=" + displayOrder +
                    ", buttonType = " + buttonType +
                    ", bgColor = " + bgColor +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The seven values are written as int, three strings, int, two strings. The Parcel
            // constructor below reads them in this same sequence, so any new field must be added
            // at the same position on both sides.
            dest.writeInt(bannerNo);
            dest.writeString(bannerTitle);
            dest.writeString(thumbnailUrl);
            dest.writeString(bannerUrl);
            dest.writeInt(displayOrder);
            dest.writeString(buttonType);
            dest.writeString(bgColor);
        }

        @Override
        public int describeContents() {
            // The result is 0 because no file descriptors are written.
            return 0;
        }

        public static final Parcelable.Creator<BannerList> CREATOR = new Parcelable.Creator<BannerList>() {
            public BannerList createFromParcel(Parcel in) {
                return new BannerList(in);
            }

            public BannerList[] newArray(int size) {
                return new BannerList[size];
            }
        };

        /**
         * The read order mirrors writeToParcel. If bannerNo and displayOrder were swapped, the
         * banners would be ordered by their numbers instead.
         */
        public BannerList(Parcel in) {
            bannerNo = in.readInt();
            bannerTitle = in.readString();
            thumbnailUrl = in.readString();
            bannerUrl = in.readString();
            displayOrder = in.readInt();
            buttonType = in.readString();
            bgColor = in.readString();
        }
    }

    /**
     * Paging metadata made of four ints. They are passed through exactly as received; no code here
     * derives totalPages from totalElements and size.
     */
    public static class PageInfo implements Parcelable {
        @SerializedName("page")
        public int page;

        @SerializedName("size")
        public int size;

        @SerializedName("totalPages")
        public int totalPages;

        @SerializedName("totalElements")
        public int totalElements;

        public PageInfo() {}

        @Override
        public String toString() {
            return "PageInfo{" +
                    "page=" + page +
                    ", size=" + size +
                    ", totalPages=" + totalPages +
                    ", totalElements=" + totalElements +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The four ints are written in the order page, size, totalPages, totalElements, which
            // is the order the Parcel constructor reads them back.
            dest.writeInt(page);
            dest.writeInt(size);
            dest.writeInt(totalPages);
            dest.writeInt(totalElements);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<PageInfo> CREATOR = new Parcelable.Creator<PageInfo>() {
            public PageInfo createFromParcel(Parcel in) {
                return new PageInfo(in);
            }

            public PageInfo[] newArray(int size) {
                return new PageInfo[size];
            }
        };

        /**
         * All four fields are ints, so a misordered read would not fail. It would silently mix the
         * values up, for example putting the size into page.
         */
        public PageInfo(Parcel in) {
            page = in.readInt();
            size = in.readInt();
            totalPages = in.readInt();
            totalElements = in.readInt();
        }
    }

    /**
     * One meetup room entry, and the item type of the top, etc and hot lists here as well as of
     * RoomMeetupScheduleList. It carries room and user counts, ...Yn flags kept as raw strings,
     * name and tag lists, country and language data, and meetup topic details.
     */
    public static class MeetupList implements Parcelable {
        @SerializedName("meetupNo")
        public long meetupNo;

        @SerializedName("meetupTit")
        public String meetupTit;

        @SerializedName("roomId")
        public int roomId;

        @SerializedName("roomStartUtc")
        public long roomStartUtc;

        @SerializedName("roomEndUtc")
        public long roomEndUtc;

        @SerializedName("meetupStatus")
        public int meetupStatus;

        @SerializedName("userIdx")
        public int userIdx;

        @SerializedName("userNickname")
        public String userNickname;

        @SerializedName("roomUserCnt")
        public int roomUserCnt;

        @SerializedName("roomTotalUserCnt")
        public int roomTotalUserCnt;

        @SerializedName("audncUserCnt")
        public int audncUserCnt;

        @SerializedName("audncTotalUserCnt")
        public int audncTotalUserCnt;

        /**
         * The ...Yn fields stay as the strings Gson received rather than booleans. They are
         * parceled with writeString, which also carries null, so a missing flag is still null
         * after a round trip.
         */
        @SerializedName("fileYn")
        public String fileYn;

        @SerializedName("roomOpubYn")
        public String roomOpubYn;

        @SerializedName("managerJoinYn")
        public String managerJoinYn;

        @SerializedName("notiYn")
        public String notiYn;

        @SerializedName("recommendYn")
        public String recommendYn;

        @SerializedName("hostYn")
        public String hostYn;


        @SerializedName("hostVipCode")
        public String hostVipCode;

        @SerializedName("thumbnailUserIdx")
        public int thumbnailUserIdx;

        @SerializedName("thumbnailUrl")
        public String thumbnailUrl;

        @SerializedName("roomTitle")
        public String roomTitle;

        @SerializedName("speakerNameList")
        public ArrayList<String> speakerNameList;

        @SerializedName("hostNameList")
        public ArrayList<String> hostNameList;

        @SerializedName("interestTagList")
        public ArrayList<String> interestTagList;

        /**
         * Although this field is a boolean, writeToParcel stores it as the text "true" or "false"
         * rather than as an int.
         */
        @SerializedName("isMeetupChoRendering")
        public boolean isMeetupChoRendering;

        @SerializedName("zonCd") //"KR" 국내 , "JP" 일본 , "US" 미국 , "ETC" 외국
        public String zonCd;

        @SerializedName("useLangCdList") //이용 가능 언어 리스트
        public ArrayList<String> useLangCdList;

        @SerializedName("hostConnZonCd") //국가접속코드
        public String hostConnZonCd;

        @SerializedName("hostConnZonImgUrl") //국가 국기 이미지 URL
        public String hostConnZonImgUrl;

        @SerializedName("roomThumbnailUrl")
        public String roomThumbnailUrl;

        @SerializedName("langNameTxt") //국가접속언어명칭
        public String langNameTxt;

        @SerializedName("guestConnPsbYn") //게스트접속가능여부
        public String guestConnPsbYn;


        /**
         * 지오펜스 미팅룸용
         */
        @SerializedName("geofenceZonCd")
        public String geofenceZonCd;

        /**
         * 지오펜스 미팅룸용
         */
        @SerializedName("geofenceZonImgUrl")
        public String geofenceZonImgUrl;

        /**
         * 정기모임 최초 생성 유저 인덱스
         */
        @SerializedName("firstCreateUserIdx")
        public int firstCreateUserIdx;

        /**
         * Like the other ...Yn fields, this one stays as a string and is printed by toString.
         */
        @SerializedName("meetupFullRoomShowYn")
        public String meetupFullRoomShowYn;

        /**
         * 스페셜랜드 여부
         */
        @SerializedName("localOnlyIsSpecialLand")
        public boolean localOnlyIsSpecialLand = false;

        /**
         * 정기모임 토픽번호
         */
        @SerializedName("meetupTopicNo")
        public long meetupTopicNo;

        /**
         * 정기모임 토픽명
         */
        @SerializedName("meetupTopicName")
        public String meetupTopicName;

        /**
         * 정기모임 토픽수식 이미지
         */
        @SerializedName("meetupTopicImgUrl")
        public String meetupTopicImgUrl;

        /**
         * 정기모임 대상 팬코드 리스트
         */
        @SerializedName("fanCodeList")
        public List<String> fanCodeList;

        /**
         * Gson and other callers use this empty constructor. The Parcel constructor is used only
         * when unparceling.
         */
        public MeetupList() {}

        @Override
        public String toString() {
            // The string omits hostYn, hostVipCode, localOnlyIsSpecialLand and fanCodeList. It
            // prints thumbnailUserIdx in quotes even though the field is an int.
            return "MeetupList{" +
                    "meetupNo=" + meetupNo +
                    ", meetupTit='" + meetupTit + '\'' +
                    ", roomId=" + roomId +
                    ", roomStartUtc=" + roomStartUtc +
                    ", roomEndUtc=" + roomEndUtc +
                    ", meetupStatus=" + meetupStatus +
                    ", userIdx=" + userIdx +
                    ", userNickname='" + userNickname + '\'' +
                    ", roomUserCnt=" + roomUserCnt +
                    ", roomTotalUserCnt=" + roomTotalUserCnt +
                    ", audncUserCnt=" + audncUserCnt +
                    ", audncTotalUserCnt=" + audncTotalUserCnt +
                    ", fileYn='" + fileYn + '\'' +
                    ", roomOpubYn='" + roomOpubYn + '\'' +
                    ", managerJoinYn='" + managerJoinYn + '\'' +
                    ", notiYn='" + notiYn + '\'' +
                    ", recommendYn='" + recommendYn + '\'' +
                    ", thumbnailUserIdx='" + thumbnailUserIdx + '\'' +
                    ", thumbnailUrl='" + thumbnailUrl + '\'' +
                    ", roomTitle='" + roomTitle + '\'' +
                    ", speakerNameList=" + speakerNameList +
                    ", hostNameList=" + hostNameList +
                    ", interestTagList=" + interestTagList +
                    ", isMeetupChoRendering=" + isMeetupChoRendering +
                    ", zonCd=" + zonCd +
                    ", useLangCdList=" + useLangCdList +
                    ", hostConnZonCd=" + hostConnZonCd +
                    ", hostConnZonImgUrl=" + hostConnZonImgUrl +
                    ", roomThumbnailUrl=" + roomThumbnailUrl +
                    ", langNameTxt=" + langNameTxt +
                    ", guestConnPsbYn=" + guestConnPsbYn +
                    ", geofenceZonCd=" + geofenceZonCd +
                    ", geofenceZonImgUrl=" + geofenceZonImgUrl +
                    ", firstCreateUserIdx=" + firstCreateUserIdx +
                    ", meetupFullRoomShowYn=" + meetupFullRoomShowYn +
                    ", meetupTopicNo=" + meetupTopicNo +
                    ", meetupTopicName=" + meetupTopicName +
                    ", meetupTopicImgUrl=" + meetupTopicImgUrl +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            // All 42 fields are written in declaration order. Longs, ints and strings use their
            // own Parcel calls, and the lists go through writeStringList. The Parcel constructor
            // must consume the values in exactly this sequence.
            dest.writeLong(meetupNo);
            dest.writeString(meetupTit);
            dest.writeInt(roomId);
            dest.writeLong(roomStartUtc);
            dest.writeLong(roomEndUtc);
            dest.writeInt(meetupStatus);
            dest.writeInt(userIdx);
            dest.writeString(userNickname);
            dest.writeInt(roomUserCnt);
            dest.writeInt(roomTotalUserCnt);
            dest.writeInt(audncUserCnt);
            dest.writeInt(audncTotalUserCnt);
            dest.writeString(fileYn);
            dest.writeString(roomOpubYn);
            dest.writeString(managerJoinYn);
            dest.writeString(notiYn);
            dest.writeString(recommendYn);
            dest.writeString(hostYn);
            dest.writeString(hostVipCode);
            dest.writeInt(thumbnailUserIdx);
            dest.writeString(thumbnailUrl);
            dest.writeString(roomTitle);
            dest.writeStringList(speakerNameList);
            dest.writeStringList(hostNameList);
            dest.writeStringList(interestTagList);
            dest.writeString(String.valueOf(isMeetupChoRendering));
            dest.writeString(zonCd);
            dest.writeStringList(useLangCdList);
            dest.writeString(hostConnZonCd);
            dest.writeString(hostConnZonImgUrl);
            dest.writeString(roomThumbnailUrl);
            dest.writeString(langNameTxt);
            dest.writeString(guestConnPsbYn);
            dest.writeString(geofenceZonCd);
            dest.writeString(geofenceZonImgUrl);
            dest.writeInt(firstCreateUserIdx);
            dest.writeString(meetupFullRoomShowYn);
            // This boolean uses a different encoding from isMeetupChoRendering: an int, 1 for true
            // and 0 for false. The reader must decode each field the way it was written.
            dest.writeInt(localOnlyIsSpecialLand ? 1 : 0);
            dest.writeLong(meetupTopicNo);
            dest.writeString(meetupTopicName);
            dest.writeString(meetupTopicImgUrl);
            // fanCodeList is declared as List, not ArrayList; writeStringList takes any List.
            dest.writeStringList(fanCodeList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MeetupList> CREATOR = new Creator<MeetupList>() {
            public MeetupList createFromParcel(Parcel in) {
                return new MeetupList(in);
            }

            public MeetupList[] newArray(int size) {
                return new MeetupList[size];
            }
        };

        /**
         * This constructor mirrors writeToParcel field for field. Mixing up a long and an int
         * read, for example on meetupNo or roomStartUtc, would shift every value that follows.
         */
        public MeetupList(Parcel in) {
            meetupNo = in.readLong();
            meetupTit = in.readString();
            roomId = in.readInt();
            roomStartUtc = in.readLong();
            roomEndUtc = in.readLong();
            meetupStatus = in.readInt();
            userIdx = in.readInt();
            userNickname = in.readString();
            roomUserCnt = in.readInt();
            roomTotalUserCnt = in.readInt();
            audncUserCnt = in.readInt();
            audncTotalUserCnt = in.readInt();
            fileYn = in.readString();
            roomOpubYn = in.readString();
            managerJoinYn = in.readString();
            notiYn = in.readString();
            recommendYn = in.readString();
            hostYn = in.readString();
            hostVipCode = in.readString();
            thumbnailUserIdx = in.readInt();
            thumbnailUrl = in.readString();
            roomTitle = in.readString();
            speakerNameList = in.createStringArrayList();
            hostNameList = in.createStringArrayList();
            interestTagList = in.createStringArrayList();
            isMeetupChoRendering = in.readString().equals("true") ? true : false;
            zonCd = in.readString();
            useLangCdList = in.createStringArrayList();
            hostConnZonCd = in.readString();
            hostConnZonImgUrl = in.readString();
            roomThumbnailUrl = in.readString();
            langNameTxt = in.readString();
            guestConnPsbYn = in.readString();
            geofenceZonCd = in.readString();
            geofenceZonImgUrl = in.readString();
            firstCreateUserIdx = in.readInt();
            meetupFullRoomShowYn = in.readString();
            // Any non-zero int becomes true. writeToParcel only ever writes 1 or 0.
            localOnlyIsSpecialLand = in.readInt() != 0;
            meetupTopicNo = in.readLong();
            meetupTopicName = in.readString();
            meetupTopicImgUrl = in.readString();
            // createStringArrayList returns an ArrayList, which can be assigned to the List-typed
            // fanCodeList.
            fanCodeList = in.createStringArrayList();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) return false;
            if (obj == this) return true;
            return false;
        }

        /**
         * Pairs a user index with a thumbnail URL. It declares only the Parcel constructor, so
         * code here can create one only by unparceling.
         */
        public static class ThumbnailInfo implements Parcelable {
            @SerializedName("userIdx")
            public int userIdx;

            @SerializedName("thumbnailUrl")
            public String thumbnailUrl;

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The layout is int, then string, which is the order the constructor at 569 reads.
                dest.writeInt(userIdx);
                dest.writeString(thumbnailUrl);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ThumbnailInfo> CREATOR = new Creator<ThumbnailInfo>() {
                public ThumbnailInfo createFromParcel(Parcel in) {
                    return new ThumbnailInfo(in);
                }

                public ThumbnailInfo[] newArray(int size) {
                    return new ThumbnailInfo[size];
                }
            };

            /**
             * userIdx is read first and thumbnailUrl second, matching writeToParcel.
             */
            public ThumbnailInfo(Parcel in) {
                userIdx = in.readInt();
                thumbnailUrl = in.readString();
            }
        }
    }

}
