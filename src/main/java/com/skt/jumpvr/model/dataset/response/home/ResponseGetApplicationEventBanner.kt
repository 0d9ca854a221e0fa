package com.skt.jumpvr.model.dataset.response.home

import a8.b_2

/**
 * Both lists default to empty when constructed without them, but remain nullable.
 */
data class ResponseGetApplicationEventBanner(
    @b_2("eventBannerList") val eventBannerList: List<EventBannerData>? = emptyList(),
    @b_2("marketingBannerList") val marketingBannerList: List<EventBannerData>? = emptyList()
)
