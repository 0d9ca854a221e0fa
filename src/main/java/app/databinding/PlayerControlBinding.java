/*
 * Binds the video player's controls. Two boolean setters mark dirty bits, and executeBindings
 * derives the play button's image and visibility from them before flushing the included decoration
 * layout. mSeekEnabled (bit 0x8) picks the drawable and, with mControlsVisible (bit 0x4), decides
 * whether the button is shown. Bit 0x10 from invalidateAll forces both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ViewBindingUtils;

import resources.ContextDrawables;

public class PlayerControlBinding extends VideoPlayerBinding  {

    /**
     * Slot 1 hosts the decoration include, whose binding lands in slot 3 of the 9-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1,
                new String[] {"decoration_layout"},
                new int[] {3},
                new int[] {R.layout.decoration_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362420, 4);
        VIEWS_WITH_IDS.put(2131363115, 5);
        VIEWS_WITH_IDS.put(2131364776, 6);
        VIEWS_WITH_IDS.put(2131365123, 7);
        VIEWS_WITH_IDS.put(2131364268, 8);
    }


    public PlayerControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    private PlayerControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the decoration include, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (ShortFormStickerBinding) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.SeekBar) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.videoLayout.setTag(null);
        // Links the include so its rebind requests go through this binding.
        ViewDataBinding binding = this.decoration;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        this.playButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.decoration.setLifecycleOwner(owner);
    }

    /**
     * Marks bit 0x4. The value matters to the play button only while mSeekEnabled is true.
     */
    @Override
    public void setControlsVisible(boolean IsMarginClick) {
        this.mControlsVisible = IsMarginClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(247);
        requestRebind();
    }

    /**
     * Marks bit 0x8, which changes both the play button image and the rule for its visibility.
     */
    @Override
    public void setSeekEnabled(boolean IsPlay) {
        this.mSeekEnabled = IsPlay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the setters' lock, so a bit set during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable playButtonImageDrawableDH = null;
        boolean controlsVisible = this.mControlsVisible;
        boolean playButtonVisible = false;
        boolean controlsVisible0 = false;
        boolean seekEnabled = this.mSeekEnabled;

        // 0x1c covers either setter or a full pass. The drawable step checks 0x18 instead, because
        // the drawable does not depend on mControlsVisible.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (seekEnabled) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (seekEnabled) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // 2131232646 when seeking is enabled, otherwise 2131232649.
                playButtonImageDrawableDH = ContextDrawables.getDrawable(this.playButton.getContext(), seekEnabled ? 2131232646 : 2131232649);
            }
        }
        // Bit 0x400 is set above only when mSeekEnabled is true, so controlsVisible0 copies
        // mControlsVisible only in that case.
        if ((dirtyFlags & 0x400L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {
                if (controlsVisible) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            controlsVisible0 = controlsVisible;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: seek enabled with controls hidden gives false, seek enabled with controls
            // shown gives true, and seek disabled gives true whatever mControlsVisible holds.
            playButtonVisible = seekEnabled ? controlsVisible0 : true;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.playButton.setImageDrawable(playButtonImageDrawableDH);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingUtils.setVisible(this.playButton, playButtonVisible);
        }
        // Flushes the include at the end of every pass.
        this.decoration.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (decoration.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Sets exactly 0x10, which both top-level masks include, and invalidates the include
        // before requesting one rebind.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        this.decoration.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDecoration(((ShortFormStickerBinding) object), fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks bit 0x1 and returns true so a rebind is requested. Other ids return false.
     */
    private boolean onChangeDecoration(ShortFormStickerBinding Decoration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
