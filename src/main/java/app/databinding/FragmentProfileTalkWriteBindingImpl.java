/*
 * Binds the talk write screen. Five observables (loading, description text, empty, enabled,
 * uploading) are registered at local ids 0 to 4, and both their change callbacks and their setters
 * set bits 0x1, 0x2, 0x4, 0x8 and 0x10. Plain setters set 0x20 for the action listener, 0x40 for
 * the network state and 0x80 for the click filter, and invalidateAll sets 0x100. executeBindings
 * takes a snapshot of the bits and reads the observables. From them it derives the upload button's
 * visibility, the progress views, the status text, the photo group and the image list, and it
 * binds seven SourcedConsumer listeners through the filter. A click returns to onSourcedView with
 * an id from 1 to 7 and calls the action listener read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.callback2.SourcedConsumer;
import com.skt.jumpvr.custom.EmojiEditTextCursorWatcher;
import com.skt.jumpvr.fragment.ProfileTalkWriteFragment;
import com.skt.jumpvr.model.talk.TalkNetworkState;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.ObservableString;
import com.skt.jumpvr.util.ViewBindingUtils;
import com.skt.jumpvr.util.ViewConsumer;
import com.skt.jumpvr.util.ViewFilter;
import com.skt.sktbslib.R;

public class FragmentProfileTalkWriteBindingImpl extends ProfileTalkWriteBinding implements SourcedConsumer.ViewHandler {

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces it with
     * 0x100.
     */
    public long dirtyFlags = -1L;
    /**
     * Indices 16 to 19 hold views that are looked up by id only.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ProgressBar sendProgress;
    public final TextView statusText;
    public final Group photoGroup;
    public final View emojiPanel;
    public final View progressOverlay;
    public final ViewConsumer clearClickAction;
    public final ViewConsumer pickPhotoAction;
    public final ViewConsumer cameraClickAction;
    public final ViewConsumer sendClickAction;
    public final ViewConsumer backClickAction;
    public final ViewConsumer photoListClickAction;
    public final ViewConsumer emojiClickAction;

    static {
        viewIds.put(R.id.header_title, 16);
        viewIds.put(2131363272, 17);
        viewIds.put(2131365306, 18);
        viewIds.put(2131365307, 19);
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        // 20 is the length of the bindings array; the private constructor reads indices 0 to 19.
        return ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIds);
    }

    public FragmentProfileTalkWriteBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }

    private FragmentProfileTalkWriteBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of local observable ids the base binding tracks; it must cover ids 0 to
        // 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, view, 5, ((ImageButton) bindings[11]), ((ImageButton) bindings[12]), ((EmojiEditTextCursorWatcher) bindings[10]), ((ImageView) bindings[2]), ((TextView) bindings[16]), ((ImageView) bindings[17]), ((RecyclerView) bindings[8]), ((RecyclerView) bindings[3]), ((TextView) bindings[6]), ((TextView) bindings[7]), ((View) bindings[9]), ((View) bindings[18]), ((View) bindings[19]), ((View) bindings[5]));

        this.photoAddButton.setTag(null);
        this.uploadButton.setTag(null);
        this.descriptionEdit.setTag("2200");
        this.headerBackView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1, 13, 14, 15 and 4 are not passed to the superclass, so this class keeps these
        // views.
        this.emojiPanel = ((View) bindings[1]);
        this.emojiPanel.setTag(null);
        this.sendProgress = ((ProgressBar) bindings[13]);
        this.sendProgress.setTag(null);
        this.statusText = ((TextView) bindings[14]);
        this.statusText.setTag(null);
        this.progressOverlay = ((View) bindings[15]);
        this.progressOverlay.setTag(null);
        this.photoGroup = ((Group) bindings[4]);
        this.photoGroup.setTag(null);
        this.imageListView.setTag(null);
        this.talkListView.setTag(null);
        this.talkEmptyText1.setTag(null);
        this.talkEmptyText2.setTag(null);
        this.imageListSeparator.setTag(null);
        this.talkEmptyView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids, not field names, decide the handler in onSourcedView: id 2 calls
        // onBackClick, 6 calls onPhotoClick, 7 calls onSendClick, and ids 1, 3, 4 and 5 call
        // onDummyClick.
        this.clearClickAction = new SourcedConsumer(this, 4);
        this.pickPhotoAction = new SourcedConsumer(this, 1);
        this.cameraClickAction = new SourcedConsumer(this, 5);
        this.sendClickAction = new SourcedConsumer(this, 2);
        this.backClickAction = new SourcedConsumer(this, 6);
        this.photoListClickAction = new SourcedConsumer(this, 3);
        this.emojiClickAction = new SourcedConsumer(this, 7);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits; 0x100 is in every mask tested for a direct observable
            // or filter change, so the next pass refreshes all views.
            this.dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateRegistration by each setter; an unknown id
        // returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeDescriptionText((ObservableString) object, fieldId);
            case 2:
                return onChangeEmpty((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeUploading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLoading(ObservableBoolean observable, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableBoolean reports when set, marks
        // the binding dirty; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeEmpty(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeEnabled(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeUploading(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeDescriptionText(ObservableString observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void setLoading(ObservableBoolean canSendViaDescr) {
        // Registering at local id 0 moves the change listener to the new observable, so its later
        // changes come back through case 0 of onFieldChange.
        updateRegistration(0, canSendViaDescr);
        this.mLOADING = canSendViaDescr;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setEmpty(ObservableBoolean canSendViaPhoto) {
        updateRegistration(2, canSendViaPhoto);
        this.mEMPTY = canSendViaPhoto;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setTalkState(ProfileTalkWriteFragment.WriteActionListener listener) {
        this.mACTION = listener;
        synchronized (this) {
            // No mask in executeBindings includes 0x20; the listener is read at click time
            // instead.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(345);
        requestRebind();
    }

    @Override
    public void setImageAttachState(ViewFilter predicate) {
        this.mDESCRIPTIONFILTER = predicate;
        synchronized (this) {
            // 0x80 is in the 0x180 mask, so a new filter rebinds all seven click listeners.
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(440);
        requestRebind();
    }

    @Override
    public void setUploading(ObservableBoolean send) {
        updateRegistration(4, send);
        this.mUPLOADING = send;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(489);
        requestRebind();
    }

    @Override
    public void setEnabled(ObservableBoolean showPhotoList) {
        updateRegistration(3, showPhotoList);
        this.mENABLED = showPhotoList;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(528);
        requestRebind();
    }

    @Override
    public void setNetworkState(TalkNetworkState talkNetworkState) {
        this.mNETWORKSTATE = talkNetworkState;
        synchronized (this) {
            // 0x40 is in the 0x140 mask, which recomputes the photo group's visibility.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(587);
        requestRebind();
    }

    @Override
    public void setDescriptionText(ObservableString toast) {
        updateRegistration(1, toast);
        this.mDESCRIPTION = toast;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(608);
        requestRebind();
    }

    @Override
    public final void onSourcedView(int sourceId, View view) {
        boolean hasListener = true;
        // Every case reads mACTION at click time and does nothing if it is null; any id outside 1
        // to 7 is ignored.
        switch (sourceId) {
            case 1: {
                ProfileTalkWriteFragment.WriteActionListener listener = this.mACTION;
                if (listener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    listener.onDummyClick();
                    return;
                }
                return;
            }
            case 2: {
                ProfileTalkWriteFragment.WriteActionListener listener = this.mACTION;
                if (listener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    listener.onBackClick();
                    return;
                }
                return;
            }
            case 3: {
                ProfileTalkWriteFragment.WriteActionListener listener = this.mACTION;
                if (listener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    listener.onDummyClick();
                    return;
                }
                return;
            }
            case 4: {
                ProfileTalkWriteFragment.WriteActionListener listener = this.mACTION;
                if (listener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    listener.onDummyClick();
                    return;
                }
                return;
            }
            case 5: {
                ProfileTalkWriteFragment.WriteActionListener listener = this.mACTION;
                if (listener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    listener.onDummyClick();
                    return;
                }
                return;
            }
            case 6: {
                ProfileTalkWriteFragment.WriteActionListener listener = this.mACTION;
                if (listener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    listener.onPhotoClick();
                    return;
                }
                return;
            }
            case 7: {
                ProfileTalkWriteFragment.WriteActionListener listener = this.mACTION;
                if (listener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    listener.onSendClick();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean loadingValue;
        boolean notFirstLoading;
        String str;
        boolean localizeTextView;
        boolean enabledValue;
        boolean uploadingValue;
        boolean emptyTalk;
        boolean emptyValue;
        boolean loadingOrEmpty;
        int uploadVisibility = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean loadingObservable = this.mLOADING;
        TalkNetworkState talkNetworkState = this.mNETWORKSTATE;
        ObservableString descriptionObservable = this.mDESCRIPTION;
        ViewFilter viewFilter = this.mDESCRIPTIONFILTER;
        ObservableBoolean emptyObservable = this.mEMPTY;
        ObservableBoolean enabledObservable = this.mENABLED;
        ObservableBoolean uploadingObservable = this.mUPLOADING;
        // 0x115 covers loading, empty, uploading and full invalidate, the inputs that decide
        // whether the upload button is visible.
        if ((flags & 0x115L) != 0) {
            loadingValue = loadingObservable != null ? loadingObservable.get() : false;
            if ((flags & 0x115L) != 0) {
                if (loadingValue) {
                    flags |= 0x10000L;
                } else {
                    // 0x8000 marks the not-loading case, the only case in which the empty
                    // observable is read below.
                    flags |= 0x8000L;
                }
            }
        } else {
            loadingValue = false;
        }
        if ((flags & 0x140L) != 0) {
            // Only FIRST_LOADING gives false; a null state counts as not first loading, and 0x4000
            // then allows isEmptyTalk to be read.
            notFirstLoading = talkNetworkState != TalkNetworkState.FIRST_LOADING;
            if ((flags & 0x140L) != 0) {
                if (notFirstLoading) {
                    flags |= 0x4000L;
                } else {
                    flags |= 0x2000L;
                }
            }
        } else {
            notFirstLoading = false;
        }
        if ((flags & 0x102L) != 0) {
            if (descriptionObservable != null) {
                str = descriptionObservable.get();
            } else {
                str = null;
            }
            // The status text is shown only for a non-empty string; a null observable or null text
            // counts as length 0 and hides it.
            localizeTextView = (str != null ? str.length() : 0) > 0;
        } else {
            str = null;
            localizeTextView = false;
        }
        if ((flags & 0x108L) == 0 || enabledObservable == null) {
            enabledValue = false;
        } else {
            enabledValue = enabledObservable.get();
        }
        if ((flags & 0x110L) == 0 || uploadingObservable == null) {
            uploadingValue = false;
        } else {
            uploadingValue = uploadingObservable.get();
        }
        if ((flags & 0x4000L) == 0 || talkNetworkState == null) {
            emptyTalk = false;
        } else {
            // Read only when the state is not FIRST_LOADING; a null state leaves emptyTalk false.
            emptyTalk = talkNetworkState.isEmptyTalk();
        }
        if ((flags & 0x8000L) == 0 || emptyObservable == null) {
            emptyValue = false;
        } else {
            // When loading is true, emptyValue stays false, because the OR below is already true.
            emptyValue = emptyObservable.get();
        }
        if ((flags & 0x140L) == 0 || !notFirstLoading) {
            emptyTalk = false;
        }
        if ((flags & 0x115L) != 0) {
            loadingOrEmpty = loadingValue || emptyValue;
            if ((flags & 0x115L) != 0) {
                if (loadingOrEmpty) {
                    flags |= 0x800L;
                } else {
                    flags |= 0x1000L;
                }
            }
        } else {
            loadingOrEmpty = false;
        }
        // When loadingOrEmpty is true, uploading is re-read even if its own bit is clear, because
        // it alone then decides the upload button's visibility.
        if ((flags & 0x800L) != 0 && uploadingObservable != null) {
            uploadingValue = uploadingObservable.get();
        }
        if ((flags & 0x115L) != 0) {
            // 4 is View.INVISIBLE: hidden while uploading or when neither loading nor empty is set
            boolean hideUpload = loadingOrEmpty ? uploadingValue : true;
            // 0x400 and 0x200 record the hidden and shown outcomes in the local flags.
            if ((flags & 0x115L) != 0) {
                if (hideUpload) {
                    flags |= 0x400L;
                } else {
                    flags |= 0x200L;
                }
            }
            if (hideUpload) {
                // Example: loading true and uploading false give loadingOrEmpty true and
                // hideUpload false, so visibility stays 0 (VISIBLE); loading and empty both false
                // give 4.
                uploadVisibility = 4;
            }
        }
        if ((flags & 0x180L) != 0) {
            // Each view gets a consumer whose source id picks the listener method; the filter is
            // passed with it to bindClickListener on every rebind.
            DataBindingAdapter2Kt.bindClickListener(this.photoAddButton, this.backClickAction, viewFilter);
            DataBindingAdapter2Kt.bindClickListener(this.uploadButton, this.emojiClickAction, viewFilter);
            DataBindingAdapter2Kt.bindClickListener(this.headerBackView, this.sendClickAction, viewFilter);
            DataBindingAdapter2Kt.bindClickListener(this.emojiPanel, this.pickPhotoAction, viewFilter);
            DataBindingAdapter2Kt.bindClickListener(this.imageListView, this.cameraClickAction, viewFilter);
            DataBindingAdapter2Kt.bindClickListener(this.talkListView, this.photoListClickAction, viewFilter);
            DataBindingAdapter2Kt.bindClickListener(this.talkEmptyView, this.clearClickAction, viewFilter);
        }
        if ((flags & 0x115L) != 0) {
            this.uploadButton.setVisibility(uploadVisibility);
        }
        if ((flags & 0x100L) != 0) {
            // Letter spacing depends on no variable, so it is applied only on a full invalidate.
            DataBindingAdapter2Kt.bindLetterSpacing(this.descriptionEdit, this.descriptionEdit.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.statusText, this.statusText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.talkEmptyText1, this.talkEmptyText1.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.talkEmptyText2, this.talkEmptyText2.getResources().getDimension(2131165457));
        }
        if ((flags & 0x110L) != 0) {
            // The progress bar and its overlay always share the uploading value.
            ViewBindingUtils.setVisible(this.sendProgress, uploadingValue);
            ViewBindingUtils.setVisible(this.progressOverlay, uploadingValue);
        }
        if ((flags & 0x102L) != 0) {
            // The text is set before its visibility; an empty string sets the text and then hides
            // the view.
            TextBindingAdapter.setText(this.statusText, str);
            ViewBindingUtils.setVisible(this.statusText, localizeTextView);
        }
        if ((flags & 0x140L) != 0) {
            // The group shows only when the state is not FIRST_LOADING and isEmptyTalk returns
            // true.
            ViewBindingUtils.setVisible(this.photoGroup, emptyTalk);
        }
        if ((flags & 0x108L) != 0) {
            // The image list and its separator share the enabled value; a null observable hides
            // both.
            ViewBindingUtils.setVisible(this.imageListView, enabledValue);
            ViewBindingUtils.setVisible(this.imageListSeparator, enabledValue);
        }
    }
}
