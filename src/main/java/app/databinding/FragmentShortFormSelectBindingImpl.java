/*
 * Binds a short-form selection screen's views to two inputs: a folder click callback and a boolean
 * home-shown flag. Each setter stores its value, sets a dirty bit (0x1 for the callback, 0x2 for
 * the flag) and requests a rebind. executeBindings later takes and clears the bits under the
 * instance lock and updates only the views those bits cover. The flag shows the short layout and
 * hides the folder layout and media list, or the reverse. The callback is wrapped in one reused
 * click listener on the go-home button, and invalidateAll sets bit 0x4 so a pass touches every
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.util.ViewBindingUtils;

public class FragmentShortFormSelectBindingImpl extends ShortFormSelectBinding {

    /**
     * Maps one view id to binding slot 5, so mapBindings puts that view, the TextView handed to
     * the superclass, at index 5 without needing a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364837, 5);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout shortLayout;
    public OnClickListenerImpl clickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    public long dirtyFlags = -1;

    public FragmentShortFormSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 6 views indexed by tag or by the id
        // map; the slot order must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentShortFormSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // The layout tags only served to find these views during mapBindings, so they are reset to
        // null once each view is held in a field.
        this.goHomeButton.setTag(null);
        this.folderLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.shortLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.shortLayout.setTag(null);
        this.mediaList.setTag(null);
        // Links the root view back to this binding.
        this.setRootTag(root);
        // Schedules the first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks used in executeBindings (0x5 and 0x6), so the
                // next pass rebinds the listener and all three visibilities even if no setter has
                // run.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFolderListener(@Nullable com.skt.jumpvr.fragment.ShortFormSelectFragment.OnItemClickListener ViewCallBack) {
        // Bit 0x1 is covered only by mask 0x5, so the next pass rebinds just the go-home button's
        // click listener.
        this.folderListener = ViewCallBack;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(647);
        super.requestRebind();
    }
    @Override
    public void setHomeShown(boolean IsVideoListEmpty) {
        // The parameter name differs from the variable. The value is stored as isHomeButtonShown.
        this.isHomeButtonShown = IsVideoListEmpty;
        // Bit 0x2 is covered only by mask 0x6, so the next pass reruns just the three visibility
        // updates.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running meanwhile either
        // lands in this pass or leaves a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.skt.jumpvr.fragment.ShortFormSelectFragment.OnItemClickListener folderListener = this.folderListener;
        boolean isHomeShownViewVISIBLEViewGONE = false;
        boolean isHomeShown = isHomeButtonShown;
        OnClickListenerImpl folderListenerAndroidViewViewOnClickListener = null;

        // With a null callback the wrapper stays null, so the button's click listener is set to
        // null. For example, flags 0x1 with no callback removes the listener.
        if ((dirtyFlags & 0x5L) != 0 && folderListener != null) {
                // The wrapper is created once and then reused; only its target is replaced.
                folderListenerAndroidViewViewOnClickListener = clickListener;
                if (folderListenerAndroidViewViewOnClickListener == null) {
                    folderListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    clickListener = folderListenerAndroidViewViewOnClickListener;
                }
                folderListenerAndroidViewViewOnClickListener.value = folderListener;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // For example, isHomeShown true hides the folder layout and the media list and
                // shows the short layout; false gives the reverse, so exactly one side is visible.
                isHomeShownViewVISIBLEViewGONE = !isHomeShown;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.goHomeButton.setOnClickListener(folderListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ViewBindingUtils.setVisible(this.folderLayout, isHomeShownViewVISIBLEViewGONE);
                ViewBindingUtils.setVisible(this.shortLayout, isHomeShown);
                ViewBindingUtils.setVisible(this.mediaList, isHomeShownViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.skt.jumpvr.fragment.ShortFormSelectFragment.OnItemClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the current callback; the wrapper is only attached while that
            // callback is non-null.
            this.value.onClick(arg0); 
        }
    }
}
