/*
 * Analytics parameters carrying the fragment's selected-image count under COUNT.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams

class CountInfo(fragment: MeetupRoomImageSelectFragment) : AnalyticsParams() {
    init {
        putParam("COUNT", fragment.selectedImages.size)
    }
}
