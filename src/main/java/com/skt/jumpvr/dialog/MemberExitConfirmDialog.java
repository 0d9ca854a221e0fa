/*
 * Non-cancelable CommonDialog that confirms a member leave request. onConfirm only dismisses.
 * onCancel clears two tooltip flags in AppPreferences; when exitListener is set, it also sends the
 * request with the callback's delete reason and passes the result to a MuteAllAudioObserver bound
 * to the activity's view model.
 */
package com.skt.jumpvr.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.MemberExitActivity;
import com.skt.jumpvr.activity.MemberExitDeleteCallback;
import com.skt.jumpvr.network.RetrofitClient;
import com.skt.jumpvr.network.RetrofitService;
import com.skt.jumpvr.repository.MemberRepository;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.AppPreferences;
import com.skt.jumpvr.viewmodel.MemberSettingViewModel;
import com.skt.jumpvr.viewmodel.MuteAllAudioObserver;

import java.util.HashMap;
import java.util.Objects;

public class MemberExitConfirmDialog extends CommonDialog {
    public interface ExitListener { }

    public ExitListener exitListener;

    public MemberExitConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        ActionListener listener = new ActionListener() {
            @Override
            public void onConfirm() {
                dismiss();
            }

            @Override
            public void onCancel() {
                // commit writes each flag synchronously, before any request starts; the two keys
                // go through separate editors.
                SharedPreferences.Editor editor = AppPreferences.preferences.edit();
                editor.putBoolean("PROFILE_TOOLTIP_VISIBLE", false);
                editor.commit();

                SharedPreferences.Editor editor2 = AppPreferences.preferences.edit();
                editor2.putBoolean("PROFILE_IF_ME_TOOLTIP_VISIBLE", false);
                editor2.commit();

                if(exitListener != null){
                    // exitListener must be a MemberExitDeleteCallback, since the cast throws
                    // ClassCastException for any other ExitListener; with no listener the flags
                    // are still cleared but the dialog stays open.
                    MemberExitDeleteCallback callback = (MemberExitDeleteCallback) exitListener;
                    AnalyticsTracker.getInstance(callback.activity).trackEvent("TAP_SETTING_LEAVE", null);
                    // Block further taps while the leave request is running
                    callback.activity.binding.exitButton.setEnabled(false);
                    callback.activity.binding.backButton.setEnabled(false);
                    MemberExitActivity activity = callback.activity;
                    int deleteTypeId = callback.deleteTypeId;
                    String deleteMsg = callback.deleteMsg;
                    MemberSettingViewModel viewModel = activity.viewModel;
                    Objects.requireNonNull(viewModel);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("deleteTypeId", deleteTypeId);
                    params.put("deleteMsg", deleteMsg);
                    Objects.requireNonNull(MemberRepository.getInstance());
                    // Uses the token-bearing client. retry(3) resubscribes up to three times after
                    // an error, so the request is tried at most four times; it runs on the IO
                    // scheduler and delivers results on the main thread.
                    RetrofitClient.getClientWithToken(activity).create(RetrofitService.class).requestMemberSns(params)
                            .retry(3L).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new MuteAllAudioObserver(viewModel, activity));
                    // Dismisses right after subscribing, without waiting for the response, which
                    // goes only to the observer.
                    dismiss();
                }
            }
        };
        binding.setRightHandler(listener);

        DialogData params = new DialogData();
        params.subtitle = getContext().getResources().getString(R.string.sns_leave_info_text2);
        params.countdownText = getContext().getResources().getString(R.string.cancel);
        params.cancelText = getContext().getResources().getString(R.string.exit);
        bindData(params);
    }
}
