/*
 * Binds one meetup card in the main list. Each of the seven setters stores a variable and sets one
 * low bit in dirtyFlags. executeBindings snapshots those bits, derives texts, visibilities and
 * image URLs from the meetup, and touches only the views whose inputs changed. The bits are 1
 * pagingListener, 2 isHost, 4 languages, 8 userCount, 16 meetupInfo, 32 roomCount, 64
 * isRecommended, and 128 for a full refresh from invalidateAll, which the constructor calls.
 * Clicks on the root layout and the writer thumbnail return through onSourcedClick with ids 1 and
 * 2 and go to the paging listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiTextView;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.MainPagingListAdapter;
import com.skt.jumpvr.adapter.MainPagingListAdapter.ItemEventListener;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.util.ViewBindingUtils;

import java.util.List;

public class ItemMainTopHotMeetupListBinding extends MeetupListItemBinding implements SourcedClickListener.ClickHandler {
	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final TextView leftLabel;

	@NonNull
	public final TextView rightLabel;

	@NonNull
	public final TextView topicName;

	@NonNull
	public final TextView statusText;

	@NonNull
	public final View divider;

	@NonNull
	public final View.OnClickListener roomClickListener;

	@NonNull
	public final View.OnClickListener moreClickListener;
	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces it with 128.
	 */
	public long dirtyFlags = -1L;

	/**
	 * Lists views with no bound expression that still get slots in the bindings array, so the base
	 * class receives the status and right-text groups at indexes 19 and 20. The array is sized 21
	 * to hold them.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.statusGroup, 19);
		sViewsWithIds.put(R.id.rightTextGroup, 20);
	}

	public ItemMainTopHotMeetupListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
	}

	/**
	 * Slot 0 is the root layout. Each bound view's tag is cleared after lookup and the root is
	 * tagged with this binding, then invalidateAll schedules the first full bind.
	 */
	private ItemMainTopHotMeetupListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[7], (ImageView) bindings[6], (LinearLayout) bindings[19], (LinearLayout) bindings[20], (TextView) bindings[13], (EmojiTextView) bindings[12], (TextView) bindings[18], (TextView) bindings[16], (EmojiTextView) bindings[14], (ImageView) bindings[4]);
		this.contentsThumbnail.setTag(null);
		this.fanBadge1.setTag(null);
		this.fanBadge2.setTag(null);
		this.fanBadge3.setTag(null);
		this.recommendBadge.setTag(null);
		this.vipBadge.setTag(null);
		this.zoneBadge.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		this.leftLabel = (TextView) bindings[15];
		leftLabel.setTag(null);
		this.rightLabel = (TextView) bindings[17];
		rightLabel.setTag(null);
		this.topicName = (TextView) bindings[2];
		topicName.setTag(null);
		this.statusText = (TextView) bindings[3];
		statusText.setTag(null);
		this.divider = (View) bindings[5];
		divider.setTag(null);
		this.languagesText.setTag(null);
		this.titleText.setTag(null);
		this.totalCountText.setTag(null);
		this.userCountText.setTag(null);
		this.nicknameText.setTag(null);
		this.writerThumbnail.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Ids 1 and 2 select the branch in onSourcedClick. The listeners are attached to views
		// only during a full refresh.
		roomClickListener = new SourcedClickListener(this, 1);
		moreClickListener = new SourcedClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void setPagingListener(@Nullable ItemEventListener Callback) {
		this.pagingListener = Callback;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(27);
		requestRebind();
	}

	/**
	 * The stored value is read only when the writer thumbnail is clicked. Bit 4 appears in no mask
	 * of executeBindings, so no view changes.
	 */
	@Override
	public void setLanguages(@Nullable String ClickPathName) {
		this.languages = ClickPathName;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(47);
		requestRebind();
	}

	@Override
	public void setIsRecommended(boolean IsPopularMeetup) {
		this.isRecommended = IsPopularMeetup;
		synchronized (this) {
			dirtyFlags |= 64L;
		}
		notifyPropertyChanged(277);
		requestRebind();
	}

	@Override
	public void setMeetupInfo(@Nullable RoomMeetupList.MeetupList Meetup) {
		this.meetupInfo = Meetup;
		synchronized (this) {
			dirtyFlags |= 16L;
		}
		notifyPropertyChanged(364);
		requestRebind();
	}

	@Override
	public void setRoomCount(@Nullable Integer MyUserId) {
		this.roomCount = MyUserId;
		synchronized (this) {
			dirtyFlags |= 32L;
		}
		notifyPropertyChanged(389);
		requestRebind();
	}

	/**
	 * Like the listener and languages, bit 8 triggers no view update; the count only travels with
	 * click callbacks.
	 */
	@Override
	public void setUserCount(int Position) {
		this.userCount = Position;
		synchronized (this) {
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(438);
		requestRebind();
	}

	@Override
	public void setIsHost(boolean ShowRoomImage) {
		this.isHost = ShowRoomImage;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(534);
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void onSourcedClick(int sourceId, View callbackArg_0) {
		switch(sourceId) {
			case 1:
			{
				// The fields are read at click time rather than at bind time, so the latest setter
				// values are sent. With no listener the click is dropped.
				final RoomMeetupList.MeetupList _meetupInfo = this.meetupInfo;
				final int _userCount = this.userCount;
				final ItemEventListener _pagingListener = this.pagingListener;
				boolean listenerTmp = (_pagingListener != null);
				if (listenerTmp) {
					_pagingListener.onMeetupClickAt(_meetupInfo, _userCount);
				}
				break;
			}
			case 2:
			{
				final RoomMeetupList.MeetupList _meetupInfo = this.meetupInfo;
				final String _languages = this.languages;
				final int _userCount = this.userCount;
				final ItemEventListener _pagingListener = this.pagingListener;
				boolean listenerTmp = (_pagingListener != null);
				if (listenerTmp) {
					_pagingListener.onMeetupClickWithPathAt(_meetupInfo, _languages, _userCount);
				}
				break;
			}
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Snapshotting and zeroing under the lock the setters take keeps a concurrent change for
		// the next pass instead of losing it.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		boolean _isHost = isHost;
		RoomMeetupList.MeetupList _meetupInfo = this.meetupInfo;
		Integer _roomCount = this.roomCount;
		boolean recommendedMeetup = this.isRecommended;
		int topicVisibility = 0;
		boolean isHostNot;
		// The low bits mark changed variables; the higher bits record which branch each derived value took.
		if ((dirtyFlags & 0xd2L) != 0L) {
			if ((dirtyFlags & 0x92L) != 0L) {
				if (_isHost) {
					dirtyFlags |= 0x8000L;
				}
				else {
					dirtyFlags |= 0x4000L;
				}
			}
			isHostNot = !_isHost;
			if ((0xd2L & dirtyFlags) != 0L) {
				dirtyFlags |= isHostNot ? 524288L : 262144L;
			}
			if ((dirtyFlags & 0xc2L) != 0L) {
				if (isHostNot) {
					dirtyFlags |= 0x2000000L;
				}
				else {
					dirtyFlags |= 0x1000000L;
				}
			}
		}
		else {
			isHostNot = false;
		}
		String thumbnailUrl;
		String statusString;
		boolean recommended;
		String hostVipCode;
		int countVisibility;
		String hostConnZonImgUrl;
		String userCountValue;
		List<String> fanCodeList;
		int dividerVisibility;
		Drawable statusBackground;
		String totalCountValue;
		String meetupTopicName;
		String meetupTit;
		// Mask 0xb0 covers full refresh, meetupInfo and roomCount. The inner 0x90 test skips
		// rereading meetup fields when only roomCount changed and leaves them null, which does no
		// harm because they are applied only under 0x90.
		if ((dirtyFlags & 0xb0L) != 0L) {
			long meetupDirtyFlags = dirtyFlags & 0x90L;
			if (meetupDirtyFlags != 0L) {
				String recommendYn;
				int meetupStatus;
				int roomTotalUserCnt;
				int roomUserCnt;
				// A null meetup yields zero counts and null strings. The counts read "0" but are
				// hidden, since status 0 hides them, and the status text uses the planned label.
				if (_meetupInfo != null) {
					hostVipCode = _meetupInfo.hostVipCode;
					roomTotalUserCnt = _meetupInfo.roomTotalUserCnt;
					thumbnailUrl = _meetupInfo.thumbnailUrl;
					hostConnZonImgUrl = _meetupInfo.hostConnZonImgUrl;
					roomUserCnt = _meetupInfo.roomUserCnt;
					meetupStatus = _meetupInfo.meetupStatus;
					meetupTit = _meetupInfo.meetupTit;
					fanCodeList = _meetupInfo.fanCodeList;
					meetupTopicName = _meetupInfo.meetupTopicName;
					recommendYn = _meetupInfo.recommendYn;
				}
				else {
					hostConnZonImgUrl = null;
					fanCodeList = null;
					meetupTopicName = null;
					hostVipCode = null;
					meetupTit = null;
					thumbnailUrl = null;
					roomUserCnt = 0;
					roomTotalUserCnt = 0;
					recommendYn = null;
					meetupStatus = 0;
				}
				totalCountValue = String.valueOf(roomTotalUserCnt);
				userCountValue = String.valueOf(roomUserCnt);
				boolean isStatus3 = meetupStatus == 3;
				boolean isStatus0 = meetupStatus == 0;
				// TextUtils.equals accepts null, so a missing recommendYn means not recommended;
				// only the exact string Y shows the badge.
				recommended = TextUtils.equals(recommendYn, "Y");
				if (meetupDirtyFlags != 0L) {
					if (isStatus3) {
						dirtyFlags |= 0x20000L;
						dirtyFlags |= 8388608L;
					}
					else {
						dirtyFlags |= 0x10000L;
						dirtyFlags |= 4194304L;
					}
				}
				if ((dirtyFlags & 0x90L) != 0L) {
					dirtyFlags |= isStatus0 ? 2048L : 1024L;
				}
				// Status 3 picks the live label and its background, and any other status gets the
				// planned label. Status 0 also hides the four count views. For example, status 3
				// gives live text with the counts shown, and status 0 gives planned text with the
				// counts gone.
				statusBackground = AppCompatResources.getDrawable(statusText.getContext(), isStatus3 ? 2131231313 : 2131231395);
				statusString = statusText.getResources().getString(isStatus3 ? R.string.moment_meetup_status_live : R.string.special_land_status_planned);
				countVisibility = isStatus0 ? View.GONE : View.VISIBLE;
			}
			else {
				statusBackground = null;
				totalCountValue = null;
				thumbnailUrl = null;
				userCountValue = null;
				meetupTopicName = null;
				meetupTit = null;
				hostVipCode = null;
				hostConnZonImgUrl = null;
				fanCodeList = null;
				countVisibility = 0;
				statusString = null;
				recommended = false;
			}
			int thumbnailUserIdx;
			if (_meetupInfo != null) {
				thumbnailUserIdx = _meetupInfo.thumbnailUserIdx;
			}
			else {
				thumbnailUserIdx = 0;
			}
			// safeUnbox turns a null roomCount into 0, so the divider is visible when
			// thumbnailUserIdx equals roomCount. For example, 7 and 7 show it, 7 and null hide it,
			// and a null meetup with a null roomCount compares 0 with 0 and shows it.
			boolean isMyThumbnail = thumbnailUserIdx == ViewDataBinding.safeUnbox(_roomCount);
			if ((dirtyFlags & 0xb0L) != 0L) {
				dirtyFlags |= isMyThumbnail ? 8192L : 4096L;
			}
			dividerVisibility = isMyThumbnail ? View.VISIBLE : View.GONE;
		}
		else {
			statusBackground = null;
			hostVipCode = null;
			totalCountValue = null;
			statusString = null;
			thumbnailUrl = null;
			meetupTopicName = null;
			countVisibility = 0;
			recommended = false;
			meetupTit = null;
			hostConnZonImgUrl = null;
			userCountValue = null;
			dividerVisibility = 0;
			fanCodeList = null;
		}
		String roomThumbnailUrl;
		String meetupTopicImgUrl;
		if ((dirtyFlags & 0xc000L) != 0L) {
			// Only one of the two URLs is read, chosen by the host branch bits set above: hosts
			// take roomThumbnailUrl, others meetupTopicImgUrl.
			if ((dirtyFlags & 0x8000L) != 0L && _meetupInfo != null) {
				roomThumbnailUrl = _meetupInfo.roomThumbnailUrl;
			}
			else {
				roomThumbnailUrl = null;
			}
			if ((dirtyFlags & 0x4000L) != 0L && _meetupInfo != null) {
				meetupTopicImgUrl = _meetupInfo.meetupTopicImgUrl;
			}
			else {
				meetupTopicImgUrl = null;
			}
		}
		else {
			meetupTopicImgUrl = null;
			roomThumbnailUrl = null;
		}
		// Computed only when bit 0x2000000 marks a non-host, so for hosts it stays false.
		boolean notRecommended = (dirtyFlags & 0x2080000L) != 0L && (dirtyFlags & 0x2000000L) != 0L ? !recommendedMeetup : false;
		// Hosts override the topic image with the room thumbnail. The result is used only by the
		// contentsThumbnail load under the same 0x92 mask.
		if ((dirtyFlags & 0x92L) != 0L) {
			if (_isHost) {
				meetupTopicImgUrl = roomThumbnailUrl;
			}
		}
		else {
			meetupTopicImgUrl = null;
		}
		long topicDirtyFlags = dirtyFlags & 0xd2L;
		if (topicDirtyFlags != 0L) {
			// Showing the topic name needs a non-host and isRecommended, so for hosts the flag is
			// forced false before its branch bit is chosen.
			if (!isHostNot) {
				recommendedMeetup = false;
			}
			if (topicDirtyFlags != 0L) {
				if (recommendedMeetup) {
					dirtyFlags |= 0x200000L;
				}
				else {
					dirtyFlags |= 0x100000L;
				}
			}
		}
		else {
			recommendedMeetup = false;
		}
		boolean statusVisible;
		if ((dirtyFlags & 0xc2L) != 0L) {
			// The status text shows only for a non-host card whose isRecommended is false.
			statusVisible = !isHostNot ? false : notRecommended;
		}
		else {
			statusVisible = false;
		}
		boolean hasTopicName;
		// Bit 0x200000 marks a non-host that is recommended; only then is the topic name reread
		// and tested for emptiness.
		if ((dirtyFlags & 0x200000L) != 0L) {
			if (_meetupInfo != null) {
				meetupTopicName = _meetupInfo.meetupTopicName;
			}
			hasTopicName = !TextUtils.isEmpty(meetupTopicName);
		}
		else {
			hasTopicName = false;
		}
		long topicVisibilityDirtyFlags = dirtyFlags & 0xd2L;
		if (topicVisibilityDirtyFlags != 0L) {
			if (!recommendedMeetup) {
				hasTopicName = false;
			}
			if (topicVisibilityDirtyFlags != 0L) {
				dirtyFlags |= hasTopicName ? 512L : 256L;
			}
			// topicVisibility defaults to 0, which is View.VISIBLE. It becomes GONE unless all
			// three conditions hold: non-host, recommended and a non-empty topic name.
			if (!hasTopicName) {
				topicVisibility = View.GONE;
			}
		}
		if ((dirtyFlags & 0x92L) != 0L) {
			// Runs when the host flag or the meetup changes, since the chosen URL depends on both.
			ViewBindingUtils.loadTopRoundedImage(contentsThumbnail, meetupTopicImgUrl, 10, AppCompatResources.getDrawable(contentsThumbnail.getContext(), 2131231014), AppCompatResources.getDrawable(contentsThumbnail.getContext(), 2131231014));
		}
		if ((dirtyFlags & 0x90L) != 0L) {
			ViewBindingUtils.loadFanCodeImage(fanBadge1, fanCodeList, 1);
			ViewBindingUtils.loadFanCodeImage(fanBadge2, fanCodeList, 2);
			ViewBindingUtils.loadFanCodeImage(fanBadge3, fanCodeList, 3);
			ViewBindingUtils.setVisible(recommendBadge, recommended);
			ViewBindingUtils.loadVipBadge(vipBadge, hostVipCode);
			ViewBindingUtils.loadConnZonImage(zoneBadge, hostConnZonImgUrl);
			this.leftLabel.setVisibility(countVisibility);
			this.rightLabel.setVisibility(countVisibility);
			TextViewBindingAdapter.setText(topicName, meetupTopicName);
			statusText.setBackground(statusBackground);
			TextViewBindingAdapter.setText(statusText, statusString);
			// These adapters receive the meetup itself, so they rerun on every meetup change,
			// including a change to null.
			MainPagingListAdapter.setMeetupLanguageList(languagesText, _meetupInfo, null, null);
			TextViewBindingAdapter.setText(titleText, meetupTit);
			TextViewBindingAdapter.setText(totalCountText, totalCountValue);
			this.totalCountText.setVisibility(countVisibility);
			TextViewBindingAdapter.setText(userCountText, userCountValue);
			this.userCountText.setVisibility(countVisibility);
			MainPagingListAdapter.setHostNickName(nicknameText, _meetupInfo, null);
			ViewBindingUtils.loadRoundedImageWithDefault(writerThumbnail, thumbnailUrl, 14, AppCompatResources.getDrawable(writerThumbnail.getContext(), R.drawable.img_creator_40_default));
		}
		// Bit 128 is set only by invalidateAll. Click listeners, letter spacing and the nickname's
		// selected state are therefore applied once per full refresh, not on each variable change.
		if ((0x80L & dirtyFlags) != 0L) {
			this.rootLayout.setOnClickListener(roomClickListener);
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(leftLabel, leftLabel.getResources().getDimension(2131165457));
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(rightLabel, rightLabel.getResources().getDimension(2131165457));
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(languagesText, languagesText.getResources().getDimension(2131165458));
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(titleText, titleText.getResources().getDimension(2131165457));
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(totalCountText, totalCountText.getResources().getDimension(2131165457));
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(userCountText, userCountText.getResources().getDimension(2131165457));
			this.nicknameText.setSelected(true);
			com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(nicknameText, nicknameText.getResources().getDimension(2131165457));
			this.writerThumbnail.setOnClickListener(moreClickListener);
		}
		if ((0xd2L & dirtyFlags) != 0L) {
			this.topicName.setVisibility(topicVisibility);
		}
		if ((dirtyFlags & 0xc2L) != 0L) {
			ViewBindingUtils.setVisible(statusText, statusVisible);
		}
		// The divider depends on roomCount as well as the meetup, hence the wider 0xb0 mask.
		if ((dirtyFlags & 0xb0L) != 0L) {
			this.divider.setVisibility(dividerVisibility);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 128 is the full-refresh bit alone. Each variable mask in executeBindings (0xd2,
			// 0x92, 0xc2, 0xb0, 0x90 and 0x80) includes it, so all views are rebound.
			dirtyFlags = 128;
		}
		requestRebind();
	}
}
