/*
 * Holds a chat button, a donate label and a nested status pill binding, together with the single
 * view model its layout reads from. The static inflate builds it, unattached, from the
 * fragment_screen_mode_karaoke layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.viewmodel.TertiaryEventViewModel;

public abstract class RoomActionBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    public TertiaryEventViewModel viewModel;

    public final ImageView btnChatting;
    public final TextView btnDonate;

    /**
     * The statusPill argument is exposed as iconLiveGreen, and its inner views are reached through
     * this nested binding.
     */
    public final StatusPillBinding iconLiveGreen;

    public abstract void setViewModel(final TertiaryEventViewModel viewModel);

    public RoomActionBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                             ImageView btnChat, TextView btnDonate,
                             StatusPillBinding statusPill) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChatting = btnChat;
        this.btnDonate = btnDonate;
        this.iconLiveGreen = statusPill;
    }

    public static RoomActionBinding inflate(android.view.LayoutInflater inflater) {
        // inflateInternal is inherited from ViewDataBinding, so no class prefix is needed here.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_screen_mode_karaoke, null, false, null);
    }
}
