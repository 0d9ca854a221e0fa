/*
 * Gson model of an avatar recommendation response: a list of preset avatars, each carrying its own
 * list of poses, plus a RecommendInfo block with a nickname and the index of a previously saved
 * preset. The pose entries sit inside each avatar and the info block sits beside the list, so one
 * parse fills the whole tree. The toString methods nest, so printing the top object prints every
 * avatar together with its poses. Because AvatarRecommend is a top-level class with an implicit
 * no-argument constructor, Gson keeps the -1 initializer whenever the response has no
 * selectedAvatarPosition key.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AvatarRecommend {
    @SerializedName("recommendAvatarList")
    public ArrayList<RecommendAvatarList> recommendAvatarList;
    @SerializedName("recommendInfo")
    public RecommendInfo recommendInfo;
    /** Index of the preset the user saved before; -1 when none. */
    @SerializedName("selectedAvatarPosition")
    public int selectedAvatarPosition = -1;

    /**
     * One preset avatar as sent by the server. Its image, thumbnail and movie URLs are kept as raw
     * strings, and its poses are nested below it.
     */
    public class RecommendAvatarList {
        @SerializedName("recommendId")
        public String recommendId;
        @SerializedName("name")
        public String name;
        @SerializedName("avatarImageUrl")
        public String avatarImageUrl;
        @SerializedName("thumbnailUrl")
        public String thumbnailUrl;
        @SerializedName("movieUrl")
        public String movieUrl;
        @SerializedName("poseList")
        public ArrayList<PoseList> poseList;

        public boolean isSelected;


        @Override
        public String toString() {
            return "RecommendAvatarList{" +
                    "recommendId='" + recommendId + '\'' +
                    ", name='" + name + '\'' +
                    ", avatarImageUrl='" + avatarImageUrl + '\'' +
                    ", thumbnailUrl='" + thumbnailUrl + '\'' +
                    ", movieUrl='" + movieUrl + '\'' +
                    ", poseList='" + poseList + '\'' +
                    '}';
        }
    }

    /**
     * One pose of an avatar, holding a motionId and two separate image URLs: thumbnailUrl and
     * poseThumbnailUrl.
     */
    public class PoseList {
        @SerializedName("motionId")
        public String motionId;
        @SerializedName("thumbnailUrl")
        public String thumbnailUrl;
        @SerializedName("poseThumbnailUrl")
        public String poseThumbnailUrl;

        @Override
        public String toString() {
            return "PoseList{" +
                    "motionId='" + motionId + '\'' +
                    ", thumbnailUrl='" + thumbnailUrl + '\'' +
                    ", poseThumbnailUrl='" + poseThumbnailUrl + '\'' +
                    '}';
        }
    }

    public class RecommendInfo {
        @SerializedName("nickname")
        public String nickname;

        @Override
        public String toString() {
            return "RecommendInfo{" +
                    "nickname='" + nickname + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "AvatarRecommend{" +
                "recommendAvatarList=" + recommendAvatarList +
                ", recommendInfo=" + recommendInfo +
                '}';
    }
}
