/*
 * Declares the view binding for one meetup item in a list. It holds thumbnails, badge images, a
 * share icon, a notice layout and texts for title, period, status, speaker language and speaker
 * names. The click callback, online and ended state, a count, status text and the meetup list data
 * come in through abstract setters. The static inflate builds the item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.adapter.SpecialLandAdapter;
import com.skt.jumpvr.model.specialland.StarMeetupList;

public abstract class SpecialLandItemBinding2 extends ViewDataBinding {

    /**
     * Always 0, set once in the static block below.
     */
    public static final int DEFAULT_VALUE;

    public final ImageView contentsThumbnail;

    public final ImageView icBadgeOnly;

    public final ImageView imgFanBadge1;

    public final ImageView imgFanBadge2;

    public final ImageView imgFanBadge3;

    public final ImageView imgShare;

    public final ImageView imgVipBadge;

    public final ImageView imgZoneBadge;

    public final ConstraintLayout itemContainer;

    public final ConstraintLayout noticeLayout;

    public final TextView topTitle;

    public final TextView txtMeetupPeriod;

    public final TextView txtMeetupTitle;

    public final TextView txtNotice;

    public final TextView txtSpeakerLang;

    public final EmojiTextView txtSpeakerNameList;

    public final TextView txtStatus;

    public final ImageView writerThumbnail;

    /**
     * Online, ended and count are boxed, so they can be null as well as hold a value. A subclass
     * must handle null before unboxing them.
     */
    public SpecialLandAdapter.ItemClickCallback mListener;

    public Boolean mIsOnline;

    public Boolean mIsEnded;

    public Integer mCount;

    public String mStatusText;

    /**
     * mStatusText and mStarMeetupList start null until a setter implementation assigns them.
     */
    public StarMeetupList mStarMeetupList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are passed by position in alphabetical order, and many share the ImageView or TextView
     * type. A swapped argument still compiles but binds the wrong view. contentLayout, imgLine,
     * imgStar, layoutBadge and txtSpeakerNameListArea are accepted but not kept.
     */
    public SpecialLandItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout contentLayout, ImageView contentsThumbnail,
                                      ImageView icBadgeOnly, ImageView imgFanBadge1, ImageView imgFanBadge2,
                                      ImageView imgFanBadge3, ImageView imgLine, ImageView imgShare,
                                      ImageView imgStar, ImageView imgVipBadge, ImageView imgZoneBadge,
                                      ConstraintLayout itemContainer, LinearLayout layoutBadge,
                                      ConstraintLayout noticeLayout, TextView topTitle,
                                      TextView txtMeetupPeriod, TextView txtMeetupTitle, TextView txtNotice,
                                      TextView txtSpeakerLang, EmojiTextView txtSpeakerNameList,
                                      ConstraintLayout txtSpeakerNameListArea, TextView txtStatus,
                                      ImageView writerThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsThumbnail = contentsThumbnail;
        this.icBadgeOnly = icBadgeOnly;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgShare = imgShare;
        this.imgVipBadge = imgVipBadge;
        this.imgZoneBadge = imgZoneBadge;
        this.itemContainer = itemContainer;
        this.noticeLayout = noticeLayout;
        this.topTitle = topTitle;
        this.txtMeetupPeriod = txtMeetupPeriod;
        this.txtMeetupTitle = txtMeetupTitle;
        this.txtNotice = txtNotice;
        this.txtSpeakerLang = txtSpeakerLang;
        this.txtSpeakerNameList = txtSpeakerNameList;
        this.txtStatus = txtStatus;
        this.writerThumbnail = writerThumbnail;
    }

    public abstract void setListener(SpecialLandAdapter.ItemClickCallback listener);

    public abstract void setOnline(Boolean online);

    public abstract void setEnded(Boolean ended);

    public abstract void setCount(Integer count);

    public abstract void setStatusText(String statusText);

    public abstract void setStarMeetupList(StarMeetupList starMeetupList);

    /**
     * The result type comes from the generic inflateInternal, so no cast is needed. The null last
     * argument means no binding component is given.
     */
    public static SpecialLandItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_special_land_meetup, root, attachToRoot, null);
    }
}
