/*
 * Declares the binding contract for a special-land category item holding a background image, an
 * icon and a title text. Concrete subclasses implement the four setters to keep the click
 * callback, the title, the selected flag and the category data, then redraw from them. inflate
 * builds the item from its category layout with a null binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.SpecialLandAdapter;
import com.skt.jumpvr.model.specialland.PtrshEnpList;

public abstract class SpecialLandCategoryBinding extends ViewDataBinding {

    public static final int ZERO;
    public final ImageView backgroundImage;
    public final ImageView categoryIcon;
    public final TextView categoryTitle;
    public PtrshEnpList mCategory;
    public SpecialLandAdapter.ItemClickCallback mListener;
    /**
     * This is a boxed Boolean, so null is a possible state before setSelected is called.
     */
    public Boolean mSelected;
    public String mTitle;

    static {
        ZERO = 0;
    }

    public SpecialLandCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backgroundImage
            , ImageView categoryIcon
            , TextView categoryTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.categoryIcon = categoryIcon;
        this.categoryTitle = categoryTitle;
    }

    public abstract void setListener(SpecialLandAdapter.ItemClickCallback Listener);

    public abstract void setTitle(String Title);

    public abstract void setSelected(Boolean Selected);

    public abstract void setCategory(PtrshEnpList Category);

    /**
     * When attachToRoot is false, root only supplies layout parameters for the inflated item.
     */
    public static SpecialLandCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_special_land_category, root, attachToRoot, null);
    }
}
