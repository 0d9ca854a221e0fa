package com.skt.jumpvr.fragment

/**
 * A like-list click on a foot-stamp post, carried to the home screen with the post/reply keys the
 * like list was opened with.
 */
data class MemModPostDetailLikeClickResult(val params: LikeRequest2Params)
