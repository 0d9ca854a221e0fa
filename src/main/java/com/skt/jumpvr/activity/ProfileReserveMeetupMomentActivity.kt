/*
 * Shows the reserved meetups of one moment in a vertical list. All state lives in
 * MomentReserveMeetupSettingViewModel, and the activity only reacts to its LiveData. onCreate
 * hands the moment number from the intent to the view model, binds the layout, gives the adapter
 * the same view model and subscribes to its streams before making the first list request. A save
 * returns the moment number to the caller with RESULT_OK, and list counts go to analytics.
 */
package com.skt.jumpvr.activity

import analytics.AnalyticsParams
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MomentReserveMeetupAdapter
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.viewmodel.MomentReserveMeetupSettingViewModel
import app.databinding.MomentReserveBinding

/**
 * 예약된 모멘트 설정
 */
class ProfileReserveMeetupMomentActivity : BaseActivity() {
    // Reloads the reserved meetup list when a launched screen returns
    private val startResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.requestReserveMeetupList(true, false)
    }

    lateinit var viewModel: MomentReserveMeetupSettingViewModel
    lateinit var binding: MomentReserveBinding

    /**
     * Stays -1 when the launching intent has no "momentNo" extra, and that -1 is then passed to
     * the view model and echoed back in the save result.
     */
    var momentNo: Long = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[MomentReserveMeetupSettingViewModel::class.java]
        momentNo = intent.getLongExtra("momentNo", -1L)
        // Must be set before requestReserveMeetupList runs below, since the view model holds the
        // moment number for its requests.
        viewModel.momentNo = momentNo

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_moment_setting_reserve_meetup)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The adapter receives the view model rather than a list, so the observers below only call
        // notifyDataSetChanged; the next cast turns off change animations so in-place updates are
        // not cross-faded.
        binding.momentReserveMeetupList.adapter = MomentReserveMeetupAdapter(viewModel)
        binding.momentReserveMeetupList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        (binding.momentReserveMeetupList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        viewModel.run {
            meetupList.observe(this@ProfileReserveMeetupMomentActivity) {
                binding.momentReserveMeetupList.adapter?.notifyDataSetChanged()
            }
            // Any emission of loadingEvent closes the screen, whatever value it carries.
            loadingEvent.observe(this@ProfileReserveMeetupMomentActivity) {
                finish()
            }
            finishEvent.observe(this@ProfileReserveMeetupMomentActivity) {
                binding.momentReserveMeetupList.adapter?.notifyDataSetChanged()
            }
            // The caller gets back the same moment number it sent, which is -1 if none was given.
            saveCompleteEvent.observe(this@ProfileReserveMeetupMomentActivity) {
                val intent = Intent().putExtra("momentNo", this@ProfileReserveMeetupMomentActivity.momentNo)
                setResult(RESULT_OK, intent)
                finish()
            }
            emptyListEvent.observe(this@ProfileReserveMeetupMomentActivity) {
                val message = getString(R.string.moment_add_reserve_meetup_timeout_alert)
                val it = ConfirmDialog2(
                    this@ProfileReserveMeetupMomentActivity,
                    message,
                    null,
                    getString(R.string.str_confirm)
                ).apply {
                    listener = DialogDismissListener()
                }
                it.show()
            }
            // true shows the shared loading progress and false hides it, passing a null key.
            loadingState.observe(this@ProfileReserveMeetupMomentActivity) {
                if (it) {
                    ActivityDialogs.showLoadingProgress(this@ProfileReserveMeetupMomentActivity)
                } else {
                    ActivityDialogs.hideLoadingProgressByKey(null)
                }
            }

            // Both count observers log the event's value under "LAND_COUNT"; only the event name
            // differs.
            reserveCountEvent.observe(this@ProfileReserveMeetupMomentActivity) {
                val tracker = AnalyticsTracker.getInstance(this@ProfileReserveMeetupMomentActivity)
                val params = AnalyticsParams()
                params.put("LAND_COUNT", it.value)
                tracker.trackEvent("VIEW_MOMENT_UPCOMING", params)
            }
            selectedCountEvent.observe(this@ProfileReserveMeetupMomentActivity) {
                val tracker = AnalyticsTracker.getInstance(this@ProfileReserveMeetupMomentActivity)
                val params = AnalyticsParams()
                params.put("LAND_COUNT", it.value)
                tracker.trackEvent("TAP_MOMENT_UPCOMING_SAVE", params)
            }

            // Runs last so every observer above is registered before the first result arrives;
            // returning screens reload with the opposite flags (true, false).
            requestReserveMeetupList(false, true)
        }
    }
}
