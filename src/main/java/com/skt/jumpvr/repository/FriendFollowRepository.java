/*
 * Sends follow and unfollow requests for a user index through a token-bearing Retrofit client and
 * returns the response stream to the caller. Each method runs the call on the io scheduler,
 * retries failures and delivers results on the Android main thread. It also attaches a consumer
 * that acts on each emitted response. followFriend and followLandHost share the follow endpoint
 * and differ only in the flags set on the request body.
 */
package com.skt.jumpvr.repository;

import android.content.Context;

import com.skt.jumpvr.model.dataset.request.RequestFriendFollow;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.network.RetrofitService;

import io.reactivex.Observable;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Repository for friend-follow add and delete functions
 */
public class FriendFollowRepository {
    public static FriendFollowRepository instance;

    /**
     * Creates the repository on the first call and returns that same instance afterwards.
     */
    public static FriendFollowRepository getInstance() {
        if (instance == null) {
            instance = new FriendFollowRepository();
        }
        return instance;
    }

    public Observable<RetrofitResponse<Object>> unfollowFriend(Context context, int userIdx) {
        HashMap<String, Integer> body = new HashMap<>();
        body.put("userIdx", userIdx);
        // retry(3L) resubscribes up to three times after an error, so one call can reach the
        // server up to four times before the error reaches the subscriber.
        Observable<RetrofitResponse<Object>> jvrMotionServerResponse = RetrofitClient
                .getClientWithToken(context)
                .create(RetrofitService.class)
                .requestDeleteFriendFollow(body)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // doOnNext sits after observeOn, so the consumer runs on the main thread, only for emitted
        // responses and not for errors.
        return jvrMotionServerResponse
                .doOnNext(new FriendUnfollowConsumer(userIdx));
    }

    public Observable<RetrofitResponse<Object>> followFriend(Context context, int userIdx) {

        ArrayList<Integer> userIdxList = new ArrayList<>();
        userIdxList.add(userIdx);
        RequestFriendFollow body = new RequestFriendFollow();
        body.setInterestTagList(userIdxList);
        Observable<RetrofitResponse<Object>> jvrMotionServerResponse = RetrofitClient
                .getClientWithToken(context)
                .create(RetrofitService.class)
                .requestFriendFollow(body)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return jvrMotionServerResponse
                .doOnNext(new FriendFollowConsumer(userIdx));
    }

    public Observable<RetrofitResponse<Object>> followLandHost(Context context, int userIdx, boolean isLaunchFromSpecialLand) {

        ArrayList<Integer> userIdxList = new ArrayList<>();
        userIdxList.add(userIdx);
        RequestFriendFollow body = new RequestFriendFollow();
        body.setInterestTagList(userIdxList);

        // Exactly one host flag is set: false sets the land host flag, and true sets the special
        // land host flag.
        if (isLaunchFromSpecialLand) {
            body.setSpecialLandHost(true);
        } else {
            body.setLandHost(true);
        }

        Observable<RetrofitResponse<Object>> jvrMotionServerResponse = RetrofitClient
                .getClientWithToken(context)
                .create(RetrofitService.class)
                .requestFriendFollow(body)
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return jvrMotionServerResponse
                .doOnNext(new LandHostFollowConsumer(userIdx));
    }

}
