/*
 * Binds a list item whose root layout is clickable and passes each click to a
 * SpecialLandMoreClickListener. The constructor maps the views, clears their tags, registers
 * itself on the root and schedules a full bind. Dirty bit 0x1 marks a new listener and 0x2 a full
 * invalidation. executeBindings acts only on 0x2, where it attaches the click callback and letter
 * spacing. Clicks go through a SourcedClickListener into onSourcedClick, which reads the listener
 * when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.SourcedClickListener;

import com.skt.jumpvr.adapter.SpecialLandMoreClickListener;

public class ClickableItemBinding extends ItemSpecialLandListBinding implements SourcedClickListener.ClickHandler {

    // views with ids for optimized access
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to slot 3, the ImageView handed to the superclass; that view gets no
        // setTag(null) below.
        sViewsWithIds.put(2131364350, 3);
    }

    public final ConstraintLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1L;
    // listeners
    public final View.OnClickListener onClickCallback;

    public ClickableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.specialLandListLastMessage1.setTag(null);
        this.specialLandListLastMessage2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is the only callback this binding creates, so onSourcedClick never checks the
        // source id.
        onClickCallback = new SourcedClickListener(this, 1);
        // Replaces the initial -1 with 2, so the first executeBindings wires the click listener
        // and the spacing.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSpecialLandAdapter(SpecialLandMoreClickListener Listener) {
        this.specialLandAdapter = Listener;
        synchronized (this) {
            // Bit 0x1 alone causes no view work in executeBindings. The new listener still takes
            // effect because onSourcedClick reads the field on each click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(345);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during this bind
            // marks a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0) {

            this.rootLayout.setOnClickListener(this.onClickCallback);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.specialLandListLastMessage1, this.specialLandListLastMessage1.getResources().getDimension(2131165457));
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(this.specialLandListLastMessage2, this.specialLandListLastMessage2.getResources().getDimension(2131165457));

        }
    }

    @Override
    public final void onSourcedClick(int sourceId, View callbackArg_0) {
        final SpecialLandMoreClickListener providerItemClickListener2 = this.specialLandAdapter;
        // A click before setSpecialLandAdapter, or after it is set to null, does nothing.
        final boolean androidDatabindingViewDataBindingSafeUnboxProvider = providerItemClickListener2 != null;
        if (androidDatabindingViewDataBindingSafeUnboxProvider) {
            providerItemClickListener2.onAction();
        }
    }
}
