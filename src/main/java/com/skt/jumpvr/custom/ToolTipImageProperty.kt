package com.skt.jumpvr.custom

import android.graphics.drawable.Drawable

/**
 * 툴팁에 보여질 이미지 속성
 */
data class ToolTipImageProperty(
    val src: Drawable? = null
)
