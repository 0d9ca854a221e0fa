/*
 * Returns owner's viewFilter as read at each get call.
 */
package com.skt.jumpvr.adapter

import java.util.function.Supplier

class HostPrimaryValueSupplier (val owner:ProfileHost) : Supplier<Any?> {
    override fun get(): Any? {
        return owner.viewFilter
    }
}
