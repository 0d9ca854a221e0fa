/*
 * Binds a one-button detail dialog. A DialogStringModel supplies the title, message, button text
 * and an optional image with its size, and a DialogViewCallback receives the button press. Setting
 * the model raises bit 2, setting the callback raises bit 1, and invalidateAll raises bit 4, which
 * on the next pass attaches the click listener and letter spacing. executeBindings reads the model
 * only when bit 2 or 4 is pending and then pushes every text, size, visibility and image to the
 * views. The callback is never copied into a view; the click path reads mItemCallback when the
 * press happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;

import com.skt.jumpvr.dialog.AlertDetailDialogOneButton;
import com.skt.jumpvr.util.ViewBindingUtils;

public class DialogCommonOneButtonBindingImpl extends ConfirmDialogBinding implements SourcedClickListener.ClickHandler {
    /**
     * Maps three view ids to slots 6, 7 and 8 of the nine-slot bindings array; the static block
     * further down fills it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A single SourcedClickListener with source id 1 that routes the button click to
     * onSourcedClick.
     */
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 is the item callback, bit 2 is the popup model and bit 4 is the full refresh from
     * invalidateAll.
     */
    public long dirtyFlags;

    public DialogCommonOneButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, DialogCommonOneButtonBindingImpl.sViewsWithIds));
    }

    // Receives the views of the layout, indexed as in sViewsWithIds.
    private DialogCommonOneButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[5],
                (LinearLayout) bindings[7], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[1],
                (LinearLayout) bindings[8]);
        this.dirtyFlags = -1L;
        this.imageViewTitle.setTag(null);
        this.buttonRightLayout.setTag(null);
        this.buttonRightText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textViewMainText.setTag(null);
        this.textViewTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Created before invalidateAll so the first pass, which attaches it to the button layout,
        // always finds it set.
        this.clickListener = new SourcedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setPopupCallback(AlertDetailDialogOneButton.DialogStringModel DialogString) {
        this.mPopupCallback = DialogString;

        synchronized (this) {
            // Bit 2 makes the next pass reread every field of the model and rewrite all views that
            // depend on it.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(77);
        this.requestRebind();
    }

    @Override
    public void setItemCallback(AlertDetailDialogOneButton.DialogViewCallback viewCallback) {
        this.mItemCallback = viewCallback;

        synchronized (this) {
            // Bit 1 alone changes no view in executeBindings. The new callback takes effect
            // because onSourcedClick reads mItemCallback at click time.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(648);
        this.requestRebind();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.popup_root_layout, 6);
        DialogCommonOneButtonBindingImpl.sViewsWithIds.put(R.id.message_layout, 7);
        DialogCommonOneButtonBindingImpl.sViewsWithIds.put(2131365328, 8);
    }

    @Override
    public final void onSourcedClick(int sourceId, View view) {
        // The source id and view are ignored. A press with no callback set does nothing.
        AlertDetailDialogOneButton.DialogViewCallback viewCallback = this.mItemCallback;
        if((viewCallback != null)) {
            viewCallback.onAction();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so setters that run during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final AlertDetailDialogOneButton.DialogStringModel dialogString = this.mPopupCallback;
        // Non-zero for a new model (bit 2) or a full refresh (bit 4).
        long stringDirty = dirtyFlags & 6L;
        float imageWidth = 0.0F;
        float imageHeight;
        CharSequence title;
        String buttonText;
        String imageUrl;
        CharSequence message;
        boolean imageVisible;
        boolean buttonVisible;
        int titleVisibility;
        if (stringDirty != 0L) {
            if (dialogString != null) {
                imageWidth = dialogString.width;
                imageHeight = dialogString.height;
                title = dialogString.title;
                buttonText = dialogString.buttonText;
                imageUrl = dialogString.imageUrl;
                message = dialogString.message;
            } else {
                message = null;
                title = null;
                buttonText = null;
                imageUrl = null;
                imageHeight = 0.0F;
            }
            // Only a title of length above 0 shows the title view. A null or zero-length title
            // gives GONE (8); any other title gives VISIBLE (0).
            boolean hasTitle = (title != null ? title.length() : 0) > 0;
            // Null counts as not empty here, so a null button text or image URL leaves the button
            // or image visible; only a zero-length string hides it. For example, a null buttonText
            // gives buttonVisible true, while a zero-length one gives false.
            boolean buttonTextEmpty = buttonText != null ? buttonText.isEmpty() : false;
            boolean imageUrlEmpty = imageUrl != null ? imageUrl.isEmpty() : false;
            buttonVisible = !buttonTextEmpty;
            imageVisible = !imageUrlEmpty;
            if (stringDirty != 0L) {
                dirtyFlags |= hasTitle ? 16L : 8L;
            }
            titleVisibility = hasTitle ? 0 : 8;
        } else {
            // When only bit 1 is pending, these defaults are computed but not applied, because the
            // view writes below need bit 2 or 4.
            message = null;
            title = null;
            buttonText = null;
            imageUrl = null;
            titleVisibility = 0;
            buttonVisible = false;
            imageVisible = false;
            imageHeight = 0.0F;
        }

        // Full refresh only: wires the button layout to clickListener and applies one dimension
        // resource as letter spacing to the button, message and title texts.
        if ((dirtyFlags & 4L) != 0L) {
            this.buttonRightLayout.setOnClickListener(this.clickListener);
            TextView buttonTextView = this.buttonRightText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(buttonTextView, buttonTextView.getResources().getDimension(2131165457));
            TextView mainTextView = this.textViewMainText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(mainTextView, mainTextView.getResources().getDimension(2131165457));
            TextView titleView = this.textViewTitle;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(titleView, titleView.getResources().getDimension(2131165457));
        }

        // Writes all model-derived values together. With a null model, the image gets size 0, a
        // null URL and visible true, and all three texts are set to null.
        if ((dirtyFlags & 6L) != 0L) {
            ViewBindingUtils.setWidth(this.imageViewTitle, imageWidth);
            ViewBindingUtils.setHeight(this.imageViewTitle, imageHeight);
            ViewBindingUtils.setVisible(this.imageViewTitle, imageVisible);
            ViewBindingUtils.loadImageUrl(this.imageViewTitle, imageUrl);

            ViewBindingUtils.setVisible(this.buttonRightLayout, buttonVisible);
            TextBindingAdapter.setText(this.buttonRightText, buttonText);
            TextBindingAdapter.setText(this.textViewMainText, message);
            TextBindingAdapter.setText(this.textViewTitle, title);
            this.textViewTitle.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any setter or invalidateAll has run since the last pass cleared the flags.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 4 only. Both the listener block and the model block accept bit 4, so one
            // pass refreshes everything.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change is
        // ever handled.
        return false;
    }
}
