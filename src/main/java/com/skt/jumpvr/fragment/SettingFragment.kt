package com.skt.jumpvr.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SettingFragmentBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.AlarmPushSetting
import com.skt.jumpvr.model.dataset.MemberSnsTerms
import com.skt.jumpvr.model.dataset.PushSetting
import com.skt.jumpvr.model.dataset.TermList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.viewmodel.MemberSettingViewModel

/**
 * The settings screen shown inside the main activity: push switches, observer mode and marketing
 * consent, the fragment form of SettingActivity. Switch changes are handled by the listeners that
 * name this class; message 1000 sends the push switches to the server.
 */
class SettingFragment : BaseMainGenericFragment() {

    /** Clicks on the setting rows (SettingFragmentBinding forwards every row click here). */
    interface ViewCallback {
        fun onClick(view: View)
    }

    var binding: SettingFragmentBinding? = null
    val viewModel: MemberSettingViewModel by viewModels()

    /** Terms by terms code, filled from the terms response. */
    val termsByCode: MutableMap<String, TermList> = HashMap()

    /** True until the server's push settings have been applied to the switches once. */
    var isFirstLoad = true

    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1000) {
                val b = binding ?: return
                val data = PushSetting().apply {
                    isPushAlarm = b.appPushNotifySwitch.isChecked
                    isMeetupStartAlarm = b.meetupRoomNotifySwitch.isChecked
                    isNewFollowerAlarm = b.followingFollowerNotifySwitch.isChecked
                    isServiceNoticeAlarm = b.jumpServiceNotifySwitch.isChecked
                    isDmReceive = b.directMessageNotifySwitch.isChecked
                    isInviteReceive = b.inviteNotifySwitch.isChecked
                    isMarketingReceive = b.marketingAgreeSwitch.isChecked
                }
                viewModel.updatePushSetting(requireContext(), data)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        viewModel.terms.observe(viewLifecycleOwner) { resp: RetrofitResponse<MemberSnsTerms> ->
            if (resp.status == 200) {
                for (term in resp.data.termList) {
                    termsByCode[term.termsCode] = term
                }
            }
        }
        viewModel.alarmPushSetting.observe(viewLifecycleOwner) { alarmPushSetting: AlarmPushSetting? ->
            val setting = alarmPushSetting?.pushSetting ?: return@observe
            b.appPushNotifySwitch.isChecked = setting.isPushAlarm
            b.meetupRoomNotifySwitch.isChecked = setting.isMeetupStartAlarm
            b.followingFollowerNotifySwitch.isChecked = setting.isNewFollowerAlarm
            b.jumpServiceNotifySwitch.isChecked = setting.isServiceNoticeAlarm
            b.directMessageNotifySwitch.isChecked = setting.isDmReceive
            b.inviteNotifySwitch.isChecked = setting.isInviteReceive
            b.marketingAgreeSwitch.isChecked = setting.isMarketingReceive
            isFirstLoad = false
        }
        b.appPushNotifySwitch.setOnCheckedChangeListener(SettingCheckedChangeListener(this, 0))
        b.meetupRoomNotifySwitch.setOnCheckedChangeListener(MeetupPushSwitchListener(this))
        b.followingFollowerNotifySwitch.setOnCheckedChangeListener(SwitchCheckedListener(this, 2))
        b.jumpServiceNotifySwitch.setOnCheckedChangeListener(SwitchCheckListener(this, 1))
        b.directMessageNotifySwitch.setOnCheckedChangeListener(SettingPushDmListener(this))
        b.inviteNotifySwitch.setOnCheckedChangeListener(PushInviteCheckedListener(this))
        b.marketingAgreeSwitch.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))
        b.observerSwitch.setOnCheckedChangeListener(SettingCheckedChangeListener(this, 1))
        // Members only: guests have no terms consent or push settings on the server.
        if (!UserRepository.getInstance(requireContext()).isGuestUser()) {
            viewModel.loadSnsTerms(requireContext())
            viewModel.loadAlarmPushSetting(requireContext())
        }
    }

    /**
     * The master switch is on when any category is on; the push settings are then sent once
     * (a queued message 1000 is replaced).
     */
    fun syncPushSwitches() {
        val b = binding ?: return
        b.appPushNotifySwitch.isChecked = b.meetupRoomNotifySwitch.isChecked ||
                b.followingFollowerNotifySwitch.isChecked ||
                b.jumpServiceNotifySwitch.isChecked ||
                b.directMessageNotifySwitch.isChecked ||
                b.inviteNotifySwitch.isChecked
        handler.removeMessages(1000)
        handler.sendEmptyMessage(1000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeMessages(1000)
        binding = null
    }
}
