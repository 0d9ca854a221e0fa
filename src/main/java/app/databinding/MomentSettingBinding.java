/*
 * Abstract data-binding base for a moment-setting item. It keeps the header background image, a
 * select radio button, and a title area with its add-photo label. The index and the view model are
 * public fields that a concrete binding fills in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.MomentSettingViewModel;

abstract public class MomentSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgMomentHeader;

    @NonNull
    public final RadioButton btnSelectBg;

    /**
     * This view and titlePlusPhoto are marked nullable, so code that uses them must check for null
     * first.
     */
    @Nullable
    public final ConstraintLayout titleImgLayout;

    @Nullable
    public final TextView titlePlusPhoto;

    @Nullable
    public Integer idx;

    @Nullable
    public MomentSettingViewModel data;

    public MomentSettingBinding(Object bindingComponent, View root, int localFieldCount, ImageView bgMomentHeader, ImageView btnPlus, RadioButton btnSelectBg, ConstraintLayout titleImgLayout, TextView titlePlusPhoto) {
        super(bindingComponent, root, localFieldCount);
        this.bgMomentHeader = bgMomentHeader;
        this.btnSelectBg = btnSelectBg;
        this.titleImgLayout = titleImgLayout;
        this.titlePlusPhoto = titlePlusPhoto;
    }
 }
