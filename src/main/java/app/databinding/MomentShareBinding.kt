/*
 * Binds a bottom dialog for one meetup: its title, date and two countdown texts, styled left and
 * right buttons, the share button's visibility, and four click targets. Each setter ORs one bit
 * (0x1 to 0x80) into mDirtyFlags and requests a rebind. invalidateAll sets 0x100, and
 * executeBindings tests that bit together with each setter's bit (0x101, 0x102 and so on), so a
 * full invalidation refreshes every group while a single setter refreshes only its own group.
 * Clicks return through SourcedClickListener ids 1 to 4 to onSourcedClick, which passes the
 * current style, remain time and meetup item to the MomentFragmentViewModel.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callback2.SourcedClickListener
import com.skt.jumpvr.dialog.MainBottomDialog
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.ViewBindingUtils
import com.skt.jumpvr.util.postEvent
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel

open class MomentShareBinding : MomentDialogBinding, SourcedClickListener.ClickHandler {

    // variables
    var mDirtyFlags: Long = -1
    // listeners
    val mCallback35: View.OnClickListener
    val mCallback37: View.OnClickListener
    val mCallback33: View.OnClickListener
    val mCallback36: View.OnClickListener

    /**
     * mapBindings fills 10 slots from root; sViewsWithIds places only the ConstraintLayout, in
     * slot 9.
     */
    constructor(
            bindingComponent: DataBindingComponent?, root: View) : this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    // the bound views are looked up once and handed to the superclass
    private constructor(
            bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
            bindingComponent, root,
            0,
            bindings[8] as TextView?,
            bindings[7] as TextView?,
            bindings[2] as TextView?,
            bindings[0] as CoordinatorLayout?,
            bindings[9] as ConstraintLayout?,
            bindings[1] as TextView?,
            bindings[4] as TextView?,
            bindings[5] as TextView?,
            bindings[6] as TextView?,
            bindings[3] as TextView?) {

        // The tags on the bound views are cleared, then setRootTag attaches this binding to root.
        this.btnLeft.tag = null
        this.btnRight.tag = null
        this.btnShare.tag = null
        this.momentInfoBg.tag = null
        this.txtDate.tag = null
        this.txtDialogRemainTime.tag = null
        this.txtDialogRemainTimeLeft.tag = null
        this.txtGuideEnter.tag = null
        this.txtTitle.tag = null
        setRootTag(root)
        // listeners
        mCallback35 = SourcedClickListener(this, 3)
        // The ids map to click targets as follows: 1 (mCallback33) is momentInfoBg, 2
        // (mCallback36) is btnShare, 3 (mCallback35) is btnRight and 4 (mCallback37) is btnLeft,
        // as wired in executeBindings.
        mCallback37 = SourcedClickListener(this, 4)
        mCallback33 = SourcedClickListener(this, 1)
        mCallback36 = SourcedClickListener(this, 2)
        // The first pass therefore runs with 0x100 set, which attaches the listeners and applies
        // the letter spacing.
        invalidateAll()
    }

    /**
     * This returns true while any dirty bit is still set, and it reads the flags under the
     * setters' lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Only 0x100 is set, but every group test in executeBindings includes that bit, so all groups
     * refresh.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100.toLong()
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, Object: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * When the value is true, btnShare is VISIBLE. When it is false or null, safeUnbox in
     * executeBindings yields false and the button is GONE.
     */
    override fun setHasReservation(@Nullable hasShare: Boolean?) {
        this.mHasReservation = hasShare
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40.toLong()
        }
        notifyPropertyChanged(147)
        super.requestRebind()
    }

    /**
     * A true value makes btnLeft GONE and a false value makes it VISIBLE.
     */
    override fun setDialogVisible(hideLeftBtn: Boolean) {
        this.mIsDialogVisible = hideLeftBtn
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8.toLong()
        }
        notifyPropertyChanged(153)
        super.requestRebind()
    }

    /**
     * A true value makes btnRight GONE and hides txtGuideEnter. A false value shows both.
     */
    override fun setRemainTimeVisible(hideRightBtn: Boolean) {
        this.mIsRemainTimeVisible = hideRightBtn
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4.toLong()
        }
        notifyPropertyChanged(154)
        super.requestRebind()
    }

    /**
     * The style supplies the background, text color and text resource ids for btnLeft. A null
     * style leaves all three at 0. The style is also passed to the view model on a btnLeft click.
     */
    override fun setLeftBtnStyle(@Nullable leftBtnStyle: MainBottomDialog.BtnStyle?) {
        this.mLeftBtnStyle = leftBtnStyle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2.toLong()
        }
        notifyPropertyChanged(342)
        super.requestRebind()
    }

    /**
     * The item drives the title, the date and both countdowns. It is also sent on share clicks and
     * on button clicks.
     */
    override fun setMeetupItem(@Nullable meetupList: RoomMeetupList.MeetupList?) {
        this.mMeetupItem = meetupList
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1.toLong()
        }
        notifyPropertyChanged(366)
        super.requestRebind()
    }

    /**
     * executeBindings never tests bit 0x20. The value is read only in onSourcedClick, where a null
     * value unboxes to 0.
     */
    override fun setRemainTime(@Nullable momentNo: Long?) {
        this.mRemainTime = momentNo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20.toLong()
        }
        notifyPropertyChanged(378)
        super.requestRebind()
    }

    /**
     * The style supplies the background, text color and text resource ids for btnRight, with 0 for
     * each when the style is null.
     */
    override fun setRightBtnStyle(@Nullable rightBtnStyle: MainBottomDialog.BtnStyle?) {
        this.mRightBtnStyle = rightBtnStyle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10.toLong()
        }
        notifyPropertyChanged(468)
        super.requestRebind()
    }

    /**
     * executeBindings never tests bit 0x80. The view model is read only in onSourcedClick.
     */
    override fun setViewModel(@Nullable viewModel: MomentFragmentViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80.toLong()
        }
        notifyPropertyChanged(650)
        super.requestRebind()
    }

    /**
     * Each branch copies the fields into locals first, then does nothing if no view model is set.
     */
    final override fun onSourcedClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                // viewModel
                val viewModel = this.mViewModel
                // viewModel != null
                val found2: Boolean = viewModel != null
                // This is the momentInfoBg click.
                if (found2) {
                    viewModel!!.resetMeetupStatus()
                }
            }
            2 -> {
                // localize variables for thread safety
                // viewModel
                val viewModel = this.mViewModel
                // meetup_item
                val meetupItem = this.mMeetupItem
                // viewModel != null
                val found2: Boolean = viewModel != null
                if (found2) {
                    val meetupListEvent = viewModel!!.meetupListEvent
                    // This is the btnShare click. When DeviceUtil.isDoubleClickDefault() returns
                    // true, the click is dropped before any event is posted.
                    if (DeviceUtil.isDoubleClickDefault()) {
                        return
                    }
                    // This emits the current meetupItem, when one is set, to the meetup list
                    // event.
                    if (meetupItem != null) postEvent(meetupListEvent, meetupItem)
                }
            }
            3 -> {
                // localize variables for thread safety
                // right_btn_style
                val rightBtnStyle = this.mRightBtnStyle
                // viewModel
                val viewModel = this.mViewModel
                // remainTime
                val remainTime = this.mRemainTime
                // meetup_item
                val meetupItem = this.mMeetupItem
                // viewModel != null
                val found2: Boolean = viewModel != null
                // This is the btnRight click. A right style and a meetup item must be set, because
                // `!!` throws on null. A null remainTime is passed as 0.
                if (found2) {
                    viewModel?.onBtnStyleClick(rightBtnStyle!!, ViewDataBinding.safeUnbox(remainTime), meetupItem!!)
                }
            }
            4 -> {
                // localize variables for thread safety
                // left_btn_style
                val leftBtnStyle = this.mLeftBtnStyle
                // viewModel
                val viewModel = this.mViewModel
                // remainTime
                val remainTime = this.mRemainTime
                // meetup_item
                val meetupItem = this.mMeetupItem
                // viewModel != null
                val found2: Boolean = viewModel != null
                // This is the btnLeft click, with the same preconditions as the right button but
                // using leftBtnStyle.
                if (found2) {
                    viewModel?.onBtnStyleClick(leftBtnStyle!!, ViewDataBinding.safeUnbox(remainTime), meetupItem!!)
                }
            }
        }
    }

    /**
     * The flags are snapshotted and cleared under the lock. Each group below is computed and
     * applied only when its own bit or the 0x100 bit is set.
     */
    public override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val meetupItem = this.mMeetupItem
        val leftBtnStyle = this.mLeftBtnStyle
        val remainTimeVisible = this.mIsRemainTimeVisible
        val dialogVisible = this.mIsDialogVisible
        val rightBtnStyle = this.mRightBtnStyle
        val hasReservation = this.mHasReservation
        // With no item set, this stays 0, so the date is formatted from 0 and both countdowns
        // count from 0.
        var meetupItemRoomStartUtc: Long = 0
        var meetupItemMeetupTit: String? = null
        var meetupItemRoomStartText: String? = null

        // Example: after only setMeetupItem, the flags are 0x1. Then 0x1 and 0x101 is nonzero, so
        // the title and date refresh, while 0x1 and 0x102 is 0, so btnLeft is left as it was.
        if ((dirtyFlags and 0x101L) != 0L) {
            if (meetupItem != null) {
                // read meetup_item.roomStartUtc
                meetupItemRoomStartUtc = meetupItem.roomStartUtc
                meetupItemMeetupTit = meetupItem.meetupTit
            }
            // Formatting runs even when meetupItem is null, so txtDate still receives the text for
            // time 0.
            meetupItemRoomStartText = TimeUtil.formatDateKorean(root.context, meetupItemRoomStartUtc)
        }

        var leftBtnStyleBackground = 0
        var leftBtnStyleTextColor = 0
        var leftBtnStyleText = 0
        // A null style leaves all three ids at 0. They are still applied later, so
        // setBackgroundResource receives 0.
        if ((dirtyFlags and 0x102L) != 0L && leftBtnStyle != null) {
            leftBtnStyleBackground = leftBtnStyle.background
            leftBtnStyleTextColor = leftBtnStyle.textColor
            leftBtnStyleText = leftBtnStyle.text
        }

        var rightBtnVisibility = 0
        var remainNoticeVisible = false
        if ((dirtyFlags and 0x104L) != 0L) {
            if ((dirtyFlags and 0x104L) != 0L) {
                dirtyFlags = dirtyFlags or if (remainTimeVisible) 0x4000L else 0x2000L
            }
            remainNoticeVisible = !remainTimeVisible
            // Example: remainTimeVisible true gives btnRight GONE and remainNoticeVisible false.
            // False gives VISIBLE and true.
            rightBtnVisibility = if (remainTimeVisible) android.view.View.GONE else android.view.View.VISIBLE
        }

        var leftBtnVisibility = 0
        if ((dirtyFlags and 0x108L) != 0L) {
            if ((dirtyFlags and 0x108L) != 0L) {
                dirtyFlags = dirtyFlags or if (dialogVisible) 0x400L else 0x200L
            }
            // A true dialogVisible hides btnLeft; otherwise it is shown.
            leftBtnVisibility = if (dialogVisible) android.view.View.GONE else android.view.View.VISIBLE
        }

        var rightBtnStyleTextColor = 0
        var rightBtnStyleText = 0
        var rightBtnStyleBackground = 0
        if ((dirtyFlags and 0x110L) != 0L && rightBtnStyle != null) {
            rightBtnStyleText = rightBtnStyle.text
            rightBtnStyleBackground = rightBtnStyle.background
            rightBtnStyleTextColor = rightBtnStyle.textColor
        }

        var shareBtnVisibility = 0
        if ((dirtyFlags and 0x140L) != 0L) {
            val androidDatabindingViewDatabindingSafeUnboxHasReservation = ViewDataBinding.safeUnbox(hasReservation)
            if ((dirtyFlags and 0x140L) != 0L) {
                dirtyFlags = dirtyFlags or if (androidDatabindingViewDatabindingSafeUnboxHasReservation) 0x1000L else 0x800L
            }
            // A null hasReservation unboxes to false, so the share button is GONE.
            shareBtnVisibility = if (androidDatabindingViewDatabindingSafeUnboxHasReservation) android.view.View.VISIBLE else android.view.View.GONE
        }

        // This runs only on an invalidateAll pass. The listeners and the letter spacing do not
        // depend on any variable, so they are set once. Every text view uses the same dimension
        // resource.
        if ((dirtyFlags and 0x100L) != 0L) {
            this.btnLeft.setOnClickListener(mCallback37)
            com.skt.jumpvr.util.bindLetterSpacing(this.btnLeft, this.btnLeft.resources.getDimension(2131165457))
            this.btnRight.setOnClickListener(mCallback35)
            com.skt.jumpvr.util.bindLetterSpacing(this.btnRight, this.btnRight.resources.getDimension(2131165457))
            this.btnShare.setOnClickListener(mCallback36)
            this.momentInfoBg.setOnClickListener(mCallback33)
            com.skt.jumpvr.util.bindLetterSpacing(this.txtDate, this.txtDate.resources.getDimension(2131165457))
            com.skt.jumpvr.util.bindLetterSpacing(this.txtDialogRemainTime, this.txtDialogRemainTime.resources.getDimension(2131165457))
            com.skt.jumpvr.util.bindLetterSpacing(this.txtDialogRemainTimeLeft, this.txtDialogRemainTimeLeft.resources.getDimension(2131165457))
            com.skt.jumpvr.util.bindLetterSpacing(this.txtGuideEnter, this.txtGuideEnter.resources.getDimension(2131165457))
            com.skt.jumpvr.util.bindLetterSpacing(this.txtTitle, this.txtTitle.resources.getDimension(2131165457))
        }
        // The view updates below are applied in groups, each behind the same mask used to compute
        // its values.
        if ((dirtyFlags and 0x108L) != 0L) {
            this.btnLeft.visibility = leftBtnVisibility
        }
        if ((dirtyFlags and 0x102L) != 0L) {
            this.btnLeft.setBackgroundResource(leftBtnStyleBackground)
            ViewBindingUtils.setTextColorRes(this.btnLeft, leftBtnStyleTextColor)
            ViewBindingUtils.setTextRes(this.btnLeft, leftBtnStyleText)
        }
        if ((dirtyFlags and 0x104L) != 0L) {
            this.btnRight.visibility = rightBtnVisibility
            ViewBindingUtils.setVisible(this.txtGuideEnter, remainNoticeVisible)
        }
        if ((dirtyFlags and 0x110L) != 0L) {
            this.btnRight.setBackgroundResource(rightBtnStyleBackground)
            ViewBindingUtils.setTextColorRes(this.btnRight, rightBtnStyleTextColor)
            ViewBindingUtils.setTextRes(this.btnRight, rightBtnStyleText)
        }
        if ((dirtyFlags and 0x140L) != 0L) {
            this.btnShare.visibility = shareBtnVisibility
        }
        if ((dirtyFlags and 0x101L) != 0L) {
            TextViewBindingAdapter.setText(this.txtDate, meetupItemRoomStartText)
            // Both countdown views use the same start time. They differ only in the last argument
            // passed to setCountdownText.
            ViewBindingUtils.setCountdownText(this.txtDialogRemainTime, meetupItemRoomStartUtc, false)
            ViewBindingUtils.setCountdownText(this.txtDialogRemainTimeLeft, meetupItemRoomStartUtc, true)
            TextViewBindingAdapter.setText(this.txtTitle, meetupItemMeetupTit)
        }
    }

    companion object {

        /**
         * Only one view id is mapped, to slot 9, which the private constructor casts to
         * ConstraintLayout.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(2131364426, 9)
        }
    }
}
/* flag mapping
    flag 0 (0x1L): meetupItem
    flag 1 (0x2L): leftBtnStyle
    flag 2 (0x4L): isRemainTimeVisible
    flag 3 (0x8L): isDialogVisible
    flag 4 (0x10L): rightBtnStyle
    flag 5 (0x20L): remainTime
    flag 6 (0x40L): hasReservation
    flag 7 (0x80L): viewModel
    flag 8 (0x100L): null
flag mapping end*/
