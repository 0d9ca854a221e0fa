/*
 * Binds a screen-mode header with a fixed play title and icon, shown through an included
 * status-pill binding inside the header layout. The constructor maps three views, links the pill
 * back to this binding, tags the root view and calls invalidateAll. That sets bit 0x4 and
 * invalidates the pill. executeBindings applies header margins, text and icon while bit 0x4 is
 * set, then always flushes the pill. A pill change with field id 0 only adds bit 0x1, which keeps
 * the binding pending without repeating the header work.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.UnitEventViewModel;

import resources.ContextDrawables;

public class FragmentScreenModePlayBindingImpl  extends ChatHeaderBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three bound slots. The header at index 1 includes the status-pill layout, which ends up
        // at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1,
                new String[]{"include_screen_mode_status_pill"},
                new int[]{2},
                new int[]{R.layout.include_screen_mode_status_pill});
    }

    public FragmentScreenModePlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Casting follows the array: index 1 is the header, index 2 the pill binding, index 0 the
        // root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FragmentScreenModePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (StatusPillBinding) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        this.headerLayout.setTag(null);
        // the included layout points back to this binding
        ViewDataBinding modeBinding = this.modeLayout;
        // A missing include skips the back-link instead of failing here.
        if (modeBinding != null) {
            modeBinding.mContainingBinding = this;
        }
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding tag id, so the binding can
        // be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included pill observes with the same lifecycle owner as this binding.
        this.modeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.modeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags so only the full-refresh bit 0x4 remains, then pushes the pill
            // and this binding into a rebind.
            mDirtyFlags = 0x4L;
        }
        this.modeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModeLayout((StatusPillBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModeLayout(StatusPillBinding ModeLayout, int fieldId) {
        // For example, fieldId 0 makes the flags 0x1 and returns true; fieldId 5 returns false and
        // leaves them unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(UnitEventViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset under the lock so a change made during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 comes only from invalidateAll, so margins, title and icon are set once per full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingUtils.setMarginsWithInsets(this.headerLayout, this.headerLayout.getResources().getDimension(2131165306), this.headerLayout.getResources().getDimension(2131165295), null, null);
            this.modeLayout.setText(getRoot().getResources().getString(R.string.screen_mode_title_play));
            this.modeLayout.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131232393));
        }
        this.modeLayout.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
