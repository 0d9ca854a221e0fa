package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.util.GalleryLoader;

/**
 * Base binding for a gallery folder row: the folder's title and item count, the folder shown and
 * the id of the selected folder.
 */
public abstract class FolderItemBaseBinding extends ViewDataBinding {
    public final TextView folderCountText;
    public final TextView folderTitleText;
    @Bindable
    protected Long mFolderId;
    @Bindable
    protected GalleryLoader.Folder mFolderItem;

    protected FolderItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView folderCountText, TextView folderTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.folderCountText = folderCountText;
        this.folderTitleText = folderTitleText;
    }

    public Long getFolderId() {
        return mFolderId;
    }

    public GalleryLoader.Folder getFolderItem() {
        return mFolderItem;
    }

    public abstract void setFolderId(Long folderId);

    public abstract void setFolderItem(GalleryLoader.Folder folderItem);
}
