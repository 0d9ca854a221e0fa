/*
 * Carries a friend-list change (type, user index, nickname, follow state) across Android parcels;
 * writeToParcel and createFromParcel must read and write the fields in the same order.
 */
package com.skt.jumpvr.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class ChangeFriendItem(
    val friendType: FriendType = FriendType.NONE,
    val userIdx: Int = -1,
    val userNickName: String? = "",
    var isFollowing: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written by name and read back with valueOf, which throws if the name matches no
        // FriendType constant.
        parcel.writeString(friendType.name)
        parcel.writeInt(userIdx)
        parcel.writeString(userNickName)
        // The boolean is written as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isFollowing) 1 else 0)
    }

    override fun describeContents(): Int{
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeFriendItem> {

        override fun createFromParcel(parcel: Parcel): ChangeFriendItem {
            return ChangeFriendItem(
                FriendType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChangeFriendItem?> {
            return arrayOfNulls(size)
        }
    }
}
