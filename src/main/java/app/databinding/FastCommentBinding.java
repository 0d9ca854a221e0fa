/*
 * Binds a quick-comment row: the comment string decides whether the comment text or the avatar
 * image is shown, and a tap on the row hands that same string to the current callback. Setters
 * store a value, set a bit in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views they cover. The click path reads the fields at tap
 * time, so it does not wait for a rebind.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.emoji.widget.EmojiTextView;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog;
import com.skt.jumpvr.util.ViewBindingUtils;

public class FastCommentBinding extends MySpaceCommentBinding implements SourcedClickListener.ClickHandler {

    public final ConstraintLayout rootLayout;
    public final ImageView avatarImage;
    /**
     * Bit 0x1 marks the comment text, 0x2 the listener and 0x4 a full rebind; the constructor's
     * invalidateAll replaces the initial all-ones value with 0x4.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public FastCommentBinding(DataBindingComponent bindingComponent,
            View root) {
        // mapBindings collects four views: index 0 the outer root, 1 rootLayout, 2 the comment
        // text handed to the parent, 3 the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FastCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EmojiTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        this.avatarImage = (ImageView) bindings[3];
        this.avatarImage.setTag((Object) null);
        this.tvComment.setTag((Object) null);
        setRootTag(root);
        // One shared listener with source id 1 routes every row tap to onSourcedClick.
        this.clickListener = new SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void setCommentText(String FastComment) {
        this.mCommentText = FastComment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setListener(MySpaceFeedDetailDialog.FastCommentCallback Callback) {
        this.mListener = Callback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear the flags under the lock so setter calls that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String commentText = this.mCommentText;
        boolean textUtilsIsEmptyCommentTe = false;
        boolean commentTextNotEmpty;

        // Mask 0x5 covers a text change or a full rebind: with text null or empty the avatar is
        // made visible and the comment hidden, and with "hi" the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
                // read TextUtils.isEmpty(commentText)
                textUtilsIsEmptyCommentTe = TextUtils.isEmpty(commentText);
                commentTextNotEmpty = !textUtilsIsEmptyCommentTe;
        } else {
            commentTextNotEmpty = false;
        }
        // The click listener is attached only on a full rebind, since the same instance is used
        // for the binding's whole life.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingUtils.setVisible(this.avatarImage, textUtilsIsEmptyCommentTe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, commentText);
            ViewBindingUtils.setVisible(this.tvComment, commentTextNotEmpty);
        }
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        java.lang.String commentText = this.mCommentText;
        com.skt.jumpvr.dialog.MySpaceFeedDetailDialog.FastCommentCallback listener =
                this.mListener;
        // With no callback set the tap is ignored; sourceId is not checked because only one
        // listener feeds this method.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onFastCommentSubmit(commentText);
        }
    }
}
