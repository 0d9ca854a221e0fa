/*
 * Declares the abstract binding for a meetup room information panel. It holds a close button, a
 * link-copy button, a scroll view, row layouts for title, topic, time, host, password, notice and
 * share, and the text views that fill those rows. Six abstract setters accept the room info, a
 * visibility flag, a change notice, a title, a view model and a handler, and a concrete subclass
 * decides how each one reaches the views. This class never writes the public m-prefixed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.fragment.MeetupRoomInfoFragment;
import com.skt.jumpvr.model.dataset.RoomMeetupInfo;
import com.skt.jumpvr.model.unity.ChangeNotice;
import com.skt.jumpvr.viewmodel.LoginViewModel;

public abstract class MeetupRoomInfoBinding extends ViewDataBinding
{

    public final Button infoCloseButton;

    /**
     * Receives the clInfo argument, typed as a LinearLayout.
     */
    public final LinearLayout infoLayout;

    public final LinearLayout deepLinkLayout;

    public final Button infoLinkCopyButton;

    public final LinearLayout hostLayout;

    public final LinearLayout noticeLayout;

    public final LinearLayout passwordLayout;

    public final LinearLayout shareLayout;

    public final LinearLayout timeLayout;

    public final LinearLayout titleLayout;

    public final LinearLayout topicLayout;

    public final ScrollView infoScrollView;

    /**
     * The two square content views and the host, content and title texts are EmojiTextViews, while
     * the link, password, time, topic and info texts are plain TextViews.
     */
    public final EmojiTextView squareContent1Text;

    public final EmojiTextView squareContent2Text;

    public final TextView infoText;

    public final EmojiTextView hostText;

    public final TextView linkText;

    public final TextView passwordText;

    public final EmojiTextView contentText;

    public final TextView timeText;

    public final EmojiTextView titleText;

    public final TextView topicText;

    /**
     * Nothing in this class assigns these fields, so they hold Java defaults until a subclass or
     * other code writes them.
     */
    public RoomMeetupInfo mMeetupRoomInfo;
    public boolean mInfoVisible;
    public ChangeNotice mChangeNotice;
    public String mRoomTitle;
    public LoginViewModel mViewModel;
    public MeetupRoomInfoFragment.RoomInfoHandler mCallback;

    /**
     * Parameter names differ from field names; for example, llInfoTopic becomes topicLayout,
     * txtInfoText becomes contentText and tvSquareLandInfoContent1 becomes squareContent1Text.
     * Keep this pairing when the layout changes. localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    public MeetupRoomInfoBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnInfoClose, LinearLayout clInfo, LinearLayout deepLinkLayout,
            ImageView imgInfoHost, ImageView imgInfoLink, Button imgInfoLinkCopy,
            ImageView imgInfoPassword, ImageView imgInfoText, ImageView imgInfoTime,
            ImageView imgInfoTitle, ImageView imgInfoTopic, LinearLayout llInfoHost,
            LinearLayout llInfoNotice, LinearLayout llInfoPassword, LinearLayout llInfoShare,
            LinearLayout llInfoTime, LinearLayout llInfoTitle, LinearLayout llInfoTopic,
            ScrollView scrollInfo, EmojiTextView tvSquareLandInfoContent1, EmojiTextView tvSquareLandInfoContent2, TextView txtInfo,
            EmojiTextView txtInfoHost, TextView txtInfoLink, TextView txtInfoPassword, EmojiTextView txtInfoText,
            TextView txtInfoTime, EmojiTextView txtInfoTitle, TextView txtInfoTopic) {
        super(bindingComponent, root, localFieldCount);
        this.infoCloseButton = btnInfoClose;
        this.infoLayout = clInfo;
        this.deepLinkLayout = deepLinkLayout;
        this.infoLinkCopyButton = imgInfoLinkCopy;
        this.hostLayout = llInfoHost;
        this.noticeLayout = llInfoNotice;
        this.passwordLayout = llInfoPassword;
        this.shareLayout = llInfoShare;
        this.timeLayout = llInfoTime;
        this.titleLayout = llInfoTitle;
        this.topicLayout = llInfoTopic;
        this.infoScrollView = scrollInfo;
        this.squareContent1Text = tvSquareLandInfoContent1;
        this.squareContent2Text = tvSquareLandInfoContent2;
        this.infoText = txtInfo;
        this.hostText = txtInfoHost;
        this.linkText = txtInfoLink;
        this.passwordText = txtInfoPassword;
        this.contentText = txtInfoText;
        this.timeText = txtInfoTime;
        this.titleText = txtInfoTitle;
        this.topicText = txtInfoTopic;
    }

    public abstract void setMeetupRoomInfo(RoomMeetupInfo meetupRoomInfo);
    public abstract void setInfoVisible(boolean infoVisible);
    public abstract void setChangeNotice(ChangeNotice changeNotice);
    public abstract void setRoomTitle(String roomTitle);

    public abstract void setViewModel(LoginViewModel mainViewModel);

    public abstract void setCallback(MeetupRoomInfoFragment.RoomInfoHandler callback);

}
