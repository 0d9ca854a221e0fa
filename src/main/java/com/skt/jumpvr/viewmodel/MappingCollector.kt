/*
 * Bridges a flow into a single suspend result by resuming a pending continuation with transform
 * applied to an emitted value.
 */
package com.skt.jumpvr.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

class MappingCollector<T, E>(private val continuation: CancellableContinuation<T>, val transform: (E) -> T) : FlowCollector<E> {

    override suspend fun emit(value: E) {
        continuation.resume(transform(value))
    }

}
