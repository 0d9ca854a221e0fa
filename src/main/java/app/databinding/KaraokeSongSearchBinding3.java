/*
 * Wraps one included search-list layout and hands all binding work to the child binding. The
 * constructor maps the root and the include into two slots and registers the child as a contained
 * binding. It then schedules a full bind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child, so this binding updates no views of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.skt.jumpvr.R;

public class KaraokeSongSearchBinding3 extends KaraokeLatestSongListLayoutBinding {
    // included layouts
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);

    static {
        // The include sits under root slot 0 and fills bindings slot 1 with the child binding for
        // fragment_karaoke_song_search_list.
        INCLUDES.setIncludes(0, new String[]{"fragment_karaoke_song_search_list"}, new int[]{1}, new int[]{R.layout.fragment_karaoke_song_search_list});
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public KaraokeSongSearchBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, null));
    }

    private KaraokeSongSearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1,
                (AbstractSearchResultBinding) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.searchResult);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings ignores which bits are set, so any nonzero value only marks a pass
            // as pending.
            mDirtyFlags = 0x10L;
        }
        searchResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchResult((AbstractSearchResultBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchResult(AbstractSearchResultBinding SearchResult, int fieldId) {
        // Only field id 0 marks this binding dirty. Other field ids return false and leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Clears this binding's flags and then runs the child's pending bindings.
        ViewDataBinding.executeBindingsOn(searchResult);
    }
}
