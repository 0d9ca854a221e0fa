/*
 * One click handler shared by two adapters. The secondary constructor picks the kind, and onClick
 * casts owner and data back to the types that kind stored.
 */
package com.skt.jumpvr.adapter

import android.view.View
import com.skt.jumpvr.model.dataset.response.TodaySpaceData

// kind 0: collapses the "more" section of a SpaceItemAdapter row;
// kind 1: forwards a TodaySpaceAdapter item click with its position and data.
class SpaceItemMoreClickListener : View.OnClickListener {
    val owner: Any

    val position: Int

    /**
     * For kind 0 this holds the SpaceItemAdapter, not row data.
     */
    val data: Any

    val kind: Int

    constructor(owner: KaraokeUserInfoList, data: SpaceItemAdapter, position: Int) {
        this.kind = 0
        this.owner = owner
        this.data = data
        this.position = position
    }

    constructor(owner: TodaySpaceAdapter, position: Int, data: TodaySpaceData) {
        this.kind = 1
        this.owner = owner
        this.position = position
        this.data = data
    }

    override fun onClick(v: View?) {
        // Any kind other than 0 takes the TodaySpaceAdapter path.
        when (this.kind) {
            // Sets isShowMore to false on the row, then refreshes it at the position captured at
            // bind time, so the full user list is rebound.
            0 -> {
                (this.owner as KaraokeUserInfoList).also { out ->
                    (this.data as SpaceItemAdapter).also { out.isShowMore = false }.notifyItemChanged(this.position)
                }
            }
            else -> (this.owner as TodaySpaceAdapter).also { out ->
                (this.data as TodaySpaceData).also {
                    // Passes the clicked view's id and a Pair of the position and the data.
                    out2 ->
                    out.onItemClick?.invoke(v!!.id, this.position to out2)
                }
            }
        }
    }
}
