/*
 * Concrete binding for a text input dialog with OK and cancel buttons, an emoji-aware edit field
 * and a touch guard view. Two values feed it, an enabled flag and a click callback. Each sets its
 * own dirty bit and requests a rebind, and executeBindings then applies only the parts whose bits
 * are set. No observable fields are registered, so changes reach the views only through the two
 * setters or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.EmojiEditTextCursorWatcher;
import com.skt.jumpvr.fragment.InputDialogFragment;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;

public class FragmentInputDialogBindingImpl extends InputDialogBinding {


    /**
     * One listener instance serves the cancel button, the OK button and the touch guard. It passes
     * the clicked view on so the callback can tell them apart. The callback must be set before any
     * click, and executeBindings sets it before attaching the listener.
     */
    public static class InputClickListener implements View.OnClickListener {

        public com.skt.jumpvr.fragment.InputDialogFragment.ViewClickListener callback;

        @Override
        public void onClick(View view) {

            this.callback.onClick(view);
        }
    }

    /**
     * Maps the ids of views that have no binding expression to their slots in the eight-entry
     * bindings array, so mapBindings collects them too.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {

        idIndexMap.put(R.id.first_line, 5);
        idIndexMap.put(R.id.second_line, 6);
        idIndexMap.put(R.id.divider, 7);
    }

    public InputClickListener listener;
    public long dirtyFlags = -1L;

    @Override
    public void setCallback(com.skt.jumpvr.fragment.InputDialogFragment.ViewClickListener value) {

        this.callback = value;

        synchronized(this) {
            dirtyFlags |= (long) 0x2;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setEnabledFlag(Boolean value) {

        this.enabledFlag = value;

        synchronized(this) {
            dirtyFlags |= (long) 0x1;
        }
        notifyPropertyChanged(471);
        requestRebind();
    }

    public FragmentInputDialogBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
              ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idIndexMap));
    }

    private FragmentInputDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[7],
              (Guideline) bindings[5], (EmojiEditTextCursorWatcher) bindings[2], (ConstraintLayout) bindings[6],
              (ConstraintLayout) bindings[0], (View) bindings[1]);
        this.cancelButton.setTag(null);
        this.okButton.setTag(null);
        this.inputView.setTag(null);
        this.inputRootLayout.setTag(null);
        this.touchGuardView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 0x4;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {

        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;

        Boolean enabledFlag;
        com.skt.jumpvr.fragment.InputDialogFragment.ViewClickListener callback;
        InputClickListener callback_2 = null;
        int enabledFlag_1_height = 0;
        boolean enabledFlag_0_height = false;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        enabledFlag = this.enabledFlag;
        callback = this.callback;

        // Bits 0x1 and 0x4 cover the enabled flag. safeUnbox turns a null Boolean into false, so a
        // missing flag disables the OK button and picks the second of the two color resources.
        if ((dirtyFlags & 0x5) != 0) {

            enabledFlag_0_height = ViewDataBinding.safeUnbox(enabledFlag);

            if ((dirtyFlags & 0x5) != 0) {
                if (enabledFlag_0_height) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            enabledFlag_1_height = ViewDataBinding.getColorFromResource(this.okButton, enabledFlag_0_height ? 2131099763 : 2131099752);
        }

        // With a null callback, the listener stays null and all three views get a null click
        // listener, which removes any previous one. Otherwise the cached listener is reused and
        // only its callback is swapped.
        if ((dirtyFlags & 0x6) != 0 && callback != null) {

            callback_2 = this.listener;
            if(callback_2 == null)
                callback_2 = new InputClickListener();
            callback_2.callback = callback;
            this.listener = callback_2;
        }

        if ((dirtyFlags & 0x6) != 0) {

            this.cancelButton.setOnClickListener(callback_2);
            this.okButton.setOnClickListener(callback_2);
            this.touchGuardView.setOnClickListener(callback_2);
        }

        if ((dirtyFlags & 0x5) != 0) {

            this.okButton.setEnabled(enabledFlag_0_height);

            this.okButton.setTextColor(enabledFlag_1_height);
        }

        // Letter spacing depends only on resources, so it is applied on a full rebind (0x4) and
        // not when only the flag or the callback changes.
        if ((dirtyFlags & 0x4) != 0) {

            DataBindingAdapter2Kt.bindLetterSpacing(this.inputView, this.inputView.getResources().getDimension(2131165457));
        }
    }

}
