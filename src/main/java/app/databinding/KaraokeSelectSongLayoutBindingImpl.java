/*
 * Wires a song-selection layout to a fragment click listener. setSong, called directly or through
 * setVariable, stores the listener, sets dirty bit 1 and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock, points two reusable wrappers at the
 * listener, and attaches them to the play button and the exit button. Views change only inside
 * executeBindings, so setSong, invalidateAll, hasPendingBindings and executeBindings all share the
 * dirty bits. A full refresh also reapplies a resource-derived margin to the parent layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.karaoke.KaraokeSelectSongFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

/**
 * Binds the song-selection screen. Dirty bits: 1 = layout event listener, 2 = full refresh.
 */
public class KaraokeSelectSongLayoutBindingImpl extends KaraokeSelectSongBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Listener wrappers are created once and reused, with only their target swapped on each
     * rebind.
     */
    public ViewEventClickListener prevClickListener;
    /**
     * Despite its name this holds the exit-button wrapper; both wrapper fields stay null until the
     * first bind that has a non-null listener.
     */
    public ViewEventTapListener nextClickListener;
    /**
     * Read and written only inside synchronized(this); executeBindings copies and zeroes it in one
     * block, so a setter running after the copy leaves a bit for the next rebind.
     */
    public long dirtyFlags;

    /**
     * Forwards clicks to onExitMenuClicked on the held listener; it is only attached while that
     * listener is non-null.
     */
    public static class ViewEventTapListener implements View.OnClickListener {
        public KaraokeSelectSongFragment.ClickListener listener;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.listener.onExitMenuClicked(view);
        }
    }

    /**
     * Forwards clicks to onPlayFabClicked on the held listener.
     */
    public static class ViewEventClickListener implements View.OnClickListener {
        public KaraokeSelectSongFragment.ClickListener listener;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.listener.onPlayFabClicked(view);
        }
    }

    static {
        // Maps views without binding expressions to slots 4 to 7 of the bindings array, after the
        // tagged views at 0 to 3.
        idMap.put(R.id.iv_inkey_back, 4);
        idMap.put(R.id.rl_select_intternal_gravity, 5);
        idMap.put(R.id.tl_inkey, 6);
        idMap.put(R.id.vp_search, 7);
    }

    public KaraokeSelectSongLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array length of 8 must exceed the highest slot index, 7, used by idMap; mapping a
        // view at a new index needs this count raised.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, idMap));
    }

    private KaraokeSelectSongLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false; slot 0 is the root layout and is not passed to the superclass.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[4], (TabLayout) bindings[6], (TextView) bindings[5], (ViewPager) bindings[7]);
        // This all-bits value is short-lived: invalidateAll at the end of the constructor replaces
        // it with 2.
        this.dirtyFlags = -1;
        // The layout's binding tags were only needed by mapBindings; clearing them leaves these
        // views with a null tag.
        this.fabPlay.setTag(null);
        this.clParent.setTag(null);
        this.btnExit.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.KaraokeSelectSongBinding
    public void setSong(KaraokeSelectSongFragment.ClickListener clickListener) {
        this.mSong = clickListener;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the bit is not lost between that read and reset.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(341);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (341 == variableId) {
            setSong((KaraokeSelectSongFragment.ClickListener) variable);
            return true;
        }
        // Any other id returns false, telling the caller this layout has no such variable.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flag;
        ViewEventTapListener viewEventTapListener;
        ViewEventClickListener viewEventClickListener;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so both wrappers get the same listener within this pass.
        KaraokeSelectSongFragment.ClickListener clickListener = this.mSong;
        // With no listener, both views get null click listeners, which clears any earlier handlers
        // rather than leaving stale ones.
        if ((flag & 3) == 0 || clickListener == null) {
            viewEventTapListener = null;
            viewEventClickListener = null;
        } else {
            ViewEventTapListener viewEventTapListener2 = this.nextClickListener;
            if (viewEventTapListener2 == null) {
                viewEventTapListener2 = new ViewEventTapListener();
                this.nextClickListener = viewEventTapListener2;
            }
            viewEventTapListener2.listener = clickListener;
            viewEventTapListener = viewEventTapListener2;
            ViewEventClickListener viewEventClickListener2 = this.prevClickListener;
            if (viewEventClickListener2 == null) {
                viewEventClickListener2 = new ViewEventClickListener();
                this.prevClickListener = viewEventClickListener2;
            }
            viewEventClickListener2.listener = clickListener;
            viewEventClickListener = viewEventClickListener2;
        }
        // The dimension only depends on resources, so it is applied on full refresh alone.
        if ((flag & 2) != 0) {
            ViewBindingUtils.setMarginsWithInsets(this.clParent, this.clParent.getResources().getDimension(2131165292), null, this.clParent.getResources().getDimension(2131165292), null);
        }
        // Example: after invalidateAll with no listener set, flag is 2 and clickListener is null,
        // so both buttons receive null and are left without handlers.
        if ((flag & 3) != 0) {
            this.fabPlay.setOnClickListener(viewEventClickListener);
            this.btnExit.setOnClickListener(viewEventTapListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so a pending bit 1 is dropped; bit 2 also passes the 3
            // mask, so the listeners are still rewired.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing here that could mark the binding dirty.
        return false;
    }
}
