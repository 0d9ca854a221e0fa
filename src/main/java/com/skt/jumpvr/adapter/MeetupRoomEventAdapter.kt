/*
 * Shows meetup room event chat rows in a RecyclerView, with thin divider rows chosen by each
 * item's listType. Lists arrive through submitList and are diffed by createTime and content.
 * listType decides whether a row inflates the event layout or a plain 2dp view.
 * SpacingItemDecoration adds a 10dp bottom gap to every row except the last.
 */
package com.skt.jumpvr.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.chat.MeetupRoomEventData
import com.skt.jumpvr.util.DisplayUtil
import app.databinding.EventChatBinding

/**
 * 이벤트 채팅 adapter
 */
class MeetupRoomEventAdapter(private val context: Context) :
    ListAdapter<MeetupRoomEventData, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MeetupRoomEventData>() {
            // Two events count as the same row when their createTime matches, so events sharing a
            // createTime are treated as one row for diffing.
            override fun areItemsTheSame(
                oldItem: MeetupRoomEventData,
                newItem: MeetupRoomEventData
            ): Boolean = oldItem.createTime == newItem.createTime

            override fun areContentsTheSame(
                oldItem: MeetupRoomEventData,
                newItem: MeetupRoomEventData
            ): Boolean = oldItem == newItem
        }
    }

    override fun submitList(list: MutableList<MeetupRoomEventData>?) {
        // Copies the list before submitting because ListAdapter ignores a submit of the same list
        // instance, so a caller that mutates and resubmits its list still triggers a diff.
        super.submitList(list?.toList())
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).listType
    }


    inner class MeetupEventViewHolder(
        val binding: EventChatBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Only viewType 1 gets the event layout; every other listType value becomes a divider
         * view.
         */
        if (viewType == 1) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: EventChatBinding = EventChatBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return MeetupEventViewHolder(binding)
        } else {
            val dividerView = View(parent.context)
            // 높이를 2dp로 설정
            val heightInDp = 2
            val heightInPixels = DisplayUtil.dpToPx(dividerView.context, heightInDp.toFloat())

            val params: ViewGroup.LayoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightInPixels)
            dividerView.layoutParams = params

            return DividerViewHolder(dividerView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider rows carry no data, so nothing is bound for them.
        if (holder is MeetupEventViewHolder) {
            val data = getItem(position)
            holder.binding.eventIcon.setImageResource(data.iconResId)
            holder.binding.chatMessage.text = data.getMessage(context)
        }
    }

    // RecyclerView 아이템 간 간격을 조정하는 ItemDecoration 클래스
    class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        // 아이템 간 간격
        private val spacing: Int

        init {
            // 10dp를 pixel로 변환하여 사용
            spacing = DisplayUtil.dpToPx(context, 10f)
        }

        /**
         * With three items, positions 0 and 1 get a 10dp bottom gap and position 2 gets none; a
         * view with no adapter position (-1) is treated as not last and gets the gap.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

            // 기본 아이템 오프셋 설정
            outRect.set(0, 0, 0, 0)

            // 현재 아이템의 위치
            val position = parent.getChildAdapterPosition(view)
            // 아이템 총개수
            val itemCount = parent.adapter?.itemCount ?: 0

            // 마지막 아이템이 아닌 경우에만 하단에 spacing 적용
            if (position < itemCount - 1) {
                outRect.bottom = spacing
            } else {
                // 마지막 아이템인 경우 하단에 spacing 적용하지 않음
                outRect.bottom = 0
            }
        }
    }
}
