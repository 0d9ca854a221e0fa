/*
 * Binds another user's profile popup: nickname, description, profile image, follower and following
 * counts, fan and VIP badges, follow buttons and a set of clickable views. setProfile sets bit 1
 * and setPopupCallback sets bit 2, while invalidateAll sets bit 4, which is inside both masks.
 * executeBindings clears the bits and derives every profile view value from profile.profile when
 * mask 5 hits. When mask 6 hits it reuses one CallbackClickListener, and it applies letter spacing
 * on a full bind. That listener dispatches by view id to the callback's activity: it opens the
 * report screen, slides the popup, refreshes follow state, opens friend lists or closes the popup.
 */
package app.databinding;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.ProfilePopupActivity;
import com.skt.jumpvr.activity.ProfilePopupAnimatorListener;
import com.skt.jumpvr.activity.ReportActivity;
import com.skt.jumpvr.custom.CustomToolTip;
import com.skt.jumpvr.model.dataset.Profile;
import com.skt.jumpvr.model.dataset.ProfileOther;
import com.skt.jumpvr.util.DeviceUtil;
import com.skt.jumpvr.util.DisplayUtil;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProfilePopupBinding2 extends ProfilePopupBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.popup_bg, 20);
		sViewsWithIds.put(R.id.popupProfileImgBox, 21);
		sViewsWithIds.put(2131363331, 22);
		sViewsWithIds.put(2131364571, 23);
		sViewsWithIds.put(2131362774, 24);
		sViewsWithIds.put(R.id.otherReportLayout, 25);
	}

	/**
	 * Starts with every bit set, then the constructor's invalidateAll replaces it with 4.
	 */
	public long mDirtyFlags = -1L;

	/**
	 * These five views are fields of this class rather than the parent, read from slots 10, 12,
	 * 15, 17 and 7 in the constructor.
	 */
	@NonNull
	public final TextView followerCountText;

	@NonNull
	public final TextView followingCountText;

	@NonNull
	public final TextView countTitleFirst;

	@NonNull
	public final TextView countTitleSecond;

	@NonNull
	public final ImageView vipBadge2;

	@Nullable
	public CallbackClickListener mClickListener;

	public ProfilePopupBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Twenty-six slots: 0 to 19 are tagged views and 20 to 25 come from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
	}

	private ProfilePopupBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Each slot is cast to the type the parent expects at that argument position, so an index
		// that drifts from the layout fails with ClassCastException here.
		super(bindingComponent, root, 0, (LinearLayout) bindings[24], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[3], (LinearLayout) bindings[22], (CustomToolTip) bindings[19], (ConstraintLayout) bindings[25], (CircularRevealFrameLayout) bindings[1], (View) bindings[20], (LinearLayout) bindings[14], (CircularRevealFrameLayout) bindings[16], (RelativeLayout) bindings[0], (EmojiTextView) bindings[13], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (EmojiTextView) bindings[8], (ImageView) bindings[2], (CircularRevealFrameLayout) bindings[21], (ImageView) bindings[18], (TextView) bindings[23]);
		this.fanBadge1.setTag(null);
		this.fanBadge2.setTag(null);
		this.fanBadge3.setTag(null);
		this.vipBadge.setTag(null);
		this.followerCountText = (TextView) bindings[10];
		this.followerCountText.setTag(null);
		this.followingCountText = (TextView) bindings[12];
		this.followingCountText.setTag(null);
		this.countTitleFirst = (TextView) bindings[15];
		this.countTitleFirst.setTag(null);
		this.countTitleSecond = (TextView) bindings[17];
		this.countTitleSecond.setTag(null);
		this.vipBadge2 = (ImageView) bindings[7];
		this.vipBadge2.setTag(null);
		this.otherReportTooltip.setTag(null);
		this.popupRoot.setTag(null);
		this.popupFollowButton.setTag(null);
		this.popupFollowCancelButton.setTag(null);
		this.popupDim.setTag(null);
		this.popupExplain.setTag(null);
		this.popupFollowerCountLayout.setTag(null);
		this.popupFollowingCountLayout.setTag(null);
		this.popupNickname.setTag(null);
		this.popupProfileImage.setTag(null);
		this.popupReportButton.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 4 falls inside masks 4, 5 and 6, so a full invalidation rebinds the profile
			// views, the listeners and the letter spacing.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setPopupCallback(@Nullable final ProfilePopupActivity.ProfilePopupCallback MainCallback) {
		this.popupCallback = MainCallback;
		synchronized(this) {
			// Bit 2 falls only inside mask 6, so a new callback re-attaches the listeners but
			// leaves the profile views alone.
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(354);
		requestRebind();
	}

	@Override
	public void setProfile(@Nullable final ProfileOther ProfileOther) {
		this.profile = ProfileOther;
		synchronized(this) {
			// Bit 1 falls only inside mask 5, so a new profile rebinds the profile views but not
			// the listeners.
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(5);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ProfileOther profile = this.profile;
		ProfilePopupActivity.ProfilePopupCallback popupCallback = this.popupCallback;
		// Starts true so a profile with no usable image falls back to the default drawable; when
		// mask 5 misses, the else branch sets it false.
		boolean profileImageMissing = true;
		String profileExplainGet;
		String profileProfileProfileNicknameGet;
		String profileProfileVipCode;
		int profileProfileGetFollowingCount;
		int profileProfileGetFollowerCount;
		List<String> profileProfileFanCodeList;
		String profileImage;
		int followButtonVisibility;
		int followCancelButtonVisibility;
		if ((dirtyFlags & 5L) != 0) {
			// A null ProfileOther and a null inner profile take the same path: null texts and
			// lists, zero counts, and not following.
			final Profile profileProfile = (profile != null) ? profile.profile : null;
			boolean profileProfileIsFollowing;
			ArrayList<String> profileImageList;
			if (profileProfile != null) {
				// read profile.profile.explain
				profileExplainGet = profileProfile.explain;
				// read profile.profile.userNickname
				profileProfileProfileNicknameGet = profileProfile.userNickname;
				profileProfileIsFollowing = profileProfile.isFollowing;
				// read profile.profile.vipCode
				profileProfileVipCode = profileProfile.vipCode;
				// read profile.profile.followingCount
				profileProfileGetFollowingCount = profileProfile.followingCount;
				// read profile.profile.profileImageList
				profileImageList = profileProfile.profileImageList;
				// read profile.profile.followerCount
				profileProfileGetFollowerCount = profileProfile.followerCount;
				// read profile.profile.fanCodeList
				profileProfileFanCodeList = profileProfile.fanCodeList;
			} else {
				profileProfileFanCodeList = null;
				profileImageList = null;
				profileProfileGetFollowerCount = 0;
				profileProfileVipCode = null;
				profileProfileGetFollowingCount = 0;
				profileExplainGet = null;
				profileProfileProfileNicknameGet = null;
				profileProfileIsFollowing = false;
			}
			final boolean profileProfileNotFollowing = !profileProfileIsFollowing;
			if ((dirtyFlags & 5L) != 0) {
				if (profileProfileNotFollowing) {
					dirtyFlags |= 64L;
				}
				else {
					dirtyFlags |= 32L;
				}
			}
			if ((dirtyFlags & 5L) != 0) {
				if (profileProfileIsFollowing) {
					dirtyFlags |= 16L;
				}
				else {
					dirtyFlags |= 8L;
				}
			}
			// Takes the first image; a null or empty list gives no image.
			profileImage = (profileImageList != null && !profileImageList.isEmpty()) ? profileImageList.get(0) : null;
			// Exactly one follow button shows: not following makes the follow button VISIBLE and
			// the cancel button GONE, and following does the reverse.
			followButtonVisibility = profileProfileNotFollowing ? View.VISIBLE : View.GONE;
			followCancelButtonVisibility = profileProfileIsFollowing ? View.VISIBLE : View.GONE;
			// For a list ["a.jpg", "b.jpg"] the image is "a.jpg" and nothing is flagged missing.
			// For an empty list the image stays null and is later replaced by the default drawable
			// reference.
			if (profileImage != null) {
				profileImageMissing = false;
			}
			if ((dirtyFlags & 5L) != 0) {
				if (profileImageMissing) {
					dirtyFlags |= 256L;
				}
				else {
					dirtyFlags |= 128L;
				}
			}
		} else {
			// Values set when mask 5 misses never reach a view, because every use of them below
			// sits under the same mask.
			profileProfileGetFollowingCount = 0;
			profileProfileFanCodeList = null;
			profileImage = null;
			profileProfileVipCode = null;
			profileExplainGet = null;
			profileProfileProfileNicknameGet = null;
			followButtonVisibility = 0;
			profileImageMissing = false;
			followCancelButtonVisibility = 0;
			profileProfileGetFollowerCount = 0;
		}
		CallbackClickListener clickListenerCallback;
		// With no callback the listener stays null, and the nine views below lose click handling.
		if ((dirtyFlags & 6L) != 0 && popupCallback != null) {
			CallbackClickListener clickListener = mClickListener;
			if (clickListener == null) {
				clickListener = new CallbackClickListener();
				mClickListener = clickListener;
			}
			clickListenerCallback = clickListener;
			clickListenerCallback.callback = popupCallback;
		}
		else {
			clickListenerCallback = null;
		}
		if ((dirtyFlags & 5L) != 0) {
			// without a profile image the default creator image is used
			if (profileImageMissing) {
				profileImage = "@drawable/ic_img_creator_default";
			}
		}
		else {
			// Mask 5 missed, so the profile image is not rebound and its value here is never used.
			profileImage = null;
		}
		if ((dirtyFlags & 5L) != 0) {
			// All three badges receive the same fan code list, each with its own position 1, 2 or
			// 3 to pick from.
			ViewBindingUtils.loadFanCodeImage(this.fanBadge1, profileProfileFanCodeList, 0x1);
			ViewBindingUtils.loadFanCodeImage(this.fanBadge2, profileProfileFanCodeList, 0x2);
			ViewBindingUtils.loadFanCodeImage(this.fanBadge3, profileProfileFanCodeList, 0x3);
			ViewBindingUtils.loadVipBadge(this.vipBadge, profileProfileVipCode);
			ViewBindingUtils.setIntText(this.followerCountText, profileProfileGetFollowerCount);
			ViewBindingUtils.setIntText(this.followingCountText, profileProfileGetFollowingCount);
			// Both VIP badge views are fed the same vip code, so they always show the same badge.
			ViewBindingUtils.loadVipBadge(this.vipBadge2, profileProfileVipCode);
			this.popupFollowButton.setVisibility(followButtonVisibility);
			this.popupFollowCancelButton.setVisibility(followCancelButtonVisibility);
			TextBindingAdapter.setText(this.popupExplain, profileExplainGet);
			TextBindingAdapter.setText(this.popupNickname, profileProfileProfileNicknameGet);
			// Receives either the first list entry or the default drawable reference string, and
			// never null once mask 5 has hit.
			ProfilePopupActivity.loadProfileImage(this.popupProfileImage, profileImage);
		}
		if ((dirtyFlags & 4L) != 0) {
			// Runs only on a full invalidation, so letter spacing on the two count titles is set
			// once rather than on each profile change.
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(countTitleFirst, countTitleFirst.getResources().getDimension(2131165457));
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(countTitleSecond, countTitleSecond.getResources().getDimension(2131165457));
		}
		if ((dirtyFlags & 6L) != 0) {
			this.otherReportTooltip.setOnClickListener(clickListenerCallback);
			this.popupRoot.setOnClickListener(clickListenerCallback);
			this.popupFollowButton.setOnClickListener(clickListenerCallback);
			this.popupFollowCancelButton.setOnClickListener(clickListenerCallback);
			this.popupDim.setOnClickListener(clickListenerCallback);
			this.popupFollowerCountLayout.setOnClickListener(clickListenerCallback);
			this.popupFollowingCountLayout.setOnClickListener(clickListenerCallback);
			this.popupNickname.setOnClickListener(clickListenerCallback);
			this.popupReportButton.setOnClickListener(clickListenerCallback);
		}
	}

	public static class CallbackClickListener implements View.OnClickListener {

		@Nullable
		public ProfilePopupActivity.ProfilePopupCallback callback;

		@Override
		public void onClick(final View arg0) {
			// The callback must be the activity's PopupCallbackHandler; its activity field
			// provides the binding, the view model, the user index and navigation.
			ProfilePopupActivity.PopupCallbackHandler callback = (ProfilePopupActivity.PopupCallbackHandler) this.callback;
			Objects.requireNonNull(callback);
			// When isDoubleClickDefault reports true the tap is ignored, unless it is on the
			// report item.
			if (DeviceUtil.isDoubleClickDefault() && arg0.getId() != R.id.otherReport) return;

			// While the report menu is open, a tap on anything but the report item only closes the
			// menu, and that view's own action is skipped.
			if(arg0.getId() != R.id.otherReport && callback.activity.binding.otherReportLayout.getVisibility() == View.VISIBLE) {
				callback.activity.binding.otherReportLayout.setVisibility(View.GONE);
			} else {
				switch (arg0.getId()) {
					case R.id.otherReport:
						callback.activity.binding.otherReportLayout.setVisibility(View.GONE);
						// FLAG_ACTIVITY_FORWARD_RESULT passes the popup's result target on to the
						// report screen, so the popup can finish straight away, with no transition
						// animation.
						Intent intent = new Intent(callback.activity, ReportActivity.class);
						intent.putExtra("userIdx", callback.activity.userIdx);
						intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
						callback.activity.startActivity(intent);
						callback.activity.finish();
						callback.activity.overridePendingTransition(0,0);
						break;
					case R.id.popup:
					case R.id.popupNickname:
						// Example: with popupRoot's top at 800 px and 56 dp equal to 168 px at
						// density 3, translationY becomes -632, which moves the popup's top to 56
						// dp below its parent's top over 300 ms.
						int top = callback.activity.binding.popupRoot.getTop();
						int heightByItem = DisplayUtil.dpToPx(callback.activity, 56);

						ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(callback.activity.binding.popupRoot, "TranslationY", -top + heightByItem);
						objectAnimator.setDuration(300);
						// The dim behind the popup fades out as the popup rises.
						ProfilePopupActivity activity = callback.activity;
						objectAnimator.addUpdateListener(animation -> activity.binding.popupDim.setAlpha(1f - animation.getAnimatedFraction()));

						objectAnimator.addListener(new ProfilePopupAnimatorListener(callback.activity));
						objectAnimator.start();
						break;
					case R.id.popupBtnFollow:
						// refreshProfile receives 0 for the follow button here and 1 for the
						// follow cancel button below.
						ProfilePopupActivity.refreshProfile(callback.activity, 0);
						if (callback.activity.viewModel != null && callback.activity.viewModel.profileResult != null
								&& callback.activity.viewModel.profileResult.getValue() != null
								&& callback.activity.viewModel.profileResult.getValue().data != null) {
							Profile profile = callback.activity.viewModel.profileResult.getValue().data.profile;
						}
						break;
					case R.id.popupBtnFollowCancel:
						ProfilePopupActivity.refreshProfile(callback.activity, 1);
						if (callback.activity.viewModel != null && callback.activity.viewModel.profileResult != null
								&& callback.activity.viewModel.profileResult.getValue() != null
								&& callback.activity.viewModel.profileResult.getValue().data != null) {
							Profile profile = callback.activity.viewModel.profileResult.getValue().data.profile;
						}
						break;
					case R.id.popupFollowerCount:
						// The friends list opens with 0 for followers and 1 for following, and the
						// popup closes.
						ProfilePopupActivity.openFriendsListAndFinish(callback.activity, 0);
						break;
					case R.id.popupFollowingCount:
						ProfilePopupActivity.openFriendsListAndFinish(callback.activity, 1);
						break;
					case R.id.popupReport:
						// The report button toggles the report menu: GONE becomes VISIBLE, and any
						// other state becomes GONE.
						if (callback.activity.binding.otherReportLayout.getVisibility() == View.GONE) {
							callback.activity.binding.otherReportLayout.setVisibility(View.VISIBLE);
						} else {
							callback.activity.binding.otherReportLayout.setVisibility(View.GONE);
						}
						break;
					case R.id.popup_dim:
						// A tap on the dim background closes the popup without any animation of
						// its own.
						callback.activity.finish();
						break;
				}
			}
		}
	}
}
