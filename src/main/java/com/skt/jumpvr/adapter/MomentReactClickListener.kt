/*
 * Handles a tap on a moment's react button. Guests get a login-required event. Signed-in users
 * flip the react state locally and report it to the view model, and when they react, a grow-in
 * animation plays on the like icon. The row is then re-notified with a payload carrying the
 * expanded state so the bind can keep it. The adapter must have a context, since it is read with
 * !!.
 */
package com.skt.jumpvr.adapter

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AnimationUtils
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.setEvent

class MomentReactClickListener(
    private val adapter: MomentAdapter,
    private val moment: Moment,
    private val viewHolder: MomentAdapter.MomentViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Returns when DeviceUtil reports a double click, so a rapid second tap does not toggle
        // the state straight back.
        if (DeviceUtil.isDoubleClickDefault()) return

        if (UserRepository.getInstance(adapter.context!!).isGuestUser()) {
            adapter.viewModel.loginRequiredEvent.setEvent()
        } else {
            moment.apply {
                momentReactToggle = !momentReactToggle
                // The count follows the toggle: 5 while unreacted becomes 6 when reacted, and
                // tapping again returns it to 5.
                momentReactCount += if (momentReactToggle) {
                    1
                } else {
                    -1
                }
            }

            adapter.findPositionByMomentNo(moment.momentNo)
            adapter.viewModel.onClickReact(moment, moment.momentReactToggle)

            if (moment.momentReactToggle) {
                viewHolder.binding.momentLikeView.apply {
                    visibility = View.INVISIBLE
                    setImageResource(R.drawable.ico_moment_react)
                    ObjectAnimator.ofPropertyValuesHolder(this,
                        PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                    ).apply {
                        addListener(ReactAnimatorListener(viewHolder))
                        interpolator = AnimationUtils.loadInterpolator(
                            adapter.context, android.R.anim.accelerate_decelerate_interpolator
                        )
                    }.start()
                }
            }
            viewHolder.binding.executePendingBindings()

            adapter.findPositionByMomentNo(moment.momentNo).let {
                adapter.notifyItemChanged(it, mapOf("forcedExpandState" to moment.isExpandedState))
            }
        }
    }
}
