/*
 * Observer whose kind picks both the target activity and the result type. Kind 0 expects a
 * ProfilePopupActivity and an Integer status, and shows a follow-success toast on 200. Any other
 * kind expects a ServiceInfoActivity and a RetrofitResponse, finishing with RESULT_OK on 200 and
 * only logging otherwise. A kind that does not match the target throws ClassCastException.
 */
package com.skt.jumpvr.activity;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.R;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

public final class ProfileServiceObserver implements Observer {

    public final int kind;
    public final Object target;

    public ProfileServiceObserver(BaseActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onChanged(Object result) {
        switch (this.kind) {
            case 0: {
                ProfilePopupActivity activity = (ProfilePopupActivity)this.target;
                Integer status = (Integer) result;
                if (status.equals(200)) {
                    // userName is set when the profile loads, in ResultObserver2 kind 0, and fills
                    // the success_follow format string.
                    Toast.makeText(activity, String.format(activity.getResources().getString(R.string.success_follow), activity.userName), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                ServiceInfoActivity activity = (ServiceInfoActivity)this.target;
                RetrofitResponse response = (RetrofitResponse) result;
                LogUtil.logInfo("ServiceInfoActivity", "guestAgreement observe : " + response.status);
                if (response.status == 200) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    LogUtil.logInfo("ServiceInfoActivity", "memberSnsLogin : fail");
                }
                break;
            }
        }
    }
}
