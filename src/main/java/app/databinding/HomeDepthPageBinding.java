/*
 * Binds a list screen to a KaraokeHallViewModel whose page state, notice text and header title are
 * LiveData, plus three includes: a top bar and two error layouts. setViewModel marks bit 16.
 * executeBindings then reads each LiveData and registers it under local ids 1 to 3, so later value
 * changes return through onFieldChange as bits 2, 4 and 8. Page state decides which of the loading
 * view and the two error layouts is visible, and the notice stays hidden while empty.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the three includes.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.KaraokeHallViewModel;
import com.skt.jumpvr.viewmodel.PageState;

public class HomeDepthPageBinding extends ActivityKaraokeHallListBinding {
    /**
     * Declares three includes under root slot 0 at slots 4, 5 and 6 of 7 slots in total. Slots 1
     * to 3 hold the notice text, the list and the loading view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final PopupInfoBaseBinding errorBinding;
    public final ErrorPopupBinding etcErrorBinding;
    public final View loadingView;
    /**
     * Bits: 1 top bar changed, 2 page state, 4 notice, 8 header title, 16 view model, 32 full
     * rebind. The constructor sets -1, then its invalidateAll call replaces that with 32.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_home_sub2_top", "layout_home_depth_page_error", "layout_home_depth_page_etc_error"}, new int[]{4, 5, 6}, new int[]{R.layout.view_home_sub2_top, R.layout.layout_home_depth_page_error, R.layout.layout_home_depth_page_etc_error});
    }

    public HomeDepthPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private HomeDepthPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: id 0 for the top bar and ids 1 to 3 for the
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 4, (RecyclerView) bindings[2], (ViewHomeSub2TopBinding) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        PopupInfoBaseBinding popupInfoBaseBinding = (PopupInfoBaseBinding) bindings[5];
        this.errorBinding = popupInfoBaseBinding;
        // Each include is registered as contained only when present, so that its changes reach
        // this binding.
        if (popupInfoBaseBinding != null) {
            setContainedBinding(popupInfoBaseBinding);
        }
        ErrorPopupBinding errorPopupBinding = (ErrorPopupBinding) bindings[6];
        this.etcErrorBinding = errorPopupBinding;
        if (errorPopupBinding != null) {
            setContainedBinding(errorPopupBinding);
        }
        this.loadingView = (View) bindings[3];
        this.loadingView.setTag((Object) null);
        this.rvKaraokeHallList.setTag((Object) null);
        ViewHomeSub2TopBinding toolbarBinding = this.topLayout;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        this.tvKaraokeNotice.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner; LiveData bound through data binding is
        // observed with this owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.topLayout.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
        this.etcErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(KaraokeHallViewModel karaokeHallViewModel) {
        this.mViewModel = karaokeHallViewModel;
        synchronized (this) {
            // Bit 16 falls into every view-model mask (0x3e, 0x32, 0x30, 0x34, 0x38), so a new
            // view model makes the next pass re-read all three LiveData and the click listener.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(650);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a LiveData change during the pass sets a bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        KaraokeHallViewModel karaokeHallViewModel = this.mViewModel;
        int noticeVisibility;
        int loadingVisibility;
        int errorVisibility;
        int etcErrorVisibility;
        View.OnClickListener clickListener;
        String notice;
        String headerTitle;
        // 0x3e covers every bit except the top bar's bit 1. With none of them set, all locals keep
        // their defaults and only the includes are run.
        if ((dirtyFlags & 0x3eL) != 0L) {
            long pageStateFlags = dirtyFlags & 0x32L;
            noticeVisibility = 8;
            if (pageStateFlags != 0L) {
                LiveData pageStateLiveData;
                if (karaokeHallViewModel != null) {
                    pageStateLiveData = karaokeHallViewModel.getPageState();
                } else {
                    pageStateLiveData = null;
                }
                // Registering again on each pass moves the observer to the current view model's
                // LiveData, and a null drops the earlier registration for id 1.
                updateLiveDataRegistration(1, pageStateLiveData);
                PageState pageState;
                if (pageStateLiveData != null) {
                    pageState = (PageState) pageStateLiveData.getValue();
                } else {
                    pageState = null;
                }
                // Example: LOADING gives loading 0 and both errors 8, while HTTP_ERROR shows only
                // errorBinding. A null state, as with no view model, hides all three.
                boolean isLoading = pageState == PageState.LOADING;
                boolean isHttpError = pageState == PageState.HTTP_ERROR;
                boolean isError = pageState == PageState.ERROR;
                if (pageStateFlags != 0L) {
                    // These branch bits go only into the local copy and never reach mDirtyFlags.
                    dirtyFlags |= isLoading ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= isHttpError ? 128L : 64L;
                }
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= isError ? 2048L : 1024L;
                }
                loadingVisibility = isLoading ? 0 : 8;
                errorVisibility = isHttpError ? 0 : 8;
                etcErrorVisibility = isError ? 0 : 8;
            } else {
                // These defaults are never applied, because the visibility writes use the same
                // 0x32 mask.
                loadingVisibility = 0;
                errorVisibility = 0;
                etcErrorVisibility = 0;
            }
            // The listener is read directly rather than through LiveData, so only bits 16 or 32
            // refresh it.
            clickListener = (dirtyFlags & 0x30L) != 0L && karaokeHallViewModel != null ? karaokeHallViewModel.getClickListener() : null;
            long noticeFlags = dirtyFlags & 0x34L;
            if (noticeFlags != 0L) {
                LiveData<String> noticeLiveData;
                if (karaokeHallViewModel != null) {
                    noticeLiveData = karaokeHallViewModel.getNoticeLiveData();
                } else {
                    noticeLiveData = null;
                }
                updateLiveDataRegistration(2, noticeLiveData);
                if (noticeLiveData != null) {
                    notice = noticeLiveData.getValue();
                } else {
                    notice = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so both keep noticeVisibility at its
                // starting value of 8.
                boolean empty = TextUtils.isEmpty(notice);
                if (noticeFlags != 0L) {
                    dirtyFlags |= empty ? 512L : 256L;
                }
                // The notice stays hidden while it has no text.
                if (!empty) {
                    noticeVisibility = 0;
                }
            } else {
                // The notice is unchanged here, and its view write below also needs 0x34, so these
                // values go unused.
                notice = null;
                noticeVisibility = 0;
            }
            // Follows the same registration pattern under local id 3; a null view model or
            // LiveData leaves the title null.
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData headerTitleLiveData;
                if (karaokeHallViewModel != null) {
                    headerTitleLiveData = karaokeHallViewModel.getHeaderTitle();
                } else {
                    headerTitleLiveData = null;
                }
                updateLiveDataRegistration(3, headerTitleLiveData);
                if (headerTitleLiveData != null) {
                    headerTitle = (String) headerTitleLiveData.getValue();
                } else {
                    headerTitle = null;
                }
            } else {
                headerTitle = null;
            }
        } else {
            headerTitle = null;
            loadingVisibility = 0;
            errorVisibility = 0;
            etcErrorVisibility = 0;
            noticeVisibility = 0;
            clickListener = null;
            notice = null;
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.errorBinding.getRoot().setVisibility(errorVisibility);
            this.etcErrorBinding.getRoot().setVisibility(etcErrorVisibility);
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Runs only on a full rebind: it removes the list's item animator and sets the notice
            // letter spacing from a dimension resource.
            this.rvKaraokeHallList.setItemAnimator(null);
            TextView noticeView = this.tvKaraokeNotice;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(noticeView, noticeView.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.topLayout.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.topLayout.setTitle(headerTitle);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            ViewBindingUtils.setHtmlText(this.tvKaraokeNotice, notice);
            this.tvKaraokeNotice.setVisibility(noticeVisibility);
        }
        // Each include runs its own pending updates after this binding's writes, within the same
        // pass.
        executeBindingsOn(this.topLayout);
        executeBindingsOn(this.errorBinding);
        executeBindingsOn(this.etcErrorBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three includes counts, matching the three executeBindingsOn
        // calls.
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return this.etcErrorBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 matches every mask in executeBindings, so the next pass re-reads the view
            // model and rewrites every view.
            this.mDirtyFlags = 32;
        }
        this.topLayout.invalidateAll();
        this.errorBinding.invalidateAll();
        this.etcErrorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order: 0 is the top bar from setContainedBinding, then
        // 1 page state, 2 notice and 3 header title from updateLiveDataRegistration. Each handler
        // sets the matching bit 1, 2, 4 or 8.
        if (localFieldId == 0) {
            return onChangeTopLayout((ViewHomeSub2TopBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelPageState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelNoticeLiveData((LiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelHeaderTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private boolean onChangeTopLayout(ViewHomeSub2TopBinding toolbarBinding, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Bit 1 lies outside the 0x3e mask, so it only
        // keeps hasPendingBindings true until the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelPageState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // A page-state change sets bit 2, which matches masks 0x3e and 0x32, so only the loading
        // and error visibilities are recomputed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelNoticeLiveData(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelHeaderTitle(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
