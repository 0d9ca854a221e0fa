/*
 * Abstract data binding for a row that shows one HomeSpaceTodaySpace. It keeps the row's badge,
 * thumbnail and image views and its label, value and nickname text views as final fields. It also
 * holds the position, space and callback, which the abstract setters leave to a subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.HomeSpaceTodayAdapter;
import com.skt.jumpvr.model.home.HomeSpaceTodaySpace;

public abstract class ItemHomeSpaceTodaySpaceListBinding extends  ViewDataBinding {

	public static final int DEFAULT_FLAG;

	static {
		DEFAULT_FLAG = 0;
	}

	/**
	 * position, space and callback are public and start at 0 and null; nothing in this class
	 * assigns them.
	 */
	public int position;

	public HomeSpaceTodaySpace space;

	public HomeSpaceTodayAdapter.SpaceCallback callback;

	public final ImageView fanBadge1;
	public final ImageView fanBadge2;
	public final ImageView fanBadge3;
	public final ImageView thumbnail;
	public final ImageView topImage;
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
	 * layoutBadge and sep are accepted but kept in no field, so this class gives no access to
	 * those two views.
	 */
	public ItemHomeSpaceTodaySpaceListBinding(Object bindingComponent, View root, int localFieldCount,
		ImageView fanBadge1, ImageView fanBadge2, ImageView fanBadge3, ImageView thumbnail, ImageView topImage, ImageView vipBadge, ImageView zoneBadge, ImageView geofenceIcon, LinearLayout layoutBadge, TextView todayLabel, TextView todayValue, TextView totalLabel, TextView totalValue, TextView spaceViewer, EmojiTextView userNickName, View sep) {
		super(bindingComponent, root, localFieldCount);
		this.fanBadge1 = fanBadge1;
		this.fanBadge2 = fanBadge2;
		this.fanBadge3 = fanBadge3;
		this.thumbnail = thumbnail;
		this.topImage = topImage;
		this.vipBadge = vipBadge;
		this.zoneBadge = zoneBadge;
		this.geofenceIcon = geofenceIcon;

		this.todayLabel = todayLabel;
		this.todayValue = todayValue;
		this.totalLabel = totalLabel;
		this.totalValue = totalValue;
		this.spaceViewer = spaceViewer;
		this.userNickName = userNickName;
	}

	public abstract void setCallback(HomeSpaceTodayAdapter.SpaceCallback Callback);

	public abstract void setPosition(int Position);

	public abstract void setSpace(HomeSpaceTodaySpace Space);
}
