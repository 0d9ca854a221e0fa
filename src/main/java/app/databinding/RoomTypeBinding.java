/*
 * Abstract data-binding base for one room-type row made of an icon, a name label and the row
 * layout. The position, room data, selected flag and click listener are public fields, changed
 * through abstract setters that a concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.TroRoomAdapter;
import com.skt.jumpvr.model.dataset.RoomMetaList;

abstract public class RoomTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView apiIndex;

    @NonNull
    public final TextView apiName;

    @NonNull
    public final LinearLayout roomTypeLayout;

    @Nullable
    public Integer position;

    @Nullable
    public RoomMetaList.TroRoomList room;

    /**
     * Because this is a primitive, it can never be null, unlike the other variables, and it starts
     * as false.
     */
    public boolean selected;

    @Nullable
    public TroRoomAdapter.OnRoomClickListener listener;

     /**
      * Each of these setters is abstract, so how a new value reaches the row's views depends on
      * the concrete binding.
      */
     public abstract void setSelected(boolean selected);

    abstract public void setPosition(@Nullable Integer position);

    abstract public void setRoom(@Nullable RoomMetaList.TroRoomList room);

    abstract public void setListener(@Nullable TroRoomAdapter.OnRoomClickListener listener);

    public RoomTypeBinding(Object bindingComponent, View root, int localFieldCount, ImageView apiIndex, TextView apiName, LinearLayout roomTypeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.apiIndex = apiIndex;
        this.apiName = apiName;
        this.roomTypeLayout = roomTypeLayout;
    }
}
