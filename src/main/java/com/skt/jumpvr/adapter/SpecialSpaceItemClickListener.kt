/*
 * Sends the clicked view's id, plus the position and data fixed at construction, to the owner's
 * itemClickListener if one is set.
 */
package com.skt.jumpvr.adapter

import android.view.View
import com.skt.jumpvr.model.dataset.response.SpecialSpaceData

class SpecialSpaceItemClickListener(
    val owner: SpecialSpaceAdapter,
    val position: Int,
    val data: SpecialSpaceData
): View.OnClickListener {
    override fun onClick(v: View) {
        owner.itemClickListener?.invoke(
            v.id,
            position to data
        )
    }
}
