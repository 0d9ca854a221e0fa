/*
 * Sends an SNS login request and publishes the raw response through snsLoginResult. For each
 * response it saves any zone info to SessionManager. On HTTP 200 it clears the pending login
 * platform in SocialLoginManager; any other status goes to RetrofitResponse.handleResponse, and
 * thrown errors go to handleError. The subscription is held in a CompositeDisposable, which
 * onCleared disposes.
 */
package com.skt.jumpvr.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.skt.JumpVrApplication
import com.skt.jumpvr.model.dataset.MemberSnsLogin
import com.skt.jumpvr.model.dataset.request.RequestMemberSnsLogin
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.ViewModelAction
import com.skt.jumpvr.util.LogUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import login.SocialLoginManager
import app.prefs.SessionManager
import java.net.HttpURLConnection

class TermsWebViewModel(application: Application) : AndroidViewModel(application) {

    val disposables = CompositeDisposable()

    companion object {
        private const val TAG = "TermsWebViewModel"
    }

    val snsLoginResult = MutableLiveData<RetrofitResponse<MemberSnsLogin>>()

    override fun onCleared() {
        disposables.dispose()
    }

    fun requestMemberSnsLogin(context: Context, login: RequestMemberSnsLogin) {
        // Each request builds a new service from the context passed in.
        val service = RetrofitClient.getClient(context).create(RetrofitService::class.java)

        // The subscribe call takes four arguments in this order: next, error, completion action
        // and subscribe consumer. ViewModelAction.STEP_8 fills the completion slot.
        disposables.add(service.requestMemberSnsLogin(login)
                .subscribe(
                        Consumer { response ->
                            LogUtil.logDebug(TAG, "requestMemberSnsLogin onNext[$response]")
                            // postValue works from any thread, and no observeOn is applied here.
                            // The result is published before the status check, so observers see
                            // failed responses too.
                            snsLoginResult.postValue(response)

                            // 서버에서 받아온 ZoneInfo 저장
                            if (response.data != null && response.data!!.zoneInfo != null) {
                                // Zone info is saved whenever it is present, even when the status
                                // is not 200.
                                SessionManager.getInstance(JumpVrApplication.instance)
                                        .setZoneInfo(response.data!!.zoneInfo)
                            }

                            if (response.status == HttpURLConnection.HTTP_OK) {

                                // 로그인 성공한 경우 pending 해지
                                SocialLoginManager.getInstance().loginPlatform = null

                            } else {
                                RetrofitResponse.handleResponse(context, response)
                            }

                        },
                        Consumer { throwable ->
                            LogUtil.logDebug(TAG, "requestMemberSnsLogin onError[$throwable]")
                            // Network or parsing failures never reach snsLoginResult; only
                            // handleError sees them.
                            RetrofitResponse.handleError(context, throwable)
                        },
                        ViewModelAction.STEP_8,
                        Consumer { LogUtil.logDebug(TAG, "requestMemberSnsLogin onSubscribe") }
                )
        )
    }
}
