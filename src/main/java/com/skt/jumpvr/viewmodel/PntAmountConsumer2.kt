/*
 * Passes a Profile.Pnt's pntAmt, with 999L and null, to ViewUtil.formatCappedDecimal and sets the
 * result into inviteText; setValue needs the main thread.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.util.ViewUtil
import java.util.function.Consumer

class PntAmountConsumer2(private val viewModel: MainViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        val pnt = t as Profile.Pnt
        viewModel.inviteText.setValue(ViewUtil.formatCappedDecimal(pnt.pntAmt, 999L, null))
    }
}
