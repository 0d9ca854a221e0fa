package com.skt.jumpvr.viewmodel

/**
 * My Space 정보 로딩 상태: 실패 여부와 그때의 사용자 타입
 */
data class SpaceInfo2(@JvmField val isError: Boolean = false, @JvmField val userType: SpaceUserType? = null)
