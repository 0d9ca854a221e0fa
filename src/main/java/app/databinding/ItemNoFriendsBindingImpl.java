/*
 * Binds one boolean to an image view and a text view, choosing a drawable and a string resource
 * for each of the two values. setNoFriendsVisible stores the boolean and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings takes and clears both bits under the instance lock,
 * then rewrites the image and the title if either bit was set. hasPendingBindings reports whether
 * any bit is still waiting.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.R;

import resources.ContextDrawables;

import adapters.TextBindingAdapter;

public class ItemNoFriendsBindingImpl extends NoFriendsBinding {

    /**
     * Pending-work bits: 1 means the boolean changed and 2 means a full rebind. Starting at -1
     * sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags;

    public ItemNoFriendsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Maps three views out of the inflated tree: slot 0 is the container, 1 the title and 2
        // the image, matching the casts in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ItemNoFriendsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to locate these views, so the only tag left
        // on the root is the binding itself.
        this.noFriendsContainer.setTag(null);
        this.noFriendsImage.setTag(null);
        this.noFriendsTitle.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.NoFriendsBinding
    public void setNoFriendsVisible(boolean item) {

        this.mNoFriendsVisible = item;
        synchronized (this) {
            // Bit 1 is ORed in, so a full rebind that is already pending (bit 2) is kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(219);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 2 alone still makes executeBindings refresh both
            // views, because the test there masks with 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlag;
        String text;
        long iconFlag;
        long textFlag;
        synchronized (this) {
            // Copies and clears the flags inside the lock, so a setter running during the bind
            // marks fresh work instead of having it wiped.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean follower = this.mNoFriendsVisible;
        // Mask 3 covers both the setter bit and the full-rebind bit. Example: after invalidateAll
        // the flags are 2, and 2 & 3 = 2, so both views refresh.
        long followerChanged = dirtyFlag & 3;
        Drawable drawable = null;
        if (followerChanged != 0) {
            if (followerChanged != 0) {
                if (follower) {
                    iconFlag = dirtyFlag | 8;
                    textFlag = 32;
                } else {
                    iconFlag = dirtyFlag | 4;
                    textFlag = 16;
                }
                dirtyFlag = iconFlag | textFlag;
            }
            // True picks gray_button_check and the action_follow_ok string; false picks
            // gray_button_plus and action_follow.
            drawable = ContextDrawables.getDrawable(this.noFriendsImage.getContext(), follower ? R.drawable.gray_button_check : R.drawable.gray_button_plus);
            text = follower ? this.noFriendsTitle.getResources().getString(R.string.action_follow_ok) : this.noFriendsTitle.getResources().getString(R.string.action_follow);
        } else {
            text = null;
        }
        // When neither bit was set, nothing is written and the views keep what was last bound.
        if ((dirtyFlag & 3) != 0) {
            this.noFriendsImage.setImageDrawable(drawable);
            TextBindingAdapter.bindText(this.noFriendsTitle, text);
        }
    }
}
