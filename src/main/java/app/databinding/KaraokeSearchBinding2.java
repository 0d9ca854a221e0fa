/*
 * Binds a karaoke song search header that includes a search-result layout, and sends clicks on
 * three views to a KaraokeSongSearchFragment.SearchActionListener. The included binding is handled
 * as a child: its lifecycle owner, invalidation and pending-binding checks all pass through this
 * binding. Every executeBindings ends by running the child's bindings. setListener sets bit 0x8
 * and invalidateAll sets bit 0x10 in dirtyFlags under the instance lock, and a change reported by
 * the child sets bit 0x1. The three click-listener objects are created on first use and then
 * reused, with only their listener field replaced.
 */
package app.databinding;

import com.skt.jumpvr.BR;
import com.skt.jumpvr.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.fragment.karaoke.KaraokeSongSearchFragment;

public class KaraokeSearchBinding2 extends KaraokeSearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    static {
        // Sized for 7 binding slots; the included list layout sits inside the root at index 0 and
        // takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"fragment_karaoke_song_search_list"}, new int[]{4}, new int[]{R.layout.fragment_karaoke_song_search_list});
        sViewIds = new SparseIntArray();
        // Slots 5 and 6 are plain views found by id; lower slots are not listed here.
        sViewIds.put(R.id.cl_song_search_cover, 5);
        sViewIds.put(R.id.search_input, 6);
    }

    public KaraokeSearchBinding2.ThirdClickListener thirdClickListener;
    public KaraokeSearchBinding2.FirstClickListener firstClickListener;
    public KaraokeSearchBinding2.SecondClickListener secondClickListener;

    public long dirtyFlags;

    public KaraokeSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root, 7, sIncludes, sViewIds));
    }

    private KaraokeSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent,View root, Object[] bindings) {
        // The local field count of 1 matches the single field id 0, which onFieldChange maps to
        // the search-result binding.
        super(bindingComponent,root, 1 , (TextView) bindings[1], (ConstraintLayout) bindings[5], (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[6], (AbstractSearchResultBinding) bindings[4]);
        this.dirtyFlags = -1L;
        this.cancelView.setTag(null);
        this.searchInput.setTag(null);
        this.clearIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the included search-result binding as contained in this one.
        setContainedBinding(this.searchResultView);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchResultView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, so this binding reports itself
        // dirty until both are bound.
        if (searchResultView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Also invalidates the included binding so that a full refresh reaches its views too.
        searchResultView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultView((AbstractSearchResultBinding) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeSearchResultView(AbstractSearchResultBinding SearchResultView, int fieldId) {
        // Handles only a whole-object change (BR._all); returning true reports that a rebind is
        // needed, while bit 0x1 lies outside the 0x18 mask and leaves the click listeners
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(KaraokeSongSearchFragment.SearchActionListener layoutEventListener) {
        this.listener = layoutEventListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(341);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        KaraokeSongSearchFragment.SearchActionListener listener = this.listener;

        KaraokeSearchBinding2.ThirdClickListener cancelClickListener = null;
        KaraokeSearchBinding2.FirstClickListener clearClickListener = null;
        KaraokeSearchBinding2.SecondClickListener searchInputClickListener = null;
        // Mask 0x18 joins the listener bit (0x8) and the full-refresh bit (0x10); after
        // setListener the flags are 0x8, and 0x8 & 0x18 is nonzero.
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null listener all three locals stay null, so the views below lose their
                // click listeners.
                if (listener != null) {
                    cancelClickListener = (thirdClickListener == null) ? (thirdClickListener = new KaraokeSearchBinding2.ThirdClickListener()) : thirdClickListener;
                    cancelClickListener.listener = listener;
                    clearClickListener = (firstClickListener == null) ? (firstClickListener = new KaraokeSearchBinding2.FirstClickListener()) : firstClickListener;
                    clearClickListener.listener = listener;
                    searchInputClickListener = (secondClickListener == null) ? (secondClickListener = new KaraokeSearchBinding2.SecondClickListener()) : secondClickListener;
                    searchInputClickListener.listener = listener;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.cancelView.setOnClickListener(cancelClickListener);
            this.searchInput.setOnClickListener(searchInputClickListener);
            this.clearIcon.setOnClickListener(clearClickListener);
        }
        // Runs on every pass, whatever bits were set, so the included layout is brought up to date
        // along with this one.
        executeBindingsOn(searchResultView);
    }
    /**
     * Sends clear-icon clicks to onClearIconClick; each of these classes is attached only after
     * executeBindings has given it a non-null listener.
     */
    public static class FirstClickListener implements View.OnClickListener {
        public KaraokeSongSearchFragment.SearchActionListener listener;
        @Override
        public void onClick(View arg0) {
            this.listener.onClearIconClick(arg0);
        }
    }
    /**
     * Sends cancel-view clicks to onCancelClick.
     */
    public static class ThirdClickListener implements View.OnClickListener {
        public KaraokeSongSearchFragment.SearchActionListener listener;
        @Override
        public void onClick(View arg0) {
            this.listener.onCancelClick(arg0);
        }
    }
    /**
     * Sends search-input clicks to onSearchInputClick.
     */
    public static class SecondClickListener implements View.OnClickListener {
        public KaraokeSongSearchFragment.SearchActionListener listener;
        @Override
        public void onClick(View arg0) {
            this.listener.onSearchInputClick(arg0);
        }
    }
}
