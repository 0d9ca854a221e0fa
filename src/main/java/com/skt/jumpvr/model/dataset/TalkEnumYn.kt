/*
 * The Y and N string flags as constants of a source-only annotation.
 */
package com.skt.jumpvr.model.dataset

@Retention(AnnotationRetention.SOURCE)
annotation class TalkEnumYn {
    companion object {
        const val Y = "Y"
        const val N = "N"
    }
}
