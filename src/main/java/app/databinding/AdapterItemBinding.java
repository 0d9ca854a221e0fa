/*
 * Declares the abstract data-binding class for an image item layout, holding public variable
 * fields for a selected folder id, a gallery image and a listener, plus a final reference to a
 * text view. Concrete subclasses must implement the three setters. The static inflate method
 * inflates the item_image_info layout through ViewDataBinding.inflateInternal, passing no binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FIELD_ID_void2 = 0;
    // variables
    public Integer selectedFolderId;
    public com.skt.jumpvr.util.GalleryLoader.Image imageItem;
    public com.skt.jumpvr.adapter.SelectedImageAdapter.SelectedImageListener mAdapterItem;
    // views
    @NonNull
    public final TextView debugInfo;

    /**
     * The local field count goes straight to ViewDataBinding, which uses it to size its tracking
     * of observable fields.
     */
    public AdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView debugInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugInfo = debugInfo;
    }

    /**
     * This only reads the field and stays null until something assigns mAdapterItem.
     */
    public com.skt.jumpvr.adapter.SelectedImageAdapter.SelectedImageListener getAdapterItem() {
        return mAdapterItem;
    }

    public abstract void setAdapterItem(com.skt.jumpvr.adapter.SelectedImageAdapter.SelectedImageListener SelectedImageListener);

    public abstract void setFolderState(com.skt.jumpvr.util.GalleryLoader.Image folderInfo);

    public abstract void setSelectedFolderId(Integer SelectedFolderId);

    public static AdapterItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.item_image_info, root, attachToRoot, null);
    }
}
