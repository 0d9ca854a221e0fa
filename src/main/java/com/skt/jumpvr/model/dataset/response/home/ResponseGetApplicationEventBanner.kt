/*
 * Holds two banner lists from one response, the event banners and the marketing banners, which
 * share the EventBannerData element type.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class ResponseGetApplicationEventBanner(
    @SerializedName("eventBannerList") val eventBannerList: List<EventBannerData>? = emptyList(),
    @SerializedName("marketingBannerList") val marketingBannerList: List<EventBannerData>? = emptyList()
)
