/*
 * Declares the data-binding contract for one entry in a theme picker: a thumbnail image inside a
 * background frame, bound to a theme record, a click listener from the theme-select adapter, and
 * flags for default and host state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.RoomMetaList;

public abstract class AbstractRoomThemeBinding extends ViewDataBinding {

    public final android.widget.ImageView thumbnailImage;

    public final android.widget.FrameLayout themeBackground;

    /**
     * Boxed Booleans, so each flag can be null as well as true or false; their setters are named
     * setDefault and setHost.
     */
    public Boolean isDefault;

    public Boolean isHost;

    public com.skt.jumpvr.adapter.ThemeSelectAdapter.ThemeClickListener themeAdapterListener;

    public RoomMetaList.ThemeList themeInfo;

    /**
     * apiIndex is stored as thumbnailImage and roomBackgroundLayout as themeBackground.
     */
    public AbstractRoomThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView apiIndex, android.widget.FrameLayout roomBackgroundLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = apiIndex;
        this.themeBackground = roomBackgroundLayout;
    }

    public abstract void setDefault(Boolean isDefault);

    public abstract void setHost(Boolean isHost);

    public abstract void setAdapterListener(com.skt.jumpvr.adapter.ThemeSelectAdapter.ThemeClickListener themeAdapterListener);

    public abstract void setTheme(RoomMetaList.ThemeList themeInfo);
}
