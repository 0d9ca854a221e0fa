package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.TodaySpaceData;

/**
 * Base binding for one visited space row of the "today" list: the row, its favourite heart and
 * the today / total visit counts; the space and whether it is the user's own are set through the
 * abstract setters.
 */
public abstract class ItemTodaySpaceVisitedIfhomeBinding extends ViewDataBinding {

    public final View adapterItem;
    public final ImageView spaceFavorite;
    public final TextView visitToday;
    public final TextView visitTotal;

    public ItemTodaySpaceVisitedIfhomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              View adapterItem, ImageView spaceFavorite,
                                              TextView visitToday, TextView visitTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterItem = adapterItem;
        this.spaceFavorite = spaceFavorite;
        this.visitToday = visitToday;
        this.visitTotal = visitTotal;
    }

    protected TodaySpaceData mItem;
    protected boolean mIsMine;

    public TodaySpaceData getItem() {
        return mItem;
    }

    public boolean getIsMine() {
        return mIsMine;
    }

    public abstract void setItem(TodaySpaceData item);
    public abstract void setIsMine(boolean isMine);
}
