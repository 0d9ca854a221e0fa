package com.skt.jumpvr.model.unity

/**
 * Size is kept twice: fileSize as display text, fileSizeNum as the integer value.
 */
data class VolumeMetric(
    val fileSize: String, // 볼륨 데이터 파일 사이즈 (텍스트)
    val fileSizeNum: Int, // 볼륨 데이터 파일 사이즈
    val downloadFailedCount: Int // 총 다운로드 실패 건수
)
