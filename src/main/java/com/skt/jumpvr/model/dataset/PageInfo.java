/*
 * Paging details from a response (current page, page size, total pages, total items), parsed by
 * Gson and passed between Android components as a Parcelable. The four ints are written and read
 * in the same fixed order.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class PageInfo implements Parcelable {

    /**
     * 현재 page
     */
    @SerializedName("page")
    public int page;

    /**
     * 페이지 당 사이즈
     */
    @SerializedName("size")
    public int size;

    /**
     * 전체 페이지 수
     */
    @SerializedName("totalPages")
    public int totalPages;

    /**
     * 전체 데이터 개수
     */
    @SerializedName("totalElements")
    public int totalElements;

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
    public int describeContents() {
        return 0;
    }

    /**
     * Order is page, size, totalPages, totalElements. For example page 2, size 20, totalPages 5
     * and totalElements 93 are written as the ints 2, 20, 5, 93 and read back into the same
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.page);
        dest.writeInt(this.size);
        dest.writeInt(this.totalPages);
        dest.writeInt(this.totalElements);
    }

    /**
     * Lets a PageInfo be built without a Parcel, with all four counts at 0.
     */
    public PageInfo() {
    }

    /**
     * Must read in the same order writeToParcel writes, or the counts land in the wrong fields.
     */
    public PageInfo(Parcel in) {
        this.page = in.readInt();
        this.size = in.readInt();
        this.totalPages = in.readInt();
        this.totalElements = in.readInt();
    }

    /**
     * The Creator is typed and built on this class, so unparceling
     * yields a PageInfo.
     */
    public static final Parcelable.Creator<PageInfo> CREATOR = new Parcelable.Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel source) {
            return new PageInfo(source);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };
}
