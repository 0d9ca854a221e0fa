/*
 * Abstract data-binding base for a moment list screen built from the fragment_my_space_land
 * layout. The constructor takes views and two included sheet bindings found during inflation and
 * stores them as public final fields. Subclasses implement setProfile and setViewModel, and the
 * profile and viewModel fields hold those values. inflate returns a binding whose root is not
 * attached to any parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

public abstract class MomentListBindingBase extends ViewDataBinding {
    /**
     * Zero is the value Android uses to mean no resource id.
     */
    public static final int NO_ID = 0;
    @NonNull
    public final FloatingActionButton addMomentButton;
    @NonNull
    public final LinearLayout ownNoticeLayout;
    @NonNull
    public final RecyclerView momentList;
    @NonNull
    public final ConstraintLayout closeLayout;
    @NonNull
    public final LinearLayout userNoticeLayout;
    @NonNull
    public final LottieAnimationView reactLottie;
    public MomentFragmentViewModel viewModel;
    @Nullable
    public Profile profile;
    @NonNull
    public final TextView titleLayout;
    @NonNull
    public final TextView registerNoticeText;
    @NonNull
    public final TextView userNoticeText;
    /**
     * Binding of an included sheet layout, kept so callers can reach the sheet's views through it.
     */
    @NonNull
    public final MomentDialogBinding reservedSheet;
    @NonNull
    public final GuideMomentBinding infoSheet;
    
    /**
     * Arguments are matched by position, not by name. The first TextView becomes
     * registerNoticeText, textView2 becomes titleLayout and textView3 becomes userNoticeText. The
     * first ConstraintLayout becomes closeLayout.
     */
    public MomentListBindingBase(Object obj, View view, int i, TextView textView, ConstraintLayout constraintLayout,
            FloatingActionButton floatingActionButton, GuideMomentBinding guideMomentBinding, RecyclerView recyclerView,
            LottieAnimationView lottieAnimationView, MomentDialogBinding momentDialogBinding, TextView textView2, ConstraintLayout constraintLayout2,
            TextView textView3, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(obj, view, i);
        registerNoticeText = textView;
        closeLayout = constraintLayout;
        addMomentButton = floatingActionButton;
        infoSheet = guideMomentBinding;
        momentList = recyclerView;
        reactLottie = lottieAnimationView;
        reservedSheet = momentDialogBinding;
        titleLayout = textView2;
        userNoticeText = textView3;
        userNoticeLayout = linearLayout;
        ownNoticeLayout = linearLayout2;
    }
    
    public abstract void setProfile(@Nullable Profile profile);
    
    public abstract void setViewModel(@Nullable MomentFragmentViewModel momentFragmentViewModel);

    public static MomentListBindingBase inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the root gets no layout params until
        // the caller adds it to a container.
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_my_space_land, null, false, null);
    }
}
