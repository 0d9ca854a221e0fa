/*
 * Arguments for a linked user list, where either request parameter set defaults to null.
 */
package com.skt.jumpvr.fragment

data class LinkedUserListParams(
    val pageType : LikePageType,
    val screenType : LikeScreenType,
    val like2Params: LikeRequest2Params? = null,
    val like3Params: LikeRequest3Params? = null
)
