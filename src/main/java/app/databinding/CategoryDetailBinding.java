/*
 * Abstract data-binding holder for a category detail screen. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding, and keeps the back button, title
 * text and category list as final fields. Concrete subclasses implement setCategory and
 * setCallback, which supply the category and callback fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.activity.CategoryDetailActivity;
import com.skt.jumpvr.model.specialland.CategoryList;

abstract public class CategoryDetailBinding extends ViewDataBinding {

    public CategoryList category;
    public CategoryDetailActivity.BackListener callback;

    public final ImageButton buttonBack;
    public final TextView categoryDetailTitle;
    public final RecyclerView categoryList;

    /**
     * Of the four views passed in, only the back button, the title and the list are kept as
     * fields.
     */
    public CategoryDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageButton buttonBack,
                                 TextView categoryDetailTitle,
                                 RecyclerView categoryList,
                                 RelativeLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.categoryDetailTitle = categoryDetailTitle;
        this.categoryList = categoryList;
    }

    public abstract void setCategory(CategoryList category);

    public abstract void setCallback(CategoryDetailActivity.BackListener callback);
}
