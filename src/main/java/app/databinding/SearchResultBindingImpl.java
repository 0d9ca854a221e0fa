/*
 * Wraps a layout whose only bound content is an included search list layout, and exposes that
 * layout's binding as searchResult. The included binding is registered as local field 0, so its
 * change notifications reach onFieldChange and mark this binding dirty. Execution, pending checks,
 * invalidation and the lifecycle owner are all forwarded to it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

public class SearchResultBindingImpl extends SearchResultBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeBinding;
    public long mDirtyFlags = -1;
    public SearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeBinding, null));
    }
    private SearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, which is the slot the included binding occupies once
        // setContainedBinding registers it.
        super(bindingComponent, root, 1
            , (AbstractSearchResultBinding) bindings[1]
            );
            ((LinearLayout) bindings[0]).setTag(null);
            setContainedBinding(this.searchResult);
            root.setTag(R.id.dataBinding, this);
            // listeners
            invalidateAll();
    }
    static {
        // Two binding slots are used: the root at index 0, and at index 1 the included
        // fragment_karaoke_song_search_list layout placed inside the root.
        includeBinding = new ViewDataBinding.IncludedLayouts(
                2);
            includeBinding.setIncludes(
            0, new String[] {"fragment_karaoke_song_search_list"},
            new int[] { 1 },
            new int[] { R.layout.fragment_karaoke_song_search_list });
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResult(((AbstractSearchResultBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResult(AbstractSearchResultBinding SearchResult, int fieldId) {
        // Only a change reported with field id 0 marks this binding dirty. Any other field id from
        // the included binding is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding has no views of its own to update. Clearing the flags and running the
            // included binding's pending work is therefore the whole pass.
            mDirtyFlags = 0;
        }
        // batch finished
        this.searchResult.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (searchResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding as well, so a full rebind refreshes it too.
        searchResult.invalidateAll();
        super.requestRebind();
    }
}
