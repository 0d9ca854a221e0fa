/*
 * Binds one selectable space card that shows either a background or a structure. Setters for the
 * selected index, restart listener, selected flag, background and structure each record a dirty
 * bit and request a rebind. executeBindings takes and clears the mask under the lock, then adds
 * local bits that choose which model's name and thumbnail to read. It then sizes and loads the
 * thumbnail, sets the caption and toggles the selection views. A click on the root goes through a
 * sourced listener to onSourcedClick, which passes the index, background and structure to the
 * restart listener.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.skt.jumpvr.dialog.MySpaceRestartDialog;
import com.skt.jumpvr.model.dataset.SpaceBackground;
import com.skt.jumpvr.model.dataset.SpaceStructure;
import com.skt.jumpvr.util.ViewBindingUtils;

public class MySpaceItemBinding extends SpaceSelectBinding implements app.callback2.SourcedClickListener.ClickHandler {

    /**
     * Bits: 0x1 selected index, 0x2 structure, 0x4 restart listener, 0x8 background, 0x10
     * selected, 0x20 full rebind; bits from 0x40 up to 0x2000 are only added to the local copy
     * during a rebind.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback1;

    public MySpaceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private MySpaceItemBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.selectedLayout.setTag(null);
        this.recommendTypeView.setTag(null);
        this.thumbnailView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spaceText.setTag(null);

        root.setTag(R.id.dataBinding,this);

        mCallback1 = new app.callback2.SourcedClickListener(this,  1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x20, which every check in executeBindings
                // includes, so each view is refreshed on the next rebind.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRestartCallback(MySpaceRestartDialog.RestartListener Callback) {
        this.restartCallback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(int Position) {
        // 0x1 and 0x4 are checked nowhere in executeBindings; the index and the listener only
        // matter when onSourcedClick reads them.
        this.selectedIndex = Position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    @Override
    public void setSpaceBackground(SpaceBackground SpaceBackground) {
        this.spaceBackground = SpaceBackground;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(547);
        super.requestRebind();
    }

    @Override
    public void setSpaceStructure(SpaceStructure SpaceStructure) {
        this.spaceStructure = SpaceStructure;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public final void onSourcedClick(int sourceId , View callbackArg_0) {
        // Fields are read at click time; without a restart listener the click does nothing, and a
        // null background or structure is passed on unchanged.
        int selectedIndex = this.selectedIndex;
        MySpaceRestartDialog.RestartListener restartCallback = this.restartCallback;
        SpaceStructure spaceStructure = this.spaceStructure;
        SpaceBackground spaceBackground = this.spaceBackground;

        if ((restartCallback) != null) {
            restartCallback.onItemSelected(selectedIndex, spaceBackground, spaceStructure);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpaceStructure spaceStructure = this.spaceStructure;
        SpaceBackground spaceBackground = this.spaceBackground;
        boolean selected = this.selected;
        boolean hasBackground = false;
        float thumbnailDimension;
        float thumbnailRadius;

        // a set background takes precedence over the structure's thumbnail and name
        if ((dirtyFlags & 0x2aL) != 0) {
            // Mask 0x2a covers structure, background and full rebind; hasBackground is true only
            // for a non-null background, so a null background falls back to the structure's
            // values.
            if (spaceBackground != null) {
                hasBackground = true;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= hasBackground ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (hasBackground) {
                    // Example: with a background set, 0x200 and 0x2000 mean only the background's
                    // thumbnail and name are read below; without one, 0x100 and 0x1000 select the
                    // structure's instead.
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L;
                }
            }
            // The size depends only on hasBackground, so it is computed only for the background or
            // full-rebind bit; a structure-only change leaves it 0f and the size views untouched.
            thumbnailDimension = (dirtyFlags & 0x28L) != 0
                    ? hasBackground ? this.thumbnailView.getResources().getDimension(2131165293) : this.thumbnailView.getResources().getDimension(2131165303) : 0f;
            // The radius is computed on every pass through this branch because the image load
            // below also runs for structure-only changes.
            Resources resources = this.thumbnailView.getResources();
            thumbnailRadius = hasBackground ? resources.getDimension(2131165292) : resources.getDimension(2131165295);
        } else {
            thumbnailDimension = 0f;
            thumbnailRadius = 0f;
        }

        String structureName;
        String structureThumbnailUrl;
        // 0x1100 is set only when the structure side was chosen; otherwise both structure values
        // stay null and the getters are not called.
        if ((dirtyFlags & 0x1100L) != 0) {
            structureName = (dirtyFlags & 0x1000L) != 0 && spaceStructure != null ? spaceStructure.getSpaceStruName() : null;
            structureThumbnailUrl = (dirtyFlags & 0x100L) != 0 && spaceStructure != null ? spaceStructure.getThumbnailUrl() : null;
        } else {
            structureThumbnailUrl = null;
            structureName = null;
        }
        String backgroundName = (dirtyFlags & 0x2000L) != 0 && spaceBackground != null ? spaceBackground.getSpaceBgrdName() : null;
        String backgroundThumbnailUrl = (dirtyFlags & 0x200L) != 0 && spaceBackground != null ? spaceBackground.getThumbnailUrl() : null;

        String thumbnailUrl;
        String name;
        if ((dirtyFlags & 0x2aL) != 0) {
            thumbnailUrl = hasBackground ? backgroundThumbnailUrl : structureThumbnailUrl;
            name = hasBackground ? backgroundName : structureName;
        } else {
            name = null;
            thumbnailUrl = null;
        }

        // 0x30 is selected or full rebind; the one flag drives both selection views and the root's
        // selected state.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingUtils.setVisible(this.selectedLayout, selected);
            ViewBindingUtils.setVisible(this.recommendTypeView, selected);
            this.rootLayout.setSelected(selected);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingUtils.setWidth(this.thumbnailView, thumbnailDimension);
            ViewBindingUtils.setHeight(this.thumbnailView, thumbnailDimension);
            // The caption is visible only when a background is set, even though the name falls
            // back to the structure's name otherwise.
            ViewBindingUtils.setVisible(this.spaceText, hasBackground);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ImageView view = this.thumbnailView;
            // The first radius argument is a fixed dimension and the second follows hasBackground;
            // the last two arguments are passed as null.
            ViewBindingUtils.loadTopBottomRoundedImage(view, thumbnailUrl, view.getResources().getDimension(2131165295), thumbnailRadius, null, null);
            TextViewBindingAdapter.setText(this.spaceText, name);
        }
        // The click listener is attached only on a full rebind, since it is fixed at construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
}
