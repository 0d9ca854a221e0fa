/*
 * Setters and invalidateAll OR dirty bits in under this object's lock and request a rebind.
 * executeBindings takes the bits and writes the nickname text only when the item bit or the
 * full-refresh bit is set. A change to isMine therefore marks the binding pending without touching
 * any view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.response.TodaySpaceData;

/**
 * Concrete binding of item_today_space_visited_ifhome: finds the row's views by id, stores the
 * space and whether it is the user's own, and shows the owner's nickname (the adapter writes the
 * visit counts and the clicks itself).
 */
public class ItemTodaySpaceVisitedIfhomeBindingImpl extends ItemTodaySpaceVisitedIfhomeBinding {
    /**
     * Maps view ids to slot indices 2 to 5 of the bindings array. Slots 0 and 1 have no entry and
     * are found through their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.todaySpaceInfoLayout, 2);
        sViewsWithIds.put(R.id.spaceFavorite, 3);
        sViewsWithIds.put(R.id.visitToday, 4);
        sViewsWithIds.put(R.id.visitTotal, 5);
    }
    public final TextView mboundView1;
    /**
     * Holds -1 only until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemTodaySpaceVisitedIfhomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemTodaySpaceVisitedIfhomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        , (View) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private void markDirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable TodaySpaceData value) {
        this.mItem = value;
        markDirty(0x1L);
    }
    @Override
    public void setIsMine(boolean value) {
        this.mIsMine = value;
        // Bit 0x2 is outside the 0x5 mask in executeBindings, so this only makes
        // hasPendingBindings return true.
        markDirty(0x2L);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variable id is accepted here, so values must be supplied through setItem and setIsMine.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Example: after only setIsMine the flags are 0x2, and 0x2 & 0x5 is 0, so nothing is
        // written. A null item sets the text to null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setText(mItem != null ? mItem.getUserNickname() : null);
        }
    }
}
