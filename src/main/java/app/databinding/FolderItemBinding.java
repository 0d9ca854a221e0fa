/*
 * Binds a folder row: the row background takes one of two colours depending on whether the row's
 * folder id matches the selected folder id, and two text views show the folder's count and name.
 * Each setter stores its value, sets a bit in mDirtyFlags under the object lock, notifies
 * observers and requests a rebind. executeBindings later takes and clears the flags and applies
 * only the view updates those bits call for. The constructor ends with invalidateAll, so the first
 * pass updates every view.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FolderItemBinding extends FolderItemBaseBinding {
    // dirty flag bits: 1 = folderId, 2 = folderItem, 4 = invalidate all
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public FolderItemBinding(DataBindingComponent bindingComponent, View view) {
        // Index 0 of the three mapped views is cast to the root layout, and indices 2 and 1 are
        // passed to the base class as text views in that order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
            bindingComponent, view, 3, null, null));
    }

    private FolderItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
            , (TextView) objects[2]
            , (TextView) objects[1]
            );
        this.rootLayout = (ConstraintLayout) objects[0];
        // The tags that mapBindings used to locate these views are cleared once they are bound.
        this.rootLayout.setTag(null);
        this.folderCountText.setTag(null);
        this.folderTitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setFolderItem(com.skt.jumpvr.util.GalleryLoader.Folder Folder) {
        this.mFolderItem = Folder;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Bit 2 makes the next pass redo both the background and the two texts.
        this.notifyPropertyChanged(110);
        requestRebind();
    }

    @Override
    public void setFolderId(Long SelectedFolderId) {
        this.mFolderId = SelectedFolderId;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Bit 1 only affects the background, because the texts are gated on bits 2 and 4.
        this.notifyPropertyChanged(482);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setter running during
            // binding sets bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Long folderId = this.mFolderId;
        com.skt.jumpvr.util.GalleryLoader.Folder folderItem = this.mFolderItem;
        long changedFlags = dirtyFlags & 7L;
        int rootLayoutBgColor;
        String countText;
        String titleText;
        if (changedFlags != 0L) {
            // A null folderId unboxes to 0 and a null folder compares as 0, so both null counts as
            // selected; folderId 5 with a folder whose id is 7 is not selected.
            boolean isSelectedFolder = ViewDataBinding.safeUnbox(folderId) == (folderItem != null ? folderItem.getId() : 0L);
            if (changedFlags != 0L) {
                dirtyFlags |= isSelectedFolder ? 16L : 8L;
            }
            rootLayoutBgColor = ViewDataBinding.getColorFromResource(rootLayout, isSelectedFolder ? 2131099834 : 2131099888);
            // With mask 6, a change to the folder id alone leaves both texts null, and they are
            // not applied below.
            if ((dirtyFlags & 6L) != 0L) {
                int count;
                if (folderItem != null) {
                    count = folderItem.getCount();
                    titleText = folderItem.getName();
                } else {
                    titleText = null;
                    count = 0;
                }
                // With no folder, the count text shows "0" while the title is cleared.
                countText = Integer.toString(count);
            } else {
                titleText = null;
                countText = null;
            }
        } else {
            titleText = null;
            countText = null;
            rootLayoutBgColor = 0;
        }
        // Zero is never applied, because this block is skipped when no bits were dirty.
        if ((dirtyFlags & 7L) != 0L) {
            this.rootLayout.setBackground(new ColorDrawable(rootLayoutBgColor));
        }
        if ((dirtyFlags & 6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderCountText, countText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderTitleText, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This returns true while any bit is set, including the initial -1 and the value 4 set
            // by invalidateAll.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (count 0), so no field change ever asks for a
        // rebind.
        return false;
    }
}
