/*
 * Holds one shared repository that fetches react lists through a Retrofit service, built lazily
 * from the token client. Each request returns a cold flow that calls the service once per
 * collection. If that call throws, retry(3) re-runs the whole block up to three more times before
 * the exception reaches the collector.
 */
package com.skt.jumpvr.repository

import android.content.Context
import com.skt.jumpvr.model.dataset.ReactList
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitReactUserListService
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

class ReactUserListRepository private constructor(context: Context) {
    companion object {
        @Volatile private var instance: ReactUserListRepository? = null
        /**
         * Double-checked locking around the volatile field, so concurrent first callers still end
         * up with a single instance built from the application context.
         */
        fun getInstance(context: Context): ReactUserListRepository = instance ?: synchronized(this) {
            instance ?: ReactUserListRepository(context.applicationContext).also {
                instance = it
            }
        }
    }

    /**
     * The service is built on the first request, using the context captured by the constructor.
     */
    private val service: RetrofitReactUserListService by lazy {
        RetrofitClient.getClientWithToken(context).create(RetrofitReactUserListService::class.java)
    }

    fun requestReactList(visitNo:Long?, visitReplyNo:Long?): Flow<RetrofitResponse<ReactList>> = flow {
        emit(service.requestReactList(visitNo, visitReplyNo))
    }.retry(3)

    fun requestReactList(mbrPostNo:Long?, cmentNo:Long?, cmentReplyNo:Long?): Flow<RetrofitResponse<ReactList>> = flow {
        emit(service.requestReactList(mbrPostNo, cmentNo, cmentReplyNo))
    }.retry(3)
}
