/*
 * Shows one of two texts and icons depending on a boolean flag. setEnabled stores the flag, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits under
 * the lock; when bit 0x1 or 0x2 is set, it picks a string and a drawable and applies them.
 * invalidateAll sets bit 0x2, so the first pass fills the views even if the flag was never set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import com.skt.jumpvr.R;
import resources.ContextDrawables;

public class FollowStateBinding extends FlagBinding  {

    public final TextView mFollowText;
    public final ImageView mFollowIcon;

    public FollowStateBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root constraint layout, the text view and the icon view, which
        // are read back as bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FollowStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mFollowText = (android.widget.TextView) bindings[1];
        this.mFollowText.setTag(null);
        this.mFollowIcon = (android.widget.ImageView) bindings[2];
        this.mFollowIcon.setTag(null);
        // Registering the binding on the root lets data binding find it from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setEnabled(boolean IsFollower) {
        this.mEnabled = IsFollower;
        // The dirty bits are shared with executeBindings, so they change only inside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // IsFollower
        boolean enabled = mEnabled;
        // text of the follow state
        java.lang.String followText = null;
        // icon of the follow state
        android.graphics.drawable.Drawable followIcon = null;

        // Mask 0x3 is set after setEnabled or invalidateAll. For example, enabled true gives the
        // no_follow_title string and the follower_zero drawable, while false gives
        // no_following_title and following_zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (enabled) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }


                followText = ((enabled) ? (mFollowText.getResources().getString(R.string.no_follow_title)) : (mFollowText.getResources().getString(R.string.no_following_title)));
            followIcon = ContextDrawables.getDrawable(mFollowIcon.getContext(), ((enabled) ? (R.drawable.img_land_img_list_follower_zero) : (R.drawable.img_land_img_list_following_zero)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.mFollowText, followText);
            this.mFollowIcon.setImageDrawable(followIcon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears all
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported here.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsFollower
        flag 1 (0x2L): null
        flag 2 (0x4L): IsFollower is false
        flag 3 (0x8L): IsFollower is true
        flag 4 (0x10L): IsFollower is false
        flag 5 (0x20L): IsFollower is true
    flag mapping end*/
}
