/*
 * A three-column vertical grid. After each completed layout, once the follow view is initialized,
 * it posts DelayedActionRunnable with argument 6 on the follow list, to run 200 ms later.
 */
package com.skt.jumpvr.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridLayoutManagerImpl(val fragment: MySpaceInviteFragment, context: Context?) : GridLayoutManager(context, 3, RecyclerView.VERTICAL, false) {
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        if (fragment.isFollowViewInitialized) {
            fragment.binding.followTab.recyclerFollowList.postDelayed(DelayedActionRunnable(fragment, 6), 200L)
        }
    }
}
