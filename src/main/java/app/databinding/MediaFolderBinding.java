/*
 * Abstract binding for a folder row in the media picker. It holds the Folder, its select listener
 * and the icon view, and leaves both setters to subclasses; inflate builds it from
 * item_post_media_folder.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.PostMediaSelectFragment;
import com.skt.jumpvr.model.post.Folder;

public abstract class MediaFolderBinding extends ViewDataBinding {

    public Folder folder;

    public PostMediaSelectFragment.FolderSelectListener listener;

    public final ImageView icon;

    public abstract void setFolder(Folder folder);

    public abstract void setListener(PostMediaSelectFragment.FolderSelectListener folderSelectListener);

    /**
     * Beyond what ViewDataBinding itself stores, only the icon view is kept.
     */
    public MediaFolderBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = ivIcon;
    }

    public static MediaFolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_post_media_folder, root, attachToRoot, null);
    }
}
