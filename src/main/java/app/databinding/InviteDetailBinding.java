/*
 * Abstract binding for an invite detail screen: it keeps a back button, a delete image, a modify
 * row, a reservation RecyclerView, member count and description texts and a user thumbnail, and it
 * carries invite info, invite user and invite date as data variables. A concrete subclass
 * implements the three setters through which those variables are supplied.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.model.dataset.response.InviteInfo;
import com.skt.jumpvr.model.dataset.response.InviteUser;

public abstract class InviteDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonBack;

    @NonNull
    public final ImageView buttonDel;

    @NonNull
    public final LinearLayout inviteModify;

    @NonNull
    public final RecyclerView inviteReservationList;

    @NonNull
    public final TextView memberCount;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final ImageView userThumbnail;

    public InviteInfo inviteInfo;

    public InviteUser inviteUser;

    /**
     * Boxed Long, so it can hold null as well as any long value; zero and null are distinct
     * states.
     */
    public Long inviteDate;

    /**
     * Takes fourteen views and stores seven of them. The title, date parent, time line, time text,
     * top container, top layout and top margin views are passed in but not kept as fields here.
     */
    public InviteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton buttonBack, ImageView buttonDel,
            TextView categoryDetailTitle, ConstraintLayout inviteDateParent, LinearLayout inviteModify,
            RecyclerView inviteReservationList, View inviteTimeLine, TextView inviteTimeText, TextView memberCount,
            LinearLayout topItemContainer, RelativeLayout topLayout, TextView txtDesc, ImageView userThumbnail,
            View vTopMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonDel = buttonDel;
        this.inviteModify = inviteModify;
        this.inviteReservationList = inviteReservationList;
        this.memberCount = memberCount;
        this.txtDesc = txtDesc;
        this.userThumbnail = userThumbnail;
    }

    public abstract void setInviteInfo(@Nullable InviteInfo inviteInfo);

    public abstract void setInviteDate(@Nullable Long inviteDate);

    public abstract void setInviteUser(@Nullable InviteUser inviteUser);
}
