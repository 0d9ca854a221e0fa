/*
 * Binds a space info panel to a MySpaceInfoViewModel. The panel has edit, error-close and more
 * image buttons, a title text and a pop-up more layout. A static inflate helper is included.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.MySpaceInfoViewModel;

public abstract class SpaceInfoBinding extends ViewDataBinding {
    public final ImageView spaceInfoEditButton;
    public final ImageView spaceInfoErrorCloseButton;
    public final ImageView spaceInfoMoreButton;
    public final ConstraintLayout popupInfoMoreLayout;
    public final TextView spaceInfoTitleText;
    /**
     * Named after the setViewModel input; the setter is abstract, so nothing in this class writes
     * it.
     */
    public MySpaceInfoViewModel spaceInfoViewModel;

    /**
     * The network error image and view3 are accepted but not stored, so only the three buttons,
     * the pop-up layout and the title get fields.
     */
    public SpaceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnSpaceInfoEdit, ImageView btnSpaceInfoErrorClose, ImageView btnSpaceInfoMore, ImageView imgNetworkError, ConstraintLayout layoutPopupInfoMore, TextView tvSpaceInfoTitle, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spaceInfoEditButton = btnSpaceInfoEdit;
        this.spaceInfoErrorCloseButton = btnSpaceInfoErrorClose;
        this.spaceInfoMoreButton = btnSpaceInfoMore;
        this.popupInfoMoreLayout = layoutPopupInfoMore;
        this.spaceInfoTitleText = tvSpaceInfoTitle;
    }

    public abstract void setViewModel(MySpaceInfoViewModel spaceInfoViewModel);

    /**
     * Inflates the layout resource named in the call with a null binding component. The cast to
     * this type holds only if that layout's binding extends SpaceInfoBinding.
     */
    public static SpaceInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.layout_space_info_error, root, attachToRoot, null);
    }
}
