/*
 * Declares the binding for the moment reserve-meetup setting screen: the back button, the save
 * button, the meetup list and one view-model variable. The view model is set through the abstract
 * setViewModel and read back by getViewModel. inflate builds the layout and its binding with no
 * parent.
 */
package app.databinding;

import android.view.View;
import com.skt.jumpvr.R;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.MomentReserveMeetupSettingViewModel;

public abstract class MomentReserveBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView btnBack;
    public final Button btnSaveMoment;
    public final RecyclerView momentReserveMeetupList;

    /**
     * getViewModel reads this field directly. A setViewModel implementation has to store into it
     * for the getter to return the new view model, and until then the getter returns null.
     */
    public MomentReserveMeetupSettingViewModel mViewModel;

    /**
     * subtitleReserveMeetup, titleReserveMeetup and topLayout are accepted but not stored.
     */
    public MomentReserveBinding(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,
                                   ImageView btnBack,
                                   Button btnSaveMoment,
                                   RecyclerView momentReserveMeetupList,
                                   TextView subtitleReserveMeetup,
                                   TextView titleReserveMeetup,
                                   ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnSaveMoment = btnSaveMoment;
        this.momentReserveMeetupList = momentReserveMeetupList;
    }

    public abstract void setViewModel(MomentReserveMeetupSettingViewModel mViewModel);

    public MomentReserveMeetupSettingViewModel getViewModel() {
        return mViewModel;
    }

    public static MomentReserveBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_moment_setting_reserve_meetup, null, false, null);
    }

}
