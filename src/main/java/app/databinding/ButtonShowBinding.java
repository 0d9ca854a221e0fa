/*
 * Abstract data-binding base for a button row. The constructor keeps the root layout, icon,
 * description and title views as public final fields. The concrete binding supplies the setters
 * for the description, ButtonShowInfo, MyActionInfoCase, adapter listener and click callback. The
 * getters only read the protected fields back, so they return null until a subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.adapter.InfoListAdapter;
import com.skt.jumpvr.adapter.MyActionInfoCase;
import com.skt.jumpvr.model.action.ButtonShowInfo;

public abstract class ButtonShowBinding extends ViewDataBinding {

    public static final int ZERO;
    protected String description;
    protected ButtonShowInfo buttonInfo;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView descriptionView;
    public final TextView titleView;
    public InfoListAdapter.OnButtonClickListener itemCallback;
    protected MyActionInfoCase actionInfo;

    static {
        ZERO = 0;
    }

    /**
     * Six views are passed in but only four are stored. clCenter and llTv are kept in no field, so
     * code that needs them must find them under the root view.
     */
    public ButtonShowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCenter,
                             ConstraintLayout clRoot, ImageView ivIcon, LinearLayout llTv, TextView tvDescription, TextView tvTittle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = clRoot;
        this.iconView = ivIcon;
        this.descriptionView = tvDescription;
        this.titleView = tvTittle;
    }

    public abstract void setDescription(String str);

    public abstract void setButtonInfo(ButtonShowInfo buttonShowInfo);

    public abstract void setActionInfo(MyActionInfoCase myActionInfoCase);

    public abstract void setListener(InfoListAdapter infoListAdapter);

    /**
     * itemCallback is a public field with no getter, so callers read it directly.
     */
    public abstract void setItemCallback(InfoListAdapter.OnButtonClickListener itemCallback);

    public String getDescription() {
        return description;
    }

    public ButtonShowInfo getButtonInfo() {
        return buttonInfo;
    }

    public MyActionInfoCase getActionInfo() {
        return actionInfo;
    }
}
