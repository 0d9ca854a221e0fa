/*
 * Declares the view references for a sticker decoration screen: a sticker grid layout, a sticker
 * view, a video frame, top and bottom dim frames, a trash icon and its frame, and horizontal and
 * vertical center-line views. The constructor forwards the binding bookkeeping to ViewDataBinding
 * and copies the views into public final fields. The fragment callback sits in a mutable field
 * whose setter is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.ShortFormEditFragment;
import com.skt.jumpvr.sticker.StickerView;

public abstract class ShortFormStickerBinding extends ViewDataBinding {

    /**
     * The constructor does not set this callback, so it stays null until something assigns it.
     */
    public ShortFormEditFragment.EditActionListener mFragmentCallback;
    public final RelativeLayout stickerGridLayout;
    public final StickerView stickerView;
    public final FrameLayout decorationVideo;
    public final FrameLayout bottomDim;
    public final FrameLayout topDim;
    public final android.widget.ImageView trashIcon;
    public final android.widget.FrameLayout trashLayout;
    public final android.view.View horizontalCenterLine;
    public final android.view.View verticalCenterLine;


    /**
     * Callers must pass the views in exactly this order, since each argument goes into its field
     * by position. super() runs first, and the stored views stay fixed afterwards.
     */
    public ShortFormStickerBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView decorationFrame
        , ConstraintLayout decorationFrameLayout
        , RelativeLayout decorationStickerGridLayout
        , StickerView decorationStickerView
        , FrameLayout decorationVideo
        , FrameLayout flBottomDim
        , FrameLayout flTopDim
        ,   ImageView ivTrash
        , FrameLayout ivTrashLayout
        , View viewHorizontalCenterLine
        , View viewVerticalCenterLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.stickerGridLayout = decorationStickerGridLayout;
        this.stickerView = decorationStickerView;
        this.decorationVideo = decorationVideo;
        this.bottomDim = flBottomDim;
        this.topDim = flTopDim;
        this.trashIcon = ivTrash;
        this.trashLayout = ivTrashLayout;
        this.horizontalCenterLine = viewHorizontalCenterLine;
        this.verticalCenterLine = viewVerticalCenterLine;
    }
    /**
     * Abstract, so each concrete binding decides how it stores the listener and whether setting it
     * triggers a rebind.
     */
    public abstract void setFragmentCallback(ShortFormEditFragment.EditActionListener FragmentCallback);
}
