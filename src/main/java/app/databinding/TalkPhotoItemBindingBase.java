/*
 * Abstract data-binding base for a photo item: it holds the photo image view and declares the
 * callback, item and user-info variables whose setters a concrete binding must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TalkPhotoItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    // views
    public final android.widget.ImageView mPhotoView;
    // variables
    public com.skt.jumpvr.adapter.TalkPhotoAdapter.TalkPhotoListener mCallback;
    public com.skt.jumpvr.model.talk.TalkPhotoItem mItem;
    public com.skt.jumpvr.util.ViewFilter mUserInfo;

    public TalkPhotoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPhoto
    ) {
        // The binding component, root view and local field count go to ViewDataBinding before the
        // image view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.mPhotoView = ivPhoto;
    }
    public abstract void setCallback(com.skt.jumpvr.adapter.TalkPhotoAdapter.TalkPhotoListener Callback);
    public abstract void setItem(com.skt.jumpvr.model.talk.TalkPhotoItem Item);
    public abstract void setUserInfo(com.skt.jumpvr.util.ViewFilter UserInfo);
}
