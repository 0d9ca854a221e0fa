/*
 * One class serves two unrelated flows, and the constructor used decides which one. The
 * LoginSelectActivity constructor feeds onResult, which builds an SNS login request after a push
 * token update and subscribes SnsLoginObserver2 to the repository call. The NftDetailViewModel
 * constructor feeds onChargeDialogResult, which opens the point shop when the charge dialog
 * reports tab 1. Calling the callback that does not match the constructor makes its casts fail
 * with ClassCastException.
 */
package com.skt.jumpvr.activity

import android.content.Context
import android.os.Build
import app.prefs.SessionManager
import com.skt.jumpvr.dialog.ChargeNeedDialog
import com.skt.jumpvr.model.dataset.request.RequestMemberSnsLogin
import com.skt.jumpvr.repository.MemberRepository
import com.skt.jumpvr.service.FirebasePushMessageService
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.NftDetailViewModel
import com.skt.jumpvr.viewmodel.SnsLoginObserver2
import com.skt.jumpvr.viewmodel.SnsLoginViewModel2

/**
 * Either logs in with the SNS token once the push token is updated (LoginSelectActivity),
 * or handles the result of the charge dialog (NftDetailViewModel).
 */
class LoginOrChargeCallback : FirebasePushMessageService.TokenListener, ChargeNeedDialog.ResultListener {
    /**
     * The four fields are reused with different meanings for each constructor, and the casts in
     * each callback depend on that mapping.
     */
    private val owner: Any
    private val idToken: String
    private val extra: Any
    private val context: Any

    constructor(activity: LoginSelectActivity, idToken: String, snsTypeCd: String, context: Context) {
        this.owner = activity
        this.idToken = idToken
        this.extra = snsTypeCd
        this.context = context
    }

    /**
     * Here idToken holds the category, extra holds the activity and context holds the dialog.
     */
    constructor(viewModel: NftDetailViewModel, activity: BaseActivity, category: String, dialog: ChargeNeedDialog) {
        this.owner = viewModel
        this.extra = activity
        this.idToken = category
        this.context = dialog
    }

    override fun onResult(tokenUpdated: Boolean) {
        val activity = owner as LoginSelectActivity
        val activityContext = context as Context
        LogUtil.logDebug("LoginSelectActivity", "isTokenUpdated $tokenUpdated")
        val requestMemberSnsLogin = RequestMemberSnsLogin().apply {
            setIdToken(this@LoginOrChargeCallback.idToken)
            setSnsTypeCd(this@LoginOrChargeCallback.extra as String)
            setUserDevice(Build.MODEL)
            setUserOs(0)
            setAuthType(2)
            setDeviceOsVer("android/" + Build.VERSION.RELEASE)
            setPlatformType(6)
            // The push token is read from preferences when this runs; tokenUpdated is only logged
            // and does not change the request.
            setPushToken(AppPreferences.getPushToken())
            this.setConnZonCd = SessionManager.getInstance(activityContext).menuData.connZoneCd
        }

        AppPreferences.setAutoLoginPlatform(activity.pendingData)
        val viewModel = activity.viewModel
        // When a login is already in progress, the request is built but never sent, so a repeated
        // token callback does not start a duplicate login.
        if (!SnsLoginViewModel2.isLoginInProgress) {
            MemberRepository.getInstance().loginMemberSns(
                activityContext,
                requestMemberSnsLogin
            )
                .subscribe(
                    SnsLoginObserver2(viewModel, activityContext)
                )
        }
    }

    override fun onChargeDialogResult(tabIndex: Int) {
        val viewModel = owner as NftDetailViewModel
        val activity = extra as BaseActivity
        val fragment = context as ChargeNeedDialog
        // Any index other than 1 is treated as cancel: it is only logged, and the dialog is left
        // open.
        if (tabIndex == 1) {
            LogUtil.logDebug("NftDetailViewModel", "openChargeAmountDialog : OK")
            LogUtil.logDebug("NftDetailViewModel", "openPointShop : category = " + this.idToken)
            activity.openPointShopForCharge(
                viewModel.toNftType(this.idToken),
                viewModel.openPointShop(activity, this.idToken).let { onResult ->
                    listener.PointShopResultListener<Boolean?, Long?, Long?, Boolean?> { purchased, stone, point ->
                        onResult(purchased!!, stone!!, point!!)
                    }
                }
            )
            // dismissAllowingStateLoss lets the dismiss run even after the activity's state has
            // been saved.
            fragment.dismissAllowingStateLoss()
        } else {
            LogUtil.logDebug("NftDetailViewModel", "openChargeAmountDialog : Cancel")
        }
    }
}
