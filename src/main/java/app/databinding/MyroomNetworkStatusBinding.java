package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.skt.jumpvr.R;

/**
 * Views of the my-room network status bar (myroom_network_status), found by id under the screen's root.
 */
public class MyroomNetworkStatusBinding {
    public final View root;
    public final TextView statusText;

    public MyroomNetworkStatusBinding(View parent) {
        this.root = parent.findViewById(R.id.network_status);
        this.statusText = parent.findViewById(R.id.status_text);
    }
}
