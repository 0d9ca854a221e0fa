/*
 * Integer status constants 0, 8 and 9 under a source-only annotation.
 */
package com.skt.jumpvr.model.dataset

@Retention(AnnotationRetention.SOURCE)
annotation class TalkEnumStatus {
    companion object {
        const val NORMAL = 0
        const val EXIT = 8
        const val DELETE = 9
    }
}
