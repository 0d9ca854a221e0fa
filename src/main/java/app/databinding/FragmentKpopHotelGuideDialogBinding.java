/*
 * Abstract data-binding class for a guide dialog. It keeps the home button, the floor list, the
 * close icon, the onboarding layout and the next button, plus the guide view model in a public
 * field. The view model changes through the abstract setViewModel, so a subclass decides how it
 * reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.KpopHotelGuideViewModel;

public abstract class FragmentKpopHotelGuideDialogBinding extends ViewDataBinding {

    public FragmentKpopHotelGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnGoKpopHotelHome, RecyclerView floorList,
        ImageView ivClose, ConstraintLayout layoutGuideOnBoarding, TextView tvDesc, TextView tvNext,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoKpopHotelHome = btnGoKpopHotelHome;
        this.floorList = floorList;
        this.ivClose = ivClose;
        this.layoutGuideOnBoarding = layoutGuideOnBoarding;
        this.tvNext = tvNext;
    }

    public static final int NO_ID = 0;
    public final TextView btnGoKpopHotelHome;
    public final RecyclerView floorList;
    public final ImageView ivClose;
    public final ConstraintLayout layoutGuideOnBoarding;
    public final TextView tvNext;
    /**
     * Starts as null, so readers must check it before use.
     */
    public KpopHotelGuideViewModel viewModel;

    public abstract void setViewModel(KpopHotelGuideViewModel viewModel);
}
