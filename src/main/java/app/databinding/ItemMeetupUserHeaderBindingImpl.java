/*
 * Binds a MeetupRoomUser to a row made of a RelativeLayout root and a divider view, and shows or
 * hides the divider based on the user's type. setUser and invalidateAll record pending work as
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock, and updates the divider when bit 1 (user changed) or bit 2 (full invalidation)
 * is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.unity.MeetupRoomUser;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ItemMeetupUserHeaderBindingImpl extends MeetupRoomUserBinding {

    public long dirtyFlags = -1;

    public ItemMeetupUserHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two views are mapped from the layout: index 0 is the root and index 1 is the divider.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ItemMeetupUserHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RelativeLayout) bindings[0], (View) bindings[1]);
        this.clMeetupUser.setTag(null);
        this.dividerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind. Until setUser is called, the user is null, its type counts as
        // 0 and the divider stays hidden.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags inside the lock means a setter that races with this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeetupRoomUser meetupRoomUser = this.user;
        boolean indicatorVisible = false;
        // The indicator is shown only for users of type -2.
        if ((dirtyFlags & 3) != 0 && (meetupRoomUser != null ? meetupRoomUser.getMeetupUserType() : 0) == -2) {
            indicatorVisible = true;
        }
        if ((3 & dirtyFlags) != 0) {
            ViewBindingUtils.setVisible(this.dividerView, indicatorVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the user variable id is accepted; any other id returns false so the caller knows
        // nothing was bound.
        if (367 == variableId) {
            setUser((MeetupRoomUser) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUser(MeetupRoomUser meetupRoomUser) {
        this.user = meetupRoomUser;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(367);
        requestRebind();
    }
}
