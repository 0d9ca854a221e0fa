/*
 * Abstract data binding for one direct-message list row. The concrete binding passes the row's
 * badge, dot, profile, name, new-message and time views to the constructor, which keeps them in
 * final fields. setChannelData, implemented by that subclass, is where a DMChannelData is bound
 * into those views, and inflate builds the binding from the item_direct_message_list layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.DMChannelData;

public abstract class DmChannelBinding extends ViewDataBinding {
    public static final int DEFAULT = 0;
    public final ImageView fanBadge1;
    public final ImageView fanBadge2;
    public final ImageView fanBadge3;
    public final ImageView vipBadge;
    public final ImageView dotView;
    public final ImageView profileView;
    public final TextView nameView;
    public final TextView newMsgView;
    public final TextView timeView;
    public DMChannelData channelData;
    public DmChannelBinding(Object bindingComponent, View root, int localFieldCount, ImageView fanBadge1, ImageView fanBadge2, ImageView fanBadge3, ImageView vipBadge, ImageView dotView, ImageView profileView, LinearLayout layoutBadge, TextView nameView, TextView newMsgView, TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.fanBadge1 = fanBadge1;
        this.fanBadge2 = fanBadge2;
        this.fanBadge3 = fanBadge3;
        this.vipBadge = vipBadge;
        this.dotView = dotView;
        this.profileView = profileView;
        this.nameView = nameView;
        this.newMsgView = newMsgView;
        this.timeView = timeView;
    }

    public abstract void setChannelData(DMChannelData channelData);

    /**
     * Passes a null binding component; with attachToRoot true the inflated row is added to root,
     * otherwise root only supplies layout parameters.
     */
    public static DmChannelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_direct_message_list, root, attachToRoot, null);
    }
}
