/*
 * Invite details with FieldKey names for each field, made Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. The three strings come
 * first. Each nullable number, flag or list is then written as a presence int, 0 for null and 1
 * otherwise, followed by its value.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey
import android.os.Parcel
import android.os.Parcelable

data class InviteInfo (
    @FieldKey("spaceThumbnailUrl") val spaceThumbnailUrl : String?,
    @FieldKey("inviteDescr") val inviteDescr : String?,
    @FieldKey("inviteNickname") val inviteNickname : String?,
    @FieldKey("inviteCnt") val inviteCnt : Int?,
    @FieldKey("isInvitingRandom") val isInvitingRandom : Boolean?,
    @FieldKey("inviteUtc") val inviteUtc : Long?,
	@FieldKey("inviteUserList") val inviteUserList : List<InviteUser?>?) : Parcelable {

	class Creator : Parcelable.Creator<InviteInfo> {
		override fun createFromParcel( parcel: Parcel): InviteInfo {
			// Kotlin evaluates these arguments in order, which mirrors the write order. For
			// example, inviteCnt 5 arrives as 1 then 5, and null arrives as a single 0.
			return InviteInfo(
				spaceThumbnailUrl = parcel.readString(),
				inviteDescr = parcel.readString(),
				inviteNickname = parcel.readString(),
				inviteCnt = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
				isInvitingRandom = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
				inviteUtc = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
				inviteUserList = parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<InviteUser?>(size).apply {for (i in 0 until size) add(parcel.readInt().let { if (it== 0) null else InviteUser.CREATOR.createFromParcel(parcel) })} } }
			)
		}

		override fun newArray(size: Int): Array<InviteInfo?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<InviteInfo> = Creator()
	}


	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(spaceThumbnailUrl)
		dest.writeString(inviteDescr)
		dest.writeString(inviteNickname)
		if (inviteCnt == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(inviteCnt) }
		if (isInvitingRandom == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isInvitingRandom) 1 else 0) }
		if (inviteUtc == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(inviteUtc) }
		// A non-null list writes 1, then its size, then for each element either 0 for null or 1
		// followed by InviteUser's own parcel form.
		if (inviteUserList == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(inviteUserList.size); for (item in inviteUserList) {if (item == null) dest.writeInt(0) else {dest.writeInt(1); item.writeToParcel(dest, flags)}} }
	}
}
