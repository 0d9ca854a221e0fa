/*
 * Generated binding for a popup dialog that shows an image and a message from a popup record and
 * wires its two buttons to a dialog callback. Setting either variable ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings snapshots and clears the flags under the lock, then
 * updates only the views whose bits are set. Both buttons share one reusable click listener whose
 * callback field is replaced when the dialog callback changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.skt.jumpvr.dialog.PopupDialogFragment;
import com.skt.jumpvr.model.dataset.response.kpop.PopupInfo;
import com.skt.jumpvr.util.ViewBindingUtils;

public class PopupInfoBinding extends DialogKpopHotelEventBinding {
    /**
     * Only the root layout is looked up by id; the other views are found through their binding
     * tags, giving six slots in all.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.popup_root_layout, 5);
    }

    /**
     * Created on the first rebind that has a non-null callback, then kept and reused by later
     * rebinds.
     */
    public PopupClickListener clickListener;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1;

    public PopupInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private PopupInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1] // imageTitle
                , (android.widget.TextView) bindings[4] // doNotShowAgainButton
                , (android.widget.LinearLayout) bindings[3] // okButton
                , (android.widget.LinearLayout) bindings[5] // topLayout
                , (android.widget.TextView) bindings[2] // mainText
        );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.imageTitle.setTag(null);
        this.doNotShowAgainButton.setTag(null);
        this.okButton.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mainText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, but both masks in executeBindings (0x5 and 0x6)
            // include it, so every view is refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true when the id matches one of the two variables, and false for any other id
        // with nothing changed.
        if (436 == variableId) {
            setPopupInfo((PopupInfo) variable);
        } else if (27 == variableId) {
            setDialogCallback((PopupDialogFragment.PopupButtonListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // dirtyFlags: 0x1 = popupInfo, 0x2 = dialogCallback, 0x4 = invalidateAll

    @Override
    public void setPopupInfo(PopupInfo PopupInfo) {
        // The field is written before the dirty bit is set, so a pending rebind always reads the
        // new record.
        this.popupInfo = PopupInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(436);
        super.requestRebind();
    }

    @Override
    public void setDialogCallback(PopupDialogFragment.PopupButtonListener Callback) {
        this.dialogCallback = Callback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copy-and-clear under the lock, so a setter called during binding sets fresh bits for
        // another pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PopupInfo popupInfo = this.popupInfo;
        PopupDialogFragment.PopupButtonListener dialogCallback = this.dialogCallback;
        String popupInfoContent = null;
        String popupInfoPopupImgUrl = null;
        PopupClickListener clickListener = null;
        // Mask 0x5 means popupInfo changed or a full rebind; e.g. after only setDialogCallback the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null popup record leaves content and URL null, and both are still passed to the
            // image loader and text adapter below.
            if (popupInfo != null) {
                popupInfoContent = popupInfo.getPopupContent();
                popupInfoPopupImgUrl = popupInfo.getPopupImgUrl();
            }
        }
        // Mask 0x6 means the callback changed or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null callback the local listener stays null, so the buttons below are given a
            // null click listener.
            if (dialogCallback != null) {
                if (this.clickListener == null) {
                    this.clickListener = new PopupClickListener();
                }
                clickListener = this.clickListener;
                clickListener.callback = dialogCallback;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The corner size comes from a dimension resource read through the image view's own
            // resources; the other arguments are fixed.
            ViewBindingUtils.loadTopBottomRoundedImage(imageTitle, popupInfoPopupImgUrl, imageTitle.getResources().getDimension(2131165306), 0.0f, null, null);
            TextViewBindingAdapter.setText(mainText, popupInfoContent);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.doNotShowAgainButton.setOnClickListener(clickListener);
            this.okButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Forwards each click on either button to the current dialog callback, passing the clicked
     * view through unchanged.
     */
    public static class PopupClickListener implements android.view.View.OnClickListener {
        public PopupDialogFragment.PopupButtonListener callback;

        @Override
        public void onClick(View arg0) {
            this.callback.onClick(arg0);
        }
    }
}
