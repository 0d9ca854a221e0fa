/*
 * Concrete binding that switches between an empty-invitation message and the received invitation
 * list. setEnabled stores a Boolean, sets dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2 for a full refresh. executeBindings then gives the message and the list opposite
 * visibility values derived from the stored Boolean.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.util.ViewBindingUtils;

public class NoInvitationBinding extends InvitationListBinding {

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView1;

    public NoInvitationBinding(DataBindingComponent bindingComponent, View root) {
        // The three-slot array holds the root ConstraintLayout at 0, the message LinearLayout at 1
        // and the RecyclerView at 2, which goes to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private NoInvitationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvReceivedInvitationList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean noReceivedInvitation) {
        this.mEnabled = noReceivedInvitation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered property observers that this variable changed,
        // and requestRebind then schedules executeBindings.
        notifyPropertyChanged(402);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean noReceivedInvitation = mEnabled;
        // Either bit, 0x1 from setEnabled or 0x2 from invalidateAll, makes both visibilities
        // recompute.
        long changed = dirtyFlags & 0x3L;
        boolean showEmptyMessage = false;
        boolean showList;

        if (changed != 0L) {
            // safeUnbox turns null into false, so with no value set the message gets false and the
            // list gets true, while a value of true gives the reverse.
            showEmptyMessage = ViewDataBinding.safeUnbox(noReceivedInvitation);
            showList = ViewDataBinding.safeUnbox(!showEmptyMessage);
        } else {
            showList = false;
        }
        if (changed != 0L) {
            ViewBindingUtils.setVisible(this.mboundView1, showEmptyMessage);
            ViewBindingUtils.setVisible(this.rvReceivedInvitationList, showList);
        }
    }
}
