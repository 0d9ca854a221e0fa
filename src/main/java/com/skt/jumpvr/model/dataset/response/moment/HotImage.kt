/*
 * Holds one hot image entry and passes it between Android components as a Parcelable, writing six
 * fields in a fixed order and reading them back in that same order.
 */
package com.skt.jumpvr.model.dataset.response.moment

import android.os.Parcel
import android.os.Parcelable

data class HotImage(
    val isAddImageType: Boolean = false,
    var isCandidateAddImage: Boolean = false,
    val hotImgNo: Long = -1,
    val hotImageUrl: String = "",
    val hotThumbnailUrl: String = "",
    val showOrd: Long = 0
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly; a boolean comes back true for any nonzero
     * byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isAddImageType) 1 else 0)
        parcel.writeByte(if (isCandidateAddImage) 1 else 0)
        parcel.writeLong(hotImgNo)
        parcel.writeString(hotImageUrl)
        parcel.writeString(hotThumbnailUrl)
        parcel.writeLong(showOrd)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable runtime can locate the factory that rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<HotImage> {
        override fun createFromParcel(parcel: Parcel): HotImage {
            return HotImage(parcel)
        }

        override fun newArray(size: Int): Array<HotImage?> {
            return arrayOfNulls(size)
        }
    }
}
