package com.skt.jumpvr.model.dataset;

import serialization.FieldKey;

import java.util.ArrayList;

public class AvatarRecommend {
    @FieldKey("recommendAvatarList")
    public ArrayList<RecommendAvatarList> recommendAvatarList;
    @FieldKey("recommendInfo")
    public RecommendInfo recommendInfo;

    /**
     * Non-static inner class, so every instance holds a reference to an enclosing AvatarRecommend.
     */
    public class RecommendAvatarList {
        @FieldKey("recommendId")
        public String recommendId;
        @FieldKey("name")
        public String name;
        @FieldKey("avatarImageUrl")
        public String avatarImageUrl;
        @FieldKey("thumbnailUrl")
        public String thumbnailUrl;
        @FieldKey("movieUrl")
        public String movieUrl;
        @FieldKey("poseList")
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
     * One pose entry of a recommended avatar, keyed by motionId.
     */
    public class PoseList {
        @FieldKey("motionId")
        public String motionId;
        @FieldKey("thumbnailUrl")
        public String thumbnailUrl;
        @FieldKey("poseThumbnailUrl")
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

    /**
     * Extra information sent with the recommendations, currently only the nickname.
     */
    public class RecommendInfo {
        @FieldKey("nickname")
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
