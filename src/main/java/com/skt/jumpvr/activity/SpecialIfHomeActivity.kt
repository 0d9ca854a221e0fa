/*
 * Shows a paged list of special spaces and reacts to taps on its rows. onCreate binds the layout
 * and builds a SpecialSpaceAdapter. The adapter's click listener sends enter-button taps to
 * landLink.enterSpace and profile-image taps to ProfilePopup, and logs an analytics event for
 * each. A coroutine held in dataJob collects the paging flow from HomeSubDepthRepository and
 * submits each PagingData to the adapter. listLoaded then switches the list, the empty view and
 * the network error view according to the adapter's load state, and onDestroy cancels dataJob.
 */
package com.skt.jumpvr.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.cachedIn
import app.databinding.SpecialSpaceBinding
import com.skt.jumpvr.adapter.SpecialSpaceAdapter
import com.skt.jumpvr.dialog.ProfilePopup
import com.skt.jumpvr.repository.HomeSubDepthRepository
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.InviteViewModel
import com.skt.sktbslib.R
import analytics.AnalyticsParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// If홈 > 스페셜이프홈
class SpecialIfHomeActivity : BaseActivity() {
    private val TAG = SpecialIfHomeActivity::class.java.simpleName
    private lateinit var binding: SpecialSpaceBinding

    /**
     * Holds the collecting coroutine so that onDestroy can cancel it.
     */
    private var dataJob: Job? = null

    private lateinit var viewModel: InviteViewModel
    private lateinit var profilePopup: ProfilePopup

    /**
     * NOTE: overrided function
     **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_special_space)
        binding.setClickListener { v ->
            finish()
        }
        profilePopup = ProfilePopup(this, null )
        viewModel = ViewModelProvider(this).get(InviteViewModel::class.java)
        if (dataJob != null) {
            dataJob?.cancel()
        }

        val pagingAdapter: SpecialSpaceAdapter = SpecialSpaceAdapter()

        // The first listener argument is compared against view ids, not used as a row index. The
        // second argument is a pair whose first value is logged as ORDER_IDX and whose second
        // value is the user, and taps with a null user are ignored.
        pagingAdapter.itemClickListener = setItemClickListener@{ position, item ->

            val viewId: Int = position
            val user = item.second
            if (user == null) {
                return@setItemClickListener
            }

            if (viewId == R.id.btn_enter) {
                // The safe call skips entering when landLink is null, but the analytics event
                // below is still sent.
                landLink?.enterSpace(false, user.userIdx, user.userNickname)


                val params = AnalyticsParams()
                params.put("HOST_USER_IDX", user.userIdx)
                params.put("ORDER_IDX", item.first)
                AnalyticsTracker.getInstance(this).trackEvent("TAP_DETAIL_SEPCIALSPACE", params)

            } else if (viewId == R.id.iv_profile) {
                profilePopup.showPopup(user.userIdx)
                val tracker = AnalyticsTracker.getInstance(this)
                val params = AnalyticsParams()
                params.put("CLICK_PATH", "DETAIL_SPECIALIFHOME")
                params.put("TARGET_USER_IDX", user.userIdx)
                params.put("ORDER_IDX", item.first)
                tracker.trackEvent("TAP_PROFILE_IMG", params)
            }
        }
        pagingAdapter.addLoadStateListener { loadStates -> listLoaded(loadStates, pagingAdapter) }
        binding.specialSpaceList.adapter = pagingAdapter
        dataJob = lifecycleScope.launch(Dispatchers.Main) {
            // cachedIn ties the loaded pages to the view model's scope, so the same PagingData can
            // be shared instead of being reloaded from the repository.
            HomeSubDepthRepository.requestSpecialIfHome(this@SpecialIfHomeActivity).cachedIn(viewModel.viewModelScope)
                .catch { error ->
                    LogUtil.logError(TAG, "requestFriendNews error[" + error + "]")
                    // This only handles exceptions thrown by the flow itself, after which
                    // collection stops and the error view is set to ERROR. Failed page loads reach
                    // listLoaded instead.
                    binding.networkErrorView.setNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
                }.collectLatest {
                    LogUtil.logError(TAG, "requestFriendNews collectLatest")
                    pagingAdapter.submitData(it)

                    binding.contentNone.visibility = if (pagingAdapter.itemCount != 0) View.GONE else View.VISIBLE

                }
        }

        // analytics
        AnalyticsTracker.getInstance(this).trackEvent("VIEW_SPECIALSPACE_DETAIL", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dataJob != null) {
            dataJob?.cancel()
        }
    }

    /**
     * NOTE: user define function
     **/
    private fun listLoaded(loadStates: CombinedLoadStates, adapter: SpecialSpaceAdapter) {
        // A failed refresh shows the error view. Otherwise the list is visible only while it has
        // items. The empty view changes only once refresh is NotLoading, so it does not flash
        // during a load: with NotLoading and 0 items, the list is GONE and contentNone is VISIBLE.
        if (loadStates.refresh is LoadState.Error) {
            binding.networkErrorView.setNetworkState(MeetUpRoomDataSourceFactory.NetWorkState.ERROR)
        } else {
            binding.specialSpaceList.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
            if (loadStates.refresh is LoadState.NotLoading) binding.contentNone.visibility = if (adapter.itemCount != 0) View.GONE else View.VISIBLE
        }
    }

    companion object {
        private val DEFAULT_VALUE = 0
    }
}
