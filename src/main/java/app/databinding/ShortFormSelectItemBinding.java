/*
 * Abstract binding holder for a short-form video selection item, declaring setters for video data,
 * a position and a selection listener that a subclass implements. It stores no views, only the
 * three fields for those values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.ShortFormSelectFragment;
import com.skt.jumpvr.model.shortformeditor.VideoData;

public abstract class ShortFormSelectItemBinding extends ViewDataBinding {
    public ShortFormSelectFragment.OnMediaSelectListener mCallback;
    public VideoData mVideoData;
    public Integer mPosition;

    public ShortFormSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCallback(ShortFormSelectFragment.OnMediaSelectListener onMediaSelectListener);
    public abstract void setPosition(Integer num);
    public abstract void setVideoData(VideoData videoData);
}
