/*
 * Abstract data binding for a following-list row of the kpop hotel lounge, holding a public
 * KpopHotelHomeViewModel field and abstract setters for that model and for an Integer index.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.KpopHotelHomeViewModel;

public abstract class ItemKpopHotelAddLoungeFollowingListBinding extends ViewDataBinding {

    public static final int ZERO;
    public KpopHotelHomeViewModel viewModel;

    static {
        ZERO = 0;
    }

    /**
     * ivThumbnail and tvGroupName are accepted but stored in no field.
     */
    public ItemKpopHotelAddLoungeFollowingListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumbnail, TextView tvGroupName) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(KpopHotelHomeViewModel kpopHotelHomeViewModel);

    public abstract void setIndex(Integer num);
}
