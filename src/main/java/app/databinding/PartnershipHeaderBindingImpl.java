/*
 * Shows a partner's name and a header text in two text views, with two icons found by id. Each
 * setter stores its value, ORs in one flag bit and requests a rebind, while invalidateAll sets the
 * full-refresh bit 0x8. executeBindings takes and clears the bits under the lock and updates only
 * the views whose mask matches.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.PartnershipLandActivity;
import com.skt.jumpvr.model.specialland.PtrshEnpInfo;

/**
 * Concrete binding of partnership_header: finds the pin icons by id, stores the header text, the
 * partner and the listener, and shows the partner's name and the header text above its meetups.
 */
public class PartnershipHeaderBindingImpl extends PartnershipHeaderBinding {
    /**
     * Only the icons are looked up by id, in slots 3 and 4; slots 1 and 2 are the text views with
     * expressions and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.joy_icon, 3);
        sViewsWithIds.put(R.id.passion_icon, 4);
    }
    public final TextView mboundView1;
    public final TextView mboundView2;
    public String mHeaderText;
    public PtrshEnpInfo mPartnershipInfo;
    public PartnershipLandActivity.ClickListener mListener;
    public long mDirtyFlags = -1L;

    public PartnershipHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PartnershipHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Shared by the three setters: the bit is ORed in so earlier pending changes survive until the
     * next pass.
     */
    private void markDirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void setHeaderText(@Nullable String value) {
        this.mHeaderText = value;
        markDirty(0x1L);
    }
    @Override
    public void setPartnershipInfo(@Nullable PtrshEnpInfo value) {
        this.mPartnershipInfo = value;
        markDirty(0x2L);
    }
    @Override
    public void setListener(@Nullable PartnershipLandActivity.ClickListener value) {
        this.mListener = value;
        markDirty(0x4L);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as unknown, so values arrive only through the typed setters.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is partner bit 0x2 or full bit 0x8. For example, setHeaderText alone leaves the
        // flags at 0x1, so this test fails and only the header line below runs; a null partner
        // sets the name view's text to null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setText(mPartnershipInfo != null ? mPartnershipInfo.getPtrshEnpName() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setText(mHeaderText);
        }
    }
}
