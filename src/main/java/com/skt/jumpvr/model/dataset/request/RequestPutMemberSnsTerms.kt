package com.skt.jumpvr.model.dataset.request

/**
 * 소셜 계정 약관 동의 API Param.
 * 
 * @param agreeTermsList 약관 동의 정보
 */
class RequestPutMemberSnsTerms(
    private val agreeTermsList: ArrayList<AgreeTermsList>
)
