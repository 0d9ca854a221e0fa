/*
 * Abstract binding for a short-form video layer item. It keeps final references to the root and
 * handle layouts, the left and right images, a width container and the layer view. The layer-type,
 * selection and listener setters are left to a concrete subclass. The selection flag and click
 * callback sit in public fields that the two getters return directly. inflate builds an instance
 * from the item_short_form_video_layer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.VideoLayerAdapter;
import com.skt.jumpvr.custom.ShortFormLayerView;
import com.skt.jumpvr.viewmodel.ShortFormEditViewModel;

abstract public class ShortFormLayerBinding extends ViewDataBinding {

    /**
     * Defaults to false; isSelected returns this field as is.
     */
    public boolean mIsSelected;
    public ShortFormEditViewModel.ShortFormLayerType mLayerType;
    /**
     * Null until assigned, and getListener then returns null.
     */
    public VideoLayerAdapter.ItemClickCallback mListener;
    public final ConstraintLayout clHandler;
    public final ConstraintLayout clRoot;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final LinearLayout llWidth;
    public final ShortFormLayerView viewShortformlayer;

    /**
     * The layer view argument is stored under the field name viewShortformlayer.
     */
    public ShortFormLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHandler, ConstraintLayout clRoot, ImageView ivLeft, ImageView ivRight, LinearLayout llWidth, ShortFormLayerView viewShortformlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHandler = clHandler;
        this.clRoot = clRoot;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llWidth = llWidth;
        this.viewShortformlayer = viewShortformlayer;
    }
    public abstract void setLayerType(ShortFormEditViewModel.ShortFormLayerType layerType);
    public abstract void setSelected(boolean isSelected);
    public abstract void setListener(VideoLayerAdapter.ItemClickCallback listener);
    public boolean isSelected() { return mIsSelected; }
    public VideoLayerAdapter.ItemClickCallback getListener() { return mListener; }

    public static ShortFormLayerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed to inflateInternal.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_short_form_video_layer, root, attachToRoot, null);
    }
}
