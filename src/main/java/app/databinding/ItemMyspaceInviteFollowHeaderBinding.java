/*
 * Abstract base binding for the invite follow header layout. The constructor takes the views in
 * layout order, keeps eleven of them in final fields and passes the binding component, root and
 * local field count to ViewDataBinding. inflate builds the layout with no binding component.
 * Subclasses implement the two setters, which fill mViewModel and mListener and schedule a rebind
 * that reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.fragment.MySpaceInviteFragment;
import com.skt.jumpvr.viewmodel.MySpaceInviteViewModel;

/**
 * Base binding for the invite screen; subclasses store the view model and button listener in the m
 * fields and rebind.
 */
abstract public class ItemMyspaceInviteFollowHeaderBinding extends ViewDataBinding {

    /**
     * Assigned only in the static block and never read here.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Public and mutable, so a direct write skips the dirty bits and has no effect on the views
     * until some other change triggers a rebind.
     */
    public MySpaceInviteViewModel mViewModel;
    public MySpaceInviteFragment.ButtonClickListener mListener;
    public final CheckBox cbReserveTime;
    public final ImageView ivNicknameClear;
    public final ImageView ivNoFollowList;
    public final LinearLayout llNoFollowList;
    public final LinearLayout llNoSearchResult;
    public final TextView tvFollowBtn;
    public final TextView tvInviteMessage;
    public final TextView tvNicknameSearch;
    public final TextView tvNoFollowList;
    public final TextView tvRandomBtn;
    public final TextView tvReserveTime;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * llTopButton is accepted for the layout order but not stored, so no field exposes it.
     */
    public ItemMyspaceInviteFollowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbReserveTime, ImageView ivNicknameClear, ImageView ivNoFollowList, LinearLayout llNoFollowList, LinearLayout llNoSearchResult, LinearLayout llTopButton, TextView tvFollowBtn, TextView tvInviteMessage, TextView tvNicknameSearch, TextView tvNoFollowList, TextView tvRandomBtn, TextView tvReserveTime) {
        // The local field count sizes the parent's observer slots; the Impl passes 1 for its
        // reserve time LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbReserveTime = cbReserveTime;
        this.ivNicknameClear = ivNicknameClear;
        this.ivNoFollowList = ivNoFollowList;
        this.llNoFollowList = llNoFollowList;
        this.llNoSearchResult = llNoSearchResult;
        this.tvFollowBtn = tvFollowBtn;
        this.tvInviteMessage = tvInviteMessage;
        this.tvNicknameSearch = tvNicknameSearch;
        this.tvNoFollowList = tvNoFollowList;
        this.tvRandomBtn = tvRandomBtn;
        this.tvReserveTime = tvReserveTime;
    }
    /**
     * In the Impl, setViewModel marks bit 0x4 and setListener marks bit 0x2 before requesting a
     * rebind.
     */
    public abstract void setViewModel(MySpaceInviteViewModel viewModel);
    public abstract void setListener(MySpaceInviteFragment.ButtonClickListener listener);

    /**
     * When attachToRoot is true, the inflated layout is added to root.
     */
    public static ItemMyspaceInviteFollowHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.item_myspace_invite_follow_header, root, attachToRoot, null);
    }
}
