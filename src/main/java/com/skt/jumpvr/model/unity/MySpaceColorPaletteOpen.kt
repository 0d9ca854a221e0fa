package com.skt.jumpvr.model.unity

import java.io.Serializable

/**
 * U -> A. 팔레트 활성화 및 색상 요청
 */
data class MySpaceColorPaletteOpen(
    val instanceId: Int,
    val active: Boolean,
    val colorValue: String
): Serializable
