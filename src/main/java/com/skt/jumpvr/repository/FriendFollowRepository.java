package com.skt.jumpvr.repository;

import android.content.Context;

import com.skt.jumpvr.model.dataset.request.RequestFriendFollow;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.network.RetrofitService;

import eb.m_2;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Repository for friend-follow add and delete functions
 */
public class FriendFollowRepository {
    /**
     * The lazy singleton is not synchronized. Two threads calling at once could each create an
     * instance.
     */
    public static FriendFollowRepository instance;

    public static FriendFollowRepository getInstance() {
        if (instance == null) {
            instance = new FriendFollowRepository();
        }
        return instance;
    }

    public m_2<RetrofitResponse<Object>> unfollowFriend(Context context, int userIdx) {
        HashMap<String, Integer> body = new HashMap<>();
        body.put("userIdx", userIdx);
        // The request is retried up to 3 times, runs on the nb.a_2.c scheduler, and delivers
        // results on fb.a_2.a().
        m_2<RetrofitResponse<Object>> jvrMotionServerResponse = RetrofitClient
                .getClientWithToken2(context)
                .b(RetrofitService.class)
                .requestDeleteFriendFollow(body)
                .g(3L)
                .j(nb.a_2.c)
                .e(fb.a_2.a());
        // The consumer is attached as a side effect and the stream is still returned, so it only
        // runs once the caller subscribes.
        return jvrMotionServerResponse
                .b(new FriendUnfollowConsumer(userIdx),
                        Functions.c,
                        Functions.b,
                        Functions.b);
    }

    public m_2<RetrofitResponse<Object>> followFriend(Context context, int userIdx) {

        // The user index is sent inside the interest tag list field as a one-element list.
        ArrayList<Integer> userIdxList = new ArrayList<>();
        userIdxList.add(userIdx);
        RequestFriendFollow body = new RequestFriendFollow();
        body.setInterestTagList(userIdxList);
        m_2<RetrofitResponse<Object>> jvrMotionServerResponse = RetrofitClient
                .getClientWithToken2(context)
                .b(RetrofitService.class)
                .requestFriendFollow(body)
                .g(3L)
                .j(nb.a_2.c)
                .e(fb.a_2.a());

        return jvrMotionServerResponse
                .b(new FriendFollowConsumer(userIdx),
                        Functions.c,
                        Functions.b,
                        Functions.b);
    }

    /**
     * The flags are exclusive: a special land host sets only setSpecialLandHost, and every other
     * case sets only setLandHost.
     */
    public m_2<RetrofitResponse<Object>> followLandHost(Context context, int userIdx, boolean isLaunchFromSpecialLand) {

        ArrayList<Integer> userIdxList = new ArrayList<>();
        userIdxList.add(userIdx);
        RequestFriendFollow body = new RequestFriendFollow();
        body.setInterestTagList(userIdxList);

        if (isLaunchFromSpecialLand) {
            body.setSpecialLandHost(true);
        } else {
            body.setLandHost(true);
        }

        m_2<RetrofitResponse<Object>> jvrMotionServerResponse = RetrofitClient
                .getClientWithToken2(context)
                .b(RetrofitService.class)
                .requestFriendFollow(body)
                .g(3L)
                .j(nb.a_2.c)
                .e(fb.a_2.a());

        // Success handling is the same as followFriend: a 200 status records the follow locally.
        return jvrMotionServerResponse
                .b(new LandHostFollowConsumer(userIdx),
                        Functions.c,
                        Functions.b,
                        Functions.b);
    }

}
