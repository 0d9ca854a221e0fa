/*
 * Returns the adapter's cachedState as it is on each get call, which may be null.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.util.ViewFilter
import java.util.function.Supplier

class SecondStateSupplier(val owner: TalkPhotoAdapter)
    : Supplier<ViewFilter?> {
    override fun get(): ViewFilter? {
        return owner.cachedState
    }
}
