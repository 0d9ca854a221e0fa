/*
 * Lists the states a page can be in, with the failing response or error attached.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse

enum class PageState(var response: RetrofitResponse<*>? = null, var error: Throwable? = null) {
    LOADING,
    SUCCESS,
    HTTP_ERROR,
    ERROR,
}
