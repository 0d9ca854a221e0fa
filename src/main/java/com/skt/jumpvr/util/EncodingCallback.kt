/*
 * FFmpeg session completion callback that logs the session's result, sets the shared completion
 * flag and sends the outcome to exactly one of three callbacks. The output path comes from the
 * session's last argument. Each callback receives an EncodingFile that pairs that path with the
 * audioRemove setting of outputInfo. The flag is set before any callback runs, so code polling it
 * sees completion even if a callback throws.
 */
package com.skt.jumpvr.util

import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.ReturnCode
import kotlin.jvm.internal.Ref

class EncodingCallback(
    private val encodingHelper: EncodingHelper,
    private val completed: Ref.BooleanRef,
    private val onComplete: (EncodingHelper.EncodingFile) -> Unit,
    private val outputInfo: EncodingHelper.EncodingFile?,
    private val onCancel: (EncodingHelper.EncodingFile) -> Unit,
    private val onFail: (EncodingHelper.EncodingFile) -> Unit) : FFmpegSessionCompleteCallback {

    override fun apply(session: FFmpegSession) {
        // This takes the output path from the last argument, so the FFmpeg command must end with
        // the output file.
        val pathString = session.arguments.last()
        LogUtil.logDebug(encodingHelper.logTag, "[ReturnCode] ${session.returnCode}")
        LogUtil.logDebug(encodingHelper.logTag, "[Time] ${session.duration}")
        LogUtil.logDebug(encodingHelper.logTag, "[outputPath] $pathString")
        LogUtil.logError(encodingHelper.logTag, "[allLogs] ${session.allLogsAsString}")
        LogUtil.logError(encodingHelper.logTag, "[trace] ${session.failStackTrace}")
        completed.element = true
        // Success is checked before cancel. Any other return code goes to onFail.
        if (ReturnCode.isSuccess(session.returnCode)) {
            onComplete(EncodingHelper.EncodingFile(pathString, outputInfo!!.audioRemove))
        } else if (ReturnCode.isCancel(session.returnCode)) {
            onCancel(EncodingHelper.EncodingFile(pathString, outputInfo!!.audioRemove))
        } else {
            onFail(EncodingHelper.EncodingFile(pathString, outputInfo!!.audioRemove))
        }
    }
}
