/*
 * Declares the data-binding base for a block-management screen: it holds the back image, the block
 * list, and the empty-state image and text. The screen's listener and an empty flag are passed in
 * through abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.activity.BlockManagementActivity;

public abstract class BlockManagementBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final RecyclerView blockList;
    /**
     * Public and not final, unlike the view fields, so a subclass can store the listener passed to
     * setBlockInfo.
     */
    public BlockManagementActivity.BlockActionListener blockInfo;
    public boolean flagValue;
    public final ImageView noListImage;
    public final TextView noListText;

    /**
     * The constructor keeps only four of the views it receives as final fields; the top
     * ConstraintLayout argument is not stored.
     */
    public BlockManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBlockLayoutTop, ImageView imgNoList, ImageView ivBack, RecyclerView rvBlockList, TextView txtNoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noListImage = imgNoList;
        this.backImage = ivBack;
        this.blockList = rvBlockList;
        this.noListText = txtNoList;
    }

    public abstract void setBlockInfo(BlockManagementActivity.BlockActionListener blockActionListener);

    public abstract void setIsEmpty(boolean isEmpty);
}
