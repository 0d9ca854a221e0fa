/*
 * No-op callback passed as selectFolder's rollBack when the folder switch needs no follow-up.
 */
package com.skt.jumpvr.fragment

object SelectFolderCallback : ()->Unit {
    override fun invoke() {

    }
}
