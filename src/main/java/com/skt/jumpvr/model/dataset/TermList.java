/*
 * Describes one terms entry that Gson reads from JSON and that Android passes between components
 * as a Parcelable. writeToParcel writes termsNo, then five strings. The Parcel constructor and
 * readFromParcel both read them back in that same order. A field added to any one of the three
 * must be added to all three at the same position.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class TermList implements Parcelable {
    @SerializedName("termsNo")
    public int termsNo;
    @SerializedName ("termsCode")
    public String termsCode;
    @SerializedName("termsTitle")
    public String termsTitle;
    @SerializedName("termsFileUrl")
    public String termsFileUrl;
    @SerializedName("mandatoryYn")
    public String mandatoryYn;
    @SerializedName ("agreeYn")
    public String agreeYn;
    /**
     * Gson maps this by its field name. A TermList built by the Parcel constructor always starts
     * with it false.
     */
    public boolean isChecked;
    @SerializedName ("action")
    public String action;

    @Override
    public String toString() {
        return "TermList{" +
                "termsNo=" + termsNo +
                ", termsCode='" + termsCode + '\'' +
                ", termsTitle='" + termsTitle + '\'' +
                ", termsFileUrl='" + termsFileUrl + '\'' +
                ", mandatoryYn='" + mandatoryYn + '\'' +
                ", agreeYn='" + agreeYn + '\'' +
                ", isChecked=" + isChecked +
                ", action=" + action +
                '}';
    }
    /*--------------------------------------------
     *   parcelable
     *--------------------------------------------*/
    public TermList() {
    }

    /**
     * Refills an existing instance in place, unlike the Parcel constructor. isChecked and action
     * keep whatever values the object already had.
     */
    public void readFromParcel(Parcel in) {
        this.termsNo = in.readInt();
        this.termsCode = in.readString();
        this.termsTitle = in.readString();
        this.termsFileUrl = in.readString();
        this.mandatoryYn = in.readString();
        this.agreeYn = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the only special content this flag
        // reports.
        return 0;
    }

    // isChecked and action are not parcelled
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the int first, then termsCode, termsTitle, termsFileUrl,
        // mandatoryYn and agreeYn. A Parcel has no field names, so a mismatch with the readers
        // silently shifts the values.
        dest.writeInt(this.termsNo);
        dest.writeString(this.termsCode);
        dest.writeString(this.termsTitle);
        dest.writeString(this.termsFileUrl);
        dest.writeString(this.mandatoryYn);
        dest.writeString(this.agreeYn);
    }

    public TermList(Parcel in) {
        this.termsNo = in.readInt();
        this.termsCode = in.readString();
        this.termsTitle = in.readString();
        this.termsFileUrl = in.readString();
        this.mandatoryYn = in.readString();
        this.agreeYn = in.readString();
    }

    /**
     * Android looks up this static field to rebuild TermList objects from a parcel. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<TermList> CREATOR = new Creator<TermList>() {
        @Override
        public TermList createFromParcel(Parcel source) {
            return new TermList(source);
        }

        @Override
        public TermList[] newArray(int size) {
            return new TermList[size];
        }
    };
}
