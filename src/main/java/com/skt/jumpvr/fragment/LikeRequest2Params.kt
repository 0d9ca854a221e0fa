/*
 * Carries two optional ids as a Parcelable: each value is written as an int presence flag (0 for
 * null, 1 otherwise), followed by the long only when present, and createFromParcel reads them back
 * in the same order.
 */
package com.skt.jumpvr.fragment

import android.os.Parcel
import android.os.Parcelable

data class LikeRequest2Params(
        val visitNo: Long? = null,
        val visitReplyNo: Long? = null) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if( visitNo == null ){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(visitNo)
        }
        if( visitReplyNo == null ){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(visitReplyNo)
        }
    }

    companion object CREATOR : Parcelable.Creator<LikeRequest2Params> {
        override fun createFromParcel(parcel: Parcel): LikeRequest2Params {
            var p1 = parcel.readInt()
            // Any nonzero flag means a long follows; a flag of 0 consumes no further bytes.
            var m1 = when (p1) {
                0 -> null
                else -> parcel.readLong()
            }

            var p2 = parcel.readInt()
            var m2 = when (p2) {
                0 -> null
                else -> parcel.readLong()
            }
            return LikeRequest2Params(m1, m2)
        }

        override fun newArray(size: Int): Array<LikeRequest2Params?> {
            return arrayOfNulls(size)
        }
    }
}
