/*
 * Singleton no-op callback: invoking it performs no action at all.
 */
package com.skt.jumpvr.fragment

object UndoRedoViewCallback: () -> Unit {

    override fun invoke() {

    }

}
