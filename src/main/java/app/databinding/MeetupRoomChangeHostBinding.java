/*
 * Binds the meetup room change-host layout to a UserListFragment2.UserListBindingListener. The
 * constructor maps the view tree into fields and schedules a full rebind, and
 * setHostChangeListener stores the callback and flags it dirty. executeBindings then installs one
 * shared click listener on the back and save buttons, and applies padding and width on a full
 * rebind. On confirm, the listener reads the user selected in the fragment's adapter and asks
 * Unity to change the host when that user is not already master, then hides the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.model.unity.ChangeHost;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.UnityManager;

public class MeetupRoomChangeHostBinding extends MeetupHostChangeBinding  {

    /**
     * Slots 5 to 7 of the bindings array come from these untagged ids, while slots 0 to 4 come
     * from tagged views. The constructor's casts rely on this numbering.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365212, 5);
        sViewsWithIds.put(2131365211, 6);
        sViewsWithIds.put(2131364207, 7);
    }

    public ChangeHostClickListener mHostChangeHostClickListener;
    /**
     * 0x1 marks a new callback and 0x2 a full rebind. Starting at -1 keeps hasPendingBindings true
     * until the first bind.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public MeetupRoomChangeHostBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 to 7, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MeetupRoomChangeHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.backButton.setTag(null);
        this.saveButton.setTag(null);
        this.changeHostTitleLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first executeBindings to run the padding and width adapters whether or not a
        // callback has been set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces any pending 0x1 bit. The 0x3 mask in executeBindings still
            // catches 0x2, so the listeners are rebound anyway.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setHostChangeListener(com.skt.jumpvr.fragment.UserListFragment2.UserListBindingListener ButtonCallback) {
        this.hostChangeListener = ButtonCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.jumpvr.fragment.UserListFragment2.UserListBindingListener HostChangeListener = this.hostChangeListener;
        ChangeHostClickListener hostChangeHostClickListenerJValue = null;

        // With a null callback the local stays null, and both buttons lose their click listener.
        // Otherwise the cached listener is reused and only its callback is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            if (HostChangeListener != null) {
                hostChangeHostClickListenerJValue = mHostChangeHostClickListener;
                if (hostChangeHostClickListenerJValue == null) {
                    hostChangeHostClickListenerJValue = new ChangeHostClickListener();
                    mHostChangeHostClickListener = hostChangeHostClickListenerJValue;
                }
                hostChangeHostClickListenerJValue.callback = HostChangeListener;
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(hostChangeHostClickListenerJValue);
            this.saveButton.setOnClickListener(hostChangeHostClickListenerJValue);
        }
        // Skipped when only setHostChangeListener made the binding dirty.
        if ((dirtyFlags & 0x2L) != 0) {
            // View Binding Adapter 
            com.skt.jumpvr.util.ViewBindingUtils.setRightPadding(this.changeHostTitleLayout, 0.0f);
            // View Binding Adapter 
            float MeetupRoomChangeHostBindingMContentrootresourcesgetDimension2131165323 = this.rootLayout.getResources().getDimension(2131165323);
            com.skt.jumpvr.util.ViewBindingUtils.setWidthWithInset(this.rootLayout, MeetupRoomChangeHostBindingMContentrootresourcesgetDimension2131165323);
            // View Binding Adapter 
            com.skt.jumpvr.util.ViewBindingUtils.setRightPadding(this.contentLayout, 0.0f);
        }
    }
    // Listener Stub Implementation
    public static class ChangeHostClickListener implements android.view.View.OnClickListener{
        public com.skt.jumpvr.fragment.UserListFragment2.UserListBindingListener callback;

        @Override
        public void onClick(android.view.View callbackArg_0) {
            com.skt.jumpvr.fragment.UserListFragment2.UserListBindingListener callback = this.callback;
            // The parent fragment is read before the id check, so the callback and its fragment
            // must be non-null on every click. executeBindings attaches this listener only when
            // the callback is non-null.
            Fragment f = callback.getFragment().getParentFragment();

            int id = callbackArg_0.getId();
            switch (id) {
                // Back hides the change-host view, passing whether the selected user is master;
                // nothing happens unless the parent is a MeetupRoomFragment.
                case R.id.btn_back:
                    if(f instanceof MeetupRoomFragment) {
                        ((MeetupRoomFragment) f).hideChangeHostView(callback.getFragment().adapter.selectedUser.isMaster());
                    }
                    break;
                case R.id.btn_ok:
                    if(f instanceof MeetupRoomFragment) {
                        LogUtil.logDebug("MeetupRoomChangeHostFragment", "meetupUserListAdapter.selectUser["+ callback.getFragment().adapter.selectedUser +"]");
                        // A request goes to Unity only when the selected user is not already
                        // master. It carries that user's connect uid serialized to JSON, and the
                        // view is hidden either way.
                        if(!callback.getFragment().adapter.selectedUser.isMaster()) {
                            UnityManager.Companion.getInstance().sendToUnity("N2U_REQ_MeetupRoomController_ChangeHost",
                                    JsonHelper.toJson(new ChangeHost(callback.getFragment().adapter.selectedUser.getConnectUid())));
                        }
                        ((MeetupRoomFragment) f).hideChangeHostView(callback.getFragment().adapter.selectedUser.isMaster());
                    }
                    break;
            }

        }
    }
}
