/*
 * Binds one visitor row of the item_myspace_user_visitor layout: user name, type text, connection
 * icon, first-ranking profile image and five badge images (three fan, one VIP, one zone). Its two
 * layout variables are the searched my-space user record and a profile-click listener, both passed
 * in through abstract setters that a concrete subclass must implement. inflate builds a row from
 * the layout, and getMySpaceInfo reads the stored record back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.fragment.MySpaceUserListFragment;
import com.skt.jumpvr.model.dataset.response.ResponseMySpaceSearch;

public abstract class MeetupUserBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;

    public ResponseMySpaceSearch.MySpaceInfo mMySpaceInfo;
    public MySpaceUserListFragment.VisitorListAdapter.OnProfileClickListener mUserListener;
    public final LinearLayout meetupUser;
    public final ImageView fanBadge1;
    public final ImageView fanBadge2;
    public final ImageView fanBadge3;
    public final ImageView vipBadge;
    public final ImageView zoneBadge;
    public final ImageView connectedIcon;
    public final ImageView firstRankingProfile;
    public final EmojiTextView userName;
    public final TextView userType;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Each kept view goes into a public final field under a shorter name, e.g. clMeetupUser
     * becomes meetupUser and ivFirstRankingProfile becomes firstRankingProfile, so the references
     * stay fixed for the life of the binding.
     */
    public MeetupUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout clMeetupUser, ConstraintLayout clProfile, ImageView imgFanBadge1,
        ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge,
        ImageView imgZoneBadge, ImageView ivConnected, ImageView ivFirstRankingProfile,
        ImageView ivSeparator, LinearLayout layoutBadge, LinearLayout llUserInfo,
        EmojiTextView tvUserName, TextView tvUserOffFilter, TextView tvUserStatus,
        TextView tvUserType, View viewUserProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetupUser = clMeetupUser;
        this.fanBadge1 = imgFanBadge1;
        this.fanBadge2 = imgFanBadge2;
        this.fanBadge3 = imgFanBadge3;
        this.vipBadge = imgVipBadge;
        this.zoneBadge = imgZoneBadge;
        this.connectedIcon = ivConnected;
        this.firstRankingProfile = ivFirstRankingProfile;
        this.userName = tvUserName;
        this.userType = tvUserType;
    }

    /**
     * The listener type is nested inside the visitor list adapter of MySpaceUserListFragment, so
     * this binding depends on that fragment class.
     */
    public abstract void setUserListener(
        MySpaceUserListFragment.VisitorListAdapter.OnProfileClickListener userListener);

    public abstract void setMySpaceInfo(ResponseMySpaceSearch.MySpaceInfo mySpaceInfo);

    /**
     * Inflates the row with no binding component; when attachToRoot is false, root only supplies
     * layout parameters and the caller adds the view itself.
     */
    public static MeetupUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_myspace_user_visitor, root, attachToRoot, null);
    }
    /**
     * Returns the field as stored: null until something assigns mMySpaceInfo.
     */
    public ResponseMySpaceSearch.MySpaceInfo getMySpaceInfo() { return mMySpaceInfo; }
}
