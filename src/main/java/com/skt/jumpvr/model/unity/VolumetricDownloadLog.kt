package com.skt.jumpvr.model.unity

/**
 * Download state and progress are plain Ints; their ranges are not enforced here.
 */
data class VolumetricDownloadLog(
    val contentsId: Int,    // 콘텐츠 고유 번호
    val downloadState: Int, // 다운로드 상태
    val downloadProgress: Int  // 다운로드 진행도
)
