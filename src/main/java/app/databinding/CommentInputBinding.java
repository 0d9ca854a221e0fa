/*
 * Binds a dialog layout with a text input to two values: an enable flag that drives the OK
 * button's enabled state and text colour, and a ChatInputDialogFragment.ClickListener that
 * receives clicks from the cancel button, the OK button and the touch guard view. Each setter
 * stores its value, ORs a dirty bit into pendingFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits were
 * set: 0x1 is the enable flag, 0x2 the callback and 0x4 a full rebind from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiEditText;

import com.skt.jumpvr.fragment.ChatInputDialogFragment;

public class CommentInputBinding extends FragmentMeetupRoomInputDialogBinding {

    /**
     * Slots 4 to 6 of the bindings array are found by view id through this table; the other slots
     * come from the layout's binding tags, which the constructor clears afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362297, 4);
        sViewsWithIds.put(2131362298, 5);
        sViewsWithIds.put(2131363060, 6);
    }

    /**
     * One listener instance is kept and reused across rebinds; only its value is swapped when the
     * callback changes.
     */
    public CommentInputBinding.ButtonClickListener clickListener;
    public long pendingFlags = -1L;

    public CommentInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CommentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Guideline) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (EmojiEditText) bindings[6]
            , (View) bindings[1]
            );
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.chatLayout.setTag(null);
        this.touchGuard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x4, which falls inside both the 0x5 and 0x6 masks, so the
        // first executeBindings applies the OK-button state and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    @Override
    public void setViewModel(ChatInputDialogFragment.ClickListener ButtonCallback) {
        mViewModel = ButtonCallback;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setInputEnabled(boolean Savable) {
        mInputEnabled = Savable;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(471);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            // Clearing under the lock means a setter that runs while views are being updated sets
            // its bit again and causes another pass instead of being lost.
            pendingFlags = 0L;
        }
        boolean inputEnabled = this.mInputEnabled;
        int btnOkTextColor = 0;
        ChatInputDialogFragment.ClickListener viewModel = this.mViewModel;
        CommentInputBinding.ButtonClickListener viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if(inputEnabled) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: setInputEnabled(false) sets only 0x1, so this picks the second colour
                // and the OK button is disabled, while the click listeners are left as they are.
                btnOkTextColor = getColorFromResource(btnOk, (inputEnabled) ? 2131099763 : 2131099752);

        }

        // the listener is only created or updated while a callback is set
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelClickAndroidViewViewOnClickListener = clickListener;
            if (viewModelClickAndroidViewViewOnClickListener == null) {
                viewModelClickAndroidViewViewOnClickListener = new CommentInputBinding.ButtonClickListener();
                clickListener = viewModelClickAndroidViewViewOnClickListener;
            }
            viewModelClickAndroidViewViewOnClickListener.value = viewModel;
        }
        // When the callback is null the local listener stays null, so all three views get their
        // click listeners removed; a listener is attached only in the pass that also set its
        // value.
        if (((0x6L & dirtyFlags) != 0)) {
            this.btnCancel.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.btnOk.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.touchGuard.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
        if (((0x5L & dirtyFlags) != 0)) {
            btnOk.setEnabled(inputEnabled);
            btnOk.setTextColor(btnOkTextColor);
            }
    }
    // Listener Stub Implementations
    public static class ButtonClickListener implements View.OnClickListener {
        public ChatInputDialogFragment.ClickListener value;

        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the callback, so one listener serves
            // all three views.
            this.value.onClick(arg0);
        }
    }
}
