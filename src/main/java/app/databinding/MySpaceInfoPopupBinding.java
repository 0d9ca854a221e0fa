/*
 * Holds the views of a profile info popup that has block and report entries, and binds a
 * MySpaceInfoViewModel into it. Subclasses implement setViewModel to store the model. The
 * constructor passes the root and the field count to the base binding and keeps five of the eight
 * views it receives as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.ZplShadowLinearLayout;
import com.skt.jumpvr.viewmodel.MySpaceInfoViewModel;

public abstract class MySpaceInfoPopupBinding extends ViewDataBinding {
    public final TextView btnProfileBlock;

    public final TextView btnProfileReport;

    public final ConstraintLayout layoutPopupInfoMore;

    public final LinearLayoutCompat llProfileBlock;

    public final LinearLayoutCompat llProfileReport;

    /**
     * Null until a model is stored through setViewModel or assigned directly.
     */
    public MySpaceInfoViewModel mViewModel;
    /**
     * The tail image, the tooltip container and the divider line are accepted here but not kept as
     * fields.
     */
    public MySpaceInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnProfileBlock, TextView btnProfileReport, ImageView imgReportTail,
            ConstraintLayout layoutPopupInfoMore, LinearLayoutCompat llProfileBlock,
            LinearLayoutCompat llProfileReport, ZplShadowLinearLayout llProfileTooltip,
            View viewProfileLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProfileBlock = btnProfileBlock;
        this.btnProfileReport = btnProfileReport;
        this.layoutPopupInfoMore = layoutPopupInfoMore;
        this.llProfileBlock = llProfileBlock;
        this.llProfileReport = llProfileReport;
    }

    public abstract void setViewModel(MySpaceInfoViewModel viewModel);
}
