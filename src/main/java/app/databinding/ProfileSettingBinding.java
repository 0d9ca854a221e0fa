/*
 * Abstract binding for a profile image settings screen with back, save, active-save, delete and
 * add-image controls and a title. The constructor passes the binding component, root and local
 * field count to ViewDataBinding and keeps eight of its nine views as public final fields. The
 * single profile-callback variable goes through an abstract setter and is held in
 * mProfileCallback. The class offers no inflate helper, so instances come from elsewhere.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final com.google.android.material.circularreveal.CircularRevealFrameLayout saveButton;
    @NonNull
    public final com.google.android.material.circularreveal.CircularRevealFrameLayout saveActiveButton;
    @NonNull
    public final android.widget.RelativeLayout topImageLayout;
    @NonNull
    public final android.widget.ImageView profileDeleteButton;
    @NonNull
    public final android.widget.ImageView settingImage;
    @NonNull
    public final android.widget.ImageView settingAddImage;
    @NonNull
    public final TextView topTitle;

    /**
     * Views are stored by position. For example, btnSaveActive becomes saveActiveButton,
     * imgProfileSettingDel becomes profileDeleteButton and imgFragmentTopLayout becomes
     * topImageLayout.
     */
    public ProfileSettingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , com.google.android.material.circularreveal.CircularRevealFrameLayout btnSave
        , com.google.android.material.circularreveal.CircularRevealFrameLayout btnSaveActive
        , android.widget.RelativeLayout imgFragmentTopLayout
        , android.widget.ImageView imgProfileSettingDel
        , android.widget.ImageView settingImg
        , android.widget.ImageView settingImgAdd
        , android.widget.LinearLayout topLayout
        , TextView topTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = btnBack;
        this.saveButton = btnSave;
        this.saveActiveButton = btnSaveActive;
        this.topImageLayout = imgFragmentTopLayout;
        this.profileDeleteButton = imgProfileSettingDel;
        this.settingImage = settingImg;
        this.settingAddImage = settingImgAdd;
        this.topTitle = topTitle;
    }

    public abstract void setProfileCallback(@Nullable com.skt.jumpvr.fragment.ProfileImageSettingFragment.ProfileImageCallback ProfileCallback);

    /**
     * This stays null until the subclass setter stores a callback, because nothing in this class
     * writes it.
     */
    @Nullable
    public com.skt.jumpvr.fragment.ProfileImageSettingFragment.ProfileImageCallback mProfileCallback;
}
