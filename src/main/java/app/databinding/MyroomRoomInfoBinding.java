package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.skt.jumpvr.R;

/**
 * Views of the my-room info row (myroom_room_info), found by id under the screen's root.
 */
public class MyroomRoomInfoBinding {
    public final View root;
    public final TextView deepLink;

    public MyroomRoomInfoBinding(View parent) {
        this.root = parent.findViewById(R.id.room_info_layout);
        this.deepLink = parent.findViewById(R.id.deep_link);
    }
}
