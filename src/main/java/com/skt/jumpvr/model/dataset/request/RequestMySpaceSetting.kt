package com.skt.jumpvr.model.dataset.request

/**
 * Every field defaults to null, so a caller can build a request that sets only the fields it
 * names. The sponsor modes are small integer codes whose ranges differ per field, so each value
 * must be checked against that field's own list.
 */
data class RequestMySpaceSetting(
    /*
    친구만 입장 여부 - true: 2촌 회원만 나의 공간 방문 가능 / false: 모든 회원 나의 공간 방문 가능
     */
    val isFriends: Boolean? = null,
    /*
    외부 노출 방문자 여부 - true: 노출 / false: 비노출
     */
    val isVisited: Boolean? = null,
    /*
    스폰서 설정 - 0: 제한 없음 / 1: 2촌 이내 / 2: 차단 / 3:차단 후 2촌 이내 후원
     */
    val sponsorMode: Int? = null,
    /*
     스폰서 애님 설정 - 0: 전체 후원 번들 / 1: 후원 번들 제외 / 2: 전체 차단
     */
    val sponsorAnim: Int? = null,
    /*
     스폰서 알림 설정 - 0: 전체 후원 번들 / 1: 후원 번들 제외 / 2: 전체 차단
     */
    val sponsorAlert: Int? = null,
    /*
     스폰서 알림 스크린샷 설정 - 0: 전체 후원 번들 / 1: 후원 번들 제외 / 2: 전체 차단
     */
    val sponsorAlertScrSh: Int? = null,
    /*
     스폰서 알림 전체화면 설정 - 0: 전체 허용(이미지가 안 나오지만 소리는 나옴) / 1: 전체 막기
     */
    val sponsorAlertFullScr: Int? = null,
    /*
     스폰서 소리 설정 - 0: 전체 허용 / 1: 소리만 차단 / 2: 전체 차단
     */
    val sponsorSound: Int? = null,
    /*
     나의 공간 이동 시 퀵뷰 렌더링 여부 - true: 렌더링 진행 / false : 렌더링 진행 x
     */
    val isSpaceChoRendering: Boolean? = null
)
