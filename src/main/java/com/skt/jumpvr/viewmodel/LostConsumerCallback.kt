/*
 * Wraps a Consumer of Int as an (Int) -> Unit that forwards every value.
 */
package com.skt.jumpvr.viewmodel

import androidx.core.util.Consumer

private class LostConsumerCallback(private val consumer: Consumer<Int>) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        consumer.accept(p1)
    }
}
