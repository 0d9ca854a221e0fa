/*
 * Runs one of three UI updates chosen by action, casting the untyped `object` to the type that
 * branch needs. Action 0 forwards param as loading progress. Action 1 moves the indicator row of a
 * media detail screen. Any other value shows a toast whose string resource id is param. An
 * `object` of the wrong type throws ClassCastException.
 */
package com.skt.jumpvr.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager

class ActionRunnable(
    val `object`: Any,
    val param: Int,
    val action: Int,
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                run {
                    val activityCallback: MainActivity.ActivityCallback =
                        `object` as MainActivity.ActivityCallback
                    val fragmentHelper =
                        activityCallback.mainActivity.fragmentHelper
                    fragmentHelper.setLoadingProgress(param)
                }
                return
            }
            1 -> {
                run {
                    val activity: PostMediaDetailActivity =
                        `object` as PostMediaDetailActivity
                    val top: Int = DisplayUtil.dpToPx(activity, 20) * 2
                    val layoutParams: ConstraintLayout.LayoutParams =
                        activity.binding.indicatorLayout
                            .getLayoutParams() as ConstraintLayout.LayoutParams
                    val t: Int = layoutParams.topMargin
                    // The new margin adds param to the current margin, so it moves from where the
                    // row already sits; e.g. if 20 dp is 60 px, top is 120, and param 800, margin
                    // 50, height 60 give 800 + 50 - 60 - 120 = 670.
                    layoutParams.topMargin =
                        param + t - activity.binding.indicatorLayout.getHeight() - top
                    activity.binding.indicatorLayout.setLayoutParams(layoutParams)
                }
                return
            }
            else -> {
                run {
                    val unityManager: UnityManager = `object` as UnityManager
                    ToastManager
                        .getInstance(
                            unityManager.activity,
                        ).showToastResource(param)
                }
            }
        }
    }
}
