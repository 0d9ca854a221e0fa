/*
 * Repository contract for the user's action data, returned as a single network response.
 */
package com.skt.jumpvr.repository

import com.skt.jumpvr.model.action.MyActionData
import com.skt.jumpvr.network.RetrofitResponse
import io.reactivex.Single

interface MyActionRepository {

    /**
     * motionId defaults to null, so callers may omit it.
     */
    fun getMyActionData(motionId: String? = null): Single<RetrofitResponse<MyActionData>>
}
