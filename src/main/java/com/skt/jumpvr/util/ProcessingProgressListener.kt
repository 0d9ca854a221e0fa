package com.skt.jumpvr.util

import com.arthenica.ffmpegkit.Statistics
import com.arthenica.ffmpegkit.StatisticsCallback

/**
 * 인코딩 중 실시간 진행률을 수신하는 리스너 (FFmpeg 콜백 전용)
 *
 * FFmpegKit 통계 콜백을 받아서 전체 시간 대비 진행률을 계산합니다.
 *
 * @param totalDuration 전체 인코딩 시간
 * @param completed 인코딩 완료 여부 플래그 (진행률 콜백 중단용)
 * @param onProcessing 진행률 업데이트 콜백 (EncodingFile, progress 0~100)
 * @param encodingInfo 현재 인코딩 중인 파일 정보
 */
class ProcessingProgressListener(
    val totalDuration: Float,
    val completed: kotlin.jvm.internal.Ref.BooleanRef,
    val onProcessing: (EncodingHelper.EncodingFile, Float) -> Unit,
    val encodingInfo: EncodingHelper.EncodingFile?
) : StatisticsCallback {
    override fun apply(statistics: Statistics) {
        // Elapsed statistic as a percentage of totalDuration, e.g. 30 of 120 gives 25.
        val progress = statistics.time.toFloat() / totalDuration * 100
        // Updates stop once completed is set or progress reaches 100, so the finish is reported
        // elsewhere and never as a partial update.
        if (!completed.element && progress < 100f) {
            // encodingInfo must be non-null here or this throws; a fresh EncodingFile is sent per
            // update.
            onProcessing.invoke(
                EncodingHelper.EncodingFile(encodingInfo?.path, encodingInfo!!.audioRemove),
                progress
            )
        }
    }
}
