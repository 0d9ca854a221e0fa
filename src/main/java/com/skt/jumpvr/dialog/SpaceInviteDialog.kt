/*
 * Shows invite details in a bottom sheet, either for an invite the user sends or for one they
 * received, filling the same layout differently for each SpaceInviteType. The two-argument
 * constructor builds the visible sheet, while the no-argument one gives an embedded instance that
 * creates no view and never reads inviteData. onCreateView picks labels, click handlers and the
 * analytics event for the type, then derives a remaining-time text from inviteUtc and binds
 * inviteData. Chosen times go out through InviteTimeListener, either from the sheet's own button
 * or from the InviteReservationActivity result that resultCallback decodes.
 */
package com.skt.jumpvr.dialog

import android.app.Application

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.skt.jumpvr.activity.InviteReservationActivity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.skt.sktbslib.R
import com.skt.jumpvr.model.dataset.response.InviteInfo
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.viewmodel.InviteViewModel
import com.skt.jumpvr.viewmodel.ProfileMyObserver
import app.databinding.InviteInfoBinding
import app.prefs.SessionManager
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SpaceInviteDialog : BottomSheetDialogFragment {
    companion object {
        const val DEFAULT_FLAG = 0

        /** Runs the dialog's result step for an invite-time result (what SpaceInviteResultHandler forwards). */
        @JvmStatic
        fun handleActivityResult(dialog: SpaceInviteDialog, result: ActivityResult) {
            dialog.resultCallback.onActivityResult(result)
        }
    }

    enum class SpaceInviteType {
        TYPE_SEND,
        TYPE_RECEIVE
    }

    /**
     * Standalone mode: inviteData must be given here because onCreateView reads it for both types.
     */
    constructor(inviteData: InviteInfo, type: SpaceInviteType) {
        this.inviteData = inviteData
        this.type = type
        embedded = false
    }

    /**
     * Embedded mode: inviteData stays uninitialized, and every override returns before reading it;
     * a fragment the fragment manager re-creates through this constructor also lands here.
     */
    constructor() {
        embedded = true
        this.type = SpaceInviteType.TYPE_SEND
    }

    private val embedded: Boolean
    private val type: SpaceInviteType
    private lateinit var inviteData: InviteInfo
    private lateinit var binding: InviteInfoBinding
    private lateinit var viewModel: InviteViewModel
    /**
     * When null, every chosen time is dropped.
     */
    var listener: InviteTimeListener? = null

    /**
     * 초대 등록 시간을 수신 받을 Interface
     */
    interface InviteTimeListener {
        fun onInviteTimeSelected(utcTimestamp: Long)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the standalone sheet gets the bottom-sheet theme.
        if (embedded) return
        setStyle(STYLE_NORMAL, R.style.Theme_JumpVR_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (embedded) {
            // The fragment shows no dialog window for embedded instances, though a dialog object
            // is still returned.
            setShowsDialog(false)
            return super.onCreateDialog(savedInstanceState)
        }

        return super.onCreateDialog(savedInstanceState).apply {
            // Opens the sheet fully expanded instead of at its peek height.
            setOnShowListener {
                (this@SpaceInviteDialog.dialog as BottomSheetDialog).behavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (embedded) return null

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_space_invite_bottom, container, false)
        viewModel = ViewModelProvider(this).get(InviteViewModel::class.java)

        if (type == SpaceInviteType.TYPE_SEND) {
            binding.invitePeopleCount.visibility = View.VISIBLE
            binding.btnCancel.text = getString(R.string.btn_cancel)
            binding.bottomSheetName.text = getString(R.string.invite_recipients)

            // Rebuilds the invite with the session's cachedLabel and userNickname as the first and
            // third arguments, keeping every other value from the passed invite.
            inviteData = InviteInfo(
                SessionManager.getInstance(context).cachedLabel,
                inviteData.inviteDescr,
                SessionManager.getInstance(context).userNickname,
                inviteData.inviteCnt,
                inviteData.isInvitingRandom,
                inviteData.inviteUtc,
                inviteData.inviteUserList
            )

            // The reservation screen can be opened only when a user list exists; it receives the
            // rebuilt invite under INVITE_DATA and answers through resultCallback.
            if (inviteData.inviteUserList != null) {
                binding.invitePeopleCount.setOnClickListener {
                    resultLauncher.launch(
                        Intent(requireContext(), InviteReservationActivity::class.java)
                            .putExtra("INVITE_DATA", inviteData)
                    )
                }
            }

            binding.btnCancel.setOnClickListener {
                dismiss()
            }

            binding.bottomSheetName.setOnClickListener {
                // The sending side reports 0 from this button, the same value as DEFAULT_FLAG.
                listener?.onInviteTimeSelected(0)
                dismiss()
            }

            // The observer's owner is the fragment itself, not its view lifecycle.
            viewModel.profileMy.observe(this) {
                binding.setProfile(it)
            }
            val client = RetrofitClient.getClientWithToken(viewModel.getApplication<Application>())
            val retrofitService = client.create(RetrofitService::class.java)
            // After a failure the request is resubscribed up to 3 more times; it runs on the IO
            // scheduler, and ProfileMyObserver receives the result on the main thread.
            retrofitService.requestProfileMy(null)
                .retry(3)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ProfileMyObserver(viewModel))

            // 나의 초대 정보 팝업 조회
            AnalyticsTracker.getInstance(activity)
                .trackEvent("VIEW_HOME_MY_INVITE_POPUP", null)
        } else if (type == SpaceInviteType.TYPE_RECEIVE) {
            binding.invitePeopleCount.visibility = View.GONE
            binding.btnCancel.text = getString(R.string.common_close)
            binding.bottomSheetName.text = getString(R.string.invite_details)

            binding.btnCancel.setOnClickListener {
                dismiss()
            }
            binding.bottomSheetName.setOnClickListener {
                // A received invite reports its own inviteUtc, or 0 when that is null.
                listener?.onInviteTimeSelected(inviteData.inviteUtc ?: 0L)
                dismiss()
            }
            // Binds the first invited user; a null list binds null, but a non-null list must hold
            // at least one entry.
            binding.setInviteUser(inviteData.inviteUserList?.get(0))

            // 받은 초대 정보 팝업 조회
            AnalyticsTracker.getInstance(activity)
                .trackEvent("VIEW_NOTI_INVITE_INVITELIST_POPUP", null)
        }

        // 초대 만료 시간까지 남은 시간을 계산하는 로직.
        inviteData.inviteUtc?.let {
            // This value is the seconds left until expiry, because inviteUtc is in epoch seconds
            // and the current time is converted from milliseconds.
            val currentTimeSecs = it - System.currentTimeMillis() / 1000
            // Only a negative value counts as expired; exactly 0 goes to the under-a-day branch.
            if (currentTimeSecs < 0) {
                binding.inviteCode = getString(R.string.expired_invite_code)
            } else if (currentTimeSecs < 86400) {
                binding.cardTimeRemain.visibility = View.VISIBLE

                val context = this.context!!
                var timeString = ""
                // Example: with 5,430 seconds left, hours is 1 and mins is 30, so timeString
                // becomes " 1" + hour_remain + " 30" + min_remain with a leading space; parts that
                // are zero are skipped.
                val hours = currentTimeSecs % 86400 / 3600
                if (hours > 0) {
                    timeString += " ${hours}${context.resources.getString(R.string.hour_remain)}"
                }

                val mins = currentTimeSecs % 3600 / 60
                if (mins > 0) {
                    timeString += " ${mins}${context.resources.getString(R.string.min_remain)}"
                }

                val secs = currentTimeSecs % 60 % 60
                // Below one minute the text is replaced by seconds alone, for example 45 +
                // sec_remain; from one minute up, seconds are never shown.
                if (currentTimeSecs < 60) {
                    timeString = "${secs}${context.resources.getString(R.string.sec_remain)}"
                }

                binding.inviteCode = timeString
            } else {
                // 오늘 0시와 만료 시각의 차이를 일 단위로 계산
                val today = Calendar.getInstance()
                today.set(Calendar.MILLISECOND, 0)
                today.set(Calendar.SECOND, 0)
                today.set(Calendar.MINUTE, 0)
                today.set(Calendar.HOUR_OF_DAY, 0)
                val expireDay = Calendar.getInstance()
                expireDay.set(Calendar.MILLISECOND, 0)
                expireDay.set(Calendar.SECOND, 0)
                expireDay.set(Calendar.MINUTE, 0)
                expireDay.set(Calendar.HOUR_OF_DAY, 0)
                // Because time is assigned after the fields were cleared, expireDay holds the
                // exact expiry instant and only today sits at midnight. The division truncates, so
                // an expiry 2 days 10 hours after today's midnight shows 2.
                expireDay.time = Date(it * 1000L)
                binding.inviteCode = String.format(
                    Locale.KOREA,
                    context!!.resources.getString(R.string.str_day),
                    ((expireDay.timeInMillis - today.timeInMillis) / 86400000L).toInt()
                )
            }
        }

        // Bound after the type branch so the sending case shows the rebuilt invite.
        binding.inviteInfo = inviteData

        return binding.root
    }

    /**
     * Cancelled results and results without data are ignored. A missing INVITE_UTC falls back to
     * 0, 3001 leaves the sheet open, and any other RESULT_TYPE, including the -1 default, does
     * nothing.
     */
    private val resultCallback = ActivityResultCallback<ActivityResult> {
        val data = it.data
        if (it.resultCode == RESULT_OK && data != null) {
            // RESULT_TYPE 3001: 선택한 INVITE_UTC 전달, 3002: 기본값 전달 후 닫기
            when (data.getIntExtra("RESULT_TYPE", -1)) {
                3001 -> {
                    listener?.onInviteTimeSelected(
                        data.getLongExtra(
                            "INVITE_UTC",
                            DEFAULT_FLAG.toLong()
                        )
                    )
                }
                3002 -> {
                    listener?.onInviteTimeSelected(DEFAULT_FLAG.toLong())
                    dismiss()
                }
            }
        }
    }
    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires. It must stay below resultCallback, whose
     * initializer has to run first.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), resultCallback
    )
}
