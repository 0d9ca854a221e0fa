/*
 * Defines the abstract binding for a special-space list item. A concrete subclass passes in the
 * views it found in the layout, and the constructor keeps a subset of them as public final fields.
 * That subclass also implements the two setters that take the item data and the my-post flag. The
 * static inflate method builds the item_special_space layout through the data-binding library, so
 * callers get a binding whose views are already wired.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.SpecialSpaceData;

public abstract class SpaceItemBinding extends ViewDataBinding {

    /**
     * Each field is filled from a constructor parameter with a different name: contentsThumbnail
     * becomes thumbnail, icBadgeOnly becomes badgeOnly and txtUserName becomes userName.
     */
    public final ImageView badgeOnly;
    public final ImageView fanBadge1;
    public final ImageView fanBadge2;
    public final ImageView fanBadge3;
    public final ConstraintLayout itemContainer;
    public final TextView todayCount;
    public final TextView totalCount;
    public final ImageView thumbnail;
    public final ImageView vipBadge;
    public final ImageView writerThumbnail;
    public final ImageView zoneBadge;
    public final TextView userName;

    /**
     * Nothing in this class assigns these two holders, so what they contain depends on the
     * concrete subclass.
     */
    public SpecialSpaceData spaceData;
    public Boolean isMyPost;

    /**
     * Takes every view the layout exposes, in the order the subclass maps them. bottomView,
     * contentLayout, countParent, layoutBadge, viewCenterLine and the two count-label TextViews
     * are accepted but not kept in any field here.
     */
    public SpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout bottomView
            , ConstraintLayout contentLayout
            , ImageView contentsThumbnail
            , LinearLayout countParent
            , ImageView icBadgeOnly
            , ImageView imgFanBadge1
            , ImageView imgFanBadge2
            , ImageView imgFanBadge3
            , ImageView imgVipBadge
            , ImageView imgZoneBadge
            , ConstraintLayout itemContainer
            , LinearLayout layoutBadge
            , TextView txtTodayCount
            , TextView txtTodayCountText
            , TextView txtTotalCount
            , TextView txtTotalCountText
            , TextView txtUserName
            , View viewCenterLine
            , ImageView writerThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = contentsThumbnail;
        this.badgeOnly = icBadgeOnly;
        this.fanBadge1 = imgFanBadge1;
        this.fanBadge2 = imgFanBadge2;
        this.fanBadge3 = imgFanBadge3;
        this.vipBadge = imgVipBadge;
        this.zoneBadge = imgZoneBadge;
        this.itemContainer = itemContainer;
        this.todayCount = txtTodayCount;
        this.totalCount = txtTotalCount;
        this.userName = txtUserName;
        this.writerThumbnail = writerThumbnail;
    }

    public abstract void setIsMyPost(Boolean isMyPost);

    public abstract void setSpaceData(SpecialSpaceData spaceData);

    /**
     * A null binding component means none is supplied. With attachToRoot false, root only supplies
     * layout params, and the caller must add the returned view itself.
     */
    public static SpaceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_special_space, root, attachToRoot, null);
    }
}
