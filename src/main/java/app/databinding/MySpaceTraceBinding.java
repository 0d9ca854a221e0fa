/*
 * Shows or hides a list screen's parts from six setters and a view model: the list, an empty
 * message, an error message, a total count and a write button. Each setter stores its value, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears those bits,
 * works out combined conditions and updates only the views whose inputs changed. It records the
 * outcome of each condition as an extra bit (0x100 to 0x2000) in its local copy of the flags, and
 * later steps test those bits. One stub click listener forwards taps on the close area and the
 * write button to the callback.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;

public class MySpaceTraceBinding extends AbstractMySpaceTraceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        // Seven views with no binding tag are found by id and placed in slots 10 to 16 of the
        // 17-slot array that mapBindings fills.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.title, 10);
        sViewIdMap.put(R.id.totalCount, 11);
        sViewIdMap.put(R.id.closeLayout, 12);
        sViewIdMap.put(R.id.closeImage, 13);
        sViewIdMap.put(R.id.arrowImage, 14);
        sViewIdMap.put(R.id.traceListEmptyLayout, 15);
        sViewIdMap.put(R.id.loadingImage, 16);
    }
    /**
     * A stub created lazily in executeBindings and reused after that. It is separate from
     * super.listener, which holds the callback it forwards to.
     */
    public TraceClickListener listener;

    public MySpaceTraceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewIdMap));
    }
    private MySpaceTraceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must follow the order of the super constructor's view parameters. The
        // leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.skt.jumpvr.custom.CustomSwipeRefreshLayoutEx) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            );
        // Clears the layout binding markers on the bound views, including the root child in slot
        // 0. The root then keeps this binding under the dataBinding key.
        this.closeLayout.setTag(null);
        this.emptyTraceMessage.setTag(null);
        this.errorTraceMessage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.totalCountText.setTag(null);
        this.traceEmptyLayout.setTag(null);
        this.traceErrorLayout.setTag(null);
        this.traceList.setTag(null);
        this.writeButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask that executeBindings tests, so assigning it alone
                // forces each view update on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(com.skt.jumpvr.fragment.MySpaceTraceFragment.VisitActionListener ButtonCallback) {
        // Bit 0x2 re-attaches the stub to both the close area and the write button.
        super.listener = ButtonCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setEmptyVisible(boolean EmptyTrace) {
        // Bit 0x4 drives the empty layout and, through notEmptyTrace, the list's visibility.
        this.emptyVisible = EmptyTrace;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setLoadingVisible(boolean HideWriteButton) {
        // Despite the setter's name, executeBindings reads this value only to keep the write
        // button hidden while it is true.
        this.loadingVisible = HideWriteButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setErrorVisible(boolean LoadingError) {
        // Bit 0x20 drives the error layout and also hides the list while it is true.
        this.errorVisible = LoadingError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }
    @Override
    public void setReactVisible(boolean ScrollingDown) {
        // While this value is true, the write button stays hidden even when it is otherwise
        // allowed.
        this.reactVisible = ScrollingDown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(473);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(java.lang.Integer TotalCount) {
        // The value is rendered as the total-count text; null or zero hides that text.
        this.selectedPosition = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(619);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.skt.jumpvr.viewmodel.MySpaceTraceViewModel ViewModel) {
        // Bit 0x40 makes executeBindings call isLoggedIn() again. The view model is read only on a
        // rebind, so later changes inside it show up only after some setter or invalidateAll runs.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(650);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters called during this pass set bits for
            // the next one. Bits 0x100 and up are only ever added to this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean scrollingDown = reactVisible;
        com.skt.jumpvr.fragment.MySpaceTraceFragment.VisitActionListener mButtonCallback = super.listener;
        TraceClickListener buttonCallbackListener = null;
        boolean emptyTrace = emptyVisible;
        boolean hideWriteButton = loadingVisible;
        java.lang.Integer totalCount = selectedPosition;
        boolean loadingError = errorVisible;
        com.skt.jumpvr.viewmodel.MySpaceTraceViewModel viewModel = this.viewModel;

        // Without a callback, buttonCallbackListener stays null and both click listeners are
        // cleared further down.
        if ((dirtyFlags & 0x82L) != 0 && mButtonCallback != null) {
                buttonCallbackListener = listener;
                if (buttonCallbackListener == null) {
                    buttonCallbackListener = new TraceClickListener();
                    listener = buttonCallbackListener;
                }
                buttonCallbackListener.value = mButtonCallback;
        }
        boolean notEmptyTrace;
        // Recomputed when the empty state, the error state or a full invalidation changed. Bit
        // 0x800 marks not-empty and 0x400 marks empty, so noLoadingError below is worked out only
        // on the not-empty branch.
        if ((dirtyFlags & 0xa4L) != 0) {
                notEmptyTrace = !emptyTrace;
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (notEmptyTrace) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        else {
                notEmptyTrace = false;
        }
        // safeUnbox turns null into 0. For example, 3 shows the count, while 0 or null hides it.
        boolean hasTotalCount = (dirtyFlags & 0x90L) != 0 && ViewDataBinding.safeUnbox(totalCount) > 0;
        boolean notLoggedIn;
        if ((dirtyFlags & 0xc9L) != 0) {
                // A missing view model counts as not logged in. The result is recorded as bit
                // 0x200 (isLoggedIn false) or 0x100 (true) for the write-button steps below.
                notLoggedIn = !(viewModel != null ? viewModel.isLoggedIn() : false);
                if ((dirtyFlags & 0xc9L) != 0) {
                    if (notLoggedIn) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        else {
                notLoggedIn = false;
        }
        boolean writeButtonAllowed;
        // Only the branch where isLoggedIn is false can allow the button, and only while
        // loadingVisible is false.
        if ((dirtyFlags & 0x200L) != 0) {
                writeButtonAllowed = !hideWriteButton;
        }
        else {
                writeButtonAllowed = false;
        }
        // Worked out only for the not-empty branch. Otherwise it is false, which keeps the list
        // hidden.
        boolean noLoadingError = (dirtyFlags & 0x800L) != 0 ? !loadingError : false;
        if ((dirtyFlags & 0xc9L) != 0) {
                // Forces the button off on the logged-in branch. It then records bit 0x2000
                // (allowed) or 0x1000, which the next steps test.
                if (!notLoggedIn) {
                    writeButtonAllowed = false;
                }
                if ((dirtyFlags & 0xc9L) != 0) {
                    if (writeButtonAllowed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        else {
                writeButtonAllowed = false;
        }
        // Worked example: with emptyVisible false and errorVisible false, notEmptyTrace and
        // noLoadingError are both true and the list is shown. If either one is true, the list is
        // hidden.
        long traceListDirty = dirtyFlags & 0xa4L;
        // the list is shown only when there is no empty state and no loading error
        boolean traceListVisible = traceListDirty != 0 ? (!notEmptyTrace ? false : noLoadingError) : false;
        // An allowed button is still hidden while reactVisible is true. For example, with no view
        // model, loadingVisible false and reactVisible false, the button is shown; setting
        // reactVisible to true hides it.
        boolean writeButtonVisible = (dirtyFlags & 0x2000L) != 0 ? !scrollingDown : false;
        long writeButtonDirty = dirtyFlags & 0xc9L;
        // If the write-button inputs did not change, the value is forced to false. The update
        // below is skipped in that case, so the button keeps its current state.
        if (writeButtonDirty == 0 || !writeButtonAllowed) {
                writeButtonVisible = false;
        }

        if ((dirtyFlags & 0x82L) != 0) {
                // A null stub here removes the click handling from both views.
                this.closeLayout.setOnClickListener(buttonCallbackListener);
                this.writeButton.setOnClickListener(buttonCallbackListener);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // Runs only on a full invalidation: all four texts get the same letter spacing,
                // read from one dimension resource.
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.emptyTraceMessage, this.emptyTraceMessage.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.errorTraceMessage, this.errorTraceMessage.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.titleText, this.titleText.getResources().getDimension(2131165457));
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.totalCountText, this.totalCountText.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // bindFormattedText renders the count; the text's visibility follows
                // hasTotalCount.
                com.skt.jumpvr.util.DataBindingAdapter2Kt.bindFormattedText(this.totalCountText, totalCount);
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.totalCountText, hasTotalCount);
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // The empty layout follows emptyVisible directly, whatever the error state.
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.traceEmptyLayout, emptyTrace);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // The error layout follows errorVisible directly, whatever the empty state.
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.traceErrorLayout, loadingError);
        }
        if (traceListDirty != 0) {
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.traceList, traceListVisible);
        }
        if (writeButtonDirty != 0) {
                com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.writeButton, writeButtonVisible);
        }
    }
    // Listener Stub Implementations
    public static class TraceClickListener implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings before the stub is attached. onClick calls through it without a
         * null check.
         */
        public com.skt.jumpvr.fragment.MySpaceTraceFragment.VisitActionListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): scrollingDown
        flag 1 (0x2L): buttonCallback
        flag 2 (0x4L): emptyTrace
        flag 3 (0x8L): hideWriteButton
        flag 4 (0x10L): totalCount
        flag 5 (0x20L): loadingError
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.isLoggedIn
        flag 9 (0x200L): !viewModel.isLoggedIn
        flag 10 (0x400L): emptyTrace
        flag 11 (0x800L): !emptyTrace
        flag 12 (0x1000L): write button not allowed
        flag 13 (0x2000L): write button allowed
    flag mapping end*/
}
