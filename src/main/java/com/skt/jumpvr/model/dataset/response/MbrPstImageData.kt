/*
 * Describes one image or movie entry with its thumbnail, original and preview URLs. @Parcelize
 * generates the Parcel code from the constructor properties, and previewUrl is the only mutable or
 * nullable one.
 */
package com.skt.jumpvr.model.dataset.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MbrPstImageData (
    val mbrPstImageNo: Long,
    val pstMovieYn: String,
    val thumbnailUrl: String,
    val originalUrl: String,
    var previewUrl: String?
) : Parcelable {
    /**
     * Prints the five properties in declaration order.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("MbrPstImageData(mbrPstImageNo=").append(mbrPstImageNo)
            .append(", pstMovieYn=").append(pstMovieYn)
            .append(", thumbnailUrl=").append(thumbnailUrl)
            .append(", originalUrl=").append(originalUrl)
            .append(", previewUrl=").append(previewUrl)
            .append(")")
        return sb.toString()
    }
}
