/*
 * Reads the adapter's current listener on each get call, so later reassignments are seen.
 */
package com.skt.jumpvr.adapter

import java.util.function.Supplier

class FirstStateSupplier(val owner: TalkPhotoAdapter) : Supplier<TalkPhotoAdapter.TalkPhotoListener?> {
    override fun get(): TalkPhotoAdapter.TalkPhotoListener? {
        return owner.listener
    }
}
