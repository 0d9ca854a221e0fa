/*
 * Abstract base binding for a reserved-meetup item in the profile moment list. It keeps the
 * status, time and title text views and the title image layout as fields. It also holds public
 * moment, view model and status color fields for the abstract setters to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.moment.Moment;
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

public abstract class ProfileMomentReserveMeetupItemBinding extends ViewDataBinding {
    public final TextView meetupStatus;
    public final TextView timeMeetup;
    public final ConstraintLayout titleImgLayout;
    public final TextView titleMeetup;
    public Moment moment;
    public MomentFragmentViewModel viewModel;
    public Integer statusColor;

    /**
     * o, view and n pass straight to ViewDataBinding as the binding component, the root view and
     * the count of observed local fields.
     */
    public ProfileMomentReserveMeetupItemBinding(final Object o, final View view, final int n, final Guideline guideline, final TextView meetupStatus, final TextView timeMeetup, final ConstraintLayout titleImgLayout, final TextView titleMeetup) {
        super(o, view, n);
        this.meetupStatus = meetupStatus;
        this.timeMeetup = timeMeetup;
        this.titleImgLayout = titleImgLayout;
        this.titleMeetup = titleMeetup;
    }

    public abstract void setMoment(final Moment p0);

    public abstract void setStatusColor(final Integer i);

    public abstract void setTimeColor(final Integer i);

    public abstract void setViewModel(final MomentFragmentViewModel p0);
}
