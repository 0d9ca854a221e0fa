/*
 * Shows or hides six state layouts on a search screen, one per boolean setter: result info,
 * searching, need-to-search, no results, an empty personal list and no reservations. Each setter
 * stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits and updates only the layouts whose bits are set. No layout depends
 * on another's value, so several layouts can be visible at once. Letter spacing on four message
 * texts is applied only on a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.jumpvr.R;

public class SearchResultBinding2 extends AbstractSearchResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        // Six views with no binding tag are found by id and placed in slots 11 to 16 of the
        // 17-slot array; mapBindings fills the other slots from tagged views.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.newsList, 11);
        sViewIdMap.put(R.id.artistImage, 12);
        sViewIdMap.put(R.id.bookingButton, 13);
        sViewIdMap.put(R.id.messageButton, 14);
        sViewIdMap.put(R.id.roomButton, 15);
        sViewIdMap.put(R.id.shareButton, 16);
    }

    public SearchResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 17-slot array; the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewIdMap));
    }
    private SearchResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must follow the order of the super constructor's view parameters. The
        // leading 0 means no observable fields are tracked, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout binding markers on every view that executeBindings updates, and on the
        // root child in slot 0. The root then keeps this binding under the dataBinding key.
        this.emptyMyLayout.setTag(null);
        this.emptyResultLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.needSearchLayout.setTag(null);
        this.noReservedLayout.setTag(null);
        this.resultInfoLayout.setTag(null);
        this.searchingLayout.setTag(null);
        this.emptyMyText.setTag(null);
        this.emptyResultText.setTag(null);
        this.needSearchText.setTag(null);
        this.noReservedText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules a full first pass, so every layout's visibility and all letter spacing are set
        // at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 is in every mask executeBindings tests, so it
                // alone triggers all seven update blocks.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidate bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNeedSearchVisible(boolean NeedToSearch) {
        this.needSearchVisible = NeedToSearch;
        synchronized(this) {
            // Bit 0x8 controls only the need-to-search layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(394);
        super.requestRebind();
    }
    @Override
    public void setEmptyMyVisible(boolean NoMyResult) {
        this.emptyMyVisible = NoMyResult;
        synchronized(this) {
            // Bit 0x20 controls only the empty personal-list layout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(401);
        super.requestRebind();
    }
    @Override
    public void setNoReservedVisible(boolean NoReservedSong) {
        this.noReservedVisible = NoReservedSong;
        synchronized(this) {
            // Bit 0x4 controls only the no-reservations layout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(403);
        super.requestRebind();
    }
    @Override
    public void setEmptyResultVisible(boolean NoSearchResult) {
        this.emptyResultVisible = NoSearchResult;
        synchronized(this) {
            // Bit 0x40 controls only the empty-result layout.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(404);
        super.requestRebind();
    }
    @Override
    public void setSearchingVisible(boolean Searching) {
        this.searchingVisible = Searching;
        synchronized(this) {
            // Bit 0x10 controls only the searching layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(475);
        super.requestRebind();
    }
    @Override
    public void setResultInfoVisible(boolean ShowInfoLayout) {
        this.resultInfoVisible = ShowInfoLayout;
        synchronized(this) {
            // Bit 0x1 controls only the result-info layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(515);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showInfoLayout = resultInfoVisible;
        boolean noReservedSong = noReservedVisible;
        boolean needToSearch = needSearchVisible;
        boolean searching = searchingVisible;
        boolean noMyResult = emptyMyVisible;
        boolean noSearchResult = emptyResultVisible;

        // Each test pairs one setter's bit with 0x80. For example, setSearchingVisible(true) sets
        // only 0x10, so only the searching layout is updated below and the others keep their
        // state.
        if ((dirtyFlags & 0xa0L) != 0) {
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.emptyMyLayout, noMyResult);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.emptyResultLayout, noSearchResult);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.needSearchLayout, needToSearch);
        }
        // 0x84 is the noReservedVisible bit 0x4 together with the full-invalidate bit 0x80.
        if ((dirtyFlags & 0x84L) != 0) {
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.noReservedLayout, noReservedSong);
        }
        if ((dirtyFlags & 0x81L) != 0) {
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.resultInfoLayout, showInfoLayout);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.searchingLayout, searching);
        }
        // Runs only on a full invalidation: all four message texts get the same letter spacing,
        // read from one dimension resource.
        if ((dirtyFlags & 0x80L) != 0) {
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.emptyMyText, this.emptyMyText.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.emptyResultText, this.emptyResultText.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.needSearchText, this.needSearchText.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.noReservedText, this.noReservedText.getResources().getDimension(2131165457));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): showInfoLayout
        flag 2 (0x4L): noReservedSong
        flag 3 (0x8L): needToSearch
        flag 4 (0x10L): searching
        flag 5 (0x20L): noMyResult
        flag 6 (0x40L): noSearchResult
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
