/*
 * Chooses the tab sections shown by MainViewModel from the reply to the application tab menu
 * request. A successful reply that carries sections replaces getTabMenuSections only when its list
 * differs from the current value. A failed reply or a stream error falls back to the list from
 * MainViewModel.loadTabMenu. The MainListener's setCheckDialog runs from both onComplete and
 * onError, so it fires after the stream ends either way.
 */
package com.skt.jumpvr.viewmodel;

import android.content.Context;

import com.skt.jumpvr.model.dataset.TabMenu;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;
import observer.RequestObserver;
import app.text.NetworkEventListenerFactory;

public class TabMenuObserver implements RequestObserver {
    public final MainViewModel viewModel;
    public final Context context;
    /**
     * Notified from both terminal paths, so the caller can move on whether or not the request
     * succeeded.
     */
    public final MainViewModel.MainListener callback;

    public TabMenuObserver(MainViewModel instance, Context context, MainViewModel.MainListener callback) {
        viewModel = instance;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        RetrofitResponse response = (RetrofitResponse) o;
        androidx.activity.b_2.s("[getApplicationTabMenu] onNext: ", response, "x1");

        // fall back to the default tab menu on failure or an empty list
        if (response.status != 200) {
            viewModel.getTabMenuSections().setValue(MainViewModel.loadTabMenu(viewModel, context).getSectList());
        } else {
            if (((TabMenu) response.data).getSectList().isEmpty()) {
                viewModel.getTabMenuSections().setValue(MainViewModel.loadTabMenu(viewModel, context).getSectList());
            } else {
                // Comparing with the current value skips setValue when the server list equals what
                // is shown, so observers are not re-notified for identical sections.
                if (!((TabMenu) response.data).getSectList()
                        .equals(viewModel.getTabMenuSections().getValue()))
                    viewModel.getTabMenuSections().setValue(((TabMenu) response.data).getSectList());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logDebug("x1", NetworkEventListenerFactory.newBuilderString("[getApplicationTabMenu] onError: ").append(e.getMessage()).toString());
        // The fallback is applied before the listener is notified, so the listener sees the
        // sections already set.
        viewModel.getTabMenuSections().setValue(MainViewModel.loadTabMenu(viewModel, context).getSectList());
        // raise callback event
        callback.setCheckDialog();
    }

    @Override
    public void onComplete() {
        LogUtil.logDebug("x1", "[getApplicationTabMenu] onComplete");
        // raise callback event
        callback.setCheckDialog();
    }
}
