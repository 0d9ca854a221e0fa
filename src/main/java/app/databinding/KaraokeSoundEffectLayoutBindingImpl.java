/*
 * Binds the karaoke sound-effect list panel so that its close button reports back through a
 * SoundBackClickListener, and sizes the panel on a full refresh. setEffectListener and setVariable
 * mark bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the mask under
 * the lock, then updates the views those bits select. No LiveData or observable field is watched,
 * so onFieldChange never adds work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.karaoke.KaraokeSoundEffectListFragment;
import com.skt.jumpvr.util.ViewBindingUtils;

public class KaraokeSoundEffectLayoutBindingImpl extends KaraokeSoundEffectBinding {

    /**
     * Three resource ids go into slots 3, 4 and 5, which the constructor hands to the base class
     * as the title TextView, a plain View and the RecyclerView.
     */
    public static final SparseIntArray sIncludedViewIds = new SparseIntArray();
    static{
        sIncludedViewIds.put(2131365246, 3);
        sIncludedViewIds.put(2131365327, 4);
        sIncludedViewIds.put(2131362641, 5);
    }

    public final RelativeLayout rootLayout;
    // OnClickListener
    public KaraokeSoundEffectLayoutBindingImpl.KaraokeClickListener clickListener;

    public long mDirtyFlags = -1L;
    public KaraokeSoundEffectLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are reserved, and slot 0 becomes rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sIncludedViewIds));
    }
    private KaraokeSoundEffectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[5],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[3],
                (View) bindings[4]
        );
        this.btnSettingClose.setTag(null);
        this.llSettingTitle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Overwrites the initial all-ones mask with 0x2, so the first pass both wires the close
        // listener (mask 0x3) and applies the sizes.
        invalidateAll();
    }

    @Override
    public void setEffectListener(KaraokeSoundEffectListFragment.SoundBackClickListener param) {
        this.mEffectListener = param;
        synchronized (this) {
            // Bit 0x1 redoes only the close-button listener and skips the sizing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(345);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        KaraokeSoundEffectListFragment.SoundBackClickListener effectListener = this.mEffectListener;

        KaraokeSoundEffectLayoutBindingImpl.KaraokeClickListener effectListenerClick = null;

        // Example: after setEffectListener the mask is 0x1. 0x1 & 0x3 is nonzero, so the click
        // listener is rebound, while 0x1 & 0x2 is zero, so padding and width are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null effect listener leaves effectListenerClick null, which clears the close
            // button's listener. Otherwise the one KaraokeClickListener is reused and only its
            // target changes.
            if (effectListener != null) {
                effectListenerClick = clickListener;
                if (effectListenerClick == null) {
                    effectListenerClick = new KaraokeSoundEffectLayoutBindingImpl.KaraokeClickListener();
                    clickListener = effectListenerClick;
                }
                effectListenerClick.value = effectListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSettingClose.setOnClickListener(effectListenerClick);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingUtils.setRightPadding(this.llSettingTitle, 0.0f);
            ViewBindingUtils.setWidthWithInset(this.rootLayout, this.rootLayout.getResources().getDimension(2131165305));
        }
    }
    // Listener Stub Implementations
    public static class KaraokeClickListener implements View.OnClickListener{
        /**
         * The target of the reused click listener; onClick calls onBackClicked on it.
         */
        public KaraokeSoundEffectListFragment.SoundBackClickListener value;
        @Override
        public void onClick(View arg0) {
            this.value.onBackClicked(arg0);
        }
    }
    // Instance Methods
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only property id 345 is accepted. Any other id returns false, so the caller can tell
        // that the variable was not taken.
        if (345 == variableId) {
            setEffectListener((KaraokeSoundEffectListFragment.SoundBackClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
