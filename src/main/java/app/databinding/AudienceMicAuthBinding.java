/*
 * Keeps a panel of two switches, a back button and two containers in step with one boolean and one
 * callback object. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under a lock and updates only the views whose
 * bits are set. The callback is wrapped in two reusable stub listeners, one for clicks and one for
 * switch changes, which forward to it. Layout sizing runs only after a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.jumpvr.R;

public class AudienceMicAuthBinding extends AbstractMicSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        // Views with no binding tag are found by id. Here tip and micSettings go into slots 6 and
        // 7 of the 8-slot array that mapBindings fills; the other slots come from tagged views.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.tip, 6);
        sViewIdMap.put(R.id.micSettings, 7);
    }
    /**
     * The root container, from slot 0. Its width is set only on a full invalidation.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner container, from slot 3. Its right padding is zeroed only on a full invalidation.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * These stubs are created lazily in executeBindings and reused on later rebinds; only their
     * value field changes. They are separate from super.listener, which holds the callback itself.
     */
    public MicAuthCheckedListener listener;
    public ParentFragmentClickListener listener1;

    public AudienceMicAuthBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 8-slot array; the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIdMap));
    }
    private AudienceMicAuthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must follow the order of the super constructor's view parameters, or the
        // wrong view lands in a field and a cast can fail. The leading 0 means no observable
        // fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing tags leaves the views free of layout binding markers. The root then holds this
        // binding under the dataBinding key, so the binding can be found from the view.
        this.btnBack.setTag(null);
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.micAllSwitch.setTag(null);
        this.micHostSwitch.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings applies values, listeners and sizing
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough because every test in
                // executeBindings includes it: 0x5 is 0x1|0x4 and 0x6 is 0x2|0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidate bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(com.skt.jumpvr.fragment.UserListFragment.BindingCallback ButtonCallback) {
        // The callback is stored in the superclass field that executeBindings reads. Bit 0x2 makes
        // that method re-attach the listeners on both switches and the back button.
        super.listener = ButtonCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setVoiceEnabled(boolean MuteAll) {
        // Bit 0x1 drives only the checked states of the two switches.
        this.voiceEnabled = MuteAll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(380);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps the bits from being lost. A setter called while
        // bindings run sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean muteAllBoolean = false;
        boolean muteAll = voiceEnabled;
        com.skt.jumpvr.fragment.UserListFragment.BindingCallback buttonCallback = super.listener;

        // The two switches show opposite states. With voiceEnabled true, micAllSwitch gets false
        // and micHostSwitch gets true; with false, both flip.
        if ((dirtyFlags & 0x5L) != 0) {
                muteAllBoolean = !muteAll;
        }
        MicAuthCheckedListener checkedListener;
        ParentFragmentClickListener clickListener;
        // With a null callback both stubs stay null, so the block below clears the listeners
        // rather than attaching stubs that would forward to null.
        if ((dirtyFlags & 0x6L) != 0 && buttonCallback != null) {
                checkedListener = listener;
                if (checkedListener == null) {
                    checkedListener = new MicAuthCheckedListener();
                    listener = checkedListener;
                }
                // The same callback receives both switch changes and back-button clicks. Each stub
                // is reused and only its target is replaced.
                checkedListener.value = buttonCallback;
                clickListener = listener1;
                if (clickListener == null) {
                    clickListener = new ParentFragmentClickListener();
                    listener1 = clickListener;
                }
                clickListener.value = buttonCallback;
        }
        else {
                checkedListener = null;
                clickListener = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.btnBack.setOnClickListener(clickListener);
                // The listeners are attached before the checked states are set further down. On a
                // full rebind, any state change made by setChecked therefore reaches the callback.
                // The null InverseBindingListener means no two-way binding.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.micAllSwitch, checkedListener, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.micHostSwitch, checkedListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // This runs only on a full invalidation. It zeroes the right padding of the back
                // button and the inner container, and sizes the root from a dimension resource
                // through setWidthWithInset.
                com.skt.jumpvr.util.ViewBindingUtils.setRightPadding(this.btnBack, 0f);
                android.view.ViewGroup group = this.mboundView0;
                com.skt.jumpvr.util.ViewBindingUtils.setWidthWithInset(group, group.getResources().getDimension(2131165323));
                com.skt.jumpvr.util.ViewBindingUtils.setRightPadding(this.mboundView3, 0f);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // setChecked changes a switch only when its state differs, so an unchanged value
                // fires no listener.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.micAllSwitch, muteAllBoolean);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.micHostSwitch, muteAll);
        }
    }
    // Listener Stub Implementations
    public static class ParentFragmentClickListener implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings before the stub is attached to the back button. onClick calls
         * through it without a null check.
         */
        public com.skt.jumpvr.fragment.UserListFragment.BindingCallback value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Forwards each switch change, with the button and its new state, to the shared callback held
     * in value.
     */
    public static class MicAuthCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        public com.skt.jumpvr.fragment.UserListFragment.BindingCallback value;
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChanged(arg0, arg1); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): muteAll
        flag 1 (0x2L): buttonCallback
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
