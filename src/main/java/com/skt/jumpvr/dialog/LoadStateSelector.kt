package com.skt.jumpvr.dialog

import androidx.paging.f_2
import androidx.paging.s_2

/**
 * Key for distinctUntilChangedBy: a repeat with an unchanged a_5 is dropped.
 */
internal object LoadStateSelector : (f_2) -> s_2 {
    override fun invoke(it: f_2) = it.a_5
}
