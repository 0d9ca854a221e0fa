/*
 * Sends the splash screen's login once a push-token fetch has finished, whatever its outcome. The
 * "GUEST" platform gets a guest-login request with the stored push token, and that request's
 * result goes to SnsLoginObserver. Any other platform gets an SNS-login request built from the ID
 * token and device details. That request is skipped while SnsLoginViewModel reports a login in
 * progress. Both requests carry the connection zone code stored in the session's menu data.
 */
package com.skt.jumpvr.activity

import android.os.Build
import app.prefs.SessionManager
import com.skt.jumpvr.model.dataset.request.RequestMemberGuestLogin
import com.skt.jumpvr.model.dataset.request.RequestMemberSnsLogin
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.repository.MemberRepository
import com.skt.jumpvr.service.FirebasePushMessageService
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.viewmodel.MemberSnsLoginObserver
import com.skt.jumpvr.viewmodel.SnsLoginObserver
import com.skt.jumpvr.viewmodel.SnsLoginViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs once the push token is fetched, whether or not it changed: "GUEST" sends a guest login,
 * any other platform an SNS login with its token; the results reach the splash's view model.
 */
class IntroTokenListener(
    private val activity: IntroActivity,
    private val snsPlatform: String,
    private val token: String?
) : FirebasePushMessageService.TokenListener {

    override fun onResult(isSuccess: Boolean) {
        // Read on each call, so a zone changed in the developer menu is used by the next login.
        val connZoneCd = SessionManager.getInstance(activity).menuData.connZoneCd
        if ("GUEST" == snsPlatform) {
            val request = RequestMemberGuestLogin()
            request.setPushToken(AppPreferences.getPushToken())
            request.setSetConnZonCd(connZoneCd)
            // The network work runs on the IO scheduler and the observer runs on the main thread,
            // so it can touch the splash screen.
            RetrofitClient.getClient(activity).create(RetrofitService::class.java)
                .requestMemberGuestLogin(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SnsLoginObserver(activity.viewModel, activity))
            // The return keeps a guest from also sending the SNS request below.
            return
        }
        val request = RequestMemberSnsLogin()
        request.setIdToken(token)
        request.setSnsTypeCd(snsPlatform)
        request.setUserDevice(Build.MODEL)
        request.setUserOs(0)
        request.setAuthType(2)
        // Prefixes the OS release, for example "android/13" on a device whose release string is
        // "13".
        request.setDeviceOsVer("android/" + Build.VERSION.RELEASE)
        request.setPlatformType(6)
        request.setPushToken(AppPreferences.getPushToken())
        request.setSetConnZonCd(connZoneCd)
        // A login already on its way is not sent twice.
        if (!SnsLoginViewModel.snsLoginInProgress) {
            MemberRepository.getInstance().loginMemberSns(activity, request)
                .subscribe(MemberSnsLoginObserver(activity.viewModel, activity))
        }
    }
}
