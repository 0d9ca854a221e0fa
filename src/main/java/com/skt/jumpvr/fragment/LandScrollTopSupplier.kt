/*
 * Creates a new LocalScrollTopReceiver for the land fragment on every get call; kind is ignored.
 */
package com.skt.jumpvr.fragment

import android.content.BroadcastReceiver
import androidx.core.util.Supplier

class LandScrollTopSupplier(private val fragment: LandFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : Supplier<BroadcastReceiver> {
    override fun get(): BroadcastReceiver {
        return LocalScrollTopReceiver(fragment)
    }
}
