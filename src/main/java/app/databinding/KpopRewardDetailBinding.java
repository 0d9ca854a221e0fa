/*
 * Declares the typed views and the reward field of a reward detail item, and leaves the three
 * setters to the subclasses that implement this layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.kpop.Reward;
import com.skt.jumpvr.viewmodel.KpopHotelMissionDetailViewModel;

public abstract class KpopRewardDetailBinding extends ViewDataBinding {
    public Reward reward;
    public final TextView presentName;
    public final ImageView thumbnail;

    /**
     * Keeps the thumbnail image and present-name text views handed in by the subclass constructor.
     */
    public KpopRewardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumbnail, TextView tvPresentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = ivThumbnail;
        this.presentName = tvPresentName;
    }

    public abstract void setReward(Reward reward);

    public abstract void setPosition(Integer position);

    public abstract void setViewModel(KpopHotelMissionDetailViewModel viewModel);
}
