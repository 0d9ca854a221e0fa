/*
 * Binds one row of a moment's reserved meetup list to its views: the meetup title, formatted start
 * time, status text and notification checkbox, plus visibility and clickability that depend on
 * whether the viewer is the owner. Setters store a value, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later copies and clears the flags, then rewrites only the views whose
 * bits are set. The view model's isOwner LiveData is watched as local field 0. Two
 * SourcedClickListener instances route row clicks and action-area clicks back into onSourcedClick
 * by id.
 */
package app.databinding

import android.app.Application
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R as DataBindingR
import androidx.lifecycle.MutableLiveData
import app.callback2.SourcedClickListener
import adapters.CheckedBindingAdapter
import adapters.TextBindingAdapter
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.model.dataset.response.moment.MomentReserveMeetup
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.util.sendEvent
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel
import com.skt.sktbslib.R

class MomentMeetupItemBinding private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) : ProfileMomentReserveMeetupItemBinding(bindingComponent, root, 1, bindings[7] as Guideline, bindings[4] as TextView, bindings[2] as TextView, bindings[0] as ConstraintLayout, bindings[3] as TextView), SourcedClickListener.ClickHandler {
    /**
     * Pending-change bitmask guarded by synchronized(this): 0x1 means isOwner changed, 0x2
     * position, 0x4 moment, 0x10 view model and 0x20 full rebind. executeBindings also ORs branch
     * bits into its local copy.
     */
    var mDirtyFlags = -1L
    /** The row index in the moment's reserve list, handed in through setTimeColor. */
    var position: Int? = null
    val mboundView0: RelativeLayout
    val mboundView5: ConstraintLayout
    val mboundView6: CheckBox
    val reserveClickListener: View.OnClickListener
    val itemClickListener: View.OnClickListener

    /**
     * mapBindings fills an eight-slot array of the layout's views. sViewsWithIds puts the
     * guideline at slot 7, which the primary constructor passes to the superclass along with slots
     * 4, 2, 0 and 3.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    init {
        mboundView0 = bindings[1] as RelativeLayout
        mboundView0.tag = null
        mboundView5 = bindings[5] as ConstraintLayout
        mboundView5.tag = null
        mboundView6 = bindings[6] as CheckBox
        mboundView6.tag = null
        meetupStatus.tag = null
        timeMeetup.tag = null
        titleImgLayout.tag = null
        titleMeetup.tag = null
        // Clearing the tags and registering this binding on the root under the data binding id
        // lets the binding be found again from the root view.
        root.setTag(DataBindingR.id.dataBinding, this)
        // listeners
        reserveClickListener = SourcedClickListener(this, 1)
        // Source id 1 is the whole row (mboundView0) and id 2 the action area (mboundView5);
        // onSourcedClick dispatches on these ids.
        itemClickListener = SourcedClickListener(this, 2)
        // Sets bit 0x20 so the first executeBindings writes every view and attaches both click
        // listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing drops other pending bits, which is harmless because 0x20
            // alone passes the 0x31, 0x36, 0x37 and 0x20 masks that executeBindings tests.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Each setter stores its value, sets its own dirty bit, notifies observers of the property and
     * schedules a rebind: setMoment uses 0x4, setTimeColor 0x2 and setViewModel 0x10.
     */
    override fun setMoment(entity: Moment?) {
        this.moment = entity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(100)
        super.requestRebind()
    }
    override fun setTimeColor(position: Int?) {
        this.position = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(438)
        super.requestRebind()
    }
    override fun setViewModel(viewModel: MomentFragmentViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(650)
        super.requestRebind()
    }

    // This layout does not bind momentPosition
    override fun setStatusColor(momentPosition: Int?) {}

    /**
     * Once a view model is present, both branches need position and moment to be set, and the
     * non-null assertions throw otherwise. When DeviceUtil.isDoubleClickDefault returns true, the
     * click is ignored.
     */
    override fun onSourcedClick(sourceId: Int, v: View?) {
        when (sourceId) {
            1 -> {
                val position = position
                val moment = moment
                val viewModel = viewModel
                if (viewModel != null) {
                    val index: Int = position!!
                    moment!!
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        // Guest users only get a loginRequiredEvent, with no reservation attempt.
                        if (UserRepository.getInstance(viewModel.getApplication<Application>()).isGuestUser()) {
                            sendEvent(viewModel.loginRequiredEvent)
                        } else {
                            val reserveMeetupList = moment.reserveMeetupList
                            val meetup: MomentReserveMeetup? = reserveMeetupList?.get(index)
                            // When the meetup at this index cannot be reserved and
                            // getRoomTimeState returns 3 for its start time, its fields are copied
                            // into a new RoomMeetupList.MeetupList and posted to meetupEvent. The
                            // method then returns without the reserve action. meetupTit fills both
                            // roomTitle and meetupTit.
                            if (!viewModel.canReserveMeetupAt(moment, index)) {
                                if (TimeUtil.getRoomTimeState(meetup!!.roomStartUtc) == 3) {
                                    val list = RoomMeetupList.MeetupList()
                                    list.meetupNo = meetup.meetupNo
                                    list.roomStartUtc = meetup.roomStartUtc
                                    list.roomEndUtc = meetup.roomEndUtc
                                    list.roomTitle = meetup.meetupTit
                                    list.meetupTit = meetup.meetupTit
                                    list.notiYn = meetup.notiYn
                                    list.meetupStatus = meetup.meetupStatus
                                    postEvent(viewModel.meetupEvent, list)
                                    return
                                }
                            }
                            // Otherwise the reserve action runs only when the view model reports
                            // the action as visible for this index.
                            if (viewModel.isMeetupActionVisible(moment, index)) {
                                viewModel.onReserveMeetupClick(moment, index)
                            }
                        }
                    }
                }
            }
            // The action area skips the guest and room-state checks and calls onReserveMeetupClick
            // directly.
            2 -> {
                val position = position
                val moment = moment
                val viewModel = viewModel
                if (viewModel != null) {
                    val index: Int = position!!
                    moment!!
                    if (!DeviceUtil.isDoubleClickDefault()) {
                        viewModel.onReserveMeetupClick(moment, index)
                    }
                }
            }
        }
    }

    /**
     * Example: after init the flags are 0x20, and setMoment makes them 0x24. Since 0x24 and 0x36
     * is nonzero, the meetup text, checkbox and enabled state are recomputed. Since 0x24 and 0x31
     * is 0x20, the row listener and clickability are rewritten too.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock, so changes that arrive during the
        // rebind set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val position = position
        val moment = moment
        val viewModel = viewModel
        // safeUnbox turns a null position into 0.
        val positionValue: Int = if ((dirtyFlags and 0x36L) != 0L) ViewDataBinding.safeUnbox(position) else 0
        var notOwner = false
        var ownerClickable = false
        var actionVisible = false
        var meetupEnabled = false
        var notiChecked = false
        var actionVisibility = 0
        var meetupStatusText: String? = null
        var meetupTime: String? = null
        var meetupTitle: String? = null
        val ownerFlags = dirtyFlags and 0x37L
        if (ownerFlags != 0L) {
            val isOwnerData = viewModel?.isOwner
            // Registers isOwner as local field 0 so later value changes reach onFieldChange. A
            // missing view model or a null value counts as not owner.
            updateLiveDataRegistration(0, isOwnerData)
            notOwner = !ViewDataBinding.safeUnbox(isOwnerData?.value)
            if (ownerFlags != 0L) {
                // Bit 0x80 marks the non-owner case and is read below to decide whether the status
                // label may show.
                dirtyFlags = if (notOwner) {
                    dirtyFlags or 0x80L
                } else {
                    dirtyFlags or 0x40L
                }
            }
            // The row is clickable only for non-owners.
            ownerClickable = if ((dirtyFlags and 0x31L) != 0L) ViewDataBinding.safeUnbox(notOwner) else false
            val meetupFlags = dirtyFlags and 0x36L
            if (meetupFlags != 0L) {
                var meetup: MomentReserveMeetup? = null
                if (viewModel != null) {
                    moment!!
                    // Title, time, action visibility, status text, enabled state and checkbox
                    // state all come from the entry at positionValue in the moment's
                    // reserveMeetupList.
                    meetup = moment.reserveMeetupList!![positionValue]
                    val roomStartUtc = moment.reserveMeetupList!![positionValue].roomStartUtc
                    meetupTime = TimeUtil.formatDateKorean(viewModel.getApplication<Application>(), roomStartUtc)
                    actionVisible = viewModel.isMeetupActionVisible(moment, positionValue)
                    // Example: meetupStatus 2 yields the before-start string. A null entry gives
                    // -1, and -1 or any value outside 0 to 3 yields the finished string.
                    val status: Int = if (!moment.reserveMeetupList.isNullOrEmpty()) {
                        if (moment.reserveMeetupList?.get(positionValue) != null) {
                            moment.reserveMeetupList!![positionValue].meetupStatus
                        } else {
                            -1
                        }
                    } else {
                        -1
                    }
                    // Status text resource for the meetup status
                    val context: Context = viewModel.getApplication<Application>()
                    meetupStatusText = when (status) {
                        0 -> context.getString(R.string.moment_meetup_status_reserved)
                        1 -> context.getString(R.string.moment_meetup_status_before_open)
                        2 -> context.getString(R.string.moment_meetup_status_before_start)
                        3 -> context.getString(R.string.moment_meetup_status_live)
                        else -> context.getString(R.string.moment_meetup_status_finished)
                    }
                    meetupEnabled = viewModel.canReserveMeetupAt(moment, positionValue)
                    // A null notiYn is treated as "N", so only an exact "Y" checks the box.
                    val notiYn = moment.reserveMeetupList?.get(positionValue)?.notiYn ?: "N"
                    notiChecked = notiYn == "Y"
                }
                if (meetupFlags != 0L) {
                    dirtyFlags = if (actionVisible) {
                        dirtyFlags or 0x800L
                    } else {
                        dirtyFlags or 0x400L
                    }
                }
                meetupTitle = meetup?.meetupTit
                actionVisibility = if (actionVisible) View.VISIBLE else View.GONE
            }
        }
        var showStatus = false
        // For non-owners, action visibility is recomputed from the raw position, and the status
        // label is shown only when the action area is hidden.
        if ((dirtyFlags and 0x80L) != 0L) {
            val index = ViewDataBinding.safeUnbox(position)
            if (viewModel != null) {
                actionVisible = viewModel.isMeetupActionVisible(moment!!, index)
            }
            if ((dirtyFlags and 0x36L) != 0L) {
                dirtyFlags = if (actionVisible) {
                    dirtyFlags or 0x800L
                } else {
                    dirtyFlags or 0x400L
                }
            }
            showStatus = !actionVisible
        }
        val statusFlags = dirtyFlags and 0x37L
        var statusVisibility = 0
        if (statusFlags != 0L) {
            // When the owner bit is clear of 0x80, the label is forced hidden whatever the action
            // visibility, so owners do not see the status.
            if (!notOwner) {
                showStatus = false
            }
            if (statusFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (showStatus) 0x200L else 0x100L)
            }
            statusVisibility = if (showStatus) View.VISIBLE else View.GONE
        }
        // Row listener and clickability are rewritten when isOwner, the view model or a full
        // rebind is pending.
        if ((dirtyFlags and 0x31L) != 0L) {
            mboundView0.setOnClickListener(reserveClickListener)
            mboundView0.isClickable = ownerClickable
        }
        // Text, checkbox, enabled state and action-area visibility follow position, moment, the
        // view model or a full rebind, but not a change to isOwner alone.
        if ((dirtyFlags and 0x36L) != 0L) {
            mboundView5.visibility = actionVisibility
            CheckedBindingAdapter.setChecked(mboundView6, notiChecked)
            TextBindingAdapter.setText(meetupStatus, meetupStatusText)
            TextBindingAdapter.setText(timeMeetup, meetupTime)
            timeMeetup.isEnabled = meetupEnabled
            titleMeetup.isEnabled = meetupEnabled
            TextBindingAdapter.setText(titleMeetup, meetupTitle)
        }
        // The action-area listener is attached only on a full rebind, since the same listener
        // instance is always used.
        if ((dirtyFlags and 0x20L) != 0L) {
            mboundView5.setOnClickListener(itemClickListener)
        }
        // Status visibility depends on every input, including isOwner.
        if ((dirtyFlags and 0x37L) != 0L) {
            meetupStatus.visibility = statusVisibility
        }
    }

    /**
     * Only local field 0, the isOwner LiveData, is watched. Its change sets bit 0x1 and returns
     * true so that the binding reruns.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when(localFieldId) {
            0 -> {
                return onChangeAndroidXLiveDataGetValueViewModelIsOwner(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeAndroidXLiveDataGetValueViewModelIsOwner(andX_liveDataGetValueViewModelIsOwner: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The guideline is the only view registered in sViewsWithIds, at slot 7 of the
            // bindings array.
            sViewsWithIds.put(R.id.guideline, 7)
        }
    }
}
