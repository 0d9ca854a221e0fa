package com.skt.jumpvr.model.dataset.response.home

import a8.b_2

/**
 * Every field is nullable, so a banner missing any key in the response still parses; callers must
 * null-check before use.
 */
data class EventBannerData(
    @b_2("bannerNo")
    val bannerNo: Int?,

    @b_2("thumbnailUrl")
    val thumbnailUrl: String?,

    @b_2("bannerUrl")
    val bannerUrl: String?,
    
    @b_2("displayOrder")
    val displayOrder: Int?,
    
    @b_2("buttonType")
    val buttonType: String?,
    
    @b_2("bgColor")
    val bgColor: String?
)
