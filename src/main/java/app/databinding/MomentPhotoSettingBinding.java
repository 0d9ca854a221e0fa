/*
 * Holds typed references to the views of the hot-meetup photo detail layout, plus a slot for the
 * view model bound to it, so callers can reach each view without looking it up by ID. The static
 * inflate builds the layout and returns this binding type. The constructor then receives the views
 * and stores them. After that, callers hand the data to setViewModel, whose behaviour is left to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewpager.widget.ViewPager;

import com.skt.jumpvr.viewmodel.MomentHotMeetupPhotoSettingViewModel;

public abstract class MomentPhotoSettingBinding extends ViewDataBinding {

    public static final int NO_ID_FLAG = 0;
    public final ViewPager addMomentViewpager;
    public final ImageView btnBack;
    public final TextView btnSave;
    public final LinearLayout hotMeetupPhotoLayout;
    public final EmojiTextView meetupTitle;
    public final TextView txtMeetupTime;
    public final TextView txtTitle;
    public final TextView txtUserNameTitle;

    public MomentHotMeetupPhotoSettingViewModel viewModelBinding;

    /**
     * The first three arguments go straight to ViewDataBinding. Each view argument is copied into
     * its final field, except topLayout, which is accepted but has no field here.
     */
    public MomentPhotoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager addMomentViewpager, ImageView btnBack, TextView btnSave, LinearLayout hotMeetupPhotoLayout, EmojiTextView meetupTitle, ConstraintLayout topLayout, TextView txtMeetupTime, TextView txtTitle, TextView txtUserNameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMomentViewpager = addMomentViewpager;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.hotMeetupPhotoLayout = hotMeetupPhotoLayout;
        this.meetupTitle = meetupTitle;
        this.txtMeetupTime = txtMeetupTime;
        this.txtTitle = txtTitle;
        this.txtUserNameTitle = txtUserNameTitle;
    }

    /**
     * Abstract, so how the view model reaches the views is decided by the implementing class;
     * callers invoke it after inflate.
     */
    public abstract void setViewModel(MomentHotMeetupPhotoSettingViewModel viewmodel);

    public static MomentPhotoSettingBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attach set to false, the inflated root is not added to any view
        // group and its XML layout params are not applied, so the caller must place getRoot()
        // itself. No binding component is supplied.
        return inflateInternal(inflater, com.skt.jumpvr.R.layout.fragment_moment_hot_meetup_photo_detail, null, false, null);
    }
}
