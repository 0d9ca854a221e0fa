package com.skt.jumpvr.model.unity

import serialization.FieldKey

import android.os.Parcel
import android.os.Parcelable

/**
 * 배치된 항목을 선택 후 유니티로 부터 받는 값
 *
 * @property productId 선택된 아이템 MVNOId
 * @property instanceId 선택된 아이템 MVNO Id 의 인스턴스번호
 * @property isDecorateMode 꾸미기모드 여부
 */
data class DecoSelectItem(
    @FieldKey("productId") val productId: String = "",
    @FieldKey("instanceId") val instanceId: Int = -1,
    @FieldKey("isDecorateMode") val isDecorateMode: Boolean = true,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecoSelectItem> = Creator()
    }

    override fun describeContents(): Int = 0
    /**
     * Field order here must match createFromParcel exactly: string, int, then the boolean written
     * as an int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(productId)
        writeInt(instanceId)
        // Parcel has no boolean writer, so true becomes 1 and false becomes 0; the reader treats
        // any nonzero value as true.
        writeInt(if (isDecorateMode) 1 else 0)
    }

    class Creator : Parcelable.Creator<DecoSelectItem> {
        override fun createFromParcel(parcel: Parcel): DecoSelectItem {
            return DecoSelectItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DecoSelectItem?> {
            return arrayOfNulls(size)
        }
    }
}
