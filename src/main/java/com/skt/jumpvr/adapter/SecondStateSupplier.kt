package com.skt.jumpvr.adapter

import java.util.function.Supplier

class SecondStateSupplier(val owner: TalkPhotoAdapter)
    : Supplier<Any> {
    override fun get(): Any? {
        // Returns the owner's cachedState at call time, possibly null.
        return owner.cachedState
    }
}
