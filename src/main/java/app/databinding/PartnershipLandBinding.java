/*
 * Abstract binding base for a partnership land screen: it keeps the add and back buttons, a
 * bouncing recycler list, a title and a swipe refresh layout as final fields, and declares setters
 * for a click handler and a partner info object, matching the public mHandler and mInfo fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.skt.jumpvr.activity.PartnershipLandActivity;
import com.skt.jumpvr.custom.BounceRecyclerView;
import com.skt.jumpvr.model.specialland.PtrshEnpInfo;

public abstract class PartnershipLandBinding extends ViewDataBinding {

    /**
     * Binding variables that stay null until assigned; nothing in this class assigns them.
     */
    public PartnershipLandActivity.ClickListener mHandler;
    public PtrshEnpInfo mInfo;

    public final ImageButton buttonAdd;

    public final ImageButton buttonBack;

    public final BounceRecyclerView partnerLandList;

    public final TextView partnerLandTitle;

    public final SwipeRefreshLayout swipeLayout;

    /**
     * Passes the component, root view and observed field count straight to ViewDataBinding.
     */
    public PartnershipLandBinding(Object d, View v, int vid
            , ImageButton btnAdd, ImageButton btnBack, BounceRecyclerView landList
            , TextView title, SwipeRefreshLayout refreshLayout, RelativeLayout layout
    ) {

        super(d,v,vid);

        this.buttonAdd = btnAdd;
        this.buttonBack = btnBack;
        this.partnerLandList = landList;
        this.partnerLandTitle = title;
        this.swipeLayout = refreshLayout;
    }

    public abstract void setHandler(PartnershipLandActivity.ClickListener mHandler);

    public abstract void setInfo(PtrshEnpInfo info);
}
