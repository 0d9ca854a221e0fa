/*
 * Holds the views of a date and time picker layout: a save button, a dim overlay, four
 * NumberPicker controls, the colon label and the root. It declares no variables, so it has no
 * setters or dirty state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DateSelectedLayoutBinding extends ViewDataBinding {
  public final FrameLayout saveButton;

  public final View dimView;

  public final NumberPicker pickerAmPm;

  public final NumberPicker pickerDate;

  public final NumberPicker pickerHour;

  public final TextView pickerHourColon;

  public final NumberPicker pickerMinute;

  public final ConstraintLayout rootLayout;

  /**
   * The parameters arrive in slot order, chosen by the subclass. dateSelectedSaveButton is stored
   * as saveButton and dimmView as dimView. Only the listed fields are kept.
   */
  public DateSelectedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LinearLayout dateSelectedLayout,
      FrameLayout dateSelectedSaveButton, View dimmView, NumberPicker pickerAmPm,
      NumberPicker pickerDate, NumberPicker pickerHour, TextView pickerHourColon,
      NumberPicker pickerMinute, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = dateSelectedSaveButton;
    this.dimView = dimmView;
    this.pickerAmPm = pickerAmPm;
    this.pickerDate = pickerDate;
    this.pickerHour = pickerHour;
    this.pickerHourColon = pickerHourColon;
    this.pickerMinute = pickerMinute;
    this.rootLayout = rootLayout;
  }
}
