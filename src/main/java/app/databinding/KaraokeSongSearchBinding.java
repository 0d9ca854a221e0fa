/*
 * Binds a karaoke song search screen whose only content is an included search-result layout. The
 * constructor maps the root and the included binding, links that child back to this binding and
 * marks everything dirty. executeBindings clears this binding's own flags and then makes the child
 * run its pending bindings. hasPendingBindings, invalidateAll and setLifecycleOwner also forward
 * to the child, so both bindings move together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.R;

public class KaraokeSongSearchBinding extends BaseSearchResultBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are two slots: slot 0 is the root layout, and its include of the search list
        // layout fills slot 1 with that layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_karaoke_song_search_list"},
            new int[] {1},
            new int[] {R.layout.fragment_karaoke_song_search_list});
    }

    public KaraokeSongSearchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns a two-slot array built from the
        // sIncludes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private KaraokeSongSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (AbstractSearchResultBinding) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // link the included layout's binding back to this one
        ViewDataBinding binding = this.searchResult;
        if (binding != null) {
            // With this link set, rebind requests that start in the included binding are routed
            // through this containing binding.
            binding.mContainingBinding = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x10 here.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child is executed even when only this binding's own bits were set, so it catches up
        // with its own dirty state in the same pass.
        searchResult.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (searchResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        searchResult.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        boolean changed = false;
        // Only local field 0, the included search result, is observed, and any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        AbstractSearchResultBinding searchResultBinding = (AbstractSearchResultBinding) variable;
        if (variableId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchResult.setLifecycleOwner(lifecycleOwner);
    }

    // dirty bits: 0x1 included search result, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
