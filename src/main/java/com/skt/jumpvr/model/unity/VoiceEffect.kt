package com.skt.jumpvr.model.unity

// 보이스 이펙트 모델
data class VoiceEffect(
    val AudioEffect: Int
)
