/*
 * Receives the result of an age-check request for MemberSnsViewModel. Each response is logged
 * under tag s4. On status 200 the AgeCheck result string is posted to ageCheckResult. Any other
 * status goes to RetrofitResponse.handleResponse with the held context, and stream errors are
 * logged and passed to handleError.
 */
package com.skt.jumpvr.viewmodel;

import android.content.Context;

import com.skt.jumpvr.model.dataset.AgeCheck;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;
import app.text.NetworkEventListenerFactory;
import app.text.UnityEventHandler;
import observer.RequestObserver;

public class AgeCheckObserver implements RequestObserver {

    public final Context context;
    public final MemberSnsViewModel viewModel;

    public AgeCheckObserver(final MemberSnsViewModel viewModel, final Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object resp) {
        RetrofitResponse retrofitResponse = (RetrofitResponse) resp;
        UnityEventHandler.appendResponseAndLog(retrofitResponse, NetworkEventListenerFactory.newBuilderString("requestAgeCheck onNext: "), "s4");

        if (retrofitResponse.status == 200) {
            // Only a 200 response has its data cast to AgeCheck; other statuses never read data.
            AgeCheck data = (AgeCheck) retrofitResponse.data;
            // postValue queues the value for the main thread, so ageCheckResult observers run on a
            // later main-loop pass, not inside this call.
            viewModel.ageCheckResult.postValue(data.getResult());
        } else {
            RetrofitResponse.handleResponse(context, retrofitResponse);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logDebug("s4", e.toString());
        RetrofitResponse.handleError(context, e);
    }

    @Override
    public void onComplete() {

    }
}
