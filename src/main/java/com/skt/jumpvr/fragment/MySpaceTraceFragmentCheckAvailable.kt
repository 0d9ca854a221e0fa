/*
 * Fetches the member's sanction state through the view model and splits the result three ways: a
 * talk sanction shows a toast, a non-success status opens a response-code dialog, and a thrown
 * failure goes to the shared Retrofit error handler.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.model.visit.MemberSanctionResponse
import com.skt.jumpvr.network.RetrofitResponse

/**
 * 댓글 제한 상태를 조회한 뒤, 제한이 없으면 action 을 실행한다.
 */
private suspend fun MySpaceTraceFragment.checkAvailable(action: () -> Unit) {
    viewModel.getSanctionState()
        .onSuccess { result ->
            if (result.isSuccess) {
                val data = result.orData<MemberSanctionResponse>()
                // A null payload is treated as not sanctioned, so action still runs in that case.
                if (data?.isTalkSanction() == true) {
                    com.skt.jumpvr.util.ToastManager.getInstance(requireContext()).showToastResource(R.string.talk_sanction_toast)
                } else {
                    action()
                }
            } else {
                ActivityDialogs.showRespCodeDialog(context, result.status)
            }
        }
        .onFailure { throwable ->
            RetrofitResponse.handleError(requireContext(), throwable)
        }
}
