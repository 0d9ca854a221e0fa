/*
 * Builds a meetup room draft, submits it, and then shows a completion view with share, copy-link
 * and enter actions. The draft is the view model's editingMeetup value: onResume seeds it once
 * with computed start and end times, and each tap, toggle, list selection or time-sheet result
 * writes a field into that same object before the binding is refreshed through saveMeetup or a
 * newly attached observer. One ViewClickListener receives every button, radio and switch event
 * from the layout and dispatches by view id. createType picks which layout refreshUi shows. The
 * view model streams wired in onCreate feed save results, loading, room metadata and moment data
 * back into the screen.
 */
package com.skt.jumpvr.activity

import analytics.AnalyticsParams
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.text.UnityEventHandler
import com.google.android.flexbox.FlexboxLayoutManager
import com.skt.jumpvr.adapter.MeetupTopicAdapter
import com.skt.jumpvr.adapter.ThemeSelectAdapter
import com.skt.jumpvr.model.dataset.RoomMetaList
import com.skt.jumpvr.adapter.TroRoomAdapter
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.custom.LandLink
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.LandLanguageSelectBottomDialog
import com.skt.jumpvr.dialog.MeetupTitleEmptyDialog
import com.skt.jumpvr.fragment.MeetupTimeDialogFragment
import com.skt.jumpvr.model.dataset.LandLang
import com.skt.jumpvr.model.dataset.RoomMeetup
import com.skt.jumpvr.model.dataset.RoomMeetupInfo
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup
import com.skt.jumpvr.model.dataset.response.MeetupTopic
import com.skt.jumpvr.model.link.LandLinkData
import com.skt.jumpvr.model.specialland.PtrshEnpInfo
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.ProfileRepository
import com.skt.jumpvr.repository.RoomMeetupRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.IflandTextUtil
import com.skt.jumpvr.util.LinkUtils
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.viewmodel.ConnectivityViewModel
import com.skt.jumpvr.viewmodel.RoomMeetupViewModel
import com.unity3d.player.R
import app.databinding.MeetupCreateBinding
import app.prefs.SessionManager
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.stream.Collectors

class RoomMeetupCreateActivity : BaseActivity() {
    /**
     * Log tag taken from the class's simple name and passed to each LogUtil call here.
     */
    private val TAG: String = RoomMeetupCreateActivity::class.java.simpleName

    lateinit var binding: MeetupCreateBinding
    lateinit var viewModel: RoomMeetupViewModel

    lateinit var context: Context
    /**
     * Read from the key_meetup_num extra (0 when absent); enterLand narrows it to Int as the
     * land's meet number.
     */
    var meetupNum: Long = 0
    /**
     * Read from key_moment_no with -1 as the default; onBackPressed returns it as a result only
     * when it is above zero.
     */
    var momentNo: Long = 0
    /**
     * Read only by the numeric-id button branch, which skips its analytics event while this is
     * null.
     */
    var analyticsParams: AnalyticsParams? = null

    /**
     * In refreshUi's completed state with an immediate start, all of this activity's observers on
     * its validated stream are removed.
     */
    var connectivityViewModel: ConnectivityViewModel? = null

    // 모임방 종류
    lateinit var topicAdapter: TroRoomAdapter
    lateinit var topicLayoutManager: LinearLayoutManager

    // 테마
    lateinit var themeAdapter: ThemeSelectAdapter
    lateinit var themeLayoutManager: LinearLayoutManager

    // 모임 주제
    lateinit var languageAdapter: MeetupTopicAdapter

    // 뷰 모드 (2: 수정 모드)
    var mode: Int = 0

    /**
     * Source tag from the from extra; the value home_new_land turns on banner analytics in the
     * button handler.
     */
    var from: String? = null

    // 선택된 언어 목록
    val selectedLanguages: MutableList<LandLang> = ArrayList()

    // 화면 상태 (0: 생성, 1: 완료, 2: 수정)
    var createType: Int = -1

    // 파트너십 링크일 때 데이터 처리
    var partnership: PtrshEnpInfo? = null

    // 시작하기
    var startNowYn: String = ""

    /**
     * Handed to the title's text filter in onCreate; all three callbacks are empty, so length
     * events cause no reaction here.
     */
    private val textCallback: IflandTextUtil.LengthListener = object : IflandTextUtil.LengthListener {
        override fun onLengthStart() {
        }

        override fun onLengthChanged() {
        }

        override fun onLengthEnd() {
        }
    }

    // 모임방 생성 뷰 콜백
    val clickListener: ViewClickListener = object : ViewClickListener {
        // Taps are dropped inside the double-click window or while the binding shows loading;
        // otherwise the title field loses focus and the keyboard before the id is matched.
        @SuppressLint("NonConstantResourceId")
        override fun onButtonClick(view: View) {
            if (DeviceUtil.isDoubleClickDefault()) {
                return
            }

            if (binding.loading == true) {
                return
            }

            binding.meetRoomCreateMeetuptit.clearFocus()

            DeviceUtil.hideKeyboard(context, binding.meetRoomCreateMeetuptit)

            LogUtil.logDebug(TAG, "ViewCallback ${view.id}")
            when (view.id) {
                // Matched on a numeric id literal: logs a banner event when opened from
                // home_new_land, using the first-moment event name unless hasMoments currently
                // holds true, then enters the user's space with momentNo 1 in the bundle.
                2131362124 -> {
                    if ("home_new_land" == from && analyticsParams != null) {
                        val hasMoments: LiveData<*>? = viewModel.hasMoments
                        val event = if (hasMoments != null && hasMoments.value == true) {
                            "TAP_HOME_NEW_FINISH_BANNER_MOMENT"
                        } else {
                            "TAP_HOME_NEW_FINISH_BANNER_MOMENT_1ST"
                        }
                        AnalyticsTracker.getInstance(context).trackEvent(event, analyticsParams)
                    }

                    LogUtil.logDebug(TAG, "enterMySpaceLand")
                    val bundle = Bundle()
                    bundle.putString("momentNo", "1")
                    val landLink: LandLink? = this@RoomMeetupCreateActivity.landLink
                    if (landLink != null) {
                        // The returned instance is discarded; the call runs before
                        // UserRepository.myUserIndex is read below.
                        UserRepository.getInstance(this@RoomMeetupCreateActivity)
                        landLink.enterSpaceWithBundle(
                            false,
                            UserRepository.myUserIndex,
                            SessionManager.getInstance(this@RoomMeetupCreateActivity).userNickname,
                            bundle,
                            null
                        )
                    }
                    // The screen closes whether or not a land link was present.
                    finish()
                }

                R.id.meet_room_create_create -> {
                    // The button and the loading flag are set before validation so a second tap is
                    // blocked; the empty-title paths below undo both.
                    view.isEnabled = false
                    binding.setLoading(true)
                    // The draft must already exist, which onResume ensures; the !! throws if it is
                    // null.
                    val meetup = viewModel.editingMeetup.value!!
                    // Copied so refreshUi can choose the immediate-start path when it enters the
                    // completed state.
                    startNowYn = meetup.meetupStartNowYn
                    when (createType) {
                        // Create state: fills the zone and language fields, then checks the title
                        // before calling the view model's saveMeetup.
                        0 -> {
                            LogUtil.logDebug(
                                TAG,
                                "meetRoomCreateMeetuptit: ${binding.meetRoomCreateMeetuptit}"
                            )

                            // start 일 시간 세팅
                            if (viewModel.editingMeetup.value!!.meetupStartNowYn == "Y") {
                                LogUtil.logError(
                                    TAG,
                                    "start: ${viewModel.editingMeetup.value!!.meetupStartUtc}[${
                                        TimeUtil.formatDateSafe(
                                            this@RoomMeetupCreateActivity,
                                            viewModel.editingMeetup.value!!.meetupStartUtc * 1000L
                                        )
                                    }]"
                                )

                                LogUtil.logError(
                                    TAG,
                                    "end: ${viewModel.editingMeetup.value!!.meetupEndUtc}[${
                                        TimeUtil.formatDateSafe(
                                            this@RoomMeetupCreateActivity,
                                            viewModel.editingMeetup.value!!.meetupEndUtc * 1000L
                                        )
                                    }]"
                                )
                            }

                            try {
                                // Sponsor switches are folded into the draft first so the saved
                                // request carries them.
                                applySponsorSettings()

                                // zonCd 값 설정 : partnership 은 파트너십의 zonCd, 국내 선택은 사용자 국가 코드, 그 외 global
                                if (partnership != null) {
                                    // A null or empty partnership zone code is stored as an empty
                                    // string.
                                    viewModel.editingMeetup.value!!.zonCd =
                                        if (TextUtils.isEmpty(partnership!!.zonCd)) "" else partnership!!.zonCd
                                } else if (binding.checkJoinArea.checkedRadioButtonId == R.id.meet_room_create_nation_kr) {
                                    viewModel.editingMeetup.value!!.zonCd =
                                        SessionManager.getInstance(this@RoomMeetupCreateActivity).zoneCountryCode
                                } else {
                                    // 기본값은 global
                                    viewModel.editingMeetup.value!!.zonCd = "global"
                                }

                                // 언어 코드
                                val topics = selectedLanguages.stream()
                                    .map(FunctionSelector.LANG_CODE_GETTER)
                                    .collect(Collectors.toList()) as List<String>
                                LogUtil.logDebug(TAG, topics.toString())
                                // Codes keep the order of selectedLanguages, for example [ko] for
                                // the Korea default.
                                viewModel.editingMeetup.value!!.useLangCd = topics

                                val meetupTit = viewModel.editingMeetup.value!!.meetupTit
                                // A title of only spaces counts as empty and shows the empty-title
                                // dialog.
                                if (meetupTit != null && meetupTit.trim().isNotEmpty()) {
                                    // The local copy lets the smart cast give a non-null
                                    // partnership; its ptrshEnpNo goes to saveMeetup as a string,
                                    // and without a partnership null is passed.
                                    val partnership = this@RoomMeetupCreateActivity.partnership
                                    if (partnership != null) {
                                        viewModel.saveMeetup(
                                            this@RoomMeetupCreateActivity.context,
                                            partnership.ptrshEnpNo.toString()
                                        )
                                    } else {
                                        viewModel.saveMeetup(this@RoomMeetupCreateActivity.context, null)
                                    }
                                } else {
                                    // 만들고자 하는 모임방의 제목을 입력해 주세요.
                                    val dialog = MeetupTitleEmptyDialog(this@RoomMeetupCreateActivity.context)
                                    dialog.show()
                                    // Undoes the lock taken at the start of this branch so the
                                    // user can retry after typing a title.
                                    binding.meetRoomCreateCreate.isEnabled = true
                                    binding.setLoading(false)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // Modify state: applies sponsor settings, then sends the draft through
                        // createMeetup after the same title check; zone and languages are not
                        // recomputed here.
                        2 -> {
                            LogUtil.logDebug(
                                TAG,
                                "meetRoomCreateMeetuptit: ${binding.meetRoomCreateMeetuptit}"
                            )
                            try {
                                applySponsorSettings()

                                val meetupTit = viewModel.editingMeetup.value!!.meetupTit
                                if (meetupTit != null && meetupTit.trim().isNotEmpty()) {
                                    viewModel.createMeetup(this@RoomMeetupCreateActivity)
                                } else {
                                    // 만들고자 하는 모임방의 제목을 입력해 주세요.
                                    val dialog = MeetupTitleEmptyDialog(this@RoomMeetupCreateActivity.context)
                                    dialog.show()
                                    binding.meetRoomCreateCreate.isEnabled = true
                                    binding.setLoading(false)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        else -> {
                        }
                    }
                }

                R.id.button_back -> {
                    // Goes through onBackPressed, so its disabled-button guard and result handling
                    // apply.
                    onBackPressed()
                }

                R.id.meet_room_create_completed -> {
                    LogUtil.logDebug(
                        TAG, "이프스퀘어 만들기 완료 - 확인 partnershipInfo[$partnership]"
                    )

                    // Without a partnership the caller gets RESULT_OK; with one the screen just
                    // finishes without setting a result here.
                    if (partnership == null) {
                        LogUtil.logDebug(TAG, "goGnbLand")
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        finish()
                    }
                }

                R.id.meet_room_create_more_enter -> enterLand()

                R.id.meet_room_create_more_proof -> {
                    try {
                        // The share text is the created meetup's shareMeetupInfoTxt, or empty when
                        // createdMeetupInfo is null; the cast expects meetupResult's data to be a
                        // RoomMeetup.
                        val sb = StringBuilder()
                        val createdMeetupInfo =
                            (viewModel.meetupResult.value!!.data as RoomMeetup).createdMeetupInfo
                        if (createdMeetupInfo != null) {
                            sb.append(createdMeetupInfo.shareMeetupInfoTxt)
                        }

                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.putExtra(Intent.EXTRA_TEXT, sb.toString())
                        sendIntent.type = "text/plain"
                        // A chooser with no title lets the user pick the target app for the
                        // plain-text share.
                        this@RoomMeetupCreateActivity.startActivity(
                            Intent.createChooser(
                                sendIntent,
                                null
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Runs even if sharing threw; the action key is SHARE_SPECIALLAND_LINK with a
                    // partnership and SHARE_LAND_LINK otherwise, both under MEETUP_CREATE.
                    MyActionInstanceRepository.getInstance().requestMissionInstance2(
                        this@RoomMeetupCreateActivity,
                        if (partnership != null) "SHARE_SPECIALLAND_LINK" else "SHARE_LAND_LINK",
                        "MEETUP_CREATE"
                    )
                }

                R.id.meet_room_create_proof -> {
                    AnalyticsTracker.getInstance(context).trackEvent(
                        "TAP_NEW_COMPLETE_URL", null
                    )

                    val clipboard =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip label is the app name and the clip text is the created meetup's
                    // deepLink.
                    val clip = ClipData.newPlainText(
                        getString(R.string.app_name),
                        (viewModel.meetupResult.value!!.data as RoomMeetup).createdMeetupInfo.deepLink
                    )
                    clipboard.setPrimaryClip(clip)

                    // 클립보드에 복사 되었습니다.
                    Toast.makeText(
                        this@RoomMeetupCreateActivity,
                        getString(R.string.meetup_noti_copy_invitation_link),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                R.id.meet_room_create_new -> {
                    // 한 번 더 모임방 생성을 누를 때, EditText 초기화하기
                    binding.meetRoomCreateMeetuptit.setCursorVisible(true)

                    // Clearing the title fires the TextWatcher, which refreshes the request and
                    // recomputes the submit state.
                    binding.meetRoomCreateMeetuptit.text.clear()

                    binding.meetRoomCreateMeetuptit.requestFocus()
                    binding.meetRoomCreateMeetuptit.postDelayed(androidx.activity.g_2(this@RoomMeetupCreateActivity, 10), 100L)
                }

                // These radio taps only log analytics; the zone code itself is written by
                // onCheckedChanged and again at submit.
                R.id.meet_room_create_nation_global -> AnalyticsTracker.getInstance(this@RoomMeetupCreateActivity)
                    .trackEvent("TAP_CREATE_LAND_NATION_GLOBAL", null)
                R.id.meet_room_create_nation_kr -> AnalyticsTracker.getInstance(this@RoomMeetupCreateActivity)
                    .trackEvent("TAP_CREATE_LAND_NATION_KOREA", null)
                // Both time rows open the same sheet; showLaunchModeSheet tells start and end
                // apart by the id.
                R.id.end_time_set -> showLaunchModeSheet(R.id.end_time_set)
                R.id.start_time_set -> showLaunchModeSheet(R.id.start_time_set)

                R.id.meet_room_create_delete_button -> {
                    // 삭제 확인 다이얼로그
                    val dialog = ConfirmDialog2(
                        context, getString(R.string.room_meetup_delete_confirm),
                        getString(R.string.popup_meetup_no),
                        getString(R.string.popup_meetup_yes)
                    )
                    // The confirmation result goes to a MeetupCreateDialogListener built on this
                    // activity.
                    dialog.listener = MeetupCreateDialogListener(this@RoomMeetupCreateActivity)
                    dialog.show()
                }

                // Start-now choices store N or Y in the draft; the create branch logs times only
                // for Y, and refreshUi defers its completed layout for Y.
                R.id.start_now_no -> updateStartNow("N")
                R.id.start_now_yes -> updateStartNow("Y")

                R.id.language_value -> {
                    AnalyticsTracker.getInstance(this@RoomMeetupCreateActivity).trackEvent(
                        "TAP_CREATE_LAND_LANGUAGE", null
                    )

                    // 언어 선택 바텀다이얼로그
                    val mDialogResult: MutableLiveData<Pair<Boolean, List<LandLang>>?> =
                        MutableLiveData()

                    // Each tap creates a fresh LiveData for the result, and the dialog gets a copy
                    // of the current list, so the dialog never holds selectedLanguages itself.
                    val dialog = LandLanguageSelectBottomDialog(
                        mDialogResult,
                        false,
                        selectedLanguages.toList(),
                        null
                    )
                    dialog.show(
                        this@RoomMeetupCreateActivity.supportFragmentManager,
                        LandLanguageSelectBottomDialog::class.java.name
                    )
                    val dialogResult: MutableLiveData<Pair<Boolean, List<LandLang>>?> = mDialogResult
                    // LanguageSelectionObserver receives the same LiveData it watches and is tied
                    // to this activity's lifecycle.
                    dialogResult.observe(
                        this@RoomMeetupCreateActivity,
                        LanguageSelectionObserver(
                            this@RoomMeetupCreateActivity,
                            dialogResult
                        )
                    )
                }

                else -> {
                }
            }
        }

        /** The join-area choice goes into the draft as the submit sets it: the user's zone for Korea, else global. */
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            // With no draft yet, the ?. call skips the write.
            viewModel.editingMeetup.value?.zonCd = if (checkedId == R.id.meet_room_create_nation_kr) {
                SessionManager.getInstance(this@RoomMeetupCreateActivity).zoneCountryCode
            } else {
                "global"
            }
        }

        @SuppressLint("NonConstantResourceId")
        override fun onDonationToggle(view: View) {
            // Clicks on the toggle are blocked for 500 ms to absorb rapid repeats; the handler
            // needs a looper on the calling thread.
            view.isClickable = false
            Handler(Looper.myLooper()!!).postDelayed({ view.isClickable = true }, 500L)
            when (view.id) {
                R.id.room_ifme_toggle -> {
                    // Stores the ifme toggle's checked state and refreshes the binding with the
                    // draft.
                    viewModel.editingMeetup.value!!.isMeetupChoRendering =
                        binding.roomIfmeToggle.isChecked
                    saveMeetup(viewModel.editingMeetup.value!!)
                }

                R.id.room_public_toggle -> {
                    // Flips meetupOpubYn: Y in any letter case becomes N, and anything else
                    // becomes Y.
                    if (viewModel.editingMeetup.value!!.meetupOpubYn.equals(
                            "Y", true
                        )
                    ) {
                        viewModel.editingMeetup.value!!.meetupOpubYn = "N"
                    } else {
                        viewModel.editingMeetup.value!!.meetupOpubYn = "Y"
                    }

                    // The draft is not pushed through saveMeetup here; a RoomMeetupObserver is
                    // attached to editingMeetup instead.
                    viewModel.editingMeetup.observe(
                        this@RoomMeetupCreateActivity,
                        RoomMeetupObserver(
                            this@RoomMeetupCreateActivity,
                            0
                        )
                    )
                }

                R.id.switch_setting_onoff_all -> {
                    // 후원 설정(후원 ON일 시)-전체에 알림
                    if (binding.incSponsorSetting.switchSettingOnoffMain.isChecked) {
                        val checked = binding.incSponsorSetting.switchSettingOnoffAll.isChecked
                        UnityEventHandler.logBoolean(
                            "onClickDonationOnOffAll = ", checked, TAG
                        )
                        setDonationHostOnOff(!checked)
                        setDonationAllOnOff(checked)
                    } else {
                        setDonationHostOnOff(false)
                        setDonationAllOnOff(false)
                    }
                }

                R.id.switch_setting_onoff_host -> {
                    // 후원 설정(후원 ON일 시)-호스트에게만 알림
                    if (binding.incSponsorSetting.switchSettingOnoffMain.isChecked) {
                        val checked = binding.incSponsorSetting.switchSettingOnoffHost.isChecked
                        LogUtil.logDebug(TAG, "onClickDonationOnOffHost = $checked")
                        setDonationHostOnOff(checked)
                        setDonationAllOnOff(!checked)
                    } else {
                        setDonationHostOnOff(false)
                        setDonationAllOnOff(false)
                    }
                }

                R.id.switch_setting_onoff_main -> {
                    // 후원 기본 설정(메인)
                    val checked = binding.incSponsorSetting.switchSettingOnoffMain.isChecked
                    UnityEventHandler.logBoolean(
                        "onClickDonationOnOffMain = ", checked, TAG
                    )

                    // rest api 설정값
                    viewModel.editingMeetup.value!!.meetupDonationMainOnOff = checked

                    // UI 설정
                    saveMeetup(viewModel.editingMeetup.value!!)

                    // 기본값 설정
                    if (checked) {
                        setDonationHostOnOff(true)

                        // 후원을 켜면 기본값은 호스트에게만 알림
                        setDonationAllOnOff(false)
                    } else {
                        // Turning donations off clears both notification targets.
                        setDonationHostOnOff(false)
                        setDonationAllOnOff(false)
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Handed to the room-type adapter in onCreate.
     */
    val topicAdapterListener = RoomClickListener(this)

    val themeAdapterListener = object : ThemeSelectAdapter.ThemeClickListener {
        // The tapped theme becomes the only selected one and the draft takes its number, as a
        // room tap does for the room's first theme.
        override fun onThemeItemClick(theme: RoomMetaList.ThemeList?) {
            // selectTheme's return value is stored as the draft's theme number.
            updateThemeNo(themeAdapter.selectTheme(theme))
        }
    }

    val languageAdapterListener: MeetupTopicAdapter.OnTopicSelectedListener = TopicClickHandler(this)

    /**
     * Folds the three sponsor switches into one mode: main off gives SETTING_OFF; main on with all
     * gives SETTING_ALL; main on with host gives SETTING_HOST_ONLY; main on with neither gives
     * SETTING_OFF.
     */
    fun applySponsorSettings() {
        val sponsorMode: Int = if (binding.incSponsorSetting.switchSettingOnoffMain.isChecked) {
            if (binding.incSponsorSetting.switchSettingOnoffAll.isChecked) {
                RoomMeetupInfo.SETTING_ALL
            } else if (binding.incSponsorSetting.switchSettingOnoffHost.isChecked) {
                RoomMeetupInfo.SETTING_HOST_ONLY
            } else {
                RoomMeetupInfo.SETTING_OFF
            }
        } else {
            RoomMeetupInfo.SETTING_OFF
        }
        viewModel.editingMeetup.value!!.sponsorMode = sponsorMode

        // The five detail fields are all SETTING_OFF or all SETTING_ON; this screen offers no
        // per-effect choice.
        if (sponsorMode == RoomMeetupInfo.SETTING_OFF) {
            viewModel.editingMeetup.value!!.sponsorAnim = RoomMeetupInfo.SETTING_OFF
            viewModel.editingMeetup.value!!.sponsorAlert = RoomMeetupInfo.SETTING_OFF
            viewModel.editingMeetup.value!!.sponsorAlertScrSh = RoomMeetupInfo.SETTING_OFF
            viewModel.editingMeetup.value!!.sponsorAlertFullScr = RoomMeetupInfo.SETTING_OFF
            viewModel.editingMeetup.value!!.sponsorSound = RoomMeetupInfo.SETTING_OFF
        } else {
            // 후원 켜짐 : 애니메이션 켜짐, 알림 켜짐, 화면 공유 + 전체화면 켜짐, 효과음 켜짐
            viewModel.editingMeetup.value!!.sponsorAnim = RoomMeetupInfo.SETTING_ON
            viewModel.editingMeetup.value!!.sponsorAlert = RoomMeetupInfo.SETTING_ON
            viewModel.editingMeetup.value!!.sponsorAlertScrSh = RoomMeetupInfo.SETTING_ON
            viewModel.editingMeetup.value!!.sponsorAlertFullScr = RoomMeetupInfo.SETTING_ON
            viewModel.editingMeetup.value!!.sponsorSound = RoomMeetupInfo.SETTING_ON
        }
    }

    /**
     * The flag is written into the draft object in place and setValue is not called, so observers
     * already on editingMeetup are not notified; the RoomMeetupCreateObserver2 attached here
     * receives the current draft once the activity is active.
     */
    fun updateStartNow(startNow: String) {
        viewModel.editingMeetup.value!!.meetupStartNowYn = startNow
        viewModel.editingMeetup.observe(
            this@RoomMeetupCreateActivity,
            RoomMeetupCreateObserver2(
                this@RoomMeetupCreateActivity,
                0
            )
        )
    }

    /**
     * Same pattern as updateStartNow, attaching a RoomMeetupObserver2 built with 1.
     */
    fun updateRoomId(roomId: Int) {
        viewModel.editingMeetup.value!!.roomId = roomId
        viewModel.editingMeetup.observe(
            this@RoomMeetupCreateActivity,
            RoomMeetupObserver2(
                this@RoomMeetupCreateActivity,
                1
            )
        )
    }

    /**
     * Same pattern as updateStartNow, attaching a ResultObserver2 built with 1.
     */
    fun updateThemeNo(themeNo: Int) {
        viewModel.editingMeetup.value!!.themeNo = themeNo
        viewModel.editingMeetup.observe(
            this@RoomMeetupCreateActivity,
            ResultObserver2(
                this@RoomMeetupCreateActivity,
                1
            )
        )
    }

    /**
     * Only the first topic is kept; an empty list throws IndexOutOfBoundsException.
     */
    fun updateTopic(list: ArrayList<MeetupTopic>) {
        viewModel.editingMeetup.value!!.setSelectedTopic(list[0])
        viewModel.editingMeetup.observe(
            this@RoomMeetupCreateActivity,
            RoomMeetupCreateObserver(
                this@RoomMeetupCreateActivity,
                0
            )
        )
    }

    /**
     * The start and end rows pass launch_mode_key 0 and 1; any other id leaves the key unset. The
     * chosen time comes back through a TimeChangedListener on this activity.
     */
    fun showLaunchModeSheet(id: Int) {
        val sheet = MeetupTimeDialogFragment()

        val bundle = Bundle()

        if (id == R.id.start_time_set) {
            //시작시간 설정
            bundle.putInt("launch_mode_key", 0)
        } else if (id == R.id.end_time_set) {
            //종료시간 설정
            bundle.putInt("launch_mode_key", 1)
        }

        sheet.arguments = bundle
        sheet.timeListener = TimeChangedListener(this, 2)
        sheet.show(supportFragmentManager, MeetupTimeDialogFragment::class.java.simpleName)
    }

    /**
     * Re-assigns the request so the binding refreshes, recomputes whether Create is enabled, and
     * flushes pending bindings at once instead of on the next frame.
     */
    fun saveMeetup(data: RequestPutRoomMeetup) {
        binding.request = data
        viewModel.updateSubmitEnabled()
        binding.executePendingBindings()
    }

    /**
     * Hides the keyboard when a finger lifts or moves outside the focused EditText; editors whose
     * class names start with android.webkit are left alone.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v: View? = currentFocus
        if (v != null &&
            (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && v is EditText && !v.javaClass.name.startsWith(
                "android.webkit."
            )
        ) {
            val scrcoords = IntArray(2)
            v.getLocationOnScreen(scrcoords)
            // Converts the raw screen position into the parent's coordinates: an EditText with
            // left 20 whose screen x is 100 turns a rawX of 300 into 220, then compares it with
            // left and right.
            val x = ev.rawX + v.getLeft() - scrcoords[0]
            val y = ev.rawY + v.top - scrcoords[1]
            if (x < v.left || x > v.right || y < v.top || y > v.bottom) {
                v.clearFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
            }
        }
        // The event always continues to normal dispatch, so the outside tap still reaches its
        // target.
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // momentNo is -1 when the extra was absent, so only a real moment number is returned.
        if (momentNo > 0L) {
            val data = Intent()
            data.putExtra("momentNo", momentNo)
            setResult(RESULT_OK, data)
        }

        androidx.activity.b_2.v(StringBuilder("onBackPressed:"), createType, TAG)

        // While a submit is in flight the create button is disabled and back is ignored; any
        // result set above still stands.
        if (!binding.meetRoomCreateCreate.isEnabled) {
            LogUtil.logDebug(
                TAG, "onBackPressed meetRoomCreateCreate disabled, ignore backpress"
            )
            return
        }

        // The back-tap analytics event is logged only in the create state.
        if (createType == 0) {
            AnalyticsTracker.getInstance(context).trackEvent(
                "TAP_CREATE_LAND_BACK", null
            )
        }
        super.onBackPressed()
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtil.logError(TAG, "onConfigurationChanged newConfig[$newConfig]")
    }

    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit context is set first because the listeners and helpers below read it.
        context = this@RoomMeetupCreateActivity
        val intent: Intent = getIntent()
        mode = intent.getIntExtra("key_mode", 0)
        meetupNum = intent.getLongExtra("key_meetup_num", 0L)
        momentNo = getIntent().getLongExtra("key_moment_no", -1L)
        from = getIntent().getStringExtra("from")
        if (intent.hasExtra("key_partnership_info")) {
            // Cast to a nullable type so a null extra leaves partnership null.
            partnership = intent.getSerializableExtra("key_partnership_info") as PtrshEnpInfo?
        }
        if (intent.hasExtra("key_partnership_category")) {
            intent.getStringExtra("key_partnership_category")
        }

        // binding
        binding = DataBindingUtil.setContentView(
            this@RoomMeetupCreateActivity, R.layout.activity_room_meetup_create
        )
        binding.lifecycleOwner = this@RoomMeetupCreateActivity

        // 안드로이드 OS 9.0 (API 28), SDK 28 이전에서는 background focus 적용
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.rootLayout.isFocusable = true
            binding.rootLayout.isFocusableInTouchMode = true
        }

        viewModel = ViewModelProvider(this@RoomMeetupCreateActivity).get(
            RoomMeetupViewModel::class.java
        )
        binding.listener = clickListener
        binding.partnershipInfo = partnership
        // The session's cho-rendering flag feeds the binding's dateSet variable.
        val isChoRenderingActive = SessionManager.getInstance(this@RoomMeetupCreateActivity).isMeetupChoRenderingActive
        binding.dateSet = isChoRenderingActive
        // isPublic starts true only in mode 2.
        binding.isPublic = (mode == 2)

        connectivityViewModel = ViewModelProvider(this@RoomMeetupCreateActivity).get(
            ConnectivityViewModel::class.java
        )

        // 모임방 종류
        topicAdapter = TroRoomAdapter()
        topicAdapter.listener = topicAdapterListener
        topicLayoutManager = LinearLayoutManager(this@RoomMeetupCreateActivity, LinearLayoutManager.HORIZONTAL, false)

        binding.roomTypeList.layoutManager = topicLayoutManager
        binding.roomTypeList.adapter = topicAdapter

        // 테마
        themeAdapter = ThemeSelectAdapter()
        themeAdapter.listener = themeAdapterListener
        themeLayoutManager = LinearLayoutManager(this@RoomMeetupCreateActivity, LinearLayoutManager.HORIZONTAL, false)

        binding.roomBackgroundList.layoutManager = themeLayoutManager
        binding.roomBackgroundList.adapter = themeAdapter

        // 모임 주제
        languageAdapter = MeetupTopicAdapter()
        languageAdapter.topicListener = languageAdapterListener
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.setFlexWrap(1)
        binding.roomTopicList.layoutManager = layoutManager
        binding.roomTopicList.adapter = languageAdapter

        // edittext listener
        val filter = IflandTextUtil()
        // Applies the MEETUP_TITLE filter rules to the title field, with textCallback receiving
        // its length events.
        filter.setFilterByType(binding.meetRoomCreateMeetuptit, IflandTextUtil.Type.MEETUP_TITLE, null, textCallback)
        binding.meetRoomCreateMeetuptit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                LogUtil.logDebug(TAG, "beforeTextChanged")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtil.logDebug(TAG, "onTextChanged")
                // count is the number of characters inserted, so a deletion gives END ellipsizing
                // and typing gives START, which keeps the end of the text visible.
                if (count == 0) {
                    binding.meetRoomCreateMeetuptit.ellipsize = TextUtils.TruncateAt.END
                } else {
                    binding.meetRoomCreateMeetuptit.ellipsize = TextUtils.TruncateAt.START
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // Same refresh as saveMeetup, run after every edit so the Create button follows
                // the title.
                binding.request = binding.request
                viewModel.updateSubmitEnabled()
                binding.executePendingBindings()
            }
        })
        binding.meetRoomCreateMeetuptit.onFocusChangeListener = RoomCreateFocusListener(this)
        binding.roomPublicToggle.setOnTouchListener(MoveTouchFilter.INSTANCE)
        binding.incSponsorSetting.switchSettingOnoffMain.setOnTouchListener(MoveTouchFilter.INSTANCE)
        binding.incSponsorSetting.switchSettingOnoffAll.setOnTouchListener(TouchModeListener.ROOM_MEETUP_CHECK)
        binding.incSponsorSetting.switchSettingOnoffHost.setOnTouchListener(RoomTouchModeListener.ROOM_MEETUP_MOVE)

        // default
        // The setter: the binding watches canSubmit, so Create takes a tap once the form has a title and a topic.
        binding.setEnabled(viewModel.canSubmit)
        // createType starts at -1, so this first call always applies; for example, mode 2 switches
        // to the modify layout with the delete button shown.
        refreshUi(mode)

        // 호스트명 (읽기 전용)
        try {
            // The host name comes from the cached profile; if that is not loaded yet, the
            // exception is caught and the field keeps its layout text.
            binding.roomCreateHostName.text =
                ProfileRepository.getInstance().profileMyData.value!!.profile.userNickname
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.layoutImageTouch.setOnTouchListener(RoomMeetupTouchListener(this@RoomMeetupCreateActivity))
        // Each view model stream gets its own observer bound to this activity's lifecycle.
        viewModel.meetupInfo.observe(
            this@RoomMeetupCreateActivity,
            RoomMeetupObserver2(
                this@RoomMeetupCreateActivity,
                2
            )
        )
        viewModel.submitState.observe(
            this@RoomMeetupCreateActivity, RoomMeetupCreateObserver(
                this@RoomMeetupCreateActivity,
                1
            )
        )
        viewModel.meetupResult.observe(
            this@RoomMeetupCreateActivity, RoomMeetupObserver(
                this@RoomMeetupCreateActivity,
                1
            )
        )
        viewModel.roomMetaList.observe(
            this@RoomMeetupCreateActivity, RoomMeetupCreateObserver2(
                this@RoomMeetupCreateActivity,
                1
            )
        )
        viewModel.loading.observe(
            this@RoomMeetupCreateActivity, SwitchingObserver(
                this@RoomMeetupCreateActivity,
                3
            )
        )
        viewModel.hasMoments.observe(
            this@RoomMeetupCreateActivity, HomePostFocusObserver(
                this@RoomMeetupCreateActivity,
                2
            )
        )

        // Room metadata is loaded for the partnership's number and zone when there is one,
        // otherwise for the user's zone code with no partnership number.
        val userAreaCode = SessionManager.getInstance(this@RoomMeetupCreateActivity).zoneCode
        val partnership = this.partnership
        if (partnership != null) {
            // 파트너십 - 파트너십 국가
            viewModel.loadRoomMetaList(context, partnership.ptrshEnpNo.toString(), this.partnership!!.zonCd)
        } else {
            viewModel.loadRoomMetaList(context, null, userAreaCode)
        }

        // isGlobalCountry holds the session's isNotGlobalZone value; when it is false, the
        // join-area and sponsor sections are hidden below.
        val isGlobalCountry = SessionManager.getInstance(this@RoomMeetupCreateActivity).isNotGlobalZone
        UnityEventHandler.logBoolean(
            "isGlobalCountry : ", isGlobalCountry, TAG
        )

        try {
            val rfc2822 = TimeUtil.formatDateWithGmt(System.currentTimeMillis() / 1000L)
            var gmt = ""

            try {
                // Takes seven characters starting at the first '('; with no '(' the index is -1,
                // substring throws, and the label is left blank.
                gmt = rfc2822.substring(rfc2822.indexOf("("), rfc2822.indexOf("(") + 7)
                LogUtil.logDebug(TAG, "GMT : $gmt")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            binding.roomTimeZone.text = gmt
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The sponsor section is hidden when the global policy disables sponsoring.
        binding.isSponsorHidden = !SessionManager.getInstance(this@RoomMeetupCreateActivity).globalPolicy.sponsorEnable

        // 뷰 상태 처리
        if (createType == 2) {
            binding.loading = true
            binding.topicSet = false

            if (!isGlobalCountry) {
                // 해외지역 막기 - 참여 지역, 모임방 후원 설정
                binding.meetRoomCreateJoinAreaLayout.visibility = View.GONE
                binding.incSponsorSetting.layoutMain.visibility = View.GONE
            }
        } else {
            val languages: MutableList<String> = ArrayList()

            if (this.partnership != null) {
                LogUtil.logDebug(TAG, "partnershipInfo : ${this.partnership}")

                if (this.partnership!!.zonCd.equals("kr", true)) {
                    languages.add("ko")
                    binding.setIfmeOn(false)
                } else {
                    languages.add("en")
                    binding.setIfmeOn(true)
                }

                if (isGlobalCountry) {
                    binding.loading = true
                    binding.topicSet = true
                } else {
                    // 해외지역 막기 - 참여 지역, 모임방 후원 설정
                    binding.meetRoomCreateJoinAreaLayout.visibility = View.GONE
                    binding.incSponsorSetting.layoutMain.visibility = View.GONE
                }
            } else if (isGlobalCountry) {
                languages.add("ko")
                binding.setIfmeOn(false)
            } else {
                // 해외지역 막기 - 참여 지역, 모임방 후원 설정
                languages.add("en")
                binding.meetRoomCreateJoinAreaLayout.visibility = View.GONE
                binding.incSponsorSetting.layoutMain.visibility = View.GONE
                binding.setIfmeOn(true)
            }

            // fillDefaultLanguages changes nothing once the language label has text.
            fillDefaultLanguages(languages)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    public override fun onPause() {
        super.onPause()
        binding.meetRoomCreateMeetuptit.clearFocus()
        DeviceUtil.hideKeyboard(context, binding.meetRoomCreateMeetuptit)
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        LogUtil.logError(TAG, "onRestoreInstanceState savedInstanceState[$savedInstanceState]")
    }

    public override fun onResume() {
        super.onResume()
        val mode = this.mode
        // The draft is created only once per view model, so coming back to this screen or rotating
        // it keeps the user's edits.
        if (viewModel.editingMeetup.value == null) {
            // 시작 시간은 현재 시각 기준 10분 단위로 올림 후 10분 뒤, 종료는 시작 1시간 뒤
            val meetup = RequestPutRoomMeetup()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            // Minutes are floored to tens and two steps added: 14:37 gives 14:50, and 14:45 asks
            // for minute 60, which the lenient Calendar rolls to 15:00; seconds and milliseconds
            // are left as they were.
            calendar.set(Calendar.MINUTE, (Math.floorDiv(calendar.get(Calendar.MINUTE), 10) + 2) * 10)
            meetup.meetupStartNowYn = if (mode == 2) "N" else "Y"
            // In modify mode both times are -1 and start-now is N; otherwise the start is in epoch
            // seconds.
            val startUtc: Long = if (mode == 2) -1L else calendar.timeInMillis / 1000L
            meetup.meetupStartUtc = startUtc
            // The end is one hour later: a start of 1000 s becomes (1000000 + 3600000) / 1000 =
            // 4600 s.
            meetup.meetupEndUtc = if (mode != 2) (startUtc * 1000L + 3600000L) / 1000L else -1L
            viewModel.editingMeetup.value = meetup
        }
        // A new RoomMeetupObserver2 is attached on every resume, after the draft is sure to exist.
        viewModel.editingMeetup.observe(
            this@RoomMeetupCreateActivity, RoomMeetupObserver2(
                this@RoomMeetupCreateActivity,
                0
            )
        )
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtil.logError(TAG, "onSaveInstanceState outState[$outState]")
    }

    public override fun onStop() {
        super.onStop()
    }

    /**
     * Opens the created meetup's land as an IF_SQUARE link and closes this screen; a draft zone of
     * global in any case uses the global loading type, and anything else, including a missing
     * draft, uses the default.
     */
    fun enterLand() {
        val viewModelUiData = viewModel.editingMeetup.value
        LogUtil.logDebug(
            TAG, "enterLand viewModelUiData[$viewModelUiData]"
        )
        var loadingType: CommonConstant.LoadingType = CommonConstant.LoadingType.LAND_DEFAULT
        if (viewModelUiData != null && viewModelUiData.zonCd.equals("global", true)) {
            loadingType = CommonConstant.LoadingType.LAND_GLOBAL
        }

        val landLinkData = LandLinkData()
        landLinkData.landType = CommonConstant.LandType.IF_SQUARE
        landLinkData.loadingType = loadingType
        landLinkData.meetNo = meetupNum.toInt()

        LinkUtils.startLand(
            this@RoomMeetupCreateActivity, landLinkData
        )

        finish()
    }

    /**
     * Both donation setters write one flag and push the whole draft to the binding through
     * saveMeetup.
     */
    fun setDonationAllOnOff(on: Boolean) {
        viewModel.editingMeetup.value!!.meetupDonationAllOnOff = on
        // UI 설정
        saveMeetup(viewModel.editingMeetup.value!!)
    }

    fun setDonationHostOnOff(on: Boolean) {
        viewModel.editingMeetup.value!!.meetupDonationHostOnOff = on
        // UI 설정
        saveMeetup(viewModel.editingMeetup.value!!)
    }

    /**
     * UI 처리를 위한 모임방 생성, 갱신 대응
     */
    fun refreshUi(mode: Int) {
        LogUtil.logDebug(TAG, "refreshUI[$mode]")
        // Asking for the current state does nothing, so layout changes and deferred actions run
        // once per change of state.
        if (createType == mode) {
            return
        }
        createType = mode

        // 2 일 때만 보이게 처리
        binding.roomDeleteButton.visibility = if (mode == 2) View.VISIBLE else View.GONE
        when (createType) {
            0 -> {
                binding.roomCreateTitle.text = getString(R.string.room_create_title)
                binding.buttonBack.visibility = View.VISIBLE
                binding.roomCreateLayout.visibility = View.VISIBLE
                binding.roomCreateCompleteLayout.visibility = View.GONE
                binding.meetRoomCreateCreate.visibility = View.VISIBLE
            }

            1 -> {
                binding.partnershipTitle.visibility = View.GONE
                // With an immediate start, the completion layout is not shown here; connectivity
                // observers are dropped and a DeferredRunnable is queued through
                // ensureResumeAction.
                if (startNowYn == "Y") {
                    // 바로 시작이라면 화면 재개 후 처리
                    connectivityViewModel!!.validated.removeObservers(this)
                    ensureResumeAction(DeferredRunnable(this, 1))
                } else {
                    // This reads the intent mode, not the parameter, so a modify session gets the
                    // modify-complete title.
                    if (this.mode == 2) {
                        binding.roomCreateTitle.text = getString(R.string.room_create_title_modity_complete)
                    } else {
                        binding.roomCreateTitle.text = getString(R.string.room_create_title_complete)
                    }

                    binding.buttonBack.visibility = View.GONE
                    binding.roomCreateLayout.visibility = View.GONE
                    binding.roomCreateCompleteLayout.visibility = View.VISIBLE
                }
                // Create stays hidden in the completed state on both paths.
                binding.meetRoomCreateCreate.visibility = View.GONE
            }

            2 -> {
                binding.roomCreateTitle.text = getString(R.string.room_create_title_modify)
                binding.buttonBack.visibility = View.VISIBLE
                binding.roomCreateLayout.visibility = View.VISIBLE
                binding.roomCreateCompleteLayout.visibility = View.GONE
                binding.meetRoomCreateCreate.visibility = View.VISIBLE
            }

            else -> {
            }
        }
    }

    /**
     * For each requested code, the first repository language that passes LangCodePredicate is
     * added to selectedLanguages and its code shown, so [ko] yields the label KO; codes with no
     * match are skipped.
     */
    fun fillDefaultLanguages(language: List<String>) {
        if (TextUtils.isEmpty(binding.languageValues.text.toString())) {
            LogUtil.logDebug(TAG, "default language1 : $language")
            LogUtil.logDebug(TAG, "default language2 : ${RoomMeetupRepository.getInstance().landLangs}")

            val sb = StringBuilder()
            for (i in language.indices) {
                val langs = RoomMeetupRepository.getInstance().landLangs.stream()
                    .filter(LangCodePredicate(language[i], 0)).collect(Collectors.toList())

                if (langs.size > 0) {
                    selectedLanguages.add(langs[0])
                    sb.append(langs[0].langCd)
                    // The separator is skipped only after the last requested code.
                    if (i != language.size - 1) {
                        sb.append(", ")
                    }
                }
            }

            // The joined codes are shown upper-cased in the device's default locale.
            binding.languageValues.text = sb.toString().uppercase(Locale.getDefault())
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Static form of saveMeetup: the same three steps on the given activity's binding and view
         * model.
         */
        @JvmStatic
        fun refreshMeetup(activity: RoomMeetupCreateActivity, meetup: RequestPutRoomMeetup) {
            activity.binding.request = meetup
            activity.viewModel.updateSubmitEnabled()
            activity.binding.executePendingBindings()
        }
    }

    /** The room list's click listener; the room row binding reaches the activity through it. */
    class RoomClickListener(val activity: RoomMeetupCreateActivity) : TroRoomAdapter.OnRoomClickListener

    /** The topic list's selection listener; the topic row binding reaches the activity through it. */
    class TopicClickHandler(@JvmField val activity: RoomMeetupCreateActivity) : MeetupTopicAdapter.OnTopicSelectedListener

    /**
     * Listener contract bound as the layout's listener variable, covering button taps, donation
     * switches and the join-area radio group.
     */
    interface ViewClickListener {
        fun onButtonClick(view: View)
        fun onDonationToggle(view: View)
        fun onCheckedChanged(group: RadioGroup, checkedId: Int)
    }
}
