/*
 * Base data-binding class for a follow-button layout, holding final references to its views and a
 * ProfileViewModel field; concrete subclasses supply the model setter and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.viewmodel.ProfileViewModel;

public abstract class FollowButtonsBinding extends ViewDataBinding {
    public final CircularRevealFrameLayout btnCancelFollow;
    public final LinearLayoutCompat btnProfileDm;
    public final LinearLayout btnRequestFollow;
    public final LinearLayout llFollowBtn;
    public ProfileViewModel viewModel;

    /**
     * The tag object, root view and count of observed local fields go straight to ViewDataBinding;
     * the four views are stored in the order given, so a subclass must pass them matching these
     * parameter positions.
     */
    public FollowButtonsBinding(Object obj, View view, int localFieldCount, CircularRevealFrameLayout circularRevealFrameLayout, LinearLayoutCompat linearLayoutCompat, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(obj, view, localFieldCount);
        this.btnCancelFollow = circularRevealFrameLayout;
        this.btnProfileDm = linearLayoutCompat;
        this.btnRequestFollow = linearLayout;
        this.llFollowBtn = linearLayout2;
    }

    /**
     * Left abstract so the concrete binding decides how a new model is stored and applied to the
     * views.
     */
    public abstract void setViewModel(ProfileViewModel profileViewModel);
}
