/*
 * Binds the profile friend list screen, which holds a landscape and a portrait copy of its close
 * image, title and group. setIsLandscape and setProfileListener each store a value, set a dirty
 * bit (1 for orientation, 2 for listener), notify the property and request a rebind. invalidateAll
 * sets bit 4 instead. executeBindings takes and clears the bits under the lock. It then shows one
 * orientation group and hides the other, and attaches one shared click wrapper to both close
 * images. After invalidateAll it also applies letter spacing to both titles.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.fragment.ProfileFriendListFragment;

public class ProfileFriendListBinding2 extends ProfileFriendListBinding {

    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131365353, 7);
        viewIndexes.put(2131364620, 8);
        viewIndexes.put(2131365392, 9);
        viewIndexes.put(2131365344, 10);
        viewIndexes.put(2131364625, 11);
        viewIndexes.put(2131365396, 12);
    }

    /**
     * Starts with all bits set, so the first pass runs every branch. invalidateAll replaces it
     * with 4, which passes the visibility mask 5, the listener mask 6 and the letter-spacing
     * check.
     */
    public long dirtyFlags = -1L;
    /**
     * Kept across passes, so a later listener change only swaps the callback inside this one
     * wrapper.
     */
    public CallbackClickListener clickListener;

    public ProfileFriendListBinding2(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 13, null, viewIndexes));
    }

    private ProfileFriendListBinding2(DataBindingComponent bindings, View root, Object[] views) {
        // Slots 7 to 12 are filled through viewIndexes. Slot 0 is the root ConstraintLayout, which
        // the binding does not keep in a field.
        super(bindings, root, 0, (Group)views[6], (Group)views[3], (ImageView)views[1], (ImageView)views[4], (TabLayout)views[8], (TabLayout)views[11], (TextView)views[5], (TextView)views[2], (View)views[10], (View)views[7], (ViewPager2)views[9], (ViewPager2)views[12]);

        this.groupLand.setTag((Object)null);
        this.groupPort.setTag((Object)null);
        this.imgCloseProfileFriendList.setTag((Object)null);
        this.imgLandCloseProfileFriendList.setTag((Object)null);
        ((ConstraintLayout)views[0]).setTag((Object)null);
        this.tvLandProfileTitle.setTag((Object)null);
        this.tvProfileTitle.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setProfileListener(ProfileFriendListFragment.ClickListener callback) {
        this.mProfileListener = callback;
        synchronized(this) {
            // The bit is set before requesting the rebind, so the scheduled executeBindings sees
            // the listener change.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setIsLandscape(boolean isLandProfile) {
        this.mIsLandscape = isLandProfile;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean isLand = this.mIsLandscape;
        ProfileFriendListFragment.ClickListener callback = this.mProfileListener;

        int landScape = 0;
        int portrait = 0;

        // Mask 5 joins the orientation bit and the full-invalidation bit, so visibility is
        // recomputed when either is set.
        long visibilityFlags = dirtyFlags & 5L;
        if (visibilityFlags != 0L) {
            if (visibilityFlags != 0L) {
                if (isLand) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. With isLand true, landScape is 0 and
            // portrait is 8, so the landscape group shows and the portrait group is hidden.
            landScape = isLand ? 0 : 8;
            portrait = isLand ? 8 : 0;
        }

        // Mask 6 joins the listener bit and the full-invalidation bit.
        long callbackFlags = dirtyFlags & 6L;
        CallbackClickListener listener = null;
        // With a null callback the listener stays null, so the calls below remove any earlier
        // click handler from both images.
        if (callbackFlags != 0L && callback != null) {
            listener = this.clickListener;
            if (listener == null) {
                listener = new CallbackClickListener();
                this.clickListener = listener;
            }

            listener.callback = callback;
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.groupLand.setVisibility(landScape);
            this.groupPort.setVisibility(portrait);
        }

        if (callbackFlags != 0L) {
            this.imgCloseProfileFriendList.setOnClickListener(listener);
            this.imgLandCloseProfileFriendList.setOnClickListener(listener);
        }

        // Only bit 4 reaches this branch. Letter spacing is therefore set at the first bind or
        // after invalidateAll, and not on orientation or listener changes.
        if ((dirtyFlags & 4L) != 0L) {
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvLandProfileTitle, this.tvLandProfileTitle.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.tvProfileTitle, this.tvProfileTitle.getResources().getDimension(2131165457));
        }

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
            this.dirtyFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    /**
     * Forwards each click to its current callback. executeBindings attaches an instance only after
     * giving it a non-null callback.
     */
    public static class CallbackClickListener implements View.OnClickListener {

        public ProfileFriendListFragment.ClickListener callback;

        @Override
        public void onClick(View arg0) {
            this.callback.onClick(arg0);
        }
    }
}
