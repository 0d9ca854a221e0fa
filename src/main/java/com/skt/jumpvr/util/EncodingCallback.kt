package com.skt.jumpvr.util

import com.arthenica.ffmpegkit.b_2
import com.arthenica.ffmpegkit.c_2
import com.arthenica.ffmpegkit.h_2
import kotlin.collections.ArraysKt___ArraysKt
import kotlin.jvm.internal.Ref

class EncodingCallback(
    private val encodingHelper: EncodingHelper,
    private val completed: Ref.BooleanRef,
    private val onComplete: (EncodingHelper.EncodingFile) -> Unit,
    private val outputInfo: EncodingHelper.EncodingFile?,
    private val onCancel: (EncodingHelper.EncodingFile) -> Unit,
    private val onFail: (EncodingHelper.EncodingFile) -> Unit) : c_2 {

    /**
     * Logs the finished session, marks it completed, and then picks a callback by return code.
     */
    override fun c(session: b_2) {
        val pathString = ArraysKt___ArraysKt.l1(session.f)
        LogUtil.logDebug(encodingHelper.logTag, "[ReturnCode] ${session.k}")
        LogUtil.logDebug(encodingHelper.logTag, "[Time] ${session.i()}")
        LogUtil.logDebug(encodingHelper.logTag, "[outputPath] $pathString")
        LogUtil.logError(encodingHelper.logTag, "[allLogs] ${session.g()}")
        LogUtil.logError(encodingHelper.logTag, "[trace] ${session.l}")
        // Set before the callbacks, so a waiter sees completion even if a callback throws.
        completed.element = true
        // Success is checked first, then cancel; anything else counts as failure.
        if (h_2.b(session.k)) {
            // All three branches require outputInfo to be non-null, or this throws.
            onComplete(EncodingHelper.EncodingFile(pathString, outputInfo!!.audioRemove))
        } else if (h_2.a(session.k)) {
            onCancel(EncodingHelper.EncodingFile(pathString, outputInfo!!.audioRemove))
        } else {
            onFail(EncodingHelper.EncodingFile(pathString, outputInfo!!.audioRemove))
        }
    }
}
