/*
 * Binds one reply row of a talk list: it reads a TalkListItem's observables into the row's text
 * views, separators, background and reply-count button, and routes two clicks to the action
 * handler. Each setter and each observable change sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits under the object lock and redoes only the work
 * whose masks they hit. updateRegistration keeps seven observables in slots 0 to 6, and
 * onFieldChange turns a change in slot n into bit 1 << n. Position and callback drive no view;
 * they are read only when a click arrives in onSourcedView.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.callback2.SourcedConsumer;
import com.skt.jumpvr.R;
import resources.DrawableLoader;

import com.skt.jumpvr.adapter.ProfileHost;
import com.skt.jumpvr.model.dataset.TalkItemReply;
import com.skt.jumpvr.model.talk.TalkListItem;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ObservableString;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.util.ViewConsumer;
import com.skt.jumpvr.util.ViewFilter;

public class ItemTalkListReplyDeleteBindingImpl extends ItemTalkListReplyDeleteBinding implements SourcedConsumer.ViewHandler {
    /**
     * Bits 1 to 64 stand for observable slots 0 to 6, 128 for the talk item, 256 for the position,
     * 512 for the helper, 1024 for the callback and 2048 for a full invalidation. Every read and
     * write happens under synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final View separatorView;
    public final TextView mboundView2;
    public final TextView mboundView7;
    public final ViewConsumer clickListener1;
    public final ViewConsumer clickListener2;

    public ItemTalkListReplyDeleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight views are mapped with no id map passed, and the superclass is told of seven
        // observable slots, matching slots 0 to 6 used by updateRegistration.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    // The layout's views are mapped once and handed on to the superclass.
    private ItemTalkListReplyDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (View) bindings[2], (TextView) bindings[1], (Button) bindings[4], (TextView) bindings[6]);
        // -1 sets every bit; invalidateAll at the end of the constructor replaces it with 2048.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView = (View) bindings[3];
        this.separatorView.setTag(null);
        this.mboundView2 = (TextView) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.talkSeparator.setTag(null);
        this.tvTalkDelete.setTag(null);
        this.btnTalkMore.setTag(null);
        this.tvTalkSummary.setTag(null);
        // Tags the root so that ViewDataBinding can find this binding from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Two click consumers with ids 1 and 2; these are the ids onSourcedView switches on to
        // tell the root-layout click from the more-button click.
        this.clickListener1 = new SourcedConsumer(this, 1);
        this.clickListener2 = new SourcedConsumer(this, 2);
        // Makes the first executeBindings bind every view, including the letter spacing that only
        // bit 2048 triggers.
        invalidateAll();
    }

    @Override
    public void setTalkItem(TalkListItem item) {
        this.mTalkItem = item;
        synchronized (this) {
            // Bit 128 is in every item mask of executeBindings, so a new item re-reads and
            // re-registers all seven observables, replacing the listeners held on the old item's
            // ones.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(331);
        requestRebind();
    }

    @Override
    public void setCallback(ProfileHost.TalkActionHandler listener) {
        this.mCallback = listener;
        synchronized (this) {
            // Bit 1024 is in no mask of executeBindings, so this rebind changes no view.
            // onSourcedView reads mCallback at click time, so a new handler takes effect on the
            // next click.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(345);
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 256, like the callback bit, matches no mask; the position is read only in
            // onSourcedView for the reply click.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(438);
        requestRebind();
    }

    @Override
    public void setHelper(ViewFilter predicate) {
        this.mHelper = predicate;
        synchronized (this) {
            // Bit 512 is in mask 0xa00, so a new helper re-runs bindClickListener on the root
            // layout and the more button.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(440);
        requestRebind();
    }

    /**
     * sourceId 1 belongs to clickListener1, bound to the root layout, and 2 to clickListener2,
     * bound to the more button. The variables are read when the click happens, not when the row
     * was bound.
     */
    @Override
    public final void onSourcedView(int sourceId, View callbackArg_0) {
        boolean talkItemTalkItemReplyJavaLangObjectNull = false;
        switch (sourceId) {
            case 2: {

                TalkListItem talkItem2 = this.mTalkItem;
                int position2 = this.mPosition;


                ProfileHost.TalkActionHandler callback2 = this.mCallback;



                // The reply click needs both a handler and an item; with either one null the click
                // does nothing.
                talkItemTalkItemReplyJavaLangObjectNull = callback2 != null && talkItem2 != null;
                if (talkItemTalkItemReplyJavaLangObjectNull) {
                    // read talkItem.reply

                    ObservableField<TalkItemReply> talkItemReply = talkItem2.getReply();

                    // Only the observable holder is checked here. Its value may still be null and
                    // is then passed on as null to onClickReplyDescr.
                    talkItemTalkItemReplyJavaLangObjectNull = talkItemReply != null;
                    if (talkItemTalkItemReplyJavaLangObjectNull) {



                        // read talkItem.reply.get()

                        TalkItemReply talkItemReply2 = talkItemReply.get();
                        callback2.onClickReplyDescr(position2, talkItem2, talkItemReply2);
                    }
                }
                break;
            }
            case 1: {

                ProfileHost.TalkActionHandler callback3 = this.mCallback;


                // The root click needs only a handler, since onClickDummy takes no row data.
                talkItemTalkItemReplyJavaLangObjectNull = (callback3 != null);
                if (talkItemTalkItemReplyJavaLangObjectNull) {


                    callback3.onClickDummy();
                }
                break;
            }
        }
    }

    /**
     * Takes the pending bits and clears them in one locked step, so a change arriving during this
     * pass sets bits for the next rebind. It then computes values for each mask hit and applies
     * them to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TalkListItem talkItem = this.mTalkItem;
        ViewFilter helper = this.mHelper;
        float preProgresGet = 0.0F;
        boolean showSepGet = false;
        int replyCountGet = 0;
        boolean hasReplies = false;
        String footerTextGet = null;
        boolean hasFooterText = false;
        Drawable rootBackground = null;
        String hintTextGet = null;
        boolean hasHintText = false;
        boolean isHighlightAnimation = false;
        String labelTextGet = null;
        boolean hasLabelText = false;
        // 0x8ff covers observable bits 1 to 64, the item bit 128 and the invalidate bit 2048. If
        // only the position, helper or callback bits are set, no item value is read.
        if ((dirtyFlags & 0x8ffL) != 0L) {
            if ((dirtyFlags & 0x881L) != 0L) {
                // read talkItem.showSep
                ObservableBoolean showSep = (talkItem != null) ? talkItem.getShowSep() : null;
                updateRegistration(0, showSep);
                // A null item or null observable leaves showSepGet false, which hides
                // talkSeparator.
                if (showSep != null) {
                    showSepGet = showSep.get();
                }
            }
            if ((dirtyFlags & 0x884L) != 0L) {
                // read talkItem.replyCount
                ObservableInt replyCount = (talkItem != null) ? talkItem.getReplyCount() : null;
                updateRegistration(2, replyCount);
                // For example, a count of 3 makes hasReplies true and shows the more button with
                // quantity text 3. A count of 0, or a null observable, gives 0 and hides the
                // button.
                replyCountGet = (replyCount != null) ? replyCount.get() : 0;
                hasReplies = replyCountGet > 0;
            }
            if ((dirtyFlags & 0x890L) != 0L) {
                // read talkItem.footerText
                ObservableField footerText = (talkItem != null) ? talkItem.getZ() : null;
                updateRegistration(4, footerText);
                footerTextGet = (footerText != null) ? (String) footerText.get() : null;
                // Null and empty text both give length 0, so the footer view is hidden in either
                // case.
                hasFooterText = (footerTextGet != null ? footerTextGet.length() : 0) > 0;
            }
            long topFlags = dirtyFlags & 0x880L;
            // top comes from no observable and is read only when bit 128 or 2048 is set, so a
            // change to it shows only after setTalkItem or invalidateAll.
            if (topFlags != 0L) {
                // read talkItem.top
                boolean top = (talkItem != null) ? talkItem.getTop() : false;
                if (topFlags != 0L) {
                    dirtyFlags |= top ? 8192L : 4096L;
                }
                // A top item gets bg_talk_item_top; any other item, null included, gets
                // bg_talk_item_delete.
                rootBackground = DrawableLoader.getDrawable(this.rootLayout.getContext(), top ? R.drawable.bg_talk_item_top : R.drawable.bg_talk_item_delete);
            }
            if ((dirtyFlags & 0x8a0L) != 0L) {
                // read talkItem.hintText
                ObservableField hintText = (talkItem != null) ? talkItem.getZz() : null;
                updateRegistration(5, hintText);
                hintTextGet = (hintText != null) ? (String) hintText.get() : null;
                hasHintText = (hintTextGet != null ? hintTextGet.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x8c0L) != 0L) {
                // read talkItem.labelText
                ObservableField labelText = (talkItem != null) ? talkItem.getZzz() : null;
                updateRegistration(6, labelText);
                labelTextGet = (labelText != null) ? (String) labelText.get() : null;
                hasLabelText = (labelTextGet != null ? labelTextGet.length() : 0) > 0;
            }
            // The state object is read once and shared by the two nested checks. A null item or
            // state leaves the highlight off and the progress at 0.
            if ((dirtyFlags & 0x88aL) != 0L) {
                // read talkItem.state
                TalkListItem.State talkItemState = (talkItem != null) ? talkItem.getState() : null;
                if ((dirtyFlags & 0x882L) != 0L) {
                    // read talkItem.state.highlightAnimation
                    ObservableBoolean highlightAnimation = (talkItemState != null) ? talkItemState.isHighlightAnimation() : null;
                    updateRegistration(1, highlightAnimation);
                    isHighlightAnimation = (highlightAnimation != null) ? highlightAnimation.get() : false;
                }
                // The separator alpha is one minus the progress. For example, progress 0.25 gives
                // alpha 0.75; with no progress observable the value stays 0 and the alpha becomes
                // 1.
                if ((dirtyFlags & 0x888L) != 0L) {
                    // read talkItem.state.highlightAnimationProgress
                    ObservableFloat highlightProgress = (talkItemState != null) ? talkItemState.getHighlightAnimationProgress() : null;
                    updateRegistration(3, highlightProgress);
                    if (highlightProgress != null) {
                        preProgresGet = highlightProgress.get();
                    }

                    // read 1.0f - talkItem.state.highlightAnimationProgress.get()
                    preProgresGet = 1.0F - preProgresGet;
                }
            }
        }
        long helperFlags = dirtyFlags & 0xa00L;
        if ((dirtyFlags & 0x880L) != 0L) {
            this.rootLayout.setBackground(rootBackground);
        }
        if (helperFlags != 0L) {
            // Both click consumers are bound through the current helper whenever the helper bit or
            // the invalidate bit is set.
            DataBindingAdapter2Kt.bindClickListener(this.rootLayout, this.clickListener1, helper);
            DataBindingAdapter2Kt.bindClickListener(this.btnTalkMore, this.clickListener2, helper);
        }
        // View.setAlpha exists from API 11 on, hence the SDK_INT check.
        if ((dirtyFlags & 0x888L) != 0L && ViewDataBinding.SDK_INT >= 11) {
            this.separatorView.setAlpha(preProgresGet);
        }
        if ((dirtyFlags & 0x882L) != 0L) {
            // separatorView shows only while highlightAnimation is true; its alpha comes from the
            // progress above.
            ViewBindingUtils.setVisible(this.separatorView, isHighlightAnimation);
        }
        if ((dirtyFlags & 0x8a0L) != 0L) {
            TextBindingAdapter.bindText(this.mboundView2, hintTextGet);
            ViewBindingUtils.setVisible(this.mboundView2, hasHintText);
        }
        if ((dirtyFlags & 0x890L) != 0L) {
            TextBindingAdapter.bindText(this.mboundView7, footerTextGet);
            ViewBindingUtils.setVisible(this.mboundView7, hasFooterText);
        }
        if ((dirtyFlags & 0x881L) != 0L) {
            ViewBindingUtils.setVisible(this.talkSeparator, showSepGet);
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            TextView deleteView = this.tvTalkDelete;
            // Letter spacing comes from one dimension resource and is applied only on a full
            // invalidation, since only bit 2048 matches mask 0x800.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(deleteView, deleteView.getResources().getDimension(2131165457));
            Button moreButton = this.btnTalkMore;
            DataBindingAdapter2Kt.bindLetterSpacing(moreButton, moreButton.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x884L) != 0L) {
            ViewBindingUtils.setVisible(this.btnTalkMore, hasReplies);
            DataBindingAdapter2Kt.bindQuantityText(this.btnTalkMore, replyCountGet);
        }
        if ((dirtyFlags & 0x8c0L) != 0L) {
            TextBindingAdapter.bindText(this.tvTalkSummary, labelTextGet);
            ViewBindingUtils.setVisible(this.tvTalkSummary, hasLabelText);
        }
    }

    /**
     * Returns true while any bit is set, including bits such as 256 or 1024 whose rebind updates
     * no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, but 2048 lies in every mask of executeBindings, so the next pass
     * still refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2048;
        }
        requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is its updateRegistration slot and
     * becomes dirty bit 1 << slot; for example, slot 4 (the footer text) sets 16. Only fieldId 0,
     * which the data binding library uses for a change of the whole observable, is handled. Any
     * other field id or slot returns false and sets nothing; a true result makes ViewDataBinding
     * schedule the rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                ObservableBoolean showSep = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                ObservableBoolean highlight = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                ObservableInt replyCount = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                ObservableFloat progress = (ObservableFloat) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                ObservableString footerText = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                ObservableString hintText = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                ObservableString labelText = (ObservableString) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }
}
