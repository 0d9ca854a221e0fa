package com.skt.jumpvr.ffmpeg

import android.content.Context
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.skt.jumpvr.model.shortformeditor.FFmpegData
import com.skt.jumpvr.util.LogUtil

/**
 * Encodes the short-form export: the selected video, trimmed to [FFmpegData.start]..[FFmpegData.end]
 * (ms, the whole clip when end is 0) and cut to [FFmpegData.cropInfo], into [FFmpegData.outPath],
 * with FFmpegKit as EncodingHelper does. The listener hears the progress (0-100) and the outcome.
 */
class EncodingManager(
    val context: Context,
    private val data: FFmpegData,
    private val listener: EncodingListener
) {
    interface EncodingListener {
        fun onSuccess()
        fun onFail()
        fun onProgress(progress: Float)
        fun onCancel()
    }

    val tag = "EncodingManager"
    private var session: FFmpegSession? = null

    fun execute() {
        val end = if (data.end > 0) data.end else data.duration
        val args = arrayListOf("-y", "-ss", "${data.start / 1000.0}", "-to", "${end / 1000.0}", "-i", data.path)
        data.cropInfo?.let { args.addAll(listOf("-vf", "crop=${it.width}:${it.height}:${it.startX}:${it.startY}")) }
        args.addAll(listOf("-c:v", "libopenh264", data.outPath))
        val length = (end - data.start).toFloat()
        LogUtil.logDebug(tag, "execute : $args")
        session = FFmpegKit.executeWithArgumentsAsync(args.toTypedArray(), { s ->
            when {
                ReturnCode.isSuccess(s.returnCode) -> listener.onSuccess()
                ReturnCode.isCancel(s.returnCode) -> listener.onCancel()
                else -> listener.onFail()
            }
        }, { }, { statistics ->
            if (length > 0) listener.onProgress((statistics.time * 100 / length).toFloat())
        })
    }

    fun cancel() {
        // The session ends with a cancel return code, which reaches the listener as onCancel.
        session?.let { FFmpegKitConfig.nativeFFmpegCancel(it.sessionId) }
    }
}
