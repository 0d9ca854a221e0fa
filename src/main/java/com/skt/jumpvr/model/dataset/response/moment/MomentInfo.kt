/*
 * Holds a moment's title, custom image and default image options; defaultImageList may be null.
 */
package com.skt.jumpvr.model.dataset.response.moment

data class MomentInfo(
        val momentNo: Long,
        val momentTit: String,
        var customImageNo: Long?,
        var customImageUrl: String,
        val defaultImageNo: Long,
        val defaultImageList: List<MomentImage>?
)
