/*
 * Binds a checkbox row: a description string goes to an emoji text view, and a check listener is
 * forwarded from the checkbox. Each setter stores its value, sets one bit in dirtyFlags (1 for
 * description, 2 for listener) under the object lock and requests a rebind. executeBindings takes
 * and clears those bits, then updates only the views whose bits are set. invalidateAll sets bit 8,
 * which every mask in executeBindings includes, so a full pass touches all three views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;
import adapters.ViewBindingAdapter;
import com.skt.jumpvr.dialog.NftBuyDialog;

public class DescriptionCheckBinding extends ItemNftBuyCheckBinding {

    /**
     * Forwarder created lazily on the first listener bind and then reused, so later rebinds only
     * swap its delegate instead of creating a new checkbox listener.
     */
    public CheckedChangeForwarder listenerHolder;
    public long dirtyFlags = -1L;

    //constructor
    public DescriptionCheckBinding(DataBindingComponent bbComponent, View root) {
        // mapBindings fills three slots from the layout: 0 is the LinearLayout, 1 the CheckBox and
        // 2 the text view, matching the casts in the private constructor.
        this(bbComponent, root, mapBindings(bbComponent, root, 3, null, null));
    }

    private DescriptionCheckBinding(DataBindingComponent bbComponent, View root, Object[] objs) {
        super(bbComponent, root, 0, (CheckBox) objs[1],
                (LinearLayout) objs[0],
                (EmojiTextView) objs[2]);
        this.checkBox.setTag(null);
        this.descLayout.setTag(null);
        this.descTextView.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public void setListener(NftBuyDialog.CheckListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public void executeBindings() {

        CompoundButton.OnCheckedChangeListener _internalCallbackSet = null;
        long dirtyFlag;

        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String description = this.description;
        NftBuyDialog.CheckListener listener = this.listener;

        // Example: after only setDescription the bits are 1, so 1 & 0x9 is nonzero and the text
        // updates, while 1 & 0xa and 1 & 0xc are zero and the checkbox is left alone.
        boolean targetBool = (dirtyFlag & 0x9) != 0;
        boolean _internalCallbackSetRemoved = (dirtyFlag & 0xa) != 0;

        boolean checked = false;

        // With a null listener nothing is built here, and _internalCallbackSet stays null when it
        // is passed on below.
        if ((dirtyFlag & 0xa) != 0 && listener != null) {
            CheckedChangeForwarder listener2 = this.listenerHolder;
            if (listener2 == null) {
                listener2 = new CheckedChangeForwarder();
                this.listenerHolder = listener2;
            }
            _internalCallbackSet = listener2;
            listener2.delegate = listener;
        }

        if ((dirtyFlag & 0xc) != 0) {
            // safeUnbox of a null Boolean gives false, so a full rebind (bit 8) always sets the
            // checkbox unchecked.
            checked = safeUnbox((Boolean) null);
        }

        if ((dirtyFlag & 0xc) != 0) {
            ViewBindingAdapter.setChecked(checkBox, checked);
        }
        if (_internalCallbackSetRemoved) {
            ViewBindingAdapter.setListeners(checkBox, _internalCallbackSet, null);
        }
        if (targetBool) {
            TextBindingAdapter.setText(descTextView, description);
        }
    }

    public static class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
        public NftBuyDialog.CheckListener delegate;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            // Calls whatever listener executeBindings last stored as the delegate.
            this.delegate.onCheckedChanged(compoundButton, z);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
