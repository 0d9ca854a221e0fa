/*
 * Binds the cut-edit screen's views, and three included layouts, to six variables: video data, a
 * callback and four flags. Each setter stores its value, sets one dirty bit under the object lock
 * and requests a rebind. executeBindings later copies and clears those bits, runs only the blocks
 * whose masks match, and then flushes the three includes. The includes report whole-binding
 * changes through onFieldChange, which sets their own low bits. One reused click stub forwards
 * view clicks to the fragment callback.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.custom.ScrollBlockHorizontalScrollView;
import com.skt.jumpvr.fragment.ShortFormEditCutFragment;
import com.skt.jumpvr.model.shortformeditor.VideoData;
import resources.ContextDrawables;

/**
 * 쇼폼 - 편집 > 컷편집
 */
public class FragmentShortFormEditCutBindingImpl extends FragmentShortFormEditCutBinding {
    /**
     * Fifteen slots; slots 7 to 9 hold included layout bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots 10 to 14, so mapBindings can
     * find those views by id alone.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(
                        15
                );
        // Slot 3 hosts the decoration include, bound into slot 7.
        sIncludes.setIncludes(
                3,
                new String[]{"decoration_layout"},
                new int[]{7},
                new int[]{R.layout.decoration_layout});
        // The root, slot 0, hosts the control and timeline includes in slots 8 and 9.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_short_form_edit_cut_control", "layout_short_form_edit_cut_timeline"},
                new int[]{8, 9},
                new int[]{R.layout.layout_short_form_edit_cut_control, R.layout.layout_short_form_edit_cut_timeline});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cl_cut_edit, 10);
        VIEW_IDS.put(R.id.cl_trash, 11);
        VIEW_IDS.put(R.id.nsv_scrollview, 12);
        VIEW_IDS.put(R.id.rv_decoration, 13);
        VIEW_IDS.put(R.id.scroll_view, 14);
    }
    // variables
    public long mDirtyFlags = -1L;
    /**
     * Shared click stub reused across rebinds.
     */
    public FragmentShortFormEditCutBindingImpl.EditCutClickListener clickListener;
    public FragmentShortFormEditCutBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks the view tree once and fills a 15-slot array: slot 0 is the root, 1 to
        // 6 are tagged views, 7 to 9 are include bindings and 10 to 14 are the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, VIEW_IDS));
    }
    /**
     * Casts each slot to the type in the superclass parameter order, so a slot index that does not
     * match its cast fails at construction.
     */
    private FragmentShortFormEditCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding, so their changes reach onFieldChange.
        super(bindingComponent,
                root,
                3,
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[3],
                (FrameLayout) bindings[14],
                (ScrollBlockHorizontalScrollView) bindings[11],
                (ShortFormStickerBinding) bindings[7],
                (LayoutShortFormEditCutControlBindingImpl) bindings[8],
                (LayoutShortFormEditCutTimelineBinding) bindings[9],
                (Button) bindings[4],
                (ImageView) bindings[6],
                (NestedScrollView) bindings[12],
                (RecyclerView) bindings[13],
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        // Clearing these tags removes the layout markers that were only needed during mapping.
        this.clTrash.setTag(null);
        this.decorationViewLayout.setTag(null);
        // Registers each include as a child so its invalidation and pending state flow through
        // this binding.
        setContainedBinding(this.includeDecoration);
        setContainedBinding(this.includeEditCutControl);
        setContainedBinding(this.includeEditCutTimeline);
        this.ivSoundOff.setTag(null);
        this.ivTrash.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCancel.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of mapping again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, so the first pass applies every variable, including those still
        // at their defaults.
        invalidateAll();
    }
    /**
     * Forwards the owner so the includes can observe LiveData under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeDecoration.setLifecycleOwner(lifecycleOwner);
        this.includeEditCutControl.setLifecycleOwner(lifecycleOwner);
        this.includeEditCutTimeline.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Shared setter pattern: store the value, mark its bit, notify observers by the variable's
     * binding id, then schedule executeBindings. The value here reaches only ivTrash's enabled
     * state.
     */
    @Override
    public void setShowTrash(boolean isLayerSelected) {
        this.mShowTrash = isLayerSelected;
        synchronized(this) {
            // Bits 0x1 to 0x4 belong to the includes; setters use 0x8 to 0x100 and invalidateAll
            // uses 0x200.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    @Override
    public void setShowFullscreen(boolean isShowUndoRedo) {
        this.mShowFullscreen = isShowUndoRedo;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(315);
        super.requestRebind();
    }
    @Override
    public void setVideoData(VideoData videoData) {
        this.mVideoData = videoData;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(641);
        super.requestRebind();
    }
    @Override
    public void setCallback(ShortFormEditCutFragment.ViewClickListener viewCallBack) {
        this.mCallback = viewCallBack;
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(647);
        super.requestRebind();
    }
    @Override
    public void setShowDecoration(boolean isPlay) {
        this.mShowDecoration = isPlay;
        synchronized(this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }
    @Override
    public void setSoundOff(boolean isMute) {
        this.mSoundOff = isMute;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; setters during the pass mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a value can be newer than the copied
        // flags; that setter's bit then starts another pass.
        VideoData videoData = this.mVideoData;
        boolean isMute = this.mSoundOff;
        boolean isLayerSelected = this.mShowTrash;
        boolean isShowUndoRedo = this.mShowFullscreen;
        Drawable editMuteBackground = null;
        ShortFormEditCutFragment.ViewClickListener callback = this.mCallback;
        boolean isPlay = this.mShowDecoration;
        // Example: after only setVideoData, the flags are 0x8, so only the 0x208 block runs and
        // the other masks test zero.
        ShortFormEditCutFragment.ViewClickListener callbackCopy = callback;

        // Mask 0x210 is isMute (0x10) or invalidateAll (0x200); each later mask pairs one setter
        // bit with 0x200.
        if ((dirtyFlags & 0x210L) != 0) {
            if ((dirtyFlags & 0x210L) != 0) {
                if (isMute) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Mute state picks one of two drawables for the sound button background.
            if(isMute) {
                editMuteBackground = ContextDrawables.getDrawable(this.ivSoundOff.getContext(), 2131232727);
            }else {
                editMuteBackground = ContextDrawables.getDrawable(this.ivSoundOff.getContext(), 2131232746);
            }
        }

        // The listener stays null when the callback is null, so the block below clears the click
        // handlers instead of attaching a stub.
        EditCutClickListener listener = null;
        if ((dirtyFlags & 0x280L) != 0) {
            if (callbackCopy != null) {
                // The stub is created once and only its callback is swapped, so every view keeps
                // the same listener object across rebinds.
                listener = clickListener;
                if (listener == null) {
                    listener = new EditCutClickListener();
                    clickListener = listener;
                }
                listener.callback = callbackCopy;
            }
        }

        // Runs even with a null callback, passing null to both includes and to every click
        // handler.
        if ((dirtyFlags & 0x280L) != 0) {
            clTrash.setOnClickListener(listener);
            // The includes receive the fragment callback directly rather than the click stub.
            includeEditCutControl.setEditCutListener(callbackCopy);
            includeEditCutTimeline.setCallback(callbackCopy);
            ivSoundOff.setOnClickListener(listener);
            tvCancel.setOnClickListener(listener);
            tvSave.setOnClickListener(listener);
        }
        // Example: after invalidateAll the flags are 0x200, which passes this mask and every other
        // mask here, so every variable is applied.
        if((dirtyFlags & 0x300L) != 0) {
            includeEditCutControl.setPlaying(isPlay);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            includeEditCutControl.setVideoData(videoData);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            includeEditCutControl.setFullScreen(isShowUndoRedo);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            ivSoundOff.setBackground(editMuteBackground);
        }
        // With isLayerSelected false the trash icon is disabled but stays in the layout.
        if ((dirtyFlags & 0x220L) != 0) {
            ivTrash.setEnabled(isLayerSelected);
        }
        // Includes are flushed every pass, even with no own bits set, so their pending changes
        // apply now.
        includeDecoration.executePendingBindings();
        includeEditCutControl.executePendingBindings();
        includeEditCutTimeline.executePendingBindings();
    }
    /**
     * Each include is invalidated and a rebind is requested, so one pass refreshes this binding
     * and all three includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resetting to 0x200 drops any include bits; the includes are invalidated directly
            // instead.
            mDirtyFlags = 0x200L;
        }
        // Each include is invalidated here because resetting the flags to 0x200 clears any include
        // bits already set.
        includeDecoration.invalidateAll();
        includeEditCutControl.invalidateAll();
        includeEditCutTimeline.invalidateAll();
        requestRebind();
    }
    /**
     * The lock is released before the includes are queried, so each include is checked under its
     * own state.
     */
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any include still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDecoration.hasPendingBindings()) {
            return true;
        }
        if (includeEditCutControl.hasPendingBindings()) {
            return true;
        }
        if (includeEditCutTimeline.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Returning true tells the framework that the change needs a rebind; an unknown id returns
     * false and is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 match the three includes in constructor order.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeDecoration((ShortFormStickerBinding) object, fieldId);
            case 1 :
                return onChangeIncludeEditCutControl((LayoutShortFormEditCutControlBindingImpl) object, fieldId);
            case 2 :
                return onChangeIncludeEditCutTimeline((LayoutShortFormEditCutTimelineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 to 0x4 are not tested by any mask in executeBindings; they make hasPendingBindings
     * true and start a pass whose final flush applies the include's changes.
     */
    private boolean onChangeIncludeDecoration(ShortFormStickerBinding IncludeDecoration, int fieldId) {
        // Only a whole-binding change of an include sets its bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEditCutControl(LayoutShortFormEditCutControlBindingImpl IncludeEditCutControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEditCutTimeline(LayoutShortFormEditCutTimelineBinding IncludeEditCutTimeline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // Listener Stub Implementations
    public static class EditCutClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings before the stub is attached to any view.
         */
        public ShortFormEditCutFragment.ViewClickListener callback;
        @Override
        public void onClick(android.view.View arg0) {
            // Throws if clicked before a callback was set.
            this.callback.onClick(arg0);
        }
    }
}
