/*
 * Binds the category-detail screen: the category's name goes to the title and back-button clicks
 * go to a BackListener. setCallback and setCategory set bits 1 and 2 of mDirtyFlags, and
 * invalidateAll sets bit 4 for a full pass. executeBindings swaps the flags for zero under the
 * lock, sets the title when bit 2 or 4 is set and attaches the button listener only on bit 4. That
 * listener is one fixed SourcedClickListener which calls onSourcedClick, where the current
 * callback is read at click time, so a new callback takes effect without rebinding the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.activity.CategoryDetailActivity;
import com.skt.jumpvr.model.specialland.CategoryList;

public class ActivityCategoryDetailBindingImpl extends CategoryDetailBinding implements SourcedClickListener.ClickHandler {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 and 4 of the binding array hold the views that are only located by id.
        sViewsWithIds.put(2131364669, 3);
        sViewsWithIds.put(2131362262, 4);
    }

    /**
     * Every bit set until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback1;

    public ActivityCategoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityCategoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (TextView) bindings[2],
                (RecyclerView) bindings[4], (RelativeLayout) bindings[3]);

        this.buttonBack.setTag(null);
        this.categoryDetailTitle.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built once with this object as handler and the id 1; because it never changes, the
        // button needs it attached only on a full pass.
        this.mCallback1 = new SourcedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setCallback(CategoryDetailActivity.BackListener Callback) {
        this.callback = Callback;
        synchronized (this) {
            // Bit 1 is set here but no branch of executeBindings tests it on its own; the new
            // callback is picked up when a click arrives.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public void setCategory(CategoryList CategoryInfo) {
        this.category = CategoryInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(34);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String categoryName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CategoryList categoryInfo = this.category;

        // Mask 6 is bit 2 (category changed) or bit 4 (full pass); for example setCategory(x)
        // leaves flags 2, so the title is set to x's name while the button listener is left alone.
        // A null category sets the title to null.
        long categoryDirty = 6L & dirtyFlags;
        if (categoryDirty != 0L) {
            if (categoryInfo != null) {
                categoryName = categoryInfo.getCategoryName();
            }
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.buttonBack.setOnClickListener(this.mCallback1);
        }

        if (categoryDirty != 0L) {
            TextViewBindingAdapter.setText(this.categoryDetailTitle, categoryName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is still set.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because both tests in executeBindings include it.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so field changes are never handled.
        return false;
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {

        // Read at click time; with no callback set the click does nothing.
        CategoryDetailActivity.BackListener callback = this.callback;
        boolean cond = callback != null;

        if (cond) {
            callback.onBack();
        }

    }
}
