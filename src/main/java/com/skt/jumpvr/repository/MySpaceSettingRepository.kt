/*
 * Fetches and saves the my-space settings over Retrofit as cold Flows, turning each response
 * status into a result or an error. Each call builds a token-bearing client, runs the request on
 * Dispatchers.IO and sends non-cancellation failures to RetrofitResponse.handleError before
 * rethrowing them. A status of 200 becomes the result; any other status goes to handleResponse and
 * then throws RespStatusThrowable. The class keeps no state beyond one shared instance.
 */
package com.skt.jumpvr.repository

import android.content.Context
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.request.RequestMySpaceSetting
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceSetting
import com.skt.jumpvr.network.RespEmptyThrowable
import com.skt.jumpvr.network.RespStatusThrowable
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMySpaceService
import com.skt.jumpvr.network.RetrofitResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class MySpaceSettingRepository(context: Context) {
    companion object {
        @Volatile
        private var instance: MySpaceSettingRepository? = null
        /**
         * Double-checked locking: the volatile read skips the lock once built, and the second
         * check inside synchronized stops two threads both constructing; contexts passed after the
         * first call are not used.
         */
        fun getInstance(context: Context): MySpaceSettingRepository {
            return instance ?: synchronized(this) {
                instance ?: MySpaceSettingRepository(context).also { instance = it }
            }
        }
    }

    /**
     * 마이스페이스 설정 정보 조회
     */
    fun requestMySpaceSetting(context: Context): Flow<ResponseMySpaceSetting> = flow {
        val service = RetrofitClient.getClientWithToken(context)
            .create(RetrofitMySpaceService::class.java)
        // Nothing is sent until the flow is collected, and each collection sends a new request.
        val response = service.requestMySpaceSetting()
        emit(response)
    }
        .flowOn(Dispatchers.IO)
        .catch { th ->
            th.printStackTrace()
            // Cancellation skips the error handler but is still rethrown, so the collector stops
            // without an error being reported.
            if (th !is CancellationException) {
                RetrofitResponse.handleError(context, th)
            }
            throw  th
        }
        .map { resp ->
            when (resp.status) {
                in listOf(200) -> {
                    //success
                    resp.data?.let { data ->
                        data
                    } ?: throw RespEmptyThrowable()
                }

                else -> {
                    //fail
                    RetrofitResponse.handleResponse(context, resp)
                    // This throw happens below catch, so handleError never sees it; the collector
                    // gets it directly, as it does RespEmptyThrowable for a 200 response with null
                    // data.
                    throw RespStatusThrowable(
                        resp.status,
                        context.getString(R.string.puc_error_server_data_error),
                        R.drawable.background_puc_notify
                    )
                }
            }
        }

    /**
     * 마이스페이스 설정 저장
     */
    fun requestSaveMySpaceSetting(
        context: Context,
        params: RequestMySpaceSetting
    ): Flow<Boolean> = flow {
        val service = RetrofitClient.getClientWithToken(context)
            .create(RetrofitMySpaceService::class.java)
        val response = service.requestSaveMySpaceSetting(params)
        emit(response)
    }
        .flowOn(Dispatchers.IO)
        .catch { th ->
            th.printStackTrace()
            if (th !is CancellationException) {
                RetrofitResponse.handleError(context, th)
            }
            throw  th
        }
        .map { resp ->
            when (resp.status) {
                in listOf(200) -> {
                    //success
                    true
                }

                else -> {
                    //fail
                    RetrofitResponse.handleResponse(context, resp)
                    // Only the status is checked, so a 200 response emits true whatever its body
                    // holds.
                    throw RespStatusThrowable(
                        resp.status,
                        context.getString(R.string.puc_error_server_data_error),
                        R.drawable.background_puc_notify
                    )
                }
            }
        }
}
