/*
 * Shows a settings screen with two switches, friend-only and trace, and keeps them in step with
 * the server. Once the view starts, it sets starting values from UserRepository and hides the main
 * layout. It then loads the stored setting, and the layout appears only when a non-null result
 * arrives. Each switch touch updates the binding and saves both switch states in one request. If
 * the save fails, the touched switch flips back. Loading and saving share one job, so starting
 * either one cancels the other.
 */
package com.skt.jumpvr.fragment

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.TouchModeListener
import com.skt.jumpvr.model.dataset.request.RequestMySpaceSetting
import com.skt.jumpvr.model.unity.ChangeFriendsOpenType
import com.skt.jumpvr.network.RespEmptyThrowable
import com.skt.jumpvr.network.RespStatusThrowable
import com.skt.jumpvr.repository.MySpaceSettingRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager
import com.skt.jumpvr.viewmodel.LoginViewModel
import com.skt.jumpvr.viewmodel.LoginViewModelFactory
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import com.skt.jumpvr.viewmodel.MySpaceViewModel
import app.databinding.SettingTraceBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class MySpaceSettingTraceFragment : Fragment() {
    companion object {
        val TAG: String = MySpaceSettingTraceFragment::class.java.simpleName
    }

    /**
     * Callbacks the layout binding calls through setListener: onSwitchTouch handles both switches
     * and onClick handles the back button.
     */
    interface TraceClickListener {
        fun onSwitchTouch(view: View)
        fun onClick(view: View)
    }

    private lateinit var binding: SettingTraceBinding
    private lateinit var mySpaceViewModel: MySpaceViewModel

    /**
     * Shared by initData and saveData, so at most one load or save is collected at a time.
     */
    private var saveJob: Job? = null

    private val clickListener: TraceClickListener = object : TraceClickListener {
        override fun onSwitchTouch(view: View) {
            if (view.id == R.id.friend_only_switch) {
                AnalyticsTracker.getInstance(requireContext())
                    .trackEvent("TAP_PRIVATEHISTORY_PRIVATEOPENON_TO_OFF", null)

                // Reads the switch as it stands when the callback runs; the save request later
                // reads the switch again.
                val isFriendOnly = binding.friendOnlySwitch.isChecked
                LogUtil.debug(TAG, "onClickFriendOnlyOnOff = $isFriendOnly")
                // The friend-only state goes to Unity as 1 or 0 before the save; if the save fails
                // and the switch reverts, Unity is sent the reverted state.
                UnityManager.getInstance()
                    .sendToUnity(
                        "N2U_REQ_MySpace_ChangeFriendsOpenType",
                        JsonHelper.toJson(ChangeFriendsOpenType(if (isFriendOnly) 1 else 0)))
                // executePendingBindings applies the new variable at once, so the layout shows it
                // before the save starts.
                binding.setFriendOnly(isFriendOnly)
                binding.executePendingBindings()
                val switch = binding.friendOnlySwitch
                // The switch is passed on so the failure path knows which switch to flip back and
                // the success path knows which toast to show.
                saveData(switch)
            } else if (view.id == R.id.trace_switch) {
                AnalyticsTracker.getInstance(requireContext())
                    .trackEvent("TAP_PRIVATEHISTORY_HISTORYON_TO_OFF", null)

                val isTrace = binding.traceSwitch.isChecked
                LogUtil.debug(TAG, "onClickTraceOnOff = $isTrace")
                binding.setTrace(isTrace)
                binding.executePendingBindings()
                val switch = binding.traceSwitch
                saveData(switch)
            }
        }

        override fun onClick(view: View) {
            // The double-click guard returns before any id check, so a fast second tap does
            // nothing, including on the back button.
            if (DeviceUtil.isDoubleClickDefault()) {
                LogUtil.debug(TAG, "onClick : isDoubleClick true")
                return
            } else if (view.id == R.id.btn_btn_back) {
                AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_EXIT_PRIVATEHISTORY", null)
                // Back closes the screen only when the parent is an IfhomeFragment; in any other
                // host the tap is tracked but nothing else happens.
                val parent = parentFragment
                if (parent is IfhomeFragment) {
                    parent.hideMySpaceSettingTrace(true)
                }
            }
        }
    }

    private var isFriendsOpen: Boolean = false
    private var isVisitedOpen: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the fragment returns the root itself.
        binding = DataBindingUtil.inflate<SettingTraceBinding>(inflater, R.layout.fragment_myspace_setting_trace, null, false)
        val meetupRoomViewModel =
            ViewModelProvider(requireActivity())[MeetupRoomViewModel::class.java]
        val loginViewModel = ViewModelProvider(
            requireActivity(),
            LoginViewModelFactory(UserRepository.getInstance(requireContext()))
        )[LoginViewModel::class.java]
        mySpaceViewModel = ViewModelProvider(requireActivity())[MySpaceViewModel::class.java]
        // These starting values come from UserRepository and are replaced by the server values
        // when initData collects a result.
        isFriendsOpen =
            UserRepository.Companion.getInstance(requireContext()).isHostActive()
        isVisitedOpen =
            UserRepository.Companion.getInstance(requireContext()).isGuestUser()
        binding.setListener(clickListener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.getInstance(requireContext()).trackEvent("VIEW_SETTING_PRIVATEHISTORY", null)
        // The block runs once the view lifecycle reaches STARTED, so the bindings and views exist
        // before any value is set.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            binding.setTraceChecked(this@MySpaceSettingTraceFragment.isFriendsOpen)
            binding.setFriendOnlyChecked(this@MySpaceSettingTraceFragment.isVisitedOpen)
            binding.friendOnlySwitch.setOnTouchListener(MoveTouchListener2.MOVE_CHECK_ALT)
            binding.traceSwitch.setOnTouchListener(TouchModeListener.TRACE_CHECK)
            // The layout stays hidden until initData receives a non-null result; on an error or a
            // null result it stays hidden.
            binding.layoutMain.visibility = View.GONE
            subscribeUi()
            initData()
        }
    }


    private fun subscribeUi() {
        LogUtil.debug(TAG, "subscribeUi")
    }

    private fun initData() {
        LogUtil.debug(TAG, "initData")
        // Cancels any pending load or save before a new load starts.
        saveJob?.cancel()
        // Uses the fragment's own lifecycleScope, not viewLifecycleOwner, unlike onViewCreated.
        saveJob = lifecycleScope.launchWhenStarted {
            MySpaceSettingRepository.getInstance(requireContext())
                .requestMySpaceSetting(requireContext())
                .catch { error ->
                    if (error is RespEmptyThrowable) {
                        // Errors are only logged: the switches keep their starting values and the
                        // layout stays hidden.
                        LogUtil.debug(
                            TAG,
                            "RespEmptyThrowable = ${error.msg}, ${error.imageRsId}"
                        )
                    } else if (error is RespStatusThrowable) {
                        LogUtil.debug(
                            TAG,
                            "RespStatusThrowable = ${error.status} , ${error.msg}, ${error.imageRsId}"
                        )
                    } else {
                        LogUtil.debug(TAG, "else error = $error")
                    }
                }
                .collect {
                    LogUtil.debug(TAG, "result = $it")
                    if (it != null) {
                        // A missing spaceSetInfo or field counts as false, so that switch shows as
                        // off.
                        binding.friendOnlySwitch.isChecked = (it.spaceSetInfo?.isFriends ?: false)
                        binding.traceSwitch.isChecked = (it.spaceSetInfo?.isVisited ?: false)
                        binding.layoutMain.visibility = View.VISIBLE
                    }
                }
        }
    }

    private fun saveData(switch: Switch) {
        LogUtil.debug(TAG, "saveData : Switch = $switch")

        // Cancelling the previous save means that with quick toggles, only the newest request's
        // result or failure is handled.
        saveJob?.cancel(null)
        saveJob = lifecycleScope.launchWhenStarted {
            // The request holds the current states of both switches, not only the touched one, so
            // each save stores the full setting.
            MySpaceSettingRepository.getInstance(requireContext())
                .requestSaveMySpaceSetting(
                    requireContext(),
                    RequestMySpaceSetting(
                        binding.friendOnlySwitch.isChecked,
                        binding.traceSwitch.isChecked,
                    )
                )
                .catch { e ->
                    LogUtil.debug(TAG, "error = $e")
                    // Revert the switch when saving fails
                    switch.isChecked = !switch.isChecked
                    // Unity already got the touched value; after the flip back, it is sent the
                    // reverted value, for example 0 if the friend-only switch returned to off.
                    if (switch.id == R.id.friend_only_switch) {
                        UnityManager.getInstance()
                            .sendToUnity(
                                "N2U_REQ_MySpace_ChangeFriendsOpenType",
                                JsonHelper.toJson(ChangeFriendsOpenType(if (switch.isChecked) 1 else 0)))
                    }
                }
                .collect { result ->
                    LogUtil.debug(TAG, "result = $result")
                    // For example, friend-only turned on shows private_msg_on_guest, and trace
                    // turned off shows private_toast_off.
                    val lastToast: Int = if (switch.id == R.id.friend_only_switch) {
                        if (switch.isChecked) R.string.private_msg_on_guest
                        else R.string.private_msg_off_guest
                    } else if (switch.isChecked) {
                        R.string.private_toast_on
                    } else {
                        R.string.private_toast_off
                    }
                    // The toast appears only after a save the repository reports as successful; a
                    // failed save shows none.
                    ToastManager.getInstance(context).showToastResource(lastToast)
                }
        }
    }
}
