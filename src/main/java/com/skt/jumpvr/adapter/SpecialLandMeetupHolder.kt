/*
 * Binds a star meetup row by first resetting the binding to defaults: no meetup, a fixed text key,
 * the adapter position as flag, the current user index and the click callback. If the item carries
 * startMeetupList, the row then shows it and fills roomTimeText with the formatted start-to-end
 * range. roomTimeText is an ObservableString given to the binding, so setting it changes the shown
 * text.
 */
package com.skt.jumpvr.adapter

import androidx.lifecycle.LifecycleOwner
import com.skt.jumpvr.model.specialland.SpecialLandListModel
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.ObservableString
import com.skt.jumpvr.util.TimeUtil
import app.databinding.StarMeetupItemBinding

class SpecialLandMeetupHolder (
    binding: StarMeetupItemBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: SpecialLandAdapter.ItemClickCallback,
) : SpecialLandViewHolder<StarMeetupItemBinding>(binding) {

    val roomTimeText = ObservableString()

    override fun bindItem(item: SpecialLandListModel) {

        val specialLandListModel = item as SpecialLandListModel?
        this.item = specialLandListModel
        val binding = this.binding

        binding?.let { binding ->
            roomTimeText.set("")

            binding.setLifecycleOwner(lifecycleOwner)
            binding.setStarMeetup(null)
            binding.setText("HOME_SPECIALIFSQ")
            binding.setFlag(absoluteAdapterPosition)
            binding.setObservableText(roomTimeText)

            // getInstance is called with the item view's context before myUserIndex is read.
            UserRepository.getInstance(itemView.context)
            binding.setNumber(UserRepository.myUserIndex)

            binding.setListener(callback)

            // A null item keeps the defaults set above.
            if (specialLandListModel == null) {
                return
            }
            specialLandListModel.startMeetupList?.let { starMeetupList ->
                binding.setStarMeetup(starMeetupList)

                val roomTime = TimeUtil.formatDateRange(itemView.context, starMeetupList.roomStartUtc, starMeetupList.roomEndUtc)
                roomTimeText.set(roomTime)
            }
        }
    }
}
