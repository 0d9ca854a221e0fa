/*
 * Handles LiveData updates for several unrelated screens through one Observer type. The kind given
 * at construction picks both the screen that target must be and the type the observed value must
 * have. Kinds 0 to 5 cover the invite alert, the card selection, the short-form start, another
 * user's profile, the meetup password entry and the age check. Every other kind is treated as the
 * karaoke mic setting. Each branch casts target and value with as, so pairing a kind with the
 * wrong target or value type throws ClassCastException when the first value arrives.
 */
package com.skt.jumpvr.activity

import analytics.AnalyticsParams
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.lifecycle.Observer
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.PWLimitTimeCounterUI
import com.skt.jumpvr.dialog.SpaceInviteDialog
import com.skt.jumpvr.fragment.karaoke.KaraokeSettingFragment
import com.skt.jumpvr.model.dataset.ProfileOther
import com.skt.jumpvr.model.dataset.response.InviteIconInfo
import com.skt.jumpvr.model.dataset.response.InviteInfo
import com.skt.jumpvr.model.dataset.response.InviteInfoResponse
import com.skt.jumpvr.model.dataset.response.InviteUser
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.ToastManager

class HomeDialogAction(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val self: AlertListActivity = target as AlertListActivity
                val responseData: InviteInfoResponse = value as InviteInfoResponse

                // The icon info fills both the inviter fields at the top of the InviteInfo and its
                // one-entry invite user list, so the same nickname and profile image appear in
                // both places.
                val ii: InviteIconInfo = responseData.inviteInfo.iconInfo
                val inviteInfo = InviteInfo(
                    ii.profileImageUrl,
                    responseData.inviteInfo.inviteDescr,
                    ii.nickName,
                    0,
                    null,
                    responseData.inviteInfo.inviteUtc,
                    arrayListOf(
                        InviteUser(
                            ii.userIdx,
                            ii.nickName,
                            ii.profileImageUrl,
                            ii.connZonCd,
                            ii.connZonImgUrl,
                            ii.vipCode,
                            null,
                            ii.fanCodeList
                        )
                    )
                )

                val inviteDialog = SpaceInviteDialog(inviteInfo, SpaceInviteDialog.SpaceInviteType.TYPE_RECEIVE)
                inviteDialog.listener = InviteAcceptListener(self, responseData, ii)
                // The class simple name is used as the fragment tag.
                inviteDialog.show(self.supportFragmentManager, SpaceInviteDialog::class.java.simpleName)
            }

            1 -> {
                val self: IfmeCardActivity = target as IfmeCardActivity
                // A null value is logged and passed to setSelected unchanged.
                val isSelectedCard: Boolean? = value as Boolean?

                LogUtil.logDebug("IfmeCardActivity", "initState : $isSelectedCard")

                self.ifmeCardBinding.setSelected(isSelectedCard)
            }

            2 -> {
                val mainActivityHomeHandler: MainActivity.MainActivityHomeHandler =
                    target as MainActivity.MainActivityHomeHandler
                val value1: OnceValue<Boolean> = value as OnceValue<Boolean>
                // take() must return a non-null flag here, because a null result throws
                // NullPointerException at the !! operator. A true flag shows the
                // maxnum_shortform_fail toast and does not open the editor. A false flag starts
                // short-form editing with false as its argument.
                if (value1.take()!!) {
                    ToastManager.getInstance(mainActivityHomeHandler.mainActivity.appContext)
                        .showToastResource(R.string.maxnum_shortform_fail)
                } else {
                    mainActivityHomeHandler.mainActivity.startShortFormEdit(false)
                }
            }

            3 -> {
                val self: ProfileOtherActivity = target as ProfileOtherActivity
                val res: RetrofitResponse<ProfileOther> = value as RetrofitResponse<ProfileOther>
                // Only statuses 200 and 211 are handled; any other status leaves the screen as it
                // is.
                when (res.status) {
                    200 -> {
                        self.binding.setProfileOther(res.data)
                        // executePendingBindings applies the new profile to the views at once
                        // rather than on the next frame.
                        self.binding.executePendingBindings()

                        self.memorialAdapter.memorialImages?.isEmpty()

                        // On 200 the data must be non-null, or the !! throws. The memorial image
                        // list comes from the same profile object that was just bound.
                        self.memorialAdapter.setMemorialItems(res.data!!.profile.memorialImageList)
                    }

                    211 -> {
                        // Status 211 hands the response to the shared handler and then closes this
                        // screen.
                        RetrofitResponse.handleResponse(self, res)
                        self.finish()
                    }
                }
            }

            4 -> {
                val self: RoomMeetupPasswordInputActivity = target as RoomMeetupPasswordInputActivity
                val code: Int = value as Int
                // Code 200 returns the room to the caller, and 715 and 732 reset the password
                // input. The other listed codes only show a message. Any unlisted code does
                // nothing.
                when (code) {
                    200 -> {
                        val resultIntent = Intent(self, MainActivity::class.java)
                        // The password currently held in the view model is copied into
                        // meetupRoomInfo before it goes into the result, so the caller receives
                        // the room info together with the accepted password.
                        self.meetupRoomInfo.roomPassword = self.viewModel.roomPassword.value
                        resultIntent.putExtra("joinMeetupRoom", self.meetupRoomInfo)
                        self.setResult(RESULT_OK, resultIntent)
                        self.hideKeyboard()
                        self.finish()
                    }

                    209 -> {
                        Toast.makeText(self, self.getString(R.string.pw_end_room_message), LENGTH_SHORT)
                            .show()
                    }

                    712 -> {
                        Toast.makeText(self, self.getString(R.string.pw_err_message_not_exist), LENGTH_SHORT)
                            .show()
                    }

                    713 -> {
                        Toast.makeText(self, self.getString(R.string.err_message_expired_auth), LENGTH_SHORT)
                            .show()
                    }

                    714 -> {
                        Toast.makeText(self, self.getString(R.string.pw_err_message_end), LENGTH_SHORT)
                            .show()
                    }

                    715 -> {
                        // Code 715 keeps the screen open, shows the pw_err_message_fail text in
                        // the counter view and clears the typed password for another try.
                        self.limitTimeCounter.showMessage(
                            PWLimitTimeCounterUI.NotificationMessageType.ENABLE_INPUT_NOT_PWD,
                            self.getString(R.string.pw_err_message_fail)
                        )
                        self.limitTimeCounter.clearInput()
                    }

                    710 -> {
                        Toast.makeText(self, self.getString(R.string.meetup_join_error), LENGTH_SHORT)
                            .show()
                    }

                    726 -> {
                        ToastManager.getInstance(self).showToastResource(R.string.meetup_join_denied)
                    }

                    732 -> {
                        // Code 732 clears the input, starts the counter's countdown and then shows
                        // its limit dialog.
                        self.limitTimeCounter.clearInput()
                        self.limitTimeCounter.startCountDown()
                        self.limitTimeCounter.showLimitDialog()
                    }
                }
            }

            5 -> {
                val self: ServiceInfoActivity = target as ServiceInfoActivity
                val validAgeYn: String? = value as String?

                LogUtil.logDebug("ServiceInfoActivity", "validAgeYn : $validAgeYn")

                // Tracking runs inside try, so a failure there is only printed and the terms
                // update below still runs.
                try {
                    val param = AnalyticsParams()
                    param.put("SUCCESS_YN", validAgeYn)
                    AnalyticsTracker.getInstance(self).trackEvent("COMPLETE_LOGIN_AGECHECK", param)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // Only the exact string "Y" counts as adult. A null value, "N" or "y" all give
                // false, and a false result also sends the FAIL_UNDERAGE event.
                val isAdult: Boolean = "Y" == validAgeYn
                if (!isAdult) {
                    AnalyticsTracker.getInstance(self).trackEvent("FAIL_UNDERAGE", null)
                }

                // The agree-push flag is the inverse of isAdult: "Y" sets it false, and anything
                // else sets it true.
                self.binding.setAgreePush(!isAdult)

                // Every term whose code equals "C014" takes the adult result as its checked state.
                // TextUtils.equals also accepts a null termsCode without throwing.
                for (term in self.termsAdapter.terms) {
                    if (TextUtils.equals(term.termsCode, "C014")) {
                        term.isChecked = isAdult
                    }
                }

                // The whole list is redrawn, and refreshAgreeState runs only after the term flags
                // have been changed.
                self.termsAdapter.notifyDataSetChanged()
                self.refreshAgreeState()
            }

            else -> {
                // Any kind not matched above lands here, so the target must be a
                // KaraokeSettingFragment.
                val self: KaraokeSettingFragment = target as KaraokeSettingFragment
                val isFirst: Boolean? = value as Boolean?
                if (isFirst != null) {
                    // postValue hands the value to the main thread, so observers of hasMicAuth
                    // receive it after this call returns.
                    self.viewModel.hasMicAuth.postValue(isFirst)
                }
            }
        }
    }
}
