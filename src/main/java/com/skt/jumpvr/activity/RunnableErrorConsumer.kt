package com.skt.jumpvr.activity

import com.skt.jumpvr.util.LogUtil
import io.reactivex.functions.Consumer

/**
 * Error consumer of a request that goes on with [next] whatever the error was.
 */
class RunnableErrorConsumer(private val next: Runnable, kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        LogUtil.logError("RunnableErrorConsumer", "request failed: $error")
        next.run()
    }
}
