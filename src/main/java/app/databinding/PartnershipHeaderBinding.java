package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.activity.PartnershipLandActivity;
import com.skt.jumpvr.model.specialland.PtrshEnpInfo;

/**
 * Base binding for the partnership list header: its two icons, and the header text, partnership
 * info and click listener supplied through the abstract setters.
 */
public abstract class PartnershipHeaderBinding extends ViewDataBinding {

    public final ImageView joyIcon;
    public final ImageView passionIcon;

    public PartnershipHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView joyIcon, ImageView passionIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joyIcon = joyIcon;
        this.passionIcon = passionIcon;
    }

    public abstract void setHeaderText(String headerText);
    public abstract void setPartnershipInfo(PtrshEnpInfo partnershipInfo);
    public abstract void setListener(PartnershipLandActivity.ClickListener listener);
}
