/*
 * Bundles a profile with its zone and space info into one Parcelable, so it can travel between
 * Android components.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey
import android.os.Parcelable
import com.skt.jumpvr.model.dataset.Profile
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileInfo(
    @FieldKey("profile")
    val profile: Profile,
    @FieldKey("zoneInfo")
    val zoneInfo: ZoneInfo,
    @FieldKey("spaceInfo")
    val spaceInfo: SpaceInfo
) : Parcelable
