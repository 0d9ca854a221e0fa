/*
 * Collects a Unit flow while discarding every emitted value.
 */
package com.skt.jumpvr.util

import kotlinx.coroutines.flow.FlowCollector

object NoOpFlowCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = Unit
}
