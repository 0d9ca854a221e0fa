/*
 * Abstract binding for a moment list and its add button: the constructor passes the component,
 * root view and observed-field count to ViewDataBinding and keeps both views, while
 * FragmentProfileMomentBindingImpl implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

/**
 * Binds a view model to the moment list and its add button.
 */
public abstract class FragmentProfileMomentBinding extends ViewDataBinding {

    /**
     * Written by the setViewModel implementation and read when the add button is clicked; a null
     * value makes the click do nothing.
     */
    public MomentFragmentViewModel viewModel;
    public final Button icPlusMomentLayout;

    public final RecyclerView profileMomentList;

    public abstract void setViewModel(final MomentFragmentViewModel viewModel);

    public FragmentProfileMomentBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                          Button icPlusMomentLayout, RecyclerView profileMomentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icPlusMomentLayout = icPlusMomentLayout;
        this.profileMomentList = profileMomentList;
    }

}
