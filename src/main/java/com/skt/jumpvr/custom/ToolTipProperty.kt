package com.skt.jumpvr.custom

/**
 * 툴팁 전반 레이아웃/표시 속성 모음
 * - backgroundColor: 배경색
 * - useTooltipClose: 닫기 버튼 사용 여부
 * - margin/padding: 여백 및 패딩
 */
data class ToolTipProperty(
    val backgroundColor: Int,
    val useTooltipClose: Boolean,
    val margin: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val paddingTop: Float,
    val paddingBottom: Float
)
