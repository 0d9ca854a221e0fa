/*
 * Describes the binding for a profile tooltip with block and report entries. The two buttons,
 * their rows and the popup container are final fields, and the ProfileViewModel variable is
 * assigned through the abstract setViewModel that a concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.custom.ZplShadowLinearLayout;
import com.skt.jumpvr.viewmodel.ProfileViewModel;

public abstract class LayoutPopupProfileMoreTooltipBinding extends ViewDataBinding {
    public final TextView btnProfileBlock;
    public final TextView btnProfileReport;
    public final ConstraintLayout layoutPopupInfoMore;
    public final LinearLayoutCompat llProfileBlock;
    public final LinearLayoutCompat llProfileReport;
    /**
     * Nothing in this class assigns it, so it stays null until a concrete binding's setViewModel
     * fills it.
     */
    public ProfileViewModel viewModel;

    /**
     * The tail image, tooltip shadow layout and separator view are accepted but not kept as
     * fields.
     */
    public LayoutPopupProfileMoreTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnProfileBlock, TextView btnProfileReport, ImageView imgReportTail, ConstraintLayout layoutPopupInfoMore, LinearLayoutCompat llProfileBlock, LinearLayoutCompat llProfileReport, ZplShadowLinearLayout llProfileTooltip, View viewProfileLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProfileBlock = btnProfileBlock;
        this.btnProfileReport = btnProfileReport;
        this.layoutPopupInfoMore = layoutPopupInfoMore;
        this.llProfileBlock = llProfileBlock;
        this.llProfileReport = llProfileReport;
    }

    public abstract void setViewModel(ProfileViewModel viewModel);

}
