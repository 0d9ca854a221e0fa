/*
 * Concrete binding for the search list's empty state: it picks an avatar image and message and
 * shows or hides them. setIsLoading and setHasMore each store a value, set a dirty bit under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. invalidateAll marks every block for the next pass, and the
 * constructor calls it once the views are mapped.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import com.skt.sktbslib.R;
import com.skt.jumpvr.util.ViewBindingUtils;
import resources.ContextDrawables;

public class SearchEmptyBinding extends FragmentSearchListBinding {
    /**
     * Maps a view id with no binding expression to slot 3 of the array mapBindings fills, which
     * the constructor casts to the RecyclerView.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_empty_list_thumb, 3);
    }

    public long mDirtyFlags;

    public SearchEmptyBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the message TextView, 2 the avatar
        // ImageView, 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private SearchEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0, (ImageView) objs[2], (RecyclerView) objs[3], (TextView) objs[1]);
        mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        this.ivAvt.setTag(null);

        ((ConstraintLayout) objs[0]).setTag(null);

        this.tvSearchInput.setTag(null);

        // Tagging the root with this binding lets data binding find it from the view later;
        // invalidateAll then schedules the first full pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setIsLoading(boolean isEmptySearchInput) {
        this.mIsLoading = isEmptySearchInput;

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setHasMore(boolean isEmptySearchList) {
        this.mHasMore = isEmptySearchList;

        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(206);
        super.requestRebind();
    }

    // Dirty bits: 0x1 emptySearchInput, 0x2 emptySearchList, 0x4 invalidateAll.
    @Override
    public void executeBindings() {
        long dirtyFlag = 0;
        boolean isLoading = false;
        String emptyText = null;
        boolean isMore = false;
        Drawable emptyIcon = null;

        // Taking and clearing the flags together under the lock means a setter running during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }

        isLoading = mIsLoading;
        isMore = mHasMore;


        // Runs on bit 0x1 or 0x4: isLoading true picks search_input and img_avt_search_01, false
        // picks search_not_found and img_avt_search_02.
        if ((dirtyFlag & 0x5) != 0) {
            if ((dirtyFlag & 0x5) != 0) {
                if (isLoading) {
                    dirtyFlag |= 0x10 | 0x40;
                }
                else {
                    dirtyFlag |= 0x8 | 0x20;
                }
            }

            emptyText = tvSearchInput.getResources().getString(isLoading ? R.string.search_input : R.string.search_not_found);
            emptyIcon = isLoading ? ContextDrawables.getDrawable(ivAvt.getContext(), R.drawable.img_avt_search_01) : ContextDrawables.getDrawable(ivAvt.getContext(), R.drawable.img_avt_search_02);
        }

        if ((dirtyFlag & 0x5) != 0) {
            ivAvt.setImageDrawable(emptyIcon);
            TextBindingAdapter.setText(tvSearchInput, emptyText);
        }

        // Both views follow hasMore, on a setHasMore change or a full pass.
        if ((dirtyFlag & 0x6) != 0) {
            ViewBindingUtils.setVisible(ivAvt, isMore);
            ViewBindingUtils.setVisible(tvSearchInput, isMore);
        }

        // Only on a full pass, so the letter spacing from the dimension resource is applied once
        // per invalidateAll.
        if ((dirtyFlag & 0x4) != 0) {
            TextView view = tvSearchInput;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(view, view.getResources().getDimension(2131165457));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so every block in
            // executeBindings runs.
            mDirtyFlags = 0x4;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no field change triggers a
        // rebind.
        return false;
    }
}
