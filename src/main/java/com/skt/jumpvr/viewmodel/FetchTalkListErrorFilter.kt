/*
 * Answers false for every collector and throwable it receives.
 */
package com.skt.jumpvr.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class FetchTalkListErrorFilter {
    suspend operator fun invoke(collector: FlowCollector<Unit>, e: Throwable): Boolean {
        return false
    }
}
