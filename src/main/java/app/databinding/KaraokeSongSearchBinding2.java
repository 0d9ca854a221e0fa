/*
 * Binds a search screen whose layout includes the song search list layout; it holds no variables
 * of its own. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each
 * forward to the contained searchResultView. onFieldChange marks this binding dirty when that
 * child reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.R;

public class KaraokeSongSearchBinding2 extends ReservedCountBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the included binding changed, and bit 2 means a full rebind.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(4);
        // Slot 0, the root, includes the search list layout, whose binding is placed at index 1 of
        // the bindings array.
        sIncludes.setIncludes(0, new String[]{"fragment_karaoke_song_search_list"}, new int[]{1}, new int[]{R.layout.fragment_karaoke_song_search_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline18, 2);
        sViewsWithIds.put(R.id.reservedAddButton, 3);
    }

    public KaraokeSongSearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private KaraokeSongSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding, which
        // setContainedBinding registers below.
        super(bindingComponent, root, 1, (LinearLayout) bindings[2], (AbstractSearchResultBinding) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setContainedBinding(this.searchResultView);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // No view here reads the dirty bits, so a rebind only clears them and flushes the child's
        // own pending bindings.
        this.searchResultView.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts, so anyone waiting on this binding also waits for
        // the included list.
        if (this.searchResultView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.searchResultView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchResultView((AbstractSearchResultBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSearchResultView(AbstractSearchResultBinding AbstractSearchResultBinding, int fieldId) {
        // Only a change reported with field id 0 marks this binding dirty; any other property id
        // is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchResultView.setLifecycleOwner(lifecycleOwner);
    }
}
