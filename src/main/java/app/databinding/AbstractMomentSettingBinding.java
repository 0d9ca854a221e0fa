/*
 * Declares the data-binding contract for a moment settings screen: back, save and settings
 * buttons, an included image-selection layout, a forbidden-word panel, a title text view and a
 * list of title images, all driven by one view model. A static factory inflates the layout and
 * returns the matching binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.MomentSettingViewModel;

public abstract class AbstractMomentSettingBinding extends ViewDataBinding {
    public static final int MODE_NONE = 0;

    public final android.widget.ImageView backButton;

    public final android.widget.Button saveButton;

    public final android.widget.ImageView settingButton;

    /**
     * A nested binding for an included layout, so its views are reached through this field rather
     * than directly on this binding.
     */
    public final ProfileImgSelectBinding imageSelectLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout forbiddenWordLayout;

    public final androidx.emoji.widget.EmojiTextView titleInput;

    public final androidx.recyclerview.widget.RecyclerView titleImageList;

    public MomentSettingViewModel viewModel;

    public AbstractMomentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnBack, android.widget.Button btnSaveMoment, android.widget.ImageView btnSetting, android.widget.ImageView icUnable, ProfileImgSelectBinding imgSelectLayout, androidx.constraintlayout.widget.ConstraintLayout layoutForbiddenWord, androidx.emoji.widget.EmojiTextView momentTitle, androidx.recyclerview.widget.RecyclerView momentTitleImgList, androidx.constraintlayout.widget.ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = btnBack;
        this.saveButton = btnSaveMoment;
        this.settingButton = btnSetting;
        this.imageSelectLayout = imgSelectLayout;
        this.forbiddenWordLayout = layoutForbiddenWord;
        this.titleInput = momentTitle;
        this.titleImageList = momentTitleImgList;
    }

    public abstract void setViewModel(MomentSettingViewModel viewModel);

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned binding's
     * root view to a container itself.
     */
    public static AbstractMomentSettingBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.profile_setting_moment_item, null, false, null);
    }
}
