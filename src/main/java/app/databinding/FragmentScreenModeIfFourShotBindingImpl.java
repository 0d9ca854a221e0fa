/*
 * Binds a screen-mode header with a fixed four-shot title and icon, shown through an included
 * status-pill binding inside the header layout. The constructor maps the root, the header and the
 * pill, ties the pill to this binding and calls invalidateAll. That sets bit 0x4 and invalidates
 * the pill. executeBindings uses bit 0x4 to set header margins and the pill's text and icon, then
 * always runs the pill's pending bindings. onFieldChange adds bit 0x1 only for local field 0 with
 * field id 0. setViewModel accepts a view model but binds nothing from it.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.viewmodel.SecondaryEventViewModel;

public class FragmentScreenModeIfFourShotBindingImpl extends ModeHeaderBinding {

    /**
     * Three bound slots. The header at index 1 hosts the status-pill layout, whose binding
     * mapBindings stores at index 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    static {
        sIncludes.setIncludes(1, 
            new String[] {"include_screen_mode_status_pill"},
            new int[] {2},
            new int[] {R.layout.include_screen_mode_status_pill});
    }

    /**
     * The -1 value sets every bit. The constructor's invalidateAll then narrows it to 0x4.
     */
    public long dirtyFlags = -1;

    public FragmentScreenModeIfFourShotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FragmentScreenModeIfFourShotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The array is cast as header at 1, pill at 2 and root at
        // 0.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (StatusPillBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.headerLayout.setTag(null);
        // Ties the pill to this binding as its container before the first invalidation.
        setContainedBinding(this.modeState);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so only the full-refresh bit is left.
                dirtyFlags = 0x4L;
        }
        modeState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or if the pill still has work of its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (modeState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SecondaryEventViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local variable shadows the field, so the field has to be read and cleared
            // through this. while the lock is held.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only a full invalidation reaches this block, so changes from the pill alone leave header
        // margins, text and icon as they are.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewGroup group = this.headerLayout;
                ViewBindingUtils.setMarginsWithInsets(group, group.getResources().getDimension(2131165306),
                        this.headerLayout.getResources().getDimension(2131165295), null, null);
                modeState.setText(getRoot().getResources().getString(R.string.screen_mode_title_if_four_shot));
                // AppCompatResources resolves the drawable through the root view's context.
                modeState.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131232391));
        }
        // The included binding has no variables of its own here, so run its pending bindings directly
        modeState.executePendingBindings();
    }

    @Override
    @MainThread
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The pill gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        modeState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // local field 0 is the included status pill binding
        if (localFieldId != 0) {
            return false;
        }
        StatusPillBinding modeStateBinding = (StatusPillBinding) object;
        // Any other field id leaves the flags untouched and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
