/*
 * Runs a suspending request and reports its problems to the user. A successful body goes to the
 * response callback. If the callback returns false, the body's status chooses between a dialog
 * with the server message and a generic toast. A failed Result goes to the shared error handler.
 */
package com.skt.jumpvr.fragment

import android.widget.Toast
import kotlin.coroutines.cancellation.CancellationException
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.viewmodel.MySpaceTraceViewModel

class NetworkCall(
    private val callBody: suspend () -> Result<MySpaceTraceViewModel.ApiResponse>,
    private val response: (MySpaceTraceViewModel.ApiResponse) -> Boolean,
    private val fragment: MySpaceTraceFragment
) {
    suspend fun run() {
        try {
            val resp = callBody()
            if (resp.isSuccess) {
                val body = resp.getOrNull()
                if (body != null) {
                    // An error message appears only when the callback returns false, and a null
                    // body shows nothing.
                    if (!response(body)) {
                        val anon = body.status
                        // these codes show the server's message in a dialog
                        if (anon == 306 || anon == 802 || anon == 803 || anon == 820 || anon == 821 || anon == 822) {
                            // A null server message is passed on as an empty string.
                            ActivityDialogs.showRespDialog(fragment.context, body.status, body.message ?: "", false, null, null)
                        } else {
                            Toast.makeText(fragment.requireContext(), R.string.visitResponseEtc01, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } else {
                val ex = resp.exceptionOrNull()
                if (ex != null) {
                    RetrofitResponse.handleError(fragment.requireContext(), ex)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
