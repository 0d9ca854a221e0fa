/*
 * Carries a space's visit counts, display settings and entry flags from a response, and lets
 * Android pass it between components as a Parcel. writeToParcel and the private Parcel constructor
 * must agree field by field, and CREATOR rebuilds instances through that constructor.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey
import android.os.Parcel
import android.os.Parcelable

data class SpaceInfo(
    @FieldKey("todayVisitCnt")
    val todayVisitCnt: Int? = null,

    @FieldKey("totalVisitCnt")
    val totalVisitCnt: Int? = null,

    @FieldKey("spaceBgrdNo")
    val spaceBgrdNo: Long? = null,

    @FieldKey("spaceStruNo")
    val spaceStruNo: Long? = null,

    @FieldKey("isPartner")
    val isPartner: Boolean = false,

    @FieldKey("miniBallColor")
    val miniBallColor: String? = null,

    @FieldKey("miniBallUrl")
    val miniBallUrl: String? = null,

    @FieldKey("udate")
    val udate: Long? = 0L,

    // Space 입장시 최초 입장 체크
    @FieldKey("isFirstEnter")
    val isFirstEnter: Boolean? = false,
) : Parcelable {
    /**
     * Reads values in the exact order writeToParcel wrote them, so reordering either side shifts
     * every later read. Example: a null todayVisitCnt was written as a single 0, so no value is
     * read and the next int is totalVisitCnt's marker.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else { parcel.readInt() },
        if (parcel.readInt() == 0) null else { parcel.readInt() },
        if (parcel.readInt() == 0) null else { parcel.readLong() },
        if (parcel.readInt() == 0) null else { parcel.readLong() },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else { parcel.readLong() },
        if (parcel.readInt() == 0) null else { parcel.readInt() != 0 },
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 marker with nothing after it encodes null, and a 1 is followed by the value.
        out.writeInt(if (todayVisitCnt == null) 0 else 1)
        if (todayVisitCnt != null) {
            out.writeInt(todayVisitCnt)
        }

        out.writeInt(if (totalVisitCnt == null) 0 else 1)
        if (totalVisitCnt != null) {
            out.writeInt(totalVisitCnt)
        }

        out.writeInt(if (spaceBgrdNo == null) 0 else 1)
        if (spaceBgrdNo != null) {
            out.writeLong(spaceBgrdNo)
        }

        out.writeInt(if (spaceStruNo == null) 0 else 1)
        if (spaceStruNo != null) {
            out.writeLong(spaceStruNo)
        }

        out.writeInt(if (isPartner) 1 else 0)

        // The strings need no marker because writeString records null itself and readString
        // returns it.
        out.writeString(miniBallColor)
        out.writeString(miniBallUrl)

        // udate defaults to 0L, not null, so a default instance writes marker 1 and a zero long.
        out.writeInt(if (udate == null) 0 else 1)
        if (udate != null) {
            out.writeLong(udate)
        }

        // A marker int plus a 1/0 value int keeps null, false and true as three distinct states.
        out.writeInt(if (isFirstEnter == null) 0 else 1)
        if (isFirstEnter != null) {
            out.writeInt(if (isFirstEnter) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR, and newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<SpaceInfo> {
        override fun createFromParcel(parcel: Parcel): SpaceInfo {
            return SpaceInfo(parcel)
        }

        override fun newArray(size: Int): Array<SpaceInfo?> {
            return arrayOfNulls(size)
        }
    }

}
