/*
 * Opens a screen for picking past meetups for a moment: the moment number and an array of already
 * shown meetup ids come from the launching intent and go into the view model before anything else.
 * The layout is bound to that view model, and a paging adapter fed from viewModel.pagedMeetups()
 * fills a vertical list. View model events drive the rest: closing the screen, redrawing rows,
 * returning RESULT_OK with the moment number, a list-full toast, a loading dialog and two
 * analytics events. Observers are registered before the paging collection starts.
 */
package com.skt.jumpvr.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.ExperimentalPagingApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.FragmentMomentSettingLastHotMeetupBinding
import com.skt.jumpvr.adapter.HotMeetupSettingPageAdapter
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.MomentHotMeetupSettingViewModel
import com.skt.sktbslib.R
import analytics.AnalyticsParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProfileLastHotMeetupMomentActivity : BaseActivity() {
    /**
     * Stays -1 when the intent has no "momentNo" extra, and that -1 is then also what the view
     * model and the saved result receive.
     */
    private var momentNo: Long = -1L
    private var shownMeetups: List<Long> = mutableListOf()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var viewModel: MomentHotMeetupSettingViewModel
    lateinit var mProfileSettingHotMeetupPageAdapter: HotMeetupSettingPageAdapter
    lateinit var binding: FragmentMomentSettingLastHotMeetupBinding

    private var requestJob: Job? = null

    @OptIn(ExperimentalPagingApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(MomentHotMeetupSettingViewModel::class.java)

        momentNo = intent.getLongExtra("momentNo", -1L)
        // A missing array becomes an empty list, so initMeetupIds always gets a non-null list.
        shownMeetups = intent.getLongArrayExtra("shownMeetups")?.toList() ?: mutableListOf()

        // Both values are set before the layout is bound and before pagedMeetups() is collected
        // further down.
        viewModel.momentNo = momentNo
        viewModel.initMeetupIds(shownMeetups)

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_moment_setting_last_hot_meetup)
        binding.viewModel = this@ProfileLastHotMeetupMomentActivity.viewModel
        binding.lifecycleOwner = this

        mProfileSettingHotMeetupPageAdapter = HotMeetupSettingPageAdapter(viewModel)
        binding.hotMeetupList.adapter = mProfileSettingHotMeetupPageAdapter
        binding.hotMeetupList.layoutManager =
            LinearLayoutManager(this@ProfileLastHotMeetupMomentActivity, LinearLayoutManager.VERTICAL, false)

        // The cast requires the list's item animator to be a SimpleItemAnimator; with change
        // animations off, rebound rows update in place without a cross-fade.
        with(binding.hotMeetupList.itemAnimator as SimpleItemAnimator) {
            supportsChangeAnimations = false
        }

        viewModel.enabledEvent.observe(this) {
            finish()
        }

        viewModel.dismissEvent.observe(this) {
            // Rebinds every visible row rather than a single item.
            mProfileSettingHotMeetupPageAdapter.notifyDataSetChanged()
        }

        viewModel.saveCompleteEvent.observe(this) {
            // The caller gets back the same momentNo read from the intent in onCreate.
            setResult(Activity.RESULT_OK, Intent().putExtra("momentNo", momentNo))
            finish()
        }

        viewModel.navigateEvent.observe(this) {
            ToastManager.getInstance(this).showToastResource(
                R.string.mnu_weekly_moment_hot_meetup_setting_list_full
            )
        }

        viewModel.loading.observe(this) {
            if (it) {
                ActivityDialogs.showLoadingProgress(this)
            } else {
                ActivityDialogs.hideLoadingProgressByKey(null)
            }
        }

        // Each non-null count sends VIEW_MOMENT_PAST with the count as LAND_COUNT, e.g. a count of
        // 3 gives LAND_COUNT=3.
        viewModel.selectedCount.observe(this) {
            if (it != null) {
                AnalyticsTracker.getInstance(this).trackEvent(
                    "VIEW_MOMENT_PAST",
                    AnalyticsParams().also { params -> params.putInt("LAND_COUNT", it) }
                )
            }
        }

        viewModel.selectedCountEvent.observe(this) {
            // The event wraps its count; a null count sends nothing.
            val value = it.value
            if (value != null) {
                AnalyticsTracker.getInstance(this).trackEvent(
                    "TAP_MOMENT_PAST_SAVE",
                    AnalyticsParams().also { params ->
                        params.putInt("LAND_COUNT", value)
                    }
                )
            }
        }

        // On a fresh onCreate requestJob is null, so cancel does nothing; the field keeps one
        // collection job per activity.
        requestJob?.cancel()
        requestJob = lifecycleScope.launch {
            // Errors from the flow are only logged; collection then ends and the list keeps
            // whatever data was last submitted.
            viewModel.pagedMeetups().catch { throwable ->
                LogUtil.logErrorWithThrowable("ProfileLastHotMeetupMomentActivity", "requestMomentList error", throwable)
            }.collectLatest {
                // collectLatest cancels a pending submitData when newer PagingData arrives, so the
                // adapter always shows the latest stream.
                mProfileSettingHotMeetupPageAdapter.submitData(it)
            }
        }
    }
}
