package com.skt.jumpvr.adapter

import java.util.function.Supplier

class FirstStateSupplier(val owner: TalkPhotoAdapter) : Supplier<Any> {
    /**
     * Returns the owner's listener as it is at call time, so it may be null.
     */
    override fun get(): Any? {
        return owner.listener
    }
}
