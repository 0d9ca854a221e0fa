/*
 * Pairs a status string with an address and implements Parcelable by hand, so the pair can be
 * passed through Android Bundles or Intents.
 */
package com.skt.jumpvr.model.dataset.response.nft

import android.os.Parcel
import android.os.Parcelable

data class WalletAddressInfo(
    val status: String,
    val address: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(address)
    }

    companion object CREATOR : Parcelable.Creator<WalletAddressInfo> {
        /**
         * Reads status and then address, the order writeToParcel wrote them; a null string throws
         * at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): WalletAddressInfo = WalletAddressInfo(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<WalletAddressInfo?> = arrayOfNulls(size)
    }
}
