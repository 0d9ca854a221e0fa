/*
 * Binds a guide panel to a MomentFragmentViewModel. The panel has a title, two description texts,
 * a background and an info layout. Concrete subclasses implement the four abstract setters, which
 * receive the three strings and the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

public abstract class GuideMomentBinding extends ViewDataBinding {
    public final ConstraintLayout guideMomentMeetupInfo;
    public final CoordinatorLayout momentInfoBg;
    public final TextView titleText;
    public final TextView descriptionText1;
    public final TextView descriptionText2;
    /**
     * Fields named after the setter inputs; nothing in this class assigns them, and the abstract
     * setters decide how they are filled.
     */
    public String title;
    public String description1;
    public String description2;
    public MomentFragmentViewModel viewModel;

    /**
     * The guide image view is accepted but not stored, so only the info layout, background and
     * three texts are reachable.
     */
    public GuideMomentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout guideMomentMeetupInfo, ImageView imgGuideMomentMeetup, CoordinatorLayout momentInfoBg, TextView titleText, TextView txtDescription1, TextView txtDescription2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideMomentMeetupInfo = guideMomentMeetupInfo;
        this.momentInfoBg = momentInfoBg;
        this.titleText = titleText;
        this.descriptionText1 = txtDescription1;
        this.descriptionText2 = txtDescription2;
    }

    public abstract void setTitle(String title);

    public abstract void setDescription1(String description1);

    public abstract void setDescription2(String description2);

    public abstract void setViewModel(MomentFragmentViewModel viewModel);
}
