/*
 * Abstract data-binding class for the image picker screen. It keeps the close icon, the folder
 * list with its background layout, the image list, and the selected folder's title, count and info
 * row. Two view models are held in public fields, an ImageDataViewModel and a ToggleViewModel,
 * each with its own abstract setter, so a subclass chooses how each one reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.ImageDataViewModel;
import com.skt.jumpvr.viewmodel.ToggleViewModel;

public abstract class FragmentImageSelectListBinding extends ViewDataBinding {

    public static final int NO_ID_FLAG = 0;
    public final ImageView closeImageSelect;
    public final RecyclerView folderList;
    public final ConstraintLayout folderListBgLayout;
    public final RecyclerView imageList;
    public final TextView selectFolderCount;
    public final LinearLayoutCompat selectFolderInfo;
    public final TextView selectFolderTitle;

    public ImageDataViewModel imageDataViewModel;
    public ToggleViewModel viewModelBinding;

    public FragmentImageSelectListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImageSelect, RecyclerView folderList, ConstraintLayout folderListBgLayout, RecyclerView imageList, TextView selectFolderCount, LinearLayoutCompat selectFolderInfo, TextView selectFolderTitle, LinearLayoutCompat selectTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageSelect = closeImageSelect;
        this.folderList = folderList;
        this.folderListBgLayout = folderListBgLayout;
        this.imageList = imageList;
        this.selectFolderCount = selectFolderCount;
        this.selectFolderInfo = selectFolderInfo;
        this.selectFolderTitle = selectFolderTitle;
    }

    public abstract void setImageDataViewModel(ImageDataViewModel imageDataViewModel);

    /**
     * The ToggleViewModel goes through this setter, whose name differs from its field,
     * viewModelBinding.
     */
    public abstract void setViewModel(ToggleViewModel toggleViewModel);
}
