/*
 * Sends a meetup room join request and turns the server's answer into LiveData state.
 * joinRoomMeetup runs the repository call on the computation scheduler, retries failures and
 * handles results on the main thread. There it applies the lockout rule for status 732, updates
 * statusCode and records every non-200 answer as an analytics event.
 */
package com.skt.jumpvr.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsParams;

import com.skt.jumpvr.constant.CommonConstant;
import com.skt.jumpvr.model.dataset.request.RequestRoomMeetupJoin;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.repository.RoomMeetupRepository;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.LogUtil;

import observer.RequestObserver;

import org.json.JSONException;

import schedulers.SchedulerProvider;

import mainthread.MainThreadScheduler;

public class RoomMeetupJoinViewModel extends AndroidViewModel {

    public final String tag = RoomMeetupJoinViewModel.class.getSimpleName();

    public final MutableLiveData<Integer> statusCode = new MutableLiveData<Integer>();
    public final MutableLiveData<String> message = new MutableLiveData<String>();
    /** The password typed in the input field (bound two-way by the layout). */
    public final MutableLiveData<String> roomPassword = new MutableLiveData<String>();
    public final MutableLiveData<Boolean> passwordInputDisabled = new MutableLiveData<>(false);
    /**
     * Seconds to wait before another attempt after a 732 response, and 0 after any other response.
     * It is set before statusCode changes, so a statusCode observer already sees the matching
     * delay.
     */
    public int retryDelaySeconds = 0;

    public Boolean getPasswordInputDisabled() {
        return passwordInputDisabled.getValue();
    }

    public void setPasswordInputDisabled(boolean isDisabledPWInput) {
        passwordInputDisabled.setValue(isDisabledPWInput);
    }


    public RoomMeetupJoinViewModel(Application application) {
        super(application);

    }

    public void joinRoomMeetup(Context context, RequestRoomMeetupJoin joinData) {
        // retry(3L) resubscribes up to three more times after an error, so onError only sees the
        // fourth failure. observeOn moves the callbacks to the main thread, which the setValue
        // calls below need.
        RoomMeetupRepository.getInstance().checkRoomMeetupJoin(context, joinData)
                .subscribeOn(SchedulerProvider.computation)
                .retry(3L)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new RequestObserver() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onNext(Object response) {
                        RetrofitResponse retrofitResponse = (RetrofitResponse) response;
                        LogUtil.logDebug(tag, "onNext " + retrofitResponse.toString());

                        // Status 732 locks password input. A non-positive timeRemaining falls back
                        // to 60, so timeRemaining 0 gives 60 and 45 gives 45.
                        if (retrofitResponse.status == 732) {
                            setPasswordInputDisabled(true);

                            if (retrofitResponse.timeRemaining <= 0)
                                retryDelaySeconds = 60;
                            else
                                retryDelaySeconds = retrofitResponse.timeRemaining;
                        } else {
                            retryDelaySeconds = 0;
                        }


                        statusCode.setValue(retrofitResponse.status);
                        // Codes listed here skip the default response handling
                        switch (retrofitResponse.status) {
                            case 200:
                            case 209:
                            case 710:
                            case 712:
                            case 713:
                            case 714:
                            case 715:
                            case 726:
                            case 732:
                                break;
                            default:
                                // Every status not listed above gets the shared default handling,
                                // using the context passed to joinRoomMeetup.
                                RetrofitResponse.handleResponse(context, retrofitResponse);
                                break;
                        }

                        // Any non-200 status, including 209 or 732 from the list above, is logged
                        // as a failed room entry with status, message, fixed room type and meetup
                        // number. If building the parameters throws a JSONException, it is printed
                        // and the event is skipped.
                        if (retrofitResponse.status != 200) {
                            try {
                                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                                AnalyticsParams params = new AnalyticsParams();
                                params.put("ERROR_TYPE", retrofitResponse.status);
                                params.put("ERROR_MESSAGE", retrofitResponse.message);
                                params.put("ROOMTYPE", CommonConstant.LandType.IF_SQUARE.getAlias());
                                params.put("MEETUPNO", joinData.getMeetupNo());
                                tracker.trackEvent("FAIL_ENTER_ROOM", params);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only once the retries are used up; the error goes to the shared
                        // handler and no LiveData is updated.
                        RetrofitResponse.handleError(context, e);
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.logDebug(tag, "onComplete ");
                    }
                });
    }

}
