/*
 * Binds the reply-writing layout: five observable inputs, a theme filter and a click listener
 * drive visibility, text and click handling. The observables are registered under local ids 0–4
 * and each sets dirty bits 0x1–0x10 through both its setter and onFieldChange. talkTheme sets
 * 0x20, replyTalk sets 0x40 and invalidateAll sets 0x80. executeBindings copies and clears the
 * bits, computes derived values only for dirty groups, adds branch bits 0x100–0x2000 to its local
 * copy, and updates each view whose mask matches. Six SourcedConsumer wrappers send clicks back to
 * onSourcedView, which forwards them to replyTalk by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.callback2.SourcedConsumer;
import com.skt.jumpvr.fragment.ProfileTalkReplyWriteFragment;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ObservableString;
import com.skt.sktbslib.R;

public class ProfileTalkReplyWriteBinding extends TalkReplyWriteBindingBase implements SourcedConsumer.ViewHandler {

    /**
     * Gives header_title, imageListSeparator and talkList slots 12–14 of the fifteen-slot array
     * that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View mDividerView;
    public final TextView mCounterText;
    public final View mDividerBottom;
    public final ProgressBar mProgressBar;
    /**
     * Each of these holds a SourcedConsumer built with the id in its name. onSourcedView switches
     * on that id: 1 divider view, 2 headerBack, 3 talkList, 4 imageList, 5 photoAddButton, 6
     * uploadButton, matching executeBindings.
     */
    public final com.skt.jumpvr.util.ViewConsumer mCallback6;
    public final com.skt.jumpvr.util.ViewConsumer mCallback4;
    public final com.skt.jumpvr.util.ViewConsumer mCallback2;
    public final com.skt.jumpvr.util.ViewConsumer mCallback1;
    public final com.skt.jumpvr.util.ViewConsumer mCallback5;
    public final com.skt.jumpvr.util.ViewConsumer mCallback3;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 12);
        sViewsWithIds.put(R.id.imageListSeparator, 13);
        sViewsWithIds.put(R.id.talkList, 14);
    }

    public ProfileTalkReplyWriteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ProfileTalkReplyWriteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0–4, which match the
        // updateRegistration calls in the setters and the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.ImageButton) bindings[8]
                , (com.skt.jumpvr.custom.EmojiEditTextCursorWatcher) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
        );
        this.descriptionEdit.setTag("2200");
        this.headerBack.setTag(null);
        this.imageList.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // These four views exist only in this subclass, so they are cast from slots 1, 10, 11 and
        // 9 here rather than passed to the base.
        this.mDividerView = (android.view.View) bindings[1];
        this.mDividerView.setTag(null);
        this.mCounterText = (android.widget.TextView) bindings[10];
        this.mCounterText.setTag(null);
        this.mDividerBottom = (android.view.View) bindings[11];
        this.mDividerBottom.setTag(null);
        this.mProgressBar = (android.widget.ProgressBar) bindings[9];
        this.mProgressBar.setTag(null);
        this.photoAddButton.setTag(null);
        this.talkList.setTag(null);
        this.imageListSeparator.setTag(null);
        this.uploadButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new SourcedConsumer(this, 6);
        mCallback4 = new SourcedConsumer(this, 4);
        mCallback2 = new SourcedConsumer(this, 2);
        mCallback1 = new SourcedConsumer(this, 1);
        mCallback5 = new SourcedConsumer(this, 5);
        mCallback3 = new SourcedConsumer(this, 3);
        // Must run after the callback fields are assigned, since the first executeBindings passes
        // them to bindClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings (0x81, 0x84, 0x88, 0x9a, 0xa0, 0x80),
            // so a full invalidation refreshes every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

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
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        // Only fieldId 0 marks the matching bit and returns true; any other field id returns false
        // and causes no rebind.
        switch (localId) {
            case 0 :
                return onChangeTitleText((ObservableString) object, fieldId);
            case 1 :
                return onChangeUploadEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBusy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEditable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePhotoEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableString TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUploadEnabled(androidx.databinding.ObservableBoolean UploadEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBusy(androidx.databinding.ObservableBoolean Busy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditable(androidx.databinding.ObservableBoolean Editable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhotoEnabled(androidx.databinding.ObservableBoolean PhotoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPhotoEnabled(androidx.databinding.ObservableBoolean canSendViaDescr) {
        // Swapping the registration first makes later changes to the new observable arrive through
        // onFieldChange as local id 4; then the bit is set and a rebind is requested.
        updateRegistration(4, canSendViaDescr);
        super.photoEnabled = canSendViaDescr;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setUploadEnabled(androidx.databinding.ObservableBoolean canSendViaPhoto) {
        updateRegistration(1, canSendViaPhoto);
        super.uploadEnabled = canSendViaPhoto;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setTitleText(ObservableString toast) {
        updateRegistration(0, toast);
        super.titleText = toast;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(608);
        requestRebind();
    }

    @Override
    public void setBusy(androidx.databinding.ObservableBoolean showPhotoList) {
        updateRegistration(2, showPhotoList);
        super.busy = showPhotoList;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(528);
        requestRebind();
    }

    @Override
    public void setEditable(androidx.databinding.ObservableBoolean send) {
        updateRegistration(3, send);
        super.editable = send;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(489);
        requestRebind();
    }

    @Override
    public void setTalkTheme(com.skt.jumpvr.util.ViewFilter predicate) {
        // Not observable, so there is no registration; only bit 0x20 is set, which triggers the
        // click-listener rebinding.
        super.talkTheme = predicate;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(440);
        requestRebind();
    }

    @Override
    public void setReplyTalk(com.skt.jumpvr.fragment.ProfileTalkReplyWriteFragment.ReplyWriteClickListener listener) {
        // Bit 0x40 appears in no mask of executeBindings, because onSourcedView reads replyTalk at
        // click time instead.
        super.replyTalk = listener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(345);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all of one pass works from the same values even
        // if a setter runs meanwhile.
        ObservableField titleText = this.titleText;
        com.skt.jumpvr.util.ViewFilter talkTheme = this.talkTheme;
        ObservableBoolean uploadEnabled = this.uploadEnabled;
        ObservableBoolean busy = this.busy;
        ObservableBoolean editable = this.editable;
        ObservableBoolean loadingEnabled = this.photoEnabled;
        String titleTextGet = null;
        boolean hideUploadButton = true;
        int uploadButtonVisibility = 0;
        boolean titleTextGetLengthInt0;
        if ((flags & 0x81L) != 0) {
            if (titleText != null) {
                titleTextGet = (String) titleText.get();
            }
            // Shows the counter only for non-empty text: null observable or text gives length 0
            // and false, while "ab" gives 2 and true.
            if ((titleTextGet != null ? titleTextGet.length() : 0) > 0) {
                titleTextGetLengthInt0 = true;
            } else {
                titleTextGetLengthInt0 = false;
            }
        } else {
            titleTextGetLengthInt0 = false;
        }
        boolean busyGet;
        // When neither 0x4 nor 0x80 is set the value stays false, but the views that use it are
        // then not touched either, because the 0x84 mask gates them.
        if ((flags & 0x84L) != 0 && busy != null) {
            busyGet = busy.get();
        } else {
            busyGet = false;
        }
        boolean editableGet;
        if ((flags & 0x88L) != 0 && editable != null) {
            editableGet = editable.get();
        } else {
            editableGet = false;
        }
        // Upload-button visibility depends on uploadEnabled (0x2), editable (0x8), photoEnabled
        // (0x10) and full invalidation (0x80), hence mask 0x9a.
        long uploadFlags = flags & 0x9aL;
        boolean loadingEnabledGet;
        if (uploadFlags != 0) {
            if (loadingEnabled != null) {
                loadingEnabledGet = loadingEnabled.get();
            } else {
                loadingEnabledGet = false;
            }
            if (uploadFlags != 0) {
                // 0x400: the second sending flag is only read when the first one is off
                if (loadingEnabledGet) {
                    flags |= 0x800L;
                } else {
                    flags |= 0x400L;
                }
            }
        } else {
            loadingEnabledGet = false;
        }
        // Only when photoEnabled was false is uploadEnabled read; otherwise it stays false and is
        // not needed.
        boolean uploadEnabledGet = (flags & 0x400L) != 0 && uploadEnabled != null ? uploadEnabled.get() : false;
        boolean cannotSend;
        if (uploadFlags != 0) {
            // Sending is blocked only when both flags are false: photoEnabled true gives false,
            // and both false gives true.
            cannotSend = !(loadingEnabledGet ? true : uploadEnabledGet);
            if (uploadFlags != 0) {
                if (cannotSend) {
                    flags |= 0x2000L;
                } else {
                    flags |= 0x1000L;
                }
            }
        } else {
            cannotSend = false;
        }
        if ((flags & 0x1000L) != 0 && editable != null) {
            editableGet = editable.get();
        }
        // hideUploadButton starts true and only takes editable's value when sending is possible.
        // So the button is visible (0) only when sending is possible and editable is false:
        // photoEnabled true with editable true leaves it INVISIBLE.
        if (uploadFlags != 0) {
            if (!cannotSend) {
                hideUploadButton = editableGet;
            }
            if (uploadFlags != 0) {
                flags |= hideUploadButton ? 0x200L : 0x100L;
            }
            if (hideUploadButton) {
                uploadButtonVisibility = View.INVISIBLE;
            }
        }

        // Rebinds all six click handlers together when talkTheme changes or on full invalidation,
        // passing the theme filter along with each wrapper.
        if ((flags & 0xa0L) != 0) {
            DataBindingAdapter2Kt.bindClickListener(this.photoAddButton, mCallback5, talkTheme);
            DataBindingAdapter2Kt.bindClickListener(this.uploadButton, mCallback6, talkTheme);
            DataBindingAdapter2Kt.bindClickListener(this.headerBack, mCallback2, talkTheme);
            DataBindingAdapter2Kt.bindClickListener(this.mDividerView, mCallback1, talkTheme);
            DataBindingAdapter2Kt.bindClickListener(this.imageList, mCallback4, talkTheme);
            DataBindingAdapter2Kt.bindClickListener(this.talkList, mCallback3, talkTheme);
        }
        if ((flags & 0x9aL) != 0) {
            this.uploadButton.setVisibility(uploadButtonVisibility);
        }
        // Depends on no variable, so it is applied only on full invalidation.
        if ((flags & 0x80L) != 0) {
            DataBindingAdapter2Kt.bindLetterSpacing(this.descriptionEdit, this.descriptionEdit.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.mCounterText, this.mCounterText.getResources().getDimension(2131165457));
        }
        if ((flags & 0x81L) != 0) {
            // Uses the text and the non-empty test worked out under the same 0x81 mask above.
            adapters.TextBindingAdapter.setText(this.mCounterText, titleTextGet);
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.mCounterText, titleTextGetLengthInt0);
        }
        if ((flags & 0x88L) != 0) {
            // Both the bottom divider and the progress bar follow editable's value.
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.mDividerBottom, editableGet);
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.mProgressBar, editableGet);
        }
        if ((flags & 0x84L) != 0) {
            // The image list and its separator follow busy's value.
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.imageList, busyGet);
            com.skt.jumpvr.util.ViewBindingUtils.setVisible(this.imageListSeparator, busyGet);
        }
    }

    @Override
    public final void onSourcedView(int sourceId, android.view.View callbackArg_0) {
        // A null listener makes every click a no-op. Sources 1, 3 and 4 all go to onClickDummy,
        // while 2, 5 and 6 go to back, photo and send.
        ProfileTalkReplyWriteFragment.ReplyWriteClickListener replyTalk = super.replyTalk;
        boolean replyTalkJavaLangObjectNull = (replyTalk) != (null);
        switch(sourceId) {
            case 1: {
                if (replyTalkJavaLangObjectNull) {
                    replyTalk.onClickDummy();
                }
                break;
            }
            case 2: {
                if (replyTalkJavaLangObjectNull) {
                    replyTalk.onClickBack();
                }
                break;
            }
            case 3: {
                if (replyTalkJavaLangObjectNull) {
                    replyTalk.onClickDummy();
                }
                break;
            }
            case 4: {
                if (replyTalkJavaLangObjectNull) {
                    replyTalk.onClickDummy();
                }
                break;
            }
            case 5: {
                if (replyTalkJavaLangObjectNull) {
                    replyTalk.onClickPhoto();
                }
                break;
            }
            case 6: {
                if (replyTalkJavaLangObjectNull) {
                    replyTalk.onClickSend();
                }
                break;
            }
            default:
                break;
        }
    }
}
