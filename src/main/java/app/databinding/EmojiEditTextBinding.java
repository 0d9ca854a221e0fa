/*
 * Binds a layout that has no bound variables. The constructor maps ten views into the superclass's
 * fields, and executeBindings only clears the dirty bits, so a rebind changes nothing on screen.
 * The single bit 0x1 set by invalidateAll makes hasPendingBindings report true until that first
 * pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiEditText;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.skt.jumpvr.R;

public class EmojiEditTextBinding extends EmojiContentBinding {

    /**
     * Gives nine layout ids the slots 1 through 9; slot 0 gets no id here and is cast to
     * LinearLayout in the constructor.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.edtRoomTicketName, 1);
        viewIds.put(R.id.activityResultDescription, 2);
        viewIds.put(R.id.tvConfirmEmojiText, 3);
        viewIds.put(R.id.updateTxt, 4);
        viewIds.put(R.id.editNameLength, 5);
        viewIds.put(R.id.buttonCancel, 6);
        viewIds.put(R.id.buttonCreate, 7);
        viewIds.put(R.id.fabEmoji, 8);
        viewIds.put(R.id.textEmoji, 9);
    }
    
    public long dirtyFlags = -1L;

    public EmojiEditTextBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, null, viewIds));
    }

    private EmojiEditTextBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, e.g. slot 6 to
        // EmojiEditText and slot 8 to CircularRevealFrameLayout; a view of another type there
        // fails with ClassCastException when the binding is built.
        super(_bindingComponent, _root, 0, (EmojiEditText) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (LinearLayout) bindings[0], (ImageView) bindings[1], (CircularRevealFrameLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4]);
        contentLayout.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int bindingField, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
