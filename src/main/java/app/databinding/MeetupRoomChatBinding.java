/*
 * Binds a six-slot layout (an ImageView, an EmojiEditText, a root ConstraintLayout and three
 * TextViews) to three variables: a subtitle, an input text and a click listener. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose bits are set. Bit 0x8, set by
 * invalidateAll, stands for everything and is part of every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiEditText;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.ViewClickListener;

public class MeetupRoomChatBinding extends InviteMessageBinding   {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Cached adapter reused across binding passes; its target is swapped in rather than a new
     * instance being made each time.
     */
    public ChatClickListener mChatClickListener;
    public long mDirtyFlags = -1L;
    /** Subtitle text shown in subtitleText (dirty bit 0x1). */
    public String mSubtitle;
    /** Text shown in the input field, slot 3 (dirty bit 0x2). */
    public String mInputText;
    /** Click target of the icon and the title (dirty bit 0x4). */
    public ViewClickListener mListener;

    static {
        viewIdToIndex.put(R.id.table, 5);
    }

    public MeetupRoomChatBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots; viewIdToIndex lists only R.id.table, which lands at slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    // bindings holds the layout's views, indexed as in viewIdToIndex
    private MeetupRoomChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.ImageView) bindings[1],
            (androidx.emoji.widget.EmojiEditText) bindings[3],
            (ConstraintLayout) bindings[0],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[4]
        );
        this.iconImage.setTag(null);
        ((View) this.secondaryImage).setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending setter bits with 0x8, which loses nothing because every
                // mask in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setInputText(String inputText) {
        this.mInputText = inputText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public void setListener(ViewClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a setter called during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        java.lang.String inputText = mInputText;
        com.skt.jumpvr.fragment.ViewClickListener finalListener = mListener;
        app.databinding.MeetupRoomChatBinding.ChatClickListener androidViewViewOnClickListenerHea = null;

        // 0xc is the listener bit (0x4) or the full bit (0x8); the adapter is created or updated
        // only when a listener exists.
        if ((dirtyFlags & 0xcL) != 0 && finalListener != null) {
                androidViewViewOnClickListenerHea = this.mChatClickListener;
                if (androidViewViewOnClickListenerHea == null) {
                    androidViewViewOnClickListenerHea = new ChatClickListener();
                    this.mChatClickListener = androidViewViewOnClickListenerHea;
                }
                androidViewViewOnClickListenerHea.mListener = finalListener;
        }
        // With a null listener the adapter stays null here, so both views get a null click
        // listener and stop forwarding clicks.
        if ((dirtyFlags & 0xcL) != 0) {
                this.iconImage.setOnClickListener(androidViewViewOnClickListenerHea);
                this.titleText.setOnClickListener(androidViewViewOnClickListenerHea);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // 0xa is the input bit (0x2) or the full bit; after only setInputText the flags
                // are 0x2, so this runs while the subtitle and click branches are skipped.
                TextViewBindingAdapter.setText((EmojiEditText) this.secondaryImage, inputText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
    // Listener Stub Implementations
    public static class ChatClickListener implements android.view.View.OnClickListener{
        public com.skt.jumpvr.fragment.ViewClickListener mListener;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener copied in by the last binding pass that had one; the
            // adapter is attached only when that listener was non-null.
            this.mListener.onClick(arg0);
        }
    }
}
