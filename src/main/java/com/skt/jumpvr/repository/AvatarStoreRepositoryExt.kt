package com.skt.jumpvr.repository

import android.content.Context
import com.skt.jumpvr.network.RetrofitClient
import io.reactivex.Observable

/**
 * Builds [service] on the token client and returns the call [request] makes on it, retried [retryCount] times;
 * the caller picks the schedulers.
 */
fun <S, T> AvatarStoreRepository.getSingleObservable(
    context: Context,
    service: Class<S>,
    request: S.() -> Observable<T>,
    retryCount: Long
): Observable<T> = RetrofitClient.getClientWithToken(context).create(service).request().retry(retryCount)
