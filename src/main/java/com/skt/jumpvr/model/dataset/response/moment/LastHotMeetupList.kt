/*
 * Bundles hot meetups, paging info and ended meetups; both lists can be reassigned later.
 */
package com.skt.jumpvr.model.dataset.response.moment

import com.skt.jumpvr.model.dataset.PageInfo

data class LastHotMeetupList(
    var hotMeetupList: List<MomentGenericMeetup>,
    val pageInfo: PageInfo,
    var endMeetupList: List<MomentGenericMeetup> // 종료된 미팅방 리스트
) {
}
