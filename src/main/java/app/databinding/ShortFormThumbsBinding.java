/*
 * Abstract data-binding holder for a thumbnail strip made of a logo, a title row, title text and a
 * thumbnail RecyclerView. It keeps the layer-type variable, which is set only through the abstract
 * setter that subclasses implement, and passes the component, root and local field count straight
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.ShortFormEditViewModel;

public abstract class ShortFormThumbsBinding extends ViewDataBinding {
    public final ImageView ivLogo;
    public final LinearLayout llTitle;
    public final RecyclerView rvVideoThumbsnail;
    public final TextView tvTitle;

    public ShortFormEditViewModel.ShortFormLayerType mLayerType;

    public ShortFormThumbsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, LinearLayout llTitle, RecyclerView rvVideoThumbsnail, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.llTitle = llTitle;
        this.rvVideoThumbsnail = rvVideoThumbsnail;
        this.tvTitle = tvTitle;
    }
    public abstract void setLayerType(ShortFormEditViewModel.ShortFormLayerType LayerType);

}
