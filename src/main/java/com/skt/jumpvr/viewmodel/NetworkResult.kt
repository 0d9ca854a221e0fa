package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse

/**
 * ExceptionResult uses Nothing so it fits any NetworkResult<T>, and its throwable may be null.
 */
sealed class NetworkResult<out T : Any> {
    data class Success<out T : Any>(val response: RetrofitResponse<out T>) : NetworkResult<T>()
    data class Error<out T : Any>(val error: RetrofitResponse<out T>) : NetworkResult<T>()
    data class ExceptionResult(val exception: Throwable? = null) : NetworkResult<Nothing>()
}
