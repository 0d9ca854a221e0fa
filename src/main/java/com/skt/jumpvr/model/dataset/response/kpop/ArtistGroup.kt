/*
 * Holds one artist group read from a response, with each property bound to its serialized key
 * through FieldKey, including its nested space info and member artists.
 */
package com.skt.jumpvr.model.dataset.response.kpop

import serialization.FieldKey

/**
 * isFollow is the only var, so follow state can change after parsing; artistList is nullable and
 * may be absent.
 */
data class ArtistGroup(
    @FieldKey("artistGrpNo")    val artistGrpNo: Int,
    @FieldKey("artistGrpName")    val artistGrpName: String,
    @FieldKey("artistGrpImgUrl")    val artistGrpImgUrl: String,
    @FieldKey("artistGrpLogoImgUrl")    val artistGrpLogoImgUrl: String,
    @FieldKey("loungeFloor")    val loungeFloor: Int,
    @FieldKey("loungeActivFigSum")    val loungeActivFigSum: Int,
    @FieldKey("isFollow")    var isFollow: Boolean,
    @FieldKey("isEntry")    val isEntry: Boolean,
    @FieldKey("isNew")    val isNew: Boolean,
    @FieldKey("udate")    val udate: Long,
    @FieldKey("spaceInfo")    val spaceInfo: Space,
    @FieldKey("artistList")    val artistList: List<Artist>?
)
