/*
 * Carries the detail of one member post (images, text, reaction and reply counts, writer info,
 * neighbouring post numbers) and moves it between Android components through hand-written
 * Parcelable code. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order and format. Nullable lists and Longs are preceded by an int flag (0 for null, 1
 * for present), and booleans travel as ints. Counts, the react toggle, the description and the
 * following state are var, so they can change after creation.
 */
package com.skt.jumpvr.model.dataset.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PostDetailData(
    val mbrPostNo: Long,
    val mbrPstImageList: List<MbrPstImageData>?,
    var mbrPostDescr: String?,
    var mbrPstReactCount: Int,
    var mbrPstReactToggle: Boolean,
    var mbrPstReplyCount: Int,

    val writerUserIdx: Int,
    val writerNickname: String,
    val writerThumbnailUrl: String,
    val writerVipCode: String,

    val status: Int,
    val processYn: String,
    val textYn: String,
    val textBgrd: String?,
    val textBgrdUrl: String?,
    val showYn: String,
    val postDeepLink: String,

    val prevMbrPostNo: Long?,
    val nextMbrPostNo: Long?,

    var isFollowing: Boolean,

    val postType: String,
    val artist: String?,
    val singTit: String?,

    val cdate: String,
    val udate: String

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostDetailData> = object : Parcelable.Creator<PostDetailData> {
            // Reads must mirror writeToParcel step by step. The non-null String fields use !!, so
            // a null in their slot throws NullPointerException.
            override fun createFromParcel(parcel: Parcel) = PostDetailData(
                mbrPostNo = parcel.readLong(),

                mbrPstImageList = if (parcel.readInt() == 0) null else {
                    // The size follows the presence flag. Each element is rebuilt by the creator
                    // obtained for MbrPstImageData, so it must match what that type's
                    // writeToParcel produced.
                    val size = parcel.readInt()
                    val list = ArrayList<MbrPstImageData>(size)
                    for (i in 0 until size) {
                        list += parcelableCreator<MbrPstImageData>().createFromParcel(parcel)
                    }
                    list
                },

                mbrPostDescr = parcel.readString(),
                mbrPstReactCount = parcel.readInt(),
                mbrPstReactToggle = parcel.readInt() != 0,
                mbrPstReplyCount = parcel.readInt(),

                writerUserIdx = parcel.readInt(),
                writerNickname = parcel.readString()!!,
                writerThumbnailUrl = parcel.readString()!!,
                writerVipCode = parcel.readString()!!,

                status = parcel.readInt(),
                processYn = parcel.readString()!!,
                textYn = parcel.readString()!!,
                textBgrd = parcel.readString(),
                textBgrdUrl = parcel.readString(),
                showYn = parcel.readString()!!,
                postDeepLink = parcel.readString()!!,

                prevMbrPostNo = if (parcel.readInt() == 0) null else parcel.readLong(),
                nextMbrPostNo = if (parcel.readInt() == 0) null else parcel.readLong(),

                isFollowing = parcel.readInt() != 0,

                postType = parcel.readString()!!,
                artist = parcel.readString(),
                singTit = parcel.readString(),

                cdate = parcel.readString()!!,
                udate = parcel.readString()!!
            )

            // Slots start as null and are filled by the caller.
            override fun newArray(size: Int) = arrayOfNulls<PostDetailData?>(size)
        }
    }

    /**
     * Returning 0 declares no file descriptors among the contents.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(mbrPostNo)
        // An empty list writes 1 then 0 and reads back as an empty list, not null.
        if (mbrPstImageList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(mbrPstImageList.size)
            // Elements are written inline with no type header, matching the creator-based read.
            for (it in mbrPstImageList) it.writeToParcel(out, flags)
        }
        out.writeString(mbrPostDescr)
        out.writeInt(mbrPstReactCount)
        out.writeInt(if (mbrPstReactToggle) 1 else 0)
        out.writeInt(mbrPstReplyCount)
        out.writeInt(writerUserIdx)
        out.writeString(writerNickname)
        out.writeString(writerThumbnailUrl)
        out.writeString(writerVipCode)
        out.writeInt(status)
        out.writeString(processYn)
        out.writeString(textYn)
        out.writeString(textBgrd)
        out.writeString(textBgrdUrl)
        out.writeString(showYn)
        out.writeString(postDeepLink)
        // A null writes only 0; a value such as 42 writes 1 followed by 42L.
        if (prevMbrPostNo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(prevMbrPostNo)
        }
        if (nextMbrPostNo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(nextMbrPostNo)
        }
        out.writeInt(if (isFollowing) 1 else 0)
        out.writeString(postType)
        out.writeString(artist)
        out.writeString(singTit)
        out.writeString(cdate)
        out.writeString(udate)
    }
}
