/*
 * Abstract data-binding base for a media-selection screen that holds a folder check view, a folder
 * layout and the media RecyclerView. Subclasses implement setFolder to take a click listener, and
 * the selectedFolder field holds one. The static inflate method creates the binding from the
 * fragment_post_media_select layout.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.PostMediaSelectFragment;

public abstract class MediaFolderBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckedTextView folderCheck;
    @NonNull
    public final LinearLayout folderLayout;
    @NonNull
    public final RecyclerView mediaList;
    public PostMediaSelectFragment.ViewClickListener selectedFolder;
    
    public MediaFolderBindingBase(Object obj, View view, int i, LinearLayout linearLayout,
            RecyclerView recyclerView, CheckedTextView tvFolder) {
        super(obj, view, i);
        folderLayout = linearLayout;
        mediaList = recyclerView;
        folderCheck = tvFolder;
    }
    
    public abstract void setFolder(@Nullable PostMediaSelectFragment.ViewClickListener viewClickListener);

    public static MediaFolderBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the data-binding framework with no binding component. The result is
        // cast to this base type, and the caller decides whether the root is attached to the given
        // parent.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_post_media_select, root, attachToRoot, null);
    }
}
