package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

/**
 * One image or video entry in a post's image list. pstMovieYn is a raw string flag, not a Boolean,
 * so callers compare its text. Any of the three URLs may be null.
 */
data class MusicRankPostImageData(

    //이미지 번호
    @SerializedName("mbrPstImageNo")
    val mbrPstImageNo: Long?,

    //동영상 게시글 여부
    @SerializedName("pstMovieYn")
    val pstMovieYn: String?,

    //미리보기 썸네일 이미지 URL
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,

    //원본 이미지 URL
    @SerializedName("originalUrl")
    val originalUrl: String?,

    //UI 이미지 URL
    @SerializedName("previewUrl")
    val previewUrl: String?
)
