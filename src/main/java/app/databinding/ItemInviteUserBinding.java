/*
 * Abstract holder for an invite-user row. The constructor keeps six image views and the
 * description text, discards the container and badge-layout arguments, and leaves the binding of
 * the InviteUser to a subclass through setInviteUser.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.InviteUser;

public abstract class ItemInviteUserBinding extends ViewDataBinding {
    public final ImageView imgFanBadge1;
    public final ImageView imgFanBadge2;
    public final ImageView imgFanBadge3;
    public final ImageView imgUserThumbnail;
    public final ImageView imgVipBadge;
    public final ImageView imgZoneBadge;
    public InviteUser inviteUser;
    public final TextView txtDesc;

    /**
     * The parameter order differs from the field order: userThumbnail comes last and is stored as
     * imgUserThumbnail, while itemContainer and layoutBadge are accepted but never stored.
     */
    public ItemInviteUserBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge, ImageView imgZoneBadge, ConstraintLayout itemContainer, LinearLayout layoutBadge, TextView txtDesc, ImageView userThumbnail) {
        super(bindingComponent, root, localFieldCount);
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgVipBadge = imgVipBadge;
        this.imgZoneBadge = imgZoneBadge;
        this.txtDesc = txtDesc;
        this.imgUserThumbnail = userThumbnail;
    }

    public abstract void setInviteUser(InviteUser inviteUser);
}
