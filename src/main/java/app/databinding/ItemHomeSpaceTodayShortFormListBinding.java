/*
 * Abstract data binding for a row that shows one HomeSpacePost. It holds the row's top ImageView
 * along with the position, post and click listener; the getters read protected fields, and the
 * abstract setters leave storing those fields to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.HomeSpacePostAdapter;
import com.skt.jumpvr.model.home.HomeSpacePost;

public abstract class ItemHomeSpaceTodayShortFormListBinding extends ViewDataBinding {
    public static final int ID_INDEX = 0;
    protected int position;
    protected HomeSpacePost post;
    protected HomeSpacePostAdapter.PostClickListener adapter;
    public final ImageView imgTop;

    /**
     * Hands the component, root and local field count to ViewDataBinding. Position, post and
     * listener keep 0 and null until they are set.
     */
    public ItemHomeSpaceTodayShortFormListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgTop1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTop = imgTop1;
    }

    public HomeSpacePostAdapter.PostClickListener getAdapter() {
        return adapter;
    }

    public HomeSpacePost getPost() {
        return post;
    }

    public int getPosition() {
        return position;
    }

    public abstract void setAdapter(HomeSpacePostAdapter.PostClickListener adapter);

    public abstract void setPosition(int position);

    public abstract void setPost(HomeSpacePost post);
}
