/*
 * Plays three callback roles and casts owner to what each role needs. As an FFmpeg completion
 * handler it logs the session and, only on success, passes the output path to the EncodingHelper's
 * moveFileToMovies. As an Rx mapper it lets status-200 responses through and sends the others to a
 * consumer. As a dismiss listener it notifies NftSaveAddressHandler.
 */
package com.skt.jumpvr.util

import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback
import com.arthenica.ffmpegkit.ReturnCode
import com.skt.jumpvr.activity.BaseActivity
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.network.RetrofitResponse
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.function.Consumer

class MetadataWriteCallback(val owner: Any) :
    FFmpegSessionCompleteCallback,
    Function<Any, Any>,
    ActivityDialogs.DismissListener {

    override fun apply(session: FFmpegSession) {
        owner as EncodingHelper

        val arguments = session.arguments
        // The output path is read as the last FFmpeg argument, so the command must end with the
        // output file.
        val outputPath = arguments.last()
        val returnCode = session.returnCode
        LogUtil.logDebug(owner.logTag, "[ReturnCode] $returnCode")
        LogUtil.logDebug(owner.logTag, "[Time] ${session.duration}")
        LogUtil.logDebug(owner.logTag, "[outputPath] $outputPath")
        LogUtil.logError(owner.logTag, "[allLogs] ${session.allLogsAsString}")
        LogUtil.logError(owner.logTag, "[trace] ${session.failStackTrace}")
        when {
            ReturnCode.isSuccess(returnCode) -> {
                LogUtil.logDebug(owner.logTag, "Metadata write Success")
                owner.moveFileToMovies(outputPath)
            }
            // Cancel and failure only log; the output file is not moved.
            ReturnCode.isCancel(returnCode) -> {
                LogUtil.logDebug(owner.logTag, "Metadata write Cancel")
            }
            else -> {
                LogUtil.logDebug(owner.logTag, "Metadata write Fail")
            }
        }
    }

    override fun apply(t: Any): Any {
        owner as Consumer<RetrofitResponse<*>>
        val resp = t as RetrofitResponse<*>
        // For example, status 404 reaches owner and the empty Observable ends the stream without
        // emitting, while status 200 is emitted unchanged.
        if (resp.status != 200) {
            owner.accept(resp)
            return Observable.empty<Any>()
        }
        return Observable.just(resp)
    }

    override fun onDismiss() {
        NftSaveAddressHandler.onDismissCompleted(owner as BaseActivity)
    }
}
