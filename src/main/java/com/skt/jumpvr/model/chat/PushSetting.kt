package com.skt.jumpvr.model.chat

import serialization.FieldKey

/**
 * Every flag is nullable and defaults to null, so an unset setting differs from false. Readers
 * must handle null separately and not treat it as off.
 */
data class PushSetting(
    // 마케팅 정보 이용동의
    @FieldKey("isMarketingReceive")
    val isMarketingReceive: Boolean? = null,
    //푸시 전체 알림 수신동의
    @FieldKey("isPushAlarm")
    val isPushAlarm: Boolean? = null,
    //모임 시작 알림
    @FieldKey("isMeetupStartAlarm")
    val isMeetupStartAlarm: Boolean? = null,
    //나를 추천친구로 등록 알림
    @FieldKey("isNewFollowerAlarm")
    val isNewFollowerAlarm: Boolean? = null,
    //일반 서비스 공지 알림
    @FieldKey("isServiceNoticeAlarm")
    val isServiceNoticeAlarm: Boolean? = null,
    //채팅 받기 동의
    @FieldKey("isDmReceive")
    val isDmReceive: Boolean? = null,
)
