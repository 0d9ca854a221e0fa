/*
 * Provides one process-wide bus. produceEvent emits a GlobalRefreshEvent from a GlobalScope
 * coroutine, and subscribers collect events. The flow has no replay or buffer, so an event sent
 * while nobody is subscribed is dropped.
 */
package com.skt.jumpvr.repository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RefreshEventBus {
    companion object {
        @Volatile private var instance: RefreshEventBus? = null
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: RefreshEventBus().also {
                instance = it
            }
        }
    }

    val mutableEvents = MutableSharedFlow<GlobalRefreshEvent>()
    val events: SharedFlow<GlobalRefreshEvent> = mutableEvents.asSharedFlow()

    fun produceEvent(event: GlobalRefreshEvent) {
        // Launching keeps callers from suspending, because emit waits until every current
        // subscriber has received the event.
        GlobalScope.launch {
            mutableEvents.emit(event)
        }
    }
}
