/*
 * Declares the abstract binding for a category detail list item. It holds four views, keeps the
 * last values given to its bindable setters in public fields and leaves a concrete subclass to
 * decide how each setter updates the views. The static inflate method builds the item from its
 * layout through the library's inflation path.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.PtrshEnpListAdapter;
import com.skt.jumpvr.model.specialland.PtrshEnpList;

public abstract class CategoryBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;


    /**
     * The getters return these fields exactly as stored, and each field is null until something
     * assigns it.
     */
    public PtrshEnpListAdapter.CategoryDetailAdapterCallback mAdapterItem;
    public String mTitleString;
    public Boolean mIsComingSoon;
    public PtrshEnpList mPtrshEnp;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView comingSoonText;

    @NonNull
    public final ImageView categoryIcon;

    @NonNull
    public final TextView categoryTitle;


    public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, TextView categoryComingSoon, ImageView categoryIcon, TextView categoryTitle, ConstraintLayout iconLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.comingSoonText = categoryComingSoon;
        this.categoryIcon = categoryIcon;
        this.categoryTitle = categoryTitle;
    }

    public PtrshEnpListAdapter.CategoryDetailAdapterCallback getAdapterItem() {
        return mAdapterItem;
    }

    public Boolean getIsComingSoon() {
        return mIsComingSoon;
    }

    public PtrshEnpList getPtrshEnp() {
        return mPtrshEnp;
    }

    public String getTitleString() {
        return mTitleString;
    }

    public abstract void setAdapterItem(@Nullable PtrshEnpListAdapter.CategoryDetailAdapterCallback adapterItem);

    public abstract void setTitleString(@Nullable String titleString);

    public abstract void setIsComingSoon(@Nullable Boolean isComingSoon);

    public abstract void setPtrshEnp(@Nullable PtrshEnpList ptrshEnp);

    /**
     * Passes no binding component. The root and attachToRoot arguments are forwarded unchanged to
     * the inflation call.
     */
    public static CategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_special_land_category_detail, root, attachToRoot, null);
    }
}
