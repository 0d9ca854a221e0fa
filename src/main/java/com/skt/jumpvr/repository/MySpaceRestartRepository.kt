/*
 * Exposes two cold flows that each build a token-bearing Retrofit service when collected, call one
 * space endpoint and emit its wrapped response; callers share one lazily created instance through
 * getInstance.
 */
package com.skt.jumpvr.repository

import com.skt.JumpVrApplication
import com.skt.jumpvr.model.dataset.SpaceBackgroundList
import com.skt.jumpvr.model.dataset.SpaceStructureList
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitMySpaceService
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

/**
 * 마이스페이스 Repository
 * 네트워크 통신을 위한 함수 포함.
 */
class MySpaceRestartRepository {
    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * without locking.
         */
        @Volatile
        private var instance: MySpaceRestartRepository? = null

        fun getInstance(): MySpaceRestartRepository {
            if (instance == null) {
                synchronized(this) {
                    // Checked again under the lock so two threads that both saw null create only
                    // one instance.
                    if (instance == null) {
                        instance = MySpaceRestartRepository()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Nothing runs until collection; retry(3) re-runs the whole block, service creation included,
     * up to three times when it throws.
     */
    fun requestSpaceBackground(): Flow<RetrofitResponse<SpaceBackgroundList>> = flow {
        val service = RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(RetrofitMySpaceService::class.java)
        emit(service.requestSpaceBackgroundList())
    }.retry(3)

    fun requestSpaceStructureList(): Flow<RetrofitResponse<SpaceStructureList>> = flow {
        val service = RetrofitClient.getClientWithToken(JumpVrApplication.instance).create(RetrofitMySpaceService::class.java)
        emit(service.requestSpaceStructureList())
    }.retry(3)
}
