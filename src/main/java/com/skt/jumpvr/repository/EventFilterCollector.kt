/*
 * Wraps a downstream collector and forwards only the values that are the very same
 * GlobalRefreshEvent instance given at construction.
 */
package com.skt.jumpvr.repository

import kotlinx.coroutines.flow.FlowCollector

class EventFilterCollector<T>(private val downstream: FlowCollector<T>, private val event: GlobalRefreshEvent) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if(value as GlobalRefreshEvent === event) {
            downstream.emit(value)
        }
    }
}
