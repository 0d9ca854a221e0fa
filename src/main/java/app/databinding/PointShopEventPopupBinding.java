/*
 * Abstract binding for an event popup layout. The constructor receives nine views and keeps five
 * of them as public fields. The one variable, mRewardText, is written by the subclass's
 * setRewardText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PointShopEventPopupBinding extends ViewDataBinding {

    public final TextView eventDescription;

    public final ImageView eventImage;

    public final TextView eventRewardAmount;

    public final ImageView closeImage;

    public final RelativeLayout dimArea;

    /**
     * Null until setRewardText runs.
     */
    public String mRewardText;
    /**
     * imgMyStonePopupClose is kept as closeImage and rlProfileDialogDimArea as dimArea; the other
     * received views stay reachable only through the root view.
     */
    public PointShopEventPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView eventDescription
        , ImageView eventImage
        , TextView eventRewardAmount
        , ConstraintLayout eventSubDescription
        , TextView eventTitle
        , ImageView imgMyStonePopupClose
        , ImageView ivDeclaration
        , ConstraintLayout layoutPointShopEventPopup
        , RelativeLayout rlProfileDialogDimArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventDescription = eventDescription;
        this.eventImage = eventImage;
        this.eventRewardAmount = eventRewardAmount;
        this.closeImage = imgMyStonePopupClose;
        this.dimArea = rlProfileDialogDimArea;
    }
    /**
     * The subclass stores the text and requests a rebind.
     */
    public abstract void setRewardText(String RewardText);
}
