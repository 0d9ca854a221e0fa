/*
 * Carries three optional ids as a Parcelable, writing each as an int presence flag and then, only
 * when non-null, its long value.
 */
package com.skt.jumpvr.fragment

import android.os.Parcel
import android.os.Parcelable

data class LikeRequest3Params(
        val mbrPostNo: Long? = null,
        val cmentNo: Long? = null,
        val cmentReplyNo: Long? = null) : Parcelable {


    override fun describeContents() = 0

    /**
     * The order is mbrPostNo, cmentNo, cmentReplyNo; createFromParcel must read in the same order,
     * since flags and values carry no labels.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if( mbrPostNo == null ){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(mbrPostNo)
        }

        if( cmentNo == null ){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(cmentNo)
        }

        if( cmentReplyNo == null ){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(cmentReplyNo)
        }
    }

    companion object CREATOR : Parcelable.Creator<LikeRequest3Params> {
        /**
         * For example, (5, null, 7) is written as 1,5,0,1,7 and read back as the same three
         * values; any nonzero flag triggers a long read.
         */
        override fun createFromParcel(parcel: Parcel): LikeRequest3Params {
            var p1 = parcel.readInt()
            var m1 = when (p1) {
                0 -> null
                else -> parcel.readLong()
            }

            var p2 = parcel.readInt()
            var m2 = when (p2) {
                0 -> null
                else -> parcel.readLong()
            }

            var p3 = parcel.readInt()
            var m3 = when (p3) {
                0 -> null
                else -> parcel.readLong()
            }

            return LikeRequest3Params(m1, m2, m3)
        }

        override fun newArray(size: Int): Array<LikeRequest3Params?> {
            return arrayOfNulls(size)
        }
    }
}
