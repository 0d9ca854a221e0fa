/*
 * Receives the result of a block-management request as an RxJava observer and refreshes the
 * activity's ignored-user list when the stream completes. onNext passes any response whose status
 * is not 200 to RetrofitResponse.handleResponse. onError passes the throwable to
 * RetrofitResponse.handleError, and the subscription handle is not kept.
 */
package com.skt.jumpvr.activity;

import android.content.Context;

import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;
import observer.RequestObserver;

public class BlockRequestObserver implements RequestObserver {

    public final BlockManagementActivity activity;
    public final Context context;

    public BlockRequestObserver(final BlockManagementActivity activity, final Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object result) {
        RetrofitResponse response = (RetrofitResponse) result;
        LogUtil.logDebug("CustomerServiceActivity", "onNext " + response);
        if (response.status != 200) {
            RetrofitResponse.handleResponse(context, response);
        }
    }

    @Override
    public void onComplete() {
        LogUtil.logDebug("CustomerServiceActivity", "onComplete ");
        // Runs after onNext whatever the response status was, invalidating the data source behind
        // ignoreUsers so the list is loaded again.
        activity.viewModel.ignoreUsers.getValue().getDataSource().invalidate();
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logDebug("CustomerServiceActivity", "requestAvatarRecommend onError");
        RetrofitResponse.handleError(context, e);
    }
}
