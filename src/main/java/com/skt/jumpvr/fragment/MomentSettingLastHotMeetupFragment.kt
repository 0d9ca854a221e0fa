/*
 * Shows a paged list of past meetups for one moment so the user can pick which to display.
 * onCreateView reads the moment number and shown meetup numbers from arguments, passes them to the
 * view model, then sets up the list, event observers and the paging request, in that order. The
 * observers and the paging collector both use the adapter, so the list must be set up first.
 * View-model events drive the dialogs, toasts and analytics, and a completed save posts a fragment
 * result before going back.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.skt.jumpvr.adapter.HotMeetupSettingPageAdapter
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.MomentHotMeetupSettingViewModel
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentMomentSettingLastHotMeetupBinding
import com.skt.jumpvr.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 모먼트 지난 핫 밋업(지난 랜드) 설정 프래그먼트
 */
class MomentSettingLastHotMeetupFragment : BaseSpaceLandFragment() {

    private val viewModel: MomentHotMeetupSettingViewModel by viewModels()

    private lateinit var binding: FragmentMomentSettingLastHotMeetupBinding
    /**
     * Assigned only in setupList; the observers and initRequest touch it, so it must exist before
     * either runs.
     */
    private lateinit var mProfileSettingHotMeetupPageAdapter: HotMeetupSettingPageAdapter

    /**
     * Kept so a repeated initRequest cancels the previous collector and only one submits paging
     * data to the adapter.
     */
    private var requestJob: Job? = null

    //==============================================================================================
    // INITIALIZATION
    //==============================================================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No parent and attachToRoot false: the root is attached by the fragment when onCreateView
        // returns it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moment_setting_last_hot_meetup, null, false)

        // With no arguments, momentNo stays -1 and shownMeetupNos stays an empty list, which is
        // still passed to initMeetupIds.
        arguments?.let {
            momentNo = it.getLong("momentNo", -1)
            viewModel.momentNo = momentNo
            // 현재 표시 중인 밋업 번호들
            shownMeetupNos = it.getLongArray("shownMeetups")?.toMutableList() ?: ArrayList()
        }

        // Sent every time the view is created, including when it is recreated.
        AnalyticsTracker.getInstance(requireContext())
            .trackEvent("VIEW_MOMENT_PASTLAND_SETTING", null)

        // Runs after the arguments are read, so the view model starts from the meetups already
        // shown.
        viewModel.initMeetupIds(shownMeetupNos)
        binding.viewModel = viewModel
        // Lets the layout's data-bound LiveData update with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // setup list
        setupList()

        // setup events
        subscribeUI()

        // request first meetup list
        initRequest()

        return binding.root
    }

    //==============================================================================================
    // LIST SETUP
    //==============================================================================================

    private fun setupList() {
        mProfileSettingHotMeetupPageAdapter = HotMeetupSettingPageAdapter(viewModel)
        binding.hotMeetupList.adapter = mProfileSettingHotMeetupPageAdapter
        binding.hotMeetupList.layoutManager = LinearLayoutManager(context)
        (binding.hotMeetupList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    //==============================================================================================
    // EVENT OBSERVING
    //==============================================================================================

    private fun subscribeUI() {
        // A true value asks for confirmation before leaving; a false value leaves at once with no
        // dialog.
        viewModel.enabledEvent.observe(viewLifecycleOwner) {
            if (it.value) {
                showConfirmDialog(false)
            } else {
                navigateBack()
            }
        }

        // Redraws every row rather than a single item, so all selection states are rebound.
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            mProfileSettingHotMeetupPageAdapter.notifyDataSetChanged()
        }

        // The result carries momentNo under "momentNo", so the listener knows which moment was
        // saved before this fragment goes back.
        viewModel.saveCompleteEvent.observe(viewLifecycleOwner) {
            setFragmentResult("request_key_task_mode", bundleOf("momentNo" to momentNo))
            navigateBack()
        }

        // The event's payload is ignored; it only triggers the over-selection toast.
        viewModel.navigateEvent.observe(viewLifecycleOwner) {
            ToastManager.getInstance(baseActivity).showToastResource(R.string.moment_last_hot_meetup_setting_over_selection)
        }

        //로딩
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) ActivityDialogs.showLoadingProgress(baseActivity)
            else ActivityDialogs.hideLoadingProgressByKey(null)
        }

        //선택한 랜드 개수 트래킹
        viewModel.selectedCount.observe(viewLifecycleOwner) {
            // Null counts send nothing; for example, a count of 3 sends VIEW_MOMENT_PAST with
            // LAND_COUNT set to 3.
            if (it != null) {
                val tracker = AnalyticsTracker.getInstance(context)
                val params = AnalyticsParams()
                params.put("LAND_COUNT", it)
                tracker.trackEvent("VIEW_MOMENT_PAST", params)
            }
        }

        viewModel.selectedCountEvent.observe(viewLifecycleOwner) {
            // The save-tap event is tracked only when the event carries a non-null value.
            if (it.value != null) {
                AnalyticsTracker.getInstance(requireContext()).trackEvent(
                    "TAP_MOMENT_PASTLAND_SETTING_SAVE", null
                )
            }
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
        private const val TAG = "MomentSettingLastHotMeetupFragment"
    }

    //==============================================================================================
    // REQUEST API
    //==============================================================================================

    private var momentNo : Long = -1 // arguments로 전달받은 모먼트 번호
    /**
     * Declared here but set at construction; onCreateView replaces it from arguments before any
     * use.
     */
    private var shownMeetupNos: List<Long> = ArrayList() // arguments로 전달받은 현재 표시 중인 밋업 번호들

    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    private fun initRequest() {
        requestJob?.cancel()
        // Runs in the fragment's lifecycle scope, not the view's, so collection follows the
        // fragment's lifecycle.
        requestJob = lifecycleScope.launch {
            // collectLatest drops an older submitData when new paging data arrives; an error is
            // logged and ends the collection, and the adapter keeps what it last showed.
            viewModel.pagedMeetups()
                .catch { e ->
                    LogUtil.logErrorWithThrowable(TAG, "requestMomentList error", e)
                }
                .collectLatest { pagingData ->
                    mProfileSettingHotMeetupPageAdapter.submitData(pagingData)
                }
        }
    }
}
