/*
 * Binds a search screen from three variables: two booleans and a text-listener view model. Each
 * setter stores its value, sets its own dirty bit (1, 2 or 4), notifies the property and requests
 * a rebind. invalidateAll sets bit 8 instead. executeBindings tests combined masks. Mask 9 drives
 * the clear button's visibility, mask 10 attaches a shared click listener, and mask 12 drives the
 * hint's visibility. Bit 8 alone applies top padding and letter spacing. A nested click listener
 * sends taps from the input and the clear button to the fragment behind the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiEditText;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.fragment.MeetupParentFragment;
import com.skt.jumpvr.fragment.HotMeetupCommitCallback;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.Objects;

public class FragmentSearchBindingImpl extends SearchBinding {

    /**
     * Gives four views that have ids but no bound expressions slots 4 to 7 in the bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @Nullable
    public SearchClickListener clickListener;
    public long dirtyFlags;


    static {
        viewIdMap.put(2131362410, 4);
        viewIdMap.put(2131363192, 5);
        viewIdMap.put(2131364632, 6);
        viewIdMap.put(2131365400, 7);
    }

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots. The bound views are in slots 0 to 3, and the four views from viewIdMap are
        // in slots 4 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4], (EmojiEditText) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5], (TabLayout) bindings[6], (TextView) bindings[2], (ViewPager) bindings[7]);
        // There is no initializer, so every bit is set here, then invalidateAll replaces them with
        // 8.
        this.dirtyFlags = -1L;
        this.parentLayout.setTag(null);
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.searchHint.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLoading(boolean btnClearVisibility) {
        // The value goes into mSearchVisible, and executeBindings reads that field as loading to
        // show or hide the clear button.
        this.mSearchVisible = btnClearVisibility;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MeetupParentFragment.OnTextListener onClickCallback) {
        // With a non-null view model, bit 2 rebuilds the click listener on the next pass; with
        // null it detaches listeners.
        super.mViewModel = onClickCallback;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(415);
        requestRebind();
    }

    @Override
    public void setSearchVisible(boolean showSearchInputHint) {
        // Stored in mLoading, which executeBindings reads as searchVisible for the hint's
        // visibility.
        this.mLoading = showSearchInputHint;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(535);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Field names and local names cross over here: mSearchVisible feeds loading and mLoading
        // feeds searchVisible.
        boolean loading = this.mSearchVisible;
        SearchClickListener clickListener = null;
        MeetupParentFragment.OnTextListener viewModel = this.mViewModel;
        boolean searchVisible = this.mLoading;
        int androidXBindingViewVISIBLEViewGONE = 0;
        int androidXBindingViewVISIBLEViewGONE1 = 0;
        // Mask 9 is bit 1 or bit 8. For example, after setLoading(true) the flags are 1, so 1 & 9
        // is not 0 and the clear button becomes VISIBLE, while masks 10 and 12 and bit 8 do not
        // match and nothing else changes.
        if ((dirtyFlags & 9L) != 0L) {
            if ((dirtyFlags & 9L) != 0L) {
                if (loading) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            androidXBindingViewVISIBLEViewGONE1 = loading ? View.VISIBLE : View.GONE;
        }
        // Mask 10 is bit 2 or bit 8. When the view model is null, clickListener stays null.
        if ((dirtyFlags & 10L) != 0L && viewModel != null) {
            clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new SearchClickListener();
                this.clickListener = clickListener;
            }
            // Re-pointing the cached listener means views that already hold it reach the new view
            // model.
            clickListener.listener = viewModel;
        }
        if ((dirtyFlags & 12L) != 0L) {
            if ((dirtyFlags & 12L) != 0L) {
                if (searchVisible) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // For example, searchVisible false gives GONE, so the hint is removed from layout as
            // well as hidden.
            androidXBindingViewVISIBLEViewGONE = searchVisible ? View.VISIBLE : View.GONE;
        }
        // Only a full invalidation applies the static dimension-based padding and letter spacing.
        if ((dirtyFlags & 8L) != 0L) {
            ViewBindingUtils.setTopPadding(this.parentLayout, this.parentLayout.getResources().getDimension(2131165292));
            DataBindingAdapter2Kt.bindLetterSpacing(this.searchInput, this.searchInput.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 10L) != 0L) {
            // The same listener serves both views, and onClick tells them apart by view id; a null
            // listener clears both click handlers.
            this.searchInput.setOnClickListener(clickListener);
            this.clearButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 9L) != 0L) {
            this.clearButton.setVisibility(androidXBindingViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.searchHint.setVisibility(androidXBindingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only local flags matter because this layout has no included bindings.
            return !(dirtyFlags == 0L);
        }
    }

    public static class SearchClickListener implements View.OnClickListener {
        public MeetupParentFragment.OnTextListener listener;

        @Override
        public void onClick(View v) {
            // The cast needs the concrete implementation type; a different OnTextListener type
            // throws ClassCastException, and a null listener fails the check below with
            // NullPointerException.
            MeetupParentFragment.OnTextListenerImpl handler = (MeetupParentFragment.OnTextListenerImpl) listener;
            Objects.requireNonNull(handler);
            int androidXBindingIdClear = v.getId();
            if (androidXBindingIdClear == 2131362684) {
                // A tap on this view id only records an analytics event.
                AnalyticsTracker.getInstance(handler.fragment.requireContext()).trackEvent("TAP_SEARCH_INPUT", null);
            } else if (androidXBindingIdClear == 2131363118) {
                // The other id clears the text, shows the cursor, takes focus, then posts a
                // callback to run 100 ms later.
                handler.fragment.binding.searchInput.setCursorVisible(true);
                handler.fragment.binding.searchInput.getText().clear();
                handler.fragment.binding.searchInput.requestFocus();
                handler.fragment.binding.searchInput.postDelayed(new HotMeetupCommitCallback(handler.fragment, 12), 100L);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all flags with 8, so the next pass redoes only the static block plus
            // whichever masks include 8: all of them.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist (count 0), so no change is ever taken as a reason to
        // rebind.
        return false;
    }
}
