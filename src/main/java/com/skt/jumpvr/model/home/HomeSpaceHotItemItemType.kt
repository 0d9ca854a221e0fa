/*
 * Source-retained StringDef annotation that lets lint limit annotated strings to the listed item
 * type constants, EMPTY included.
 */
package com.skt.jumpvr.model.home

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(HomeSpaceHotItemItemType.EMPTY,
    HomeSpaceHotItemItemType.IFHOME,
    HomeSpaceHotItemItemType.COSTUME,
    HomeSpaceHotItemItemType.MOTION,)
annotation class HomeSpaceHotItemItemType {
    companion object {
        const val EMPTY = ""
        const val IFHOME = "01"
        const val COSTUME = "02"
        const val MOTION = "03"
    }
}
