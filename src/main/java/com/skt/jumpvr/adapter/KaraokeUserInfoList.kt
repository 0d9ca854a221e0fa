/*
 * Titled karaoke user list for one past period, LAST_WEEK by default, with a mutable show-more
 * flag.
 */
package com.skt.jumpvr.adapter

data class KaraokeUserInfoList(
    val type:PastDataType = PastDataType.LAST_WEEK,
    val title:String?,
    var isShowMore:Boolean = true,
    val userInfoList : List<KaraokeUserInfoData>?
){

}
