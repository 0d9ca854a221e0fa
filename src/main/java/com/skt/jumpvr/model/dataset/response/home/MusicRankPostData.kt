package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

/**
 * Gson response model for a music-rank post. Every field is nullable because Gson fills absent
 * JSON keys with null even on non-null Kotlin types, so callers must null-check each value. The
 * SerializedName strings must match the server keys exactly.
 */
data class MusicRankPostData (
    //게시물 정보
    @SerializedName("mbrPostNo")
    val mbrPostNo: Long?,

    //게시글 이미지 리스트
    @SerializedName("mbrPstImageList")
    val mbrPstImageList: List<MusicRankPostImageData>?,

    //작성자 정보
    @SerializedName("authorUserIdx")
    val authorUserIdx: Int?,
    @SerializedName("authorNickname")
    val authorNickname: String?,
    @SerializedName("authorThumbnailUrl")
    val authorThumbnailUrl: String?,

    //회원 VIP 코드
    @SerializedName("authorVipCode")
    val authorVipCode: String?,

    //작성자 대표 컨존 정보
    @SerializedName("authorConnZonImgUrl")
    val authorConnZonImgUrl: String?,

    //게시글 썸네일 URL
    @SerializedName("mbrPstThumbnailUrl")
    val mbrPstThumbnailUrl: String?,

    //작성자 팔로윙 여부
    @SerializedName("isFollowing")
    val isFollowing: Boolean?,

    //게시글 유형
    @SerializedName("postType")
    val postType: String?,

    //작성자 팬코드
    @SerializedName("authorFanCodeList")
    val authorFanCodeList: List<String>?
)
