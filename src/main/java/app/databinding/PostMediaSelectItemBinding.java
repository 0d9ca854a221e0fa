/*
 * Abstract binding holder for a media selection item, with setters for a media entry, its
 * position, a selected flag and a selection listener that a subclass implements. The constructor
 * passes only the component, root and field count to the base class and stores no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.PostMediaSelectFragment;
import com.skt.jumpvr.model.post.Media;

public abstract class PostMediaSelectItemBinding extends ViewDataBinding {
    public PostMediaSelectFragment.MediaSelectListener mCallback;
    public Media mMedia;
    public Integer mPosition;
    public Boolean mSelected;

    public PostMediaSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallback(PostMediaSelectFragment.MediaSelectListener mediaSelectListener);

    public abstract void setSelected(Boolean bool);

    public abstract void setMedia(Media media);

    public abstract void setPosition(Integer num);
}
