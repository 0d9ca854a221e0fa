/*
 * Abstract data-binding class for the profile screen. It exposes the layout's views as final
 * fields so the hosting code can reach them directly. It also declares the bindable variables:
 * owner, ownership, VIP and follow flags, the profile data, the login view model and a listener,
 * whose setters a concrete subclass implements. The constructor only stores views; any transfer of
 * profile data into them is left to that subclass.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.Profile;

public abstract class ProfileBinding4 extends ViewDataBinding {

	// views
	@NonNull
	public final android.widget.ImageView addProfileImg;
	/**
	 * Filled from the parameter ipOtherProfileAdd, just as addProfileImg is filled from
	 * ivAddProfileImg.
	 */
	@NonNull
	public final com.google.android.material.circularreveal.CircularRevealFrameLayout addProfileView;
	@NonNull
	public final android.widget.TextView btnProfileLink;
	@NonNull
	public final android.widget.TextView explainDescription;
	@NonNull
	public final android.widget.LinearLayout followBtn;
	@NonNull
	public final android.widget.LinearLayout followerCount;
	@NonNull
	public final android.widget.LinearLayout followingCount;
	@NonNull
	public final android.widget.FrameLayout frameAvatarProfile;
	@NonNull
	public final android.widget.ImageView imgFanBadge1;
	@NonNull
	public final android.widget.ImageView imgFanBadge2;
	@NonNull
	public final android.widget.ImageView imgFanBadge3;
	@NonNull
	public final android.widget.ImageView imgVipBadge;
	@NonNull
	public final android.widget.LinearLayout layoutAddId;
	@NonNull
	public final androidx.appcompat.widget.LinearLayoutCompat layoutMoveDmPage;
	@NonNull
	public final android.widget.LinearLayout layoutProfileExplainToggle;
	/**
	 * The three otherBtn fields receive llayoutRightFollowBtn, llayoutRightFollowCancel and
	 * llayoutRightMoveDMChatting, in that order.
	 */
	@NonNull
	public final android.widget.LinearLayout otherBtnFollow;
	@NonNull
	public final com.google.android.material.circularreveal.CircularRevealFrameLayout otherBtnFollowCancel;
	@NonNull
	public final androidx.appcompat.widget.LinearLayoutCompat otherBtnMoveDMChatting;
	@NonNull
	public final android.widget.ImageView profileImg;
	@NonNull
	public final android.widget.ImageView profileImgAvatar;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerProfileTag;
	@NonNull
	public final android.widget.TextView textProfileAddIdInfo;
	@NonNull
	public final android.widget.TextView textProfileFollowerCount;
	@NonNull
	public final android.widget.TextView textProfileFollowingCount;
	@NonNull
	public final android.widget.TextView textProfileNotice;
	@NonNull
	public final com.skt.jumpvr.custom.CustomToolTip tooltipProfileCreate;
	@NonNull
	public final android.widget.TextView tvDmButtonTitle;
	@NonNull
	public final android.widget.TextView tvGuideDefaultTitle;
	/**
	 * An ImageView, taken from the parameter tvIfmeIcon.
	 */
	@NonNull
	public final android.widget.ImageView tvUserIfmeIcon;
	@NonNull
	public final androidx.emoji.widget.EmojiTextView userNicknameTextView;
	// variables
	public boolean isOwner;
	/**
	 * isOwner above and isFollowed below are primitive booleans and start false. isMine, isVip and
	 * isExpanded are Boolean objects and start null, so any reader must allow for a value that was
	 * never set.
	 */
	public Boolean isMine;
	public Boolean isVip;
	/**
	 * Profile data for the screen; null until assigned.
	 */
	public Profile profile;
	public com.skt.jumpvr.viewmodel.LoginViewModel viewModel;
	public boolean isFollowed;
	/** Whether the explain text is shown in full (more than two lines). */
	public Boolean isExpanded;
	/** Prompt to add a second profile image; shown while the own profile has none. */
	public final android.view.View layoutCenter;
	/**
	 * Listener for profile actions; null until assigned, so a caller has to check it before
	 * invoking it.
	 */
	public com.skt.jumpvr.fragment.ProfileFragmentV2.Listener listener;

	public ProfileBinding4(Object _bindingComponent, android.view.View _root, int _localFieldCount
		, @NonNull android.widget.ImageView ivAddProfileImg
		, @NonNull com.google.android.material.circularreveal.CircularRevealFrameLayout ipOtherProfileAdd
		, @NonNull android.widget.TextView btProfileLink
		, @NonNull android.widget.TextView explainDescription
		, @NonNull android.widget.LinearLayout followBtn
		, @NonNull android.widget.LinearLayout followerCount
		, @NonNull android.widget.LinearLayout followingCount
		, @NonNull android.widget.FrameLayout frameAvatarProfile
		, @NonNull android.widget.FrameLayout frameDualProfile
		, @NonNull android.widget.ImageView imgFanBadge1
		, @NonNull android.widget.ImageView imgFanBadge2
		, @NonNull android.widget.ImageView imgFanBadge3
		, @NonNull android.widget.ImageView ivVip
		, @NonNull android.widget.LinearLayout layoutAddId
		, @NonNull android.widget.LinearLayout layoutBadge
		, @NonNull androidx.appcompat.widget.LinearLayoutCompat layoutMoveDmPage
		, @NonNull android.widget.LinearLayout layoutProfileExplainToggle
		, @NonNull android.widget.LinearLayout llProfileUser
		, @NonNull android.widget.LinearLayout llayoutRightFollowBtn
		, @NonNull com.google.android.material.circularreveal.CircularRevealFrameLayout llayoutRightFollowCancel
		, @NonNull androidx.appcompat.widget.LinearLayoutCompat llayoutRightMoveDMChatting
		, @NonNull android.widget.ImageView profileImg
		, @NonNull android.widget.ImageView profileImgAvatar
		, @NonNull androidx.recyclerview.widget.RecyclerView recyclerProfileTag
		, @NonNull android.widget.TextView textProfileAddIdInfo
		, @NonNull android.widget.TextView textProfileFollowerCount
		, @NonNull android.widget.TextView textProfileFollowingCount
		, @NonNull android.widget.TextView textProfileNotice
		, @NonNull com.skt.jumpvr.custom.CustomToolTip tooltipProfileCreate
		, @NonNull android.widget.TextView tvDmButtonTitle
		, @NonNull android.widget.TextView tvGuideDefaultTitle
		, @NonNull android.widget.ImageView tvIfmeIcon
		, @NonNull androidx.emoji.widget.EmojiTextView userNicknameTextView
		) {
		super(_bindingComponent, _root, _localFieldCount);
		// layoutCenter is not a constructor parameter; it is looked up by id under the root view.
		// findViewById returns null when the inflated layout has no view with that id, so this
		// field, unlike the @NonNull views, can be null.
		this.layoutCenter = _root.findViewById(com.skt.jumpvr.R.id.layoutCenter);
		// Parameters are matched to fields by position. Several are stored under other names:
		// ivAddProfileImg, ipOtherProfileAdd, btProfileLink, ivVip, the three llayoutRight
		// parameters and tvIfmeIcon. Keep this mapping in step when the parameter list changes.
		this.addProfileImg = ivAddProfileImg;
		this.addProfileView = ipOtherProfileAdd;
		this.btnProfileLink = btProfileLink;
		this.explainDescription = explainDescription;
		this.followBtn = followBtn;
		this.followerCount = followerCount;
		this.followingCount = followingCount;
		this.frameAvatarProfile = frameAvatarProfile;
		this.imgFanBadge1 = imgFanBadge1;
		this.imgFanBadge2 = imgFanBadge2;
		this.imgFanBadge3 = imgFanBadge3;
		this.imgVipBadge = ivVip;
		this.layoutAddId = layoutAddId;
		this.layoutMoveDmPage = layoutMoveDmPage;
		this.layoutProfileExplainToggle = layoutProfileExplainToggle;
		this.otherBtnFollow = llayoutRightFollowBtn;
		this.otherBtnFollowCancel = llayoutRightFollowCancel;
		this.otherBtnMoveDMChatting = llayoutRightMoveDMChatting;
		this.profileImg = profileImg;
		this.profileImgAvatar = profileImgAvatar;
		this.recyclerProfileTag = recyclerProfileTag;
		this.textProfileAddIdInfo = textProfileAddIdInfo;
		this.textProfileFollowerCount = textProfileFollowerCount;
		this.textProfileFollowingCount = textProfileFollowingCount;
		this.textProfileNotice = textProfileNotice;
		this.tooltipProfileCreate = tooltipProfileCreate;
		this.tvDmButtonTitle = tvDmButtonTitle;
		this.tvGuideDefaultTitle = tvGuideDefaultTitle;
		this.tvUserIfmeIcon = tvIfmeIcon;
		this.userNicknameTextView = userNicknameTextView;
	}
	/**
	 * The setters are abstract; what each one stores and when the views refresh is decided by the
	 * concrete subclass.
	 */
	public abstract void setIsOwner(boolean IsOwner);
	public abstract void setIsMine(@Nullable java.lang.Boolean IsMine);
	public abstract void setIsVip(@Nullable java.lang.Boolean IsVip);
	public abstract void setProfile(@Nullable com.skt.jumpvr.model.dataset.Profile Profile);
	public abstract void setViewModel(@Nullable com.skt.jumpvr.viewmodel.LoginViewModel ViewModel);
	/**
	 * Takes a primitive, so the follow state cannot be passed as null, unlike the Boolean setters
	 * above.
	 */
	public abstract void setIsFollowed(boolean IsFollowed);
	public abstract void setListener(@Nullable com.skt.jumpvr.fragment.ProfileFragmentV2.Listener Listener);
}
