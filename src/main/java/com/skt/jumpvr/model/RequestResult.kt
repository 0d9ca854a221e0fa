/*
 * Holds a request outcome as data, an error status with two messages, or a caught throwable.
 */
package com.skt.jumpvr.model

sealed class RequestResult<out T> {
    data class Success<T>(val data: T) : RequestResult<T>()
    data class Error(val status: Int, val msg: String, val sntMsg: String) :
        RequestResult<Nothing>()
    data class Exception(val throwable: Throwable) : RequestResult<Nothing>()
}
