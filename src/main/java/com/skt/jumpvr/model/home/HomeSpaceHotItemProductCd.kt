/*
 * Source-retained StringDef annotation limiting annotated strings to EMPTY, PNT or STN, the codes
 * HomeSpaceHotItem checks productCd against.
 */
package com.skt.jumpvr.model.home

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(HomeSpaceHotItemProductCd.EMPTY, HomeSpaceHotItemProductCd.PNT, HomeSpaceHotItemProductCd.STN)
annotation class HomeSpaceHotItemProductCd {
    companion object {
        const val EMPTY = ""
        const val PNT = "PNT"
        const val STN = "STN"
    }
}
