/*
 * Declares the binding contract for a recommended-space list item. The item has normal and
 * selected content layouts, badge images, a connection indicator, a thumbnail and user-name texts.
 * Concrete subclasses implement setListener and setTodayInfo to keep the click listener and the
 * TodayInfo data, then refresh the views from them. inflate builds the item from the
 * recommend-space list layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.RecommendSpaceDialogFragment;
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceToday;

public abstract class RecommendSpaceItemBinding extends ViewDataBinding {

    public static final int ZERO;
    public final ConstraintLayout clContentLayout;
    public final ConstraintLayout clSelectedLayout;
    public final ImageView imgFanBadge1;
    public final ImageView imgFanBadge2;
    public final ImageView imgFanBadge3;
    public final ImageView imgVipBadge;
    public final ImageView imgZoneBadge;
    public final ImageView ivConnected;
    public final ImageView ivThumbnail;
    public final TextView tvUsername;
    public final TextView tvUsernameSelected;
    /**
     * Both bindable variables start null until their setters run, so a binding pass may see them
     * unset.
     */
    public RecommendSpaceDialogFragment.TodayClickListener mListener;
    public ResponseMySpaceToday.TodayInfo mTodayInfo;

    static {
        ZERO = 0;
    }

    public RecommendSpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clContentLayout
            , ConstraintLayout clSelectedLayout
            , ImageView imgFanBadge1
            , ImageView imgFanBadge2
            , ImageView imgFanBadge3
            , ImageView imgVipBadge
            , ImageView imgZoneBadge
            , ImageView ivConnected
            , ImageView ivRecommendSpaceTypeSelected
            , ImageView ivThumbnail
            , ImageView ivThumbnailSelected
            , LinearLayout layoutBadge
            , TextView tvUsername
            , TextView tvUsernameSelected
    ) {
        // The base constructor receives the component, the root and the observable field count;
        // the view arguments are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContentLayout = clContentLayout;
        this.clSelectedLayout = clSelectedLayout;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgVipBadge = imgVipBadge;
        this.imgZoneBadge = imgZoneBadge;
        this.ivConnected = ivConnected;
        this.ivThumbnail = ivThumbnail;
        this.tvUsername = tvUsername;
        this.tvUsernameSelected = tvUsernameSelected;
    }

    public abstract void setListener(RecommendSpaceDialogFragment.TodayClickListener Listener);

    public abstract void setTodayInfo(ResponseMySpaceToday.TodayInfo TodayInfo);

    /**
     * Inflates item_recommend_space_list with a null binding component. attachToRoot decides
     * whether the item is added to root or only takes its layout parameters.
     */
    public static RecommendSpaceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_recommend_space_list, root, attachToRoot, null);
    }
}
