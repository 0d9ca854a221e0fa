/*
 * Observer for the meetup creation screen, where type picks the kind of value it expects. Type 0
 * receives the request being edited, binds it, refreshes the submit state and makes the create
 * button clickable. Any other type receives the creation response. A 200 status binds it, sets the
 * meetup number, logs COMPLETE_HOME_CREATEROOM and refreshes the UI. Any non-null response
 * re-enables the create button and ends loading.
 */
package com.skt.jumpvr.activity;

import androidx.lifecycle.Observer;

import analytics.EventProperties;
import com.skt.jumpvr.model.dataset.RoomMeetup;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;

import java.util.Objects;

/**
 * 미팅 만들기 데이터 결과 업데이트
 */
public final class RoomMeetupObserver implements Observer<Object> {

    /**
     * Type 0 expects a RequestPutRoomMeetup and any other type expects a RetrofitResponse of
     * RoomMeetup. A value of the wrong kind makes the cast throw.
     */
    public final int type;

    public final RoomMeetupCreateActivity activity;

    public RoomMeetupObserver(final RoomMeetupCreateActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0: {
                RequestPutRoomMeetup meetup = (RequestPutRoomMeetup) t;
                activity.binding.setRequest(meetup);
                activity.viewModel.updateSubmitEnabled();
                // Pending bindings are applied at once, so the bound request is on screen before
                // the button becomes clickable.
                activity.binding.executePendingBindings();
                activity.binding.meetRoomCreateCreate.setClickable(true);
                break;
            }
            default: {
                RetrofitResponse<RoomMeetup> response = (RetrofitResponse<RoomMeetup>) t;
                LogUtil.debug("RoomMeetupCreateActivity",
                        "viewModelRespRoomMeetup observe resp[" + response + "]");
                // A null response leaves the button and the loading state as they were.
                if (response != null) {
                    if (response.status == 200) {
                        activity.binding.setResource(response);
                        activity.binding.executePendingBindings();
                        RoomMeetup roomMeetup = response.data;
                        try {
                            // 방 생성 완료 이벤트 로그
                            EventProperties properties = new EventProperties();
                            // The analytics details come from the request still held by the view
                            // model. requireNonNull throws when that request is empty, and the
                            // catch turns this into a log line before setMeetupNum is reached.
                            RequestPutRoomMeetup meetup = activity.viewModel.editingMeetup.getValue();
                            Objects.requireNonNull(meetup);
                            RoomMeetup.CreatedMeetupInfo createdMeetupInfo = roomMeetup.createdMeetupInfo;
                            activity.setMeetupNum(createdMeetupInfo.meetupNo);
                            properties.put("TITLE", createdMeetupInfo.meetupTit);
                            properties.put("MEETUPNO", roomMeetup.createdMeetupInfo.meetupNo);
                            properties.put("ROOMID", meetup.roomId);
                            properties.put("THEMENO", meetup.themeNo);
                            properties.put("OPEN_YN", meetup.meetupOpubYn);
                            properties.put("TOPIC_NO", meetup.meetupTopicNo);
                            properties.put("TOPIC_NAME", meetup.meetupTopicName);
                            // PARTNERSHIP_YN is Y when a partnership is set. RESERVE_YN inverts
                            // the start-now flag: N gives Y, while Y or null gives N.
                            properties.put("PARTNERSHIP_YN", activity.getPartnership() != null ? "Y" : "N");
                            properties.put("SPONSER_YN", meetup.meetupDonationMainOnOff ? "Y" : "N");
                            properties.put("RESERVE_YN", !"N".equals(meetup.meetupStartNowYn) ? "N" : "Y");
                            AnalyticsTracker.getInstance(activity.context).trackEvent("COMPLETE_HOME_CREATEROOM",
                                    properties);
                            activity.setAnalyticsParams(properties);
                        } catch (Exception e) {
                            LogUtil.info("RoomMeetupCreateActivity",
                                    "CREATE ROOM LOG exception: " + e);
                        }
                        // refreshUi runs after the catch, so a failed analytics step does not stop
                        // the UI update.
                        activity.refreshUi(1);
                    }
                    // These lines run for any non-null response, 200 or not, so a failed creation
                    // still enables the create button again.
                    activity.binding.meetRoomCreateCreate.setEnabled(true);
                    activity.binding.setLoading(Boolean.FALSE);
                }
                break;
            }
        }
    }
}
