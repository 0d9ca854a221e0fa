/*
 * Holds the views and variables for a header layout. Six views are resolved from the inflated tree
 * and stored once by the constructor. Three variables, a click listener, the info object and a
 * share string, are filled through the abstract setters, which subclasses implement. Until a
 * setter runs, each of those variables is null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.activity.PartnershipLandActivity;
import com.skt.jumpvr.model.specialland.PtrshEnpInfo;

public abstract class ItemPartnershipHeaderBinding extends ViewDataBinding {

    public PartnershipLandActivity.ClickListener mListener;
    public PtrshEnpInfo mPartnershipInfo;
    public String mShareText;

    public final ImageView btnShare;
    public final ImageView icBadgeOnly;
    public final ImageView ivZoneBadge;
    public final ConstraintLayout logoLayout;
    public final ImageView partnershipBackground;
    public final ImageView partnershipIcon;
    /**
     * The views arrive already resolved, so each view field is final and is never reassigned.
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    public ItemPartnershipHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnShare, ImageView icBadgeOnly, ImageView ivZoneBadge, ConstraintLayout logoLayout,
        ImageView partnershipBackground, ImageView partnershipIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
        this.icBadgeOnly = icBadgeOnly;
        this.ivZoneBadge = ivZoneBadge;
        this.logoLayout = logoLayout;
        this.partnershipBackground = partnershipBackground;
        this.partnershipIcon = partnershipIcon;
    }
    public abstract void setListener(PartnershipLandActivity.ClickListener listener);
    public abstract void setPartnershipInfo(PtrshEnpInfo partnershipInfo);
    public abstract void setShareText(String shareText);
}
