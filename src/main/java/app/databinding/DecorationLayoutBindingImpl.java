/*
 * Binds a decoration editing layout that has one variable, the fragment callback. Setting it marks
 * bit 0x1 and requests a rebind. executeBindings then wraps the callback in a reusable
 * ShortFormClickListener and sets that on decorationVideo. invalidateAll marks bit 0x2, and both
 * bits fall inside the 0x3 guard, so the first pass always sets the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.fragment.ShortFormEditFragment;
import com.skt.jumpvr.sticker.StickerView;

public class DecorationLayoutBindingImpl extends ShortFormStickerBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Raw resource ids fill slots 2 to 11. Slot 0 is the root, which the constructor casts to
        // ConstraintLayout.
        viewIdMap.put(2131362764, 2);
        viewIdMap.put(2131362740, 3);
        viewIdMap.put(2131362534, 4);
        viewIdMap.put(2131362531, 5);
        viewIdMap.put(2131362530, 6);
        viewIdMap.put(2131363099, 7);
        viewIdMap.put(2131363098, 8);
        viewIdMap.put(2131362533, 9);
        viewIdMap.put(2131365377, 10);
        viewIdMap.put(2131365342, 11);
    }

    public ShortFormClickListener clickListener;
    public long mDirtyFlags = -1L;

    public DecorationLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private DecorationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (RelativeLayout) bindings[9]
                , (StickerView) bindings[4]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[8]
                , (FrameLayout) bindings[7]
                , (View) bindings[11]
                , (View) bindings[10]
        );
        this.decorationVideo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit. It is assigned rather than ORed, which discards any
            // bit that was already pending.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragmentCallback(ShortFormEditFragment.EditActionListener FragmentCallback) {
        this.mFragmentCallback = FragmentCallback;
        synchronized(this) {
            // Bit 0x1 marks the callback as changed, and notifyPropertyChanged tells observers of
            // this property before the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(647);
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
            // Reads and clears the bits under the lock, so a callback set during this pass marks
            // the flags again.
            mDirtyFlags = 0;
        }
        ShortFormEditFragment.EditActionListener fragmentCallback = this.mFragmentCallback;
        ShortFormClickListener androidViewViewOnClickListenerMViewModelOnClickAndroidViewViewOnClickListenerNullCastAndroidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null callback the local stays null, so the view gets a null listener and
                // its click handler is removed.
                if (fragmentCallback != null) {
                    // The listener object is created once and then reused. A new callback only
                    // replaces its value field.
                    androidViewViewOnClickListenerMViewModelOnClickAndroidViewViewOnClickListenerNullCastAndroidViewViewOnClickListenerNull = ((clickListener == null) ? (clickListener = new ShortFormClickListener()) : clickListener);
                    androidViewViewOnClickListenerMViewModelOnClickAndroidViewViewOnClickListenerNullCastAndroidViewViewOnClickListenerNull.value = fragmentCallback;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.decorationVideo.setOnClickListener(androidViewViewOnClickListenerMViewModelOnClickAndroidViewViewOnClickListenerNullCastAndroidViewViewOnClickListenerNull);
        }
    }

    // Listener Stub Implementations
    public static class ShortFormClickListener implements android.view.View.OnClickListener{
        /**
         * Set before the listener is attached, and only when the callback is non-null.
         */
        public ShortFormEditFragment.EditActionListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the callback.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragmentCallback
        flag 1 (0x2L): null
    flag mapping end*/
}
