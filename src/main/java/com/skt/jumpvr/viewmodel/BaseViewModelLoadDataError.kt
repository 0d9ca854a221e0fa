/*
 * Wraps a load failure in an exception result for the callback.
 */
package com.skt.jumpvr.viewmodel

internal fun reportLoadError(e: Throwable, result: (NetworkResult<Any>) -> Unit) {
    result.invoke(NetworkResult.ExceptionResult(e))

}
