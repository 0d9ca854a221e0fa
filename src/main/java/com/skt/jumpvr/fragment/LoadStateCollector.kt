/*
 * Sends every adapter load-state emission to one handler, which keeps a new BooleanRef for the
 * whole collection.
 */
package com.skt.jumpvr.fragment

import kotlin.jvm.internal.Ref

class LoadStateCollector(private val fragment: MySpaceTraceFragment) {
    suspend fun run() {
        val isInitialBindDone = Ref.BooleanRef()
        fragment.adapter.loadStateFlow.collect(LoadStateChangeHandler(fragment, isInitialBindDone))
    }
}
