package com.skt.jumpvr.model.dataset

import a8.b_2
import android.os.Parcel
import android.os.Parcelable

data class PostImageList(
    @b_2("mbrPstImageNo") val imageNo: Long,
    @b_2("pstMovieYn") val movieYn: String,
    @b_2("thumbnailUrl") val thumbnailUrl: String,
    @b_2("originalUrl") val url: String,
    @b_2("previewUrl") val previewUrl: String
) : Parcelable
{
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable unparceling looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PostImageList> = Creator()
    }

    class Creator : Parcelable.Creator<PostImageList> {
        override fun createFromParcel(parcel: Parcel): PostImageList {
            // Fields are read in the same order writeToParcel writes them: a Long, then four
            // strings; reordering either side corrupts the object.
            return PostImageList(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PostImageList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(imageNo)
        out.writeString(movieYn)
        out.writeString(thumbnailUrl)
        out.writeString(url)
        out.writeString(previewUrl)
    }
}
