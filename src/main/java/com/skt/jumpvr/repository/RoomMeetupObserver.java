/*
 * Handles a RoomMeetupRoomInProceed response stream and reports the result to an optional
 * callback. Every onNext first sets RetrofitClient's log level to
 * HttpLoggingInterceptor.Level.BODY and logs the response under the g1 tag. A 200 status hands the
 * data's updatedInProgressInfo to onComplete, and any other status shows the matching toast and
 * calls onFail. Stream errors follow the failure path with status -1.
 */
package com.skt.jumpvr.repository;

import android.content.Context;

import com.skt.jumpvr.fragment.UploadCallbackImpl;
import com.skt.jumpvr.model.dataset.RoomMeetupRoomInProceed;
import com.skt.jumpvr.model.dataset.UpdatedInProgressInfo;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

import app.text.UnityEventHandler;
import app.text.NetworkEventListenerFactory;
import io.reactivex.Observer;

public class RoomMeetupObserver implements Observer {

        public final ErrorMessageHandler owner;
        public final ErrorMessageHandler.ErrorCallback callback;
        public final Context context;

        public RoomMeetupObserver(final ErrorMessageHandler owner, final ErrorMessageHandler.ErrorCallback callback, final Context context) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
    }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

        @Override
        public void onNext(Object o) {
        RetrofitResponse<RoomMeetupRoomInProceed> response = (RetrofitResponse<RoomMeetupRoomInProceed>) o;
        RetrofitClient.setLogLevel(HttpLoggingInterceptor.Level.BODY);
        UnityEventHandler.appendResponseAndLog(response, NetworkEventListenerFactory.newBuilderString("onNext "), "g1");

        if (response.status == 200) {
            // A 200 response whose data is null, or a null callback, triggers neither onComplete
            // nor onFail.
            if (callback != null && response.data != null) {
                UpdatedInProgressInfo info = response.data.updatedInProgressInfo;
                ((UploadCallbackImpl) callback).onComplete(info);
            }

        } else {
            ErrorMessageHandler.showError(owner, context, response.status);
            if (callback != null) {
                ((UploadCallbackImpl) callback).onFail();
            }

        }
    }

        @Override
        public void onError(Throwable e) {
        RetrofitClient.setLogLevel(HttpLoggingInterceptor.Level.BODY);
        LogUtil.logDebug("g1", e.toString());
        // -1 matches no case in showError, so the default upload-fail toast is shown. A present
        // callback must be an UploadCallbackImpl for the cast that follows to succeed.
        ErrorMessageHandler.showError(owner, context, -1);
        if (callback != null) {
            ((UploadCallbackImpl) callback).onFail();
        }

    }

        @Override
        public void onComplete() {
        LogUtil.logDebug("g1", "onComplete ");
    }
}
