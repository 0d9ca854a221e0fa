/*
 * Abstract base binding for the empty memorial item of the profile moment list. It adds no views
 * beyond the root, only a public MomentFragmentViewModel field that setViewModel is declared to
 * supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

public abstract class ProfileMomentMemorialItemEmptyBinding extends ViewDataBinding {

    public MomentFragmentViewModel viewModel;

    public ProfileMomentMemorialItemEmptyBinding(
            Object bindingComponent,
            View root,
            int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(MomentFragmentViewModel viewModel);
}
