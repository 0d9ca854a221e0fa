package com.skt.jumpvr.model.dataset.request

/**
 * Carries the moment plus two no lists, one of meetups to set and one to unset, so both changes go
 * in one request.
 */
data class RequestMeetupsInMoment(
    //미팅으로 설정할 순간 no
    val momentNo: Long,
    //미팅으로 설정할 미팅 no 값 목록
    val setMeetupNoList: List<Long>,
    //현재 순간의 미팅 no 목록 중 미팅에서 제외할 no 값 목록
    val unsetMeetupNoList: List<Long>
)
