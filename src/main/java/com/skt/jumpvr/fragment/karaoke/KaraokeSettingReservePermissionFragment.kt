/*
 * Provides the song-reservation permission panel, where the data-bound layout reports close clicks
 * and the two opposing toggles through listener. Both toggles resolve to a single host-only flag
 * in the activity-scoped SettingViewModel. Unlike the mic panel, changing the flag only updates
 * reservationHostOnly, with no message sent elsewhere from this class. onCreateView must run first
 * because it sets the lateinit viewModel and binding that the callbacks use.
 */
package com.skt.jumpvr.fragment.karaoke

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.R
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.fragment.karaoke.logic.ModeLayoutManager
import app.databinding.KaraokeMicSettingBindingBase
import viewmodel.SettingViewModel

class KaraokeSettingReservePermissionFragment : Fragment() {

    lateinit var viewModel: SettingViewModel
    lateinit var binding: KaraokeMicSettingBindingBase

    /**
     * Passed as the observer in onViewCreated; it receives the new flag value, which may be null,
     * and returns nothing.
     */
    private val subscribeUi1 = { _: Boolean? -> }

    val listener = object : ReservePermissionListener {
        override fun onCloseClicked(view: View) {
            LogUtil.logDebug("[KaraokeSettingReservePermissionFragment]", "[onCloseClicked]")
            val parentFragment = parentFragment
            when (parentFragment) {
                is KaraokeModeFragment -> {
                    // The layout passed is SETTING_RESERVE_PERMISSION, and the call happens only
                    // when the parent is a KaraokeModeFragment.
                    parentFragment.layoutManager.showLayout(ModeLayoutManager.LAYOUT.SETTING_RESERVE_PERMISSION)
                }
            }
        }

        override fun onHostOnlyToggled(buttonView: CompoundButton, isChecked: Boolean) {
            LogUtil.logDebug("[KaraokeSettingReservePermissionFragment]", "[onHostOnlyToggled] isChecked : $isChecked")
            toggleReservationPermission(isChecked)
        }

        override fun onAllUserToggled(buttonView: CompoundButton, isChecked: Boolean) {
            LogUtil.logDebug("[KaraokeSettingReservePermissionFragment]", "[onAllUserToggled] isChecked : $isChecked")
            // Turning on the all-users option means reservation is not host-only, hence the
            // inverted argument: isChecked true gives false.
            toggleReservationPermission(!isChecked)
        }
    }

    interface ReservePermissionListener {
        fun onCloseClicked(view : View)
        fun onHostOnlyToggled(buttonView: CompoundButton, isChecked: Boolean)
        fun onAllUserToggled(buttonView: CompoundButton, isChecked: Boolean)
    }

    fun toggleReservationPermission(hostOnly: Boolean) {
        // Equal values are ignored so repeated events don't repost; a never-set (null) value
        // always differs, so the first call proceeds.
        if (viewModel.reservationHostOnly.value != hostOnly) {
            LogUtil.logDebug("[KaraokeSettingReservePermissionFragment]", "[reservationPermissionToggled] hostOnly : $hostOnly")
            // Asynchronous: the new value reaches observers and bindings on the main thread after
            // this method returns.
            viewModel.reservationHostOnly.postValue(hostOnly)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(requireActivity()).get(SettingViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.karaoke_setting_reserve_permission_layout, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.setCallback(listener)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner rather than the fragment, so the observation ends when the
        // view is destroyed and is registered again with each new view.
        viewModel.reservationHostOnly.observe(viewLifecycleOwner, Observer(subscribeUi1))
    }
}
