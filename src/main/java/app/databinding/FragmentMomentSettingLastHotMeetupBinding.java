/*
 * Exposes the back button, save button and hot meetup list of the last-hot-meetup moment setting
 * screen. It also holds a view-model variable whose setter a subclass implements. The constructor
 * receives six views and keeps three; the two title texts and the top layout are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skt.jumpvr.viewmodel.MomentHotMeetupSettingViewModel;

public abstract class FragmentMomentSettingLastHotMeetupBinding extends ViewDataBinding {
        public final ImageView backButton;
        public final Button saveButton;
        public final RecyclerView hotMeetupList;

        public FragmentMomentSettingLastHotMeetupBinding(Object _bindingComponent, View _root, int _localFieldCount
                , ImageView btnBack
                , Button btnSaveMoment
                , RecyclerView momentHotMeetupList
                , TextView subtitleReserveMeetup
                , TextView titleReserveMeetup
                , ConstraintLayout topLayout
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.backButton = btnBack;
            this.saveButton = btnSaveMoment;
            this.hotMeetupList = momentHotMeetupList;
        }

        public abstract void setViewModel(final MomentHotMeetupSettingViewModel viewModel);

        public static final int DEFAULT_LOCAL_FIELD_ID = 0;
        /**
         * Set through setViewModel and held for the subclass's binding logic.
         */
        public MomentHotMeetupSettingViewModel viewModel;
    }
