/*
 * Binds one reply row of a talk list. The constructor maps the layout's views by id and creates a
 * single click consumer for the action button. Each typed setter stores its value and marks a
 * dirty bit, and executeBindings updates only the views whose bits are set. Flags are read and
 * cleared under a lock, so a setter that races a pass is applied in the next one. When the action
 * button's consumer fires, onSourcedView reads the current item, position and handler fields and
 * passes the reply to the handler.
 */
package app.databinding;

import android.view.View;
import com.skt.jumpvr.R;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import com.skt.jumpvr.model.talk.TalkListItem;

/**
 * Concrete binding of item_talk_list_reply: finds the row's views by id, stores each variable in
 * the base's field and applies the reply's writer and words and the visibility variables to their views.
 */
public class TalkItemBindingImpl extends TalkItemBinding implements app.callback2.SourcedConsumer.ViewHandler {
    /**
     * Slot numbers 1 to 19 must match the order of the casts handed to the base constructor; slot
     * 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ib_talk_action, 1);
        sViewsWithIds.put(R.id.iv_host_badge, 2);
        sViewsWithIds.put(R.id.iv_talk_image, 3);
        sViewsWithIds.put(R.id.iv_talk_image_more, 4);
        sViewsWithIds.put(R.id.iv_talk_me, 5);
        sViewsWithIds.put(R.id.iv_talk_profile, 6);
        sViewsWithIds.put(R.id.iv_talk_react_off, 7);
        sViewsWithIds.put(R.id.iv_talk_react_on, 8);
        sViewsWithIds.put(R.id.talk_sep, 9);
        sViewsWithIds.put(R.id.tv_sep_space, 10);
        sViewsWithIds.put(R.id.tv_talk_descr, 11);
        sViewsWithIds.put(R.id.tv_talk_modify, 12);
        sViewsWithIds.put(R.id.tv_talk_more, 13);
        sViewsWithIds.put(R.id.tv_talk_name, 14);
        sViewsWithIds.put(R.id.tv_talk_react_count, 15);
        sViewsWithIds.put(R.id.tv_talk_time, 16);
        sViewsWithIds.put(R.id.tv_talk_extra1, 17);
        sViewsWithIds.put(R.id.tv_talk_extra2, 18);
        sViewsWithIds.put(R.id.tv_talk_extra3, 19);
    }
    /** Whether the modify label shows; the base has no field for it. */
    public boolean modifyVisibility;
    /**
     * All bits are set at first, then replaced by the full-rebind bit 0x200 in the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // the action button's click, handed to reactAdapter with the row's reply
    public final com.skt.jumpvr.util.ViewConsumer mClickListener1;

    public TalkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 20 slots: the root plus the 19 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private TalkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        , (EmojiTextView) bindings[11]
        , (TextView) bindings[12]
        , (Button) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass already has a consumer to attach;
        // that pass's 0x200 bit matches the click branch's 0x240 mask.
        mClickListener1 = new app.callback2.SourcedConsumer(this, 1);
        invalidateAll();
    }

    private void markDirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void setTalkItem(@Nullable TalkListItem TalkItem) {
        this.talkItem = TalkItem;
        markDirty(0x1L);
    }
    /**
     * No branch tests 0x2; the handler is read in onSourcedView when the button is tapped.
     */
    @Override
    public void setReactAdapter(@Nullable com.skt.jumpvr.adapter.ProfileHost.TalkActionHandler Adapter) {
        this.reactAdapter = Adapter;
        markDirty(0x2L);
    }
    @Override
    public void setReactOffVisibility(int ReactOffVisibility) {
        this.reactOffVisibility = ReactOffVisibility;
        markDirty(0x4L);
    }
    @Override
    public void setModifyVisibility(boolean ModifyVisibile) {
        this.modifyVisibility = ModifyVisibile;
        markDirty(0x8L);
    }
    @Override
    public void setMoreVisibility(int moreVisibility) {
        this.moreVisibility = moreVisibility;
        markDirty(0x10L);
    }
    @Override
    public void setIsHost(boolean IsHost) {
        this.isHost = IsHost;
        markDirty(0x20L);
    }
    @Override
    public void setListener(@Nullable com.skt.jumpvr.util.ViewFilter Callback) {
        this.listener = Callback;
        markDirty(0x40L);
    }
    @Override
    public void setReactOnVisibility(int ReactOnVisibility) {
        this.reactOnVisibility = ReactOnVisibility;
        markDirty(0x80L);
    }
    @Override
    public void setHostVisibility(int hostVisibility) {
        this.hostVisibility = hostVisibility;
        markDirty(0x100L);
    }

    @Override
    public void invalidateAll() {
        // 0x200 is part of every mask in executeBindings, so one full pass refreshes the texts,
        // the visibilities and the click binding.
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id; variables reach this binding only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Called with source id 1, the only id this binding creates, so the id is not checked.
     */
    @Override
    public void onSourcedView(int sourceId, View view) {
        // localize variables for thread safety; the holder passes the row's position as moreVisibility
        TalkListItem item = this.talkItem;
        int position = this.moreVisibility;
        com.skt.jumpvr.adapter.ProfileHost.TalkActionHandler adapter = this.reactAdapter;
        // The reply is read when the button is tapped, so the handler gets the reply the row holds
        // now, not the one it held at bind time.
        com.skt.jumpvr.model.dataset.TalkItemReply reply = item != null ? item.getReply().get() : null;
        // A missing handler, a null item or a null reply skips the call.
        if (adapter != null && reply != null) {
            adapter.onClickReplyAction(position, item, reply);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; bits set after this wait for the next requested pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on a full rebind or a new item (0x1). With no item or no reply, both text views are
        // passed null in place of the writer and words.
        if ((dirtyFlags & 0x201L) != 0) {
            // the reply's writer and words
            com.skt.jumpvr.model.dataset.TalkItemReply reply = talkItem != null ? talkItem.getReply().get() : null;
            adapters.TextBindingAdapter.setText(this.tvTalkName, reply != null ? reply.getWriterNickname() : null);
            adapters.TextBindingAdapter.setText(this.tvTalkDescr, reply != null ? reply.getTalkReplyDescr() : null);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // These int visibilities go to setVisibility unchanged, so callers must pass
            // View.VISIBLE, INVISIBLE or GONE.
            this.ivTalkReactOff.setVisibility(reactOffVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.ivTalkReactOn.setVisibility(reactOnVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.tvTalkMore.setVisibility(moreVisibility);
        }
        // 0x300 is the full-rebind bit plus the host visibility bit 0x100.
        if ((dirtyFlags & 0x300L) != 0) {
            this.ivHostBadge.setVisibility(hostVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The only boolean visibility: true shows the modify label, and false makes it GONE.
            this.tvTalkModify.setVisibility(modifyVisibility ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Runs on a full rebind or a new listener (0x40).
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindClickListener(this.ibTalkAction, this.mClickListener1, listener);
        }
    }
}
