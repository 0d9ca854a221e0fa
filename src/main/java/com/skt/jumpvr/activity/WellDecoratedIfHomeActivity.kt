/*
 * Screen that lists today's spaces. onCreate wires the binding and the observers, then fetches up
 * to 50 entries through Retrofit and RxJava. The result reaches the activity through
 * InviteViewModel. Each todaySpace emission rebuilds the list adapter and updates the empty and
 * network states, while likeError switches the view to its error state. Tapping a row either
 * enters that user's space or opens their profile popup, and each tap is logged with the row's
 * order index. Both the retry button and the first load go through requestTodaySpace.
 */
package com.skt.jumpvr.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsParams
import app.databinding.TodaySpaceBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.TodaySpaceAdapter
import com.skt.jumpvr.dialog.ProfilePopup
import com.skt.jumpvr.network.HomeSubDepthService
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.viewmodel.InviteViewModel
import com.skt.jumpvr.viewmodel.TodaySpaceObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WellDecoratedIfHomeActivity: BaseActivity() {

        private lateinit var binding: TodaySpaceBinding
        private lateinit var viewModel: InviteViewModel

        lateinit var profilePopup: ProfilePopup

        override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_well_decorated_ifhome)

        binding.setRetryListener {
            requestTodaySpace()
        }
        binding.topLayout.setClickListener {
            finish()
        }
        // Starts at -1 and is replaced by the real item count once data arrives.
        binding.setEmptyMessageVisibility(-1)

        profilePopup = ProfilePopup(this, null)

        viewModel = ViewModelProvider(this)[InviteViewModel::class.java]
        // A new adapter is built on every non-null emission, and a null todayList is shown as an
        // empty list.
        viewModel.todaySpace.observe(this, {
            if (it != null) {
                val todayList = it.todayList ?: emptyList()
                val adapter = TodaySpaceAdapter(todayList).apply {
                    // data pairs the row's order index with its item. A null item makes the tap do
                    // nothing.
                    onItemClick = { id, data ->
                        data.second?.let { todayData ->
                            when (id) {
                                R.id.todaySpaceInfoLayout -> {
                                    // Nothing is entered when landLink is null, but the analytics
                                    // event below is still logged.
                                    landLink?.enterSpace(
                                        false,
                                        todayData.userIdx,
                                        todayData.userNickname
                                    )

                                    val eventParam = AnalyticsParams().apply {

                                        putInt(
                                            "HOST_USER_IDX",
                                            todayData.userIdx
                                        )
                                        putInt("ORDER_IDX", data.first)
                                    }
                                    AnalyticsTracker.getInstance(this@WellDecoratedIfHomeActivity)
                                        .trackEvent(
                                            "TAP_DETAIL_TODAYSPACE",
                                            eventParam
                                        )
                                }
                                R.id.profile -> {

                                    profilePopup.showPopup(todayData.userIdx)

                                    val eventParam = AnalyticsParams().putString("CLICK_PATH", "DETAIL_TODAYIFHOME").apply {
                                        putInt("TARGET_USER_IDX", todayData.userIdx)
                                        putInt("ORDER_IDX", data.first)
                                    }

                                    AnalyticsTracker.getInstance(this@WellDecoratedIfHomeActivity)
                                        .trackEvent(
                                            "TAP_PROFILE_IMG",
                                            eventParam
                                        )
                                }
                            }
                        }
                    }
                }
                binding.todaySpaceList.adapter = adapter
                binding.setEmptyMessageVisibility(todayList.size)
                binding.networkErrorView.setNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.DONE)
            }

            // Runs for every emission, null results included, because it sits outside the null
            // check.
            MyActionInstanceRepository.getInstance().requestMissionInstance2(
                this,
                "HOME_IFHOME_TODAY",
                "MAIN_PAGE"
            )
        })

        viewModel.likeError.observe(this, {
            // A false value leaves the view as it is. True hides the empty message and shows the
            // network error.
            if (it) {
                binding.contentNone.visibility = View.GONE
                binding.networkErrorView.setNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
            }
        })

        // The first fetch starts only after both observers are in place.
        requestTodaySpace()

        AnalyticsTracker.getInstance(this)
            .trackEvent("VIEW_TODAYSPACE_DETAIL", null)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun requestTodaySpace() {

        RetrofitClient.getClientWithToken(this).create(
            HomeSubDepthService::class.java)
            .requestTodaySpace(50)
            .retry(3L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TodaySpaceObserver(viewModel))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
