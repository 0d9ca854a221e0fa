/*
 * Asks the view model whether writing is allowed and runs the given action only when the answer is
 * true. A false answer shows a toast, an unsuccessful response shows a status dialog, and a failed
 * call goes to the shared network error handler.
 */
package com.skt.jumpvr.fragment

import android.widget.Toast
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.network.RetrofitResponse

class WriteAvailableCheck(
    private val fragment: MySpaceTraceFragment,
    private val action: () -> Unit
) {
    suspend fun run() {
        val resp = fragment.viewModel.getWriteAvailable()
        resp.onSuccess { response ->
            if (response.isSuccess) {
                val isAvailable = response.orData(false)
                // Because the check compares with true, both null and false lead to the toast.
                if (isAvailable == true) {
                    action()
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.visitWritePossibleEtc01, Toast.LENGTH_SHORT).show()
                }
            } else {
                ActivityDialogs.showRespCodeDialog(fragment.context, response.status)
            }
        }
        resp.onFailure { e ->
            RetrofitResponse.handleError(fragment.requireContext(), e)
        }
    }
}
