/*
 * Binds an empty-state row made of an icon, a message and the visibility of the whole row. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * applies only the groups whose bit, or the full-refresh bit 8, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;

import com.skt.jumpvr.util.ViewBindingUtils;

public class EmptyViewBinding2 extends MessageItemBinding {
    public final LinearLayout rootLayout;
    /**
     * Bit 1 is mCount, bit 2 mText, bit 4 mFlag and bit 8 a full refresh from invalidateAll.
     */
    public long dirtyFlags = -1L;

    public EmptyViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private EmptyViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (EmojiTextView)bindings[2]);
        this.ivIcon.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.tvMessage.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setCount(Integer emptyViewImage) {
        // The value is used as a drawable resource id for ivIcon, not as a count.
        this.mCount = emptyViewImage;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(93);
        this.requestRebind();
    }

    @Override
    public void setText(String emptyViewMessage) {
        this.mText = emptyViewMessage;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(94);
        this.requestRebind();
    }

    @Override
    public void setFlag(Boolean showEmptyView) {
        this.mFlag = showEmptyView;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(508);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized(this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer countData = this.mCount;
        String textData = this.mText;
        int countImg = 0;
        Boolean flagVisibility = this.mFlag;
        long dirtyCondition = dirtyFlag & 9L;
        boolean textVisibility = false;
        if(dirtyCondition != 0L) {
            // safeUnbox turns a null Integer into 0, so an unset value passes resource id 0 to
            // setImageResource.
            countImg = ViewDataBinding.safeUnbox(countData);
        }

        if((dirtyFlag & 12L) != 0L) {
            // A null mFlag unboxes to false, and that value is passed to setVisible for the root
            // row.
            textVisibility = ViewDataBinding.safeUnbox(flagVisibility);
        }

        // Mask 9 is bit 1 plus bit 8; likewise 12 covers mFlag and 10 covers mText, each together
        // with the full-refresh bit, so one setter redraws only its own view.
        if((dirtyFlag & 9L) != 0L) {
            this.ivIcon.setImageResource(countImg);
        }

        if((dirtyFlag & 12L) != 0L) {
            ViewBindingUtils.setVisible(this.rootLayout, textVisibility);
        }

        if((dirtyFlag & 10L) != 0L) {
            TextBindingAdapter.setText(this.tvMessage, textData);
        }

    }
}
