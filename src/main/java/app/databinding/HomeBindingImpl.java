/*
 * Binds a list section (title, more button, empty text, a content area and an included error
 * layout) to three variables: a click callback and two visibility flags. The setters set one bit
 * each: 0x1 for the listener, 0x2 from setShowLoading and 0x4 from setShowEmpty. invalidateAll
 * sets 0x8. executeBindings clears the bits and applies masks 0x9, 0xa, 0xe and 0x8. The included
 * error binding shares this binding's lifecycle owner, invalidation and pending state, and it is
 * run at the end of every pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.R;

public class HomeBindingImpl extends HotLandBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes include_space_error, whose binding lands in slot 5 of the
        // 8-slot bindings array. Slots 6 and 7 hold views that have ids only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"include_space_error"}
            , new int[] {5}
            , new int[] {R.layout.include_space_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview_hotland, 6);
        sViewsWithIds.put(R.id.filter_layout, 7);
    }
    // views
    @Nullable
    public final SpaceErrorBinding mboundView5;
    /**
     * This is the content area taken from slot 3. Its visibility follows the loadingVisible result
     * in executeBindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // variables
    @Nullable
    public HomeClickListener mListenerClickHandlerAndroidViewViewOnClickListener;

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.hotLandTitle.setTag(null);
        this.ivHotLandMore.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (SpaceErrorBinding) bindings[5];
        // This registers the include as a child of this binding, so the include's rebind requests
        // go through this parent.
        setContainedBinding(this.mboundView5);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView01.setTag(null);
        this.tvHotLandEmptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the included error layout observes the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so one full pass refreshes both the parent and the
        // include.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This also returns true when only the included layout has work pending.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable com.skt.jumpvr.fragment.HomeFragment.HomeCallback MainCallback) {
        // Bit 0x1 is part of mask 0x9, which sets the click listener on the more button.
        this.mListener = MainCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }
    @Override
    public void setShowLoading(boolean TopError) {
        // The value is stored into mShowEmpty and bit 0x2 is set. That bit is part of mask 0xa
        // (visibility of the error include) and mask 0xe (visibility of the content area).
        this.mShowEmpty = TopError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(615);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(boolean HotLandEmpty) {
        // The value is stored into mShowLoading and bit 0x4 is set. Only mask 0xe contains that
        // bit.
        this.mShowLoading = HotLandEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(164);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeClickListener clickHandlerAndroidViewViewOnClickListener = null;
        com.skt.jumpvr.fragment.HomeFragment.HomeCallback listener = this.mListener;
        boolean showEmpty = this.mShowEmpty;
        boolean showLoading = this.mShowLoading;
        boolean contentVisible = false;
        boolean loadingVisible = false;
        int contentVisibilityInt = 0;

            // One HomeClickListener is reused across passes with its value swapped. A null
            // listener leaves the local handler null, so the more button's click listener is
            // cleared.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (listener != null) {

                            if(mListenerClickHandlerAndroidViewViewOnClickListener == null) {
                                mListenerClickHandlerAndroidViewViewOnClickListener = new HomeClickListener();
                            }

                        clickHandlerAndroidViewViewOnClickListener = mListenerClickHandlerAndroidViewViewOnClickListener;
                        clickHandlerAndroidViewViewOnClickListener.value = listener;
                    }
            }
        if ((dirtyFlags & 0xeL) != 0) {


                // !showEmpty
                contentVisible = !showEmpty;
            if ((dirtyFlags & 0xeL) != 0) {



                    if(contentVisible) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                // contentVisible ? showLoading : false
                loadingVisible = (contentVisible) ? (showLoading) : (false);
            if ((dirtyFlags & 0xeL) != 0) {

                    if(loadingVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
            }
                // loadingVisible ? View.VISIBLE : View.GONE
                contentVisibilityInt = (loadingVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Letter spacing comes from fixed dimension resources, so it is set only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            android.widget.TextView hotLandTitleView = this.hotLandTitle;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(hotLandTitleView, hotLandTitleView.getResources().getDimension(2131165458));
            android.widget.TextView emptyTextView = this.tvHotLandEmptyText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(emptyTextView, emptyTextView.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivHotLandMore.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The include's root visibility is passed showEmpty as is, while the content area also
            // needs showEmpty to be false.
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.mboundView5.getRoot(), showEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView01.setVisibility(contentVisibilityInt);
        }
        // This runs the include's own pending bindings after the parent's views are updated, on
        // every pass.
        executeBindingsOn(mboundView5);
    }
    // Listener Stub Implementations
    public static class HomeClickListener implements android.view.View.OnClickListener{
        /**
         * executeBindings assigns this field, and it installs the listener on a view only after
         * setting this to a non-null callback.
         */
        public com.skt.jumpvr.fragment.HomeFragment.HomeCallback value;
        @Override
        public void onClick(android.view.View arg0) {
            // The click is handed on, with the clicked view, to whichever callback was set most
            // recently.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
