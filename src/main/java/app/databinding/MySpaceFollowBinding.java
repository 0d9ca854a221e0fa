/*
 * Abstract binding that keeps a layout's cancel-follow, direct message and request-follow buttons
 * and their container. It also holds a bindable view model that a subclass receives through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.viewmodel.MySpaceInfoViewModel;

public abstract class MySpaceFollowBinding extends ViewDataBinding {
    @NonNull
    public final CircularRevealFrameLayout cancelFollowButton;
    @NonNull
    public final LinearLayoutCompat profileDmButton;
    @NonNull
    public final LinearLayout followButtonLayout;
    @NonNull
    public final LinearLayout requestFollowButton;

    @Bindable
    public MySpaceInfoViewModel viewModel;

    /**
     * The arguments arrive in the order cancel, message, request, container. The request and
     * container arguments are assigned to fields declared in the opposite order, so positions must
     * not be swapped.
     */
    public MySpaceFollowBinding(Object o, View view, int i, CircularRevealFrameLayout cancelFollowBtn, LinearLayoutCompat profileDmBtn, LinearLayout requestFollow, LinearLayout followLayout) {
        super(o, view, i);
        cancelFollowButton = cancelFollowBtn;
        profileDmButton = profileDmBtn;
        requestFollowButton = requestFollow;
        followButtonLayout = followLayout;
    }

    public abstract void setViewModel(@Nullable MySpaceInfoViewModel MySpaceInfoViewModel);
}
