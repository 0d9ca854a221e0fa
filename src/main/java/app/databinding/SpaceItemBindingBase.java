/*
 * Abstract base binding for a space list item. The constructor takes the mapped views from a
 * concrete subclass and keeps the thumbnails, badge images, count texts, user name and container
 * as public final fields. A subclass implements the setters for the selection flag and the
 * TodaySpaceData shown in the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.TodaySpaceData;

public abstract class SpaceItemBindingBase extends ViewDataBinding {
    public final ImageView contentsThumbnail;
    public final ImageView icBadgeOnly;
    public final ImageView imgFanBadge1;
    public final ImageView imgFanBadge2;
    public final ImageView imgFanBadge3;
    public final ImageView imgVipBadge;
    public final ImageView imgZoneBadge;
    public final ConstraintLayout itemContainer;
    public final TextView txtTodayCount;
    public final TextView txtTotalCount;
    public final TextView txtUserName;
    public final ImageView writerThumbnail;
    /**
     * mIsSelected is a boxed Boolean, so besides true and false it can hold null, and the binding
     * subclass must allow for that.
     */
    public Boolean mIsSelected;
    public TodaySpaceData mTodaySpaceData;

    /**
     * The view arguments must come in the subclass's slot order, and _localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    public SpaceItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomView, ConstraintLayout contentLayout, ImageView contentsThumbnail, LinearLayout countParent, ImageView icBadgeOnly, ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge, ImageView imgZoneBadge, ConstraintLayout itemContainer, LinearLayout layoutBadge, TextView txtTodayCount, TextView txtTodayCountText, TextView txtTotalCount, TextView txtTotalCountText, TextView txtUserName, View viewCenterLine, ImageView writerThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsThumbnail = contentsThumbnail;
        this.icBadgeOnly = icBadgeOnly;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgVipBadge = imgVipBadge;
        this.imgZoneBadge = imgZoneBadge;
        this.itemContainer = itemContainer;
        this.txtTodayCount = txtTodayCount;
        this.txtTotalCount = txtTotalCount;
        this.txtUserName = txtUserName;
        this.writerThumbnail = writerThumbnail;
    }

    /**
     * Abstract, so each concrete binding decides how a new value is stored and which views it
     * marks for rebinding.
     */
    public abstract void setIsSelected(Boolean IsSelected);

    public abstract void setTodaySpaceData(TodaySpaceData TodaySpaceData);
}
