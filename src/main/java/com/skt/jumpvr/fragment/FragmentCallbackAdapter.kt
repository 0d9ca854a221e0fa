/*
 * Serves as the swipe-refresh, activity-result, repository-completion and input-result callback
 * for several screens. The target is cast to whichever screen the type selects, so a mismatched
 * target and type pair throws ClassCastException. accept and onComplete ignore type, while c and
 * onActivityResult branch on it.
 */
package com.skt.jumpvr.fragment

import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.reginald.swiperefresh.CustomSwipeRefreshLayout
import callback.InputResultCallback
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentCallbackAdapter(private val target: Any, private val type: Int) :
    CustomSwipeRefreshLayout.n_2,
    ActivityResultCallback<ActivityResult>,
    MeetUpRoomRepository2.OnCompleteListener, InputResultCallback<Any?, Any?> {

    override fun accept(t: Any?, u: Any?) {
        val fragment = target as ProfileReportFragment
        val result = u as String
        fragment.reportViewModel.textLiveData.setValue(result)
        // The etc layout is marked selected exactly when the returned text is empty.
        fragment.binding!!.etcLayout.isSelected = result.isEmpty()
        // The relayout runs after 100 ms inside the fragment's lifecycleScope, so it is dropped if
        // that lifecycle is destroyed first.
        fragment.lifecycleScope.launch {
            delay(100)
            fragment.binding!!.etcReasonText.requestLayout()
        }
    }

    override fun c() {
        when (type) {
            1 -> {
                val fragment = (target as MySpaceFragment.ButtonCallbackImpl).fragment
                // While a load is already running, only the refresh indicator is stopped and no
                // second reload starts.
                if (fragment.viewModel.loading.value == true) {
                    fragment.binding.roomSearchSwipe.refreshComplete()
                } else {
                    val viewModel = fragment.viewModel
                    // The old rows are dropped and the paged list reloads from its data source.
                    fragment.adapter.submitList(null)
                    viewModel.invalidatePagedList()
                }
            }

            else -> {
                (target as MySpaceFeedFragment).pagingAdapter.refresh()
            }
        }
    }

    override fun onActivityResult(t: ActivityResult) {
        when (type) {
            2 -> {
                val dialog = target as MySpaceDecoShoppingBasketDialog
                val result = t as ActivityResult
                // -1 is Activity.RESULT_OK, so only a successful result refreshes the inventory.
                // Cancelled results are ignored.
                if (result.resultCode == -1) {
                    dialog.viewModel.refreshInventory()
                }
            }

            4 -> {
                (target as MySpaceLandFragment).refreshData()
            }

            else -> {
                // 결과를 사용하지 않음
            }
        }
    }

    override fun onComplete() {
        val fragment = target as HomeFragment
        val status = MeetUpRoomRepository2.getInstance().statusCode.value
        // A null status skips the token check, and any status other than VALID calls
        // handleInvalidToken. The delayed scroll is posted in every case, 500 ms later on the main
        // thread.
        if (status != null && TokenStatus.fromCode(status) != TokenStatus.VALID) {
            fragment.handleInvalidToken()
        }
        Handler(Looper.getMainLooper()).postDelayed(DelayedScrollRunnable(fragment, 6), 500L)
    }
}
