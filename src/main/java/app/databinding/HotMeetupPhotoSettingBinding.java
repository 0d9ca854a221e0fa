/*
 * Abstract data-binding holder for a photo-setting item that holds its add and delete buttons,
 * item layouts, image and page-count texts. The constructor gets views that are already inflated
 * and stores them in final fields, after handing the root view and observed-field count to
 * ViewDataBinding. A concrete subclass implements the three setters to take a view model, an image
 * and a position and push them into those views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.moment.HotImage;
import com.skt.jumpvr.viewmodel.MomentHotMeetupPhotoSettingViewModel;

public abstract class HotMeetupPhotoSettingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView addImageButton;
    @NonNull
    public final android.widget.ImageView deleteImageButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addImageLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageLayout;
    @NonNull
    public final android.widget.FrameLayout itemLayout;
    @NonNull
    public final android.widget.ImageView tabItemImage;
    @NonNull
    public final android.widget.LinearLayout pageNavigation;
    @NonNull
    public final android.widget.TextView pageCountText;
    @NonNull
    public final android.widget.TextView pageTotalText;
    /**
     * These nullable binding variables stay null until assigned; the abstract setters below are
     * the declared way to supply them.
     */
    @Nullable
    public MomentHotMeetupPhotoSettingViewModel viewModel;
    @Nullable
    public HotImage image;
    @Nullable
    public Integer index;

    /**
     * Parameters arrive in layout order under layout-style names and are stored under role names,
     * so btnImgAdd becomes addImageButton and tvPageCnt becomes pageCountText.
     */
    public HotMeetupPhotoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView btnImgAdd
            , android.widget.ImageView btnImgDel
            , androidx.constraintlayout.widget.ConstraintLayout momentItemAddImgLayout
            , androidx.constraintlayout.widget.ConstraintLayout momentItemImgLayout
            , android.widget.FrameLayout momentItemLayout
            , android.widget.ImageView momentTabItemAddImg
            , android.widget.ImageView momentTabItemImg
            , android.widget.LinearLayout pageNationLayout
            , android.widget.TextView tvPageCnt
            , android.widget.TextView tvPageTotalCnt
    ) {
        // The super call must come first; ViewDataBinding records the root and the number of
        // observable local fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageButton = btnImgAdd;
        this.deleteImageButton = btnImgDel;
        this.addImageLayout = momentItemAddImgLayout;
        this.imageLayout = momentItemImgLayout;
        this.itemLayout = momentItemLayout;
        this.tabItemImage = momentTabItemImg;
        this.pageNavigation = pageNationLayout;
        this.pageCountText = tvPageCnt;
        this.pageTotalText = tvPageTotalCnt;
    }

    /**
     * An implementation decides how each new value reaches the views, typically by marking state
     * dirty and scheduling a rebind.
     */
    public abstract void setImage(@Nullable HotImage Image);

    public abstract void setIndex(@Nullable Integer Index);

    public abstract void setViewModel(@Nullable MomentHotMeetupPhotoSettingViewModel ViewModel);
}
