/*
 * Handles touches for four views, chosen by action, and casts `object` to the owner of each.
 * Action 0 turns horizontal swipes on the avatar preset list into one-step scrolls. Action 1 hides
 * the other-user report layout on any touch. Action 2 shrinks a star meetup card while it is
 * pressed. Any other value dismisses an attendance dialog. The return value tells Android whether
 * the touch was consumed.
 */
package com.skt.jumpvr.activity

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.adapter.SpecialLandAdapter
import com.skt.jumpvr.dialog.AttendanceDialog

class RoomObserver(
    val `object`: Any,
    val action: Int,
) : View.OnTouchListener {
    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {
        when (action) {
            0 -> run {
                run {
                    val activity: AvatarPresetActivity = `object` as AvatarPresetActivity
                    // Any touch turns automatic selection off, even one that ends without a
                    // scroll.
                    activity.autoSelect = false

                    when (event.action) {
                        MotionEvent.ACTION_UP -> {
                            val xPos: Float = event.getAxisValue(MotionEvent.AXIS_X)
                            // scaleFactor holds the X saved on ACTION_DOWN, so diff is the swipe
                            // length in pixels; e.g. down at 300 and up at 450 give 150, past the
                            // 100 threshold, so the list scrolls to the previous item, while up at
                            // 150 gives -150 and scrolls to the next.
                            val diff: Float = xPos - activity.scaleFactor
                            if (diff > 0) {
                                // right
                                if (diff > 100) {
                                    val position: Int =
                                        activity.adapter.selectedIndex - 1
                                    // Targets outside 0 until getItemCount are dropped, so a swipe
                                    // past either end does nothing.
                                    if (position >= 0) {
                                        activity.binding.avatarPresetList.smoothScrollToPosition(
                                            position,
                                        )
                                    }
                                }
                            } else {
                                // left
                                if (-diff > 100) {
                                    val position: Int =
                                        activity.adapter.selectedIndex + 1
                                    if (position < activity.adapter.getItemCount()) {
                                        activity.binding.avatarPresetList.smoothScrollToPosition(
                                            position,
                                        )
                                    }
                                }
                            }
                            return true
                        }

                        MotionEvent.ACTION_DOWN -> {
                            activity.scaleFactor = event.getAxisValue(MotionEvent.AXIS_X)
                            return true
                        }
                    }
                    // Moves and other actions fall through unconsumed.
                    return false
                }
            }

            1 -> run {
                val activity: ProfileOtherActivity = `object` as ProfileOtherActivity
                activity.binding.otherReportLayout.visibility = View.GONE
                // Returning true consumes the touch, so the view's own touch handling does not
                // run.
                return true
            }

            2 -> {
                val holder: SpecialLandAdapter.StarMeetupViewHolder =
                    `object` as SpecialLandAdapter.StarMeetupViewHolder
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                        v
                            .animate()
                            .scaleX(0.95f)
                            .scaleY(0.95f)
                            .setDuration(100)
                            .start()
                        val rv: RecyclerView =
                            holder.itemView
                                .getParent() as RecyclerView

                        // The card's item view must sit directly in the RecyclerView, or this cast
                        // throws; the added TouchScaleListener receives the pressed view.
                        rv.addOnItemTouchListener(com.skt.jumpvr.adapter.TouchScaleListener(v))
                    }

                    MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_OUTSIDE -> v
                        .animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .setDuration(100)
                        .start()
                }

                // Returning false lets the view's own touch handling, such as clicks, still run.
                return false
            }

            else -> run {
                val `dialog`: AttendanceDialog = `object` as AttendanceDialog

                // Returns false after dismissing, so the touch still reaches the view.
                dialog.dismiss()
                return false
            }
        }
    }
}
