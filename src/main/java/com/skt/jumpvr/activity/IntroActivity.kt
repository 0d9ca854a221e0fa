/*
 * Runs the launch screen: onCreate shows a country splash, sets up Remote Config and the update
 * manager, turns a deep link into the session's cached region, logs launch analytics and asks for
 * permissions. Once permissions are settled, loadAppStatus fetches the application status and
 * starts a chain, handleNotice then checkAppVersion then checkSupportedDevice then checkLogin,
 * where each step may show a dialog whose dismissal either moves on or finishes the activity.
 * introDialog holds the dialog on screen, loginChecked gates checkLogin, and login results come
 * back through view-model observers and the SocialLoginManager callback set in onCreate.
 */
package com.skt.jumpvr.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsParams
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.skt.JumpVrApplication
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.Login.facebook.FacebookLoginPlatform
import com.skt.jumpvr.Login.kakao.KakaoLogin
import com.skt.jumpvr.Login.tid.TidLogin
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.AppUpdateDialog
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.dataset.ApplicationStatusInfo
import com.skt.jumpvr.repository.AdvertRepository
import com.skt.jumpvr.service.FirebasePushMessageService
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.LinkRouter
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.PerformanceManager
import com.skt.jumpvr.util.PermissionOkListener
import com.skt.jumpvr.util.PermissionUtil
import com.skt.jumpvr.viewmodel.IfmeCardViewModel
import com.skt.jumpvr.viewmodel.SnsLoginViewModel
import app.databinding.CountrySplashBinding
import app.databinding.PermissionPopupBinding
import login.google.GoogleLogin
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import auth2.NaverLogin
import org.json.JSONException
import app.prefs.SessionManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import login.SocialLoginManager

open class IntroActivity : BaseActivity() {
    companion object{
        const val NO_FLAGS: Int = 0
    }
    /**
     * Dialog currently on screen from showDialog or the update check; the notice and device
     * callbacks dismiss it and reset it to null before moving on.
     */
    var introDialog: TextDialog2? = null
    lateinit var viewModel: SnsLoginViewModel

    /**
     * Created once in onCreate if still null; onResume queries it only when present.
     */
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Gate for checkLogin, which returns at once while this is false; handleNotice and
     * checkSupportedDevice set it to true just before calling checkLogin.
     */
    var loginChecked = false


    /**
     * Holds the application status subscription; disposing it in onDestroy stops a late response
     * from running the dialog and login chain on a destroyed activity.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Always builds a new TextDialog2 and stores it in introDialog, replacing any earlier
     * reference; it is made non-cancelable so the flow only continues through the listener's
     * callbacks.
     */
    fun showDialog(dialogString: TextDialog2.DialogData, viewCallback: TextDialog2.ActionListener){
        introDialog = TextDialog2(this)

        introDialog?.bindData(dialogString)
        introDialog?.setCallback(viewCallback)
        introDialog?.setCancelable(false)
        introDialog?.show()
    }

    /**
     * Request code 300 starts the status load when PermissionUtil.shouldShowRationale reports true
     * for it, as onRequestPermissionsResult does; code 5 is only logged as a failed update flow.
     * Every result, whatever its code, is then forwarded to the login platform held by
     * SocialLoginManager, if one is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.logDebug("IntroActivity", "onActivityResult :$requestCode")
        if (300 == requestCode && PermissionUtil.shouldShowRationale(this, 300)) {
            loadAppStatus()
        }
        if (requestCode == 5) {
            LogUtil.logError("IntroActivity", "Update flow failed! Result code: $resultCode")
        }
        val loginManager = SocialLoginManager.getInstance()
        LogUtil.logDebug("b", "onActivityResult : ")
        loginManager.loginPlatform?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate so the app-start trace covers all of the setup below.
        PerformanceManager.startTrace(PerformanceManager.TraceType.APP_START)

        super.onCreate(savedInstanceState)

        // When the application already reports activities, this intro finishes at once and none of
        // the setup, permission or login steps below run.
        if (JumpVrApplication.hasActivities()) {
            LogUtil.logInfo("IntroActivity", ":exists active!")
            finish()
            return
        }

        val sharedRef = SessionManager.getInstance(this)

        val splashBinding: CountrySplashBinding = DataBindingUtil.inflate(layoutInflater, R.layout.intro_view, null, false)
        setContentView(splashBinding.root)
        // Only the stored codes "my" and "ph" swap in and reveal a country image; any other value
        // leaves the splash view as the layout defines it.
        when (AppPreferences.preferences.getString(
                "intro_splash_country_code", "")) {
            "my" -> {
                splashBinding.countrySplash.setImageResource(R.drawable.splash_intro_img_malaysia)
                splashBinding.countrySplash.setVisibility(View.VISIBLE)
            }
            "ph" -> {
                splashBinding.countrySplash.setImageResource(R.drawable.splash_intro_img_philippine)
                splashBinding.countrySplash.setVisibility(View.VISIBLE)
            }
        }

        viewModel = ViewModelProvider(this).get(SnsLoginViewModel::class.java)

        val remoteConfigInterval = sharedRef.menuData.getRemoteConfigInterval()
        LogUtil.logDebug("IntroActivity", "FirebaseRemoteConfig remoteConfigInterval: $remoteConfigInterval")
        // The server interval is applied only from 60 seconds up: 30 leaves Remote Config's
        // default minimum fetch interval in place, while 3600 sets it to 3600 seconds.
        if (remoteConfigInterval >= 60) {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(remoteConfigInterval.toLong())
                    .build()
            FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(configSettings)
        }

        // The fetch runs on every launch whatever the interval; the completion listener is scoped
        // to this activity, so Play Services drops it when the activity stops.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(this, StartupCallbacks.REMOTE_CONFIG as OnCompleteListener<Boolean>)

        if (null == appUpdateManager) {
            appUpdateManager = AppUpdateManagerFactory.create(this)
        }

        // Resets the main unity type to 0 on each launch; onNewIntent does the same only when the
        // new intent carries extras.
        AppPreferences.setMainUnityType(0)

        // A deep link built from the extras takes precedence over intent.data; whichever URI
        // results is decoded into the session's cachedRegion, and the SESSION_START PATH is "URL"
        // when cachedRegion is non-empty, "Direct" otherwise.
        try {
            var srcData: Uri? = intent.data
            val extras = intent.extras
            if (extras != null) {
                val deepLink = LinkRouter.buildDeepLink(LinkRouter.bundleToMap(extras))
                if (null != deepLink) {
                    srcData = Uri.parse(deepLink)
                }
            }
            if (null != srcData) {
                sharedRef.cachedRegion = LinkRouter.decodeUrl(srcData)
            }
            AnalyticsTracker.getInstance(this).trackEvent("TRACE_LAUNCH_START", null)
            val params = AnalyticsParams()
            params.put("PATH", if (android.text.TextUtils.isEmpty(sharedRef.cachedRegion)) "Direct" else "URL")
            AnalyticsTracker.getInstance(this).trackEvent("SESSION_START", params)
            AnalyticsTracker.getInstance(this).trackDeviceInfo()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Observers are bound to this activity's lifecycle and registered before any login is
        // started, so results of the logins started from checkLogin reach them.
        viewModel.snsLoginResult.observe(this, ResultObserver(this, 2))
        viewModel.guestLoginResult.observe(this, IntroObserver(this))

        // Must be set before checkLogin runs, because checkLogin copies this callback into the
        // chosen platform's responseListener.
        SocialLoginManager.getInstance().responseCallback = IntroResponseCallback(this)

        IfmeCardViewModel.initIfmeCards()

        JumpVrApplication.fetchExperiment()

        // Becomes 1 only when there are no permission messages, in which case the status load
        // starts right away; otherwise it waits for the permission dialog and a request-code-300
        // result.
        var needItUpNow = 0
        LogUtil.logDebug("a2", "checkIntroPermission : 300")
        val permissions = ArrayList<String>()
        // fills permissions with the ones to request and returns the messages to show
        val permissionMsg = PermissionUtil.getPermissionMessages(this, permissions, 300) as ArrayList<String>

        if (permissionMsg.isNotEmpty()) {
            val permissionDialog = Dialog(this)
                // Transparent window background so only the inflated layout is visible; a freshly
                // constructed Dialog already has its window.
                permissionDialog.window!!.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))

            val binding: PermissionPopupBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.dialog_permission,
                    null,
                    false)

            // Every non-empty message sets the same sections visible, so one non-empty message
            // shows them all, while all-empty messages leave the layout's defaults. The
            // notification section is shown only on API 33 and above, where the notification
            // permission exists.
            for (value in permissionMsg) {
                if (!android.text.TextUtils.isEmpty(value)) {
                    binding.permissionMicLayout.setVisibility(View.VISIBLE)

                    binding.permissionStorageLayout.setVisibility(View.VISIBLE)
                    binding.permissionPhoneLayout.setVisibility(View.VISIBLE)
                    binding.textViewOptional.setVisibility(View.VISIBLE)
                    binding.textViewOptionalDetail.setVisibility(View.VISIBLE)
                    if (Build.VERSION.SDK_INT >= 33) {
                        binding.permissionNotiLayout.setVisibility(View.VISIBLE)
                    }
                    binding.permissionCameraLayout.setVisibility(View.VISIBLE)
                }
            }

            // The dialog is non-cancelable, so this button, handed the requested permissions and
            // code 300, is the only way past it.
            binding.buttonRightLayout.setOnClickListener(PermissionOkListener(permissionDialog, this, permissions, 300))
            permissionDialog.setContentView(binding.root)
            permissionDialog.setCancelable(false)
            permissionDialog.show()

            AnalyticsTracker.getInstance(this).trackEvent("VIEW_PERMISSION", null)
        } else {
            needItUpNow = 1
        }
        if (1 == needItUpNow) {
            loadAppStatus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the status fetch if it is still pending.
        disposables.dispose()
    }

    /**
     * An uncanceled back key is consumed: with waitClosing set it is cleared and waitForClosing
     * runs, otherwise EXIT_SPLASH is logged and the task moves to the background as the activity
     * finishes. Other keys and canceled back presses go to the superclass.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && !event.isCanceled) {
            if (waitClosing) {
                waitClosing = false
                waitForClosing()
            } else {
                AnalyticsTracker.getInstance(this).trackEvent("EXIT_SPLASH", null)
                moveTaskToBack(false)
                finish()
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Unlike onCreate, only a deep link built from extras is used here, intent.data is not read,
     * and the status and login chain is not restarted; any exception is printed and swallowed.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            var uri: Uri?
            val extras = intent.extras
            if (extras != null) {
                AppPreferences.setMainUnityType(0)
                val deepLink = LinkRouter.buildDeepLink(LinkRouter.bundleToMap(extras))
                uri = deepLink?.let { Uri.parse(it) }
                if (uri != null) {
                    val sharedRef = SessionManager.getInstance(this)
                    sharedRef.cachedRegion = LinkRouter.decodeUrl(uri)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtil.logDebug("IntroActivity", "permission granted : $requestCode $permissions $grantResults")
        // Same condition as in onActivityResult, so either callback can start the status load for
        // code 300.
        if (requestCode == 300 && PermissionUtil.shouldShowRationale(this, requestCode)) {
            loadAppStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        // App update info is requested on every resume, and AppUpdateSuccessListener handles the
        // answer.
        appUpdateManager?.let { it.appUpdateInfo.addOnSuccessListener(AppUpdateSuccessListener(this)) }
    }

    /**
     * Update types "F" and "S" show an AppUpdateDialog where back finishes the activity and
     * confirm does nothing here. A missing appVersion or any other type goes straight to
     * checkSupportedDevice.
     */
    fun checkAppVersion(info: ApplicationStatusInfo) {
        val appVersion: ApplicationStatusInfo.AppVersion? = info.appVersion
        if (null != appVersion && (android.text.TextUtils.equals("F", info.appVersion.updateType) || android.text.TextUtils.equals("S", info.appVersion.updateType))) {
            val updateDialog = AppUpdateDialog(this, appVersion.updateType, appVersion.msg, appUpdateManager)
            introDialog = updateDialog
            updateDialog.listener = object : AppUpdateDialog.UpdateDialogListener {
                override fun onBack() {
                    finish()
                }

                // "Not now" goes on as if no update were offered.
                override fun onCancel() {
                    checkSupportedDevice(info)
                }

                override fun onConfirm() {}
            }
            updateDialog.show()
        } else {
            checkSupportedDevice(info)
        }
    }

    fun loadAppStatus() {
        // Success casts the response data to ApplicationStatusInfo, possibly null, and hands it to
        // handleNotice; errors go to IntroStatusErrorConsumer. The subscription is added to
        // disposables for onDestroy.
        disposables.add(AdvertRepository.getInstance().fetchApplicationStatus(this).subscribe({ this.handleNotice((it as RetrofitResponse<*>).data as ApplicationStatusInfo?) }, IntroStatusErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer<io.reactivex.disposables.Disposable>()))
    }

    /**
     * With no saved auto-login platform, a stored login history opens LoginSelectActivity with no
     * transition animation, and no history starts a guest login. With a saved platform, the
     * matching login class is installed; an unrecognised name only logs, leaving whatever
     * loginPlatform was set before, which then auto-logs in if non-null.
     */
    fun checkLogin() {
        if (!loginChecked) {
            return
        }

        LogUtil.logDebug("IntroActivity", "checkLogin : " + AppPreferences.getAutoLoginPlatform())
        if (android.text.TextUtils.isEmpty(AppPreferences.getAutoLoginPlatform())) {
            val isLoginHst = AppPreferences.preferences.getBoolean("login_history", false)
            if (isLoginHst) {
                val loginSelectIntent = Intent(this@IntroActivity, LoginSelectActivity::class.java)
                startActivity(loginSelectIntent)
                overridePendingTransition(0, 0)
            } else {
                requestSnsLogin(null, "GUEST")
            }
        } else {
            val loginManager = SocialLoginManager.getInstance()
            LogUtil.logDebug("b", "autoLogin")
            when (AppPreferences.getAutoLoginPlatform()) {
                "TID" -> loginManager.loginPlatform = TidLogin(this)
                "KAKAO" -> loginManager.loginPlatform = KakaoLogin(this)
                "NAVER" -> loginManager.loginPlatform = NaverLogin(this)
                "FACEBOOK" -> loginManager.loginPlatform = FacebookLoginPlatform(this)
                "GOOGLE" -> loginManager.loginPlatform = GoogleLogin(this)
                else -> LogUtil.logDebug("b", "autoLogin :: default ")
            }
            val platform = loginManager.loginPlatform
            if (platform != null) {
                // The listener is wired before autoLogin so the result reaches the callback set in
                // onCreate.
                platform.responseListener = loginManager.responseCallback
                platform.autoLogin()
            }
        }

    }


    /**
     * A null status skips the notice, version and device checks and goes straight to login. Only
     * the first notice is shown: type 0 continues to the version check after OK only in app check
     * mode and finishes otherwise, type 1 always continues, and any other type skips the dialog.
     */
    fun handleNotice(info: ApplicationStatusInfo?) {
        if (null == info) {
            loginChecked = true
            checkLogin()
            return
        }

        val noticeList: ArrayList<ApplicationStatusInfo.NoticeList>? = info.noticeList
        // With two notices, only noticeList[0] supplies the title and text; an empty list is
        // treated as no notice.
        if (null != noticeList && 0 < noticeList.size) {
            val builder = TextDialog2.DialogData()
            builder.text = info.noticeList[0].title
            builder.subtitle = info.noticeList[0].text
            builder.cancelText = getString(R.string.ok)

            val noticeType = info.noticeList[0].noticeType
            when (noticeType) {
                0 -> showDialog(builder, object : TextDialog2.ActionListener {
                    override fun onConfirm() {}
                    override fun onCancel() {
                        if (null != introDialog) {
                            introDialog!!.dismiss()
                            introDialog = null
                        }
                        if (SessionManager.getInstance(getApplicationContext()).menuData.isAppCheckMode()) {
                            checkAppVersion(info)
                        } else {
                            finish()
                        }
                    }
                })
                1 -> showDialog(builder, object : TextDialog2.ActionListener {
                    override fun onConfirm() {}
                    override fun onCancel() {
                        if (null != introDialog) {
                            introDialog!!.dismiss()
                            introDialog = null
                        }
                        checkAppVersion(info)
                    }
                })
                else -> checkAppVersion(info)
            }
        } else {
            checkAppVersion(info)
        }
    }

    /**
     * A missing supportedDevice counts as supported. An unsupported device gets a warning whose OK
     * proceeds to login only in app check mode and finishes the activity otherwise.
     */
    fun checkSupportedDevice(info: ApplicationStatusInfo) {
        val supportedDevice = info.supportedDevice
        if (null != supportedDevice && !supportedDevice.isSupported) {
            val builder = TextDialog2.DialogData()
            builder.subtitle = getString(R.string.device_warning)
            builder.cancelText = getString(R.string.ok)

            showDialog(builder, object : TextDialog2.ActionListener {
                override fun onConfirm() {}
                override fun onCancel() {
                    if (null != introDialog) {
                        introDialog!!.dismiss()
                        introDialog = null
                    }
                    if (SessionManager.getInstance(getApplicationContext()).menuData.isAppCheckMode()) {
                        loginChecked = true
                        checkLogin()
                    } else {
                        finish()
                    }
                }
            })
        } else {
            loginChecked = true
            checkLogin()
        }
    }

    /**
     * Logs the login request, then fetches the push token; IntroTokenListener receives the
     * platform and the given token, which is null for the guest login. A JSONException from the
     * analytics params is ignored so the login still proceeds.
     */
    open fun requestSnsLogin(token: String?, snsPlatform: String) {
        try {
            val params = AnalyticsParams()
            params.put("TYPE", snsPlatform)
            AnalyticsTracker.getInstance(this).trackEvent("TRACE_LOGIN_REQUEST_START", params)
        } catch (ignore: JSONException) {
        }
        FirebasePushMessageService.fetchToken(IntroTokenListener(this, snsPlatform, token))
    }
}
