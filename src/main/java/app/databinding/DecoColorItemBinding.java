/*
 * Abstract binding for one color item: it keeps the item's ConstraintLayout, the
 * ShapeableImageView that shows the color and an icon for the selected state, and a concrete
 * subclass implements setSelected.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class DecoColorItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout colorMainLayout;

    @NonNull
    public final ShapeableImageView colorItem;

    @NonNull
    public final ImageView selectedIcon;

    /**
     * Primitive boolean, so it stays false until something writes it; nothing in this class does.
     */
    public boolean mSelected;

    public DecoColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout decoTextEditColorMainLayout,
                                   ShapeableImageView ivColorItem, ImageView ivSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorMainLayout = decoTextEditColorMainLayout;
        this.colorItem = ivColorItem;
        this.selectedIcon = ivSelected;

    }

    public abstract void setSelected(boolean selected);
}
