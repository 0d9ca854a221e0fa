/*
 * Binds a dialog's data object and action listener to its title image, title and message texts,
 * and two button rows. It also turns clicks on the two buttons into cancel or confirm calls. Each
 * setter stores its value, ORs one bit into mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. The constructor maps the inflated tree into an indexed array, hands the views to
 * the superclass, creates one click listener per button and marks everything dirty, so the first
 * pass applies all bindings.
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
import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.util.ViewBindingUtils;

public class DialogBinding extends DialogPopupBinding implements SourcedClickListener.ClickHandler {

    /**
     * Views that carry no binding expression are found through this table, which maps view ids to
     * slots in the array that mapBindings fills. Every slot number must stay below the 13 slots
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.popup_root_layout, 8);
        sViewsWithIds.put(R.id.message_layout, 9);
        sViewsWithIds.put(2131364546, 10);
        sViewsWithIds.put(2131364547, 11);
        sViewsWithIds.put(2131365328, 12);
    }
    /* dirty flag mapping
        0x1L: viewCallback
        0x2L: dialogString
        0x4L: invalidate all
    */
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener rightButtonClickListener;
    /**
     * Both listeners report back into onSourcedClick. The source id 1 (left) or 2 (right) is the
     * only way the single handler tells the two buttons apart.
     */
    public final View.OnClickListener leftButtonClickListener;

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a 13-slot array. The private constructor
        // then casts each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and each slot index must agree
        // with sViewsWithIds. Slot 0 is the root LinearLayout, which gets no field.
        super(bindingComponent, root, 0, (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[12]
            );
        // Binding tags are cleared once the views are mapped. The root then stores this binding
        // under the dataBinding key, so the binding can be looked up from the view.
        this.titleImage.setTag(null);
        this.leftButtonLayout.setTag(null);
        this.leftButtonText.setTag(null);
        this.rightButtonLayout.setTag(null);
        this.rightButtonText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mainText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener is created once here and reused. executeBindings attaches the listeners
        // only on an invalidate-all pass.
        rightButtonClickListener = new SourcedClickListener(this, 2);
        leftButtonClickListener = new SourcedClickListener(this, 1);
        // Sets the invalidate-all bit so that the first executeBindings also installs the click
        // listeners and the letter spacing. Those are applied only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. One bit is enough because both masks in
                // executeBindings, 0x6 and 0x4, contain it.
                mDirtyFlags = 0x4L;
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
    public void setButtonState(TextDialog2.DialogData DialogString) {
        // Sets bit 0x2, so the next pass refreshes the image, texts, colors and visibilities from
        // this data. The listeners are not touched.
        this.buttonState = DialogString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
    @Override
    public void setContentState(TextDialog2.ActionListener ViewCallback) {
        // Sets bit 0x1, which neither mask in executeBindings tests, so no view is rewritten. The
        // new listener still takes effect because onSourcedClick reads contentState at click time.
        this.contentState = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter called during this pass
            // therefore marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextDialog2.DialogData dialogStringValue = this.buttonState;
        // 0x6 covers the data bit 0x2 and invalidate-all 0x4. When neither is set, the locals keep
        // their defaults and the view writes below are skipped.
        long dialogStringDirty = dirtyFlags & 0x6L;
        float imageWidth = 0.0F;
        String leftText = null;
        float imageHeight;
        String rightText;
        String imageUrl;
        boolean imageVisible;
        int subTitleColor;
        boolean rightButtonVisible;
        CharSequence titleText;
        CharSequence subTitleText;
        int titleVisibility;
        boolean leftButtonVisible;
        if (dialogStringDirty != 0) {
            Integer subTitleColorValue;
            // With a null data object, every text and the image URL become null, and the image
            // width and height become zero.
            if (dialogStringValue != null) {
                leftText = dialogStringValue.cancelText;
                rightText = dialogStringValue.countdownText;
                imageWidth = dialogStringValue.imageWidth;
                imageHeight = dialogStringValue.imageHeight;
                titleText = dialogStringValue.titleHtml;
                subTitleColorValue = dialogStringValue.textColor;
                imageUrl = dialogStringValue.imageUrl;
                subTitleText = dialogStringValue.subtitle;
            } else {
                imageHeight = 0.0F;
                rightText = null;
                subTitleText = null;
                titleText = null;
                subTitleColorValue = null;
                imageUrl = null;
            }
            // A null string counts as not empty, so only an empty string hides a button or the
            // image. For example, a null cancelText leaves the left button visible with no text,
            // while "" hides it.
            boolean leftTextEmpty = leftText != null ? leftText.isEmpty() : false;
            boolean rightTextEmpty = rightText != null ? rightText.isEmpty() : false;
            int titleLength = titleText != null ? titleText.length() : 0;
            // safeUnbox turns a null textColor into 0, and that 0 is then applied as the message
            // text color.
            subTitleColor = ViewDataBinding.safeUnbox(subTitleColorValue);
            boolean imageUrlEmpty = imageUrl != null ? imageUrl.isEmpty() : false;
            // The title is shown only when it has at least one character. Otherwise it is set to
            // GONE, so it takes up no space.
            boolean hasTitle = titleLength > 0;
            leftButtonVisible = !leftTextEmpty;
            rightButtonVisible = !rightTextEmpty;
            imageVisible = !imageUrlEmpty;
            if (dialogStringDirty != 0) {
                dirtyFlags |= hasTitle ? 0x10L : 0x8L;
            }
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
        } else {
            imageHeight = 0.0F;
            rightText = null;
            subTitleText = null;
            imageUrl = null;
            imageVisible = false;
            subTitleColor = 0;
            rightButtonVisible = false;
            titleText = null;
            titleVisibility = 0;
            leftButtonVisible = false;
        }
        // batch finished

        if ((0x6L & dirtyFlags) != 0) {
            ViewBindingUtils.setWidth(this.titleImage, imageWidth);
            ViewBindingUtils.setHeight(this.titleImage, imageHeight);
            ViewBindingUtils.setVisible(this.titleImage, imageVisible);
            ViewBindingUtils.loadImageUrl(this.titleImage, imageUrl);
            ViewBindingUtils.setVisible(this.leftButtonLayout, leftButtonVisible);
            TextBindingAdapter.setText(this.leftButtonText, leftText);
            ViewBindingUtils.setVisible(this.rightButtonLayout, rightButtonVisible);
            TextBindingAdapter.setText(this.rightButtonText, rightText);
            TextBindingAdapter.setText(this.mainText, subTitleText);
            this.mainText.setTextColor(subTitleColor);
            TextBindingAdapter.setText(this.titleText, titleText);
            this.titleText.setVisibility(titleVisibility);
        }
        // Click listeners and letter spacing depend on nothing the setters change, so they are
        // applied only on invalidate-all passes, including the first one from the constructor.
        // Each of the four texts gets its spacing from the same dimension resource.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftButtonLayout.setOnClickListener(leftButtonClickListener);
            TextView leftTextView = this.leftButtonText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(leftTextView, leftTextView.getResources().getDimension(2131165457));
            this.rightButtonLayout.setOnClickListener(rightButtonClickListener);
            TextView rightTextView = this.rightButtonText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(rightTextView, rightTextView.getResources().getDimension(2131165457));
            TextView subTitleView = this.mainText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(subTitleView, subTitleView.getResources().getDimension(2131165457));
            TextView titleView = this.titleText;
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(titleView, titleView.getResources().getDimension(2131165457));
        }
    }
    // callback impls
    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        // Source 1 is the left button and calls onCancel, and source 2 is the right button and
        // calls onConfirm. Any other id does nothing, and a null contentState makes every click a
        // no-op.
        if (sourceId != 1) {
            if (sourceId == 2) {
                TextDialog2.ActionListener listener = this.contentState;
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        } else {
            TextDialog2.ActionListener listener = this.contentState;
            if (listener != null) {
                listener.onCancel();
            }
        }
    }
}
