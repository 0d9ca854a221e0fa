/*
 * Receives one meetup room info response and copies it into its owner's statusCode and
 * roomMeetupInfo. On status 200 it also sends an IFSQUARE_INFO analytics event built from the
 * meetup title, topic, host and creator. Any other status goes to RetrofitResponse.handleResponse.
 * A stream error sets status -1, clears the data and goes to handleError.
 */
package com.skt.jumpvr.repository;

import android.content.Context;

import androidx.annotation.NonNull;

import analytics.AnalyticsParams;

import com.skt.jumpvr.model.dataset.RoomMeetupInfo;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import io.reactivex.Observer;

public class MeetupInfoCallback implements Observer {
    public final Context context;
    public final MeetUpRoomRepository2 owner;

    public MeetupInfoCallback(MeetUpRoomRepository2 owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Object o) {
        RetrofitResponse<RoomMeetupInfo> resp = (RetrofitResponse<RoomMeetupInfo>)o;
        LogUtil.id("l0", "onNext "+resp);
        // The status is set before the data, and the data is set even when the status is not 200.
        // On failure, roomMeetupInfo holds whatever data the error response carried.
        owner.statusCode.setValue(((RetrofitResponse<?>) resp).status); // notify

        owner.roomMeetupInfo.setValue(resp.data);
        if (resp.status != 200) { // fail
            RetrofitResponse.handleResponse(context, resp);
        }else{ // 성공
            // 데이터 쌓기(아이피스퀘어 정보 조회 조회)
            try {
                // A JSONException while building the params is swallowed, so the analytics event
                // is skipped.
                AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(context);
                AnalyticsParams params = new AnalyticsParams();
                params.put("TITLE",resp.data.meetupInfo.meetupTit);
                params.put("THEME", resp.data.meetupInfo.meetupTopicNo);
                params.put("HOST_USER_IDX",resp.data.meetupInfo.userIdx);
                params.put("CREATOR_USER_IDX",resp.data.meetupInfo.creatorUserIdx);
                analyticsTracker.trackEventWithProperties("IFSQUARE_INFO", params);
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        LogUtil.id("l0", e.toString());
        // -1 is set as the status whenever the stream errors, since no response status is
        // available here.
        owner.statusCode.setValue(-1);
        owner.roomMeetupInfo.setValue(null);
        RetrofitResponse.handleError(context, e);
    }

    @Override
    public void onComplete() {
        LogUtil.id("l0", "onComplete ");
    }
}
