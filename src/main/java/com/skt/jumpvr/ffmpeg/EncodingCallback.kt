/*
 * Passes encoder events for one output path to its EncodingManager. Errors cancel the job and
 * notify the callback, progress is scaled into an overall percentage, and completion hands the
 * output path back to the manager.
 */
package com.skt.jumpvr.ffmpeg

import com.skt.jumpvr.util.LogUtil
import encoder.Encoder
import kotlinx.coroutines.channels.g_2

class EncodingCallback(val manager: EncodingManager, val outputPath: String) : Encoder.Listener {
    override fun onError(e: Exception) {
        LogUtil.logDebug(manager.tag, "변환실패 : $e")
        manager.channel.a(null)
        manager.callback.onCancel()
        manager.mainJob.a(null)
    }

    override fun onProgress(d: Double) {
        LogUtil.logDebug(manager.tag, "progress : $d")
        LogUtil.logDebug(manager.tag, "((progress * 100) : ${d * 100}")
        LogUtil.logDebug(
            manager.tag,
            "((progress * 100) / totalStep : ${((d * 100) / manager.totalStep)}"
        )
        // Each step adds up to 100 / totalStep percent on top of lastProgress. For example, with
        // totalStep 4, lastProgress 25 and d 0.5, totalProgress is 25 + 12.5 = 37.5.
        manager.totalProgress = manager.lastProgress + ((d * 100) / manager.totalStep).toFloat()
        LogUtil.logDebug(manager.tag, "totalProgress : ${manager.totalProgress}")
        manager.callback.updateProgress(manager.totalProgress)
    }

    override fun onCompleted() {
        val isActive: Boolean = manager.channel.y(0) is g_2.b_2
        // The finished step's share is saved as the new base before the manager is told the step
        // is done.
        manager.lastProgress = manager.totalProgress
        LogUtil.logDebug(manager.tag, "변환성공")
        manager.onEncodingCompleted(manager.context, outputPath)
    }
}
