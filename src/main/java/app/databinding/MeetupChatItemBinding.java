/*
 * Binds a chat avatar row in which only the mine flag affects the view. setMine marks bit 4 and
 * requests a rebind, and executeBindings shows maskImage for the user's own messages and hides it
 * otherwise. invalidateAll sets bit 0x20, which shares the 0x24 mask, so the first pass also
 * applies the mask visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.skt.jumpvr.adapter.MeetupChatAdapter;

public class MeetupChatItemBinding  extends ChatAvatarBinding {

    /**
     * Maps the avatar view id to slot 2; slots 0 and 1 hold the two views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.avatar, 2);
    }
    /**
     * Bit 4 means the mine flag changed and 0x20 means a full refresh. It is touched only under
     * the lock on this object.
     */
    public long dirtyFlags;

    public MeetupChatItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private MeetupChatItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (ImageView) objects[2]
                , (RelativeLayout) objects[0]
                , (ImageView) objects[1]
                );
        this.dirtyFlags = -1L;

        this.avatarLayout.setTag((Object) null);
        this.maskImage.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    // not bound in this layout
    @Override
    public void setListener(MeetupChatAdapter.ChatAvatarListener callback) {
    }

    // not bound in this layout
    @Override
    public void setMuted(boolean  isDirectMessage) {
    }

    // not bound in this layout
    @Override
    public void setPinned(boolean  isVisible) {
    }

    @Override
    public void setMine(boolean  isMyMessage) {
        this.mMine = isMyMessage;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(385);
        requestRebind();
    }

    // not bound in this layout
    @Override
    public void setPosition(int  userId) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bits, and 0x20 alone still reaches the only view bound
            // here.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // No observable fields are registered, so nothing outside the setters triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean mine = false;
        // Takes and clears the pending bits in one locked step, so a setMine call made during the
        // pass schedules a fresh one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isMine = this.mMine;
        if ((flags & 0x24L) != 0) {
            mine = isMine;
            if ((flags & 0x24L) != 0) {
                flags |= mine ? 128L : 64L;
            }
        }
        int maskVisibility = 0;
        if ((flags & 0x24L) != 0) {
            // false gives 8 (GONE). For example, setMine(true) keeps 0 and the mask stays VISIBLE.
            if (!mine) {
                maskVisibility = 8;
            }
            this.maskImage.setVisibility(maskVisibility);
        }
    }

}
