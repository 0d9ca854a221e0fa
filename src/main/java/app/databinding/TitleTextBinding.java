/*
 * Binds an option title into an emoji text view. setOptionTitle stores the text, sets bit 0x1 and
 * requests a rebind; executeBindings writes the text and, on a full rebind, applies letter spacing
 * taken from a dimension resource.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import adapters.TextBindingAdapter;

public class TitleTextBinding extends VoteInputOptionBinding {

    /**
     * Bits: 0x1 title, 0x4 full rebind; the constructor's invalidateAll replaces this all-ones
     * starting value with 0x4.
     */
    public long mDirtyFlags = -1;

        @Override
        public void setOptionTitle(String Title) {
            this.optionTitle = Title;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(600);
            requestRebind();
        }

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two tagged views are mapped: slot 0 is the root ConstraintLayout and slot 1 is the title
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmojiTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvOptionTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String optionTitle = this.optionTitle;

        // Mask 0x5 rewrites the text when the title changes or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.tvOptionTitle, optionTitle);
        }
        // Letter spacing depends on no variable, so it is applied only when invalidateAll has set
        // 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvOptionTitle, this.tvOptionTitle.getResources().getDimension(2131165457));
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}
