/*
 * Declares the shape of a rank-list row binding: nine view references fixed at construction, plus
 * public fields for highlight, rank, item, callback, position and label. The constructor passes
 * the binding component, root and local field count to ViewDataBinding and stores each supplied
 * view. The setters are abstract, so a subclass decides how a stored value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.model.home.HomeSpaceRankPlayItem;

public abstract class HomeSpaceRankItemBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	@NonNull
	public final ImageView fanBadge1;
	@NonNull
	public final ImageView fanBadge2;
	@NonNull
	public final ImageView fanBadge3;
	@NonNull
	public final ImageView thumbnail;
	@NonNull
	public final ImageView vipBadge;
	@NonNull
	public final ImageView zoneBadge;
	@NonNull
	public final TextView compLabel;
	@NonNull
	public final TextView scoreValue;
	@NonNull
	public final EmojiTextView userNickName;

	/**
	 * These variable fields start at false, 0 or null and keep those values until a subclass
	 * setter or a caller writes them. They are public, so nothing here guards them.
	 */
	public boolean mHighlighted;

	public int mRank;

	public HomeSpaceRankPlayItem mItem;

	public com.skt.jumpvr.adapter.HomeSpaceRankPlayItemAdapter.Callback mCallback;

	public int mPosition;

	public String mLabel;

	static {
		DEFAULT_VALUE = 0;
	}

	public HomeSpaceRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgThumbnail, ImageView imgVipBadge, ImageView imgZoneBadge, LinearLayout layoutBadge, TextView tvCompLabel, TextView tvScoreValue, EmojiTextView txtUserNickName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.fanBadge1 = imgFanBadge1;
		this.fanBadge2 = imgFanBadge2;
		this.fanBadge3 = imgFanBadge3;
		this.thumbnail = imgThumbnail;
		this.vipBadge = imgVipBadge;
		this.zoneBadge = imgZoneBadge;
		this.compLabel = tvCompLabel;
		this.scoreValue = tvScoreValue;
		this.userNickName = txtUserNickName;
	}

	/**
	 * Returns mItem exactly as stored, so it is null until something assigns the item.
	 */
	public HomeSpaceRankPlayItem getItem() {
	    return mItem;
	}

	public abstract void setHighlighted(boolean Highlighted);

	public abstract void setRank(int Rank);

	public abstract void setPosition(int Position);

	public abstract void setLabel(@Nullable String Label);

	public abstract void setItem(@Nullable HomeSpaceRankPlayItem Item);

	public abstract void setCallback(@Nullable com.skt.jumpvr.adapter.HomeSpaceRankPlayItemAdapter.Callback Callback);
}
