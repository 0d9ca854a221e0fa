/*
 * Holds direct references to the views of a dialog layout with left and right buttons, a title, a
 * date, a remaining-time text and a popup view, so subclasses and callers reach them without
 * lookups by id. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding and then stores each view once; the fields are final, so the set of views is
 * fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class DialogBindingBase extends ViewDataBinding {

// views
  @NonNull
  public final TextView buttonLeft;
  @NonNull
  public final TextView buttonRight;
  @NonNull
  public final ConstraintLayout leftButtonLayout;
  @NonNull
  public final ConstraintLayout rightButtonLayout;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView dateView;
  @NonNull
  public final TextView remainTimeView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final View roomChangePopup;

public DialogBindingBase(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull TextView btnLeft
    , @NonNull TextView btnRight
    , @NonNull LinearLayout consBtn
    , @NonNull ConstraintLayout consLeftBtn
    , @NonNull ConstraintLayout consRightBtn
    , @NonNull ConstraintLayout rootLayout
    , @NonNull TextView txtDate
    , @NonNull TextView txtDialogRemainTime
    , @NonNull TextView txtTitle
    , @NonNull View viewRoomChangePopup
) {
    // super must run first; each view field is then assigned exactly once here and never changes
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
        this.buttonLeft = btnLeft;
        this.buttonRight = btnRight;
        this.leftButtonLayout = consLeftBtn;
        this.rightButtonLayout = consRightBtn;
        this.rootLayout = rootLayout;
        this.dateView = txtDate;
        this.remainTimeView = txtDialogRemainTime;
        this.titleView = txtTitle;
        this.roomChangePopup = viewRoomChangePopup;
    
}
}
