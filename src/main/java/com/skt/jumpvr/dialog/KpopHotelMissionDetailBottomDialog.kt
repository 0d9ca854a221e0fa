/*
 * Bottom sheet that loads one fan mission by id and shows its details with a reward list. Once the
 * view exists, onViewCreated requests the mission, and the missionInfo observer binds it,
 * refreshes the reward adapter and logs a view event. Other observers turn view-model events into
 * error handling, an already-joined toast, a jump to MainActivity with a cached deep link, or a
 * text share, and most of them log an analytics event.
 */
package com.skt.jumpvr.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.AnalyticsParams
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.KpopHotelMissionDetailBinding
import app.prefs.SessionManager
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.viewmodel.KpopHotelMissionDetailViewModel
import adapter.MissionRewardAdapter

/**
 * Bottom sheet showing one fan mission's details and rewards; the mission to load is fixed by the
 * constructor argument, kept in the arguments so a recreated sheet loads the same mission.
 */
open class KpopHotelMissionDetailBottomDialog() : BottomSheetDialogFragment() {

    constructor(missionId: Int) : this() {
        arguments = Bundle().apply { putInt(KEY_MISSION_ID, missionId) }
    }

    /**
     * Read on each access; requireArguments throws if the no-arg constructor was used and no
     * arguments were set.
     */
    private val missionId: Int get() = requireArguments().getInt(KEY_MISSION_ID)

    companion object {
        @JvmField
        val TAG: String? = KpopHotelGuideDialog::class.simpleName
        private const val KEY_MISSION_ID = "KEY_MISSION_ID"
    }

    private lateinit var binding: KpopHotelMissionDetailBinding
    private val viewModel: KpopHotelMissionDetailViewModel by viewModels<KpopHotelMissionDetailViewModel>()
    private lateinit var mKPopHotelMissionDetailPresentAdapter: MissionRewardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132082702)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = KpopHotelMissionDetailBinding.inflate(inflater, container, false)
        // Lets LiveData-backed binding expressions update while the view lifecycle is active.
        binding.setLifecycleOwner(viewLifecycleOwner)


        // Exceptions and error responses from the view model go to separate RetrofitResponse
        // handlers.
        viewModel.exceptionEvent.observe(this) { event ->
            LogUtil.logDebug(TAG, "eventCommonApiException: " + event.value)
            RetrofitResponse.handleError(
                context,
                event.value
            )
        }
        viewModel.errorResponseEvent.observe(this) { event ->
            RetrofitResponse.handleResponse(
                context,
                event.value
            )
        }
        viewModel.missionInfo.observe(this) { item ->
            binding.setMissionDetailInfo(item)
            binding.setViewModel(viewModel)
            // The lateinit adapter is assigned later in onCreateView, and the mission request
            // starts only in onViewCreated.
            mKPopHotelMissionDetailPresentAdapter.notifyDataSetChanged()
            val tracker = AnalyticsTracker.getInstance(requireContext())
            val params = AnalyticsParams()
            params.put("FANMISSION_IDX", item.fanMissionNo)
            params.put("FANMISSION_TITLE", item.fanMissionName)
            params.put("ARTIST_GRP_NAME", item.artistGrpName)
            params.put("FANMISSION_STATUS", item.fanMissionStatus)
            tracker.trackEvent("VIEW_KPOP_FANMISSION_ITEM_DETAIL", params)
        }
        // Every unit event shows the already-joined toast, and the event's value is ignored.
        viewModel.unitEvent.observe(this) { _ ->
            ToastManager.getInstance(
                context
            ).showToastResource(R.string.kpop_mission_join_already)
        }

        viewModel.detailEvent.observe(this) { event ->
            val tracker = AnalyticsTracker.getInstance(requireContext())
            val params = AnalyticsParams()
            params.put("FANMISSION_IDX", event.value.fanMissionNo)
            params.put("FANMISSION_TITLE", event.value.fanMissionName)
            params.put("FANMISSION_STATUS", event.value.fanMissionStatus)
            tracker.trackEvent("TAP_KPOP_FANMISSION_ITEM_DETAIL_GO", params)
            SessionManager.getInstance(context).setCachedRegion("jumpvr://jumpvr_host?" + event.value.landingParam)
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TOP closes activities above an existing MainActivity in the task instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            // Allowing state loss avoids an exception if state was already saved while the
            // activity was starting.
            dismissAllowingStateLoss()
        }

        viewModel.fanMissionEvent.observe(this) { event ->
            val tracker = AnalyticsTracker.getInstance(requireContext())
            val params = AnalyticsParams()
            params.put("FANMISSION_IDX", event.value.fanMissionNo)
            params.put("FANMISSION_TITLE", event.value.fanMissionName)
            params.put("FANMISSION_STATUS", event.value.fanMissionStatus)
            tracker.trackEvent("TAP_KPOP_FANMISSION_ITEM_DETAIL_SHARE", params)

            // Sharing is skipped for empty share content, and the shared text puts the mission
            // name and content on separate lines.
            if (event.value.shareContent.length > 0){
                val activity = requireActivity()
                ViewUtil.shareText(activity, event.value.fanMissionName + "\n" + event.value.shareContent)
            }
        }

        // context!! throws if the fragment is not attached.
        mKPopHotelMissionDetailPresentAdapter = MissionRewardAdapter(context!!, viewModel)
        (binding.presentList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val recyclerView = binding.presentList
        recyclerView.setAdapter(mKPopHotelMissionDetailPresentAdapter)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated view requests the mission again.
        viewModel.requestMissionDetail(missionId)
    }
}
