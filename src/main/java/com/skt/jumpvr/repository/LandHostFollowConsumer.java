/*
 * Hook for a land-host follow response: on status 200 it records the stored user index through the
 * same FriendFollowDelegatorRegistry.follow call that FriendFollowConsumer uses.
 */
package com.skt.jumpvr.repository;

import com.skt.jumpvr.network.RetrofitResponse;
import io.reactivex.functions.Consumer;

public final class LandHostFollowConsumer implements Consumer {

    public final int userIdx;

    public LandHostFollowConsumer(int userIdx) {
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
