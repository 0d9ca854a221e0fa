/*
 * Orders banners by ascending displayOrder; compareValues sorts a null banner or a null
 * displayOrder before any value.
 */
package com.skt.jumpvr.repository

import com.skt.jumpvr.model.dataset.RoomMeetupList

class BannerDisplayOrderComparator : Comparator<RoomMeetupList.BannerList?> {
    override fun compare(o1: RoomMeetupList.BannerList?, o2: RoomMeetupList.BannerList?): Int {
        return compareValues(o1?.displayOrder, o2?.displayOrder)
    }
}
