/*
 * Holds one invitable user's profile fields, all nullable, and moves them between Android
 * components through a Parcel. writeToParcel and CREATOR.createFromParcel must use one fixed field
 * order. The nullable Int and Boolean are each written as a presence flag followed by the value.
 * Any change to one side needs the same change on the other, or every later field is read from the
 * wrong slot.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey
import android.os.Parcel
import android.os.Parcelable

data class InviteUser(
    @field:FieldKey("userIdx") val userIdx: Int?,

    @field:FieldKey("nickName") val nickName: String?,

    @field:FieldKey("profileImageUrl") val profileImageUrl: String?,

    @field:FieldKey("connZonCd") val connZonCd: String?,

    @field:FieldKey("connZonImgUrl") val connZonImgUrl: String?,

    @field:FieldKey("vipCode") val vipCode: String?,

    @field:FieldKey("isDrop") val isDrop: Boolean?,

    @field:FieldKey("fanCodeList") val fanCodeList: List<String>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // A nullable Int takes one or two slots: flag 1 then the value, or only flag 0. For
            // example, userIdx = 42 writes 1 and then 42, while null writes just 0, so the reader
            // must check the flag before reading a value.
            userIdx?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(nickName)
            writeString(profileImageUrl)
            writeString(connZonCd)
            writeString(connZonImgUrl)
            writeString(vipCode)
            // This uses the same flag scheme, with the Boolean stored as an int: true writes 1 and
            // 1, false writes 1 and 0, and null writes only 0.
            isDrop?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            // This is written last. A null list is still recorded, so createStringArrayList on the
            // reading side gives back null rather than an empty list.
            writeStringList(fanCodeList)
        }
    }

    companion object CREATOR : Parcelable.Creator<InviteUser> {
        override fun createFromParcel(parcel: Parcel): InviteUser {
            // These are declared without values and assigned once inside apply, so each flagged
            // read happens exactly once and in order.
            val userIdx: Int?
            val isDrop: Boolean?
            parcel.apply {
                // Flag 0 means null was written; any other flag means the next int holds the
                // value.
                userIdx = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
            }
            // Fields are read in the same order writeToParcel wrote them
            val nickName = parcel.readString()
            val profileImageUrl = parcel.readString()
            val connZonCd = parcel.readString()
            val connZonImgUrl = parcel.readString()
            val vipCode = parcel.readString()
            parcel.apply {
                // The stored int is turned back into a Boolean by comparing it with 0, so 1 gives
                // true and 0 gives false.
                isDrop = if (readInt() == 0) {
                    null
                } else {
                    readInt() != 0
                }
            }
            // fanCodeList is read inside the argument list, which runs after every read above, so
            // the list is still consumed last, as it was written.
            return InviteUser(
                userIdx = userIdx,
                nickName = nickName,
                profileImageUrl = profileImageUrl,
                connZonCd = connZonCd,
                connZonImgUrl = connZonImgUrl,
                vipCode = vipCode,
                isDrop = isDrop,
                fanCodeList = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<out InviteUser?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Prints every constructor property in declaration order, and null values appear as null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("InviteUser(userIdx=").append(userIdx)
            .append(", nickName=").append(nickName)
            .append(", profileImageUrl=").append(profileImageUrl)
            .append(", connZonCd=").append(connZonCd)
            .append(", connZonImgUrl=").append(connZonImgUrl)
            .append(", vipCode=").append(vipCode)
            .append(", isDrop=").append(isDrop)
            .append(", fanCodeList=").append(fanCodeList)
            .append(")")
        return sb.toString()
    }
}
