/*
 * Collects refresh events and calls onRefresh for each one, whatever its value, null included.
 */
package com.skt.jumpvr.repository

import kotlinx.coroutines.flow.FlowCollector

class GlobalRefreshCollector<T>(
    val onRefresh: () -> Unit
) : FlowCollector<GlobalRefreshEvent?> {
    override suspend fun emit(value: GlobalRefreshEvent?) {
        onRefresh()
    }
}
