/*
 * Binds the notice-input panel: it holds a notice text, a hint string and a button callback, and
 * pushes them into the edit field, a character counter and two click targets. Each setter stores
 * its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. The inverse
 * listener works from the view side, copying typed text back through setNoticeHint. Clicks on the
 * close and done views go through ButtonClickListener to the fragment reached via the callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;
import androidx.fragment.app.Fragment;

import adapters.TextBindingAdapter;

import com.skt.sktbslib.R;
import com.skt.jumpvr.fragment.MeetupNoticeFragment;
import com.skt.jumpvr.fragment.MeetupRoomFragment;

public class FragmentMeetupRoomInputNoticeBindingImpl extends NoticeInputBinding {
    /**
     * Maps view ids that carry no binding tag to their slot in the array that mapBindings fills;
     * the static block puts one such id at slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the text typed into the input back to the notice string.
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit field's current text. setNoticeHint then sets bit 0x4, so the next
            // executeBindings writes that same string back into the field.
            String textTXT = TextBindingAdapter.getTextString(etNoticeInput);
            String viewModelNoticeString = noticeTextHint;
            boolean viewModelJavaLangObjectNull = (FragmentMeetupRoomInputNoticeBindingImpl.this) != null;


            if (viewModelJavaLangObjectNull) {


                setNoticeHint(textTXT);
            }
        }
    };
    /**
     * Created lazily in executeBindings and reused across rebinds; only its callback is replaced.
     */
    public FragmentMeetupRoomInputNoticeBindingImpl.ButtonClickListener buttonClickListener;
    /**
     * Bit 0x1 tracks the notice text, 0x2 the callback, 0x4 the hint and 0x8 a full rebind. The
     * field starts at -1, but the constructor's invalidateAll sets it to 0x8, which passes every
     * mask in executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_notice_heart, 5);
    }

    public FragmentMeetupRoomInputNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout into a six-slot array, which the private constructor casts
        // into the typed view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentMeetupRoomInputNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (EmojiEditText) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );

        this.btnNoticeInputClose.setTag(null);
        this.clNoticeInput.setTag(null);
        this.etNoticeInput.setTag(null);
        this.txtInputNoticeCount.setTag(null);
        this.txtNoticeDone.setTag(null);


        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any uncleared bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNoticeType(MeetupNoticeFragment.Callback noticeType) {
        this.noticeType = noticeType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this property id are notified before the rebind is scheduled; setNoticeText
        // and setNoticeHint follow the same order with their own bits and ids.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setNoticeText(String noticeText) {
        this.noticeTextValue = noticeText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(412);
        requestRebind();
    }

    @Override
    public void setNoticeHint(String noticeHint) {
        this.noticeTextHint = noticeHint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(413);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String noticeText = noticeTextValue;
        MeetupNoticeFragment.Callback buttonCallback = this.noticeType;
        String noticeHint = noticeTextHint;
        FragmentMeetupRoomInputNoticeBindingImpl.ButtonClickListener callbackAndGuestAnddLedInButtonClickListener = null;
        // Bit 0x2 or 0x8. With a callback, the shared listener receives it. With a null callback,
        // the listener variable stays null and both views lose their click handler.
        if ((dirtyFlags & 0xaL) != 0) {
            if (buttonCallback != null) {
                callbackAndGuestAnddLedInButtonClickListener = buttonClickListener;
                if (callbackAndGuestAnddLedInButtonClickListener == null) {
                    callbackAndGuestAnddLedInButtonClickListener = new ButtonClickListener();
                    buttonClickListener = callbackAndGuestAnddLedInButtonClickListener;
                }
                callbackAndGuestAnddLedInButtonClickListener.buttonCallback = buttonCallback;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.btnNoticeInputClose.setOnClickListener(callbackAndGuestAnddLedInButtonClickListener);
            this.txtNoticeDone.setOnClickListener(callbackAndGuestAnddLedInButtonClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.setText(this.etNoticeInput, noticeHint);
        }
        // The watcher is attached only on a full rebind (0x8), not on every hint change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextBindingAdapter.setTextWatcher(this.etNoticeInput, null, null, null, textChangeListener);
        }
        // Bit 0x1 or 0x8. For a notice text of "hello" the counter reads 5/40.
        if ((dirtyFlags & 0x9L) != 0) {
            // The count view shows the text's length out of the 40-character limit, as the
            // fragment writes it ("0/40" at start).
            TextBindingAdapter.setText(this.txtInputNoticeCount, (noticeText != null ? noticeText.length() : 0) + "/40");
        }
    }

    /**
     * Serves both the close button and the done text. buttonCallback must be a
     * MeetupNoticeFragment.CallbackAdapter, because onClick casts it.
     */
    public static class ButtonClickListener implements android.view.View.OnClickListener {
        public MeetupNoticeFragment.Callback buttonCallback;

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            MeetupNoticeFragment.CallbackAdapter callback = (MeetupNoticeFragment.CallbackAdapter) this.buttonCallback;
            // Close hides the input view only when the parent is a MeetupRoomFragment. Done passes
            // the parent to submitNotice whatever its type. Clicks from any other view id do
            // nothing.
            Fragment requestFragment = callback.fragment.getParentFragment();
            switch (viewId) {
                case R.id.btn_notice_input_close:
                    callback.fragment.hideKeyboard();
                    if (requestFragment instanceof MeetupRoomFragment) {
                        ((MeetupRoomFragment) requestFragment).hideNoticeInputView();
                    }
                    break;
                case R.id.txt_notice_done:
                    callback.fragment.submitNotice(requestFragment);
                    break;
            }

        }
    }
}
