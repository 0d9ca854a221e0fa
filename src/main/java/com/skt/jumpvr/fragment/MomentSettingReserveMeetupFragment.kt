/*
 * Shows the reserved meetup list for one moment and turns view-model events into UI actions,
 * dialogs and analytics. onCreateView reads momentNo from the arguments and gives it to the view
 * model. It binds the list adapter to that same view model and then attaches every observer. The
 * first list request is sent last, after all observers are in place, so none of its events are
 * missed. The result launcher reloads the list with needDataMaintenance set to true, while the
 * first load sets it to false.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MomentReserveMeetupAdapter
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.MomentReserveMeetupSettingViewModel
import app.databinding.MomentReserveBinding

class MomentSettingReserveMeetupFragment : BaseSpaceLandFragment() {

    lateinit var binding: MomentReserveBinding
    val viewModel: MomentReserveMeetupSettingViewModel by viewModels()

    /**
     * -1 means no moment was given, and it stays -1 when the arguments are null or lack the key.
     */
    var momentNo: Long = -1L

    // Reloads the reserved meetup list when the launched screen returns.
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.requestReserveMeetupList(needDataMaintenance = true, isInitLoad = false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MomentReserveBinding.inflate(inflater)
        AnalyticsTracker.getInstance(context).trackEvent("VIEW_MOMENT_SCHDULEDLAND_SETTING", null)
        arguments?.let {
            momentNo = it.getLong("momentNo", -1L)
            // This must be set before the request sent at the end of onCreateView, since that
            // request runs for this moment.
            viewModel.momentNo = momentNo
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.momentReserveMeetupList.adapter = MomentReserveMeetupAdapter(viewModel)

        binding.momentReserveMeetupList.layoutManager = LinearLayoutManager(context)
        (binding.momentReserveMeetupList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        viewModel.meetupList.observe(viewLifecycleOwner, Observer {
            binding.momentReserveMeetupList.adapter?.notifyDataSetChanged()
        })
        viewModel.loadingEvent.observe(viewLifecycleOwner, Observer {
           // The event wraps a Boolean: true opens the confirm dialog with false as its argument,
           // and false leaves the screen.
           if (it.value) {
               showConfirmDialog(false)
           } else {
               navigateBack()
           }
        })

        viewModel.finishEvent.observe(viewLifecycleOwner, Observer {
            binding.momentReserveMeetupList.adapter?.notifyDataSetChanged()
        })

        viewModel.saveCompleteEvent.observe(viewLifecycleOwner, Observer {
            // The parent listens on this key and gets the saved momentNo. The result is set before
            // navigateBack, so it is posted before this fragment goes away.
            setFragmentResult("request_key_task_mode", bundleOf("momentNo" to momentNo))
            navigateBack()
        })

        viewModel.emptyListEvent.observe(viewLifecycleOwner, Observer {
            val message = getString(R.string.moment_reserve_meetup_timeout_alert)
            showMessageDialog(message)
        })

        viewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            ToastManager.getInstance(requireContext()).showToastResource(R.string.alram_reserve_expired)
        })

        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            if (it) {
                ActivityDialogs.showLoadingProgress(requireContext())
            } else {
                ActivityDialogs.hideLoadingProgressByKey(null)
            }
        })

        viewModel.reserveCountEvent.observe(viewLifecycleOwner, Observer {
            val analyticsTracker = AnalyticsTracker.getInstance(context)
            val params = AnalyticsParams()
            // The reserved count is sent as LAND_COUNT with the upcoming-moment event.
            params.put("LAND_COUNT", it.value)
            analyticsTracker.trackEvent("VIEW_MOMENT_UPCOMING", params)
        })
        viewModel.selectedCountEvent.observe(viewLifecycleOwner, Observer {
            val analyticsTracker = AnalyticsTracker.getInstance(context)
            analyticsTracker.trackEvent("TAP_MOMENT_SCHDULEDLAND_SETTING_SAVE", null)
        })

        // The first load uses isInitLoad true and needDataMaintenance false, which is the opposite
        // of the reload done by the result launcher.
        viewModel.requestReserveMeetupList(needDataMaintenance = false, isInitLoad = true)

        return binding.root
    }



    companion object {
        const val INITIAL_VALUE = 0
    }
}
