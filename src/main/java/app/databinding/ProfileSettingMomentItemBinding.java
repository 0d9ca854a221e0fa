/*
 * Abstract binding holder for an item layout with a header image, a radio button and a constraint
 * layout. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and keeps the three views in final fields, while count and viewModel are plain
 * public fields with no setters here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.MomentSettingViewModel;

public abstract class ProfileSettingMomentItemBinding extends ViewDataBinding {
    public Integer count;
    public MomentSettingViewModel viewModel;

    public final ImageView bgMomentHeader;

    public final RadioButton btnSelectBg;

    public final ConstraintLayout titleImgLayout;

    public ProfileSettingMomentItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView bgMomentHeader, RadioButton btnSelectBg, ConstraintLayout titleImgLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bgMomentHeader = bgMomentHeader;
        this.btnSelectBg = btnSelectBg;
        this.titleImgLayout = titleImgLayout;

    }
}
