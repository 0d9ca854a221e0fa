/*
 * Binds a screen-mode header with a fixed fishing title and icon. The root layout holds a header
 * layout, and the header includes a status-pill binding. The constructor maps the three views,
 * ties the pill to this binding and calls invalidateAll, which sets bit 0x4 and invalidates the
 * pill as well. executeBindings applies margins, text and icon only when bit 0x4 is set, then
 * flushes the pill. A whole-object change reported by the pill sets bit 0x1, which only marks this
 * binding as pending.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.R;
import com.skt.jumpvr.viewmodel.PrimaryEventViewModel;

public class FragmentScreenModeFishingBindingImpl extends HeaderModeBinding {

    /**
     * Three bound slots. The header at index 1 hosts the status-pill layout, and mapBindings puts
     * that pill's binding at index 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    static {
        sIncludes.setIncludes(1,
            new String[] {"include_screen_mode_status_pill"},
            new int[] {2},
            new int[] {R.layout.include_screen_mode_status_pill});
    }

    public FragmentScreenModeFishingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The mapped array holds the root layout at 0, the header at 1 and the pill binding at 2,
        // and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private FragmentScreenModeFishingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 means one observed local field, the pill, which arrives as localFieldId 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (StatusPillBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.headerLayout.setTag(null);
        setContainedBinding(this.modeBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier 0x1 bit is dropped and only the
                // full-refresh bit remains.
                mDirtyFlags = 0x4L;
        }
        modeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (modeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        modeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PrimaryEventViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeModeBinding((StatusPillBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeBinding(StatusPillBinding ModeBinding, int fieldId) {
        // Only an _all notification sets bit 0x1; any other property id returns false and requests
        // nothing.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set by another thread after this
            // point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x4 is only set by invalidateAll, so a pill change alone (bit 0x1) does not reapply
        // margins, text or icon.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewGroup group = this.headerLayout;
            com.skt.jumpvr.util.ViewBindingUtils.setMarginsWithInsets(group, group.getResources().getDimension(2131165306), this.headerLayout.getResources().getDimension(2131165295), null, null);
            this.modeBinding.setText(getRoot().getResources().getString(R.string.screen_mode_title_fishing));
            this.modeBinding.setIcon(resources.ContextDrawables.getDrawable(getRoot().getContext(), 2131232392));
        }
        // Runs whatever the flags are, so the pill's own dirty state is flushed in the same pass.
        executeBindingsOn(modeBinding);
    }

    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x4 before any
     * binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
