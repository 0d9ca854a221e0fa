/*
 * Concrete binding for a nickname edit row with no variables, so every bound value is a constant
 * null. invalidateAll sets bit 0x40, and every mask in executeBindings includes it, so one full
 * invalidate applies all texts, colors, the visibility and the click listener. executeBindings
 * snapshots and clears the flags under the lock, picks colors and visibility from the success
 * flag, then writes each view whose mask matched.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiEditText;

import adapters.TextBindingAdapter;

public class NicknameEditBinding extends NicknameBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the nickname check view by its id to slot 5; it is handed only to the base
        // constructor and its tag is left as it is.
        sViewsWithIds.put(com.skt.jumpvr.R.id.tv_nickname_check, 5);
    }

    /**
     * Private copies of slots 0 to 4; executeBindings writes through these rather than through the
     * base fields.
     */
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final EmojiEditText mboundView3;
    private final TextView mboundView4;

    public NicknameEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NicknameEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (EmojiEditText) bindings[3]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (EmojiEditText) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView1.setTag(null);
        // Unlike the other views, this one gets a string tag instead of having its tag cleared.
        this.mboundView2.setTag("nicknameInvalid");
        this.mboundView0.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long colorFlags = dirtyFlags & 0x42L;
        int mboundView2Visibility = 0;
        int mboundView4TextColor;
        int mboundView1BackgroundTint;
        if (colorFlags != 0) {
            // no value is bound here, so this always unboxes to false
            boolean isSuccess = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
            if (colorFlags != 0) {
                if (isSuccess) {
                    dirtyFlags |= 0x100L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x80L | 0x800L;
                }
            }
            // Example: with the flag false, both the text color of mboundView4 and the tint of
            // mboundView1 resolve to resource 2131099874.
            mboundView4TextColor = isSuccess ? ViewDataBinding.getColorFromResource(mboundView4, 2131099889) : ViewDataBinding.getColorFromResource(mboundView4, 2131099874);
            mboundView1BackgroundTint = isSuccess ? ViewDataBinding.getColorFromResource(mboundView1, 2131099889) : ViewDataBinding.getColorFromResource(mboundView1, 2131099874);
        }
        else {
            // The zeros apply only when the 0x42 mask misses, and the matching check below then
            // skips writing them.
            mboundView1BackgroundTint = 0;
            mboundView4TextColor = 0;
        }
        long visibilityFlags = dirtyFlags & 0x48L;
        if (visibilityFlags != 0) {
            boolean isSuccess = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
            if (visibilityFlags != 0) {
                dirtyFlags |= isSuccess ? 0x400L : 0x200L;
            }
            // A false flag hides mboundView2; otherwise it keeps the VISIBLE default of 0.
            if (!isSuccess) {
                mboundView2Visibility = View.GONE;
            }
        }
        long mboundView2TextFlags = dirtyFlags & 0x50L;
        long mboundView4TextFlags = dirtyFlags & 0x60L;
        if ((dirtyFlags & 0x42L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so older devices keep their
            // existing background tint.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(ColorStateList.valueOf(mboundView1BackgroundTint));
            }
            this.mboundView4.setTextColor(mboundView4TextColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, null);
        }
        if (mboundView2TextFlags != 0) {
            TextBindingAdapter.setText(this.mboundView2, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Clears any click listener on the edit text whenever a bit of 0x41 matches.
            this.mboundView3.setOnClickListener(null);
        }
        if (mboundView4TextFlags != 0) {
            TextBindingAdapter.setText(this.mboundView4, null);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
