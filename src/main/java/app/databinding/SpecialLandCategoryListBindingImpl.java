/*
 * Binds one category row: setCategory and setAdapter store their value, set a dirty bit under the
 * object's lock and request a rebind, and executeBindings later copies the category name into the
 * text view. The bits are 1 for the adapter, 2 for the category and 4 for a full refresh. Clicks
 * on the title layout reach onSourcedClick through a SourcedClickListener and go to the adapter
 * callback along with the current category.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.adapter.SpecialLandAdapter;
import com.skt.jumpvr.model.specialland.CategoryList;

public class SpecialLandCategoryListBindingImpl extends SpecialLandCategoryListBinding implements SourcedClickListener.ClickHandler {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final TextView categoryNameView;

    public final View.OnClickListener clickListener;

    public long dirtyFlags;

    static {
        viewIdMap.put(2131362257, 3);
        viewIdMap.put(2131362262, 4);
    }

    public SpecialLandCategoryListBindingImpl(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 5, null, viewIdMap));
    }

    // The layout's views are mapped once and handed to the base binding.
    private SpecialLandCategoryListBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0, (ImageView) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.categoryNameView = (TextView) bindings[2];
        this.categoryNameView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleLayout.setTag((Object) null);
        rootView.setTag(R.id.dataBinding, this);
        // Source id 1 comes back to onSourcedClick, which does not look at it because the title
        // layout is the only view given this listener.
        this.clickListener = new SourcedClickListener(this, 1);
        this.invalidateAll();
    }
	
	@Override
	public void setAdapter(SpecialLandAdapter.ItemClickCallback callback) {
        adapter = callback;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setCategory(CategoryList categoryInfo) {
        category = categoryInfo;
        synchronized(this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(34);
        this.requestRebind();
    }
	
	@Override
	public final void onSourcedClick(int sourceId, View v) {
        // Both fields are read at click time, so a later setAdapter takes effect without a rebind;
        // with no adapter the click is dropped, while a null category is still passed on.
        boolean adapterNotNull = false;
        SpecialLandAdapter.ItemClickCallback adapter = this.adapter;
        CategoryList category = this.category;
        if (adapter != null) {
            adapterNotNull = true;
        }

        if (adapterNotNull) {
            adapter.onCategoryClicked(category);
        }
    }
	
	@Override
	public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String categoryNameText = null;
        CategoryList category = this.category;
        // Mask 6 covers a new category or a full refresh; after setCategory alone the flags are 2,
        // 2 & 6 = 2, so the text is rewritten, and a null category passes null text.
        if ((dirtyFlags & 6L) != 0L && category != null) {
            categoryNameText = category.getCategoryName();
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextBindingAdapter.setText(this.categoryNameView, categoryNameText);
        }

        // Letter spacing and the click listener depend on no variable, so they are set only on a
        // full refresh; with flags 2, 2 & 4 = 0 skips them.
        if ((dirtyFlags & 4L) != 0L) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.categoryNameView, this.categoryNameView.getResources().getDimension(2131165458));
            this.titleLayout.setOnClickListener(this.clickListener);
        }
    }


	@Override
	public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone runs every block of executeBindings, because both 4 & 6 and 4 & 4 are
            // non-zero.
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
