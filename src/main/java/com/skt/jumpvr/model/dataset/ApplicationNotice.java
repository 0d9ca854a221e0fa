package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import java.util.ArrayList;

public class ApplicationNotice {
    /**
     * PageInfo and NoticeList here are inner classes of this class. They are separate types from
     * the same-named classes in AlarmMember and ApplicationStatusInfo and cannot be assigned
     * across.
     */
    @FieldKey(value = "pageInfo") public PageInfo pageInfo;
    @FieldKey(value = "noticeList") public ArrayList<NoticeList> noticeList;

    @Override
    public String toString() {
        return "ApplicationNotice{" +
                "pageInfo=" + pageInfo +
                ", noticeList=" + noticeList +
                '}';
    }

    public class PageInfo {
        @FieldKey(value = "page") public int page;
        @FieldKey(value = "size") public int size;
        @FieldKey(value = "totalPages") public int totalPages;
        @FieldKey(value = "totalElements") public int totalElements;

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

    public class NoticeList {
        /**
         * The "noticeType" key maps to an int, so the response must send a number rather than a
         * string for this field.
         */
        @FieldKey(value = "noticeType") public int noticeType;
        @FieldKey(value = "title") public String title;
        @FieldKey(value = "text") public String text;

        @Override
        public String toString() {
            return "NoticeList{" +
                    "noticeType=" + noticeType +
                    ", title='" + title + '\'' +
                    ", text='" + text + '\'' +
                    '}';
        }
    }
}
