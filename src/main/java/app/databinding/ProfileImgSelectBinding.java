/*
 * Abstract binding for a profile image selection sheet. It keeps cancel, delete and select
 * controls plus a dim background layout, and leaves the select-listener and view-model setters to
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.activity.ProfileImgSelectActivity;
import com.skt.jumpvr.viewmodel.MomentSettingViewModel;

public abstract class ProfileImgSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final CircularRevealFrameLayout deleteButton;
    @NonNull
    public final CircularRevealFrameLayout selectButton;
    @NonNull
    public final RelativeLayout dimLayout;
    /**
     * Not assigned in this class; only a subclass's setViewModel could populate it.
     */
    public MomentSettingViewModel mViewModel;

    /**
     * cancelUnderLine is accepted but not stored. btnCancel, btnDelete, btnSelect and imgDim
     * become cancelButton, deleteButton, selectButton and dimLayout.
     */
    public ProfileImgSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnCancel, CircularRevealFrameLayout btnDelete, CircularRevealFrameLayout btnSelect
            , CircularRevealFrameLayout cancelUnderLine, RelativeLayout imgDim
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = btnCancel;
        this.deleteButton = btnDelete;
        this.selectButton = btnSelect;
        this.dimLayout = imgDim;
    }

    public abstract void setSelectListener(@Nullable ProfileImgSelectActivity.ProfileImgListener selectListener);

    public abstract void setViewModel(@Nullable MomentSettingViewModel viewModel);
}
