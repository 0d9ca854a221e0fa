/*
 * Implements FragmentPostTextBinding. setContent and setBackground store their value, set dirty
 * bit 1 or 2, notify the property and request a rebind, while invalidateAll sets bit 4.
 * executeBindings takes and clears the bits under the object lock. It loads content as a rounded
 * image into backgroundImage when bit 1 or 4 is set, and installs the background listener on three
 * views when bit 2 or 4 is set. setVariable lets generic callers reach both setters by variable
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiEditText;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.PostTextFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

public class FragmentPostTextBindingImpl extends FragmentPostTextBinding {

    /**
     * Maps view ids to slots 4 to 14; slots 0 to 3 are the four views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(2131362358, 4);
        viewIndices.put(2131364811, 5);
        viewIndices.put(2131362677, 6);
        viewIndices.put(2131362321, 7);
        viewIndices.put(2131362322, 8);
        viewIndices.put(2131364164, 9);
        viewIndices.put(2131362370, 10);
        viewIndices.put(2131364861, 11);
        viewIndices.put(2131364863, 12);
        viewIndices.put(2131364862, 13);
        viewIndices.put(2131364864, 14);
    }

    public PostTextClickListener clickListener;
    /**
     * The constructor's invalidateAll replaces this with 4, so the first executeBindings treats
     * both values as changed.
     */
    public long dirtyFlags = -1L;

    public FragmentPostTextBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndices));
    }

    private FragmentPostTextBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[10],
                (EmojiEditText) bindings[6], (ImageView) bindings[1], (ImageView) bindings[3],
                (ImageView) bindings[2], (RecyclerView) bindings[9], (EmojiTextView) bindings[5],
                (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[12],
                (TextView) bindings[14]);
        this.fragmentLayout.setTag(null);
        this.backgroundImage.setTag(null);
        this.backgroundChangeImage.setTag(null);
        this.closeImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setContent(final String BackgroundUrl) {
        this.content = BackgroundUrl;

        // The lock guards only the flags, so a setter running during executeBindings sets its bit
        // either before the snapshot or after it; in the second case its own rebind request
        // schedules another pass.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setBackground(final PostTextFragment.ClickListener ViewCallback) {
        this.background = ViewCallback;

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String content = this.content;
        PostTextFragment.ClickListener background = this.background;
        // Bit 1 (content) or bit 4 (all) means the image must be reloaded; for example, flags 4
        // gives 4 & 5 = 4, so it is.
        final long dirtyFlags_5 = dirtyFlags & 5;
        PostTextClickListener BackgroundCallback__onClick = null;
        // Bit 2 (listener) or bit 4 (all) means the click listeners must be reset; after
        // setContent alone the flags are 1, and 1 & 6 = 0, so the listeners are left alone.
        final long dirtyFlags_6 = dirtyFlags & 6;
        if (dirtyFlags_6 != 0) {
            // With a null background, BackgroundCallback__onClick stays null, and the three
            // setOnClickListener calls below clear any earlier listener.
            if (background != null) {
                // The listener object is created once and then reused; only its viewCallback is
                // replaced.
                BackgroundCallback__onClick = this.clickListener;
                if (BackgroundCallback__onClick == null) {
                    final PostTextClickListener postTextClickListener = new PostTextClickListener();
                    this.clickListener = postTextClickListener;
                    BackgroundCallback__onClick = postTextClickListener;
                }
                BackgroundCallback__onClick.viewCallback = background;
            }
        }
        if (dirtyFlags_6 != 0) {
            this.fragmentLayout.setOnClickListener(BackgroundCallback__onClick);
            this.backgroundChangeImage.setOnClickListener(BackgroundCallback__onClick);
            this.closeImage.setOnClickListener(BackgroundCallback__onClick);
        }
        if (dirtyFlags_5 != 0) {
            final ImageView imageView = this.backgroundImage;
            // The third argument is read with getDimension from the image view's own resources,
            // which returns a pixel value.
            ViewBindingUtils.loadRoundedImage(imageView, content,
                    imageView.getResources().getDimension(2131165318), null,
                    null, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Returns true only for the two ids it handles: 13 goes to setContent and 648 to
     * setBackground. The variable is cast without a check, so a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (13 == variableId) {
            setContent((String) variable);
        } else if (648 == variableId) {
            setBackground((PostTextFragment.ClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Forwards each click, with the clicked view, to whatever viewCallback the last rebind set.
     */
    public static class PostTextClickListener implements View.OnClickListener {
        public PostTextFragment.ClickListener viewCallback;

        @Override
        public void onClick(final View arg0) {
            this.viewCallback.onClick(arg0);
        }
    }
}
