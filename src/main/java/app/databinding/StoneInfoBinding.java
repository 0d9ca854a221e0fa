/*
 * Declares a binding for a charge row with a label text and a value text. It also holds a stone
 * info detail object, set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneInfoDetail;

public abstract class StoneInfoBinding extends ViewDataBinding {

    public final TextView tvCharge;

    public final TextView tvChargeValue;

    /**
     * Starts null until a subclass setter assigns it.
     */
    public StoneInfoDetail mStoneInfo;

    public StoneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView tvCharge, TextView tvChargeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCharge = tvCharge;
        this.tvChargeValue = tvChargeValue;
    }

    public abstract void setStoneInfo(StoneInfoDetail stoneInfo);

}
