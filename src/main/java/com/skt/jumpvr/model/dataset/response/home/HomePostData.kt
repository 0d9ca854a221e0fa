/*
 * Holds one post record as an immutable data class whose properties are all nullable, each with a
 * FieldKey string identical to its property name, and which gets value equality and copy from
 * being a data class.
 */
package com.skt.jumpvr.model.dataset.response.home

import serialization.FieldKey

data class HomePostData(
    @field:FieldKey("mbrPostNo") val mbrPostNo: Long?,
    @field:FieldKey("mbrPstThumbnailUrl") val mbrPstThumbnailUrl: String?,
    @field:FieldKey("mbrPostPreviewUrl") val mbrPostPreviewUrl: String?,
    @field:FieldKey("mbrPostDescr") val mbrPostDescr: String?,
    @field:FieldKey("mbrPstReactCount") val mbrPstReactCount: Int?,
    @field:FieldKey("mbrPstReactToggle") val mbrPstReactToggle: Boolean?,
    @field:FieldKey("mbrPstReplyCount") val mbrPstReplyCount: Int?,
    @field:FieldKey("spaceUserIdx") val spaceUserIdx: Int?,
    @field:FieldKey("authorUserIdx") val authorUserIdx: Int?,
    @field:FieldKey("authorNickname") val authorNickname: String?,
    @field:FieldKey("authorThumbnailUrl") val authorThumbnailUrl: String?,
    @field:FieldKey("authorVipCode") val authorVipCode: String?,
    @field:FieldKey("textYn") val textYn: String?,
    @field:FieldKey("pstMovieYn") val pstMovieYn: String?,
    @field:FieldKey("textBgrd") val textBgrd: String?,
    @field:FieldKey("textBgrdUrl") val textBgrdUrl: String?,
    @field:FieldKey("cdate") val cdate: Long?,
    @field:FieldKey("udate") val udate: Long?,
    @field:FieldKey("authorFanCodeList") val authorFanCodeList: List<String>?
)
