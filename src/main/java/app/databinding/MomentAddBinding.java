/*
 * Abstract binding for an add-moment layout whose one data input is a MomentFragmentViewModel set
 * through setViewModel; the ImageView handed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

public abstract class MomentAddBinding extends ViewDataBinding {
    public MomentAddBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addMoment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MomentFragmentViewModel viewModel);
}
