/*
 * Concrete binding for the meetup room dialog that turns six variables into view updates: a meetup
 * entry, left and right button styles, and three visibility flags. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings later takes a snapshot of the bits,
 * clears them, and then recomputes and applies only the groups whose bits are set. The 0x40 bit,
 * set by invalidateAll, is part of every group mask, so a full invalidation refreshes every view
 * and also applies the one-time letter spacing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.MainBottomDialog;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.util.ViewBindingUtils;

public class MeetupRoomBinding extends MeetupDialogBinding  {

    /**
     * Public entry point. mapBindings collects the layout's eight tagged views into an array, with
     * slot 0 holding the root ConstraintLayout and no id-only views, and the private constructor
     * hands the slots to the parent's fields.
     */
    public MeetupRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private MeetupRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find each view; setRootTag then marks
        // the root with this binding.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.btnShare.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.txtDate.setTag(null);
        this.txtDialogRemainTime.setTag(null);
        this.txtDialogRemainTimeLeft.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full binding so the views show the initial variable values, which
        // may be null.
        invalidateAll();
    }
    /**
     * Pending change bits: 0x1 meetup, 0x2 left style, 0x4 right style, 0x8 close flag, 0x10 timer
     * flag, 0x20 share flag, 0x40 full refresh. The field starts at -1 (all bits set) until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by 0x40, which every group
        // mask in executeBindings already includes.
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void setMeetup(@Nullable RoomMeetupList.MeetupList MeetupList) {
        this.mMeetup = MeetupList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the generated variable id before scheduling the rebind.
        notifyPropertyChanged(366);
        super.requestRebind();
    }
    @Override
    public void setLeftBtnStyle(@Nullable MainBottomDialog.BtnStyle LeftBtnStyle) {
        this.mLeftBtnStyle = LeftBtnStyle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    @Override
    public void setRightBtnStyle(@Nullable MainBottomDialog.BtnStyle RightBtnStyle) {
        this.mRightBtnStyle = RightBtnStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(468);
        super.requestRebind();
    }
    /**
     * Passing true makes btnRight GONE, and passing false makes it VISIBLE, when bindings run.
     */
    @Override
    public void setCloseVisible(boolean HideRightBtn) {
        this.mIsCloseVisible = HideRightBtn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    /**
     * A nullable Boolean that decides whether btnShare is visible; true shows the button.
     */
    @Override
    public void setTimerVisible(@Nullable Boolean HasShare) {
        this.mIsTimerVisible = HasShare;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    /**
     * Passing true makes btnLeft GONE; passing false shows it.
     */
    @Override
    public void setShareVisible(boolean HideLeftBtn) {
        this.mIsShareVisible = HideLeftBtn;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits under the lock, so a setter called while the views are
        // being updated sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long meetupRoomStartUtc = 0;
        com.skt.jumpvr.model.dataset.RoomMeetupList.MeetupList meetup = mMeetup;
        com.skt.jumpvr.dialog.MainBottomDialog.BtnStyle leftBtnStyle = mLeftBtnStyle;
        int leftBtnStyleBackground = 0;
        int leftBtnStyleText = 0;
        int leftBtnStyleTextColor = 0;
        com.skt.jumpvr.dialog.MainBottomDialog.BtnStyle rightBtnStyle = mRightBtnStyle;
        int rightBtnStyleText = 0;
        int rightBtnStyleBackground = 0;
        int rightBtnStyleTextColor = 0;
        boolean hideRightBtn = mIsCloseVisible;
        java.lang.Boolean hasShare = mIsTimerVisible;
        boolean hideLeftBtn = mIsShareVisible;
        int btnRightVisibility = 0;
        int btnShareVisibility = 0;
        int btnLeftVisibility = 0;
        java.lang.String txtDateText = null;
        java.lang.String txtTitleMeetupTit = null;

        // Example: after only setMeetup, the flags are 0x1. Since 0x1 & 0x41 is nonzero, this
        // block runs, while 0x1 & 0x42 is zero, so the left-style block is skipped.
        if ((dirtyFlags & 0x41L) != 0) {
                // A null meetup leaves the start time at 0 and the title null, and the date is
                // still formatted from that 0.
                if (meetup != null) {
                    meetupRoomStartUtc = meetup.roomStartUtc;
                    txtTitleMeetupTit = meetup.meetupTit;
                }
                txtDateText = com.skt.jumpvr.util.TimeUtil.formatDateKorean(txtDate.getContext(), meetupRoomStartUtc);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // A null style leaves the background, text color and text resource ids at 0 for
                // the apply step.
                if (leftBtnStyle != null) {
                    leftBtnStyleBackground = leftBtnStyle.getBackground();
                    leftBtnStyleTextColor = leftBtnStyle.getTextColor();
                    leftBtnStyleText = leftBtnStyle.getText();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {
                if (rightBtnStyle != null) {
                    rightBtnStyleText = rightBtnStyle.getText();
                    rightBtnStyleBackground = rightBtnStyle.getBackground();
                    rightBtnStyleTextColor = rightBtnStyle.getTextColor();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (hideRightBtn) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            btnRightVisibility = hideRightBtn ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // safeUnbox returns false for a null Boolean, so an unset flag hides the share button.
            boolean hasShareUnboxed = ViewDataBinding.safeUnbox(hasShare);
            if ((dirtyFlags & 0x50L) != 0) {
                if (hasShareUnboxed) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            btnShareVisibility = hasShareUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (hideLeftBtn) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            btnLeftVisibility = hideLeftBtn ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Apply phase: each view is updated only when its group's bit or the 0x40 full-refresh bit
        // is set, using the values computed above.
        if ((dirtyFlags & 0x60L) != 0) {
                this.btnLeft.setVisibility(btnLeftVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // With a null style these calls receive 0, and setBackgroundResource(0) removes
                // the background.
                this.btnLeft.setBackgroundResource(leftBtnStyleBackground);
                ViewBindingUtils.setTextColorRes(this.btnLeft, leftBtnStyleTextColor);
                ViewBindingUtils.setTextRes(this.btnLeft, leftBtnStyleText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // applied only on the initial full binding
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.btnLeft, this.btnLeft.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.btnRight, this.btnRight.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtDate, this.txtDate.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtDialogRemainTime, this.txtDialogRemainTime.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtDialogRemainTimeLeft, this.txtDialogRemainTimeLeft.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.txtTitle, this.txtTitle.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x48L) != 0) {
                this.btnRight.setVisibility(btnRightVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                this.btnRight.setBackgroundResource(rightBtnStyleBackground);
                ViewBindingUtils.setTextColorRes(this.btnRight, rightBtnStyleTextColor);
                ViewBindingUtils.setTextRes(this.btnRight, rightBtnStyleText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.btnShare.setVisibility(btnShareVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, txtDateText);
                // Both countdown views are driven by the same start time and differ only in the
                // last flag.
                ViewBindingUtils.setCountdownText(this.txtDialogRemainTime, meetupRoomStartUtc, false);
                ViewBindingUtils.setCountdownText(this.txtDialogRemainTimeLeft, meetupRoomStartUtc, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, txtTitleMeetupTit);
        }
    }
}
