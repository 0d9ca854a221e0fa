/*
 * Callback that receives the bouncing recycler view and whether it is now bouncing.
 */
package com.skt.jumpvr.custom;

public abstract interface BounceScrollListener {
    void onBounceStateChanged(BounceRecyclerView recyclerView, boolean isBouncing);
}
