/*
 * Abstract data-binding holder for one user row in the meetup room. The constructor stores the
 * row's layouts, badges, mic icons, speaking animation and text views. Six abstract setters pass
 * the user, the mic and filter states, the speaking and muted flags, and an action listener to a
 * concrete subclass that updates those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.skt.jumpvr.fragment.MeetupRoomFragment2;
import com.skt.jumpvr.model.unity.MeetupRoomUser;

public abstract class MeetupRoomUserItemBinding extends  ViewDataBinding {

	public MeetupRoomUser user;

	/**
	 * micState and filterState are plain ints with no range enforced here; how they are read is up
	 * to the subclass.
	 */
	public int micState;

	public int filterState;

	public boolean speaking;

	public boolean muted;

	public MeetupRoomFragment2.MeetupRoomAdapter.UserActionListener clickListener;

	/**
	 * The view references are final and set at construction, so a row keeps the same view objects
	 * across rebinds and only its data changes.
	 */
	public final ConstraintLayout meetupUserLayout;
	public final ConstraintLayout mikeLayout;
	public final ConstraintLayout profileLayout;
	public final ImageView fanBadge1;
	public final ImageView fanBadge2;
	public final ImageView fanBadge3;
	public final ImageView vipBadge;
	public final ImageView zoneBadge;
	public final ImageView firstRankingProfile;
	public final ImageView micOnOff;
	public final ImageView micOnOffDot;
	public final ImageView separator;
	public final LottieAnimationView speakingAnimation;

	public final EmojiTextView userName;
	public final TextView userOffFilter;
	public final TextView userStatus;
	public final TextView userType;
	public final View userProfile;

	/**
	 * btnEtc, btnSendDm, ivConnected, layoutBadge and llUserInfo are accepted but not stored, so
	 * this class exposes no field for them.
	 */
	public MeetupRoomUserItemBinding(Object bindingComponent, View root, int localFieldCount,
		RelativeLayout btnEtc, RelativeLayout btnSendDm, ConstraintLayout clMeetupUser, ConstraintLayout clMike, ConstraintLayout clProfile, ImageView fanBadge1, ImageView fanBadge2, ImageView fanBadge3, ImageView vipBadge, ImageView zoneBadge, ImageView ivConnected, ImageView firstRankingProfile, ImageView micOnOff, ImageView micOnOffDot, ImageView separator, LinearLayout layoutBadge, LinearLayout llUserInfo, LottieAnimationView speakingAnimation, EmojiTextView userName, TextView userOffFilter, TextView userStatus, TextView userType, View userProfile) {
		super(bindingComponent, root, localFieldCount);
		this.meetupUserLayout = clMeetupUser;
		this.mikeLayout = clMike;
		this.profileLayout = clProfile;
		this.fanBadge1 = fanBadge1;
		this.fanBadge2 = fanBadge2;
		this.fanBadge3 = fanBadge3;
		this.vipBadge = vipBadge;
		this.zoneBadge = zoneBadge;
		this.firstRankingProfile = firstRankingProfile;
		this.micOnOff = micOnOff;
		this.micOnOffDot = micOnOffDot;
		this.separator = separator;
		this.speakingAnimation = speakingAnimation;

		this.userName = userName;
		this.userOffFilter = userOffFilter;
		this.userStatus = userStatus;
		this.userType = userType;
		this.userProfile = userProfile;
	}

	/**
	 * Every setter here is abstract: how a value reaches the views, and whether it schedules a
	 * rebind, is left to the concrete subclass.
	 */
	public abstract void setClickListener(MeetupRoomFragment2.MeetupRoomAdapter.UserActionListener ClickListener);

	public abstract void setMuted(boolean Muted);

	public abstract void setMicState(int MicState);

	public abstract void setFilterState(int FilterState);

	public abstract void setSpeaking(boolean Speaking);

	public abstract void setUser(MeetupRoomUser User);
}
