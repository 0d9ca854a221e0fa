/*
 * One LiveData Observer shared by several screens; kind decides both how target is cast and what
 * type the incoming value must be. Kinds 0 and 1 update the alert and profile-card screens, and
 * kinds 2 and 3 route sns-login results from the intro and login-select screens. Kinds 4 to 7
 * handle posting permission, follow confirmation, report completion and password text, and any
 * other kind closes the service-info screen. A target or value of the wrong type for its kind
 * throws ClassCastException, so callers must pair them consistently.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.activity.MainActivity.MainActivityHomeHandler
import android.content.Intent
import android.widget.RadioButton
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import analytics.AnalyticsParams
import login.SocialLoginManager
import app.prefs.SessionManager
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.AlarmMember
import com.skt.jumpvr.model.dataset.MemberSnsLogin
import com.skt.jumpvr.model.dataset.ProfileCard
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.PerformanceManager
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.IfmeCardViewModel
import org.json.JSONException

class ResultObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {
    
    override fun onChanged(obj: Any?) {
        when (kind) {
            0 -> {
                // AlertListActivity: 알림 확인 응답
                val activity = target as AlertListActivity
                val confirm = obj as AlarmMember.UserAlarmConfirm
                // Shows the popup for the alarm carried in the confirm response.
                activity.showAlarmPopup(confirm.userAlarm)
            }
            1 -> {
                // IfmeCardActivity: 프로필 카드 observer
                val activity = target as IfmeCardActivity
                // A null card is ignored and nothing on screen changes.
                val card = obj as ProfileCard?
                if (card != null) {
                    LogUtil.logError("IfmeCardActivity", "subscribUi : $card")
                    activity.ifmeCardBinding.setProfileCard(card)
                    activity.ifmeCardBinding.setIfmeCard(
                        IfmeCardViewModel.getIfmeCard(card.cardMotionId)
                    )
                    // 색상이 없으면 첫 번째 색상으로 채운다
                    if (card.cardColor.isNullOrEmpty()) {
                        // The default color is written both to the card and to the color LiveData,
                        // so the view model agrees with the button checked below.
                        card.cardColor = IfmeCardViewModel.colorList[0]
                        (activity.ifmeCardViewModel.cardColorLiveData as MutableLiveData<String>).value =
                            IfmeCardViewModel.colorList[0]
                    }
                    // Finds the radio button whose tag equals the color string; if none matches,
                    // no button is checked here.
                    val radio = activity.ifmeCardBinding.backgroundRadiogroup
                        .findViewWithTag<RadioButton>(card.cardColor)
                    if (radio != null) {
                        radio.isChecked = true
                    }
                    // Read before the empty-motion default below is applied, so the pose lookup
                    // uses the card's original motion id.
                    val ifmeCard = IfmeCardViewModel.getIfmeCard(card.cardMotionId)
                    // 모션이 없으면 첫 번째 모션으로 채운다
                    if (card.cardMotionId.isNullOrEmpty()) {
                        card.cardMotionId = IfmeCardViewModel.MOTION_LIST[0].motionName
                        activity.ifmeCardViewModel.cardMotionLiveData.value = IfmeCardViewModel.MOTION_LIST[0].motionName
                    }
                    // Looks up the pose button whose tag equals ifmeCard; if none matches, the
                    // group is left as it was.
                    val poseRadio = activity.ifmeCardBinding.poseRadiogroup
                        .findViewWithTag<RadioButton>(ifmeCard)
                    if (poseRadio != null) {
                        poseRadio.isChecked = true
                    }
                }
            }
            2 -> {
                // IntroActivity: member sns login 결과
                val activity = target as IntroActivity
                val resp = obj as RetrofitResponse<*>
                LogUtil.logDebug("IntroActivity", "memberSnsLogin observe :" + resp.status)
                // Status picks the path: 200 logs in, 802 and 803 do nothing, 605 and 606 go to
                // the terms screen, and anything else falls back to the login choice screen.
                when (resp.status) {
                    200 -> {
                        // Login info is stored before refreshUserInfo runs, and that call then
                        // continues with DispatchRunnable kind 1.
                        SessionManager.getInstance(activity).updateLogin(
                            (resp.data as MemberSnsLogin).loginInfo
                        )
                        LoginSelectActivity.refreshUserInfo(activity, DispatchRunnable(activity, resp, 1))
                    }
                    802, 803 -> {}
                    // Login info is saved even though terms are still pending; the terms screen
                    // receives the required terms and web token through SocialLoginManager and its
                    // URL as an extra.
                    605, 606 -> {
                        PerformanceManager.putAttribute(
                            PerformanceManager.TraceType.APP_START,
                            "userType",
                            "agreement"
                        )
                        SessionManager.getInstance(activity).updateLogin(
                            (resp.data as MemberSnsLogin).loginInfo
                        )
                        SocialLoginManager.getInstance().requiredTerms = (resp.data as MemberSnsLogin).requiredTerms
                        SocialLoginManager.getInstance().webToken = (resp.data as MemberSnsLogin).webToken
                        val intent = Intent(activity, TermsWebActivity::class.java)
                        intent.putExtra("param_webview_url", (resp.data as MemberSnsLogin).webviewUrl)
                        activity.startActivity(intent)
                    }
                    else -> {
                        PerformanceManager.putAttribute(
                            PerformanceManager.TraceType.APP_START,
                            "userType",
                            "loginSelect"
                        )
                        // Resets the saved auto-login platform before showing the login choice
                        // screen.
                        AppPreferences.setAutoLoginPlatform("")
                        activity.startActivity(Intent(activity, LoginSelectActivity::class.java))
                        // Zero animation resources make the switch happen with no transition.
                        activity.overridePendingTransition(0, 0)
                    }
                }
            }
            3 -> {
                // LoginSelectActivity: member sns login 결과
                val activity = target as LoginSelectActivity
                // Nullable here, unlike in kind 2; a null response counts as a failure.
                val resp = obj as RetrofitResponse<*>?
                if (resp != null && resp.status == 200) {
                    SessionManager.getInstance(activity).updateLogin(
                        (resp.data as MemberSnsLogin).loginInfo
                    )
                    // DispatchRunnable kind 2 carries on after the user info refresh;
                    // isLoginProcess is not reset on this path.
                    LoginSelectActivity.refreshUserInfo(activity, DispatchRunnable(activity, resp, 2))
                } else {
                    // Every non-200 outcome, null included, logs a failure event typed with
                    // pendingData; a JSONException from building the params is swallowed so the
                    // handling below still runs.
                    try {
                        val tracker = AnalyticsTracker.getInstance(activity)
                        val params = AnalyticsParams()
                        params.put("TYPE", activity.pendingData)
                        tracker.trackEvent("TRACE_LOGIN_REQUEST_FAIL", params)
                    } catch (e: JSONException) {}

                    // Each failure path clears isLoginProcess except the last one, which only
                    // calls showLoginFailed with the status.
                    if (resp == null) {
                        LogUtil.logDebug("LoginSelectActivity", "memberSnsLogin observe resp null isLoginProcess false")
                        activity.isLoginProcess = false
                    } else {
                        when {
                            resp.status == 802 || resp.status == 803 -> {
                                LogUtil.logDebug("LoginSelectActivity", "memberSnsLogin observe resp.status[" + resp.status + "] isLoginProcess false")
                                activity.isLoginProcess = false
                                SocialLoginManager.getInstance().clear()
                            }
                            // Same terms hand-off as kind 2, except that the login-in-progress
                            // flag is reset after the terms screen starts.
                            resp.status == 605 || resp.status == 606 -> {
                                LogUtil.logDebug("LoginSelectActivity", "memberSnsLogin observe resp.status[" + resp.status + "] isLoginProcess false")
                                SessionManager.getInstance(activity).updateLogin(
                                    (resp.data as MemberSnsLogin).loginInfo
                                )
                                SocialLoginManager.getInstance().requiredTerms = (resp.data as MemberSnsLogin).requiredTerms
                                SocialLoginManager.getInstance().webToken = (resp.data as MemberSnsLogin).webToken
                                val intent = Intent(activity, TermsWebActivity::class.java)
                                intent.putExtra("param_webview_url", (resp.data as MemberSnsLogin).webviewUrl)
                                activity.startActivity(intent)
                                activity.isLoginProcess = false
                            }
                            else -> activity.showLoginFailed(resp.status)
                        }
                    }
                }
            }
            4 -> {
                // MainActivityHomeHandler: 게시물 작성 권한 observer
                val handler = target as MainActivityHomeHandler
                val onceValue = obj as OnceValue<*>
                // The value from take() must be a Boolean: true means posting is blocked and a
                // toast is shown, and false opens PostActivity with click path HOME.
                if (onceValue.take() as Boolean) {
                    ToastManager.getInstance(handler.mainActivity.appContext)
                        .showToastResource(R.string.profile_impossible_post)
                } else {
                    handler.mainActivity.startActivity(
                        Intent(handler.mainActivity, PostActivity::class.java)
                            .putExtra("CLICK_PATH", "HOME")
                    )
                }
            }
            5 -> {
                // ProfilePopupActivity: 응답 상태 observer
                val activity = target as ProfilePopupActivity
                val status = obj as Int
                // Only status 200 shows the following toast, with userName filled into the format
                // string; other statuses show nothing.
                if (status == 200) {
                    Toast.makeText(
                        activity,
                        String.format(
                            activity.resources.getString(R.string.profile_following_confirm_text),
                            activity.userName
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            6 -> {
                // ReportActivity: 신고 완료 observer
                val activity = target as ReportActivity
                val success = obj as Boolean
                // Finishes only when the report succeeded and isExit is set; a success without
                // isExit keeps the screen open.
                if (success && activity.isExit) {
                    activity.finish()
                }
            }
            7 -> {
                // RoomMeetupPasswordInputActivity: 텍스트 변경 observer
                val activity = target as RoomMeetupPasswordInputActivity
                val text = obj as String
                // Null counts as enabled, because only an explicit true disables input.
                if (activity.viewModel.getPasswordInputDisabled() != true) {
                    // Joins once exactly four characters are entered; for example, "1234" joins
                    // while "123" keeps waiting.
                    if (text.length == 4) {
                        activity.joinRoom(text)
                    }
                } else if (text.isNotEmpty()) {
                    // While input is disabled, any typed text restarts the counter; the cancel
                    // step is skipped when isDoubleClickDefault returns true.
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        activity.limitTimeCounter.cancel()
                    }
                    activity.limitTimeCounter.startCountDown()
                }
            }
            else -> {
                // ServiceInfoActivity: 약관 동의 응답
                val activity = target as ServiceInfoActivity
                val resp = obj as RetrofitResponse<*>
                LogUtil.logError("ServiceInfoActivity", "agreement observe : " + resp.status)
                // -1 is Activity.RESULT_OK and is reported only for status 200.
                if (resp.status == 200) {
                    activity.setResult(-1)
                } else {
                    LogUtil.logError("ServiceInfoActivity", "memberSnsLogin : fail")
                }
                // The screen closes on every response, whether it succeeded or not.
                activity.finish()
            }
        }
    }
}
