package com.skt.jumpvr.model.home

import androidx.lifecycle.MutableLiveData

/**
 * Data class, so equals compares every property including submitTime; isFocus and isError default
 * to a fresh MutableLiveData per instance, but copy() passes the same MutableLiveData objects along.
 */
data class HomeSpacePost(
        val mbrPostNo: Long,
        val mbrPstThumbnailUrl: String,
        val mbrPostPreviewUrl: String,
        val mbrPostDescr: String,
        val mbrPstReactCount: Int,
        val mbrPstReactToggle: Boolean,
        val mbrPstReplyCount: Int,
        val spaceUserIdx: Int,
        val authorUserIdx: Int,
        val authorNickname: String,
        val authorThumbnailUrl: String,
        val authorVipCode: String,
        val textYn: String,
        val pstMovieYn: String,
        val textBgrd: String,
        val textBgrdUrl: String,
        val cdate: Long,
        val udate: Long,
        val postType: String,
        val isFocus: MutableLiveData<Boolean> = MutableLiveData(false),
        val isError: MutableLiveData<Boolean> = MutableLiveData(false),
        var submitTime: Long = System.currentTimeMillis(),
        val authorFanCodeList: List<String>
) : HomeSpace {

    /**
     * Returns a copy stamped now, so it no longer equals the original; other fields, including the
     * shared isFocus and isError holders, carry over unchanged.
     */
    fun updateSubmitTime() : HomeSpacePost  =  copy(submitTime = System.currentTimeMillis())
}
