/*
 * Abstract binding for the random-invite tab. It keeps the tab's check box, scroll view, count
 * list and text views as final fields, alongside a MySpaceInviteViewModel and a button click
 * listener. Subclasses pass the views into the constructor and implement the two abstract setters
 * for the model and the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.fragment.MySpaceInviteFragment;
import com.skt.jumpvr.viewmodel.MySpaceInviteViewModel;

public abstract class LayoutInviteTabRandomBinding extends ViewDataBinding  {

    /**
     * Both fields start null and stay null until something assigns them; nothing in this class
     * sets them.
     */
    public MySpaceInviteViewModel mViewModel;
    public MySpaceInviteFragment.ButtonClickListener mListener;
    public final CheckBox randomReserveCheckBox;
    public final NestedScrollView scrollView;
    public final RecyclerView randomCountList;
    public final TextView centerText;
    public final TextView randomFollowButton;
    public final TextView inviteButton;
    public final TextView randomInviteMessage;
    public final TextView randomActionButton;
    public final TextView randomCountText;
    public final TextView randomReserveTimeText;

    /**
     * Parameters are matched by position, so a subclass must pass the views in exactly this order.
     * The tv-prefixed names become descriptive fields; for example, tvRandomBtnRandom is stored as
     * randomActionButton and tvCenter as centerText.
     */
    public LayoutInviteTabRandomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbReserveTimeRandom, LinearLayout llRandomCount, LinearLayout llTopButton,
        NestedScrollView nsvScroll, RecyclerView rvRandomCount, TextView tvCenter,
        TextView tvFollowBtnRandom, TextView tvInviteButton, TextView tvInviteMessageRandom,
        TextView tvRandomBtnRandom, TextView tvRandomCount, TextView tvRandomTitle,
        TextView tvReserveTimeRandom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.randomReserveCheckBox = cbReserveTimeRandom;
        this.scrollView = nsvScroll;
        this.randomCountList = rvRandomCount;
        this.centerText = tvCenter;
        this.randomFollowButton = tvFollowBtnRandom;
        this.inviteButton = tvInviteButton;
        this.randomInviteMessage = tvInviteMessageRandom;
        this.randomActionButton = tvRandomBtnRandom;
        this.randomCountText = tvRandomCount;
        this.randomReserveTimeText = tvReserveTimeRandom;
    }

    public abstract void setViewModel(MySpaceInviteViewModel viewModel);

    public abstract void setListener(MySpaceInviteFragment.ButtonClickListener listener);
}
