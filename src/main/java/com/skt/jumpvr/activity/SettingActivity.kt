/*
 * Drives the settings screen: it shows push switches, login details, terms links and service
 * links, and it sends setting changes to the server through MemberSettingViewModel. onCreate binds
 * the layout, registers LiveData observers that fill termsByCode and the switch states, attaches
 * the switch listeners, and for members only loads terms, push settings and the profile after a
 * short delay. Switch changes reach the server through syncMasterSwitch and the main-thread
 * handler, which reads every switch and posts one PushSetting. All clicks go through viewCallback.
 * A true marketingReceive result runs a full logout and then moves to the login screen.
 */
package com.skt.jumpvr.activity

import analytics.AnalyticsParams
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.AppUpdateDialog
import com.skt.jumpvr.dialog.BaseBottomSheetDialogFragment
import com.skt.jumpvr.dialog.ConfirmDialog
import com.skt.jumpvr.model.dataset.AlarmPushSetting
import com.skt.jumpvr.model.dataset.MemberSnsTerms
import com.skt.jumpvr.model.dataset.PushSetting
import com.skt.jumpvr.model.dataset.TermList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.AppUtils
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.EncryptedPrefs
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NftManager
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.MemberSettingViewModel
import com.skt.jumpvr.viewmodel.ResponseForwardObserver
import activity.contract.StartActivityContract
import app.databinding.ActivitySettingBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.SettingToggleListener
import app.player.MRLisController
import app.prefs.SessionManager
import login.SocialLoginManager

class SettingActivity : BaseActivity() {
    /**
     * Set to this activity in onCreate and used as the Context for repositories, analytics and
     * intents.
     */
    lateinit var context: Context;
    lateinit var binding: ActivitySettingBinding;
    lateinit var settingActivityViewModel: MemberSettingViewModel
    lateinit var userRepository: UserRepository
    /**
     * Terms from the latest successful load, keyed by termsCode. Click handlers look up codes here
     * and do nothing when a code is absent. For guests no terms are loaded, so it stays empty.
     */
    val termsByCode: MutableMap<String, TermList> = HashMap()
    /**
     * Starts true and becomes false the first time a non-null push setting from the server is
     * applied to the switches.
     */
    var firstLoad = true
    // 핸들러
    var handler: Handler = object: Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // 푸시설정
            1000 -> {
                    // Takes a snapshot of all seven switches at handling time, including the
                    // master and marketing switches, so the server always gets the full current
                    // state and not only the switch that changed.
                    val data = PushSetting().apply {
                        isPushAlarm = binding.appPushNotifySwitch.isChecked
                        isMeetupStartAlarm= binding.meetupRoomNotifySwitch.isChecked
                        isNewFollowerAlarm= binding.followingFollowerNotifySwitch.isChecked
                        isServiceNoticeAlarm= binding.jumpServiceNotifySwitch.isChecked
                        isDmReceive= binding.directMessageNotifySwitch.isChecked
                        isInviteReceive= binding.inviteNotifySwitch.isChecked
                        isMarketingReceive= binding.marketingAgreeSwitch.isChecked
                    }
                    settingActivityViewModel.updatePushSetting(context, data)
                }
                else -> {}
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // The view callback is already set here because class property initializers run when the
        // object is built, before onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting) as ActivitySettingBinding
        binding.setViewCallback(viewCallback)

        settingActivityViewModel = ViewModelProvider(this)[MemberSettingViewModel::class.java]
        userRepository = UserRepository.getInstance(context)
        binding.setIsGuestUser(userRepository.isGuestUser())

        settingActivityViewModel.terms.observe(this) { resp: RetrofitResponse<MemberSnsTerms> ->
            LogUtil.logDebug(TAG, "SettingActivity MemberSnsTermsViewModel observe")
            // Any status other than 200 is ignored and the map keeps its old entries. If two terms
            // share a code, the later one in termList replaces the earlier.
            if (resp.status == 200) {
                for (term in resp.data.termList) {
                    termsByCode[term.termsCode] = term
                }
            }
        }
        settingActivityViewModel.alarmPushSetting.observe(this) { alarmPushSetting: AlarmPushSetting? ->
            LogUtil.logDebug(
                TAG,
                "SettingActivity AlarmPushSettingViewModel observe:"
            )
            // A null response or a null pushSetting leaves the switches as they are. Setting
            // isChecked here can fire the listeners attached further down, because the load only
            // starts after those listeners exist.
            if (alarmPushSetting?.pushSetting != null) {
                val setting = alarmPushSetting.pushSetting
                binding.appPushNotifySwitch.isChecked = setting.isPushAlarm
                binding.meetupRoomNotifySwitch.isChecked = setting.isMeetupStartAlarm
                binding.followingFollowerNotifySwitch.isChecked = setting.isNewFollowerAlarm
                binding.jumpServiceNotifySwitch.isChecked = setting.isServiceNoticeAlarm
                binding.directMessageNotifySwitch.isChecked = setting.isDmReceive
                binding.inviteNotifySwitch.isChecked = setting.isInviteReceive
                binding.marketingAgreeSwitch.isChecked = setting.isMarketingReceive
                firstLoad = false
            }
        }



        // Only a true value starts the reset-and-logout flow; false does nothing.
        settingActivityViewModel.marketingReceive.observe(this) { response: Boolean ->
            if (response) {
                NftManager.reset(
                    this@SettingActivity,
                    object :
                        BaseBottomSheetDialogFragment.DismissListener {
                        // Runs when the dialog shown by NftManager.reset closes. The login
                        // platform is read first so the analytics event still carries it before
                        // the session is cleared.
                        override fun onDismiss() {
                            val type = AppPreferences.getAutoLoginPlatform()

                            // A failure in analytics or in the player logout is printed and
                            // skipped, so the rest of the logout still runs.
                            try {
                                AnalyticsTracker.getInstance(context)
                                    .trackEvent("COMPLETE_LOGOUT", AnalyticsParams().also {
                                        it.put("TYPE", type)
                                    })
                                MRLisController.getInstance(context).logoutUser()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            JumpVrApplication.clearIsClosedBannerDialog()
                            SocialLoginManager.getInstance().logout()
                            AppUtils.clearAvatarVideo(context)

                            val session = SessionManager.getInstance(context)
                            // Clearing the stored login before navigateToLogin(false) means this
                            // activity finishes and a login state that is gone cannot be shown
                            // again.
                            session.updateLogin(null)
                            navigateToLogin(false)
                        }
                    })
            }
        }

        val session = SessionManager.getInstance(context)
        if (!userRepository.isGuestUser()) {
            val type = AppPreferences.getAutoLoginPlatform()
            val defaultLogo = R.drawable.btn_sns_purple
            var loginLogo: Int = defaultLogo
            // The match ignores case. TID changes only the text and keeps the default logo. A null
            // or unknown platform keeps both the layout's text and the default logo.
            type?.let {
                if (it.equals("TID", true))
                    binding.socialname.text = getString(R.string.tid_login)
                else if (it.equals("FACEBOOK", true)) {
                    binding.socialname.text = getString(R.string.facebook_login)
                    loginLogo = R.drawable.btn_sns_face
                } else if (it.equals("GOOGLE", true)) {
                    binding.socialname.text = getString(R.string.google_login)
                    loginLogo = R.drawable.btn_sns_google
                } else if (it.equals("KAKAO", true)) {
                    binding.socialname.text = getString(R.string.kakao_login)
                    loginLogo = R.drawable.btn_sns_kakao
                }

            }
            Glide.with(context).load(loginLogo).into(binding.imgSetLogin)
        } else {
            binding.socialname.text = getString(R.string.guest_skt_id_login)
            // For guests, the cached label is handed to the binding as the user image URL, but
            // only when it is non-null.
            val userEmail = SessionManager.getInstance(context).cachedLabel
            if (userEmail != null) {
                binding.setUserImageUrl(userEmail)
            }
        }

        // Guests see the session nickname. Members see the SNS display name, or an empty string
        // when login info or the name is null.
        binding.userId.text = if (userRepository.isGuestUser()) session.userNickname else
            session.getLoginInfo()?.snsDisplayName?:""
        binding.serviceVersion.text = session.appVersion

        // 푸시설정
        binding.appPushNotifySwitch.setOnCheckedChangeListener(SettingSwitchListener(this, 0))
        binding.meetupRoomNotifySwitch.setOnCheckedChangeListener(SettingMeetupPushListener(this))
        binding.followingFollowerNotifySwitch.setOnCheckedChangeListener(SettingFriendPushListener(this))
        binding.jumpServiceNotifySwitch.setOnCheckedChangeListener(PushSystemToggleListener(this))
        binding.directMessageNotifySwitch.setOnCheckedChangeListener(SettingToggleListener(this, 1))
        binding.inviteNotifySwitch.setOnCheckedChangeListener(PushInviteToggleListener(this))
        binding.marketingAgreeSwitch.setOnCheckedChangeListener(SettingMarketingSwitchListener(this))

        // 옵저버모드
        binding.observerSwitch.setOnCheckedChangeListener(SettingSwitchListener(this, 1))

        // 회원만 설정동의여부 조회
        if (!userRepository.isGuestUser()) {
            // Runs on the lifecycle scope, so it is cancelled if the activity is destroyed during
            // the 200 ms delay. The terms, the push settings and the profile (read later by the
            // ifmeCard click) arrive through the observers above and the view model.
            lifecycleScope.launch {
                delay(200)
                settingActivityViewModel.loadSnsTerms(context)
                settingActivityViewModel.loadAlarmPushSetting(context)
                // setting 화면 프로필 조회
                ProfileRepository.getInstance().fetchMyProfile(context)
                    .subscribe(
                        ResponseForwardObserver(
                            settingActivityViewModel,
                            context
                        )
                    )
            }
        }

        AnalyticsTracker.getInstance(context).trackEvent("VIEW_SETTING", null)
    }

    /**
     * Runs on every resume, so the alert box updates when the user comes back from the system
     * notification settings.
     */
    override fun onResume() {
        super.onResume()

        // alert
        try {
            val isEnable = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
            // The alert box is shown only when notifications are disabled for the app. The
            // subtitle's top margin changes with it, while its left margin is always five_dp.
            binding.alertBoxLayout.visibility = if (isEnable) View.GONE else View.VISIBLE
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (isEnable) {
                param.topMargin = resources.getDimensionPixelSize(R.dimen.tow_dp)
            } else {
                param.topMargin = resources.getDimensionPixelSize(R.dimen.five_dp)
            }
            param.leftMargin = resources.getDimensionPixelSize(R.dimen.five_dp)
            binding.subtitleSettingNotify.layoutParams = param

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 옵져버모드
        val iflandMenuData = SessionManager.getInstance(context).getMenuData()
        val loginInfo = SessionManager.getInstance(context).loginInfo
        // The lab menu is shown only when login info exists and has the observer flag. With no
        // login info it stays hidden.
        binding.setShowLabMenu(loginInfo != null && loginInfo.hasObserver)
        binding.setIsObserver(iflandMenuData.observerMode)
    }

    /**
     * The URL first goes through AppUtils.buildLanguageUrl. Failures such as having no activity to
     * handle ACTION_VIEW are logged and not thrown.
     */
    private fun openExternalUrl(url: String) {
        try {
            val serviceURL = AppUtils.buildLanguageUrl(url)
            val in_browser = Intent(Intent.ACTION_VIEW, Uri.parse(serviceURL))
            LogUtil.logDebug(TAG, "openBrowser url : $serviceURL")
            startActivity(in_browser)
        } catch (ex: Exception) {
            LogUtil.logError(TAG, ex.toString())
        }
    }

    /**
     * SINGLE_TOP together with REORDER_TO_FRONT brings an existing login screen to the front
     * instead of stacking a new one. With showBackButton false this activity finishes, so back
     * cannot return here. Guests pass true and keep the settings screen below.
     */
    fun navigateToLogin(showBackButton: Boolean) {
        val intent = Intent(context, LoginSelectActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra("initLoginProcess", true)
        intent.putExtra("showBackButton", showBackButton)
        startActivity(intent)
        if (!showBackButton) finish()
    }


    /**
     * The master switch becomes the OR of the five category switches, leaving out marketing. For
     * example, only the invite switch on gives master on, and all five off gives master off. Any
     * queued update is dropped and one new one is queued, so changes made in the same pass send a
     * single PushSetting.
     */
    fun syncMasterSwitch() {
        binding.appPushNotifySwitch.isChecked = binding.meetupRoomNotifySwitch.isChecked ||
                binding.followingFollowerNotifySwitch.isChecked ||
                binding.jumpServiceNotifySwitch.isChecked ||
                binding.directMessageNotifySwitch.isChecked ||
                binding.inviteNotifySwitch.isChecked
        handler.removeMessages(1000)
        handler.sendEmptyMessage(1000)
    }

    /**
     * Every clickable view in the layout reports here through the binding.
     */
    val viewCallback: ViewCallback = object : ViewCallback {
        @SuppressLint("NonConstantResourceId")
        override fun onClick(view: View) {
            LogUtil.logDebug(TAG, "ViewCallback ${view.id}")
            // 타이틀을 5회 누르면 메뉴 화면으로 이동
            if (view.id == R.id.titleText) {
                // Title taps are counted in LogUtil.logLevel, not in this activity. This check
                // comes before the double-click guard, so quick taps still count. The fifth tap
                // resets the counter to 0 and opens the menu screen.
                LogUtil.logLevel++
                if (LogUtil.logLevel == 5) {
                    LogUtil.logLevel = 0
                    var encryptionKey: String? = null
                    try {
                        EncryptedPrefs.init(context)
                        encryptionKey = EncryptedPrefs.get(context)
                    } catch (e: Exception) {
                    }
                    val intent = Intent(context, IflandMenuActivity::class.java)
                    intent.putExtra("KEY_ENCRYPTION", encryptionKey)
                    context.startActivity(intent)
                    return
                }
            }

            // Every other click is dropped when DeviceUtil treats it as a repeat tap.
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }
            when (view.id) {

                // back
                R.id.back_title -> {
                    finish()
                }

                // 선택 개인정보 수집 이용
                R.id.agreeChoiceInfo -> {
                    // Opens only after terms have loaded and C004 is present; the TermList is
                    // passed to the next screen as an extra.
                    if (termsByCode["C004"] != null) {
                        val intent = Intent(context, SettingPersonalInfomaionChoiceActivity::class.java)
                        intent.putExtra(
                            "personal_informaion_coice_use",
                            termsByCode["C004"]
                        )
                        personalInfoLauncher.launch(intent, null)
                    }
                }

                // 시스템 알림 설정
                R.id.alertBoxLayout -> {
                    // Opens the system notification page for this app, which onResume relies on to
                    // refresh the alert box afterwards.
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                    startActivity(intent)
                }

                // 차단 관리
                R.id.blockListMgmt -> {
                    startActivity(Intent(context, BlockManagementActivity::class.java))
                }

                // JUMP VR 서비스
                R.id.homepage -> {
                    AnalyticsTracker.getInstance(context)
                        .trackEvent("TAP_SETTING_HOMEPAGE", null)
                    // Each social or service link adds a fixed redirect path to the server base
                    // URL and opens it outside the app.
                    openExternalUrl(RetrofitClient.getBaseUrl(context) + "/redirect/homepage")
                }
                R.id.instagram -> {
                    AnalyticsTracker.getInstance(context)
                        .trackEvent("TAP_SETTING_INSTAGRAM", null)
                    openExternalUrl(RetrofitClient.getBaseUrl(context) + "/redirect/instagram")
                }
                R.id.youtube -> {
                    AnalyticsTracker.getInstance(context)
                        .trackEvent("TAP_SETTING_YOUTUBE", null)
                    openExternalUrl(RetrofitClient.getBaseUrl(context) + "/redirect/youtube")
                }
                R.id.partner -> {
                    AnalyticsTracker.getInstance(context)
                        .trackEvent("TAP_SETTING_PARTNER", null)
                    openExternalUrl(RetrofitClient.getBaseUrl(context) + "/redirect/partnership")
                }

                // 고객센터
                R.id.customerCenter -> {
                    AnalyticsTracker.getInstance(context)
                        .trackEvent("TAP_SETTING_SERVICECENTER", null)
                    val session = SessionManager.getInstance(context)
                    val redirectUrl: String =
                        RetrofitClient.getBaseUrl(context) + "/redirect/customer_center"
                    // The result looks like base + "/redirect/customer_center?lang=<language
                    // tag>&service-region=<zone country code>", built from the current session.
                    val url = "$redirectUrl?lang=" + session.getLanguageTag()
                        .toString() + "&" + "service-region=" + session.getZoneCountryCode()
                    LogUtil.logDebug(TAG, "customer center URL[$url]")
                    startWebView(url, "", true)
                }
                R.id.version -> {
                    AnalyticsTracker.getInstance(context)
                        .trackEvent("TAP_SETTING_VERSION", null)
                    try {
                        val updateType =
                            SessionManager.getInstance(context).applicationStatus.appVersion.updateType
                        val msg =
                            SessionManager.getInstance(context).applicationStatus.appVersion.msg
                        // The dialog opens for any update type other than "N" (case is ignored),
                        // and that includes a null type. Only "N" shows the no-version toast.
                        // Exceptions from reading the status are printed and nothing is shown.
                        if (!"N".equals(updateType, ignoreCase = true)) {
                            val confirmDialog =
                                AppUpdateDialog(this@SettingActivity, updateType, msg, AppUpdateManagerFactory.create(context))
                            confirmDialog.show()
                        } else {
                            ToastManager.getInstance(context).showToastResource(R.string.no_version)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // JUMP 이용안내
                R.id.notice -> {
                    AnalyticsTracker.getInstance(context)
                        .trackEvent("TAP_SETTING_NOTICE", null)
                    val noticeRedirectUrl: String =
                        RetrofitClient.getBaseUrl(context) + "/redirect/notice_app"
                    startWebView(noticeRedirectUrl, "", true)
                }
                R.id.defaultGuide -> {

                    AnalyticsTracker.getInstance(context)
                        .trackEvent("TAP_SETTING_DEFAULT_GUIDE", null)
                    val helpGuideRedirectUrl: String =
                        RetrofitClient.getBaseUrl(context) + "/redirect/helps_guide"
                    startWebView(helpGuideRedirectUrl, "", true)
                }
                R.id.tipForThinkingStore -> {
                    AnalyticsTracker.getInstance(context)
                        .trackEvent("TAP_SETTING_TIP", null)
                    val helpAppServiceRedirectUrl: String =
                        RetrofitClient.getBaseUrl(context) + "/redirect/helps_appservice"
                    startWebView(helpAppServiceRedirectUrl, "", true)
                }
                R.id.faq -> {
                    AnalyticsTracker.getInstance(context)
                        .trackEvent("TAP_SETTING_FAQ", null)
                    val helpFAQRedirectUrl: String =
                        RetrofitClient.getBaseUrl(context) + "/redirect/faq"
                    startWebView(helpFAQRedirectUrl, "", true)
                }

                // 약관 및 정책
                R.id.tos -> {
                    // Terms links open only when the code is in termsByCode; before the terms
                    // load, and for guests, the tap does nothing.
                    if (termsByCode["C001"] != null) startWebView(
                        termsByCode["C001"]!!.termsFileUrl,
                        getString(R.string.terms__service),
                        true
                    )
                }
                R.id.mrc -> {
                    val redirectUrl = RetrofitClient.getBaseUrl(context) + "/redirect/privacy_policy"
                    // The two extra flags to startWebView are used only by these redirect pages;
                    // the links from termsByCode pass only three arguments.
                    startWebView(redirectUrl, getString(R.string.information_protection), true, false, true)
                }
                R.id.personalinfo_keep -> {
                    if (termsByCode["C002"] != null) startWebView(
                        termsByCode["C002"]!!.termsFileUrl,
                        getString(R.string.personal_form),
                        true
                    )
                }
                R.id.op_policy -> {
                    val redirectUrl = RetrofitClient.getBaseUrl(context) + "/redirect/op_policy"
                    startWebView(redirectUrl, getString(R.string.youth_protection), true, false, true)
                }
                R.id.kollusLicense -> {
                    val redirectUrl = RetrofitClient.getBaseUrl(context) + "/page/jumpvr/oss?os=android"
                    startWebView(redirectUrl, getString(R.string.kolluc_policy), true, true)
                }
                R.id.eula -> {
                    if (termsByCode["C007"] != null) startWebView(
                        termsByCode["C007"]!!.termsFileUrl,
                        "",
                        true
                    )
                }

                // 로그아웃
                R.id.layoutLogout -> {
                    // Guests go straight to login and keep this screen behind. Members get a
                    // confirm dialog whose listener holds this activity.
                    if (userRepository.isGuestUser()) {
                        navigateToLogin(true)
                    } else {
                        AnalyticsTracker.getInstance(context)
                            .trackEvent("TAP_SETTING_LOGOUT", null)

                        val logoutDialog = ConfirmDialog(context)
                        logoutDialog.listener =
                            SettingDialogListener(
                                this@SettingActivity
                            )
                        logoutDialog.show()
                    }
                }

                // 회원탈퇴
                R.id.memberExit -> {
                    val intent = Intent(context, MemberExitActivity::class.java)
                    memberExitLauncher.launch(intent, null)
                }

                R.id.ifmeCard -> {
                    // Opens only when profileMy has a profile with a non-empty userId; otherwise
                    // it asks the user to retry. The analytics event is sent in both cases.
                    if (settingActivityViewModel.profileMy.value != null &&
                        settingActivityViewModel.profileMy.value!!.data.profile.userId != null &&
                        settingActivityViewModel.profileMy.value!!.data.profile.userId != ""
                    ) {
                        val intent = Intent(context, IfmeCardActivity::class.java)
                        intent.putExtra("Profile", settingActivityViewModel.profileMy.value!!.data.profile)
                        startActivity(intent)
                    } else {
                        ToastManager.getInstance(context).showToastResource(R.string.retry)
                    }
                    AnalyticsTracker.getInstance(context)
                        .trackEvent("TAP_SETTING_IFMECARD", null)

                }
                else -> {}
            }
        }
    }

    /**
     * Result launchers are created as properties so that they are registered during construction.
     * The activity result API requires registration before the activity is started.
     */
    val memberExitLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityContract()
    ) {

    }

    val personalInfoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityContract()
    ) { result: ActivityResult? ->

    }

    /**
     * Passed to the layout binding so that view clicks reach onClick.
     */
    interface ViewCallback {
        fun onClick(view: View)
    }
    companion object {
        const val UNSET = 0b00000000 // 0x00
        private const val TAG = "SettingActivity"
    }
}
