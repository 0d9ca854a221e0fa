/*
 * Declares the view binding for one entry of a visit list. A visit message and a reply each have
 * their own views: nickname, message, time, badges, heart count, more-menu icon, highlight and
 * reported layout. Inputs such as the listener, visit item, position, ownership and counts arrive
 * through abstract setters that a subclass implements. The static inflate creates the item layout
 * through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.skt.jumpvr.fragment.MySpaceTraceFragment;
import com.skt.jumpvr.model.visit.VisitListData;

public abstract class MySpaceTraceItemBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static block below.
     */
    public static final int DEFAULT_VALUE;

    /**
     * The fields are in alphabetical order, so the visit views and their reply-prefixed
     * counterparts are interleaved rather than grouped.
     */
    public final ImageView bookmarkHeart;

    public final TextView heartCount;

    public final LinearLayout heartCountLayout;

    public final LinearLayout heartLayout;

    public final ImageView hostBadgeImage;

    public final ImageView imgFanBadge1;

    public final ImageView imgFanBadge2;

    public final ImageView imgFanBadge3;

    public final ImageView imgVipBadge;

    public final EmojiTextView message;

    public final TextView messageModifyMark;

    public final TextView messageTime;

    public final ImageView moreMenu;

    public final EmojiTextView nickName;

    public final ImageView replyAvatarImage;

    public final LinearLayout replyButton;

    public final ImageView replyHeart;

    public final TextView replyHeartCount;

    public final LinearLayout replyHeartCountLayout;

    public final View replyHighlight;

    public final ImageView replyHostBadgeImage;

    public final ImageView replyImgFanBadge1;

    public final ImageView replyImgFanBadge2;

    public final ImageView replyImgFanBadge3;

    public final ImageView replyImgVipBadge;

    public final ConstraintLayout replyLayout;

    public final EmojiTextView replyMessage;

    public final TextView replyMessageModifyMark;

    public final TextView replyMessageTime;

    public final ImageView replyMoreMenu;

    public final EmojiTextView replyNickName;

    public final ImageView replyWriterMark;

    public final TextView reportMessageReply;

    public final TextView reportMessageVisit;

    /**
     * The reported layouts are kept, while the report mark images passed to the constructor are
     * dropped.
     */
    public final ConstraintLayout reportedReplyLayout;

    public final ConstraintLayout reportedVisitLayout;

    public final ConstraintLayout traceInfoLayout;

    public final View visitDivider;

    public final View visitHighlight;

    public final ConstraintLayout visitLayout;

    public final ImageView writerImage;

    public final ImageView writerMark;

    /**
     * The public input fields start null, zero or false and are not written in this class.
     * Subclasses assign them in their setter implementations.
     */
    public MySpaceTraceFragment.VisitActionListener mListener;

    /**
     * Holds a reference to the item object itself, not a copy of its values.
     */
    public VisitListData.VisitItem mVisitItem;

    public int mVisitPosition;

    public boolean mIsMine;

    /**
     * The counts are plain ints, so reading them before the count setters run gives 0.
     */
    public int mVisitCount;

    public int mReplyCount;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are passed by position in alphabetical order, and many share a type. Swapping two
     * ImageView or ConstraintLayout arguments still compiles but wires the wrong view. Only the
     * views with fields are stored. Wrappers such as bookmarkInfoLayout, layoutBadge and
     * timeInfoLayout, both barriers and the report marks are accepted and then dropped.
     */
    public MySpaceTraceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView bookmarkHeart, ConstraintLayout bookmarkInfoLayout, TextView heartCount,
                                      LinearLayout heartCountLayout, LinearLayout heartLayout, ImageView hostBadgeImage,
                                      ImageView imgFanBadge1, ImageView imgFanBadge2, ImageView imgFanBadge3, ImageView imgVipBadge,
                                      LinearLayout layoutBadge, EmojiTextView message, ConstraintLayout messageInfoLayout,
                                      TextView messageModifyMark, TextView messageTime, ImageView moreMenu, EmojiTextView nickName,
                                      ConstraintLayout nicknameLayout, ImageView replyAvatarImage, ConstraintLayout replyAvatarImageLayout,
                                      LinearLayout replyButton, ImageView replyHeart, TextView replyHeartCount,
                                      LinearLayout replyHeartCountLayout, LinearLayout replyHeartLayout, View replyHighlight,
                                      ImageView replyHostBadgeImage, ImageView replyImgFanBadge1, ImageView replyImgFanBadge2,
                                      ImageView replyImgFanBadge3, ImageView replyImgVipBadge, ConstraintLayout replyLayout,
                                      LinearLayout replyLayoutBadge, EmojiTextView replyMessage,
                                      ConstraintLayout replyMessageInfoLayout, TextView replyMessageModifyMark,
                                      TextView replyMessageTime, ImageView replyMoreMenu, EmojiTextView replyNickName,
                                      ConstraintLayout replyNicknameLayout, ImageView replyWriterMark, ImageView reportMarkReply,
                                      ImageView reportMarkVisit, TextView reportMessageReply, TextView reportMessageVisit,
                                      ConstraintLayout reportedReplyLayout, ConstraintLayout reportedVisitLayout,
                                      LinearLayout timeInfoLayout, ConstraintLayout traceInfoLayout, View visitDivider,
                                      View visitHighlight, ConstraintLayout visitLayout, Barrier visitLayoutBarrier,
                                      Barrier visitReplyLayoutBarrier, ImageView writerImage,
                                      ConstraintLayout writerImageLayout, ImageView writerMark) {
        // The superclass call must come first, as Java requires. The assignments after it copy
        // references, so each field is the exact view instance the caller passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkHeart = bookmarkHeart;
        this.heartCount = heartCount;
        this.heartCountLayout = heartCountLayout;
        this.heartLayout = heartLayout;
        this.hostBadgeImage = hostBadgeImage;
        this.imgFanBadge1 = imgFanBadge1;
        this.imgFanBadge2 = imgFanBadge2;
        this.imgFanBadge3 = imgFanBadge3;
        this.imgVipBadge = imgVipBadge;
        this.message = message;
        this.messageModifyMark = messageModifyMark;
        this.messageTime = messageTime;
        this.moreMenu = moreMenu;
        this.nickName = nickName;
        this.replyAvatarImage = replyAvatarImage;
        this.replyButton = replyButton;
        this.replyHeart = replyHeart;
        this.replyHeartCount = replyHeartCount;
        this.replyHeartCountLayout = replyHeartCountLayout;
        this.replyHighlight = replyHighlight;
        this.replyHostBadgeImage = replyHostBadgeImage;
        this.replyImgFanBadge1 = replyImgFanBadge1;
        this.replyImgFanBadge2 = replyImgFanBadge2;
        this.replyImgFanBadge3 = replyImgFanBadge3;
        this.replyImgVipBadge = replyImgVipBadge;
        this.replyLayout = replyLayout;
        this.replyMessage = replyMessage;
        this.replyMessageModifyMark = replyMessageModifyMark;
        this.replyMessageTime = replyMessageTime;
        this.replyMoreMenu = replyMoreMenu;
        this.replyNickName = replyNickName;
        this.replyWriterMark = replyWriterMark;
        this.reportMessageReply = reportMessageReply;
        this.reportMessageVisit = reportMessageVisit;
        this.reportedReplyLayout = reportedReplyLayout;
        this.reportedVisitLayout = reportedVisitLayout;
        this.traceInfoLayout = traceInfoLayout;
        this.visitDivider = visitDivider;
        this.visitHighlight = visitHighlight;
        this.visitLayout = visitLayout;
        this.writerImage = writerImage;
        this.writerMark = writerMark;
    }

    /**
     * setListener and setButtonCallback take the same listener type, but only one listener field,
     * mListener, exists. The subclass decides which setter assigns it.
     */
    public abstract void setListener(MySpaceTraceFragment.VisitActionListener listener);

    public abstract void setVisitItem(VisitListData.VisitItem visitItem);

    public abstract void setPosition(int position);

    public abstract void setMine(boolean mine);

    public abstract void setVisitCount(int visitcount);

    public abstract void setReplyCount(int replycount);

    public abstract void setButtonCallback(MySpaceTraceFragment.VisitActionListener buttonCallback);

    /**
     * setHostIdx, setIsGuestUser and setMyIdx have no backing field in this class, so any value
     * they receive is held only by the subclass.
     */
    public abstract void setHostIdx(int hostIdx);

    public abstract void setIsGuestUser(boolean isGuestUser);

    public abstract void setMyIdx(int myIdx);

    /**
     * inflateInternal is generic in its return type, so the result takes this method's return type
     * without a cast. The last argument passes no binding component.
     */
    public static MySpaceTraceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_my_space_trace, root, attachToRoot, null);
    }
    /**
     * Returns the field directly, so the result is null until a subclass setter or a caller
     * assigns mVisitItem.
     */
    public VisitListData.VisitItem getVisitItem() { return mVisitItem; }
}
