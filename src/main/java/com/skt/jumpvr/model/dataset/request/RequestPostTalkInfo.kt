package com.skt.jumpvr.model.dataset.request

import java.io.File

/**
 * Description and images are nullable and publishYn defaults to "N", so a talk stays unpublished
 * unless the caller sets it.
 */
data class RequestPostTalkInfo(
    // 프로필 사용자 index 입니다 (프로필에 노출 중인 유저의 index)
    val profUserIdx: Int,
    // 톡 #스톰 내용 설명
    val talkDescr: String?,
    // 이미지 파일 목록
    val talkImage: List<File>?,
    // #스톰 대상 순간 No,  ( #스톰 쓸 때 선택적으로 연결 )
    val momentNo: Long? = null,
    // #스톰 공개 설정여부 (Y/N)
    val publishYn: String? = "N",
    // 업로드 시간
    val timestamp : Long
)
