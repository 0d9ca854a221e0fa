/*
 * Abstract binding for a hot meetup photo item. It holds the background image, the plus icons and
 * the title, time and user count texts, and stores the photo size, the moment and the fragment
 * view model. The static inflate creates it from its item layout, and subclasses implement the
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.skt.jumpvr.model.dataset.response.moment.Moment;
import com.skt.jumpvr.viewmodel.MomentFragmentViewModel;

public abstract class MomentHotPhotoBinding extends ViewDataBinding {
  public final ImageView bgMomentHotPhoto;

  public final ConstraintLayout hotMeetupPhotoLayout;

  public final ImageView icPlusPhoto;

  public final ImageView icPlusPhotoMore;

  public final TextView meetupUserCount;

  public final TextView timeMeetup;

  public final TextView titleMeetup;

  /**
   * Boxed Integers, so both sizes can be null before their setters run.
   */
  public Integer mHotPhotoWidth;

  public Integer mHotPhotoHeight;

  public MomentFragmentViewModel mMomentViewModel;

  public Moment mMoment;

  public MomentHotPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgMomentHotPhoto, Guideline guideline,
      ConstraintLayout hotMeetupPhotoLayout, ImageView icPlusPhoto, ImageView icPlusPhotoMore,
      TextView meetupUserCount, TextView timeMeetup, TextView titleMeetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMomentHotPhoto = bgMomentHotPhoto;
    this.hotMeetupPhotoLayout = hotMeetupPhotoLayout;
    this.icPlusPhoto = icPlusPhoto;
    this.icPlusPhotoMore = icPlusPhotoMore;
    this.meetupUserCount = meetupUserCount;
    this.timeMeetup = timeMeetup;
    this.titleMeetup = titleMeetup;
  }

  public static MomentHotPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the usual inflater rule: with true the new view is added to root; with
    // false root only supplies layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, com.skt.jumpvr.R.layout.profile_moment_last_hot_room_item, root, attachToRoot, null);
  }

  public abstract void setHotPhotoWidth(Integer hotPhotoWidth);

  public abstract void setHotPhotoHeight(Integer hotPhotoHeight);

  public abstract void setMomentViewModel(MomentFragmentViewModel momentViewModel);

  public abstract void setMoment(Moment moment);
}
