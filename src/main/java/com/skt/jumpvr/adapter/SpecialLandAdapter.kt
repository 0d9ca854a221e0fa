/*
 * Shows a paged list of SpecialLandListModel rows in three layouts: a horizontal category strip, a
 * meetup card, and a single error row. networkState overrides paging, because ERROR or
 * NOT_SUCCESS_STATUS collapses the list to one error row, so whoever changes it must also refresh
 * the list. Category and meetup rows bind through callback, which has to be set directly or
 * through setItemClickCallback before they bind. DIFF_CALLBACK matches rows by type and then by
 * category or meetup number, and changeAlertIcon edits the row at alertPosition in place.
 */
package com.skt.jumpvr.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.RoomObserver
import com.skt.jumpvr.custom.LinkifyUtil
import com.skt.jumpvr.custom.SpringViewHolder
import com.skt.jumpvr.model.specialland.CategoryList
import com.skt.jumpvr.model.specialland.PtrshEnpList
import com.skt.jumpvr.model.specialland.SpecialLandItemType
import com.skt.jumpvr.model.specialland.SpecialLandListModel
import com.skt.jumpvr.model.specialland.StarMeetupList
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.NetWorkState
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.NetWorkState.DONE
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.NetWorkState.ERROR
import com.skt.jumpvr.repository.MeetUpRoomDataSourceFactory.NetWorkState.NOT_SUCCESS_STATUS
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ViewUtil
import app.databinding.NoMeetUpBinding
import app.databinding.SpecialLandCategoryListBinding
import app.databinding.SpecialLandItemBinding2
import app.prefs.SessionManager
import java.io.Serializable

class SpecialLandAdapter : PagedListAdapter<SpecialLandListModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Read while binding category and meetup rows, so binding either one before this is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var callback: ItemClickCallback
    /**
     * Index of the row that changeAlertIcon edits; nothing in this class sets it.
     */
    var alertPosition = 0
    /**
     * Assigning this does not notify the RecyclerView, so the caller must trigger a refresh for
     * the count and view types to change.
     */
    var networkState: NetWorkState = DONE

    /**
     * One slot is reported in the error states so that the error row can be shown even when there
     * is no paged data.
     */
    override fun getItemCount(): Int =
        if (networkState == ERROR || networkState == NOT_SUCCESS_STATUS) 1
        else super.getItemCount()

    override fun getItemViewType(position: Int): Int {
        // A null item, such as a paging placeholder that is not loaded yet, also falls back to the
        // error layout.
        return if (itemCount == 0 || networkState == ERROR || networkState == NOT_SUCCESS_STATUS) SpecialLandItemType.ITEM_ERROR.value
        else getItem(position)?.type?.value ?: SpecialLandItemType.ITEM_ERROR.value
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SpecialLandItemType.ITEM_ERROR.value -> {
                val binding = NoMeetUpBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                ErrorListViewHolder(binding)

            }
            SpecialLandItemType.ITEM_CATEGORY.value -> {
                val binding = SpecialLandCategoryListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                SpecialLandCategoryViewHolder(binding)
            }
            else -> {
                // Any type other than error or category gets the meetup card layout.
                val binding: SpecialLandItemBinding2 = SpecialLandItemBinding2.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                return StarMeetupViewHolder(binding)
            }
        }
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            SpecialLandItemType.ITEM_CATEGORY.value -> { // 카테고리
                val item = getItem(position)
                (viewHolder as SpecialLandCategoryViewHolder).binding.apply {
                    if (item != null) this.category = item.categoryList
                }
                viewHolder.binding.adapter = callback
                // A fresh child adapter is built on every bind, so the strip never keeps list
                // state from an earlier bind.
                val adapter = SpecialLandCategoryListAdapter()
                adapter.specialLandAdapterCallback = callback
                item?.categoryList?.categoryName?.let { adapter.text = it }
                viewHolder.binding.categoryRecycler.apply {
                    layoutManager = LinearLayoutManager(
                        viewHolder.itemView.context, RecyclerView.HORIZONTAL, false
                    )
                    this.adapter = adapter
                    // Decorations are cleared first because this RecyclerView can be bound again,
                    // and each bind would otherwise stack one more spacing decoration.
                    ViewUtil.clearItemDecorations(this)
                    addItemDecoration(CategorySpacingDecoration())

                }

                adapter.submitList(item?.categoryList?.ptrshEnpList)
            }
            SpecialLandItemType.ITEM_ERROR.value -> {
                // In any other state this holder keeps the text and image from its inflated
                // layout.
                if (networkState == ERROR) {
                    val holder = viewHolder as ErrorListViewHolder
                    holder.binding.txtNoMeetUp.setText(R.string.service_now_checking)
                    holder.binding.imgNoMeetUp.setImageResource(R.drawable.ad_mob_img_network)
                } else if (networkState == NOT_SUCCESS_STATUS) {
                    val holder = viewHolder as ErrorListViewHolder
                    holder.binding.txtNoMeetUp.setText(R.string.no_meetup)
                    holder.binding.imgNoMeetUp.setImageResource(R.drawable.ad_mob_img_empty)
                }

            }
            else -> {
                (viewHolder as StarMeetupViewHolder).apply {
                    // For example, with rows [category, meetup, meetup], only position 1 shows the
                    // title.
                    if (isSectionStart(position)) binding.topTitle.visibility = View.VISIBLE
                    else binding.topTitle.visibility = View.GONE

                    val item = getItem(position)?.startMeetupList
                    val loginData = SessionManager.getInstance(this.itemView.context).loginInfo
                    // With no login info, setEnded is never called and the binding keeps its
                    // default.
                    if (loginData != null) {
                        binding.setEnded(item != null && item.thumbnailUserIdx == loginData.userIdx)
                    }
                    val names = item?.speakerNameList?.joinToString(", ")
                    binding.txtSpeakerNameList.text = names
                    binding.setStarMeetupList(item)
                    binding.setCount(position)
                    binding.setListener(callback)

                    binding.setOnline(
                        SessionManager.getInstance(itemView.context).isMeetupChoRenderingActive())
                    binding.itemContainer.setOnClickListener(ItemClickListener5(this@SpecialLandAdapter, viewHolder, 1))

                    if (item != null) {
                        val time = TimeUtil.formatDateRange(itemView.context, item.roomStartUtc, item.roomEndUtc)
                        binding.txtMeetupPeriod.text = time
                    }
                    // Links in the notice are detected by LinkifyUtil, but linksClickable is off,
                    // so taps go to LinkTouchHelper's listener.
                    item?.notice?.let {
                        binding.txtNotice.apply {
                            linksClickable = false
                            text = it
                            LinkifyUtil.addLinks(this, 1)
                            setOnTouchListener(LinkTouchHelper.LINK_TOUCH_LISTENER)
                        }
                    }
                    if (item != null) {
                        binding.txtMeetupTitle.setHorizontallyScrolling(true)
                        binding.txtMeetupTitle.isSelected = true
                    }
                }
            }
        }
    }

    /**
     * Ids follow positions, not items, so an id stays with a slot when rows move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Position 0 always counts. Any other position counts when the row just before it is loaded
     * and is not ITEM_MEETUP. The loop walks all rows to check this, so each call costs time in
     * proportion to the item count.
     */
    fun isSectionStart(position: Int): Boolean {
        if (position == 0) return true
        for (i in 1..itemCount) {
            val item = getItem(i - 1)
            if (item != null && item.type != SpecialLandItemType.ITEM_MEETUP) {
                if (i == position) return true
            }
        }
        return false
    }

    /**
     * Changes notiYn on the current item object without notifying the adapter, so the caller has
     * to redraw the row.
     */
    fun changeAlertIcon(state: Boolean) {
        val data = getItem(alertPosition)
        if (state) {
            data?.startMeetupList?.notiYn = "Y"
        } else {
            data?.startMeetupList?.notiYn = "N"
        }
    }

    fun setItemClickCallback(callback: ItemClickCallback) {
        this.callback = callback
    }

    /**
     * Receives clicks and toggles from the category strip and the meetup cards.
     */
    interface ItemClickCallback {
        fun onStarMeetupClicked(starMeetupList: StarMeetupList)
        fun onCategoryClicked(categoryList: CategoryList)
        fun onRoomNoticeClicked(starMeetupList: StarMeetupList, cid: String, position: Int)
        fun onAlertToggled(starMeetupList: StarMeetupList)
        fun onPartnerSelected(isSelected: Boolean, partnerUrl: PtrshEnpList, eventCd: String)
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class StarMeetupViewHolder(val binding: SpecialLandItemBinding2) : SpringViewHolder(binding.root) {

        init {

            // Holders are never recycled, so every meetup row that scrolls into view is inflated
            // again.
            setIsRecyclable(false)
            binding.itemContainer.setOnTouchListener(RoomObserver(this, 2))
        }
    }

    inner class SpecialLandCategoryViewHolder(val binding: SpecialLandCategoryListBinding) : SpringViewHolder(binding.root), Serializable
    inner class ErrorListViewHolder(val binding: NoMeetUpBinding) : SpringViewHolder(binding.root), Serializable

    /**
     * Gives every category chip a 16dp left gap and the last chip a 16dp right gap as well. With
     * three chips, positions 0 and 1 get left only, and position 2 gets left and right.
     */
    class CategorySpacingDecoration() : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, 0, 0, 0)

            val position = parent.getChildAdapterPosition(view)
            // The cast throws if this decoration is used on a RecyclerView whose adapter is not
            // SpecialLandCategoryListAdapter.
            val adapter = parent.adapter as SpecialLandCategoryListAdapter
            val rightMargin = DisplayUtil.toPx(parent.context, 16)

            // Returning here leaves the zero rect set above, so a view without an adapter position
            // gets no spacing.
            if (position == RecyclerView.NO_POSITION) return
            if (position == adapter.itemCount - 1) {
                outRect.right = rightMargin
            }
            outRect.left = rightMargin
        }

    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SpecialLandListModel>() {

            override fun areItemsTheSame(oldList: SpecialLandListModel, newList: SpecialLandListModel): Boolean {
                // Rows of different types never match, so a category row is never treated as a
                // moved meetup row.
                return if (oldList.type != newList.type) false
                else {
                    // If both sides lack the nested object, null equals null, and the rows count
                    // as the same item.
                    if (oldList.type == SpecialLandItemType.ITEM_CATEGORY) oldList.categoryList?.categoryNo == newList.categoryList?.categoryNo
                    else oldList.startMeetupList?.meetupNo == newList.startMeetupList?.meetupNo
                }
            }

            override fun areContentsTheSame(oldList: SpecialLandListModel, newList: SpecialLandListModel): Boolean {
                // Uses the model's equals.
                return oldList == newList
            }
        }
    }
}
