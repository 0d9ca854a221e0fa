/*
 * Handles the edit entry of the option menu by first asking the view model for the member's
 * sanction state and observing the returned LiveData through a SingleShotObserver that forwards to
 * onPostSanction. A sanctioned member only gets a toast. In an artist lounge whose follow state is
 * false, the server is asked whether the member follows before editing opens; otherwise the edit
 * screen opens at once.
 */
package com.skt.jumpvr.dialog

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.R
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.model.dataset.Post
import com.skt.jumpvr.repository.KpopHotelRepository
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.SingleShotObserver
import com.skt.jumpvr.util.ToastManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OptionMenuEditAction(
    private val dialog: MySpaceFeedDetailDialog,
    private val post: Post
) : Function0<Unit> {

    override fun invoke() {
        AnalyticsTracker.getInstance(dialog.context).trackEvent("TAP_FEED_DETAIL_MORE_EDIT", null)
        val logData =
            dialog.viewModel.requestMemberSanction()
        val sanctionObserver =
            Observer<Any> { isPostSanction ->
                @Suppress("UNCHECKED_CAST")
                onPostSanction(isPostSanction as OnceValue<Boolean>)
            }
        val singleShotObserver =
            @Suppress("UNCHECKED_CAST")
            SingleShotObserver(
                logData as androidx.lifecycle.LiveData<Any>,
                sanctionObserver
            )
        // observeForever is not tied to a lifecycle owner, so the observer stays registered until
        // something removes it.
        logData.observeForever(singleShotObserver)
    }

    private fun onPostSanction(isPostSanction: OnceValue<Boolean>) {
        // The !! throws if take() returns null.
        if (isPostSanction.take()!!) {
            ToastManager.getInstance(dialog.context).showToastResource(R.string.myspace_trace_write_deny_message)
        } else {
            if (MeetUpRoomRepository2.getInstance().landType == CommonConstant.LandType.ARTIST_LOUNGE) {
                // Only an explicit false takes the server path; a null or true follow state falls
                // through to the edit screen below.
                if (dialog.viewModel.isLoungeFollow.value == false) {
                    // In an artist lounge, editing requires following the lounge; ask the server first
                    dialog.lifecycleScope.launch {
                        // the hotel view model has to be initialized at this point
                        dialog.kpopHotelViewModel
                        // Throws if the lounge index has not been set.
                        val loungeIdx = dialog.viewModel.loungeIdx.value!!
                        KpopHotelRepository.getInstance().requestLoungeIsFollow(loungeIdx)
                            .catch { e ->
                                LogUtil.e(MySpaceFeedDetailDialog.TAG, "ERROR - " + e.message)
                            }
                            .collectLatest { response ->
                                LogUtil.d(
                                    MySpaceFeedDetailDialog.TAG,
                                    "requestLoungeIsFollow : " + response.data.isFollow
                                )
                                if (response.data.isFollow) {
                                    dialog.showPostEdit(post)
                                } else {
                                    ToastManager.getInstance(dialog.context).showToastResource(R.string.edit_only_follower_toast)
                                }
                            }
                    }
                    // Returning here stops the edit screen from opening before the server answer
                    // arrives.
                    return
                }
            }
            dialog.showPostEdit(post)
        }
    }
}
