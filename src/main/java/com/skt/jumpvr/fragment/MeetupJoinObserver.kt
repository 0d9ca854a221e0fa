/*
 * Handles the response to a meetup join request made from the profile moment screen. Every
 * response first dismisses the bottom sheet and then branches on status. A 200 starts the Unity
 * activity with a join request, 715 or 732 opens the password input screen with the remaining
 * time, and any other status goes to the shared response handler and logs a failed room entry
 * event. Transport errors go to the shared error handler, while subscription and completion need
 * nothing.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.activity.RoomMeetupPasswordInputActivity
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.AnalyticsTracker
import analytics.AnalyticsParams
import observer.RequestObserver
import io.reactivex.disposables.Disposable
import org.json.JSONException

class MeetupJoinObserver(
    val meetupList: RoomMeetupList.MeetupList,
    val fragment: ProfileMomentFragment,
) : RequestObserver<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val roomResponse = o as RetrofitResponse<*>
        // The join request is built with an empty second field, and this same object is handed to
        // the password screen.
        val room = JoinMeetupRoom(meetupList.meetupNo, "")
        ProfileMomentFragment.dismissBottomSheet(fragment)
        when (roomResponse.status) {
            200 -> fragment.startUnityActivity("N2U_REQ_ApplicationController_JoinMeetupRoom", room)
            715, 732 -> {
                fragment.hotPhotoLauncher.launch(
                    RoomMeetupPasswordInputActivity.createIntent(
                        fragment.activity,
                        meetupList,
                        room,
                        roomResponse.timeRemaining,
                    ),
                    null,
                )
            }
            else -> {
                RetrofitResponse.handleResponse(fragment.context, roomResponse)
                // A JSONException while building the analytics params is only printed and does not
                // affect the response handling done above.
                try {
                    val loginInfoObject = AnalyticsTracker.getInstance(fragment.context)
                    val params = AnalyticsParams()
                    params.put("ERROR_TYPE", roomResponse.status)
                    params.put("ERROR_MESSAGE", roomResponse.message)
                    params.put("ROOMTYPE", CommonConstant.LandType.IF_SQUARE.alias)
                    params.put("MEETUPNO", meetupList.meetupNo)
                    loginInfoObject.trackEvent("FAIL_ENTER_ROOM", params)
                } catch (je: JSONException) {
                    je.printStackTrace()
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        RetrofitResponse.handleError(fragment.context, e)
    }

    override fun onComplete() {
    }
}
