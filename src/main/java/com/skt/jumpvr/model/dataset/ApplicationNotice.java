/*
 * Models a paged notice response that Gson fills from JSON: page counters plus a list of notices,
 * each with a numeric type, a title and a text. These nested classes are separate from the
 * same-named classes in AlarmMember and ApplicationStatusInfo, so values do not pass between them
 * without copying.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApplicationNotice {
    @SerializedName(value = "pageInfo") public PageInfo pageInfo;
    @SerializedName(value = "noticeList") public ArrayList<NoticeList> noticeList;

    @Override
    public String toString() {
        return "ApplicationNotice{" +
                "pageInfo=" + pageInfo +
                ", noticeList=" + noticeList +
                '}';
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
     * noticeType is kept as a raw int, and nothing here maps it to a meaning.
     */
    public class NoticeList {
        @SerializedName(value = "noticeType") public int noticeType;
        @SerializedName(value = "title") public String title;
        @SerializedName(value = "text") public String text;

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
