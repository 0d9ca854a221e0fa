/*
 * Concrete binding for a trace settings screen that wires a back button and two switches to a
 * fragment's TraceClickListener and shows two checked states. Each setter records its value, sets
 * a bit in dirtyFlags under the object lock and requests a rebind. executeBindings later snapshots
 * and clears those bits and updates only the views whose bits are set. The two click adapters are
 * created once, cached in fields and re-pointed at the current listener on each rebind, while
 * padding and width are applied only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.skt.jumpvr.fragment.MySpaceSettingTraceFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

public class MySpaceSettingTraceBinding extends SettingTraceBinding {

    /**
     * Maps a view id to its index in the 12-slot bindings array that mapBindings fills. The six
     * entries land in slots 6 to 11, which the private constructor casts to LinearLayouts and
     * TextViews.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365106, 6);
        sViewsWithIds.put(2131363374, 7);
        sViewsWithIds.put(2131363571, 8);
        sViewsWithIds.put(2131365031, 9);
        sViewsWithIds.put(2131363578, 10);
        sViewsWithIds.put(2131365044, 11);
    }

    public final ConstraintLayout rootLayout;

    public final ScrollView scrollView;

    public OnClickListenerImpl traceAltClickListener;

    public OnSwitchTouchListenerImpl traceClickListener;

    /**
     * Bit 0x1 marks traceChecked, 0x2 friendOnlyChecked, 0x4 the listener and 0x20 a full
     * invalidation. The constructor's invalidateAll call replaces the starting -1 with 0x20.
     */
    public long dirtyFlags = -1;

    public MySpaceSettingTraceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MySpaceSettingTraceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.Switch) bindings[4]
                , (android.widget.Switch) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
        );
        this.backButton.setTag(null);
        this.titleLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.friendOnlySwitch.setTag(null);
        this.traceSwitch.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first
        // executeBindings performs a full bind.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which drops earlier bits. Nothing is lost,
                // because every mask tested in executeBindings includes 0x20.
                dirtyFlags = 0x20L;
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
    public void setListener(@Nullable MySpaceSettingTraceFragment.TraceClickListener ButtonCallback) {
        this.settingListener = ButtonCallback;
        // The bit is set under the same lock that executeBindings uses to read and clear flags, so
        // a change made during a bind is kept for the next one.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTraceChecked(boolean OnoffTrace) {
        this.traceChecked = OnoffTrace;
        synchronized(this) {
            // For example, calling this after the first bind leaves dirtyFlags at 0x1.
            // executeBindings then passes only the 0x21 test and updates traceSwitch alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(422);
        super.requestRebind();
    }
    @Override
    public void setFriendOnlyChecked(boolean OnoffFirendOnly) {
        this.friendOnlyChecked = OnoffFirendOnly;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, and the fields are read
            // afterwards. A setter racing this bind either is seen in this pass or leaves a fresh
            // bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isTraceChecked = this.traceChecked;
        boolean isFriendOnlyChecked = this.friendOnlyChecked;
        MySpaceSettingTraceFragment.TraceClickListener setListener = this.settingListener;
        OnClickListenerImpl setListenerJavaLangObjectAndroidViewViewOnClickListener = null;
        OnSwitchTouchListenerImpl setListenerJavaLangObjectAndroidViewViewOnClickListener1;

        // This runs on a listener change or a full invalidation. With a null listener, both
        // adapter locals stay null, so the next block removes the click listeners from all three
        // views.
        if ((dirtyFlags & 0x24) != 0 && setListener != null) {
            setListenerJavaLangObjectAndroidViewViewOnClickListener1 = traceClickListener;
            if (setListenerJavaLangObjectAndroidViewViewOnClickListener1 == null) {
                setListenerJavaLangObjectAndroidViewViewOnClickListener1 = new OnSwitchTouchListenerImpl();
                traceClickListener = setListenerJavaLangObjectAndroidViewViewOnClickListener1;
            }
            setListenerJavaLangObjectAndroidViewViewOnClickListener1.value = setListener;
            setListenerJavaLangObjectAndroidViewViewOnClickListener = traceAltClickListener;
            if (setListenerJavaLangObjectAndroidViewViewOnClickListener == null) {
                setListenerJavaLangObjectAndroidViewViewOnClickListener = new OnClickListenerImpl();
                traceAltClickListener = setListenerJavaLangObjectAndroidViewViewOnClickListener;
            }
            setListenerJavaLangObjectAndroidViewViewOnClickListener.value = setListener;
        } else {
            setListenerJavaLangObjectAndroidViewViewOnClickListener1 = null;
        }
        if ((dirtyFlags & 0x24) != 0) {
                // The back button gets the adapter that forwards to onClick, while both switches
                // share the adapter that forwards to onSwitchTouch.
                this.backButton.setOnClickListener(setListenerJavaLangObjectAndroidViewViewOnClickListener);
                this.friendOnlySwitch.setOnClickListener(setListenerJavaLangObjectAndroidViewViewOnClickListener1);
                this.traceSwitch.setOnClickListener(setListenerJavaLangObjectAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x20) != 0) {
                // Padding and the inset-aware width depend on nothing the setters change, so they
                // are applied only when bit 0x20 is set.
                ViewBindingUtils.setRightPadding(this.titleLayout, 0.0F);
                ViewGroup group = this.rootLayout;
                ViewBindingUtils.setWidthWithInset(group, group.getResources().getDimension(2131165323));
                ViewBindingUtils.setRightPadding(this.scrollView, 0.0F);
        }
        if ((dirtyFlags & 0x22) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.friendOnlySwitch, isFriendOnlyChecked);
        }
        if ((dirtyFlags & 0x21) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.traceSwitch, isTraceChecked);
        }
    }

    @Override
    public void setFriendOnly(boolean IsGuest) {
    }

    @Override
    public void setTrace(boolean IsHost) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero observable local fields with the
        // base class.
        return false;
    }

    // Listener Stub Implementations
    public static class OnSwitchTouchListenerImpl implements android.view.View.OnClickListener{
        public MySpaceSettingTraceFragment.TraceClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSwitchTouch(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public MySpaceSettingTraceFragment.TraceClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
