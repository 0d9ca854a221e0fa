/*
 * One image record taken from JSON, plus an itemType set by the caller, that can travel between
 * Android components as a Parcelable. The constructor taking an int builds an item from its type
 * alone. writeToParcel, the Parcel constructor and CREATOR together form the parcel round trip,
 * and the field order must match between the write and the read.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class MemorialImageList implements Parcelable {



    @SerializedName("memorialNo")
    public long memorialNo;

    @SerializedName("imgTimeUtc")
    public long imgTimeUtc;

    @SerializedName("imgExplain")
    public String imgExplain;

    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;

    @SerializedName("orignalUrl")
    public String orignalUrl;

    /**
     * No SerializedName annotation; it is set through the constructor and is carried through the
     * parcel with the other fields.
     */
    public int itemType;

    /**
     * Sets only itemType; the JSON fields keep their defaults (0 or null) until Gson or the caller
     * fills them.
     */
    public MemorialImageList(int itemType){
        this.itemType = itemType;
    }

    @Override
    public String toString() {
        return "MemorialImageList{" +
                "memorialNo=" + memorialNo +
                ", imgTimeUtc=" + imgTimeUtc +
                ", imgExplain='" + imgExplain + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                ", orignalUrl='" + orignalUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes two longs, three strings and an int in a fixed order, which the Parcel constructor
     * reads back in the same order; adding a field means adding it at the same spot in both. For
     * example memorialNo 7 and itemType 2 are written first and last, and read back as 7 and 2.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.memorialNo);
        dest.writeLong(this.imgTimeUtc);
        dest.writeString(this.imgExplain);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.orignalUrl);
        dest.writeInt(this.itemType);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a different order would put
     * values in the wrong fields or fail the read.
     */
    public MemorialImageList(Parcel in) {
        this.memorialNo = in.readLong();
        this.imgTimeUtc = in.readLong();
        this.imgExplain = in.readString();
        this.thumbnailUrl = in.readString();
        this.orignalUrl = in.readString();
        this.itemType = in.readInt();
    }

    /**
     * Android uses this to rebuild items from a Parcel, including lists written with
     * writeTypedList such as Profile.memorialImageList.
     */
    public static final Parcelable.Creator<MemorialImageList> CREATOR = new Parcelable.Creator<MemorialImageList>() {
        @Override
        public MemorialImageList createFromParcel(Parcel source) {
            return new MemorialImageList(source);
        }

        @Override
        public MemorialImageList[] newArray(int size) {
            return new MemorialImageList[size];
        }
    };
}
