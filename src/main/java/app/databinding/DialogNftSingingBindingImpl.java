/*
 * Sizes the web view of this dialog. The constructor maps two slots with no id lookup, tags the
 * root and requests a rebind by setting bit 0x2. executeBindings snapshots and clears mDirtyFlags.
 * When bit 0x1 or 0x2 is set, it passes -1 for both height and width to ViewBindingUtils;
 * otherwise it makes no call.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.IflandWebView;
import com.skt.jumpvr.util.ViewBindingUtils;

public class DialogNftSingingBindingImpl extends DialogNftSingingBinding {

    public DialogNftSingingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the frame layout root at 0 and the web view at 1, both located by binding
        // tags because no id table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // the bindings have to be mapped before the super constructor runs
    private DialogNftSingingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, so onFieldChange always reports no change.
        super(bindingComponent, root, 0
            , (IflandWebView) bindings[1]
            );
        this.webView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

        @Override
        public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
            return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Height starts at -1 and width is set to -1 inside the dirty branch, so both reach the
        // helper as -1. The 0 from the else branch is not applied, because the setter calls are
        // guarded by the same mask.
        float heightValue = -1.0f;
        float widthValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= 0x10L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= 0x4L;
                }
                    widthValue = -1.0f;

        } else {
                    heightValue = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingUtils.setHeight(this.webView, heightValue);
            ViewBindingUtils.setWidth(this.webView, widthValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
