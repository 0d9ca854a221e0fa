/*
 * Post holds a single post record whose properties are bound to external key names through
 * FieldKey, and it can be passed between Android components as a Parcelable. writeToParcel writes
 * every property in a fixed order, and the nested Creator reads them back in that same order to
 * rebuild the object. The two sequences must stay aligned field by field, or later values are read
 * into the wrong slots. The optional image list is written as a presence flag and a size ahead of
 * its items, and each item is written and read by PostImageList itself.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

import android.os.Parcel
import android.os.Parcelable

data class Post(
    @FieldKey("mbrPostNo") val postNo: Long,

    @FieldKey(value = "mbrPstThumbnailUrl") val postThumbnailUrl: String?,
    @FieldKey("mbrPostPreviewUrl") val postPreviewUrl: String?,
    @FieldKey("mbrPstImageList") val postImageList: ArrayList<PostImageList>?,
    @FieldKey("mbrPostDescr") val postDescription: String,
    @FieldKey("mbrPstReactCount") var reactCount: Int,
    @FieldKey("mbrPstReactToggle") var reactToggle: Boolean,
    @FieldKey("mbrPstReplyCount") var replyCount: Int,
    @FieldKey("mbrPostAttchCount") val attchCount: Int,
    @FieldKey("spaceUserIdx") val spaceUserIdx: Int,

    @FieldKey("authorUserIdx") val authorUserIdx: Int,
    @FieldKey("authorNickname") val authorNickname: String,
    @FieldKey("authorThumbnailUrl") val authorThumbnailUrl: String,
    @FieldKey("authorVipCode") val authorVipCode: String,
    @FieldKey("authorFanCodeList") val authorFanCodeList: List<String>?,

    @FieldKey("status") val status: Int,
    @FieldKey("processYn") val processYn: String,
    @FieldKey("textYn") val textYn: String,
    @FieldKey("pstMovieYn") val pstMovieYn: String? = "",
    @FieldKey("textBgrd") val textBackground: String?,
    @FieldKey("textBgrdUrl") val textBackgroundUrl: String?,
    @FieldKey("showYn") val showYn: String,
    @FieldKey("postDeepLink") val postDeepLink: String?,

    @FieldKey("prevMbrPostNo") val prevPostNo : Long,
    @FieldKey("nextMbrPostNo") val nextPostNo : Long,

    @FieldKey("postType") val postType: String,
    @FieldKey("cdate") val cdate: Long,
    @FieldKey("udate") val udate: Long
) : Parcelable {

    // Any field that is added, removed or reordered must be changed here and in createFromParcel
    // in the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(postNo)
        parcel.writeString(postThumbnailUrl)
        parcel.writeString(postPreviewUrl)
        // Presence flag, then the size and the items
        if (postImageList == null) {
            // A null list costs one int. For a list of two images the stream holds 1, then 2, then
            // the two item blocks in list order.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(postImageList.size)
            for (post in postImageList) {
                // The reading side rebuilds each item with PostImageList.CREATOR, so that class's
                // write and read must match as well.
                post.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(postDescription)
        parcel.writeInt(reactCount)
        // Booleans are stored as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (reactToggle) 1 else 0)
        parcel.writeInt(replyCount)
        parcel.writeInt(attchCount)
        parcel.writeInt(spaceUserIdx)
        parcel.writeInt(authorUserIdx)
        parcel.writeString(authorNickname)
        parcel.writeString(authorThumbnailUrl)
        parcel.writeString(authorVipCode)
        // writeStringList and createStringArrayList pair up, so a null list comes back as null
        // rather than as an empty list.
        parcel.writeStringList(authorFanCodeList)
        parcel.writeInt(status)
        parcel.writeString(processYn)
        parcel.writeString(textYn)
        parcel.writeString(pstMovieYn)
        parcel.writeString(textBackground)
        parcel.writeString(textBackgroundUrl)
        parcel.writeString(showYn)
        parcel.writeString(postDeepLink)
        parcel.writeLong(prevPostNo)
        parcel.writeLong(nextPostNo)
        parcel.writeString(postType)
        parcel.writeLong(cdate)
        parcel.writeLong(udate)
    }

    // Returning 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Post> {
        /**
         * Kotlin evaluates the arguments left to right, so each read consumes the next value in
         * exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): Post {
            return Post(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The list is sized in advance, so adding the items does not make it grow.
                    val size = parcel.readInt()
                    ArrayList<PostImageList>(size).apply {
                        repeat(size) { add(PostImageList.CREATOR.createFromParcel(parcel)) }
                    }
                } else null,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        /**
         * Each slot starts out null and is filled by the caller.
         */
        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField turns CREATOR into a real static field, which Parcelable requires.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Post> = Creator()
    }
}
