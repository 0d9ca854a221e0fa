/*
 * Holds the views of an image picker screen: a folder list, an image grid, a detail pager, a strip
 * of selected images and the title and count labels. It also holds the variables its layout binds
 * to, such as positions, show flags, counts and the open folder. Callers push state through the
 * abstract setters, and a concrete binding subclass implements them. In this class, only
 * showDetail, showFolder, selectedCount and folderInfo have getters; the int positions, maxCount
 * and the callback are public fields read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.MeetupRoomImageSelectFragment;
import com.skt.jumpvr.util.GalleryLoader;

public abstract class ImageSelectBinding extends ViewDataBinding {

    /**
     * These positions are plain ints, so they start at 0 rather than null.
     */
    public int detailPosition;

    public int folderPosition;

    public int imagePosition;

    /**
     * This flag is a boxed Boolean that starts as null, so unboxing the result of getShowDetail
     * before setShowDetail has run throws a NullPointerException.
     */
    protected Boolean showDetail;

    protected Boolean showFolder;

    /**
     * This count is boxed, so getSelectedCount returns null until a value has been stored.
     */
    protected Integer selectedCount;

    /**
     * maxCount is public and can be read directly, but changes go through setMaxCount.
     */
    public Integer maxCount;

    /**
     * The folder whose images are shown; it starts as null, so readers of getFolderInfo must allow
     * for that.
     */
    protected GalleryLoader.Folder folderInfo;

    /**
     * This is the listener that the layout's click handlers call into; it is set through
     * setImageSelectCallback.
     */
    public MeetupRoomImageSelectFragment.ClickListener imageSelectCallback;

    public final ImageView closeButton;
    public final FrameLayout detailSelectToggle;

    public final RecyclerView detailViewpager;

    public final RecyclerView folderList;

    public final ConstraintLayout folderListBgLayout;

    public final RecyclerView imageList;

    public final LinearLayout selectDetailInfo;

    public final TextView selectDetailTitle;

    public final TextView selectFolderCount;

    public final LinearLayout selectFolderInfo;

    public final TextView selectFolderTitle;

    public final RecyclerView selectedImageList;

    public final TextView selectedItemCount;
    public final TextView selectedItemShare;

    /** The bound values are read through getters and written through their setters, which rebind the views. */
    public Boolean getShowDetail() {
        return showDetail;
    }

    public Boolean getShowFolder() {
        return showFolder;
    }

    public Integer getSelectedCount() {
        return selectedCount;
    }

    public GalleryLoader.Folder getFolderInfo() {
        return folderInfo;
    }

    public abstract void setImageSelectCallback(final MeetupRoomImageSelectFragment.ClickListener imageSelectCallback);
    public abstract void setFolderInfo(final GalleryLoader.Folder folderInfo);
    public abstract void setShowDetail(final Boolean showDetail);
    /**
     * The position setters take primitive ints, unlike the boxed count and flag setters, so null
     * cannot be passed to them.
     */
    public abstract void setDetailPosition(final int detailPosition);
    public abstract void setFolderPosition(final int folderPosition);

    public abstract void setImagePosition(final int imagePosition);

    /**
     * A null here reaches the binding as is, because no unboxing happens at this boundary.
     */
    public abstract void setSelectedCount(final Integer selectedCount);
    public abstract void setMaxCount(final Integer maxCount);
    public abstract void setShowFolder(final Boolean showFolder);
    /** Order of the detail view's image among the selected ones; MeetupRoomImageSelectBindingImpl shows it. */
    public abstract void setSelectedIndex(Integer selectedIndex);

    /** Padding that keeps the screen clear of a display cutout (notch), in pixels. */
    public abstract void setNotchPaddingLeft(int notchPaddingLeft);
    public abstract void setNotchPaddingRight(int notchPaddingRight);
    public abstract void setNotchPaddingTop(int notchPaddingTop);

    public ImageSelectBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                              ImageView closeImageSelect, FrameLayout detailSelectToggle, RecyclerView detailViewpager,
                              RecyclerView folderList, ConstraintLayout folderListBgLayout, RecyclerView imageList,
                              LinearLayout selectDetailInfo, TextView selectDetailTitle,
                              TextView selectFolderCount, LinearLayout selectFolderInfo,
                              TextView selectFolderTitle, LinearLayout selectTitleLayout,
                              RecyclerView selectedImageList, TextView selectedItemCount,
                              TextView selectedItemShare) {
        // The base class must receive the component, the root and the local field count before the
        // view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        // The close image view passed in as closeImageSelect is exposed under the name
        // closeButton.
        this.closeButton = closeImageSelect;
        this.detailSelectToggle = detailSelectToggle;
        this.detailViewpager = detailViewpager;
        this.folderList = folderList;
        this.folderListBgLayout = folderListBgLayout;
        this.imageList = imageList;
        this.selectDetailInfo = selectDetailInfo;
        this.selectDetailTitle = selectDetailTitle;
        this.selectFolderCount = selectFolderCount;
        this.selectFolderInfo = selectFolderInfo;
        this.selectFolderTitle = selectFolderTitle;
        this.selectedImageList = selectedImageList;
        this.selectedItemCount = selectedItemCount;
        this.selectedItemShare = selectedItemShare;
    }
}
