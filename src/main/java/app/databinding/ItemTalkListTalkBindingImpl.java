/*
 * Binds one talk list row (profile image, name, text, time, images, reaction toggle, badges and
 * buttons) to a TalkListItem and a few row-level values, and turns clicks on its views into calls
 * on a ProfileHost.TalkActionHandler. Each setter and each observable-change callback ORs one bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * a lock and refreshes only the views whose masks match. Eight SourcedConsumer listeners share
 * this object as their handler, and onSourcedView routes by source id, reading the current item,
 * mode and handler at click time. The constructor must finish mapping views and building listeners
 * before invalidateAll triggers the first full bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;

import app.callback2.SourcedConsumer;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.ProfileHost;
import com.skt.jumpvr.model.dataset.TalkItemImageInfo;
import com.skt.jumpvr.model.dataset.TalkItemTalk;
import com.skt.jumpvr.model.talk.TalkListItem;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ObservableString;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.util.ViewConsumer;
import com.skt.jumpvr.util.ViewFilter;

import resources.ContextDrawables;

import java.util.List;

public class ItemTalkListTalkBindingImpl extends ItemTalkListTalkBinding implements SourcedConsumer.ViewHandler {

    /**
     * Views with an id but no binding expression are found by id during mapBindings;
     * view_highlight is placed at slot 21 of the bindings array, which the constructor passes on
     * to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_highlight, 21);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40000, the
     * bit every refresh mask in executeBindings includes, so the first bind refreshes all views.
     * Guarded by synchronized(this) whenever it is read or written.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Taken from slot 17 of the mapped views; executeBindings drives its alpha from the highlight
     * progress and its visibility from the highlight flag.
     */
    @NonNull
    public final View highlightView;
    // listeners
    public final ViewConsumer mClickListener8;
    /**
     * Each listener carries the source id it was built with, and onSourcedView dispatches on that
     * id: 1 root layout, 2 profile image, 3 react-off, 4 react-on, 5 description, 6 talk image, 7
     * add-reply button, 8 action button.
     */
    public final ViewConsumer mClickListener6;
    public final ViewConsumer mClickListener7;
    public final ViewConsumer mClickListener4;
    public final ViewConsumer mClickListener1;
    public final ViewConsumer mClickListener5;
    public final ViewConsumer mClickListener2;
    public final ViewConsumer mClickListener3;

    /**
     * Maps the 22 views of the inflated row into an array by index and hands it to the private
     * constructor.
     */
    public ItemTalkListTalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ItemTalkListTalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed to the base class is the number of observable slots this binding registers,
        // matching localFieldId 0 to 8 in onFieldChange and the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 9
            , (ImageButton) bindings[15]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (View) bindings[16]
            , (View) bindings[21]
            , (Button) bindings[12]
            , (EmojiTextView) bindings[9]
            , (ImageView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        // Clears the tags that layout inflation left on the bound views, so those tags cannot be
        // mistaken for binding data later.
        this.btnTalkAction.setTag(null);
        this.hostBadge.setTag(null);
        this.talkImage.setTag(null);
        this.talkImageMore.setTag(null);
        this.talkMe.setTag(null);
        this.talkProfile.setTag(null);
        this.talkReactOff.setTag(null);
        this.talkReactOn.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.highlightView = (View) bindings[17];
        this.highlightView.setTag(null);
        this.talkSeparator.setTag(null);
        this.btnAddReply.setTag(null);
        this.talkDescription.setTag(null);
        this.talkFix.setTag(null);
        this.talkModify.setTag(null);
        this.talkName.setTag(null);
        this.talkReactCount.setTag(null);
        this.talkTime.setTag(null);
        this.extraLabelA.setTag(null);
        this.extraLabelB.setTag(null);
        this.extraLabelC.setTag(null);
        // Only after setRootTag can the row's root view be matched back to this binding.
        setRootTag(root);
        // listeners
        mClickListener8 = new SourcedConsumer(this, 8);
        // The listeners are built after every view field is assigned because executeBindings
        // attaches them to those views.
        mClickListener6 = new SourcedConsumer(this, 6);
        mClickListener7 = new SourcedConsumer(this, 7);
        mClickListener4 = new SourcedConsumer(this, 4);
        mClickListener1 = new SourcedConsumer(this, 1);
        mClickListener5 = new SourcedConsumer(this, 5);
        mClickListener2 = new SourcedConsumer(this, 2);
        mClickListener3 = new SourcedConsumer(this, 3);
        // Must stay last: it schedules a full bind, which reads every view and listener field set
        // above.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing any earlier bits with the single full-refresh bit
        // that every mask in executeBindings contains.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether from a setter, an observable change or invalidateAll, means
        // executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Every setter follows one pattern: store the field, OR its own dirty bit under the lock,
     * notify the property id, request a rebind. Here the bit is 0x2000, which feeds the max-lines
     * and expand branches through the 0x42202 mask.
     */
    @Override
    public void setSelected(boolean ForceExpand) {
        this.selected = ForceExpand;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }
    /**
     * Bit 0x200 is part of nearly every mask, so a new item refreshes almost every view and
     * re-registers all its observables.
     */
    @Override
    public void setTalkListItem(@Nullable TalkListItem Item) {
        this.talkListItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(331);
        requestRebind();
    }
    /**
     * Bit 0x400 appears in no refresh mask; the handler is only read in onSourcedView when a click
     * arrives, so changing it updates no views.
     */
    @Override
    public void setAdapterListener(@Nullable ProfileHost.TalkActionHandler Listener) {
        this.adapterListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(345);
        requestRebind();
    }
    /**
     * The stored count is compared with the talk's writer user index in executeBindings: equal
     * shows the talkMe marker, unequal lets the profile image be clicked. Bit 0x800 is in the
     * 0x44a40 and 0x40a40 masks.
     */
    @Override
    public void setCount(int Me) {
        this.count = Me;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(360);
        requestRebind();
    }
    /**
     * Bit 0x10000 appears in no refresh mask; the value is read only at click time and passed to
     * the handler as the first argument.
     */
    @Override
    public void setMode(int Position) {
        this.mode = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }
    /**
     * Bit 0x20000 with the full-refresh bit forms mask 0x60000, which re-attaches all eight click
     * listeners with the new filter.
     */
    @Override
    public void setUserInfo(@Nullable ViewFilter Predicate) {
        this.userInfo = Predicate;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(440);
        requestRebind();
    }
    /**
     * Bit 0x8000 drives the 0x48000 mask: mode 0 shows the action button, and any mode but 2 shows
     * the add-reply button.
     */
    @Override
    public void setViewType(int TalkMode) {
        this.viewType = TalkMode;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(586);
        requestRebind();
    }
    /**
     * The index is compared with the talk's writer user index: equal shows the host badge (mask
     * 0x44240), unequal is needed for the profile image to be clickable.
     */
    @Override
    public void setIndex(int UserIdx) {
        this.index = UserIdx;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(634);
        requestRebind();
    }
    @Override
    public void setEnabled(boolean ModifyMode) {
    }
    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration. A true result makes the base class schedule a rebind, false means the
     * change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTalkItemShowSep((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTalkItemStateExpand((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTalkItemStateHighlightAnimationProgress((ObservableFloat) object, fieldId);
            case 3 :
                return onChangeTalkItemStateHighlightAnimation((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTalkItemCdate((ObservableString) object, fieldId);
            case 5 :
                return onChangeTalkItemZ((ObservableString) object, fieldId);
            case 6 :
                return onChangeTalkItemTalk((ObservableField<TalkItemTalk>) object, fieldId);
            case 7 :
                return onChangeTalkItemZz((ObservableString) object, fieldId);
            case 8 :
                return onChangeTalkItemZzz((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a whole-value change, by ORing its own bit: slots 0
     * to 8 map to bits 0x1 through 0x100, one bit per slot in order.
     */
    private boolean onChangeTalkItemShowSep(ObservableBoolean TalkItemShowSep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTalkItemStateExpand(ObservableBoolean TalkItemStateExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTalkItemStateHighlightAnimationProgress(ObservableFloat TalkItemStateHighlightAnimationProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTalkItemStateHighlightAnimation(ObservableBoolean TalkItemStateHighlightAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTalkItemCdate(ObservableString TalkItemCdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTalkItemZ(ObservableString TalkItemZ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTalkItemTalk(ObservableField<TalkItemTalk> TalkItemTalk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTalkItemZz(ObservableString TalkItemZz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTalkItemZzz(ObservableString TalkItemZzz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the fields into locals so a setter running meanwhile cannot null them between the
     * check and the call. A click passes nothing unless the handler and item are set and the
     * item's talk field exists, though the talk value inside it may still be null.
     */
    @Override
    public final void onSourcedView(int sourceId, View source) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ProfileHost.TalkActionHandler listener = this.adapterListener;
                if (listener != null) {
                    listener.onClickDummy();
                }
                break;
            }
            // Only the talk is passed for the profile image; no mode or item is sent, unlike the
            // other branches.
            case 2: {
                // localize variables for thread safety
                TalkListItem item = this.talkListItem;
                ProfileHost.TalkActionHandler listener = this.adapterListener;
                if (listener != null && item != null) {
                    ObservableField<TalkItemTalk> talk = item.getTalk();
                    if (talk != null) {
                        listener.onClickTalkProfile(talk.get());
                    }
                }
                break;
            }
            // Both the react-off and react-on views (ids 3 and 4) call the same toggle method, so
            // which view was tapped is not passed on.
            case 3: {
                // localize variables for thread safety
                TalkListItem item = this.talkListItem;
                int position = this.mode;
                ProfileHost.TalkActionHandler listener = this.adapterListener;
                if (listener != null && item != null) {
                    ObservableField<TalkItemTalk> talk = item.getTalk();
                    if (talk != null) {
                        listener.onClickTalkToggleReact(position, item, talk.get());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                TalkListItem item = this.talkListItem;
                int position = this.mode;
                ProfileHost.TalkActionHandler listener = this.adapterListener;
                if (listener != null && item != null) {
                    ObservableField<TalkItemTalk> talk = item.getTalk();
                    if (talk != null) {
                        listener.onClickTalkToggleReact(position, item, talk.get());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                TalkListItem item = this.talkListItem;
                int position = this.mode;
                ProfileHost.TalkActionHandler listener = this.adapterListener;
                if (listener != null && item != null) {
                    ObservableField<TalkItemTalk> talk = item.getTalk();
                    if (talk != null) {
                        listener.onClickTalkDescr(position, item, talk.get());
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                TalkListItem item = this.talkListItem;
                int position = this.mode;
                ProfileHost.TalkActionHandler listener = this.adapterListener;
                if (listener != null && item != null) {
                    ObservableField<TalkItemTalk> talk = item.getTalk();
                    if (talk != null) {
                        listener.onClickTalkImageList(position, item, talk.get());
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                TalkListItem item = this.talkListItem;
                int position = this.mode;
                ProfileHost.TalkActionHandler listener = this.adapterListener;
                if (listener != null && item != null) {
                    ObservableField<TalkItemTalk> talk = item.getTalk();
                    if (talk != null) {
                        listener.onClickTalkReply(position, item, talk.get());
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                TalkListItem item = this.talkListItem;
                int position = this.mode;
                ProfileHost.TalkActionHandler listener = this.adapterListener;
                if (listener != null && item != null) {
                    ObservableField<TalkItemTalk> talk = item.getTalk();
                    if (talk != null) {
                        listener.onClickTalkAction(position, item, talk.get());
                    }
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        TalkListItem item = this.talkListItem;
        int me = this.count;
        boolean forceExpand = this.selected;
        int userIdx = this.index;
        int talkMode = this.viewType;
        ViewFilter predicate = this.userInfo;
        // Defaults for the values set inside guarded branches; any value whose branch is skipped
        // keeps a default that the view updates below never apply, because they test the same
        // masks.
        float highlightAlpha = 0.0F;
        boolean showSep = false;
        int reactOffVisibility;
        Drawable rootBackground;
        boolean top;
        Integer reactCount;
        boolean hasReactCount;
        boolean hasImageList;
        boolean hasZ;
        String zz;
        boolean highlightAnimation;
        String writerThumbnailUrl;
        List<TalkItemImageInfo> talkImageList;
        boolean hasCdate;
        String zzz;
        String cdate;
        String z;
        TalkListItem.State state;
        int writerUserIdx;
        String writerNickname;
        boolean hasZzz;
        boolean hasUdate;
        String talkDescr;
        int reactOnVisibility;

        // 0x44bfd joins the full-refresh bit, the item bit, the count and index bits and the
        // observable bits except expand; if none is set, every derived value takes its default in
        // the else branch.
        if ((dirtyFlags & 0x44bfdL) != 0L) {
            if ((dirtyFlags & 0x40201L) != 0L) {
                // updateRegistration runs even for a null observable so an old registration in
                // that slot is dropped when the item changes.
                ObservableBoolean itemShowSep = item != null ? item.getShowSep() : null;
                updateRegistration(0, itemShowSep);
                if (itemShowSep != null) {
                    showSep = itemShowSep.get();
                }
            }
            // State is fetched once for both the progress and the animation flag; the expand flag
            // is read later only when needed.
            if ((dirtyFlags & 0x4020cL) != 0L) {
                state = item != null ? item.getState() : null;
                if ((dirtyFlags & 0x40204L) != 0L) {
                    ObservableFloat progress = state != null ? state.getHighlightAnimationProgress() : null;
                    updateRegistration(2, progress);
                    if (progress != null) {
                        highlightAlpha = progress.get();
                    }
                    // the highlight fades out as the animation progresses
                    highlightAlpha = 1.0F - highlightAlpha;
                }
                if ((dirtyFlags & 0x40208L) != 0L) {
                    ObservableBoolean animation = state != null ? state.isHighlightAnimation() : null;
                    updateRegistration(3, animation);
                    highlightAnimation = animation != null && animation.get();
                } else {
                    highlightAnimation = false;
                }
            } else {
                state = null;
                highlightAnimation = false;
            }
            if ((dirtyFlags & 0x40210L) != 0L) {
                ObservableField itemCdate = item != null ? item.getCdate() : null;
                updateRegistration(4, itemCdate);
                cdate = itemCdate != null ? (String) itemCdate.get() : null;
            } else {
                cdate = null;
            }
            // The label text comes straight from z, and it is visible only when z is nonempty;
            // null and "" both hide it.
            if ((dirtyFlags & 0x40220L) != 0L) {
                ObservableField itemZ = item != null ? item.getZ() : null;
                updateRegistration(5, itemZ);
                z = itemZ != null ? (String) itemZ.get() : null;
                hasZ = (z != null ? z.length() : 0) > 0;
            } else {
                z = null;
                hasZ = false;
            }
            // Entered on talk, item, count or index changes because writerUserIdx, read at the end
            // of this block, is compared with count and index later.
            if ((dirtyFlags & 0x44a40L) != 0L) {
                ObservableField<TalkItemTalk> itemTalk = item != null ? item.getTalk() : null;
                updateRegistration(6, itemTalk);
                TalkItemTalk talk = itemTalk != null ? itemTalk.get() : null;
                // The talk's own fields are only re-read when the talk or item changed; a count or
                // index change alone keeps the defaults here, which the talk-view updates ignore
                // since they test this same mask.
                long talkDirty = dirtyFlags & 0x40240L;
                if (talkDirty != 0L) {
                    Long udate;
                    long talkCdate;
                    Boolean reactToggle;
                    if (talk != null) {
                        udate = talk.getUdate();
                        talkCdate = talk.getCdate();
                        reactCount = talk.getTalkReactCount();
                        talkDescr = talk.getTalkDescr();
                        writerThumbnailUrl = talk.getWriterThumbnailUrl();
                        reactToggle = talk.getTalkReactToggle();
                        writerNickname = talk.getWriterNickname();
                        talkImageList = talk.getTalkImageList();
                    } else {
                        talkCdate = 0L;
                        udate = null;
                        reactCount = null;
                        talkDescr = null;
                        writerThumbnailUrl = null;
                        reactToggle = null;
                        writerNickname = null;
                        talkImageList = null;
                    }
                    // safeUnbox turns null into 0 or false, so a missing update time, count or
                    // toggle behaves like zero or off.
                    long udateValue = safeUnbox(udate);
                    hasCdate = talkCdate > 0L;
                    int reactCountValue = safeUnbox(reactCount);
                    boolean reactToggleValue = safeUnbox(reactToggle);
                    hasImageList = talkImageList != null;
                    if (talkDirty != 0L) {
                        if (reactToggleValue) {
                            // These high bits never come from setters; they exist only in this
                            // local copy to steer later branches of this pass.
                            dirtyFlags |= 0x400000000L | 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x200000000L | 0x2000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x40240L) != 0L) {
                        if (hasImageList) {
                            // 0x10000000 and 0x40000000 enable the image-count check below;
                            // without a list the other pair is set and both image flags end up
                            // false.
                            dirtyFlags |= 0x10000000L | 0x40000000L;
                        } else {
                            dirtyFlags |= 0x8000000L | 0x20000000L;
                        }
                    }
                    hasUdate = udateValue > 0L;
                    hasReactCount = reactCountValue > 0;
                    // Exactly one reaction view is visible: toggle on shows react-on and hides
                    // react-off, toggle off does the reverse.
                    reactOffVisibility = reactToggleValue ? View.INVISIBLE : View.VISIBLE;
                    reactOnVisibility = reactToggleValue ? View.VISIBLE : View.INVISIBLE;
                } else {
                    hasUdate = false;
                    hasCdate = false;
                    hasReactCount = false;
                    reactOnVisibility = 0;
                    hasImageList = false;
                    reactOffVisibility = 0;
                    reactCount = null;
                    talkDescr = null;
                    writerThumbnailUrl = null;
                    writerNickname = null;
                    talkImageList = null;
                }
                // Read outside the talk-dirty branch so a count or index change alone still
                // compares against the current writer.
                writerUserIdx = safeUnbox(talk != null ? talk.getWriterUserIdx() : null);
            } else {
                writerUserIdx = 0;
                hasUdate = false;
                hasCdate = false;
                hasReactCount = false;
                reactOnVisibility = 0;
                hasImageList = false;
                reactOffVisibility = 0;
                reactCount = null;
                talkDescr = null;
                writerThumbnailUrl = null;
                writerNickname = null;
                talkImageList = null;
            }
            // A pinned (top) item gets the top background and shows talkFix; otherwise the plain
            // background is used.
            long topDirty = dirtyFlags & 0x40200L;
            if (topDirty != 0L) {
                top = item != null && item.getTop();
                if (topDirty != 0L) {
                    dirtyFlags |= top ? 0x4000000L : 0x2000000L;
                }
                rootBackground = ContextDrawables.getDrawable(rootLayout.getContext(), top ? R.drawable.bg_talk_item_top : R.drawable.bg_talk_item);
            } else {
                top = false;
                rootBackground = null;
            }
            if ((dirtyFlags & 0x40280L) != 0L) {
                ObservableField itemZz = item != null ? item.getZz() : null;
                updateRegistration(7, itemZz);
                zz = itemZz != null ? (String) itemZz.get() : null;
            } else {
                zz = null;
            }
            if ((dirtyFlags & 0x40300L) != 0L) {
                ObservableField itemZzz = item != null ? item.getZzz() : null;
                updateRegistration(8, itemZzz);
                zzz = itemZzz != null ? (String) itemZzz.get() : null;
                hasZzz = (zzz != null ? zzz.length() : 0) > 0;
            } else {
                hasZzz = false;
                zzz = null;
            }
        } else {
            showSep = false;
            hasUdate = false;
            highlightAlpha = 0.0F;
            hasCdate = false;
            reactOnVisibility = 0;
            top = false;
            talkDescr = null;
            state = null;
            zzz = null;
            zz = null;
            z = null;
            cdate = null;
            reactCount = null;
            writerNickname = null;
            rootBackground = null;
            hasZzz = false;
            hasReactCount = false;
            reactOffVisibility = 0;
            hasZ = false;
            hasImageList = false;
            writerUserIdx = 0;
            highlightAnimation = false;
            talkImageList = null;
            writerThumbnailUrl = null;
        }

        boolean notMe;
        int talkMeVisibility;
        // Example: count 5 and writer 5 set 0x400000 and show talkMe; writer 7 hides it and sets
        // 0x100000000, which profile clickability needs.
        if ((dirtyFlags & 0x44a40L) != 0L) {
            long meDirty = dirtyFlags & 0x40a40L;
            if (meDirty != 0L) {
                boolean isMe = me == writerUserIdx;
                if (meDirty != 0L) {
                    dirtyFlags |= isMe ? 0x400000L : 0x200000L;
                }
                talkMeVisibility = isMe ? View.VISIBLE : View.INVISIBLE;
            } else {
                talkMeVisibility = 0;
            }
            notMe = me != writerUserIdx;
            if ((dirtyFlags & 0x44a40L) != 0L) {
                if (notMe) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            notMe = false;
            talkMeVisibility = 0;
        }
        // 0x800000000 is set only when not force-expanded, so the expand observable is registered
        // and read only in that case.
        long expandDirty = dirtyFlags & 0x42202L;
        if (expandDirty != 0L) {
            if (forceExpand) {
                dirtyFlags |= 0x1000000000L;
            } else {
                dirtyFlags |= 0x800000000L;
            }
        }
        // Example: index 12 and writer 12 show the host badge; any other writer hides it.
        boolean isHost = (dirtyFlags & 0x44240L) != 0L && userIdx == writerUserIdx;
        boolean addReplyVisible;
        boolean talkActionVisible;
        // Example: mode 0 shows both buttons, mode 1 shows only add-reply, mode 2 hides both.
        if ((dirtyFlags & 0x48000L) != 0L) {
            talkActionVisible = talkMode == 0;
            addReplyVisible = talkMode != 2;
        } else {
            addReplyVisible = false;
            talkActionVisible = false;
        }
        boolean expanded;
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (item != null) {
                // The state is fetched again here because the earlier fetch is skipped when only
                // the selection bit changed.
                state = item.getState();
            }
            ObservableBoolean expand = state != null ? state.isExpand() : null;
            updateRegistration(1, expand);
            expanded = expand != null && expand.get();
        } else {
            expanded = false;
        }
        boolean fullLines = true;
        boolean hasMoreImages;
        boolean hasImages;
        // Example: three images give hasImages and hasMoreImages true, one image gives only
        // hasImages, and an empty list gives both false.
        if ((dirtyFlags & 0x50000000L) != 0L) {
            int size = talkImageList != null ? talkImageList.size() : 0;
            hasImages = (dirtyFlags & 0x10000000L) != 0L && size > 0;
            hasMoreImages = (dirtyFlags & 0x40000000L) != 0L && size > 1;
        } else {
            hasMoreImages = false;
            hasImages = false;
        }
        // Clickable only when the talk's writer differs from the index and from the count; both
        // conditions are reapplied below before the value is used.
        boolean profileClickable = (dirtyFlags & 0x100000000L) != 0L && userIdx != writerUserIdx;
        // A null list forces both image flags false here, covering passes where the size check
        // above was skipped.
        long imageDirty = dirtyFlags & 0x40240L;
        if (imageDirty != 0L) {
            if (!hasImageList) {
                hasImages = false;
                hasMoreImages = false;
            }
            if (imageDirty != 0L) {
                dirtyFlags |= hasImages ? 0x100000L : 0x80000L;
            }
        } else {
            hasImages = false;
            hasMoreImages = false;
        }
        if ((dirtyFlags & 0x44a40L) == 0L || !notMe) {
            profileClickable = false;
        }
        // Example: forceExpand true keeps fullLines true and maxLines 9999; otherwise a collapsed
        // state gives 3 lines.
        long maxLinesDirty = dirtyFlags & 0x42202L;
        int maxLines;
        if (maxLinesDirty != 0L) {
            if (!forceExpand) {
                fullLines = expanded;
            }
            if (maxLinesDirty != 0L) {
                dirtyFlags |= fullLines ? 0x1000000L : 0x800000L;
            }
            // expanded descriptions show all lines, collapsed ones three
            maxLines = fullLines ? 9999 : 3;
        } else {
            maxLines = 0;
        }
        String thumbnailUrl;
        // get(0) is reached only when hasImages was true, which required a size above zero, so the
        // list is not empty.
        if ((dirtyFlags & 0x100000L) != 0L) {
            TalkItemImageInfo firstImage = talkImageList != null ? talkImageList.get(0) : null;
            thumbnailUrl = firstImage != null ? firstImage.getThumbnailUrl() : null;
        } else {
            thumbnailUrl = null;
        }
        long talkDirty = dirtyFlags & 0x40240L;
        // Clearing the URL when there are no images makes the image loader get null instead of a
        // leftover value.
        if (talkDirty == 0L || !hasImages) {
            thumbnailUrl = null;
        }

        if ((dirtyFlags & 0x48000L) != 0L) {
            ViewBindingUtils.setVisible(this.btnTalkAction, talkActionVisible);
            ViewBindingUtils.setVisible(this.btnAddReply, addReplyVisible);
        }
        // Each click listener is re-attached with the current filter, which bindClickListener
        // receives together with the listener.
        if ((dirtyFlags & 0x60000L) != 0L) {
            DataBindingAdapter2Kt.bindClickListener(this.btnTalkAction, this.mClickListener8, predicate);
            DataBindingAdapter2Kt.bindClickListener(this.talkImage, this.mClickListener6, predicate);
            DataBindingAdapter2Kt.bindClickListener(this.talkProfile, this.mClickListener2, predicate);
            DataBindingAdapter2Kt.bindClickListener(this.talkReactOff, this.mClickListener3, predicate);
            DataBindingAdapter2Kt.bindClickListener(this.talkReactOn, this.mClickListener4, predicate);
            DataBindingAdapter2Kt.bindClickListener(this.rootLayout, this.mClickListener1, predicate);
            DataBindingAdapter2Kt.bindClickListener(this.btnAddReply, this.mClickListener7, predicate);
            DataBindingAdapter2Kt.bindClickListener(this.talkDescription, this.mClickListener5, predicate);
        }
        if ((dirtyFlags & 0x44240L) != 0L) {
            ViewBindingUtils.setVisible(this.hostBadge, isHost);
        }
        // Every view filled from the talk's own fields is refreshed together whenever the talk or
        // item changed.
        if (talkDirty != 0L) {
            ViewBindingUtils.setVisible(this.talkImage, hasImages);
            ImageView image = this.talkImage;
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(image, thumbnailUrl, image.getResources().getDimension(2131165295));
            ViewBindingUtils.setVisible(this.talkImageMore, hasMoreImages);
            ImageView profile = this.talkProfile;
            com.skt.jumpvr.util.ViewBindingUtils.loadRoundedImageNoPlaceholder(profile, writerThumbnailUrl, profile.getResources().getDimension(2131165295));
            this.talkReactOff.setVisibility(reactOffVisibility);
            this.talkReactOn.setVisibility(reactOnVisibility);
            TextBindingAdapter.setText(this.talkDescription, talkDescr);
            ViewBindingUtils.setVisible(this.talkModify, hasUdate);
            TextBindingAdapter.setText(this.talkName, writerNickname);
            ViewBindingUtils.setVisible(this.talkReactCount, hasReactCount);
            DataBindingAdapter2Kt.bindCompactCount(this.talkReactCount, reactCount);
            ViewBindingUtils.setVisible(this.talkTime, hasCdate);
            // extraLabelB visibility follows hasImages, not its own text.
            ViewBindingUtils.setVisible(this.extraLabelB, hasImages);
        }
        // talkMe is tested against 0x40a40, count and talk only, while clickability below also
        // depends on the index.
        if ((dirtyFlags & 0x40a40L) != 0L) {
            this.talkMe.setVisibility(talkMeVisibility);
        }
        if ((dirtyFlags & 0x44a40L) != 0L) {
            this.talkProfile.setClickable(profileClickable);
        }
        if ((dirtyFlags & 0x40200L) != 0L) {
            this.rootLayout.setBackground(rootBackground);
            ViewBindingUtils.setVisible(this.talkFix, top);
        }
        // setAlpha is applied only when the build SDK level is at least 11.
        if ((dirtyFlags & 0x40204L) != 0L && getBuildSdkInt() >= 11) {
            this.highlightView.setAlpha(highlightAlpha);
        }
        if ((dirtyFlags & 0x40208L) != 0L) {
            ViewBindingUtils.setVisible(this.highlightView, highlightAnimation);
        }
        if ((dirtyFlags & 0x40201L) != 0L) {
            ViewBindingUtils.setVisible(this.talkSeparator, showSep);
        }
        // Depends only on resources, so the letter spacing is applied only on a full refresh.
        if ((dirtyFlags & 0x40000L) != 0L) {
            Button addReply = this.btnAddReply;
            DataBindingAdapter2Kt.bindLetterSpacing(addReply, addReply.getResources().getDimension(2131165457));
            EmojiTextView description = this.talkDescription;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(description, description.getResources().getDimension(2131165457));
            TextView modify = this.talkModify;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(modify, modify.getResources().getDimension(2131165457));
            TextView name = this.talkName;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(name, name.getResources().getDimension(2131165457));
            TextView reactCountView = this.talkReactCount;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(reactCountView, reactCountView.getResources().getDimension(2131165457));
            TextView time = this.talkTime;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(time, time.getResources().getDimension(2131165457));
        }
        // Refreshed when selection, item or the expand observable changes.
        if ((dirtyFlags & 0x42202L) != 0L) {
            this.talkDescription.setMaxLines(maxLines);
        }
        // The displayed time text comes from the item's observable date, while talkTime visibility
        // above follows the talk's numeric date being above zero.
        if ((dirtyFlags & 0x40210L) != 0L) {
            this.talkTime.setText(cdate);
        }
        if ((dirtyFlags & 0x40220L) != 0L) {
            TextBindingAdapter.setText(this.extraLabelA, z);
            ViewBindingUtils.setVisible(this.extraLabelA, hasZ);
        }
        if ((dirtyFlags & 0x40280L) != 0L) {
            TextBindingAdapter.setText(this.extraLabelB, zz);
        }
        // Like extraLabelA, extraLabelC is shown only when its text is nonempty; extraLabelB's
        // text is set without changing its visibility here.
        if ((dirtyFlags & 0x40300L) != 0L) {
            TextBindingAdapter.setText(this.extraLabelC, zzz);
            ViewBindingUtils.setVisible(this.extraLabelC, hasZzz);
        }
    }
}
