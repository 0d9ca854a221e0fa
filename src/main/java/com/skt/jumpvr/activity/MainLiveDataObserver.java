/*
 * LiveData observer for MainActivity whose behaviour is chosen by kind. Kind 0 pushes a LandLang
 * language set into the main data binding. Every other kind treats the value as a ValueHolder that
 * wraps a RetrofitResponse and passes it to RetrofitResponse.handleResponse along with the
 * application context.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.ValueHolder;

/**
 * kind 파라미터를 사용해서 구분한다.<br>
 */
public final class MainLiveDataObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final MainActivity activity;

    public MainLiveDataObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object result) {
        switch (kind) {
            // 언어 정보 갱신
            case 0: {
                MainActivity activity = this.activity;
                LandLang lang = (LandLang) result;
                // If the binding does not exist yet, the language update is dropped rather than
                // held for later.
                if (activity.mainBinding != null) {
                    LandLang metaData = lang;
                    // A null emission is replaced by the result of LandLang.getAllLang() before it
                    // reaches the binding.
                    if (lang == null) {
                        metaData = LandLang.getAllLang();
                    }

                    activity.mainBinding.setLandLang(metaData);
                }

                break;
            }
            // 오류 응답 처리
            case 1:
            // Kind 1 and every unknown kind share this error path.
            default: {
                MainActivity activity = this.activity;
                ValueHolder holder = (ValueHolder) result;
                boolean isCheckDialogShowing = MainActivity.isCheckDialogShowing;
                // holder.getValue() must be a RetrofitResponse, or the cast throws.
                LogUtil.logDebug("MainActivity", "MainActivity showStatusError = " + ((RetrofitResponse) holder.getValue()).status);
                RetrofitResponse.handleResponse(activity.appContext, (RetrofitResponse) holder.getValue());
                return;
            }
        }
    }
}
