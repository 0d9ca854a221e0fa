/*
 * Abstract binding holder for a lounge square item. It declares setters for an item event callback
 * and a square meetup, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.MainPagingListAdapter;
import com.skt.jumpvr.model.dataset.RoomMeetupList;

public abstract class LoungeSquareItemBinding extends ViewDataBinding {
    public MainPagingListAdapter.ItemEventListener mCallback;

    public RoomMeetupList.SquareMeetupList mMeetup;

    public LoungeSquareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView imgLoungeBg,
                                   ImageView imgLoungeBottomBg, TextView tvLoungeEnterTitle, TextView tvLoungeSubtitle, TextView tvLoungeTitle) {
        // The six view arguments are not stored; only the component, root and field count reach
        // the base class, so this type exposes no view fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCallback(MainPagingListAdapter.ItemEventListener itemEventListener);

    public abstract void setMeetup(RoomMeetupList.SquareMeetupList squareMeetupList);
}
