/*
 * Binds a ratio row made of a clickable linear layout and a title text view. Each setter stores
 * the position, text or item listener, sets its dirty bit and requests a rebind. executeBindings
 * writes only the title text to a view. The position, text and listener are read again at click
 * time in onSourcedClick, so the listener gets the latest values.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.callback2.SourcedClickListener;

import adapters.TextBindingAdapter;

public class RatioItemBinding extends RatioTitleBinding implements SourcedClickListener.ClickHandler {

    public RatioItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are two bound views: bindings[0] is the row layout and bindings[1] is the title
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public final LinearLayout mId;
    public final android.view.View.OnClickListener mCallback1;

    private RatioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mId = (LinearLayout) bindings[0];
        this.mId.setTag(null);
        this.tvRatioTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The click listener is built once here, with this binding as handler and source id 1, and
        // is attached to the row during the first binding pass.
        mCallback1 = new app.callback2.SourcedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPosition(java.lang.Integer Pos) {
        this.mPosition = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(437);
        super.requestRebind();
    }
    @Override
    public void setText(java.lang.String Ratio) {
        this.mText = Ratio;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(457);
        super.requestRebind();
    }
    @Override
    public void setItemState(com.skt.jumpvr.adapter.RatioListAdapter.OnItemClickListener ViewCallback) {
        this.mItemState = ViewCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(648);
        super.requestRebind();
    }

    @Override
    public final void onSourcedClick(int sourceId, android.view.View callbackArg_0) {
        // selectedIndex
        java.lang.Integer selectedIndex = mPosition;
        // callback
        com.skt.jumpvr.adapter.RatioListAdapter.OnItemClickListener callback = mItemState;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // text
        java.lang.String text = mText;



        callbackJavaLangObjectNull = (callback) != (null);
        // With no listener set, a click does nothing.
        if (callbackJavaLangObjectNull) {



            callback.onItemClick(text, selectedIndex);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // text
        java.lang.String text = mText;

        // Bit 0x8 comes only from invalidateAll, so the listener and letter spacing are applied
        // once rather than on each text change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mId.setOnClickListener(mCallback1);
            com.skt.jumpvr.util.DataBindingAdapter2Kt.bindLetterSpacing(tvRatioTitle, this.tvRatioTitle.getResources().getDimension(2131165457));
        }
        // Mask 0xc covers the text bit and the initial pass. After setText alone the dirty value
        // is 0x4, so only the text is rewritten; after setPosition alone it is 0x2, and neither
        // branch runs.
        if ((dirtyFlags & 0xcL) != 0) {

            TextBindingAdapter.setText(this.tvRatioTitle, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewCallback
        flag 1 (0x2L): Pos
        flag 2 (0x4L): Ratio
        flag 3 (0x8L): null
    flag mapping end*/
}
