package com.skt.jumpvr.custom

/**
 * 툴팁 그림자(Shadow) 관련 옵션 정의
 * - isShadow: 그림자 사용 여부
 * - shadowBlur: 그림자 퍼짐 정도(반경)
 * - shadowOffsetX/Y: X,Y 축으로부터의 오프셋
 * - shadowColor: 그림자 색상
 */
data class ToolTipShadowProperty(
    val isShadow: Boolean,
    val shadowBlur: Float,
    val shadowOffsetX: Float,
    val shadowOffsetY: Float,
    val shadowColor: Int
)
