package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses supply setEnabled; this base only stores the recycler view reference and an mEnabled
 * field for the enabled variable.
 */
public abstract class InvitationListBinding extends ViewDataBinding {
    // variables
    public Boolean mEnabled;
    // views
    public final RecyclerView rvReceivedInvitationList;
    /**
     * The recycler view arrives already resolved from root, so the constructor stores it without
     * any lookup.
     */
    public InvitationListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView rvReceivedInvitationList) {
        super(bindingComponent, root, localFieldCount);
        this.rvReceivedInvitationList = rvReceivedInvitationList;
    }
    /**
     * The parameter is a boxed Boolean, so null can be passed as well as true or false.
     */
    public abstract void setEnabled(Boolean enabled);
}
