/*
 * Binds one user row of a karaoke ranking list. Three setters store the rank, the user data and an
 * action listener, set dirty bits and request a rebind; executeBindings redraws the row only when
 * the user data changed or a full pass is due. From the user data it derives the ranking text, the
 * nickname, a rounded content image, a badge for the current user, and the follow button's
 * background and visibility. Taps on the item image and on the follow button return through
 * onSourcedClick with ids 1 and 2, which hand the stored rank and user data to the listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.KaraokeUserInfoData;
import com.skt.jumpvr.adapter.OnItemActionListener;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.OutLineTextView;
import com.skt.jumpvr.util.ViewBindingUtils;

import resources.ContextDrawables;

import adapters.TextBindingAdapter;

public class KaraokeItemBinding extends KaraokeFollowBinding implements SourcedClickListener.ClickHandler {

    /**
     * Bits: 1 rank, 2 listener, 4 user data, 8 full refresh. Only bits 4 and 8 drive view updates,
     * so changing just the rank or the listener redraws nothing; those values are read only when a
     * tap arrives.
     */
    public long dirtyFlags;
    public final ImageView itemImage;

    public final View.OnClickListener followClickListener;
    public final View.OnClickListener itemClickListener;

    public KaraokeItemBinding(DataBindingComponent bindingComponent, View view) {
        // Maps the 10 views of the row in one pass. The superclass receives the follow button
        // (index 4), the content image, the icons, the texts, the outlined ranking text and the
        // nickname.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private KaraokeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (OutLineTextView) bindings[3], (TextView) bindings[9]);
        // Starts with all bits set; invalidateAll below replaces this with 8, which every mask in
        // executeBindings matches.
        this.dirtyFlags = -1L;
        this.followButton.setTag(null);
        this.karaokeContentImage.setTag(null);
        this.myIconImage.setTag(null);
        this.followImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemImage = (ImageView) bindings[2];
        this.itemImage.setTag(null);
        this.followText.setTag(null);
        this.followingText.setTag(null);
        this.karaokeRankingIndex.setTag(null);
        this.karaokeUserNickname.setTag(null);
        // Registers this binding as the root view's data-binding tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 2 routes follow-button taps, and id 1 routes item-image taps, into onSourcedClick.
        this.followClickListener = new SourcedClickListener(this, 2);
        this.itemClickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.KaraokeFollowBinding
    public void setFollowTarget(OnItemActionListener item) {

        this.mFollowTarget = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override // app.databinding.KaraokeFollowBinding
    public void setKaraokeRank(Integer item) {

        // This rank is used only by the click callbacks. The number displayed comes from the user
        // data's ranking.
        this.mKaraokeRank = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    @Override // app.databinding.KaraokeFollowBinding
    public void setUserInfo(KaraokeUserInfoData item) {

        this.mUserInfo = item;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(631);
        requestRebind();
    }

    @Override // app.callback2.SourcedClickListener.ClickHandler
    public final void onSourcedClick(int sourceId, View callbackArg0) {
        boolean mAdapterNonNull;
        OnItemActionListener onItemActionListener;
        // Id 1 (item image) calls onItemRemoved and id 2 (follow button) calls onItemSelected,
        // both with the current rank and user data, either of which may be null. Unknown ids and a
        // null listener do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                Integer num = this.mKaraokeRank;
                KaraokeUserInfoData karaokeUserInfoData = this.mUserInfo;
                onItemActionListener = this.mFollowTarget;
                mAdapterNonNull = onItemActionListener != null;
                if (mAdapterNonNull) {
                    onItemActionListener.onItemSelected(num, karaokeUserInfoData);
                    return;
                }
                return;
            }
            return;
        }
        Integer num2 = this.mKaraokeRank;
        KaraokeUserInfoData karaokeUserInfoData2 = this.mUserInfo;
        onItemActionListener = this.mFollowTarget;
        mAdapterNonNull = onItemActionListener != null;
        if (mAdapterNonNull) {
            onItemActionListener.onItemRemoved(num2, karaokeUserInfoData2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone triggers a full pass. It is also the only bit that attaches the click
            // listeners and applies letter spacing, since no setter sets it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Copy, then clear, under the lock, so bits set while binding remain for the next
            // pass.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        KaraokeUserInfoData karaokeUserInfoData = this.mUserInfo;
        // 12 = 8 | 4, meaning the user data changed or a full pass is due.
        long userDataChanged = dirtyFlag & 12;
        Boolean isMe = null;
        Drawable drawable = null;
        int followButtonVisibility = 0;
        boolean following;
        String nickName;
        int meBadgeVisibility;
        int ranking;
        String contentImageUrl;
        boolean notFollowing;
        if (userDataChanged != 0) {
            Boolean isFollowing;
            if (karaokeUserInfoData != null) {
                ranking = karaokeUserInfoData.getRanking();
                isMe = karaokeUserInfoData.isMe();
                contentImageUrl = karaokeUserInfoData.getContentImage();
                nickName = karaokeUserInfoData.getNickName();
                isFollowing = karaokeUserInfoData.isFollowing();
            } else {
                // With null user data, ranking is 0 and every string and flag is null; the flags
                // unbox to false below.
                isFollowing = null;
                contentImageUrl = null;
                nickName = null;
                ranking = 0;
            }
            // safeUnbox maps null to false, so a missing isMe counts as another user.
            boolean me = ViewDataBinding.safeUnbox(isMe);
            boolean meForBadge = ViewDataBinding.safeUnbox(isMe);
            following = ViewDataBinding.safeUnbox(isFollowing);
            if (userDataChanged != 0) {
                dirtyFlag |= meForBadge ? 32L : 16L;
            }
            if ((dirtyFlag & 12) != 0) {
                dirtyFlag |= following ? 512L : 256L;
            }
            boolean notMe = !me;
            // Example: isMe true makes the badge 0 (visible) and, through notMe being false, makes
            // the follow button 8 (gone). isMe false or null shows the follow button and hides the
            // badge.
            meBadgeVisibility = meForBadge ? 0 : 8;
            // The follow shape is chosen when the user is followed, otherwise the unfollow shape.
            // The drawable is resolved with the button's own context.
            drawable = ContextDrawables.getDrawable(this.followButton.getContext(), following ? R.drawable.shape_recommend_user_follow_button : R.drawable.shape_recommend_user_unfollow_button);
            boolean notFollowingValue = !following;
            if ((dirtyFlag & 12) != 0) {
                dirtyFlag |= notMe ? 128L : 64L;
            }
            if (!notMe) {
                followButtonVisibility = 8;
            }
            // notFollowing drives the follow icon and the follow text, while following drives the
            // following text, so the two labels always receive opposite flags.
            notFollowing = ViewDataBinding.safeUnbox(notFollowingValue);
        } else {
            nickName = null;
            contentImageUrl = null;
            ranking = 0;
            meBadgeVisibility = 0;
            notFollowing = false;
            following = false;
        }
        if ((dirtyFlag & 12) != 0) {
            this.followButton.setBackground(drawable);
            this.followButton.setVisibility(followButtonVisibility);
            ImageView imageView = this.karaokeContentImage;
            ViewBindingUtils.loadRoundedImage(imageView, contentImageUrl, imageView.getResources().getDimension(R.dimen.karaoke_follow_user_image_width), null, null, true);
            this.myIconImage.setVisibility(meBadgeVisibility);
            ViewBindingUtils.setVisible(this.followImage, notFollowing);
            ViewBindingUtils.setVisible(this.followText, notFollowing);
            ViewBindingUtils.setVisible(this.followingText, following);
            // The displayed number is the user data's ranking, or 0 when the user data is null,
            // not the value passed to setKaraokeRank.
            ViewBindingUtils.setIntText(this.karaokeRankingIndex, ranking);
            TextBindingAdapter.bindText(this.karaokeUserNickname, nickName);
        }
        // Only a full pass reaches this block. It wires both click listeners and applies letter
        // spacing from dimension resources: the follow, following and ranking texts share one
        // value, and the nickname uses its own.
        if ((dirtyFlag & 8) != 0) {
            this.followButton.setOnClickListener(this.followClickListener);
            this.itemImage.setOnClickListener(this.itemClickListener);
            TextView followView = this.followText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(followView, followView.getResources().getDimension(R.dimen.letter_spacing_karaoke_follow_user_follow));
            TextView followingView = this.followingText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(followingView, followingView.getResources().getDimension(R.dimen.letter_spacing_karaoke_follow_user_follow));
            TextView rankingView = this.karaokeRankingIndex;
            DataBindingAdapter2Kt.bindLetterSpacing(rankingView, rankingView.getResources().getDimension(R.dimen.letter_spacing_karaoke_follow_user_follow));
            TextView nicknameView = this.karaokeUserNickname;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(nicknameView, nicknameView.getResources().getDimension(R.dimen.letter_spacing_karaoke_follow_user_username));
        }
    }
}
