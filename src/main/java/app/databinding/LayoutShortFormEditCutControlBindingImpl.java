/*
 * Binds the short-form edit-cut control bar. Three setters store full-screen mode, a click
 * listener and the playing state. Each marks its own dirty bit (2, 4 or 8) and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * affected views. invalidateAll sets bit 16, which every view update also tests, so a full rebind
 * refreshes everything. The listener is wrapped in one reusable EditCutClickHandler shared by the
 * play, full-screen, undo and redo views, and undo and redo visibility follows the full-screen
 * flag.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import resources.ContextDrawables;

import com.skt.jumpvr.R;
import com.skt.jumpvr.fragment.ShortFormEditCutFragment;
import com.skt.jumpvr.model.shortformeditor.VideoData;
import com.skt.jumpvr.util.ViewBindingUtils;

public class LayoutShortFormEditCutControlBindingImpl extends ShortFormEditCutBinding {

    /**
     * Maps three view ids that carry no binding tag to their slots in the array mapBindings
     * returns; the constructor reads slots 0 to 7 from that array.
     */
    public static final SparseIntArray SPARSE_VIEW_INDICES = new SparseIntArray();

    static {
        SPARSE_VIEW_INDICES.put(R.id.btn_redo, 5);
        SPARSE_VIEW_INDICES.put(R.id.btn_undo, 6);
        SPARSE_VIEW_INDICES.put(R.id.tv_time, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with bit 16 alone.
     */
    public long mDirtyFlags = -1L;

    public EditCutClickHandler mClickHandler;

    @Override
    public void setVideoData(@Nullable VideoData videoData) {
    }

    @Override
    public void setFullScreen(boolean isFullScreen) {
        this.fullScreen = isFullScreen;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // The dirty bit is set before observers are notified and a rebind is scheduled, so the
        // next executeBindings pass sees it.
        notifyPropertyChanged(315);
        requestRebind();
    }

    @Override
    public void setEditCutListener(@Nullable ShortFormEditCutFragment.ViewClickListener editCutListener) {
        this.editCutListener = editCutListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(647);
        requestRebind();
    }

    @Override
    public void setPlaying(boolean isPlaying) {
        this.playing = isPlaying;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        Drawable rawIvPlayDrawable1 = null;
        long dirtyFlags = 0L;
        final EditCutClickHandler editCutClickHandler;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean localIsFullScreen = this.fullScreen;
        ShortFormEditCutFragment.ViewClickListener localEditCutListener = this.editCutListener;
        boolean localIsPlaying = this.playing;
        EditCutClickHandler editCutClickHandler1 = null;
        // Mask 20 is bit 4 (listener set) or bit 16 (invalidateAll). A null listener leaves
        // editCutClickHandler1 null, so the four click listeners below are cleared rather than
        // left pointing at an old listener.
        if ((dirtyFlags & 20) != 0) {
            if (localEditCutListener != null) {
                // The handler is created once and only its target is swapped, so views already
                // holding it forward to the newest listener.
                if (mClickHandler == null) {
                    editCutClickHandler = new EditCutClickHandler();
                    mClickHandler = editCutClickHandler;
                } else {
                    editCutClickHandler = mClickHandler;
                }
                editCutClickHandler.value = localEditCutListener;

                editCutClickHandler1 = editCutClickHandler;
            }
        }
        if ((dirtyFlags & 24) != 0) {
            if ((dirtyFlags & 24) != 0) {
                if(localIsPlaying) {
                    dirtyFlags |= 64L;
                }
                else {
                    dirtyFlags |= 32L;
                }
            }
            // Mask 24 is bit 8 (playing set) or bit 16; playing true selects the first drawable
            // resource, false the second.
            rawIvPlayDrawable1 = ContextDrawables.getDrawable(ivPlay.getContext(), localIsPlaying ? 2131232731 : 2131232735);
        }

        if ((dirtyFlags & 20) != 0) {
            this.btnRedo.setOnClickListener(editCutClickHandler1);
            this.btnUndo.setOnClickListener(editCutClickHandler1);
            this.ivFullScreen.setOnClickListener(editCutClickHandler1);
            this.ivPlay.setOnClickListener(editCutClickHandler1);
        }
        // Mask 18 is bit 2 (full-screen set) or bit 16, so the full-screen flag is passed to the
        // undo and redo visibility only when that flag or everything changed.
        if ((18L & dirtyFlags) != 0) {
            ViewBindingUtils.setVisible(this.btnRedo, localIsFullScreen);
            ViewBindingUtils.setVisible(this.btnUndo, localIsFullScreen);
        }
        if ((dirtyFlags & 24) != 0) {
            this.ivPlay.setImageDrawable(rawIvPlayDrawable1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unconsumed bit means executeBindings still has work to do; executeBindings
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero local fields, so no observed field can report a change
        // here.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are dropped, but bit 16 alone satisfies masks 18, 20 and 24, so every
            // view update still runs.
            mDirtyFlags = 0L;
            mDirtyFlags |= 16;
        }
        requestRebind();
    }

    public LayoutShortFormEditCutControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are collected: tagged ones by their tag index, the three in
        // SPARSE_VIEW_INDICES by id into slots 5 to 7, and the root ConstraintLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, SPARSE_VIEW_INDICES));
    }

    private LayoutShortFormEditCutControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Button) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                );

        // Clears the tags mapBindings used to find these views; the root then gets this binding as
        // its tag so the binding can be looked up from that view.
        this.btnRedo.setTag(null);
        this.btnUndo.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivPlay.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after all view fields are assigned, because the rebind it schedules touches
        // them.
        invalidateAll();
    }

    public static class EditCutClickHandler implements View.OnClickListener {

        public ShortFormEditCutFragment.ViewClickListener value;

        @Override
        public void onClick(View arg0) {

            // value is assigned in executeBindings before this handler is handed to any view.
            this.value.onClick(arg0);
        }
    }
}
