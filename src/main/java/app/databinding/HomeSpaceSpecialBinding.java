/*
 * Declares the views and variables of a special-space home list item. The views are badge images,
 * a thumbnail, today and total labels and values, a viewer count text and a nickname view, and
 * each is kept as a final field. The variables are an action listener, the space model and the
 * list position. Subclasses pass the views in through the constructor and implement the three
 * abstract setters. The getters return whatever those setters last stored in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.HomeSpecialSpaceAdapter;
import com.skt.jumpvr.model.home.HomeSpaceSpecialSpace;

public abstract class HomeSpaceSpecialBinding extends ViewDataBinding {

    public final ImageView fanBadge1;

    public final ImageView fanBadge2;

    public final ImageView fanBadge3;

    public final ImageView thumbnail;

    public final ImageView top;

    public final ImageView vipBadge;

    public final ImageView zoneBadge;

    public final ImageView geofenceIcon;

    public final TextView todayLabel;

    public final TextView todayValue;

    public final TextView totalLabel;

    public final TextView totalValue;

    public final TextView spaceViewer;

    public final EmojiTextView userNickName;

    /**
     * Protected so that subclass setters can store the values the getters here return.
     */
    protected HomeSpecialSpaceAdapter.HomeSpecialSpaceActionListener mCallback;

    protected HomeSpaceSpecialSpace mSpace;

    /**
     * A primitive, so it reads 0 until setPosition is called, while the callback and space stay
     * null until set.
     */
    protected int mPosition;

    public HomeSpaceSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgThumbnail, ImageView imgTop, ImageView imgVipBadge, ImageView imgZoneBadge, ImageView ivIcGeofence, LinearLayout layoutBadge, TextView tvTodayLabel, TextView tvTodayValue, TextView tvTotalLabel, TextView tvTotalValue, TextView txtSpaceViewer, EmojiTextView txtUserNickName, View vSep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fanBadge1 = imgFanBadge1;
        this.fanBadge2 = imgFanBadge2;
        this.fanBadge3 = imgFanBadge3;
        this.thumbnail = imgThumbnail;
        this.top = imgTop;
        this.vipBadge = imgVipBadge;
        this.zoneBadge = imgZoneBadge;
        this.geofenceIcon = ivIcGeofence;
        this.todayLabel = tvTodayLabel;
        this.todayValue = tvTodayValue;
        this.totalLabel = tvTotalLabel;
        this.totalValue = tvTotalValue;
        this.spaceViewer = txtSpaceViewer;
        this.userNickName = txtUserNickName;
    }

    /**
     * Returns null until a setter has stored a listener.
     */
    public HomeSpecialSpaceAdapter.HomeSpecialSpaceActionListener getCallback() {
        return mCallback;
    }

    public HomeSpaceSpecialSpace getSpace() {
        return mSpace;
    }

    public int getPosition() {
        return mPosition;
    }

    public abstract void setCallback(HomeSpecialSpaceAdapter.HomeSpecialSpaceActionListener callback);

    public abstract void setSpace(HomeSpaceSpecialSpace space);

    public abstract void setPosition(int position);
}
