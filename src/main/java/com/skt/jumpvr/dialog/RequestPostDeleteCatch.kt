/*
 * Acts as the catch handler for the post-deletion flow of RetrofitResponse values. It logs the
 * cause under the dialog's tag and passes it to RetrofitResponse.handleError with the dialog's
 * activity, emitting nothing into the flow.
 */
package com.skt.jumpvr.dialog

import android.util.Log
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 게시물 삭제 요청 오류 처리
 *
 */
internal class RequestPostDeleteCatch(private val dialog: MySpaceFeedDetailDialog): suspend (FlowCollector<RetrofitResponse<Any>>, Throwable) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<RetrofitResponse<Any>>, cause: Throwable) {
        Log.e(MySpaceFeedDetailDialog.TAG, "requestPostDelete() ERROR - ${cause.message}")
        RetrofitResponse.handleError(dialog.requireActivity(), cause)
    }
}
