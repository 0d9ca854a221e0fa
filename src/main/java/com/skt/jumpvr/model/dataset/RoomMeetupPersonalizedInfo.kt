package com.skt.jumpvr.model.dataset

import serialization.FieldKey

// 밋업 퍼스널라이즈 세팅 정보
class RoomMeetupPersonalizedInfo {
    /**
     * Defaults to RoomMeetupInfo.SETTING_ON, so the sponsor screen shows unless the data turns it
     * off.
     */
    @FieldKey("sponsorAlertScrShForUser")
    //사용자에게 적용할 밋업 상영 알림창에서 스폰서관련 화면 표시 여부
    var sponsorAlertScrShForUser: Int = RoomMeetupInfo.SETTING_ON

    /**
     * Also defaults to RoomMeetupInfo.SETTING_ON when the key is missing.
     */
    @FieldKey("sponsorAlertFullScrForUser")
    //사용자에게 적용할 밋업 상영 알림창에서 전면 광고 관련 화면 표시 여부
    var sponsorAlertFullScrForUser: Int = RoomMeetupInfo.SETTING_ON
}
