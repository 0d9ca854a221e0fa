/*
 * Runs one of three UI updates picked by mode, and target is cast to the class that mode expects.
 * Mode 0 shifts the post media count text, mode 1 shows a position as a percentage of 60, and
 * other modes set a progress value directly.
 */
package com.skt.jumpvr.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.skt.jumpvr.fragment.MeetupRoomCameraFragment
import com.skt.jumpvr.fragment.karaoke.KaraokeRecordingFragment
import com.skt.jumpvr.util.DisplayUtil

/**
 * Runnable that repositions the count view or updates a progress bar, depending on [mode]
 */
class PostMediaLayoutRunnable(
    private val target: Any,
    private val position: Int,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val activity = target as PostMediaDetailActivity
                val baseMargin = DisplayUtil.dpToPx(activity, 10) * 2
                val layoutParams = activity.binding.countText.layoutParams as ConstraintLayout.LayoutParams
                // The margins are added to rather than set, so each run shifts the view again. The
                // start offset subtracts 40dp worth of pixels and the bottom offset subtracts
                // 20dp.
                layoutParams.marginStart += position - activity.binding.countText.width - baseMargin * 2
                layoutParams.bottomMargin += position - activity.binding.countText.height - baseMargin
                activity.binding.countText.layoutParams = layoutParams
            }

            1 -> {
                val fragment = target as MeetupRoomCameraFragment
                // Position 30 gives 30 / 60 * 100 = 50, and position 60 gives 100.
                fragment.binding.progressIndicator.progress = (position / 60.0f * 100).toInt()
            }

            else -> {
                val fragment = target as KaraokeRecordingFragment
                fragment.binding.progressIndicator.progress = position
            }
        }
    }

}
