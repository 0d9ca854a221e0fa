/*
 * Declares the views and variables shared by a special land category row. The constructor keeps
 * the recycler and the title layout, subclasses implement the category and callback setters, and
 * inflate builds the special_land_category_list layout through inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.adapter.SpecialLandAdapter;
import com.skt.jumpvr.model.specialland.CategoryList;

/**
 * Base binding for one special land category row holding a horizontal recycler of items.
 */
public abstract class SpecialLandCategoryListBinding extends ViewDataBinding {

    public final RecyclerView categoryRecycler;
    public final LinearLayout titleLayout;

    /**
     * Set by the subclass's setCategory; it is read when the row binds its name and when the title
     * is tapped.
     */
    public CategoryList category;

    /**
     * Set through setAdapter; holds the row's ItemClickCallback.
     */
    public SpecialLandAdapter.ItemClickCallback adapter;

    public static final int DEFAULT_VALUE = 0;

    /**
     * categoryDetail is accepted but not stored; the categoryList argument is stored under the
     * name categoryRecycler.
     */
    public SpecialLandCategoryListBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView categoryDetail,
            RecyclerView categoryList,
            LinearLayout titleLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.categoryRecycler = categoryList;
        this.titleLayout = titleLayout;
    }

    public abstract void setCategory(CategoryList category);

    public abstract void setAdapter(SpecialLandAdapter.ItemClickCallback adapter);

    public static SpecialLandCategoryListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A null binding component is passed, so inflation uses the default component.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.special_land_category_list, root, attachToRoot, null);
    }
}
