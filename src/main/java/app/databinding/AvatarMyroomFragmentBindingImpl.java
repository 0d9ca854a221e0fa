/*
 * Binds the avatar room screen. Loading, home button and progress visibility are set on the views
 * here, and the remaining variables are forwarded to the included room content binding. Each
 * setter ORs a distinct bit into mDirtyFlags. executeBindings reads and clears the bits and
 * applies a block only when its own bit or the full-rebind bit 0x20000 is set. Clicks on the home
 * button come back through onSourcedClick and are passed to the view callback, if one is set.
 * Lifecycle owner, invalidation and pending checks are all passed on to the include.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.AvatarMyRoomFragment;

public class AvatarMyroomFragmentBindingImpl extends app.databinding.AvatarMyroomFragmentBinding implements SourcedClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    static {
        // The included layout at index 0 goes to bindings slot 4 and must agree with the
        // AvatarMyRoomBinding cast passed to super.
        sIncludes.setIncludes(0, new String[]{"myroom_port"}, new int[]{4}, new int[]{R.layout.myroom_port});
    }
    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View.OnClickListener clickListener;

    public AvatarMyroomFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so every slot is filled from tags or from the include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private AvatarMyroomFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the included content binding. Slot 0 is the root layout,
        // 1 the home button, 2 the loading frame and 4 the include. Slot 3, the progress bar, is
        // read just below.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[1], (ConstraintLayout) bindings[0], (FrameLayout) bindings[2], (AvatarMyRoomBinding) bindings[4]);
        this.btnHome.setTag(null);
        this.itemLayout.setTag(null);
        this.mainLoading.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        // Links the include to this binding as its container.
        setContainedBinding(this.myroomContents);
        setRootTag(root);
        // listeners
        clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Each guard mask in executeBindings includes
                // 0x20000, so one pass applies every view property.
                mDirtyFlags = 0x20000L;
        }
        myroomContents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myroomContents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myroomContents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCustomLinkToolTipVisible(@Nullable Boolean CustomLinkToolTipVisible) {
        this.customLinkToolTipVisible = CustomLinkToolTipVisible;
        synchronized(this) {
            // The bits are 0x4 loading, 0x8 home, 0x10 reset, 0x20 callback, 0x40 tooltip, 0x200
            // save, 0x800 zoom, 0x1000 back, 0x4000 revert and 0x8000 progress.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public void setHasBackButton(@Nullable Boolean HasBackButton) {
        this.hasBackButton = HasBackButton;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(133);
        requestRebind();
    }

    @Override
    public void setHomeVisible(@Nullable Boolean HomeVisible) {
        this.homeVisible = HomeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(158);
        requestRebind();
    }

    @Override
    public void setResetEnable(@Nullable Boolean ResetEnable) {
        this.resetEnable = ResetEnable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(463);
        requestRebind();
    }

    @Override
    public void setRevertEnable(@Nullable Boolean RevertEnable) {
        this.revertEnable = RevertEnable;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(465);
        requestRebind();
    }

    @Override
    public void setSaveEnable(@Nullable Boolean SaveEnable) {
        this.saveEnable = SaveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(472);
        requestRebind();
    }

    @Override
    public void setViewCallback(@Nullable AvatarMyRoomFragment.MyRoomEventListener ViewCallback) {
        this.viewCallback = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public void setViewLoading(@Nullable Boolean ViewLoading) {
        this.viewLoading = ViewLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(649);
        requestRebind();
    }

    @Override
    public void setViewProgress(@Nullable Boolean ViewProgress) {
        this.viewProgress = ViewProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(652);
        requestRebind();
    }

    @Override
    public void setZoomMode(@Nullable AvatarMyRoomFragment.ZoomMode ZoomMode) {
        this.zoomMode = ZoomMode;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(660);
        requestRebind();
    }

    @Override
    public void setIsFold(@Nullable Boolean IsFold) {
        // not used by this layout
    }

    @Override
    public void setIsSubMenu(@Nullable Boolean IsSubMenu) {
        // not used by this layout
    }

    @Override
    public void setOpen(@Nullable Boolean Open) {
        // not used by this layout
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included content binding, is watched.
        switch (localFieldId) {
            case 0 :
                return onChangeMyRoomContents((AvatarMyRoomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyRoomContents(AvatarMyRoomBinding MyRoomContents, int fieldId) {
        // Field id 0 marks the include as changed through bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only one sourced listener exists, so sourceId is not checked. Every call is treated as a
     * home press.
     */
    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        AvatarMyRoomFragment.MyRoomEventListener listener = viewCallback;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // If no callback is set, the click is ignored.
        if (listenerJavaLangObjectNull) {
            listener.onHomePressed();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewLoading = this.viewLoading;
        Boolean homeVisible = this.homeVisible;
        Boolean resetEnable = this.resetEnable;
        AvatarMyRoomFragment.MyRoomEventListener viewCallback = this.viewCallback;
        Boolean customLinkToolTipVisible = this.customLinkToolTipVisible;
        Boolean saveEnable = this.saveEnable;
        AvatarMyRoomFragment.ZoomMode zoomMode = this.zoomMode;
        Boolean hasBackButton = this.hasBackButton;
        Boolean revertEnable = this.revertEnable;
        Boolean viewProgress = this.viewProgress;

        // With true the loading frame gets 0 (VISIBLE). With false, or with null, which safeUnbox
        // turns into false, it gets 8 (GONE).
        long loadingFlags = dirtyFlags & 0x20004L;
        int mainLoadingVisibility;
        if (loadingFlags != 0) {
            boolean loading = ViewDataBinding.safeUnbox(viewLoading);
            if (loadingFlags != 0) {
                dirtyFlags |= loading ? 8388608L : 4194304L;
            }
            if (!loading) {
                mainLoadingVisibility = 8;
            } else {
                mainLoadingVisibility = 0;
            }
        } else {
            // This value is never applied, because setVisibility below is guarded by the same
            // mask.
            mainLoadingVisibility = 0;
        }

        // With true the home button gets 0 (VISIBLE). With false or null it gets 4 (INVISIBLE).
        long homeFlags = dirtyFlags & 0x20008L;
        int btnHomeVisibility;
        if (homeFlags != 0) {
            boolean visible = ViewDataBinding.safeUnbox(homeVisible);
            if (homeFlags != 0) {
                dirtyFlags |= visible ? 524288L : 262144L;
            }
            // hidden home button keeps its space
            if (!visible) {
                btnHomeVisibility = 4;
            } else {
                btnHomeVisibility = 0;
            }
        } else {
            btnHomeVisibility = 0;
        }

        long progressFlags = dirtyFlags & 0x28000L;
        int progressVisibility;
        if (progressFlags != 0) {
            boolean progress = ViewDataBinding.safeUnbox(viewProgress);
            if (progressFlags != 0) {
                dirtyFlags |= progress ? 2097152L : 1048576L;
            }
            // Example: with viewProgress true the value is 0 (VISIBLE). With null it is 8 (GONE).
            progressVisibility = progress ? 0 : 8;
        } else {
            progressVisibility = 0;
        }

        if ((dirtyFlags & 0x20000L) != 0) {
            // The listener is attached only on a full rebind, because it never changes after
            // construction.
            this.btnHome.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            this.btnHome.setVisibility(btnHomeVisibility);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            this.mainLoading.setVisibility(mainLoadingVisibility);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Each variable goes to the include only when its own bit or the full-rebind bit is set.
        // The setter pairs are used exactly as written.
        if ((dirtyFlags & 0x20800L) != 0) {
            this.myroomContents.setZoomMode(zoomMode);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
            this.myroomContents.setZoomCallback(viewCallback);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            this.myroomContents.setBackEnabled(hasBackButton);
        }
        if ((dirtyFlags & 0x20040L) != 0) {
            this.myroomContents.setLoading(customLinkToolTipVisible);
        }
        if ((dirtyFlags & 0x20200L) != 0) {
            this.myroomContents.setTitleVisible(saveEnable);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            this.myroomContents.setUnityReady(revertEnable);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            this.myroomContents.setClosetVisible(resetEnable);
        }
        // Applies the include's changes during this same pass, so the include and the outer views
        // update together.
        this.myroomContents.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
