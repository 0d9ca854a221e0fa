/*
 * Pages Moment items into a RecyclerView with two row kinds: itemType 2 shows a guide row, and any
 * other value shows a full moment card holding two nested lists. Each card holder is built once
 * with a MomentReserveAdapter and a MomentHotMeetupAdapter that share the fragment's view model.
 * Each bind pushes the current moment and position into both nested adapters and then refreshes
 * them. Binding with payloads first writes the moment's expanded flag. The expand switch and like
 * view get listeners that receive this adapter, the moment and the holder.
 */
package com.skt.jumpvr.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.BR
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel
import app.databinding.ProfileMomentTabItemBinding
import app.databinding.MomentGuideBinding

class MomentAdapter(
    val context: Context?,
    val viewModel: MomentFragmentViewModel
) : PagingDataAdapter<Moment, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read once at construction from isGuestUser and handed to guide rows as isLoggedIn; a null
     * context throws here.
     */
    val loggedIn: Boolean = UserRepository.getInstance(context!!).isGuestUser()

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Moment>() {

            override fun areItemsTheSame(
                oldItem: Moment,
                newItem: Moment
            ): Boolean {
                // Rows with equal momentNo are treated as the same item, so their holder is
                // rebound rather than replaced.
                return oldItem.momentNo == newItem.momentNo
            }

            override fun areContentsTheSame(
                oldItem: Moment,
                newItem: Moment
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
    override fun getItemViewType(position: Int): Int {
        // The item must already be loaded, since a null placeholder throws here; its own itemType
        // becomes the view type.
        val moment = getItem(position)!!
        return moment.itemType
    }

    /**
     * Scans the current snapshot for the first moment with a matching momentNo. For a snapshot [5,
     * 9], momentNo 9 gives 1 and momentNo 7 gives -1, but an empty snapshot gives 0. Null
     * placeholders in the snapshot throw.
     */
    fun findPositionByMomentNo(momentNo: Long): Int {
        if (snapshot().isEmpty()) {
            return 0
        }
        return snapshot().withIndex().find { (index, moment) -> moment!!.momentNo == momentNo }?.index ?: -1
    }

    fun getMomentAt(position: Int): Moment? {
        return getItem(position)
    }

    /**
     * A null placeholder leaves the holder untouched; the cast must match the holder type chosen
     * in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val moment : Moment ?= getItem(position)
        moment?.let {
            if(moment.itemType == 2)
                (holder as GuideViewHolder).bind(moment, position)
            else
                (holder as MomentViewHolder).bind(moment, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // View type 2 gets the guide layout, which has no nested lists to set up.
        if (viewType == 2) {
            // 가이드 ViewHolder 생성
            val binding = DataBindingUtil.inflate<MomentGuideBinding>(
                LayoutInflater.from(parent.context),
                R.layout.profile_moment_add_guide_item,
                parent,
                false
            )
            return GuideViewHolder(binding)
        }
        val binding = DataBindingUtil.inflate<ProfileMomentTabItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.profile_moment_tab_item,
            parent,
            false
        )
        // Nested adapters are created once per holder and reused, so bind only swaps the moment
        // they show.
        binding.openPlannedMeetupList.adapter = MomentReserveAdapter(viewModel)
        binding.openPlannedMeetupList.layoutManager = LinearLayoutManager(parent.context)
        binding.lastPopularRoomList.adapter = MomentHotMeetupAdapter(viewModel)
        binding.lastPopularRoomList.layoutManager =
            LinearLayoutManager(parent.context, LinearLayoutManager.VERTICAL, false)
        return MomentViewHolder(binding)
    }

    /**
     * Only the first payload is read, and it must be a MutableMap<String, Any> or the cast throws.
     * For example, {forcedExpandState=false} collapses the moment, while no payloads or a map
     * without that key expands it. The flag is written onto the Moment itself before bind runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val moment : Moment ?= getItem(position)

        if(payloads.isNotEmpty()) {
            val payloadJsonStr = payloads[0]
            val expandMap = payloadJsonStr as MutableMap<String, Any>
            if(expandMap.containsKey("forcedExpandState")) {
                // The value must be a Boolean, or the cast throws.
                val expanded = expandMap["forcedExpandState"] as Boolean
                moment?.isExpandedState = expanded
            } else {
                moment?.isExpandedState = true
            }
        } else {
            moment?.isExpandedState = true
        }
        moment?.let {
            if(moment.itemType == 2)
                (holder as GuideViewHolder).bind(moment, position)
            else
                (holder as MomentViewHolder).bind(moment, position)
        }
    }

    inner class MomentViewHolder(val binding: ProfileMomentTabItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(moment: Moment, position: Int) {
            binding.setVariable(BR.viewModel, viewModel)
            binding.setVariable(BR.position, position)
            binding.setMoment(moment)
            binding.setHasLastPopularMeetup(viewModel.isCandidateEmpty(moment))
            binding.setHasReserveMeetup(viewModel.hasNoMeetups(moment))
            binding.setOpenMeetupCount(viewModel.getReserveMeetupCount(moment))
            binding.setIsLiked(viewModel.getReserveMeetupCount(moment) == 0)
            binding.setLastPopularCount(viewModel.getHotMeetupCount(moment))
            binding.setHasLastPopularMeetup(viewModel.isCandidateEmpty(moment))
            // The checks run in order: -1 when the candidate check reports empty, 2 when this
            // moment has reserved meetups, 0 while candidateReserveCount is zero, and otherwise 1.
            // For example, a reserve count of 0 with candidateReserveCount 3 gives 1.
            binding.likeCount = when {
                viewModel.isCandidateEmpty(moment) -> -1  /* 검색 결과 없음 */
                viewModel.getReserveMeetupCount(moment) > 0 -> 2 /* 예약 미팅룸 있음 */
                viewModel.candidateReserveCount == 0 -> 0   /* 데이터가 로딩 되어야 한다 */
                else -> 1   /* 예약미팅룸 없음*/
            }
            binding.setHasOpenMeetup(viewModel.getHotMeetupCount(moment) == 0)

            // This uses the same ordering as likeCount, but with hot meetup counts: 2 when this
            // moment has hot meetups, 0 while candidateHotCount is zero.
            binding.reserveMeetupCount = when {
                viewModel.isCandidateEmpty(moment) -> -1  /* 검색 결과 없음 */
                viewModel.getHotMeetupCount(moment) > 0 -> 2
                viewModel.candidateHotCount == 0 -> 0   /* 데이터가 로딩 되어야 한다 */
                else -> 1
            }
            // True when there are no meetups or fewer than two in total; for example, one reserve
            // plus one hot gives 2, so the result hinges on hasNoMeetups.
            binding.momentOpen =
                viewModel.hasNoMeetups(moment) ||
                (viewModel.getReserveMeetupCount(moment) + viewModel.getHotMeetupCount(moment)) < 2
            // The outer position and this moment are pushed into the reused reserve adapter, then
            // it is fully refreshed because its entire content depends on the moment.
            val adapter = binding.openPlannedMeetupList.adapter as MomentReserveAdapter
            adapter.selectedIndex = position
            (binding.openPlannedMeetupList.adapter as MomentReserveAdapter).moment = moment
            (binding.openPlannedMeetupList.adapter as MomentReserveAdapter).notifyDataSetChanged()
            // The hot adapter gets its position and a refresh before setMoment, and then a second
            // refresh afterwards.
            val hotMeetupAdapter = binding.lastPopularRoomList.adapter as MomentHotMeetupAdapter
            hotMeetupAdapter.setSelectedPosition(position)
            hotMeetupAdapter.notifyDataSetChanged()
            (binding.lastPopularRoomList.adapter as MomentHotMeetupAdapter).setMoment(moment)
            (binding.lastPopularRoomList.adapter as MomentHotMeetupAdapter).notifyDataSetChanged()
            // The listener is rebuilt on every bind, so it always carries the latest position and
            // moment.
            binding.contentShowSwitch.setOnClickListener(
                MomentExpandClickListener(
                    this@MomentAdapter,
                    position,
                    moment,
                    this
                )
            )
            binding.momentLikeView.setOnClickListener(MomentReactClickListener(this@MomentAdapter, moment, this))

            // This applies the bindings now instead of on the next frame, so the row lays out with
            // the values set above.
            binding.executePendingBindings()
        }
    }

    inner class GuideViewHolder(val binding: MomentGuideBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the view model, position and login flag are bound; the moment argument is not
         * passed to the layout.
         */
        fun bind(moment: Moment, position: Int) {
            binding.setVariable(BR.viewModel, viewModel)
            binding.setVariable(BR.position, position)
            binding.setVariable(BR.isLoggedIn, loggedIn)
        }
    }

}
