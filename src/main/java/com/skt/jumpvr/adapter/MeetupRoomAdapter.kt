/*
 * Paged adapter for meetup rows with a header at adapter position 0, so list item n sits at
 * adapter position n + 1 and getItem is called with position - 1. getItemCount adds the header and
 * an optional footer. getItemViewType picks header (0), error/empty, footer or item, and
 * onCreateViewHolder and onBindViewHolder switch on the same types using holder classes from
 * MainPagingListAdapter. The state passed to setNetworkState chooses the error row's message.
 * changeAlertIcon edits notiYn of one item and refreshes its row.
 */
package com.skt.jumpvr.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.PartnershipLandActivity
import com.skt.jumpvr.model.dataset.RoomMeetupList.MeetupList
import com.skt.jumpvr.model.specialland.PtrshEnpInfo
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.ImageUtil
import app.databinding.EmptyMeetupBinding
import app.databinding.NoMoreListBinding
import app.databinding.PartnershipHeaderBinding
import app.databinding.RoomMeetupItemBinding2
import app.prefs.SessionManager

class MeetupRoomAdapter :
    PagedListAdapter<MeetupList, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * When true, the header's joy and passion icons are replaced with the pins drawables on bind.
     */
    var useAltHeaderIcons: Boolean = false
    var headerText:String=""
    var partnershipInfo: PtrshEnpInfo?=null
    var headerListener: PartnershipLandActivity.ClickListener? = null
    /**
     * Copied into each item binding only when the holder is created, so reassigning it later does
     * not reach existing rows.
     */
    var callback: MainPagingListAdapter.ItemEventListener? = null
    var hasFooter: Boolean = false
    /**
     * Null means no state has been reported; an error row then shows empty text and a placeholder
     * bitmap.
     */
    private var networkState: MeetUpRoomDataSourceFactory.NetWorkState? = null
    private val itemType = 1
    private val footerType = 2
    private val errorType = 3
    /**
     * Index into the paged list, not an adapter position.
     */
    var alertPosition:Int=0
fun changeAlertIcon(status:Boolean)
{
    // If the item at alertPosition is not loaded, getItem returns null and nothing changes, but
    // the row is still notified. Example: alertPosition 3 refreshes adapter row 4.
    getItem(alertPosition)?.also {
        if(status)
            it.notiYn = "Y"
        else
            it.notiYn = "N"
    }
    // Adapter positions are shifted by one because of the header row.
    notifyItemChanged(alertPosition+1)
}
    override fun getItemCount(): Int {
        return if (hasFooter) {
            // Example: 10 loaded items with a footer give 12 rows; without a footer, 11.
            super.getItemCount() + 2
        } else {
            super.getItemCount() + 1
        }
    }

    // Position 0 is the header; an empty list or a failed load shows the error row.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else if ((hasFooter && itemCount - 2 == 0) || (!hasFooter && itemCount==1) || networkState == MeetUpRoomDataSourceFactory.NetWorkState.ERROR
            || networkState == MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS) {
            errorType
        }
        else if (hasFooter && position == itemCount - 1) {
            // The footer is reached only when the error conditions above do not hold.
            footerType
        } else {
            itemType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        when (holder.itemViewType) {
            0 -> {
                if (useAltHeaderIcons) {
                    (holder as MainPagingListAdapter.PartnershipHeaderViewHolder).binding.joyIcon.setImageResource(R.drawable.ic_pins_joy)
                    holder.binding.passionIcon.setImageResource(R.drawable.ic_pins_passion)
                }
                    (holder as MainPagingListAdapter.PartnershipHeaderViewHolder).apply {
                        binding.setHeaderText(headerText)
                        binding.setPartnershipInfo(partnershipInfo)
                        binding.setListener(headerListener)
                    }
                }

            itemType -> {
                getItem(position - 1)?.let { meetup ->
                    (holder as MainPagingListAdapter.MainPagingListViewHolder).apply {
                        binding.setMeetup(meetup)
                        binding.setHostOnline(position == 0)
                        binding.setSelected(
                            SessionManager.getInstance(holder.itemView.context)
                                .isMeetupChoRenderingActive
                        )
                        binding.setGeofenced(true)
                        binding.executePendingBindings()
                        // A new listener is built on each bind, so it carries this bind's adapter
                        // position and meetup rather than those of an earlier item.
                        binding.mainContainer.setOnClickListener(
                            ItemClickListener(
                                this@MeetupRoomAdapter,
                                position,
                                meetup,
                                0
                            )
                        )
                    }
                }
            }
            footerType -> {
                val myViewHolder: MainPagingListAdapter.NoMoreMeetUpListViewHolder =
                    holder as MainPagingListAdapter.NoMoreMeetUpListViewHolder
                myViewHolder.binding.setHasNoMore(true)
                val anim = AnimationUtils.loadAnimation(
                    myViewHolder.itemView.context,
                    R.anim.button_anim
                )
                // The footer animation restarts each time the row is bound.
                myViewHolder.binding.noMoreText.startAnimation(anim)
            }

            errorType -> {
                // Each state gets its own text and image. The else branch covers any other state,
                // which reaches the error row only through an empty list, and shows the no-posts
                // message.
                when (networkState) {
                    null -> {
                        val myViewHolder: MainPagingListAdapter.ErrorListViewHolder =
                            holder as MainPagingListAdapter.ErrorListViewHolder
                        myViewHolder.binding.txtNoMeetUp.text = ""
                        myViewHolder.binding.imgNoMeetUp.setImageBitmap(ImageUtil.placeholderBitmap)
                    }

                    MeetUpRoomDataSourceFactory.NetWorkState.ERROR -> {
                        val myViewHolder: MainPagingListAdapter.ErrorListViewHolder =
                            holder as MainPagingListAdapter.ErrorListViewHolder
                        myViewHolder.binding.txtNoMeetUp.setText(R.string.network_error)
                        myViewHolder.binding.imgNoMeetUp.setImageResource(R.drawable.img_warning)
                    }

                    MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS -> {
                        val myViewHolder: MainPagingListAdapter.ErrorListViewHolder =
                            holder as MainPagingListAdapter.ErrorListViewHolder
                        myViewHolder.binding.txtNoMeetUp.setText(R.string.server_error)
                        myViewHolder.binding.imgNoMeetUp.setImageResource(R.drawable.img_emptynotification_01)
                    }

                    else -> {
                        val myViewHolder: MainPagingListAdapter.ErrorListViewHolder =
                            holder as MainPagingListAdapter.ErrorListViewHolder
                        myViewHolder.binding.txtNoMeetUp.setText(R.string.social_no_posts)
                        myViewHolder.binding.imgNoMeetUp.setImageResource(R.drawable.img_empty_01)
                    }
                }

            }
            else -> {

                getItem(position - 1)?.let { meetup ->
                    (holder as MainPagingListAdapter.MainPagingListViewHolder).apply {
                        binding.setMeetup(meetup)
                        binding.setHostOnline(position == 0 || false)
                        binding.executePendingBindings()
                        binding.mainContainer.setOnClickListener(
                            MeetupPostClickListener(
                                this@MeetupRoomAdapter,
                                position,
                                meetup
                            )
                        )
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The header binding receives its text, partnership info and listener only in
        // onBindViewHolder.
        return if (viewType == 0) {
            val binding: PartnershipHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.partnership_header,
                parent,
                false
            )
            MainPagingListAdapter.PartnershipHeaderViewHolder(binding)
        } else if (viewType == itemType) {
            val binding: RoomMeetupItemBinding2 = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.room_meetup_item,
                parent,
                false
            )
            binding.setListener(callback)
            // The returned instance is discarded; myUserIndex is read only after this call.
            UserRepository.getInstance(parent.context)
            binding.setPosition(UserRepository.myUserIndex)
            MainPagingListAdapter.MainPagingListViewHolder(binding)
        } else if (viewType == footerType) {
            val binding: NoMoreListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.no_more_meet_up_list,
                parent,
                false
            )
            MainPagingListAdapter.NoMoreMeetUpListViewHolder(
                binding
            )
        } else if (viewType == errorType) {
            val binding: EmptyMeetupBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.empty_meet_up_list,
                parent,
                false
            )
            MainPagingListAdapter.ErrorListViewHolder(
                binding
            )
        } else {
            val binding: RoomMeetupItemBinding2 = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.room_meetup_item,
                parent,
                false
            )
            binding.setListener(callback)
            UserRepository.getInstance(parent.context)
            binding.setPosition(UserRepository.myUserIndex)
            MainPagingListAdapter.MainPagingListViewHolder(binding)
        }
    }

    /**
     * Sets the network state that decides which error view is shown
     */
    fun setNetworkState(networkState: MeetUpRoomDataSourceFactory.NetWorkState?) {
        // Only stores the state and notifies nothing, so rows already on screen keep their view
        // types and contents until the adapter is refreshed.
        this.networkState = networkState
    }

    companion object {
        @JvmStatic
        val DIFF_CALLBACK: DiffUtil.ItemCallback<MeetupList> =
            object : DiffUtil.ItemCallback<MeetupList>() {
                override fun areItemsTheSame(
                    oldItem: MeetupList,
                    newItem: MeetupList
                ): Boolean {
                    // Meetups are matched by meetupNo and rebound whenever equals reports a
                    // difference.
                    return oldItem.meetupNo == newItem.meetupNo
                }

                override fun areContentsTheSame(
                    oldItem: MeetupList,
                    newItem: MeetupList
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
