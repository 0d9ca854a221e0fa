/*
 * Binds one talk-list row to a TalkListItem, an author filter and an action handler. The setters
 * and the six field-change callbacks OR bits into mDirtyFlags under this object's lock and request
 * a rebind. executeBindings takes the bits, clears them, and reads only the item values whose
 * masks match. It re-registers the observable fields in slots 0 to 5 and then writes the
 * background, click binding, separator alpha and visibility, and the three texts. A later change
 * to one observed field sets only that field's bit, so just the views that depend on it are
 * rewritten. A click on the root ends in onSourcedView, which forwards to the current action
 * handler.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedConsumer;

import com.skt.jumpvr.R;
import com.skt.jumpvr.adapter.ProfileHost;
import com.skt.jumpvr.model.talk.TalkListItem;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ObservableString;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.util.ViewConsumer;
import com.skt.jumpvr.util.ViewFilter;

/**
 * Talk list row binding. Bits 0x1 to 0x20 are the six observable fields (registration slots 0 to
 * 5), 0x40 is talkItem, 0x80 is author, 0x100 is actionHandler and 0x200 is the one-time setup.
 */
public class ItemTalkListTalkDeleteBindingImpl extends ItemTalkListTalkDeleteBinding implements SourcedConsumer.ViewHandler {

    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    public final android.view.View vSeparator;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;
    /**
     * Created once in the constructor with this binding as its handler. It is handed to
     * bindClickListener together with author on every pass where 0x80 or 0x200 is set.
     */
    public final ViewConsumer mClickListener;
    /**
     * Guarded by this object's monitor. Setters and field callbacks add bits, and executeBindings
     * swaps the value for zero.
     */
    public long mDirtyFlags;

    public ItemTalkListTalkDeleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots and no id table: every bound view is reached through its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    /**
     * The bindings array holds the root at 0 and tvTitle at 5 and tvSubtitle at 6, plus vSeparator
     * at 3. Indices 1, 2 and 4 are passed to the base class and then untagged below through its
     * fields.
     */
    private ItemTalkListTalkDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count to match the six registrations made in
        // executeBindings.
        super(bindingComponent, root, 6, ((android.view.View) bindings[2]), ((android.widget.TextView) bindings[1]), ((android.widget.TextView) bindings[4]));
        // The -1 is replaced by invalidateAll at the end of this constructor, so the first pass
        // sees only 0x200, which every mask in executeBindings includes.
        mDirtyFlags = -1L;
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.vSeparator = (android.view.View) bindings[3];
        this.vSeparator.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[5];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[6];
        this.tvSubtitle.setTag(null);
        this.talkSeparator.setTag(null);
        this.deleteText.setTag(null);
        this.talkContent.setTag(null);
        // Storing the binding on the root view under the dataBinding id lets the library find this
        // binding from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Click source id 1 is the only one, and the handler ignores it.
        this.mClickListener = new SourcedConsumer(this, 1);
        // This must come after mClickListener is assigned, because the 0x200 pass passes it to
        // bindClickListener.
        invalidateAll();
    }

    @Override
    public void setTalkItem(TalkListItem talkItem) {
        this.talkItem = talkItem;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Bit 0x40 is part of every field mask, so a new item re-reads and re-registers all six
        // observable fields and recomputes the background.
        notifyPropertyChanged(331);
        requestRebind();
    }

    @Override
    public void setActionHandler(ProfileHost.TalkActionHandler actionHandler) {
        this.actionHandler = actionHandler;
        synchronized (this) {
            // No branch of executeBindings tests 0x100: the handler is read when the click
            // happens, so changing it needs no rebind.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(345);
        requestRebind();
    }

    @Override
    public void setAuthor(com.skt.jumpvr.util.ViewFilter author) {
        this.author = author;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(440);
        requestRebind();
    }

    /**
     * sourceId and the view are ignored. The handler is read at click time, and when it is null
     * the click does nothing.
     */
    @Override
    public final void onSourcedView(int sourceId, android.view.View callbackArg_0) {
        ProfileHost.TalkActionHandler actionHandler1 = this.actionHandler;

        boolean actionHandlerJavaLangObjectNull = (actionHandler1) != (null);
        if (actionHandlerJavaLangObjectNull) {
            actionHandler1.onClickDummy();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change made while this pass
        // runs sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.skt.jumpvr.model.talk.TalkListItem talkItem = this.talkItem;
        com.skt.jumpvr.util.ViewFilter author = this.author;
        float separatorAlpha = 0.0F;
        boolean talkItemShowSepGet = false;
        java.lang.String talkItemFooterTextGet = null;
        boolean footerTextNotEmpty = false;
        android.graphics.drawable.Drawable talkItemBackground = null;
        java.lang.String talkItemLabelTextGet = null;
        boolean labelTextNotEmpty = false;
        java.lang.String talkItemHintTextGet = null;
        boolean hintTextNotEmpty = false;
        boolean talkItemStateHighlightAnimationGet = false;

        // 0x27f is every observable bit together with talkItem and setup; author (0x80) has its
        // own block further down.
        if ((dirtyFlags & 0x27fL) != 0) {
            // Each mask combines one observable bit with talkItem (0x40) and setup (0x200), so
            // swapping the item also swaps its registration.
            if ((dirtyFlags & 0x241L) != 0) {
                ObservableBoolean talkItemShowSep = null;
                if (talkItem != null) {
                    talkItemShowSep = talkItem.getShowSep();
                }
                // Registering null when the item or field is missing drops the listener left on
                // the previous item's field.
                updateRegistration(0, talkItemShowSep);
                if (talkItemShowSep != null) {
                    talkItemShowSepGet = talkItemShowSep.get();
                }
            }
            // Example: a footer text of "" has length 0, so footerTextNotEmpty is false and
            // tvTitle is hidden even though its text is set.
            if ((dirtyFlags & 0x248L) != 0) {
                ObservableField talkItemFooterText = null;
                if (talkItem != null) {
                    talkItemFooterText = talkItem.getZ();
                }
                updateRegistration(3, talkItemFooterText);
                if (talkItemFooterText != null) {
                    talkItemFooterTextGet = (java.lang.String) talkItemFooterText.get();
                }
                // A null string counts as empty, so the title is hidden.
                footerTextNotEmpty = (talkItemFooterTextGet != null ? talkItemFooterTextGet.length() : 0) > 0;
            }
            // getTop returns a plain boolean with no registration, so a change to it is picked up
            // only when setTalkItem or invalidateAll runs.
            if ((dirtyFlags & 0x240L) != 0) {
                boolean talkItemTop = false;
                if (talkItem != null) {
                    talkItemTop = talkItem.getTop();
                }
                if ((dirtyFlags & 0x240L) != 0) {
                    if (talkItemTop) {
                        // 0x800 and 0x400 record the chosen background branch; nothing reads them.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // A top item gets one background drawable and every other item gets the other.
                talkItemBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clRoot.getContext(),
                        talkItemTop ? R.drawable.bg_talk_item_top : R.drawable.bg_talk_item_delete);
            }
            // The value read through getZzz is what talkContent shows at the end of this pass.
            if ((dirtyFlags & 0x250L) != 0) {
                ObservableField talkItemLabelText = null;
                if (talkItem != null) {
                    talkItemLabelText = talkItem.getZzz();
                }
                updateRegistration(4, talkItemLabelText);
                if (talkItemLabelText != null) {
                    talkItemLabelTextGet = (java.lang.String) talkItemLabelText.get();
                }
                labelTextNotEmpty = (talkItemLabelTextGet != null ? talkItemLabelTextGet.length() : 0) > 0;
            }
            // The value read through getZz ends up in tvSubtitle.
            if ((dirtyFlags & 0x260L) != 0) {
                ObservableField talkItemHintText = null;
                if (talkItem != null) {
                    talkItemHintText = talkItem.getZz();
                }
                updateRegistration(5, talkItemHintText);
                if (talkItemHintText != null) {
                    talkItemHintTextGet = (java.lang.String) talkItemHintText.get();
                }
                hintTextNotEmpty = (talkItemHintTextGet != null ? talkItemHintTextGet.length() : 0) > 0;
            }
            // 0x246 is the union of the two masks below, so the state object is read once when
            // either of its observable fields, the item or setup is dirty.
            if ((dirtyFlags & 0x246L) != 0) {
                TalkListItem.State talkItemState = null;
                if (talkItem != null) {
                    talkItemState = talkItem.getState();
                }
                if ((dirtyFlags & 0x242L) != 0) {
                    // A null state leaves the registration empty and the separator hidden.
                    ObservableBoolean talkItemStateHighlightAnimation = (talkItemState) != (null) ? talkItemState.isHighlightAnimation() : null;
                    updateRegistration(1, talkItemStateHighlightAnimation);
                    if (talkItemStateHighlightAnimation != null) {
                        talkItemStateHighlightAnimationGet = talkItemStateHighlightAnimation.get();
                    }
                }
                if ((dirtyFlags & 0x244L) != 0) {
                    // Example: a progress of 0.25 gives alpha 0.75. A null state or null field
                    // leaves the value at 0, which becomes alpha 1.
                    ObservableFloat talkItemStateHighlightAnimationProgress = (talkItemState) != (null) ? talkItemState.getHighlightAnimationProgress() : null;
                    updateRegistration(2, talkItemStateHighlightAnimationProgress);
                    if (talkItemStateHighlightAnimationProgress != null) {
                        separatorAlpha = talkItemStateHighlightAnimationProgress.get();
                    }
                    // the overlay fades out as the highlight progresses
                    separatorAlpha = 1.0F - separatorAlpha;
                }
            }
        }
        // The background is rewritten only when the item was replaced or on setup, matching the
        // block that chose it.
        if ((dirtyFlags & 0x240L) != 0) {
            this.clRoot.setBackground(talkItemBackground);
        }
        // The click binding is redone when author changes or on setup. The item bits do not affect
        // it.
        if ((dirtyFlags & 0x280L) != 0) {
            DataBindingAdapter2Kt.bindClickListener(this.clRoot, mClickListener, author);
        }
        // View.setAlpha exists only from API 11 onward, hence the SDK check.
        if ((dirtyFlags & 0x244L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.vSeparator.setAlpha(separatorAlpha);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // This covers both item and state being null: the flag stays false and vSeparator is
            // hidden.
            ViewBindingUtils.setVisible(this.vSeparator, talkItemStateHighlightAnimationGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, talkItemFooterTextGet);
            ViewBindingUtils.setVisible(this.tvTitle, footerTextNotEmpty);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, talkItemHintTextGet);
            ViewBindingUtils.setVisible(this.tvSubtitle, hintTextNotEmpty);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // talkSeparator visibility follows showSep, and a missing item or field hides it.
            ViewBindingUtils.setVisible(this.talkSeparator, talkItemShowSepGet);
        }
        // Runs only on the pass after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            android.widget.TextView deleteView = this.deleteText;
            // The dimension is looked up from resources on each setup pass. No variable feeds it,
            // so no other bit triggers this.
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(deleteView, deleteView.getResources().getDimension(2131165457));
        }
        if ((dirtyFlags & 0x250L) != 0) {
            // The label text comes from the slot 4 field. An empty or null value hides
            // talkContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.talkContent, talkItemLabelTextGet);
            ViewBindingUtils.setVisible(this.talkContent, labelTextNotEmpty);
        }
    }

    /**
     * Any set bit counts as pending, including 0x100, even though no branch reads that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true only when the matching handler marked a bit. An unknown slot returns false, so
     * no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the ones given to updateRegistration; each handler sets its own
        // dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeTalkItemShowSep(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1:
                return onChangeTalkItemStateHighlightAnimation(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 2:
                return onChangeTalkItemStateHighlightAnimationProgress(((androidx.databinding.ObservableFloat) object), fieldId);
            case 3:
                return onChangeTalkItemFooterText(((ObservableString) object), fieldId);
            case 4:
                return onChangeTalkItemLabelText(((ObservableString) object), fieldId);
            case 5:
                return onChangeTalkItemHintText(((ObservableString) object), fieldId);
        }
        return false;
    }
    /**
     * Example: bit 0x1 matches only masks containing it, here 0x241, so the next pass re-reads
     * showSep and updates only talkSeparator's visibility.
     */
    private boolean onChangeTalkItemShowSep(androidx.databinding.ObservableBoolean showSep, int fieldId) {
        // Field id 0 means the whole value changed, which is the only change that causes a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches 0x242 and 0x246, so the state is re-read and only vSeparator's visibility is
     * updated.
     */
    private boolean onChangeTalkItemStateHighlightAnimation(androidx.databinding.ObservableBoolean highlightAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches 0x244 and 0x246, so only vSeparator's alpha is recomputed.
     */
    private boolean onChangeTalkItemStateHighlightAnimationProgress(androidx.databinding.ObservableFloat highlightAnimationProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to a rewrite of tvTitle's text and visibility only.
     */
    private boolean onChangeTalkItemFooterText(ObservableString footerText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to a rewrite of talkContent's text and visibility only.
     */
    private boolean onChangeTalkItemLabelText(ObservableString labelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to a rewrite of tvSubtitle's text and visibility only.
     */
    private boolean onChangeTalkItemHintText(ObservableString hintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
