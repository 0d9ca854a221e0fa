package com.skt.jumpvr.model.myspace.deco

/**
 * @param instanceId 인스턴스 아이디 (데코 아이템이 위치한 정보)
 * @param item 데코 아이템
 */
data class DecoNftItem (
    val instanceId: Int?,
    val item: DecoItem
)
