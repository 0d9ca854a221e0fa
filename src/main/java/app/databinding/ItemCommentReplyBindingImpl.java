/*
 * Binds one comment or reply row from a CommentListItem and four boxed values, and sends taps back
 * to a CommentActionListener. Setters record a value and a dirty bit; executeBindings reads the
 * fields once, works out visibility, margins, badges and a notice text from the item's status and
 * ignore flags, and updates only the views whose inputs changed. Click listeners are created once
 * with source ids, and onSourcedClick and onValue map those ids to listener calls using the field
 * values current at tap time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.callback2.SourcedClickListener;
import app.callback2.SourcedStringCallback;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.CommentActionListener;
import com.skt.jumpvr.model.post.CommentListItem;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.util.ext.LinkClickListener;

import resources.ContextDrawables;

import java.util.List;

public class ItemCommentReplyBindingImpl extends CommentListItemBinding implements SourcedClickListener.ClickHandler, SourcedStringCallback.ValueListener {

    /**
     * Five views found by id fill slots 22 to 26 of the 27-slot bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 64 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final android.widget.TextView mboundView10;
    public final android.widget.TextView mboundView16;
    public final android.widget.ImageView mboundView17;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    public final android.widget.TextView mboundView20;
    /**
     * Each listener is built with a source id that onSourcedClick switches on; the constructor
     * sets this pairing, not the number in the field's name.
     */
    public final View.OnClickListener mCallback45;
    public final View.OnClickListener mCallback46;
    public final View.OnClickListener mCallback47;
    public final View.OnClickListener mCallback49;
    public final View.OnClickListener mCallback50;
    public final View.OnClickListener mCallback51;
    public final View.OnClickListener mCallback52;
    public final View.OnClickListener mCallback53;
    public final LinkClickListener mCallback54;
    public final View.OnClickListener mCallback55;

    static {
        sViewsWithIds.put(2131363331, 22);
        sViewsWithIds.put(2131362420, 23);
        sViewsWithIds.put(2131363508, 24);
        sViewsWithIds.put(2131362342, 25);
        sViewsWithIds.put(2131363194, 26);
    }

    public ItemCommentReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private ItemCommentReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order must match the parent's constructor; bindings[0] is the root and is
        // not kept as a field.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[23], (CheckedTextView) bindings[14], (CheckedTextView) bindings[18], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[26], (ImageView) bindings[12], (ImageView) bindings[8], (ImageView) bindings[3], (LinearLayout) bindings[22], (LinearLayout) bindings[24], (LinearLayout) bindings[15], (TextView) bindings[10], (EmojiTextView) bindings[13], (TextView) bindings[21], (EmojiTextView) bindings[9]);
        this.clThumbnail.setTag((Object) null);
        this.ctvReact.setTag((Object) null);
        this.ctvReply.setTag((Object) null);
        this.imgFanBadge1.setTag((Object) null);
        this.imgFanBadge2.setTag((Object) null);
        this.imgFanBadge3.setTag((Object) null);
        this.imgVipBadge.setTag((Object) null);
        this.ivOptionMenu.setTag((Object) null);
        this.ivTagHost.setTag((Object) null);
        this.ivWriterThumbnail.setTag((Object) null);
        this.llReactCount.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout2;
        constraintLayout2.setTag((Object) null);
        TextView textView = (TextView) bindings[11];
        this.mboundView10 = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) bindings[16];
        this.mboundView16 = textView2;
        textView2.setTag((Object) null);
        ImageView imageView = (ImageView) bindings[17];
        this.mboundView17 = imageView;
        imageView.setTag((Object) null);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[19];
        this.mboundView19 = constraintLayout3;
        constraintLayout3.setTag((Object) null);
        TextView textView3 = (TextView) bindings[20];
        this.mboundView20 = textView3;
        textView3.setTag((Object) null);
        this.tvCdata.setTag((Object) null);
        this.tvCommentDesc.setTag((Object) null);
        this.tvLoadReply.setTag((Object) null);
        this.tvWriter.setTag((Object) null);
        // Tagging the root with this binding lets the library return this same instance for the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids map to onSourcedClick cases as follows: 1 share, 2 more, 3 profile, 4 share,
        // 5 like count, 7 reply, 8 delete, 9 like and 10 edit. Id 6 is the hashtag string
        // callback, which onValue handles.
        this.mCallback51 = new SourcedClickListener(this, 3);
        this.mCallback55 = new SourcedClickListener(this, 4);
        this.mCallback52 = new SourcedClickListener(this, 9);
        this.mCallback47 = new SourcedClickListener(this, 1);
        this.mCallback53 = new SourcedClickListener(this, 10);
        this.mCallback45 = new SourcedClickListener(this, 2);
        this.mCallback49 = new SourcedClickListener(this, 7);
        this.mCallback50 = new SourcedClickListener(this, 8);
        this.mCallback46 = new SourcedClickListener(this, 5);
        this.mCallback54 = new SourcedStringCallback(this, 6);
        // Runs after every listener exists, so the first pass (bit 64) can attach them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the invalidate bit, and every block in executeBindings that updates a view
            // tests it, so a full pass updates every view and reattaches the click listeners; the
            // assignment drops earlier bits, which 64 already covers.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields or includes, so no change is ever reported.
        return false;
    }

    @Override
    public void setStateHolder(CommentActionListener callback) {
        // Bit 2 marks this change, but no mask in executeBindings tests it: the listener is read
        // from the field at tap time, so no view needs updating.
        this.stateHolder = callback;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setReplyExpanded(Boolean isGuest) {
        // Stored under bit 32; executeBindings shows the option menu only when this value is not
        // true, and a null counts as false, so a null shows the menu.
        this.replyExpanded = isGuest;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    @Override
    public void setCommentItem(CommentListItem item) {
        // Bit 1 covers everything read from the item, so any item change recomputes every view
        // that depends on the item.
        this.commentItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(331);
        super.requestRebind();
    }

    @Override
    public void setReactCount(Integer myUserIdx) {
        // Under bit 8 this value is compared with the writer's user index, and the result picks
        // the thumbnail's foreground drawable.
        this.reactCount = myUserIdx;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setReplyCount(Integer position) {
        // Bit 16 drives no view; the value is read only when a tap on the thumbnail passes it to
        // onMoreClick.
        this.replyCount = position;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    @Override
    public void setViewCount(Integer spaceUserIdx) {
        // Under bit 4 this value is compared with the writer's user index to decide whether
        // ivTagHost is shown.
        this.viewCount = spaceUserIdx;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(565);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each field is read once, so the whole pass works from one consistent set of values.
        CommentListItem item = this.commentItem;
        Integer spaceUserIdx = this.viewCount;
        Integer myUserIdx = this.reactCount;
        Boolean isGuest = this.replyExpanded;
        String writerVipCode;
        int reactCount;
        boolean isUpdated;
        boolean hasStatus;
        boolean isNormalStatus;
        float thumbnailMargin;
        float noticeMargin;
        int writerUserIdx;
        String writerNickname;
        boolean hasMoreReplies;
        boolean hasReacts;
        boolean expanded;
        String writerThumbnailUrl;
        String description;
        long cdate;
        boolean reactToggle;
        boolean isRootComment;
        List<String> writerFanCodeList;
        // 0x4d covers the item, viewCount, reactCount and invalidate bits, which are all the
        // inputs that need writerUserIdx.
        if ((0x4dL & dirtyFlags) != 0L) {
            long itemFlags = dirtyFlags & 0x41L;
            if (itemFlags != 0L) {
                long udate;
                int status;
                int loadMoreCount;
                boolean cmentReply;
                // A null item yields nulls, zeros and false, so every derived value below still
                // has a defined result.
                if (item != null) {
                    udate = item.getUdate();
                    writerVipCode = item.getWriterVipCode();
                    writerNickname = item.getWriterNickname();
                    status = item.getStatus();
                    loadMoreCount = item.getLoadMoreCount();
                    expanded = item.getExpanded();
                    writerThumbnailUrl = item.getWriterThumbnailUrl();
                    description = item.getDescription();
                    reactCount = item.getReactCount();
                    cdate = item.getCdate();
                    writerFanCodeList = item.getWriterFanCodeList();
                    reactToggle = item.getReactToggle();
                    cmentReply = item.isCmentReply();
                } else {
                    writerVipCode = null;
                    writerNickname = null;
                    writerThumbnailUrl = null;
                    description = null;
                    writerFanCodeList = null;
                    udate = 0L;
                    cdate = 0L;
                    status = 0;
                    loadMoreCount = 0;
                    expanded = false;
                    reactCount = 0;
                    reactToggle = false;
                    cmentReply = false;
                }
                if (itemFlags != 0L) {
                    if (cmentReply) {
                        dirtyFlags |= 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x80000L;
                    }
                }
                // Example: a udate of 0 hides mboundView10, a loadMoreCount of 3 shows
                // tvLoadReply, and a reactCount of 0 hides mboundView17.
                isUpdated = udate > 0L;
                hasStatus = status != 0;
                isNormalStatus = status == 0;
                hasMoreReplies = loadMoreCount > 0;
                hasReacts = reactCount > 0;
                isRootComment = !cmentReply;
                // Replies and root comments take their left margins for the thumbnail and the
                // notice from different dimension resources, and the chosen value is later rounded
                // to an int.
                thumbnailMargin = cmentReply ? this.clThumbnail.getResources().getDimension(2131165336) : this.clThumbnail.getResources().getDimension(2131165292);
                noticeMargin = cmentReply ? this.mboundView19.getResources().getDimension(2131165347) : this.mboundView19.getResources().getDimension(2131165306);
                if ((dirtyFlags & 0x41L) != 0L) {
                    // These bits steer the two blocks below: status 0 sets 512 and 4096, while a
                    // non-zero status sets 1024 and 2048, so the item's ignore flags are read only
                    // when status is 0.
                    dirtyFlags |= hasStatus ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x41L) != 0L) {
                    dirtyFlags |= isNormalStatus ? 4096L : 2048L;
                }
            } else {
                noticeMargin = 0.0f;
                thumbnailMargin = 0.0f;
                writerVipCode = null;
                writerNickname = null;
                writerThumbnailUrl = null;
                description = null;
                writerFanCodeList = null;
                isUpdated = false;
                hasStatus = false;
                isNormalStatus = false;
                hasMoreReplies = false;
                hasReacts = false;
                expanded = false;
                reactCount = 0;
                cdate = 0L;
                reactToggle = false;
                isRootComment = false;
            }
            // Read whenever any of the four inputs changed, because both the host tag and the
            // ownership check compare against it.
            if (item != null) {
                writerUserIdx = item.getWriterUserIdx();
            } else {
                writerUserIdx = 0;
            }
        } else {
            noticeMargin = 0.0f;
            thumbnailMargin = 0.0f;
            writerVipCode = null;
            writerNickname = null;
            writerThumbnailUrl = null;
            description = null;
            writerFanCodeList = null;
            isUpdated = false;
            writerUserIdx = 0;
            hasStatus = false;
            isNormalStatus = false;
            expanded = false;
            reactCount = 0;
            hasMoreReplies = false;
            hasReacts = false;
            reactToggle = false;
            isRootComment = false;
            cdate = 0L;
        }
        // safeUnbox turns a null Integer into 0. Example: writerUserIdx 42 with viewCount 42 shows
        // ivTagHost, and a null viewCount shows it only when writerUserIdx is 0.
        boolean showHostTag = (dirtyFlags & 0x45L) != 0L && writerUserIdx == ViewDataBinding.safeUnbox(spaceUserIdx);
        long userFlags = dirtyFlags & 0x49L;
        Drawable thumbnailForeground;
        if (userFlags != 0L) {
            // The same comparison against reactCount; its only effect is to choose between two
            // foreground drawables for the thumbnail.
            boolean isMine = writerUserIdx == ViewDataBinding.safeUnbox(myUserIdx);
            if (userFlags != 0L) {
                dirtyFlags |= isMine ? 16384L : 8192L;
            }
            thumbnailForeground = ContextDrawables.getDrawable(this.ivWriterThumbnail.getContext(), isMine ? 2131233174 : 2131231432);
        } else {
            thumbnailForeground = null;
        }
        // Example: a null replyExpanded unboxes to false, so the menu shows, while true hides it.
        boolean showOptionMenu = (dirtyFlags & 0x60L) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(isGuest))) : false;
        // readIgnore ends up true for any non-zero status or a read-ignored comment
        boolean readIgnore;
        boolean readAllowed;
        // Taken together with the block below: status 0 gives readAllowed = !item.getReadIgnore(),
        // and any non-zero status gives readAllowed false.
        if ((dirtyFlags & 0x1200L) != 0L) {
            if (item != null) {
                readIgnore = item.getReadIgnore();
            } else {
                readIgnore = false;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                readAllowed = !readIgnore;
            } else {
                readAllowed = false;
            }
        } else {
            readIgnore = false;
            readAllowed = false;
        }
        long statusFlags = dirtyFlags & 0x41L;
        if (statusFlags != 0L) {
            if (hasStatus) {
                readIgnore = true;
            }
            if (!isNormalStatus) {
                readAllowed = false;
            }
            if (statusFlags != 0L) {
                // Bit 128, set here when readIgnore is false, and bit 0x10000, set below when
                // readAllowed is true, let the next block read writeIgnore in those cases.
                dirtyFlags |= readIgnore ? 256L : 128L;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                if (readAllowed) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            readIgnore = false;
            readAllowed = false;
        }
        // writeIgnore shows the notice, contentVisible shows the comment body
        boolean writeIgnore;
        boolean contentVisible;
        if ((0x10080L & dirtyFlags) != 0L) {
            if (item != null) {
                writeIgnore = item.getWriteIgnore();
            } else {
                writeIgnore = false;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                contentVisible = !writeIgnore;
            } else {
                contentVisible = false;
            }
        } else {
            writeIgnore = false;
            contentVisible = false;
        }
        long bindFlags = 0x41L & dirtyFlags;
        // Net result: writeIgnore = readIgnore or item.getWriteIgnore(), and contentVisible =
        // readAllowed and not item.getWriteIgnore(). Example: status 0 with readIgnore false and
        // writeIgnore true hides the body and shows the notice, and status 7 also hides the body
        // and shows the notice.
        if (bindFlags != 0L) {
            if (readIgnore) {
                writeIgnore = true;
            }
            if (!readAllowed) {
                contentVisible = false;
            }
        } else {
            writeIgnore = false;
            contentVisible = false;
        }
        if (bindFlags != 0L) {
            // Everything in this block depends only on the item, so it runs on an item change or a
            // full invalidation.
            com.skt.jumpvr.util.DisplayUtil.setLeftMargin(this.clThumbnail, Math.round(thumbnailMargin));
            this.ctvReact.setChecked(reactToggle);
            // The reply button shows only on root comments, that is, where isCmentReply is false.
            ViewBindingUtils.setVisible(this.ctvReply, isRootComment);
            // Passes 1, 2 and 3 with the same list, one value for each badge view.
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge1, writerFanCodeList, 1);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge2, writerFanCodeList, 2);
            ViewBindingUtils.loadFanCodeImage(this.imgFanBadge3, writerFanCodeList, 3);
            ViewBindingUtils.loadVipBadge(this.imgVipBadge, writerVipCode);
            ImageView thumbnailView = this.ivWriterThumbnail;
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(thumbnailView, writerThumbnailUrl, thumbnailView.getResources().getDimension(2131165295));
            // The body uses contentVisible and the notice (mboundView19) uses writeIgnore; by the
            // results above, exactly one of the two shows.
            ViewBindingUtils.setVisible(this.mboundView1, contentVisible);
            ViewBindingUtils.setVisible(this.mboundView10, isUpdated);
            // Shows the item's own react count, not the reactCount field set by setReactCount.
            DataBindingAdapter2Kt.bindCompactCount(this.mboundView16, reactCount);
            ViewBindingUtils.setVisible(this.mboundView17, hasReacts);
            com.skt.jumpvr.util.DisplayUtil.setLeftMargin(this.mboundView19, Math.round(noticeMargin));
            ViewBindingUtils.setVisible(this.mboundView19, writeIgnore);
            TextView noticeView = this.mboundView20;
            // When the item is null the notice text keeps its old value, and only its visibility
            // is updated above.
            if (item != null) {
                // notice text chosen by status, then by ignore flags
                int noticeRes;
                // Statuses 6 to 9 each pick a fixed message, and other statuses fall back to read
                // ignore, then write ignore, then an empty string. Example: status 0 with
                // getReadIgnore true shows feed_read_ignore even if getWriteIgnore is also true.
                switch (item.getStatus()) {
                    case 6:
                        noticeRes = R.string.feed_deleted_be_admin;
                        break;
                    case 7:
                        noticeRes = R.string.myspace_trace_reported_message;
                        break;
                    case 8:
                        noticeRes = R.string.myspace_trace_withdrawal_user;
                        break;
                    case 9:
                        noticeRes = R.string.myspace_trace_deleted_message;
                        break;
                    default:
                        if (item.getReadIgnore()) {
                            noticeRes = R.string.feed_read_ignore;
                            break;
                        }
                        if (item.getWriteIgnore()) {
                            noticeRes = R.string.feed_write_ignore;
                            break;
                        }
                        noticeRes = 0;
                        break;
                }
                if (noticeRes != 0) {
                    noticeView.setText(noticeRes);
                } else {
                    noticeView.setText("");
                }
            }
            DataBindingAdapter2Kt.bindTimeText(this.tvCdata, cdate);
            // Passes the description and expanded state, together with mCallback46 (source 5, like
            // count) and mCallback54 (source 6, hashtag) as its two callbacks.
            DataBindingAdapter2Kt.bindExpandableText(this.tvCommentDesc, description, expanded, 5, this.mCallback46, this.mCallback54);
            ViewBindingUtils.setVisible(this.tvLoadReply, hasMoreReplies);
            TextBindingAdapter.setText(this.tvWriter, writerNickname);
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 64) != 0) {
            this.ctvReact.setOnClickListener(this.mCallback49);
            this.ctvReply.setOnClickListener(this.mCallback52);
            this.ivOptionMenu.setOnClickListener(this.mCallback51);
            this.ivWriterThumbnail.setOnClickListener(this.mCallback45);
            this.llReactCount.setOnClickListener(this.mCallback50);
            this.mboundView1.setOnClickListener(this.mCallback47);
            this.tvCommentDesc.setOnClickListener(this.mCallback55);
            this.tvLoadReply.setOnClickListener(this.mCallback53);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            ViewBindingUtils.setVisible(this.ivOptionMenu, showOptionMenu);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            ViewBindingUtils.setVisible(this.ivTagHost, showHostTag);
        }
        // View.setForeground exists only from API 23, so older devices skip the foreground.
        if ((dirtyFlags & 0x49L) != 0L && Build.VERSION.SDK_INT >= 23) {
            this.ivWriterThumbnail.setForeground(thumbnailForeground);
        }
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Each case reads the fields at tap time, so it uses the latest item. A null stateHolder
        // means the tap is ignored, while a null commentItem is passed on as it is.
        switch (sourceId) {
            case 1: {
                CommentListItem commentListItem = this.commentItem;
                CommentActionListener commentActionListener = this.stateHolder;
                if (commentActionListener != null) {
                    commentActionListener.onShareClick(commentListItem);
                }
                return;
            }
            // This is the only case that passes replyCount, which it gives as the position
            // argument.
            case 2: {
                CommentListItem commentListItem = this.commentItem;
                Integer position = this.replyCount;
                CommentActionListener commentActionListener = this.stateHolder;
                if (commentActionListener != null) {
                    commentActionListener.onMoreClick(commentListItem, position);
                }
                return;
            }
            case 3: {
                CommentListItem commentListItem = this.commentItem;
                CommentActionListener commentActionListener = this.stateHolder;
                if (commentActionListener != null) {
                    // This is the only case that forwards the tapped view.
                    commentActionListener.onProfileClick(callbackArg_0, commentListItem);
                }
                return;
            }
            case 4: {
                CommentListItem commentListItem = this.commentItem;
                CommentActionListener commentActionListener = this.stateHolder;
                if (commentActionListener != null) {
                    commentActionListener.onShareClick(commentListItem);
                }
                return;
            }
            case 5: {
                CommentListItem commentListItem = this.commentItem;
                CommentActionListener commentActionListener = this.stateHolder;
                if (commentActionListener != null) {
                    commentActionListener.onLikeCountClick(commentListItem);
                }
                return;
            }
            case 7: {
                CommentListItem commentListItem = this.commentItem;
                CommentActionListener commentActionListener = this.stateHolder;
                if (commentActionListener != null) {
                    commentActionListener.onReplyClick(commentListItem);
                }
                return;
            }
            case 8: {
                CommentListItem commentListItem = this.commentItem;
                CommentActionListener commentActionListener = this.stateHolder;
                if (commentActionListener != null) {
                    commentActionListener.onDeleteClick(commentListItem);
                }
                return;
            }
            case 9: {
                CommentListItem commentListItem = this.commentItem;
                CommentActionListener commentActionListener = this.stateHolder;
                if (commentActionListener != null) {
                    commentActionListener.onLikeClick(commentListItem);
                }
                return;
            }
            case 10: {
                CommentListItem commentListItem = this.commentItem;
                CommentActionListener commentActionListener = this.stateHolder;
                if (commentActionListener != null) {
                    commentActionListener.onEditClick(commentListItem);
                }
                return;
            }
            // No click listener uses id 6; it belongs to the string callback handled by onValue.
            default:
                return;
        }
    }

    @Override
    public final void onValue(int sourceId, String callbackArg_0, int callbackArg_1) {
        // The source id and the int argument are ignored, and the string is forwarded to
        // onHashtagClick only when stateHolder is non-null.
        CommentActionListener commentActionListener = this.stateHolder;
        boolean z = true;
        if (commentActionListener != null) {
            z = false;
        }
        if (!z) {
            commentActionListener.onHashtagClick(callbackArg_0);
        }
    }
}
