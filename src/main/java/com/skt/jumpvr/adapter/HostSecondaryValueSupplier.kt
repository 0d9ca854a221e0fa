/*
 * Returns owner's actionHandler as read at each get call.
 */
package com.skt.jumpvr.adapter

import java.util.function.Supplier

class HostSecondaryValueSupplier (val owner:ProfileHost) : Supplier<Any?> {
    override fun get(): Any? {
        return owner.actionHandler
    }
}
