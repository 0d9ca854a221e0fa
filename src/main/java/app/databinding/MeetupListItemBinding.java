/*
 * Declares the abstract binding for a meetup list row. Its final fields hold the thumbnails,
 * badges and texts the constructor receives. Its public fields hold seven bound variables: the
 * room's MeetupList data, a room count, a user count, languages, a recommendation flag, a host
 * flag and a paging listener. A concrete subclass implements the setters that fill these
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.MainPagingListAdapter;
import com.skt.jumpvr.model.dataset.RoomMeetupList;

public abstract class MeetupListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RoomMeetupList.MeetupList meetupInfo;
    /**
     * roomCount is a boxed Integer and may be null, while userCount is a primitive int that starts
     * at 0.
     */
    public Integer roomCount;
    public boolean isRecommended;
    public MainPagingListAdapter.ItemEventListener pagingListener;
    public int userCount;
    public String languages;
    public boolean isHost;
    public final ImageView contentsThumbnail;
    public final ImageView fanBadge1;
    public final ImageView fanBadge2;
    public final ImageView fanBadge3;
    public final ImageView recommendBadge;
    public final ImageView vipBadge;
    public final ImageView zoneBadge;
    public final TextView languagesText;
    public final EmojiTextView titleText;
    public final TextView totalCountText;
    public final TextView userCountText;
    public final EmojiTextView nicknameText;
    public final ImageView writerThumbnail;

    /**
     * The root view and local field count go to ViewDataBinding. The views come from the subclass
     * in this parameter order, and each one is stored under the matching field.
     */
    public MeetupListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView contentsThumbnail, ImageView fanBadge1, ImageView fanBadge2, ImageView fanBadge3, ImageView recommendBadge, ImageView vipBadge, ImageView zoneBadge, LinearLayout badgeLayout, LinearLayout hostArea, TextView languagesText, EmojiTextView titleText, TextView totalCountText, TextView userCountText, EmojiTextView nicknameText, ImageView writerThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsThumbnail = contentsThumbnail;
        this.fanBadge1 = fanBadge1;
        this.fanBadge2 = fanBadge2;
        this.fanBadge3 = fanBadge3;
        this.recommendBadge = recommendBadge;
        this.vipBadge = vipBadge;
        this.zoneBadge = zoneBadge;
        this.languagesText = languagesText;
        this.titleText = titleText;
        this.totalCountText = totalCountText;
        this.userCountText = userCountText;
        this.nicknameText = nicknameText;
        this.writerThumbnail = writerThumbnail;
    }

    /**
     * Each setter fills one of the public variable fields above; the subclass decides how the new
     * value reaches the views.
     */
    public abstract void setPagingListener(MainPagingListAdapter.ItemEventListener itemEventListener);

    public abstract void setLanguages(String languages);

    public abstract void setIsRecommended(boolean isRecommended);

    public abstract void setMeetupInfo(RoomMeetupList.MeetupList rooms);

    public abstract void setRoomCount(Integer roomCount);

    public abstract void setUserCount(int userCount);

    public abstract void setIsHost(boolean isHost);
}
