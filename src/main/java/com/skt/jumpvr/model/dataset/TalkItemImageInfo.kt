/*
 * Parcelable image record: @Parcelize generates the parcel code, and the 0L and null defaults let
 * it be built with no arguments.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TalkItemImageInfo(
    @field:FieldKey("talkImageNo") val talkImageNo: Long = 0L,
    @field:FieldKey("thumbnailUrl") val thumbnailUrl: String? = null,
    @field:FieldKey("originalUrl") val originalUrl: String? = null
) : Parcelable
