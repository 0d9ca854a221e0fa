package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey

class ResponseMySpaceSetting {
    @field:FieldKey("spaceSetInfo") var spaceSetInfo: SpaceSetInfo? = null

    override fun toString(): String = "ResponseMySpaceSetting{spaceSetInfo=$spaceSetInfo}"

    class SpaceSetInfo {
        /**
         * The sponsor and rendering settings are nullable, so a key missing from the response
         * stays null rather than being read as 0 or false. Callers can tell "not sent" apart from
         * a real zero.
         */
        @field:FieldKey("sponsorMode") var sponsorMode: Int? = null // 후원 Mode 설정값
        @field:FieldKey("sponsorAnim") var sponsorAnim: Int? = null // 후원 Animation 설정값
        @field:FieldKey("sponsorAlert") var sponsorAlert: Int? = null // 후원 알림 설정값
        @field:FieldKey("sponsorAlertScrSh") var sponsorAlertScrSh: Int? = null // 후원 스크린 알림 설정값
        @field:FieldKey("sponsorAlertFullScr") var sponsorAlertFullScr: Int? = null // 후원 전체화면 알림 설정값
        @field:FieldKey("sponsorSound") var sponsorSound: Int? = null // 후원 사운드 설정값
        @field:FieldKey("isSpaceChoRendering") var isSpaceChoRendering: Boolean? = null // 스페이스 초해상도 설정값
        /**
         * Unlike the fields above, these two default to false, so a missing key cannot be told
         * apart from an explicit false.
         */
        @field:FieldKey("isFriends") var isFriends: Boolean = false // 스페이스 주인과 친구 여부
        @field:FieldKey("isVisited") var isVisited: Boolean = false // 현재 방문중인 스페이스 여부

        override fun toString(): String =
            "SpaceSetInfo{sponsorMode=$sponsorMode, sponsorAnim=$sponsorAnim, sponsorAlert=$sponsorAlert, " +
                "sponsorAlertScrSh=$sponsorAlertScrSh, sponsorAlertFullScr=$sponsorAlertFullScr, " +
                "sponsorSound=$sponsorSound, isSpaceChoRendering=$isSpaceChoRendering, isFriends=$isFriends, " +
                "isVisited=$isVisited}"
    }
}
