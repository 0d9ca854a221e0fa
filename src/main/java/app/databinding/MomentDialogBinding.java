/*
 * Declares the views and bound variables of a bottom dialog for one meetup. The views are the
 * left, right and share buttons and the date, title, guide and remaining-time texts. The variables
 * cover button styles, visibility, remaining time and reservation state. It keeps ten views and
 * leaves every setter abstract, so subclasses decide how each value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.dialog.MainBottomDialog;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

public abstract class MomentDialogBinding extends ViewDataBinding {
    /**
     * Fields prefixed with m are the bound variables; they start as null, or as false for the
     * primitive flags.
     */
    public MainBottomDialog.BtnStyle mLeftBtnStyle;
    public final TextView btnLeft;
    public final TextView btnRight;
    public final TextView btnShare;
    public MainBottomDialog.BtnStyle mRightBtnStyle;
    public RoomMeetupList.MeetupList mMeetupItem;
    public MomentFragmentViewModel mViewModel;
    public final CoordinatorLayout momentInfoBg;
    public boolean mIsDialogVisible;
    /**
     * The boxed Long and Boolean can be null, unlike the two primitive visibility flags, which
     * default to false.
     */
    public Long mRemainTime;
    public Boolean mHasReservation;
    public final ConstraintLayout statusMomentReserveMeetup;
    public final TextView txtDate;
    public boolean mIsRemainTimeVisible;
    public final TextView txtDialogRemainTime;
    public final TextView txtDialogRemainTimeLeft;
    public final TextView txtGuideEnter;
    public final TextView txtTitle;

    /**
     * Stores each view argument unchanged in its matching final field.
     */
    public MomentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView btnLeft, TextView btnRight, TextView btnShare,
                               CoordinatorLayout momentInfoBg, ConstraintLayout statusMomentReserveMeetup,
                               TextView txtDate, TextView txtDialogRemainTime, TextView txtDialogRemainTimeLeft,
                               TextView txtGuideEnter, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnShare = btnShare;
        this.momentInfoBg = momentInfoBg;
        this.statusMomentReserveMeetup = statusMomentReserveMeetup;
        this.txtDate = txtDate;
        this.txtDialogRemainTime = txtDialogRemainTime;
        this.txtDialogRemainTimeLeft = txtDialogRemainTimeLeft;
        this.txtGuideEnter = txtGuideEnter;
        this.txtTitle = txtTitle;
    }

    /**
     * Each setter takes one bound variable, and the subclass defines whether the value is stored
     * and how the views change.
     */
    public abstract void setLeftBtnStyle(MainBottomDialog.BtnStyle leftBtnStyle);

    public abstract void setRightBtnStyle(MainBottomDialog.BtnStyle rightBtnStyle);

    public abstract void setMeetupItem(RoomMeetupList.MeetupList meetupItem);

    public abstract void setViewModel(MomentFragmentViewModel viewModel);

    public abstract void setDialogVisible(boolean isDialogVisible);

    public abstract void setRemainTime(Long remainTime);

    public abstract void setHasReservation(Boolean hasReservation);

    public abstract void setRemainTimeVisible(boolean isRemainTimeVisible);
}
