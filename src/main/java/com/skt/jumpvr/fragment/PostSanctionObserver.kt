/*
 * Reacts to a one-shot sanction check before opening the post editor from a feed. A sanctioned
 * user gets a toast; otherwise PostActivity is started for a result, in space mode with mode 3 and
 * the instance id under request code 22, or from the home feed with a CLICK_PATH extra under
 * request code 21, each path with its own analytics event.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.content.Intent
import androidx.lifecycle.Observer
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.PostActivity
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.ToastManager

@Suppress("UNCHECKED_CAST")
class PostSanctionObserver(val fragment: MySpaceFeedFragment, val spaceMode: Boolean) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val feedFragment = fragment
        val isSpaceMode = spaceMode
        val isPostSanction = o as OnceValue<Boolean>
        // The check runs before take(), so a value arriving while the fragment is not resumed or
        // has no context returns without calling take().
        if (!feedFragment.isResumed || feedFragment.context == null) {
            return
        }
        // A null payload throws here.
        val sanctioned = isPostSanction.take()!!
        if (sanctioned) {
            ToastManager.getInstance(feedFragment.requireContext()).showToastResource(R.string.myspace_trace_write_deny_message)
        } else if (isSpaceMode) {
            AnalyticsTracker.getInstance(feedFragment.requireContext()).trackRoomEvent("TAP_SPACE_FRAME_ADD_CREATE")
            val intent = Intent(feedFragment.requireContext(), PostActivity::class.java)
            intent.putExtra("mode", 3)
            intent.putExtra("instanceId", feedFragment.instanceId)
            feedFragment.startActivityForResult(intent, 22)
        } else {
            val tracker = AnalyticsTracker.getInstance(feedFragment.context)
            val params = AnalyticsParams()
            params.put("CLICK_PATH", "IFHOME")
            tracker.trackEventWithProperties("TAP_FEED_CREATE_START", params)
            val intent = Intent(feedFragment.requireContext(), PostActivity::class.java)
            // The space user id is added only for an artist lounge land, read from the view
            // model's spaceId at this moment.
            if (MeetUpRoomRepository2.getInstance().landType == CommonConstant.LandType.ARTIST_LOUNGE) {
                val viewModel = feedFragment.viewModel
                intent.putExtra("spaceUserIdx", viewModel.spaceId.value)
            }
            intent.putExtra("CLICK_PATH", "IFHOME")
            feedFragment.startActivityForResult(intent, 21)
        }
    }
}
