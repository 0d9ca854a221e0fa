/*
 * Adds a fixed prefix to every HTTP log message before passing it to OkHttp's platform logger.
 */
package com.skt.jumpvr.network

import okhttp3.internal.platform.Platform

import okhttp3.logging.HttpLoggingInterceptor

class PrefixLogger(val prefix: String) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        Platform.get().log(prefix + message)
    }

}
