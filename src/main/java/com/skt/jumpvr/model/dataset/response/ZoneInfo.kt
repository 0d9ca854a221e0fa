package com.skt.jumpvr.model.dataset.response

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Both codes default to null, and null passes through parcelling unchanged.
 */
data class ZoneInfo(
    @SerializedName("zonCd")
    val zonCd: String? = null,
    @SerializedName("connZonCd")
    val connZonCd: String? = null
) : Parcelable {
    /**
     * Describe the kinds of special objects contained in this Parcelable instance's
     * marshaled representation. For example, if the object will include a
     * file descriptor in the output of #writeToParcel(Parcel, int), the return value of this
     * method must include the description#CONTENTS_FILE_DESCRIPTOR bit.
     *
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or #PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, since parcel fields are
        // positional.
        out.writeString(zonCd)
        out.writeString(connZonCd)
    }

    class Creator : Parcelable.Creator<ZoneInfo> {
        override fun createFromParcel(parcel: Parcel): ZoneInfo {
            // Reads zonCd first, then connZonCd, mirroring writeToParcel; swapping them would
            // exchange the two codes.
            return ZoneInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ZoneInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Exposed as a static field because Android looks up CREATOR by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ZoneInfo> = Creator()
    }

}
