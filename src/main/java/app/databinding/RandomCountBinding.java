/*
 * Concrete binding for a single text item that writes the string set through setText into tvText.
 * Bit 1 marks a new text and bit 2 a full invalidation. setText and invalidateAll only mark bits
 * and request a rebind. executeBindings swaps the bits out under the instance lock before writing
 * the text, so a change made while it runs stays pending for the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class RandomCountBinding extends ItemMyspaceInviteRandomCountBinding {


    /**
     * Begins at -1, so hasPendingBindings reports true until the constructor's invalidateAll sets
     * it to 2.
     */
    public long dirtyFlags = -1;
    public RandomCountBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 tagged views: index 0 a ConstraintLayout, index 1 the TextView
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RandomCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.tvText.setTag((Object) null);
        // Tagging the root with this binding lets the framework find the existing binding for the
        // view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setText(String RandomCountText) {
        this.text = RandomCountText;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(454);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.text;
        // Mask 3 covers a new text and a full invalidation; TextViewBindingAdapter.setText skips
        // the write when the content is unchanged, so a repeated value does not reset the view.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvText, text);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
