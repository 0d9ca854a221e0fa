/*
 * Declares an abstract data-binding holder for a debug-info layout. It keeps the one TextView
 * handed to its constructor and declares four abstract setters for the layout variables, which a
 * concrete subclass must implement. DEFAULT_STATE is a constant 0 fixed in the static initialiser.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.ImageSelectAdapter;
import com.skt.jumpvr.util.GalleryLoader;

public abstract class DebugInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;

    public Integer mLastTotal;
    public Integer mLastPosition;
    public GalleryLoader.Image mDebugStatus;
    public ImageSelectAdapter.ImageActionListener mDebugItem;
    public final TextView debugInfoView;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The binding component and local field count pass unchanged to ViewDataBinding; the text view
     * is only stored.
     */
    public DebugInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView debugInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugInfoView = debugInfo;
    }

    public abstract void setLastTotal(Integer lastTotal);

    public abstract void setLastPosition(Integer lastPosition);

    public abstract void setDebugStatus(GalleryLoader.Image debugStatus);

    public abstract void setDebugItem(ImageSelectAdapter.ImageActionListener debugItem);
}
