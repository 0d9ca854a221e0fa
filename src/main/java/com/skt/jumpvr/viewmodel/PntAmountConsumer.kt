/*
 * Consumer that sets MainViewModel.pageTitle to a profile's point amount, formatted through
 * ViewUtil.formatCappedDecimal; setValue means accept must run on the main thread.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.Profile
import com.skt.jumpvr.util.ViewUtil
import java.util.function.Consumer

class PntAmountConsumer(private val owner: MainViewModel) : Consumer<Profile.Pnt> {
    override fun accept(t: Profile.Pnt) {
        // The point amount is formatted with a cap of 999999.
        owner.pageTitle.setValue(
            ViewUtil.formatCappedDecimal(
                t.pntAmt,
                999999L,
                null
            )
        )
    }
}
