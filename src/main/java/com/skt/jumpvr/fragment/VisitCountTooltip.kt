/*
 * Shows the visit-count tooltip with today's and total counts, then schedules its fade-out two
 * seconds later on the main thread. The timer is added to the fragment's disposables so it is
 * disposed with them, and the function returns the Boolean from that add call.
 */
package com.skt.jumpvr.fragment

import android.view.View
import android.view.animation.AnimationUtils
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnimationEndListener2
import com.skt.jumpvr.util.StartAnimationRunnable
import com.skt.jumpvr.util.TimeUtil
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

internal fun showVisitCountTooltip(todayCount: Long, totalCount: Long, fragment: IfhomeFragment): Boolean {
    // toInt keeps only the low 32 bits, so counts above Int.MAX_VALUE are formatted from a wrapped
    // value.
    val todayVisitCountQuantity = TimeUtil.formatCount(todayCount.toInt())
    val totalVisitCountQuantity = TimeUtil.formatCount(totalCount.toInt())
    val resource = fragment.getResources()
    val toolTipText = resource.getString(R.string.visit_count_tooltip, todayVisitCountQuantity, totalVisitCountQuantity)

    fragment.fragmentMeetupRoomBinding.visitCountToolTip.text = toolTipText

    fragment.fragmentMeetupRoomBinding.visitCountToolTip.visibility = View.VISIBLE
    val allocate = fragment.disposables
    val requireContext = fragment.requireContext()
    val binding = fragment.fragmentMeetupRoomBinding
    val visitCount = binding.visitCountToolTip
    // The tooltip is hidden once its exit animation has run, two seconds after it was shown
    val animation = AnimationUtils.loadAnimation(requireContext, R.anim.fade_out)
    animation.setAnimationListener(AnimationEndListener2 {
        fragment.fragmentMeetupRoomBinding.visitCountToolTip.visibility = View.GONE
    })
    // observeOn moves completion to the main thread because Completable.timer fires on a
    // background scheduler and the animation works on views.
    val disposable = Completable.timer(2000L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(StartAnimationRunnable(visitCount, animation))
    val allocate_ = allocate.add(disposable)
    return allocate_
}
