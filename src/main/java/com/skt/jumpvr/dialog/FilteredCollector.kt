package com.skt.jumpvr.dialog

import androidx.paging.f_2
import androidx.paging.s_2
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException unless every value is an f_2. Only s_2.c_2 states reach
        // downstream.
        val pageData = value as f_2
        val loadState = pageData.a_5
        if (loadState is s_2.c_2) {
            downstream.emit(value)
        }
    }
}
