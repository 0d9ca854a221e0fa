/*
 * Binds a two-button text dialog layout. The two setters store the dialog content or listener, set
 * a bit in dirtyFlags under the object's lock and request a rebind. executeBindings later copies
 * the content into the views. Bit 1 tracks the listener, bit 2 the content and bit 4 a full
 * invalidation, which invalidateAll sets and which alone attaches the click listeners and letter
 * spacing. Button clicks come back through SourcedClickListener as source ids 1 and 2 and are
 * forwarded to whatever listener is stored when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import app.callback2.SourcedClickListener;
import com.skt.jumpvr.dialog.TextDialog;
import com.skt.jumpvr.util.ViewBindingUtils;

public class ChoiceDialogBinding extends DialogAlertCommonBinding implements SourcedClickListener.ClickHandler {
    /**
     * Maps view ids that have no binding expression to their slots in the array filled by
     * mapBindings; slots 8 to 10 are filled this way.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final View.OnClickListener firstClickListener;

    public final View.OnClickListener secondClickListener;

    /**
     * Bit set of pending changes, read and written only inside synchronized(this); executeBindings
     * takes a snapshot of it and then clears it.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.popup_root_layout, 8);
        viewIdMap.put(R.id.message_layout, 9);
        viewIdMap.put(2131365328, 10);
    }

    public ChoiceDialogBinding(DataBindingComponent component, View rootView) {
        // mapBindings walks the inflated view tree into an 11-slot array, with slot 0 the root
        // layout, before the private constructor casts each slot to its view type.
        this(component, rootView, mapBindings(component, rootView, 11, null, viewIdMap));
    }

    // The layout's views are mapped once and handed to the base binding.
    private ChoiceDialogBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0, (ImageView) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[1], (LinearLayout) bindings[10]);
        // invalidateAll at the end of the constructor overwrites this, so the first
        // executeBindings sees only bit 4.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.imageViewTitle.setTag((Object) null);
        this.buttonLeftLayout.setTag((Object) null);
        this.buttonLeftText.setTag((Object) null);
        this.buttonRightLayout.setTag((Object) null);
        this.buttonRightText.setTag((Object) null);
        this.textViewMainText.setTag((Object) null);
        this.textViewTitle.setTag((Object) null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view instead of creating another one.
        rootView.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the source ids that onSourcedClick switches on: 1 for the left button
        // and 2 for the right.
        this.firstClickListener = new SourcedClickListener(this, 1);
        this.secondClickListener = new SourcedClickListener(this, 2);
        this.invalidateAll();
    }
	
	@Override
	public void setPopupButtons(TextDialog.TextDialogParams params) {
        this.popupButton = params;
        synchronized(this) {
            // Bit 2 makes the next executeBindings recompute the texts, image and visibilities
            // from the new params.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(77);
        this.requestRebind();
    }
    
    @Override
    public void setPopupData(TextDialog.TextDialogListener listener) {
        this.popupData = listener;
        synchronized(this) {
            // Bit 1 is never tested in executeBindings. The listener is read only when a button is
            // clicked, so this rebind changes no view.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(648);
        this.requestRebind();
    }
	
	@Override
	public final void onSourcedClick(int sourceId, View v) {
        TextDialog.TextDialogListener popupData;
        // The listener is read at click time. A click before setPopupData, or while the listener
        // is null, does nothing.
        switch(sourceId) {
        case 1:
            popupData = this.popupData;
            boolean positiveListenerSet = false;
            if (popupData != null) {
                positiveListenerSet = true;
            }

            if (positiveListenerSet) {
                popupData.onPositiveClick();
            }
            break;
        case 2:
            popupData = this.popupData;
            boolean negativeListenerSet = false;
            if (popupData != null) {
                negativeListenerSet = true;
            }

            if (negativeListenerSet) {
                popupData.onNegativeClick();
            }
        }

    }
	
	@Override
	public void executeBindings() {
        long dirtyFlags;
        // Because the snapshot and clear happen under the lock, a setter that runs during binding
        // sets fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TextDialog.TextDialogParams textDialog = this.popupButton;
        boolean textViewTitleVisible = false;
        int titleVisibility = 0;
        boolean leftTextVisible = false;
        String leftText = null;
        String rightText = null;
        boolean rightTextVisible = false;
        boolean imageViewTitleVisible = false;
        CharSequence title = null;
        float imageWidth = 0.0F;
        float imageHeight = 0.0F;
        CharSequence mainText = null;
        String imageUrl = null;

        // Mask 6 means content (2) or full invalidation (4). If params is null, every value keeps
        // its default, so all texts are cleared and both buttons and the image stay visible.
        if ((dirtyFlags & 6L) != 0L) {
            if (textDialog != null) {
                leftText = textDialog.leftText;
                rightText = textDialog.rightText;
                imageWidth = textDialog.imageWidth;
                imageHeight = textDialog.imageHeight;
                title = textDialog.title;
                imageUrl = textDialog.imageUrl;
                mainText = textDialog.mainText;
            }

            boolean isLeftTextEmpty = false;
            if (leftText != null) isLeftTextEmpty = leftText.isEmpty();
            boolean isRightTextEmpty = false;
            if (rightText != null) isRightTextEmpty = rightText.isEmpty();
            int titleLength = 0;
            if (title != null) titleLength = title.length();

            boolean isImageUrlEmpty = false;
            if (imageUrl != null) isImageUrlEmpty = imageUrl.isEmpty();

            // Null counts as not empty. A null leftText or rightText leaves its button visible,
            // and only an empty string hides it; imageUrl follows the same rule for the image.
            leftTextVisible = !isLeftTextEmpty;
            rightTextVisible = !isRightTextEmpty;
            textViewTitleVisible = titleLength > 0;
            imageViewTitleVisible = !isImageUrlEmpty;
            if ((dirtyFlags & 6L) != 0L) {
                if (textViewTitleVisible) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            // 8 is View.GONE, so a null or zero-length title removes the title view from layout.
            // Otherwise titleVisibility stays 0, which is View.VISIBLE.
            if (!textViewTitleVisible) {
                titleVisibility = 8;
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            ViewBindingUtils.setWidth(this.imageViewTitle, imageWidth);
            ViewBindingUtils.setHeight(this.imageViewTitle, imageHeight);
            ViewBindingUtils.setVisible(this.imageViewTitle, imageViewTitleVisible);
            ViewBindingUtils.loadImageUrl(this.imageViewTitle, imageUrl);
            ViewBindingUtils.setVisible(this.buttonLeftLayout, leftTextVisible);
            TextBindingAdapter.setText(this.buttonLeftText, leftText);
            ViewBindingUtils.setVisible(this.buttonRightLayout, rightTextVisible);
            TextBindingAdapter.setText(this.buttonRightText, rightText);
            TextBindingAdapter.setText(this.textViewMainText, mainText);
            TextBindingAdapter.setText(this.textViewTitle, title);
            this.textViewTitle.setVisibility(titleVisibility);
        }

        // Runs only on full invalidation. The click listeners and letter spacing depend on nothing
        // the setters change, so they are applied once after invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            this.buttonLeftLayout.setOnClickListener(this.firstClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.buttonLeftText, this.buttonLeftText.getResources().getDimension(2131165457));
            this.buttonRightLayout.setOnClickListener(this.secondClickListener);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.buttonRightText, this.buttonRightText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.textViewMainText, this.textViewMainText.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.textViewTitle, this.textViewTitle.getResources().getDimension(2131165457));
        }
    }


	@Override
	public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including right after construction until the first
            // binding pass.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending bits 1 and 2. Bit 4 alone still
            // satisfies mask 6, so the content is rebound anyway.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so a field change never triggers a rebind.
        return false;
    }
}
