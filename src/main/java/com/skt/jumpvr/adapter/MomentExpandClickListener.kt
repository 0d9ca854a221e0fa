/*
 * Click handler that switches one moment row between expanded and collapsed. It reads the view
 * model through the adapter, posts the clicked position to selectEvent, flips
 * moment.isExpandedState and sets view visibility directly on the holder's binding. It then tells
 * the adapter the row changed and passes the new state as a payload.
 */
package com.skt.jumpvr.adapter

import android.view.View
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.postEvent

/**
 * 확장/축소 상태를 변경 시 사용하는 클릭 이벤트 클래스
 * @param momentAdapter Moment List Adapter
 * @param position  확장할 아이템의 포지션 (선택된 아이템으로 변경될 아이템)
 * @param moment    Moment 객체
 * @param holder    Moment View Holder
 */
class MomentExpandClickListener(
    private val momentAdapter: MomentAdapter,
    private val position: Int,
    private val moment: Moment,
    private val holder: MomentAdapter.MomentViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val momentFragmentViewModel = momentAdapter.viewModel

        // 중복클릭 방지
        if (DeviceUtil.isDoubleClickDefault()) {
            return
        }
        // Posted before the state flips, so a selection event goes out for both expanding and
        // collapsing clicks.
        momentFragmentViewModel.selectEvent.postEvent(position)

        // 현재 상태가 축소 상태 이면
        if (!moment.isExpandedState) {
            moment.isExpandedState = true

            // moment View 설정
            holder.binding.momentSummaryArea.visibility = View.GONE
            holder.binding.contentLayout.visibility = View.VISIBLE
            holder.binding.contentShowSwitch.setImageResource(R.drawable.scroll_up)

            // 예약/함께해요 카운트 개수 설정
            holder.binding.openingMeetupCount.visibility = View.GONE
            holder.binding.addPlusImgReserveMeetup.visibility = View.GONE
            holder.binding.lastPopularMeetupCount.visibility = View.GONE
            holder.binding.addPlusImgHotMeetup.visibility = View.GONE
        } else {
            moment.isExpandedState = false

            holder.binding.momentSummaryArea.visibility = View.VISIBLE
            // On collapse, each count and its plus icon show only when the view model reports more
            // than zero. A reserve count of 0 hides openingMeetupCount and
            // addPlusImgReserveMeetup.
            if (momentFragmentViewModel.getReserveMeetupCount(moment) > 0) {
                holder.binding.openingMeetupCount.visibility = View.VISIBLE
                holder.binding.addPlusImgReserveMeetup.visibility = View.VISIBLE
            } else {
                holder.binding.openingMeetupCount.visibility = View.GONE
                holder.binding.addPlusImgReserveMeetup.visibility = View.GONE
            }

            if (momentFragmentViewModel.getHotMeetupCount(moment) > 0) {
                holder.binding.lastPopularMeetupCount.visibility = View.VISIBLE
                holder.binding.addPlusImgHotMeetup.visibility = View.VISIBLE
            } else {
                holder.binding.lastPopularMeetupCount.visibility = View.GONE
                holder.binding.addPlusImgHotMeetup.visibility = View.GONE
            }

            holder.binding.contentLayout.visibility = View.GONE
            holder.binding.contentShowSwitch.setImageResource(R.drawable.scroll_down)
        }
        // Applies pending binding changes immediately, before the adapter is notified.
        holder.binding.executePendingBindings()
        // The row is looked up again by momentNo rather than taken from the position captured when
        // the listener was built.
        val momentPosition = momentAdapter.findPositionByMomentNo(moment.momentNo)
        // The map under key forcedExpandState goes to the adapter as a change payload, carrying
        // the new expanded state.
        momentAdapter.notifyItemChanged(momentPosition, hashMapOf("forcedExpandState" to moment.isExpandedState))
    }
}
