/*
 * Receives the result of an SNS member login request, keeps SnsLoginViewModel2's static
 * isLoginInProgress flag up to date and republishes each response through snsLoginResult. When a
 * response carries data it stores the zone info in the session. On any non-200 status it shows the
 * status dialog and hides the loading progress, and it also logs out of Facebook on 411. The flag
 * is set on subscribe and cleared on complete or error.
 */
package com.skt.jumpvr.viewmodel;

import app.text.NetworkEventListenerFactory;
import app.text.UnityEventHandler;
import android.content.Context;

import com.facebook.login.LoginManager;
import com.skt.JumpVrApplication;
import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.model.dataset.MemberSnsLogin;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.LogUtil;

import io.reactivex.disposables.Disposable;

import app.prefs.SessionManager;

public  class SnsLoginObserver2 implements io.reactivex.Observer {
  public final SnsLoginViewModel2 viewModel;
  public final Context context;


  public SnsLoginObserver2(final SnsLoginViewModel2 viewModel, final Context context) {
    this.viewModel = viewModel;
    this.context = context;
  }


  @Override
  public void onSubscribe(final Disposable d_2) {
    boolean inProgress = SnsLoginViewModel2.isLoginInProgress;
    LogUtil.logDebug("l1", "onSubscribe");
    // Stays true until onComplete or onError clears it.
    SnsLoginViewModel2.isLoginInProgress = true;
  }

  @Override
  public void onNext(final Object response) {
    RetrofitResponse<MemberSnsLogin> response1 = (RetrofitResponse<MemberSnsLogin>) response;
    boolean inProgress = SnsLoginViewModel2.isLoginInProgress;
    UnityEventHandler.appendResponseAndLog(response1, NetworkEventListenerFactory.newBuilderString("requestMemberSnsLogin onNext: "), "l1");
    // Published before any status check, so observers also receive non-200 responses.
    viewModel.snsLoginResult.setValue(response1);
    // Zone info is saved whenever data is present, even with a non-200 status.
    if (response1.data != null) {
      SessionManager.getInstance(JumpVrApplication.instance).setZoneInfo((response1.data).zoneInfo);
    }
    if (response1.status != 200) {
      // Status 411 also signs out the Facebook LoginManager before the dialog is shown.
      if (response1.status == 411) {
            LoginManager.getInstance().logOut();
      }
      Context context = this.context;
      // A dialog failure is printed here, so it does not escape this callback.
      try {
        ActivityDialogs.showRespStatusCodeDialog(context, response1, true, null, null);
        ActivityDialogs.hideLoadingProgressByKey( null);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }


  @Override
  public void onError(final Throwable e) {
    boolean inProgress = SnsLoginViewModel2.isLoginInProgress;
    LogUtil.logDebug("l1", e.toString());
    // The error is handled before the flag is cleared and null is published.
    RetrofitResponse.handleError(this.context, e);
    SnsLoginViewModel2.isLoginInProgress = false;
    // On error, observers receive null instead of a response.
    this.viewModel.snsLoginResult.setValue(null);
  }

  @Override
  public void onComplete() {
    boolean inProgress = SnsLoginViewModel2.isLoginInProgress;
    LogUtil.logDebug("l1", "onComplete");
    // onNext does not touch the flag, so a normal stream clears it only here.
    SnsLoginViewModel2.isLoginInProgress = false;
  }
}
