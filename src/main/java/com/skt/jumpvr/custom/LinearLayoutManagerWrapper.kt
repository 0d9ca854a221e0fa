/*
 * Disables predictive item animations, so RecyclerView skips the pre-layout pass these animations
 * need.
 */
package com.skt.jumpvr.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class LinearLayoutManagerWrapper(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun supportsPredictiveItemAnimations(): Boolean
        = false

}
