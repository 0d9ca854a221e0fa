/*
 * Implements five callback interfaces in one class, and each method casts the shared target to the
 * type its callback expects. An instance therefore works only for the callback that matches the
 * object it was built with; any other call fails at the cast. An activity result sends the
 * settings screen to login on RESULT_OK. The time dialog result formats a schedule label. The
 * password result hands the extras back to the caller. The error consumer either logs and runs a
 * Runnable or passes the error to a function. Bottom navigation selection routes MainActivity
 * tabs, with guest checks on some of them.
 */
package com.skt.jumpvr.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.navigation.NavigationBarView
import com.skt.jumpvr.R
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.fragment.MeetupTimeDialogFragment
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NavigationHelper
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.viewmodel.LoginUIType
import analytics.AnalyticsParams
import io.reactivex.functions.Consumer as Consumer2
import java.util.Calendar

/**
 * Dispatches several callback interfaces to one target, which is cast to whichever activity type
 * that callback expects.
 */
class HomeCallbacks(
    @JvmField val target: Any,
    private val adapterIndex: Int
) : ActivityResultCallback<Any>, NavigationBarView.OnItemSelectedListener, MeetupTimeDialogFragment.TimeDialogListener, RoomMeetupPasswordInputActivity.PasswordInputCallback, Consumer2<Any> {

    /**
     * Only accept reads adapterIndex; index 0 selects the Runnable branch.
     */
    companion object {
        private const val ADAPTER_ACTIVITY_RESULT = 0
    }

    override fun onActivityResult(result: Any) {
        with(target as SettingActivity) {
            val result = result as ActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                navigateToLogin(false)
            }
        }
    }

    override fun onTimeSelected(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        val activity = target as RoomMeetupConfigActivity
        Log.d(activity.TAG, "$year-$month-$day $hour:$minute")

        val calendar = Calendar.getInstance()
        // The month is treated as 1-based. Calendar months start at 0, so it is reduced by one
        // here, while the label below prints it unchanged. Seconds are set to 0.
        calendar.set(year, month - 1, day, hour, minute, 0)

        activity.setVisibility(calendar)

        var strDate = ""
        var am_pm = "오전"

        // Hour 12 and later show "오후" and the hour is printed unconverted, so 14:05 on 3/7 shows "03/07 오후
        // 14:05".
        if (hour >= 12) {
            am_pm = "오후"
        }
        // Month and day are zero-padded to two digits, so March 7 becomes "03/07 ".
        if (month < 10) {
            strDate += "0"
        }
        strDate += "$month/"

        if (day < 10) {
            strDate += "0"
        }
        strDate += "$day "

        strDate += "$am_pm $hour:"

        // Minutes are padded in the same way, but the hour never is, so 9:05 shows "오전 9:05".
        if (minute < 10) {
            strDate += "0"
        }
        strDate += "$minute"


        activity.binding.tvRoomInfoScheduledTime1.text = strDate
    }

    override fun onPasswordInputResult(result: String?) {
        with(target as RoomMeetupPasswordInputActivity) {
            // Returns the serialSeq and guestKey extras this activity was started with, plus the
            // entered password, which may be null. It then finishes so the caller receives them.
            setResult(
                Activity.RESULT_OK,
                Intent().apply() {
                    putExtra("serialSeq", intent.getStringExtra("serialSeq"))
                    putExtra("guestKey", intent.getStringExtra("guestKey"))
                    putExtra("password", result)
                }
            )
            finish()
        }
    }

    override fun accept(error: Any) {
        // Index 0 treats the target as an optional Runnable: the error is logged under fixed tags
        // and then the Runnable runs, if present. Any other index treats the target as a function
        // that receives the error object unchanged.
        if (adapterIndex == ADAPTER_ACTIVITY_RESULT) {
            with(target as Runnable?) {
                val error = error as Throwable
                LogUtil.logErrorWithThrowable("LoginSelectActivity", "requestRoomMeetupLangList", error)
                this?.run()
            }
        } else {
            with(target as (Any) -> Unit) {
                this.invoke(error)
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        with(target as MainActivity) {
            // A tap that DeviceUtil.isDoubleClickDefault reports as a repeat is refused, so the
            // tab does not become selected.
            if (DeviceUtil.isDoubleClickDefault()) {
                return false
            }

            // Each branch yields true so the tab shows as selected. The guest checks instead
            // return false straight from the method, which refuses the selection.
            val navOptions = when (item.itemId) {
                /**
                 * KPOP ACT
                 */
                R.id.navigation_kpop -> {
                    AnalyticsTracker.getInstance(this).trackEvent("TAP_HOMEBAR_KPOP", null)
                    NavigationHelper.navigateFromMenuItem(item, null, navController, true, true)
                    true
                }

                /**
                 * 컨텐츠 ACT
                 */
                R.id.navigation_story -> {
                    if (UserRepository.getInstance(this).isGuestUser()) {
                        landViewModel.showLoginRequired()
                        return false
                    } else {
                        mainViewModel.isVerticalSwipe = 0
                        NavigationHelper.navigateTo(item.itemId, null, navController, false, true)
                    }
                    true
                }

                /**
                 * 투데이(my space) ACT
                 */
                R.id.navigation_ifhome -> {
                    AnalyticsTracker.getInstance(this).trackEvent("TAP_HOMEBAR_MYSPACE", null)
                    if (UserRepository.getInstance(this).isGuestUser()) {
                        // Guests on this tab get the login UI from sessionManager, with a
                        // HomeNavigationAction built for index 0. The other guarded tabs show the
                        // login-required prompt instead.
                        sessionManager.show(this, HomeNavigationAction(this, 0) as () -> Int, LoginUIType.NORMAL_LOGIN_TYPE, true)
                        return false
                    } else {
                        // The land type is set before navigating. This tab uses navigateIfNeeded,
                        // where the other tabs call navigateFromMenuItem or navigateTo.
                        MeetUpRoomRepository2.getInstance().landType = CommonConstant.LandType.IF_HOME
                        NavigationHelper.navigateIfNeeded(item.itemId, null, navController)
                    }
                    true
                }

                /**
                 * 대륙(하단서브메뉴) ACT
                 */
                R.id.navigation_land -> {
                    AnalyticsTracker.getInstance(this).trackEvent("TAP_HOMEBAR_LAND", null)
                    NavigationHelper.navigateFromMenuItem(item, null, navController, true, true)
                    true
                }

                /**
                 * 마이액티비티(하단서브메뉴) ACT
                 */
                R.id.nav_my_activity -> {
                    try {
                        // Analytics errors are caught and printed so they cannot stop navigation.
                        // The event records the day of week (1 for Sunday to 7 for Saturday) and
                        // the current hour.
                        val analytics = AnalyticsTracker.getInstance(appContext)
                        val attrsHome = AnalyticsParams()
                        attrsHome.put("REWARD_DATE", Calendar.getInstance()[Calendar.DAY_OF_WEEK])
                        attrsHome.put("REWARD_TIME", TimeUtil.getCurrentHour())

                        analytics.trackEvent("TAP_HOMEBAR_MYACTIVITY", attrsHome)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // The guest check runs after the event is tracked, so guest taps are still
                    // counted.
                    if (UserRepository.getInstance(this).isGuestUser()) {
                        landViewModel.showLoginRequired()
                        return false
                    } else {
                        NavigationHelper.navigateFromMenuItem(item, null, navController, true, true)
                    }
                    true
                }

                R.id.navigation_creator_chat -> {
                    AnalyticsTracker.getInstance(this).trackEvent("TAP_HOMEBAR_HOME", null)
                    // This is the only tab that passes false for both trailing flags.
                    NavigationHelper.navigateFromMenuItem(item, null, navController, false, false)
                    true
                }

                else -> {
                    NavigationHelper.navigateFromMenuItem(item, null, navController, true, true)
                    true
                }
            }
            return navOptions
        }
    }
}
