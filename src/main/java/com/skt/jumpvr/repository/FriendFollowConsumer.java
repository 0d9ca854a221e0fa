/*
 * Side-effect hook for a follow response: when its status is 200 it passes the stored user index
 * to FriendFollowDelegatorRegistry.follow, and otherwise it does nothing.
 */
package com.skt.jumpvr.repository;

import com.skt.jumpvr.network.RetrofitResponse;
import io.reactivex.functions.Consumer;

public final class FriendFollowConsumer implements Consumer {

    public final int userIdx;

    public FriendFollowConsumer(int userIdx) {
        this.userIdx = userIdx;
    }

    @Override
    public final void accept(Object obj) {
        int userIdx = this.userIdx;
        RetrofitResponse response = (RetrofitResponse) obj;
        if (response.status == 200)
            FriendFollowDelegatorRegistry.INSTANCE.follow(userIdx);
    }
}
