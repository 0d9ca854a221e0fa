/*
 * Binds the media-select layout's views and keeps the folderCheck view's click handler in step
 * with the selected folder callback. The views come from mapBindings and are handed to the base
 * class. setFolder stores the callback, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later copies and clears the dirty bits under the lock, then installs a ClickListener that wraps
 * the callback on folderCheck, reusing one wrapper across rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.skt.sktbslib.R;
import com.skt.jumpvr.fragment.PostMediaSelectFragment;

public class PostMediaSelectBinding extends MediaFolderBindingBase{

    /**
     * Maps the two view ids to slots 2 and 3 of the four-slot array; slots 0 and 1 are the root
     * and folderCheck, which the private constructor reads by index.
     */
    public static final SparseIntArray sViewsWithIds;
    public ClickListener mClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_select_folder_content, 2);
        sViewsWithIds.put(R.id.media_select_recycler, 3);
    }

    public PostMediaSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PostMediaSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.CheckedTextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.folderCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x2, which falls inside the 0x3 mask in executeBindings, so
            // a full rebind always reapplies the click listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base constructor gets a count of 0), so nothing
        // here ever needs a rebind.
        return false ;
    }

    @Override
    public void setFolder(com.skt.jumpvr.fragment.PostMediaSelectFragment.ViewClickListener viewCallback) {
        this.selectedFolder = viewCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(648);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostMediaSelectFragment.ViewClickListener folder = this.selectedFolder;
        ClickListener folderCallback = null;
        // Bit 0x1 comes from setFolder and 0x2 from invalidateAll; either one means the listener
        // must be reapplied.
        long folderFlags = flags & 0x3L;
        // the listener wrapper is reused and only set up for a non-null callback
        if (folderFlags != 0L && folder != null) {
            folderCallback = mClickListener;
            if (folderCallback == null) {
                folderCallback = new ClickListener();
                mClickListener = folderCallback;
            }
            folderCallback.value = folder;
        }

        if (folderFlags != 0L) {
            // With a null callback, folderCallback stays null and null is passed, which removes
            // any earlier click handler.
            folderCheck.setOnClickListener(folderCallback);
        }
    }

    /**
     * Forwards a click to the callback that executeBindings stored in value before installing this
     * wrapper.
     */
    public static class  ClickListener implements android.view.View.OnClickListener{
        public com.skt.jumpvr.fragment.PostMediaSelectFragment.ViewClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
