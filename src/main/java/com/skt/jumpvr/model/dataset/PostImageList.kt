/*
 * Holds one image entry of a post, filled from JSON by Gson through the serialized names, and
 * carried between Android components as a Parcelable. writeToParcel flattens the number and the
 * four strings, and the Creator held in CREATOR rebuilds an instance by reading them back in the
 * same sequence.
 */
package com.skt.jumpvr.model.dataset

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PostImageList(
    @SerializedName("mbrPstImageNo") val imageNo: Long,
    @SerializedName("pstMovieYn") val movieYn: String,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String,
    @SerializedName("originalUrl") val url: String,
    @SerializedName("previewUrl") val previewUrl: String
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostImageList> = Creator()
    }

    class Creator : Parcelable.Creator<PostImageList> {
        override fun createFromParcel(parcel: Parcel): PostImageList {
            // Reads the long and then the strings in exactly the order writeToParcel writes them,
            // so a change to either order must be mirrored in the other.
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
