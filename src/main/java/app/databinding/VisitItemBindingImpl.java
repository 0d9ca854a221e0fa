/*
 * Binds one row of a visit list: a visit message with its writer, badges, reactions and times, and
 * at most one reply under it, to the views of the inflated row. Setters store the item, viewer and
 * host ids, guest flag, position and action listener, set a bit in dirty and request a rebind.
 * executeBindings later takes and clears those bits and recomputes only the view properties whose
 * masks match them. Three observables from the item's State (highlight progress and two animation
 * flags) are registered as local fields 0 to 2, and onFieldChange turns their changes into dirty
 * bits 0x1, 0x2 and 0x4. Clicks and link taps go through SourcedClickListener and
 * SourcedStringCallback instances, which call onSourcedClick or onValue with a source id; those
 * methods read the current item, position and listener and forward the event to
 * VisitActionListener.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import app.callback2.SourcedStringCallback;
import resources.ContextDrawables;

import com.skt.jumpvr.fragment.MySpaceTraceFragment;
import com.skt.jumpvr.model.visit.VisitListData;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.util.ext.LinkClickListener;

import java.util.List;

public class VisitItemBindingImpl extends MySpaceTraceItemBinding implements SourcedClickListener.ClickHandler, SourcedStringCallback.ValueListener {

    /**
     * Maps view ids to slots 45 through 59 of the bindings array, so mapBindings can place views
     * it finds by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131365418, 45);
        sViewsWithIds.put(2131363331, 46);
        sViewsWithIds.put(R.id.bookmarkInfoLayout, 47);
        sViewsWithIds.put(R.id.nicknameLayout, 48);
        sViewsWithIds.put(2131364590, 49);
        sViewsWithIds.put(R.id.messageInfoLayout, 50);
        sViewsWithIds.put(R.id.reportMarkVisit, 51);
        sViewsWithIds.put(2131365385, 52);
        sViewsWithIds.put(R.id.replyAvatarImageLayout, 53);
        sViewsWithIds.put(R.id.reply_layout_badge, 54);
        sViewsWithIds.put(R.id.replyNicknameLayout, 55);
        sViewsWithIds.put(R.id.replyMessageInfoLayout, 56);
        sViewsWithIds.put(R.id.replyHeartLayout, 57);
        sViewsWithIds.put(R.id.reportMarkReply, 58);
        sViewsWithIds.put(2131365386, 59);
    }

    /**
     * Pending-change bits, always read and written under synchronized(this). It starts with every
     * bit set, and the constructor's invalidateAll replaces that with 0x200. The bits are: 0x1
     * highlight progress, 0x2 reply animation, 0x4 visit animation, 0x8 hostIdx, 0x10 myIdx, 0x20
     * listener, 0x40 position, 0x80 guest flag, 0x100 item, 0x200 full rebind. Higher bits exist
     * only in the local copy inside executeBindings.
     */
    public long dirty = -1L;
    /**
     * Shown only when the visit has at least one reaction.
     */
    public final ImageView visitReactIcon;
    /**
     * Gets only letter spacing, on a full rebind; no value from the item is bound to it here.
     */
    public final TextView visitCountText;
    /**
     * Shown only when the reply has at least one reaction.
     */
    public final ImageView replyReactIcon;
    /**
     * The listener fields are created once in the constructor and attached to views only on a full
     * rebind. Each one carries the source id that onSourcedClick or onValue switches on.
     */
    public final View.OnClickListener replyReactListener;
    public final View.OnClickListener visitExpandListener;
    /**
     * visitLinkListener and replyLinkListener are SourcedStringCallback instances typed as
     * LinkClickListener. They are passed to bindExpandableText, so the message text reports its
     * string callbacks to onValue with source 5 or 14.
     */
    public final LinkClickListener visitLinkListener;
    public final View.OnClickListener replyReactCountListener;
    public final View.OnClickListener replyLayoutListener;
    public final LinkClickListener replyLinkListener;
    public final View.OnClickListener visitProfileListener;
    public final View.OnClickListener visitMessageListener;
    public final View.OnClickListener replyMenuListener;
    public final View.OnClickListener visitLikeCountListener;
    public final View.OnClickListener replyMessageListener;
    public final View.OnClickListener replyWriteListener;
    public final View.OnClickListener visitLayoutListener;
    public final View.OnClickListener replyExpandListener;
    public final View.OnClickListener visitMoreListener;
    public final View.OnClickListener visitReactListener;
    public final View.OnClickListener replyProfileListener;

    /**
     * mapBindings walks the root, fills a 60-slot array from tagged views and from sViewsWithIds,
     * and hands the array to the private constructor.
     */
    public VisitItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 60, null, sViewsWithIds));
    }

    /**
     * The 3 passed to super is the number of observable local fields, matching the
     * updateRegistration slots 0 to 2 used in executeBindings. The array entries follow the order
     * of the base class's view fields.
     */
    private VisitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3,
                (ImageView) bindings[16],
                (ConstraintLayout) bindings[47],
                (TextView) bindings[18],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[15],
                (ImageView) bindings[9],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[5],
                (LinearLayout) bindings[46],
                (EmojiTextView) bindings[13],
                (ConstraintLayout) bindings[50],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (ImageView) bindings[14],
                (EmojiTextView) bindings[10],
                (ConstraintLayout) bindings[48],
                (ImageView) bindings[27],
                (ConstraintLayout) bindings[53],
                (LinearLayout) bindings[20],
                (ImageView) bindings[39],
                (TextView) bindings[41],
                (LinearLayout) bindings[40],
                (LinearLayout) bindings[57],
                (View) bindings[25],
                (ImageView) bindings[33],
                (ImageView) bindings[30],
                (ImageView) bindings[31],
                (ImageView) bindings[32],
                (ImageView) bindings[29],
                (ConstraintLayout) bindings[26],
                (LinearLayout) bindings[54],
                (EmojiTextView) bindings[37],
                (ConstraintLayout) bindings[56],
                (TextView) bindings[36],
                (TextView) bindings[35],
                (ImageView) bindings[38],
                (EmojiTextView) bindings[34],
                (ConstraintLayout) bindings[55],
                (ImageView) bindings[28],
                (ImageView) bindings[58],
                (ImageView) bindings[51],
                (TextView) bindings[44],
                (TextView) bindings[23],
                (ConstraintLayout) bindings[43],
                (ConstraintLayout) bindings[22],
                (LinearLayout) bindings[49],
                (ConstraintLayout) bindings[0],
                (View) bindings[24],
                (View) bindings[1],
                (ConstraintLayout) bindings[2],
                (Barrier) bindings[52],
                (Barrier) bindings[59],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[45],
                (ImageView) bindings[4]
        );
        // Clearing each view's tag removes the binding marker the layout gave it; the root gets
        // its own tag set below.
        this.bookmarkHeart.setTag(null);
        this.heartCount.setTag(null);
        this.heartCountLayout.setTag(null);
        this.heartLayout.setTag(null);
        this.hostBadgeImage.setTag(null);
        this.imgFanBadge1.setTag(null);
        this.imgFanBadge2.setTag(null);
        this.imgFanBadge3.setTag(null);
        this.imgVipBadge.setTag(null);

        // These three views have fields only in this class, so they are taken from the array here
        // and not by super.
        this.visitReactIcon = (ImageView) bindings[19];
        this.visitReactIcon.setTag(null);

        this.visitCountText = (TextView) bindings[21];
        this.visitCountText.setTag(null);

        this.replyReactIcon = (ImageView) bindings[42];
        this.replyReactIcon.setTag(null);

        this.message.setTag(null);
        this.messageModifyMark.setTag(null);
        this.messageTime.setTag(null);
        this.moreMenu.setTag(null);
        this.nickName.setTag(null);
        this.replyAvatarImage.setTag(null);
        this.replyButton.setTag(null);
        this.replyHeart.setTag(null);
        this.replyHeartCount.setTag(null);
        this.replyHeartCountLayout.setTag(null);
        this.replyHighlight.setTag(null);
        this.replyHostBadgeImage.setTag(null);
        this.replyImgFanBadge1.setTag(null);
        this.replyImgFanBadge2.setTag(null);
        this.replyImgFanBadge3.setTag(null);
        this.replyImgVipBadge.setTag(null);
        this.replyLayout.setTag(null);
        this.replyMessage.setTag(null);
        this.replyMessageModifyMark.setTag(null);
        this.replyMessageTime.setTag(null);
        this.replyMoreMenu.setTag(null);
        this.replyNickName.setTag(null);
        this.replyWriterMark.setTag(null);
        this.reportMessageReply.setTag(null);
        this.reportMessageVisit.setTag(null);
        this.reportedReplyLayout.setTag(null);
        this.reportedVisitLayout.setTag(null);
        this.traceInfoLayout.setTag(null);
        this.visitDivider.setTag(null);
        this.visitHighlight.setTag(null);
        this.visitLayout.setTag(null);
        this.writerImage.setTag(null);
        this.writerMark.setTag(null);

        // Lets ViewDataBinding find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);

        // The number is the source id passed back to onSourcedClick / onValue.
        this.replyReactListener = new SourcedClickListener(this, 16);
        this.visitExpandListener = new SourcedClickListener(this, 4);
        this.visitLinkListener = new SourcedStringCallback(this, 5);
        this.replyReactCountListener = new SourcedClickListener(this, 17);
        this.replyLayoutListener = new SourcedClickListener(this, 10);
        this.replyLinkListener = new SourcedStringCallback(this, 14);
        this.visitProfileListener = new SourcedClickListener(this, 2);
        this.visitMessageListener = new SourcedClickListener(this, 3);
        this.replyMenuListener = new SourcedClickListener(this, 15);
        this.visitLikeCountListener = new SourcedClickListener(this, 8);
        this.replyMessageListener = new SourcedClickListener(this, 12);
        this.replyWriteListener = new SourcedClickListener(this, 9);
        // Sources 1, 3 and 4 (row, message text, expand control) all lead to onVisitExpand, and
        // sources 10, 12 and 13 all lead to onReplyExpand.
        this.visitLayoutListener = new SourcedClickListener(this, 1);
        this.replyExpandListener = new SourcedClickListener(this, 13);
        this.visitMoreListener = new SourcedClickListener(this, 6);
        this.visitReactListener = new SourcedClickListener(this, 7);
        this.replyProfileListener = new SourcedClickListener(this, 11);

        // Sets dirty to 0x200 and schedules a pass, so the first executeBindings also attaches
        // listeners and letter spacing.
        invalidateAll();
    }

    /** Host, own and guest state of the viewer (setHostIdx, setMyIdx, setIsGuestUser). */
    public int hostIdx;
    public int myIdx;
    public boolean isGuestUser;

    /** Same listener as setButtonCallback. */
    @Override
    public void setListener(MySpaceTraceFragment.VisitActionListener listener) {
        setButtonCallback(listener);
    }

    @Override
    public void setMine(boolean mine) {
        this.mIsMine = mine;
    }

    @Override
    public void setVisitCount(int visitcount) {
        this.mVisitCount = visitcount;
    }

    @Override
    public void setReplyCount(int replycount) {
        this.mReplyCount = replycount;
    }

    /**
     * The click handlers read mListener each time they fire, so a new listener takes effect on the
     * next click without any view being rebound.
     */
    @Override
    public void setButtonCallback(MySpaceTraceFragment.VisitActionListener ButtonCallback) {
        this.mListener = ButtonCallback;
        // This lock pairs with executeBindings, which reads and clears dirty in one synchronized
        // step. A bit set here is either seen by the pass under way or left for the next one.
        synchronized (this) {
            this.dirty |= 0x20L;
        }
        // Notifies observers of this binding's property before scheduling the rebind.
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    /**
     * hostIdx drives the host badges through bit 0x8. Together with myIdx and the guest flag, it
     * also decides whether the viewer owns the space.
     */
    @Override
    public void setHostIdx(int HostIdx) {
        this.hostIdx = HostIdx;
        synchronized (this) {
            this.dirty |= 8L;
        }
        this.notifyPropertyChanged(159);
        this.requestRebind();
    }

    /**
     * A guest never sees either more menu or the reply button, because all three require
     * membership.
     */
    @Override
    public void setIsGuestUser(boolean IsGuestUser) {
        this.isGuestUser = IsGuestUser;
        synchronized (this) {
            this.dirty |= 0x80L;
        }
        this.notifyPropertyChanged(227);
        this.requestRebind();
    }

    /**
     * myIdx decides the writer marks through bit 0x10, and it decides ownership of the space when
     * compared with hostIdx.
     */
    @Override
    public void setMyIdx(int MyIdx) {
        this.myIdx = MyIdx;
        synchronized (this) {
            this.dirty |= 0x10L;
        }
        this.notifyPropertyChanged(384);
        this.requestRebind();
    }

    /**
     * Only the two profile click handlers, sources 2 and 11, read the position; they pass it to
     * the listener.
     */
    @Override
    public void setPosition(int Position) {
        this.mVisitPosition = Position;
        synchronized (this) {
            this.dirty |= 0x40L;
        }
        this.notifyPropertyChanged(438);
        this.requestRebind();
    }

    /**
     * Bit 0x100 is part of every mask that guards an item-derived view, so a new item rebinds all
     * of them.
     */
    @Override
    public void setVisitItem(VisitListData.VisitItem VisitItem) {
        this.mVisitItem = VisitItem;
        synchronized (this) {
            this.dirty |= 0x100L;
        }
        this.notifyPropertyChanged(655);
        this.requestRebind();
    }

    /**
     * Handles string callbacks: source 5 comes from the visit message and 14 from the reply
     * message. Both need a listener and a current item, or the event is dropped. The reply case
     * passes the visit number together with the reply number and the string.
     */
    @Override
    public final void onValue(int sourceId, String comment, int position) {
        boolean valueBool = false;

        switch (sourceId) {
            case 5: {
                VisitListData.VisitItem item = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = listener != null;
                if ((valueBool) && (item != null)) {
                    listener.onVisitLinkClick(item.getVisitNo(), comment);
                }
                break;
            }
            case 14: {
                VisitListData.VisitItem replyItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = listener != null;
                if ((valueBool) && (replyItem != null)) {
                    listener.onReplyLinkClick(replyItem.getVisitNo(), replyItem.replyNo(), comment);
                }
                break;
            }
        }
    }

    /**
     * Routes every click by its source id. Each case reads the item and listener at click time, so
     * it acts on the item bound most recently. Most cases do nothing when either of them is null.
     */
    @Override
    public final void onSourcedClick(int sourceId, View view) {
        int visitPosition;
        boolean valueBool = false;

        switch (sourceId) {
            // Source 1 is the whole visit row, visitLayout.
            case 1: {
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = listener != null;
                if ((valueBool) && (visitItem != null)) {
                    listener.onVisitExpand(visitItem.getVisitNo());
                }

                break;
            }
            // Source 2 is the writer image. The row position is passed along with the writer id
            // and status.
            case 2: {
                visitPosition = this.mVisitPosition;
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = listener != null;
                if ((valueBool) && (visitItem != null)) {
                    listener.onVisitProfileClick(visitItem.getWriterUserIdx(), visitItem.getStatus(), visitPosition);
                }
                break;
            }
            // Source 3 is the message text and source 4 is the expand control of the expandable
            // text. Both expand the visit, just as the row does.
            case 3: {
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = listener != null;
                if ((valueBool) && (visitItem != null)) {
                    listener.onVisitExpand(visitItem.getVisitNo());
                }

                break;
            }
            case 4: {
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = listener != null;
                if ((valueBool) && (visitItem != null)) {
                    listener.onVisitExpand(visitItem.getVisitNo());
                }

                break;
            }
            // Source 6 is the visit more menu. Only the listener is required; the item is passed
            // as it stands, which may be null.
            case 6: {
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                if (listener != null) {
                    valueBool = true;
                }
                if (valueBool) {
                    listener.onVisitMoreClick(view, visitItem);
                }

                break;
            }
            // Source 7 is the visit heart. It asks for the opposite of the current toggle, so a
            // visit already reacted to (toggle true) sends false. The item itself is not changed
            // here.
            case 7: {
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = listener != null;

                if ((valueBool) && (visitItem != null)) {
                    listener.onVisitReact(visitItem.getVisitNo(), !visitItem.getVisitReactToggle(), visitItem, false);
                }

                break;
            }

            // Source 8 is the reaction count area. The like list opens only when the visit has at
            // least one reaction, so a count of 0 does nothing.
            case 8: {
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = (visitItem != null) && (visitItem.getVisitReactCount() > 0);
                if ((valueBool) && (listener != null)) {
                    listener.onVisitLikeListClick(visitItem.getVisitNo(), visitItem);
                }

                break;
            }

            // Source 9 is the reply button. It passes the visit number and the visit writer's
            // nickname.
            case 9: {
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = listener != null;
                if ((valueBool) && (visitItem != null)) {
                    listener.onReplyWriteClick(visitItem.getVisitNo(), visitItem.getWriterNickname());
                }

                break;
            }
            // Sources 10, 12 and 13 (reply row, reply text, reply expand control) each call
            // onReplyExpand with the visit and reply numbers.
            case 10: {
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = listener != null;
                if ((valueBool) && (visitItem != null)) {
                    listener.onReplyExpand(visitItem.getVisitNo(), visitItem.replyNo());
                }

                break;
            }
            // Source 11 is the reply avatar. As with source 2, the row position is passed along.
            case 11: {
                visitPosition = this.mVisitPosition;
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = listener != null;
                if ((valueBool) && (visitItem != null)) {
                    listener.onReplyProfileClick(visitItem.replyWriterUserIdx(), visitItem.replyStatus(), visitPosition);
                }
                break;
            }
            case 12: {
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = listener != null;
                if ((valueBool) && (visitItem != null)) {
                    listener.onReplyExpand(visitItem.getVisitNo(), visitItem.replyNo());
                }

                break;
            }
            case 13: {
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = listener != null;
                if ((valueBool) && (visitItem != null)) {
                    listener.onReplyExpand(visitItem.getVisitNo(), visitItem.replyNo());
                }

                break;
            }
            // Source 15 is the reply more menu. As with source 6, only the listener is checked for
            // null.
            case 15: {
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = listener != null;
                if (valueBool) {
                    listener.onReplyMoreClick(view, visitItem);
                }

                break;
            }
            // Source 16 is the reply heart. It sends the inverse of the reply's current toggle.
            case 16: {
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = listener != null;

                if ((valueBool) && (visitItem != null)) {
                    listener.onReplyReact(visitItem.getVisitNo(), visitItem.replyNo(), !visitItem.replyReactToggle(), visitItem, false);
                }

                break;
            }
            // Source 17 is the reply count area. It acts only when the reply has at least one
            // reaction.
            case 17: {
                VisitListData.VisitItem visitItem = this.mVisitItem;
                MySpaceTraceFragment.VisitActionListener listener = this.mListener;
                valueBool = (visitItem != null) && (visitItem.replyReactCount() > 0);

                if ((valueBool) && (listener != null)) {
                    listener.onReplyLikeListClick(visitItem.getVisitNo(), visitItem.replyNo(), visitItem);
                }
                break;
            }
            // Other ids, including the string sources 5 and 14, are ignored here.
            default:
                break;
        }
    }

    /**
     * Takes and clears the pending bits, derives every displayed value from the fields it read,
     * and then writes only the views whose masks match the bits. Bits above 0x200 are set only on
     * the local copy. They record which branch a value took, so a later step can recompute a value
     * that an earlier block left at its default.
     */
    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and reset happen in one locked step. A setter that runs during this pass sets
        // fresh bits, which the next pass handles.
        synchronized (this) {
            flags = this.dirty;
            this.dirty = 0L;
        }
        // Copied once so the whole pass works from one consistent set of values.
        int hostIdx = this.hostIdx;
        int myIdx = this.myIdx;
        boolean isGuestUser = this.isGuestUser;
        VisitListData.VisitItem item = this.mVisitItem;
        boolean hasCreateDate = true;
        boolean isMember;
        // 0x398 covers the item, guest flag, myIdx, hostIdx and full rebind, which are the inputs
        // of the more menu, ownership and reply button. isMember is the negated guest flag.
        if ((flags & 0x398L) != 0L) {
            isMember = !isGuestUser;
            if ((flags & 0x380L) != 0L) {
                if (isMember) {
                    // 0x8000 asks for status to be recomputed later for the more menu, because the
                    // item block does not run when only the guest flag changed.
                    flags |= 0x8000L;
                } else {
                    flags |= 0x4000L;
                }
            }
            if ((0x398L & flags) != 0L) {
                // The member bit 0x20000000 gates the ownership test further down; 0x10000000
                // records a guest.
                flags |= isMember ? 536870912L : 268435456L;
            }
        } else {
            isMember = false;
        }
        float highlightAlpha = 0.0F;
        boolean withdrawalUser;
        boolean hideMessage;
        boolean hasReplyCreateDate;
        boolean hasReplyUpdateDate;
        String replyWriterNickname;
        boolean showReplyMessage;
        String visitDescr;
        int replyReactCount;
        long replyCreateDate;
        boolean isMyVisit;
        long cdate;
        String writerThumbnailUrl;
        boolean isMyReply;
        boolean visitItemAnimating;
        Drawable replyReactDrawable;
        boolean expanedReply;
        String replyWriterThumbnailUrl;
        int visitReactCount;
        String replyMessageText;
        int status;
        String replyReportLabel;
        boolean isHostVisit;
        Drawable visitReactDrawable;
        boolean hasUpdateDate;
        List<String> writerFanCodeList;
        String writerVipCode;
        boolean replyItemAnimating;
        boolean showMessage;
        String writerNickname;
        boolean hasVisitReact;
        boolean expaned;
        boolean isHostReply;
        boolean hasReplyReact;
        boolean existReply;
        boolean hideReplyMessage;
        boolean isNormalStatus;
        // 0x31f covers the item, myIdx, hostIdx, the three observables and full rebind. Every
        // value read from the item is computed inside this block.
        if ((0x31fL & flags) != 0L) {
            // itemFlags is nonzero only for a new item or a full rebind, and only then are the
            // item's own values read.
            long itemFlags = flags & 0x300L;
            if (itemFlags != 0L) {
                boolean reportedReply;
                boolean replyReactToggle;
                boolean visitReactToggle;
                long udate;
                long replyUpdateDate;
                if (item != null) {
                    writerFanCodeList = item.getWriterFanCodeList();
                    reportedReply = item.getReportedReply();
                    expanedReply = item.getExpanedReply();
                    replyWriterThumbnailUrl = item.replyWriterThumbnailUrl();
                    visitReactCount = item.getVisitReactCount();
                    hideMessage = item.getHideMessage();
                    replyMessageText = item.replyMessage();
                    replyReactToggle = item.replyReactToggle();
                    withdrawalUser = item.getWithdrawalUser();
                    status = item.getStatus();
                    visitReactToggle = item.getVisitReactToggle();
                    replyWriterNickname = item.replyWriterNickname();
                    writerNickname = item.getWriterNickname();
                    existReply = item.existReply();
                    expaned = item.getExpaned();
                    udate = item.getUdate();
                    visitDescr = item.getVisitDescr();
                    replyReactCount = item.replyReactCount();
                    writerVipCode = item.getWriterVipCode();
                    replyCreateDate = item.replyCreateDate();
                    replyUpdateDate = item.replyUpdateDate();
                    cdate = item.getCdate();
                    hideReplyMessage = item.getHideReplyMessage();
                    writerThumbnailUrl = item.getWriterThumbnailUrl();
                } else {
                    writerFanCodeList = null;
                    reportedReply = false;
                    expanedReply = false;
                    replyWriterThumbnailUrl = null;
                    visitReactCount = 0;
                    hideMessage = false;
                    replyMessageText = null;
                    replyReactToggle = false;
                    withdrawalUser = false;
                    status = 0;
                    visitReactToggle = false;
                    replyWriterNickname = null;
                    writerNickname = null;
                    existReply = false;
                    expaned = false;
                    visitDescr = null;
                    replyReactCount = 0;
                    writerVipCode = null;
                    hideReplyMessage = false;
                    writerThumbnailUrl = null;
                    udate = 0L;
                    replyCreateDate = 0L;
                    replyUpdateDate = 0L;
                    cdate = 0L;
                }
                // The bits set in this run record which side of each item condition was taken. The
                // existReply bits (0x20000 or 0x10000, plus 0x80000 or 0x40000) are set again at
                // the ownership step.
                if (itemFlags != 0L) {
                    flags |= reportedReply ? 134217728L : 67108864L;
                }
                if ((flags & 0x300L) != 0L) {
                    flags |= replyReactToggle ? 2097152L : 1048576L;
                }
                if ((flags & 0x300L) != 0L) {
                    if (withdrawalUser) {
                        flags |= 0x2000000L;
                    } else {
                        flags |= 0x1000000L;
                    }
                }
                if ((flags & 0x300L) != 0L) {
                    flags |= visitReactToggle ? 2147483648L : 1073741824L;
                }
                if ((flags & 0x300L) != 0L) {
                    long flagsWithReplyState;
                    long replyVisibilityFlag;
                    if (existReply) {
                        flagsWithReplyState = flags | 0x20000L;
                        replyVisibilityFlag = 524288L;
                    } else {
                        flagsWithReplyState = flags | 0x10000L;
                        replyVisibilityFlag = 262144L;
                    }
                    flags = flagsWithReplyState | replyVisibilityFlag;
                }
                // The reply placeholder uses the reported-message string when the reply was
                // reported, and the deleted-message string otherwise.
                Resources resources = this.reportMessageReply.getResources();
                if (reportedReply) {
                    replyReportLabel = resources.getString(R.string.myspace_trace_reported_message);
                } else {
                    replyReportLabel = resources.getString(R.string.myspace_trace_deleted_message);
                }
                if (visitReactCount > 0) {
                    hasVisitReact = true;
                } else {
                    hasVisitReact = false;
                }
                // showMessage is the inverse of hideMessage. It controls the visibility of both
                // the message text and the whole visit layout.
                showMessage = !hideMessage;
                Context replyReactContext;
                int replyReactIconId;
                // One of two drawables is chosen by the reply's toggle, using replyHeart's
                // context. The visit heart picks from the same pair by its own toggle.
                if (replyReactToggle) {
                    replyReactContext = replyHeart.getContext();
                    replyReactIconId = 2131232246;
                } else {
                    replyReactContext = replyHeart.getContext();
                    replyReactIconId = 2131232245;
                }
                replyReactDrawable = ContextDrawables.getDrawable(replyReactContext, replyReactIconId);
                // Status 0 counts as normal. Any other status hides the heart area, the visit more
                // menu and the reply button.
                isNormalStatus = status == 0;
                visitReactDrawable = ContextDrawables.getDrawable(bookmarkHeart.getContext(), visitReactToggle ? 2131232246 : 2131232245);
                // A date counts as present only when it is above zero. For example, udate 0 hides
                // messageModifyMark, and cdate 0 hides messageTime.
                hasUpdateDate = udate > 0L;
                hasReplyReact = replyReactCount > 0;
                hasReplyCreateDate = replyCreateDate > 0L;
                hasReplyUpdateDate = replyUpdateDate > 0L;
                if (cdate <= 0L) {
                    hasCreateDate = false;
                }
                showReplyMessage = !hideReplyMessage;
            } else {
                visitReactDrawable = null;
                replyReactDrawable = null;
                replyReportLabel = null;
                hasUpdateDate = false;
                isNormalStatus = false;
                writerFanCodeList = null;
                hasVisitReact = false;
                expanedReply = false;
                replyWriterThumbnailUrl = null;
                visitReactCount = 0;
                hideMessage = false;
                replyMessageText = null;
                withdrawalUser = false;
                status = 0;
                replyWriterNickname = null;
                writerNickname = null;
                existReply = false;
                expaned = false;
                hasReplyReact = false;
                hasReplyCreateDate = false;
                visitDescr = null;
                replyReactCount = 0;
                writerVipCode = null;
                hasReplyUpdateDate = false;
                hasCreateDate = false;
                hideReplyMessage = false;
                writerThumbnailUrl = null;
                showMessage = false;
                showReplyMessage = false;
                replyCreateDate = 0L;
                cdate = 0L;
            }
            // 0x318 covers the item, myIdx, hostIdx and full rebind. The writer ids are read for
            // the mark and badge comparisons; with no item they fall back to 0, and so they match
            // a viewer or host id of 0.
            if ((flags & 0x318L) != 0L) {
                int writerUserIdx;
                int replyWriterUserIdx;
                if (item != null) {
                    writerUserIdx = item.getWriterUserIdx();
                    replyWriterUserIdx = item.replyWriterUserIdx();
                } else {
                    writerUserIdx = 0;
                    replyWriterUserIdx = 0;
                }
                if ((flags & 0x310L) != 0L) {
                    // For example, a writer id of 42 with myIdx 42 shows writerMark, while a reply
                    // by id 17 with myIdx 42 hides replyWriterMark.
                    isMyVisit = writerUserIdx == myIdx;
                    if (replyWriterUserIdx == myIdx) {
                        isMyReply = true;
                    } else {
                        isMyReply = false;
                    }
                } else {
                    isMyVisit = false;
                    isMyReply = false;
                }
                if ((flags & 0x308L) != 0L) {
                    isHostVisit = writerUserIdx == hostIdx;
                    if (replyWriterUserIdx == hostIdx) {
                        isHostReply = true;
                    } else {
                        isHostReply = false;
                    }
                } else {
                    isHostVisit = false;
                    isHostReply = false;
                }
            } else {
                isHostVisit = false;
                isHostReply = false;
                isMyVisit = false;
                isMyReply = false;
            }
            // 0x307 covers the item, any of the three observables and full rebind. The item's
            // State supplies the observables.
            if ((flags & 0x307L) != 0L) {
                VisitListData.VisitItem.State state;
                if (item != null) {
                    state = item.getState();
                } else {
                    state = null;
                }
                if ((flags & 0x301L) != 0L) {
                    ObservableFloat highlightAnimationProgress;
                    if (state != null) {
                        highlightAnimationProgress = state.getHighlightAnimationProgress();
                    } else {
                        highlightAnimationProgress = null;
                    }
                    // updateRegistration ties local field 0 to the current observable, or detaches
                    // it when null. Later changes then come back through onFieldChange with id 0
                    // and set bit 0x1.
                    updateRegistration(0, highlightAnimationProgress);
                    if (highlightAnimationProgress != null) {
                        highlightAlpha = highlightAnimationProgress.get();
                    }
                    // The highlight fades as progress rises: progress 0.25 gives alpha 0.75. With
                    // no observable, progress stays 0 and alpha is 1.
                    highlightAlpha = 1.0F - highlightAlpha;
                }
                if ((flags & 0x302L) != 0L) {
                    ObservableBoolean visitReplyItemAnimation;
                    if (state != null) {
                        visitReplyItemAnimation = state.isVisitReplyItemAnimation();
                    } else {
                        visitReplyItemAnimation = null;
                    }
                    // Slot 1 tracks the reply animation flag, which drives replyHighlight
                    // visibility.
                    updateRegistration(1, visitReplyItemAnimation);
                    if (visitReplyItemAnimation != null) {
                        replyItemAnimating = visitReplyItemAnimation.get();
                    } else {
                        replyItemAnimating = false;
                    }
                } else {
                    replyItemAnimating = false;
                }
                if ((flags & 0x304L) != 0L) {
                    ObservableBoolean visitItemAnimation;
                    if (state != null) {
                        visitItemAnimation = state.isVisitItemAnimation();
                    } else {
                        visitItemAnimation = null;
                    }
                    // Slot 2 tracks the visit animation flag, which drives visitHighlight
                    // visibility.
                    updateRegistration(2, visitItemAnimation);
                    if (visitItemAnimation != null) {
                        visitItemAnimating = visitItemAnimation.get();
                    } else {
                        visitItemAnimating = false;
                    }
                } else {
                    visitItemAnimating = false;
                }
            } else {
                visitItemAnimating = false;
                replyItemAnimating = false;
            }
        } else {
            // Nothing tied to the item or the ids changed, only the listener, position or guest
            // flag. All derived values take defaults here, and the guest-flag path recomputes what
            // it needs further down.
            withdrawalUser = false;
            existReply = false;
            hideReplyMessage = false;
            highlightAlpha = 0.0F;
            hideMessage = false;
            hasReplyCreateDate = false;
            replyWriterNickname = null;
            replyWriterThumbnailUrl = null;
            hasReplyUpdateDate = false;
            visitDescr = null;
            replyReactCount = 0;
            replyCreateDate = 0L;
            showReplyMessage = false;
            isMyVisit = false;
            cdate = 0L;
            writerThumbnailUrl = null;
            isMyReply = false;
            isNormalStatus = false;
            expanedReply = false;
            isHostVisit = false;
            visitReactCount = 0;
            replyMessageText = null;
            status = 0;
            expaned = false;
            hasUpdateDate = false;
            replyReportLabel = null;
            showMessage = false;
            replyReactDrawable = null;
            hasVisitReact = false;
            visitReactDrawable = null;
            writerFanCodeList = null;
            hasReplyReact = false;
            replyItemAnimating = false;
            isHostReply = false;
            hasCreateDate = false;
            writerVipCode = null;
            visitItemAnimating = false;
            writerNickname = null;
        }
        // 1 when the viewer is the host of this space
        int ownSpace;
        // For example, hostIdx 7 and myIdx 7 give 1 for a member. The same ids give 0 for a guest,
        // because the member bit is absent.
        if ((flags & 0x20000000L) != 0L && hostIdx == myIdx) {
            ownSpace = 1;
        } else {
            ownSpace = 0;
        }
        String visitReportLabel;
        // The member bit 0x8000 or the not-withdrawn bit 0x1000000 calls for values that the item
        // block may not have computed.
        if ((flags & 0x1008000L) != 0L) {
            if ((flags & 0x8000L) != 0L) {
                // Status is read again so that a pass caused only by the guest flag still judges
                // the more menu by the item's real status.
                if (item != null) {
                    status = item.getStatus();
                }
                isNormalStatus = status == 0;
            }
            long withdrawalFlags = flags & 0x1000000L;
            // For a writer who has not withdrawn, the visit placeholder uses the reported-message
            // string when the visit was reported, and the deleted-message string otherwise.
            if (withdrawalFlags != 0L) {
                boolean reported;
                if (item != null) {
                    reported = item.getReported();
                } else {
                    reported = false;
                }
                if (withdrawalFlags != 0L) {
                    flags |= reported ? 8192L : 4096L;
                }
                if (reported) {
                    visitReportLabel = this.reportMessageVisit.getResources().getString(R.string.myspace_trace_reported_message);
                } else {
                    visitReportLabel = this.reportMessageVisit.getResources().getString(R.string.myspace_trace_deleted_message);
                }
            } else {
                visitReportLabel = null;
            }
        } else {
            visitReportLabel = null;
        }
        boolean showMoreMenu;
        // The visit more menu shows only for a member and only when status is normal.
        if ((flags & 0x380L) != 0L && isMember) {
            showMoreMenu = isNormalStatus;
        } else {
            showMoreMenu = false;
        }
        // A withdrawn writer replaces the label with the withdrawal-user string. When the item did
        // not change the label becomes null, but the label view is written only when the item
        // changed.
        if ((flags & 0x300L) != 0L) {
            if (withdrawalUser) {
                visitReportLabel = this.reportMessageVisit.getResources().getString(R.string.myspace_trace_withdrawal_user);
            }
        } else {
            visitReportLabel = null;
        }
        long ownerFlags = flags & 0x398L;
        // A guest never owns the space, so ownSpace drops to 0. Bit 0x800 then records ownership
        // for the reply step.
        if (ownerFlags != 0L) {
            if (!isMember) {
                ownSpace = 0;
            }
            if (ownerFlags != 0L) {
                if (ownSpace != 0) {
                    flags |= 0x800L;
                } else {
                    flags |= 0x400L;
                }
            }
        } else {
            ownSpace = 0;
        }
        boolean canReply;
        // In an owned space, existReply is re-read from the item, because the item block is
        // skipped when only the ids or guest flag changed. The reply button is offered only while
        // no reply exists.
        if ((flags & 0x800L) != 0L) {
            if (item != null) {
                existReply = item.existReply();
            }
            if ((flags & 0x300L) != 0L) {
                long flagsWithReplyState;
                long replyVisibilityFlag;
                if (existReply) {
                    flagsWithReplyState = flags | 0x20000L;
                    replyVisibilityFlag = 524288L;
                } else {
                    flagsWithReplyState = flags | 0x10000L;
                    replyVisibilityFlag = 262144L;
                }
                flags = flagsWithReplyState | replyVisibilityFlag;
            }
            canReply = !existReply;
        } else {
            canReply = false;
        }
        long replyButtonFlags = flags & 0x398L;
        // Without ownership canReply is false. 0x800000 asks for status to be checked for the
        // button.
        if (replyButtonFlags != 0L) {
            if (ownSpace == 0) {
                canReply = false;
            }
            if (replyButtonFlags != 0L) {
                if (canReply) {
                    flags |= 0x800000L;
                } else {
                    flags |= 0x400000L;
                }
            }
        } else {
            canReply = false;
        }
        long itemDirty = flags & 0x300L;
        boolean showReplyLayout;
        if (itemDirty != 0L) {
            // A hidden-reply placeholder is shown only when a reply exists, so hideReplyMessage is
            // forced off when there is none. The reply layout shows only for an existing reply
            // that is not hidden.
            if (!existReply) {
                hideReplyMessage = false;
            }
            if (existReply) {
                showReplyLayout = showReplyMessage;
            } else {
                showReplyLayout = false;
            }
        } else {
            hideReplyMessage = false;
            showReplyLayout = false;
        }
        // Status is read once more for the reply button, from the item when there is one.
        if ((flags & 0x800000L) != 0L) {
            if ((item != null ? item.getStatus() : status) == 0) {
                isNormalStatus = true;
            } else {
                isNormalStatus = false;
            }
        }
        long replyButtonDirty = flags & 0x398L;
        // The reply button needs all of these: membership, host equal to viewer, no reply yet, and
        // normal status. For example, hostIdx 7, myIdx 7, a member, no reply and status 0 show it;
        // an existing reply hides it.
        boolean showReplyButton = replyButtonDirty != 0L && canReply ? isNormalStatus : false;
        // Runs on a new item or a full rebind and writes every view drawn from the item. The three
        // fan badges take slots 1 to 3 of one list.
        if (itemDirty != 0L) {
            bookmarkHeart.setBackground(visitReactDrawable);
            DataBindingAdapter2Kt.bindCompactCount(heartCount, visitReactCount);
            ViewBindingUtils.setVisible(heartLayout, isNormalStatus);
            ViewBindingUtils.loadFanCodeImage(imgFanBadge1, writerFanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(imgFanBadge2, writerFanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(imgFanBadge3, writerFanCodeList, 3);
            ViewBindingUtils.loadVipBadge(imgVipBadge, writerVipCode);
            ViewBindingUtils.setVisible(visitReactIcon, hasVisitReact);
            ViewBindingUtils.setVisible(replyReactIcon, hasReplyReact);
            ViewBindingUtils.setVisible(message, showMessage);
            // The visit message gets the expand listener (source 4) and the link callback (source
            // 5); the reply message below gets sources 13 and 14.
            DataBindingAdapter2Kt.bindExpandableText(message, visitDescr, expaned, 5, visitExpandListener, visitLinkListener);
            ViewBindingUtils.setVisible(messageModifyMark, hasUpdateDate);
            ViewBindingUtils.setVisible(messageTime, hasCreateDate);
            DataBindingAdapter2Kt.bindTimeText(messageTime, cdate);
            TextBindingAdapter.setText(nickName, writerNickname);
            ImageView avatarView = replyAvatarImage;
            // Avatars load from the thumbnail URL, with a dimension resource and the default
            // profile drawable as placeholder.
            DataBindingAdapter2Kt.bindImageWithPlaceholder(avatarView, replyWriterThumbnailUrl, avatarView.getResources().getDimension(2131165295),
                    ContextDrawables.getDrawable(replyAvatarImage.getContext(), R.drawable.img_profile_32_default));
            replyHeart.setBackground(replyReactDrawable);
            DataBindingAdapter2Kt.bindCompactCount(replyHeartCount, replyReactCount);
            // Reply badges read their list straight from the item, or get null when there is no
            // item.
            ViewBindingUtils.loadFanCodeImage(replyImgFanBadge1, item != null ? item.replyWriterFanCodeList() : null, 1);
            ViewBindingUtils.loadFanCodeImage(replyImgFanBadge2, item != null ? item.replyWriterFanCodeList() : null, 2);
            ViewBindingUtils.loadFanCodeImage(replyImgFanBadge3, item != null ? item.replyWriterFanCodeList() : null, 3);
            ViewBindingUtils.loadVipBadge(replyImgVipBadge, item != null ? item.replyWriterVipCode() : null);
            ViewBindingUtils.setVisible(replyLayout, showReplyLayout);
            ViewBindingUtils.setVisible(this.replyMessage, showReplyMessage);
            DataBindingAdapter2Kt.bindExpandableText(this.replyMessage, replyMessageText, expanedReply, 5, replyExpandListener, replyLinkListener);
            ViewBindingUtils.setVisible(this.replyMessageModifyMark, hasReplyUpdateDate);
            ViewBindingUtils.setVisible(this.replyMessageTime, hasReplyCreateDate);
            DataBindingAdapter2Kt.bindTimeText(this.replyMessageTime, replyCreateDate);
            TextBindingAdapter.setText(this.replyNickName, replyWriterNickname);
            TextBindingAdapter.setText(this.reportMessageReply, replyReportLabel);
            TextBindingAdapter.setText(this.reportMessageVisit, visitReportLabel);
            ViewBindingUtils.setVisible(reportedReplyLayout, hideReplyMessage);
            ViewBindingUtils.setVisible(reportedVisitLayout, hideMessage);
            // The divider shows only when a reply exists.
            ViewBindingUtils.setVisible(visitDivider, existReply);
            ViewBindingUtils.setVisible(visitLayout, showMessage);
            ImageView writerImageView = this.writerImage;
            DataBindingAdapter2Kt.bindImageWithPlaceholder(writerImageView, writerThumbnailUrl, writerImageView.getResources().getDimension(2131165295),
                    ContextDrawables.getDrawable(this.writerImage.getContext(), R.drawable.img_profile_32_default));
        }
        // Only a full rebind attaches click listeners and letter spacing, since neither depends on
        // bound values. That includes the constructor's invalidateAll call.
        if ((flags & 0x200L) != 0L) {
            bookmarkHeart.setOnClickListener(visitReactListener);
            TextView heartCountView = heartCount;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(heartCountView, heartCountView.getResources().getDimension(2131165457));
            heartCountLayout.setOnClickListener(visitLikeCountListener);
            TextView visitCountView = visitCountText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(visitCountView, visitCountView.getResources().getDimension(2131165457));
            message.setOnClickListener(visitMessageListener);
            EmojiTextView messageView = message;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(messageView, messageView.getResources().getDimension(2131165457));
            TextView messageModifyMarkView = messageModifyMark;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(messageModifyMarkView, messageModifyMarkView.getResources().getDimension(2131165457));
            TextView messageTimeView = messageTime;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(messageTimeView, messageTimeView.getResources().getDimension(2131165457));
            moreMenu.setOnClickListener(visitMoreListener);
            EmojiTextView nickNameView = nickName;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(nickNameView, nickNameView.getResources().getDimension(2131165457));
            replyAvatarImage.setOnClickListener(replyProfileListener);
            replyButton.setOnClickListener(replyWriteListener);
            replyHeart.setOnClickListener(replyReactListener);
            TextView replyHeartCountView = replyHeartCount;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(replyHeartCountView, replyHeartCountView.getResources().getDimension(2131165457));
            replyHeartCountLayout.setOnClickListener(replyReactCountListener);
            replyLayout.setOnClickListener(replyLayoutListener);
            this.replyMessage.setOnClickListener(replyMessageListener);
            EmojiTextView replyMessageView = this.replyMessage;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(replyMessageView, replyMessageView.getResources().getDimension(2131165457));
            TextView replyModifyMarkView = this.replyMessageModifyMark;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(replyModifyMarkView, replyModifyMarkView.getResources().getDimension(2131165457));
            TextView replyTimeView = this.replyMessageTime;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(replyTimeView, replyTimeView.getResources().getDimension(2131165457));
            replyMoreMenu.setOnClickListener(replyMenuListener);
            EmojiTextView replyNickNameView = this.replyNickName;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(replyNickNameView, replyNickNameView.getResources().getDimension(2131165457));
            TextView reportReplyView = this.reportMessageReply;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(reportReplyView, reportReplyView.getResources().getDimension(2131165457));
            TextView reportVisitView = this.reportMessageVisit;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(reportVisitView, reportVisitView.getResources().getDimension(2131165457));
            visitLayout.setOnClickListener(visitLayoutListener);
            this.writerImage.setOnClickListener(visitProfileListener);
        }
        // Host badges follow hostIdx and the item's writer ids.
        if ((flags & 0x308L) != 0L) {
            ViewBindingUtils.setVisible(hostBadgeImage, isHostVisit);
            ViewBindingUtils.setVisible(replyHostBadgeImage, isHostReply);
        }
        if ((flags & 0x380L) != 0L) {
            ViewBindingUtils.setVisible(moreMenu, showMoreMenu);
        }
        // The reply button is refreshed under the same 0x398 mask as its inputs.
        if (replyButtonDirty != 0L) {
            ViewBindingUtils.setVisible(replyButton, showReplyButton);
        }
        // setAlpha exists from API 11 on. The same alpha goes to both highlight views.
        if ((flags & 0x301L) != 0L && getBuildSdkInt() >= 11) {
            replyHighlight.setAlpha(highlightAlpha);
            visitHighlight.setAlpha(highlightAlpha);
        }
        if ((flags & 0x302L) != 0L) {
            ViewBindingUtils.setVisible(replyHighlight, replyItemAnimating);
        }
        // 0x280 covers the guest flag and full rebind, because the reply more menu depends only on
        // membership. Unlike the visit menu, it ignores status.
        if ((flags & 0x280L) != 0L) {
            ViewBindingUtils.setVisible(replyMoreMenu, isMember);
        }
        // Each writer mark shows when its writer id equals myIdx.
        if ((flags & 0x310L) != 0L) {
            ViewBindingUtils.setVisible(replyWriterMark, isMyReply);
            ViewBindingUtils.setVisible(writerMark, isMyVisit);
        }
        if ((flags & 0x304L) != 0L) {
            ViewBindingUtils.setVisible(visitHighlight, visitItemAnimating);
        }
    }

    /**
     * Returns true while any dirty bit is waiting, including bits set by the listener or position
     * setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirty != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets exactly 0x200, not every bit. Each mask guarding a view write includes 0x200, so every
     * view is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirty = 0x200L;
        }
        this.requestRebind();
    }

    /**
     * Called when a registered observable changes. Local field 0 is the highlight progress, 1 the
     * reply animation flag and 2 the visit animation flag. Field id 0 sets bit 0x1, 0x2 or 0x4 and
     * returns true, so a rebind follows; any other local field or field id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean valueBool = true;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableBoolean visitItemAnimation = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirty |= 0x4L;
                    }
                    return valueBool;
                }
                return false;
            }
            ObservableBoolean visitReplyItemAnimation = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirty |= 0x2L;
                }
                return valueBool;
            }
            return false;
        }
        ObservableFloat highlightAnimationProgress = (ObservableFloat) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 0x1L;
            }
            return valueBool;
        }
        return false;
    }
}
