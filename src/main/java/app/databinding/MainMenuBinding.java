/*
 * Concrete binding that connects one ProfileImageCallback to five clickable views. Setting the
 * callback or invalidating ORs a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock. If either bit was set, it installs one shared click listener on
 * all five views, and that listener forwards every click to the callback; if the callback is null,
 * it clears those listeners instead.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.skt.jumpvr.fragment.MultiCallbackHandler;
import com.skt.jumpvr.fragment.ProfileImageSettingFragment;

public class MainMenuBinding extends ProfileSettingBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array;
     * these ids fill slots 6 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364669, 6);
        sViewsWithIds.put(2131364675, 7);
        sViewsWithIds.put(2131362027, 8);
    }
    public MainMenuBinding.MainCallbackListener clickListener;

    public MainMenuBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root into a 9-slot array. Tagged views go in by their tag number and
        // the others are placed through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[8]
            , (com.google.android.material.circularreveal.CircularRevealFrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to locate the views during mapping are cleared once the views are
        // captured; invalidateAll then schedules the first full bind.
        this.backButton.setTag(null);
        this.profileDeleteButton.setTag(null);
        this.topImageLayout.setTag(null);
        this.settingImage.setTag(null);
        this.settingAddImage.setTag(null);
        this.saveActiveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and bit 0x1 means a callback change; executeBindings
                // acts on either one through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setProfileCallback(ProfileImageSettingFragment.ProfileImageCallback MainCallback) {
        this.mProfileCallback = MainCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter called during binding
            // sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainCallbackListener listener = null;
        ProfileImageSettingFragment.ProfileImageCallback mainCallback = this.mProfileCallback;
        long callbackDirty = dirtyFlags & 0x3L;
        // The listener object is created once and reused, and only its target changes. Example:
        // after invalidateAll (flags 0x2) with a callback set, all five views get the same
        // listener. With a null callback they get null and lose their click handling.
        if (callbackDirty != 0L && mainCallback != null) {
            listener = this.clickListener;
            if (listener == null) {
                listener = new MainCallbackListener();
                this.clickListener = listener;
            }
            listener.value = mainCallback;
        }
        if (callbackDirty != 0L) {
            this.backButton.setOnClickListener(listener);
            this.profileDeleteButton.setOnClickListener(listener);
            this.settingImage.setOnClickListener(listener);
            this.settingAddImage.setOnClickListener(listener);
            this.saveActiveButton.setOnClickListener(listener);
        }
    }

    /**
     * Passes each clicked view to the stored callback, which it treats as a MultiCallbackHandler.
     */
    public static class MainCallbackListener implements View.OnClickListener {
        public ProfileImageSettingFragment.ProfileImageCallback value;

        @Override
        public void onClick(View arg0) {
            ((MultiCallbackHandler) this.value).onViewClicked(arg0);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
