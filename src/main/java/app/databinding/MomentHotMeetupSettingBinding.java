/*
 * Abstract binding for a meetup-setting item. The constructor keeps the select button, the time
 * and title text views and the title image layout as final fields. The count, meetup and viewModel
 * variables are filled through the matching abstract setters that a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.moment.MomentGenericMeetup;
import com.skt.jumpvr.viewmodel.MomentHotMeetupSettingViewModel;

public abstract class MomentHotMeetupSettingBinding
  extends ViewDataBinding
{
  public final RadioButton btnSelectBg;
  /**
   * A boxed Integer that is null until assigned; unboxing it while null throws
   * NullPointerException, so readers must check it first.
   */
  public Integer count;
  public MomentGenericMeetup meetup;
  /**
   * Non-final like count and meetup, so the subclass's setter can replace it at any time after
   * construction.
   */
  public MomentHotMeetupSettingViewModel viewModel;
  public final TextView timeMeetup;
  public final ConstraintLayout titleImgLayout;
  public final TextView titleMeetup;
  
  public MomentHotMeetupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgMomentHeader, RadioButton btnSelectBg, FrameLayout btnSelectLayout, ImageView imgHeart, RelativeLayout textLayout, TextView timeMeetup, ConstraintLayout titleImgLayout, TextView titleMeetup)
  {
    // The super call must come first, and each final field below must be assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectBg = btnSelectBg;
    this.timeMeetup = timeMeetup;
    this.titleImgLayout = titleImgLayout;
    this.titleMeetup = titleMeetup;
  }
  
  public abstract void setCount(Integer paramInteger);
  
  public abstract void setMeetup(MomentGenericMeetup paramMomentGenericMeetup);
  
  public abstract void setViewModel(MomentHotMeetupSettingViewModel paramMomentHotMeetupSettingViewModel);
}
