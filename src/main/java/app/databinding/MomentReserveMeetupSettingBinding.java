/*
 * Holds the views of a meetup background setting row: a selection radio button, a title text, a
 * time text and a title image layout. It also holds two bound values, a selected background index
 * and a view model. No setters are declared here, so mSelectedBg and mViewModel receive values
 * only through subclasses or direct assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.MomentReserveMeetupSettingViewModel;

public abstract class MomentReserveMeetupSettingBinding extends ViewDataBinding {
    public final RadioButton btnSelectBg;

    public final TextView timeMeetup;

    public final ConstraintLayout titleImgLayout;

    public final TextView titleMeetup;

    /**
     * The value is boxed, so it may be null until a selection has been bound.
     */
    public Integer mSelectedBg;

    public MomentReserveMeetupSettingViewModel mViewModel;
    public MomentReserveMeetupSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView bgMomentHeader, RadioButton btnSelectBg,
            FrameLayout btnSelectLayout, Guideline guideline, RelativeLayout textLayout,
            TextView timeMeetup, ConstraintLayout titleImgLayout, TextView titleMeetup) {
        // The local field count goes to the base binding. Of the eight views received, four are
        // kept as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectBg = btnSelectBg;
        this.timeMeetup = timeMeetup;
        this.titleImgLayout = titleImgLayout;
        this.titleMeetup = titleMeetup;
    }
}
