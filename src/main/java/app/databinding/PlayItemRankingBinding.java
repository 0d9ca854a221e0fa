/*
 * Binds a ranking screen's layout to a PlayItemRankingViewModel. The constructor takes the views
 * found by mapBindings, links three included child bindings to this one and marks everything
 * dirty. Page state and title LiveData changes arrive through onFieldChange, and a new view model
 * arrives through setViewModel; each only sets dirty bits in mDirtyFlags. executeBindings then
 * takes and clears those bits under a lock, reads the current LiveData values and applies
 * visibility, click listeners, title and static text before running the child bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass the call on to all three
 * children.
 */
package app.databinding;

import adapters.TextBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.viewmodel.PageState;
import com.skt.jumpvr.viewmodel.PlayItemRankingViewModel;

public class PlayItemRankingBinding extends ActivityPlayitemRankingListBinding {
    /**
     * The root's include tags are mapped to slots 3, 4 and 5, which hold the toolbar, HTTP-error
     * and other-error child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 9 for views that have ids but no binding expressions, so
     * mapBindings still captures them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View loadingView;
    public final PopupInfoBaseBinding errorPageBinding;
    public final ErrorPopupBinding etcErrorPageBinding;
    // Dirty bits: 1 toolbar, 2 page state, 4 title, 8 view model, 16 static content
    public long mDirtyFlags;
    /**
     * Created lazily in executeBindings and then reused, so moveIfHomeText keeps the same listener
     * object across rebinds and only its value field changes.
     */
    public PlayItemClickListener callback;

    static {
        sViewsWithIds = new SparseIntArray();

        // 10 is the size of the slot array that mapBindings fills, indices 0 to 9.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_home_sub2_top", "layout_home_depth_page_error", "layout_home_depth_page_etc_error"}, new int[]{3, 4, 5}, new int[]{R.layout.view_home_sub2_top, R.layout.layout_home_depth_page_error, R.layout.layout_home_depth_page_etc_error});

        sViewsWithIds.put(2131365345, 6);
        sViewsWithIds.put(R.id.tl_play_item_category, 7);
        sViewsWithIds.put(R.id.vp_play_item_contents, 8);
        sViewsWithIds.put(2131365339, 9);
    }

    public PlayItemRankingBinding(DataBindingComponent bindingComponent, View boundView) {
        // mapBindings walks the view tree once and returns the views and child bindings by slot;
        // the private constructor casts each slot to its type.
        this(bindingComponent, boundView, ViewDataBinding.mapBindings(bindingComponent, boundView, 10, sIncludes, sViewsWithIds));
    }

    private PlayItemRankingBinding(DataBindingComponent component, View root, Object[] objects) {
        // 3 is the count of observed local fields: 0 for the toolbar binding, 1 for page state and
        // 2 for title, the same ids used in onFieldChange.
        super(component, root, 3,  (TabLayout) objects[7],  (ViewHomeSub2TopBinding) objects[3],  (TextView) objects[1],  (View) objects[9],  (View) objects[6],  (ViewPager2) objects[8]);
        // Sets every bit; invalidateAll at the end of the constructor replaces this with the
        // full-refresh bit.
        mDirtyFlags = -1L;

        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        // mapBindings found this view by its tag; the tag is cleared once the view is captured.
        constraintLayout.setTag(null);
        PopupInfoBaseBinding layoutHomeDepthPageError = (PopupInfoBaseBinding) objects[4];
        errorPageBinding = layoutHomeDepthPageError;
        if (layoutHomeDepthPageError != null) {
            // Records this binding as the child's container.
            layoutHomeDepthPageError.mContainingBinding = this;
        }

        ErrorPopupBinding layoutHomeDepthPageEtcError = (ErrorPopupBinding) objects[5];
        etcErrorPageBinding = layoutHomeDepthPageEtcError;
        if (layoutHomeDepthPageEtcError != null) {
            layoutHomeDepthPageEtcError.mContainingBinding = this;
        }

        loadingView = (View) objects[2];
        loadingView.setTag(null);

        ViewDataBinding binding = topLayout;
        if (binding != null) {
            binding.mContainingBinding = this;
        }

        moveIfHomeText.setTag(null);

        // Lets code holding only the root view look up this binding through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Child bindings get their own lifecycle owner so their LiveData observation follows the
        // same lifecycle as this one.
        topLayout.setLifecycleOwner(lifecycleOwner);
        errorPageBinding.setLifecycleOwner(lifecycleOwner);
        etcErrorPageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    // Any other local id is ignored and reports no change.
                    return flag;
                } else {
                    androidx.lifecycle.MutableLiveData titleData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags | 4;
                        }

                        flag = true;
                    }

                    return flag;
                }
            } else {
                androidx.lifecycle.MutableLiveData pageStateData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 2;
                    }

                    flag = true;
                }
            }

            return flag;
        } else {
            ViewHomeSub2TopBinding toolbarBinding = (ViewHomeSub2TopBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                flag = true;
            }

            return flag;
        }
    }

    @Override
    public void setViewModel(PlayItemRankingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(650);
        requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or any child still has work; the lock covers
        // only this binding's own flags.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (topLayout.hasPendingBindings()) {
            return true;
        }

        if (errorPageBinding.hasPendingBindings()) {
            return true;
        }

        return etcErrorPageBinding.hasPendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        PlayItemClickListener listener1;
        String title;
        View.OnClickListener onClickListener;
        int etcErrorVisibility;
        int loadingVisibility;
        int errorVisibility;
        long dirtyFlags;

        // Taking and clearing the bits under the lock means a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PlayItemRankingViewModel viewModel = this.viewModel;

        // 0x1e is bits 2, 4, 8 and 16; a toolbar-only change (bit 1) skips straight to running the
        // child bindings.
        if ((dirtyFlags & 0x1eL) != 0L) {
            // 0x1a is bits 2, 8 and 16; a title-only change (bit 4) gives 0 here, so visibility is
            // not recomputed.
            long pageStateFlags = dirtyFlags & 0x1aL;
            if (pageStateFlags != 0L) {
                LiveData pageStateData;

                if (viewModel != null) {
                    pageStateData = viewModel.getPageState();
                } else {
                    pageStateData = null;
                }

                // Moves the observer at local id 1 to the current view model's page-state
                // LiveData, or drops it when there is none.
                updateLiveDataRegistration(1, pageStateData);
                PageState pageState = null;

                if (pageStateData != null) {
                    pageState = (PageState) pageStateData.getValue();
                }

                // A null state, from no view model or no value yet, makes all three flags false,
                // so all three views are hidden.
                boolean isLoading = (pageState == PageState.LOADING);
                boolean isHttpError = (pageState == PageState.HTTP_ERROR);
                boolean isError = (pageState == PageState.ERROR);

                // Bits 32 to 1024 record which branch each state took; nothing later in this
                // method reads them.
                if (pageStateFlags != 0L) {
                    if (isLoading) {
                        dirtyFlags = dirtyFlags | 1024;
                    } else {
                        dirtyFlags = dirtyFlags | 512;
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (isHttpError) {
                        dirtyFlags = dirtyFlags | 64;
                    } else {
                        dirtyFlags = dirtyFlags | 32;
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (isError) {
                        dirtyFlags = dirtyFlags | 256;
                    } else {
                        dirtyFlags = dirtyFlags | 128;
                    }
                }

                // 0 is VISIBLE and 8 is GONE; for LOADING the loading view shows and both error
                // pages are gone.
                loadingVisibility = isLoading ? 0 : 8;
                errorVisibility = isHttpError ? 0 : 8;
                etcErrorVisibility = isError ? 0 : 8;
            } else {
                // These values are never applied, because the 0x1a check further down fails for
                // the same bits.
                errorVisibility = 0;
                etcErrorVisibility = 0;
                loadingVisibility = 0;
            }

            // 0x18 is the view-model or full-refresh bit; with no view model both listeners become
            // null, which clears the clicks.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                onClickListener = viewModel.getClickListener();

                listener1 = callback;
                if (listener1 == null) {
                    listener1 = new PlayItemClickListener();
                    callback = listener1;
                }

                // Repointed on every pass so clicks always post to the view model that is bound
                // now.
                listener1.value = viewModel;
            } else {
                listener1 = null;
                onClickListener = null;
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }

                // Local id 2 matches the title branch in onFieldChange.
                updateLiveDataRegistration(2, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            etcErrorVisibility = 0;
            listener1 = null;
            loadingVisibility = 0;
            onClickListener = null;
            errorVisibility = 0;
        }

        if ((dirtyFlags & 0x1aL) != 0L) {
            etcErrorPageBinding.getRoot().setVisibility(etcErrorVisibility);
            errorPageBinding.getRoot().setVisibility(errorVisibility);
            loadingView.setVisibility(loadingVisibility);
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            topLayout.setClickListener(onClickListener);
            moveIfHomeText.setOnClickListener(listener1);
        }

        if ((dirtyFlags & 0x1cL) != 0L) {
            topLayout.setTitle(title);
        }

        if ((dirtyFlags & 0x10L) != 0L) {
            // Bit 16 is set only by invalidateAll, so the static text and letter spacing are
            // reapplied only on a full refresh.
            TextBindingAdapter.setText(moveIfHomeText, moveIfHomeText.getResources().getString(R.string.play_item_move_ifhome));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(moveIfHomeText, moveIfHomeText.getResources().getDimension(2131165457));
        }

        // Children bind after this binding has passed them their title and click listener.
        executeBindingsOn(topLayout);
        executeBindingsOn(errorPageBinding);
        executeBindingsOn(etcErrorPageBinding);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits rather than adding to them, because bit 16 falls inside
            // every recompute mask in executeBindings.
            this.mDirtyFlags = 16L;
        }

        topLayout.invalidateAll();
        errorPageBinding.invalidateAll();
        etcErrorPageBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Posts the clicked view to the view model's view-event LiveData, unless
     * DeviceUtil.isDoubleClickDefault() returns true, in which case the click is dropped.
     */
    public static class PlayItemClickListener implements View.OnClickListener {
        public PlayItemRankingViewModel value;

        @Override // android.view.View$OnClickListener
        public void onClick(View view) {
            PlayItemRankingViewModel viewModel = this.value;
            if(DeviceUtil.isDoubleClickDefault()) {
                return;
            }

            // postValue hands the view to observers on the main thread, so it works whichever
            // thread calls it.
            viewModel.getViewEvent().postValue(view);
        }
    }
}
