/*
 * Abstract binding for a screen that edits a space-info image, with back, add, area and delete
 * images, description and save texts, and one view-model variable. The constructor keeps the six
 * interactive or displayed views under shorter names. inflate builds the concrete subclass through
 * inflateInternal with the edit-screen layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.MySpaceInfoImageEditViewModel;

public abstract class SpaceInfoImageEditBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView backButton;

    public final ImageView addImage;

    public final ImageView areaImage;

    public final ImageView deleteImage;

    public final TextView descText;

    public final TextView saveText;

    /**
     * Null until the subclass's setViewModel stores it.
     */
    public MySpaceInfoImageEditViewModel mViewModel;
    /**
     * btnSpaceInfoImageEditBack becomes backButton and the imgProfile* views become addImage,
     * areaImage and deleteImage; the two ConstraintLayouts and the ScrollView are not kept as
     * fields.
     */
    public SpaceInfoImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnSpaceInfoImageEditBack
        , ConstraintLayout constraintLayout2
        , ImageView imgProfileAdd
        , ImageView imgProfileArea
        , ImageView imgProfileDel
        , ConstraintLayout layoutProfileModify
        , ScrollView scrollProfileImageModify
        , TextView tvSpaceInfoEditDesc
        , TextView tvSpaceInfoImageEditSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = btnSpaceInfoImageEditBack;
        this.addImage = imgProfileAdd;
        this.areaImage = imgProfileArea;
        this.deleteImage = imgProfileDel;
        this.descText = tvSpaceInfoEditDesc;
        this.saveText = tvSpaceInfoImageEditSave;
    }
    public abstract void setViewModel(MySpaceInfoImageEditViewModel ViewModel);

    public static SpaceInfoImageEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot and the parent are passed through unchanged.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_my_space_info_image_edit, root, attachToRoot, null);
    }
}
